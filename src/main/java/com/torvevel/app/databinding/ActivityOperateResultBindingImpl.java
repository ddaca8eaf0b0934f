/*
 * Connects the activity_operate_result views to the two click commands of an
 * OperateResultViewModel. The constructor maps the layout into a four-slot array, keeps the root
 * and two TextViews, tags the root and calls invalidateAll to schedule a first pass. Setting the
 * model raises dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the bits
 * under the lock, reads gotoSelect and gotoPic from the model, and hands them to
 * ViewAdapter.onClickCommand for the first and second TextView.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityOperateResultBindingImpl extends ActivityOperateResultBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the title bar is looked up by id, into slot 3; the root and the two bound TextViews
    // fill slots 0 to 2.
    sViewsWithIds.put(R.id.tb_title, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityOperateResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root, the two TextViews and the title bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityOperateResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.torvevel.app.weight.TitlebarView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tag drops the layout's binding marker once the view has been captured.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Stores this binding on the root view so that later bind or getBinding calls on that view
    // return it.
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing replaces the all-ones start value of mDirtyFlags; 0x2 still
      // falls inside mask 0x3, so the next pass reapplies both click commands.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit counts, including the all-ones value a fresh instance holds before
      // invalidateAll runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.operateResultViewModel is accepted; any other id returns false and leaves the
    // binding unchanged, and an object of a different type fails the cast with ClassCastException.
    if (BR.operateResultViewModel == variableId) {
      setOperateResultViewModel((com.torvevel.app.ui.live.viewmodel.OperateResultViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOperateResultViewModel(@Nullable com.torvevel.app.ui.live.viewmodel.OperateResultViewModel OperateResultViewModel) {
    this.mOperateResultViewModel = OperateResultViewModel;
    synchronized(this) {
      // OR-ing keeps bit 0x2 if a full invalidation is still pending.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding, which is itself observable, before the rebind is
    // scheduled.
    notifyPropertyChanged(BR.operateResultViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The empty switch returns false for every id, since the constructor registered zero local
    // fields.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock lets a setter that runs during the pass raise new bits
      // for the following pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so the whole pass uses the same model even if the setter runs
    // meanwhile.
    com.torvevel.app.ui.live.viewmodel.OperateResultViewModel operateResultViewModel = mOperateResultViewModel;
    me.goldze.mvvmhabit.binding.command.BindingCommand operateResultViewModelGotoSelect = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand operateResultViewModelGotoPic = null;

    // Mask 0x3 covers both a model change and a full invalidation; for example, after only
    // setOperateResultViewModel, dirtyFlags is 0x1, 0x1 & 0x3 is nonzero, and both commands are
    // read again.
    if ((dirtyFlags & 0x3L) != 0) {

      if ((dirtyFlags & 0x3L) != 0) {
        // With a null model both commands stay null and are still passed on, so each TextView
        // receives a null command.
        if (operateResultViewModel != null) {
          // read operateResultViewModel.gotoSelect
          operateResultViewModelGotoSelect = operateResultViewModel.gotoSelect;
          // read operateResultViewModel.gotoPic
          operateResultViewModelGotoPic = operateResultViewModel.gotoPic;
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1

      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, operateResultViewModelGotoSelect, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, operateResultViewModelGotoPic, false);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): operateResultViewModel
    flag 1 (0x2L): null
  flag mapping end*/
  //end
}
