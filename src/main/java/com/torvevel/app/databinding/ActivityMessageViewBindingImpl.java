/*
 * Fills the nine view fields of ActivityMessageViewBinding from an inflated tree. mapBindings
 * places the views listed in sViewsWithIds at their slots in a ten-slot array, with the root
 * LinearLayout at index 0. The private constructor casts each slot into the matching base
 * constructor parameter. No expression reads messageModel, so setting it marks nothing dirty, and
 * executeBindings only clears the flags.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ActivityMessageViewBindingImpl extends ActivityMessageViewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must match the casts in the private constructor; for example, R.id.attention at
    // 8 becomes the first LinearLayout argument, attention, and R.id.message_attention at 9
    // becomes messageAttention.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_title, 1);
    sViewsWithIds.put(R.id.system, 2);
    sViewsWithIds.put(R.id.message_system, 3);
    sViewsWithIds.put(R.id.comment, 4);
    sViewsWithIds.put(R.id.message_comment, 5);
    sViewsWithIds.put(R.id.like, 6);
    sViewsWithIds.put(R.id.message_praise, 7);
    sViewsWithIds.put(R.id.attention, 8);
    sViewsWithIds.put(R.id.message_attention, 9);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMessageViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array length is 10: the root plus the nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityMessageViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (com.torvevel.app.weight.TitlebarView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the layout tag and calling setRootTag stores this binding on the root view for
    // later lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit used, so invalidation just leaves one pending pass.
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
    // Any id other than BR.messageModel returns false.
    if (BR.messageModel == variableId) {
      // The cast accepts any BaseViewModel; a value of another type throws ClassCastException
      // here.
      setMessageModel((BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessageModel(@Nullable BaseViewModel MessageModel) {
    // Stores only; no dirty bit is set and no rebind is requested.
    this.mMessageModel = MessageModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because nothing is registered to change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock, though no view depends on them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
