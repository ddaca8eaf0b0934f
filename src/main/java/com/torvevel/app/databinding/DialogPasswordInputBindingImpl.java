/*
 * Concrete binding for dialog_password_input. The constructor collects the layout's views into a
 * 12-slot array through mapBindings, hands them to the superclass and ties the root to this
 * binding. All state lives in the mDirtyFlags word, which invalidateAll sets and executeBindings
 * clears under a lock on this object. The view model setter only stores the reference, and
 * executeBindings writes to no view, so no view here changes when a view model is set.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class DialogPasswordInputBindingImpl extends DialogPasswordInputBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its slot in the array that mapBindings fills; slot 0 is the root, so the
    // entries run from 1 to 11.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.error, 4);
    sViewsWithIds.put(R.id.pwd1, 5);
    sViewsWithIds.put(R.id.pwd2, 6);
    sViewsWithIds.put(R.id.pwd3, 7);
    sViewsWithIds.put(R.id.pwd4, 8);
    sViewsWithIds.put(R.id.pwd5, 9);
    sViewsWithIds.put(R.id.pwd6, 10);
    sViewsWithIds.put(R.id.et_code, 11);
  }

  public DialogPasswordInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 12 is the root slot plus the eleven ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private DialogPasswordInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means this binding registers no observable fields, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[11]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.root.setTag(null);
    // setRootTag stores this binding on the root view so the root can be mapped back to it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits, including the initial all-ones value, are
        // replaced by 0x2, the bit the flag mapping lists as null.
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
    // Only BR.passwordInputViewModel is accepted. Any other id returns false, so callers can tell the variable is not
    // part of this layout.
    if (BR.passwordInputViewModel == variableId) {
      // The cast throws ClassCastException when the value is not a PasswordInputViewModel.
      setPasswordInputViewModel((com.torvevel.app.weight.dialog.viewmodel.PasswordInputViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPasswordInputViewModel(@Nullable com.torvevel.app.weight.dialog.viewmodel.PasswordInputViewModel PasswordInputViewModel) {
    // No dirty bit, property notification or rebind request follows, so setting a view model
    // leaves hasPendingBindings unchanged.
    this.mPasswordInputViewModel = PasswordInputViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under the lock means a flag set at the same time is either seen by this
    // pass or left for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): passwordInputViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
