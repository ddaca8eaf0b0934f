/*
 * Binds the account opening layout, whose seventeen named views sit under a LinearLayout root. The
 * static table assigns slots 1 to 17, and mapBindings fills an eighteen-slot array from the root.
 * The private constructor casts each slot and passes the views in the parent's field order.
 * Setting the view model only stores it. invalidateAll sets bit 1 and requests a pass, and
 * executeBindings clears the flags under the lock.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityOpenAccountBindingImpl extends ActivityOpenAccountBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so null goes to mapBindings.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The slots follow the views' order in the layout; the title bar gets 1.
    sViewsWithIds.put(R.id.tb_title, 1);
    sViewsWithIds.put(R.id.top_container, 2);
    sViewsWithIds.put(R.id.first, 3);
    sViewsWithIds.put(R.id.second, 4);
    sViewsWithIds.put(R.id.second_desc, 5);
    sViewsWithIds.put(R.id.last_line, 6);
    sViewsWithIds.put(R.id.third, 7);
    sViewsWithIds.put(R.id.third_desc, 8);
    sViewsWithIds.put(R.id.ll_second_tips, 9);
    sViewsWithIds.put(R.id.tv_second_tips, 10);
    sViewsWithIds.put(R.id.scroll, 11);
    sViewsWithIds.put(R.id.container, 12);
    sViewsWithIds.put(R.id.rl_next, 13);
    sViewsWithIds.put(R.id.next_data, 14);
    sViewsWithIds.put(R.id.ll_last, 15);
    sViewsWithIds.put(R.id.ll_pre, 16);
    // submit is the highest slot, 17, which sets the array size below.
    sViewsWithIds.put(R.id.submit, 17);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityOpenAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 18 is slot 17 plus one, which covers the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityOpenAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's field order, not slot order. For example, container comes
    // first from bindings[12], and tvSecondTips comes last from bindings[10].
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[12]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[16]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.TextView) bindings[14]
      , (android.widget.RelativeLayout) bindings[13]
      , (android.widget.ScrollView) bindings[11]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[17]
      , (com.torvevel.app.weight.TitlebarView) bindings[1]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.TextView) bindings[10]
      );
    // The root LinearLayout is in slot 0; its tag is cleared once mapping has read it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches the binding to the root view for later lookup.
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 1 (0x2L), the null flag, and leaves the model's bit 0 clear.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the starting all-ones value, reports pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this variable ID is accepted; a value of the wrong type fails the cast.
    if (BR.openAccountViewModel == variableId) {
      setOpenAccountViewModel((com.torvevel.app.ui.pay.viewmodel.OpenAccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOpenAccountViewModel(@Nullable com.torvevel.app.ui.pay.viewmodel.OpenAccountViewModel OpenAccountViewModel) {
    // Stores the model without raising a dirty bit or a rebind.
    this.mOpenAccountViewModel = OpenAccountViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so any change report returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock lets hasPendingBindings return false after the pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): openAccountViewModel
    flag 1 (0x2L): null
  flag mapping end*/
  //end
}
