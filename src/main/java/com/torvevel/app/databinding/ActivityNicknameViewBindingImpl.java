/*
 * Binds the nickname layout: a title bar, an EditText and a TextView under a LinearLayout root.
 * The static table assigns slots 1 to 3, mapBindings fills four slots, and the private constructor
 * passes the views to the parent. setVariable accepts one BaseViewModel, and its setter only
 * stores it. invalidateAll sets bit 1 and asks for a pass, and executeBindings zeroes the flags.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityNicknameViewBindingImpl extends ActivityNicknameViewBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No included layouts for this screen.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // R.id.et gets slot 2, so bindings[2] becomes the EditText, the first argument below.
    sViewsWithIds.put(R.id.tb_title, 1);
    sViewsWithIds.put(R.id.et, 2);
    sViewsWithIds.put(R.id.tv, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityNicknameViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 4 covers the root and the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityNicknameViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments are EditText (2), title bar (1), then TextView (3), matching the parent's
    // parameters.
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[2]
      , (com.torvevel.app.weight.TitlebarView) bindings[1]
      , (android.widget.TextView) bindings[3]
      );
    // The root in slot 0 has its tag cleared after mapping.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding retrievable from the root view.
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 (0x2L) is the mapping's null flag; the model's bit 0 stays unset.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending while any bit is set, from the initial all-ones value on.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any BaseViewModel subtype passes the cast; other types throw.
    if (BR.nickModel == variableId) {
      setNickModel((me.goldze.mvvmhabit.base.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNickModel(@Nullable me.goldze.mvvmhabit.base.BaseViewModel NickModel) {
    // Stores into the parent's bindable field without marking a rebind.
    this.mNickModel = NickModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent tracks 0 observed fields, so this returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset share the lock with invalidateAll.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): nickModel
    flag 1 (0x2L): null
  flag mapping end*/
  //end
}
