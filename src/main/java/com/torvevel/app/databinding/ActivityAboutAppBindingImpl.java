/*
 * Concrete AboutApp binding: its constructor finds the layout's views once, hands them to the
 * parent's fields and marks the binding dirty. The static sViewsWithIds table maps each view id to
 * a slot in the array that mapBindings fills, with slot 0 kept for the root LinearLayout.
 * mDirtyFlags, guarded by synchronized(this), links invalidateAll, hasPendingBindings and
 * executeBindings: the first sets a bit and requests a rebind, the second reports any set bit, and
 * the third clears them. No view value is written from the view model.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.AboutAppViewModel;
import com.torvevel.app.weight.TitlebarView;

public class ActivityAboutAppBindingImpl extends ActivityAboutAppBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Index 0 is reserved for the root, so the seven ids take slots 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_title, 1);
    sViewsWithIds.put(R.id.version, 2);
    sViewsWithIds.put(R.id.intro1, 3);
    sViewsWithIds.put(R.id.intro2, 4);
    sViewsWithIds.put(R.id.agreement, 5);
    sViewsWithIds.put(R.id.agreement_private, 6);
    sViewsWithIds.put(R.id.call_phone, 7);
  }

  /**
   * All bits set (-1L), so the binding counts as pending from the start; invalidateAll in the
   * constructor then replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAboutAppBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root at index 0 plus the seven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityAboutAppBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the local field count, so no observable fields are watched. Each slot is cast to
    // the type the parent expects; for example, R.id.agreement maps to slot 5, which becomes
    // agreement.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TitlebarView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag on the root layout, then setRootTag associates this binding with root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit invalidateAll sets; any nonzero value makes hasPendingBindings
        // return true.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.aboutAppViewModel is accepted. Any other id returns false and leaves the binding
    // unchanged.
    if (BR.aboutAppViewModel == variableId) {
      setAboutAppViewModel((com.torvevel.app.ui.mine.viewmodel.AboutAppViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAboutAppViewModel(@Nullable AboutAppViewModel AboutAppViewModel) {
    // Stores the reference only; no dirty bit is set and no rebind is requested here.
    this.mAboutAppViewModel = AboutAppViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with a local field count of 0, there is no observed field whose change could
    // require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags under one lock means a concurrent invalidateAll is either
      // consumed here or left pending for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
