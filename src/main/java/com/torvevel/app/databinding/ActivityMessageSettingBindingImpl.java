/*
 * Fills the view fields of ActivityMessageSettingBinding from an inflated tree. mapBindings walks
 * root and puts each view listed in sViewsWithIds at its index in a seven-slot array, with the
 * root LinearLayout at index 0. The private constructor then casts those slots into the base
 * constructor. No expression in this layout reads the view model, so the dirty flags are kept but
 * executeBindings writes to no view.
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

public class ActivityMessageSettingBindingImpl extends ActivityMessageSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the bindings array. Each slot must match the index the private
    // constructor casts; for example, R.id.notify_attention at 6 becomes the first ImageView
    // argument, notifyAttention.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_title, 1);
    sViewsWithIds.put(R.id.notify_setting, 2);
    sViewsWithIds.put(R.id.notify_status, 3);
    sViewsWithIds.put(R.id.notify_praise, 4);
    sViewsWithIds.put(R.id.notify_comment, 5);
    sViewsWithIds.put(R.id.notify_attention, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMessageSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array length is 7: the root at index 0 plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityMessageSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local observable fields, because nothing in this layout is observed.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.torvevel.app.weight.TitlebarView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's layout tag and then storing this binding with setRootTag lets a later
    // lookup on the root view find this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class uses, so a full invalidation just marks a pending pass
        // that executeBindings clears.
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
    // Any id other than BR.messageSettingViewModel returns false, telling the caller this layout has no such variable.
    if (BR.messageSettingViewModel == variableId) {
      setMessageSettingViewModel((com.torvevel.app.ui.mine.viewmodel.MessageSettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessageSettingViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.MessageSettingViewModel MessageSettingViewModel) {
    // Only stores the reference; no dirty bit is set and no rebind is requested.
    this.mMessageSettingViewModel = MessageSettingViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is registered here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter that runs during this pass
      // sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
