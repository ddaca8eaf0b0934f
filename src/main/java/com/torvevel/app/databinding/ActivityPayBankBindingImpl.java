/*
 * Builds the activity_pay_bank binding by mapping the layout into an eleven-slot array and handing
 * ten of the views to the base constructor. The constructor tags the root and calls invalidateAll
 * to schedule a pass. setVariable routes BR.payBankViewModel to the setter, which stores the
 * model. executeBindings only takes and clears the dirty bits, so the views receive nothing from
 * the model here.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityPayBankBindingImpl extends ActivityPayBankBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tb_title, 1);
    sViewsWithIds.put(R.id.pay, 2);
    sViewsWithIds.put(R.id.remit_code, 3);
    sViewsWithIds.put(R.id.bank_account_name, 4);
    sViewsWithIds.put(R.id.bank_no, 5);
    sViewsWithIds.put(R.id.bank_name, 6);
    sViewsWithIds.put(R.id.union_pay_no, 7);
    sViewsWithIds.put(R.id.email, 8);
    sViewsWithIds.put(R.id.copy, 9);
    // Ids fill slots 1 to 10 in this order, with slot 0 reserved for the root, which gives the
    // array size of 11 used below.
    sViewsWithIds.put(R.id.back, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityPayBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root plus the ten views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityPayBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument casts the slot assigned to that id above; for example, slot 10 is back and
    // slot 7 is union_pay_no.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (com.torvevel.app.weight.TitlebarView) bindings[1]
      , (android.widget.TextView) bindings[7]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tag drops the layout's binding marker once the root LinearLayout has been
    // captured.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones start value with one bit, so hasPendingBindings stays true until the
      // next pass.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts, including the all-ones value before invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other ids return false; a value that is not a PayBankViewModel fails the cast.
    if (BR.payBankViewModel == variableId) {
      setPayBankViewModel((com.torvevel.app.ui.pay.viewmodel.PayBankViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPayBankViewModel(@Nullable com.torvevel.app.ui.pay.viewmodel.PayBankViewModel PayBankViewModel) {
    // Only stores the reference; it raises no dirty bit and schedules no rebind.
    this.mPayBankViewModel = PayBankViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing the bits makes hasPendingBindings false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): payBankViewModel
    flag 1 (0x2L): null
  flag mapping end*/
  //end
}
