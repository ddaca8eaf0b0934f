/*
 * Concrete binding for the contestant management layout. It maps the layout's ids to array slots,
 * passes the found views to the parent constructor and keeps a dirty-flag word guarded by the
 * instance lock. The constructor ends with invalidateAll, which marks work pending and requests a
 * rebind. executeBindings only clears that mark, and the view-model setter stores the reference
 * without scheduling anything.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.authentication.viewmodel.ContestantManagementViewModel;
import com.torvevel.app.weight.TitlebarView;

public class ActivityContestantManagementBindingImpl extends ActivityContestantManagementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Indices 1 to 7 follow the layout ids, with index 0 reserved for the root; for example,
    // R.id.check_all goes to bindings[6] and is passed on as checkAll.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_title, 1);
    sViewsWithIds.put(R.id.empty_user, 2);
    sViewsWithIds.put(R.id.management_list, 3);
    sViewsWithIds.put(R.id.add_manage, 4);
    sViewsWithIds.put(R.id.bottom_operator_sign_up, 5);
    sViewsWithIds.put(R.id.check_all, 6);
    sViewsWithIds.put(R.id.in_match_sign_up, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityContestantManagementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root plus the seven ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityContestantManagementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not the index order, so addManage
    // takes bindings[4] while emptyUser takes bindings[2].
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[7]
        , (FrameLayout) bindings[3]
        , (TitlebarView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding as the root's tag after clearing the root's own tag, letting bind
    // recover this instance from the view.
    setRootTag(root);
    // Runs last, so the first rebind request happens only after every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending for hasPendingBindings until executeBindings zeroes
        // it.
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
    // Only BR.contestantManagementViewModel is accepted. Other ids return false.
    if (BR.contestantManagementViewModel == variableId) {
      setContestantManagementViewModel((ContestantManagementViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setContestantManagementViewModel(
      @Nullable ContestantManagementViewModel ContestantManagementViewModel) {
    // Stores the view model only; since no dirty bit is set, hasPendingBindings is unaffected by
    // this call.
    this.mContestantManagementViewModel = ContestantManagementViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Swaps the flags to 0 under the lock; nothing is applied afterwards, so the call only ends
    // the pending state.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
