/*
 * Binds the VIP grade card application detail layout to its view model, driving a reason TextView
 * and the rule TextView. The view model's reason is an ObservableField registered in local slot 0,
 * so its changes set a dirty bit through onFieldChange. Replacing the view model sets another bit,
 * and invalidateAll sets a third. executeBindings snapshots and clears these bits and recomputes
 * only the values they affect. It then writes visibility and text to the reason view and attaches
 * the rule click command. Flag updates happen under the object lock.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityGradeCardVipApplyDetailBindingImpl extends ActivityGradeCardVipApplyDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids start at slot 3 because slots 0 to 2 hold views found by tag rather than id: the outer
    // LinearLayout, the rule TextView and the reason TextView.
    sViewsWithIds.put(R.id.tb_title, 3);
    sViewsWithIds.put(R.id.first, 4);
    sViewsWithIds.put(R.id.second, 5);
    sViewsWithIds.put(R.id.last_line, 6);
    sViewsWithIds.put(R.id.third, 7);
    sViewsWithIds.put(R.id.first_desc, 8);
    sViewsWithIds.put(R.id.second_desc, 9);
    sViewsWithIds.put(R.id.third_desc, 10);
    sViewsWithIds.put(R.id.container, 11);
    sViewsWithIds.put(R.id.rl_next, 12);
    sViewsWithIds.put(R.id.next_data, 13);
    sViewsWithIds.put(R.id.ll_last, 14);
    sViewsWithIds.put(R.id.save, 15);
    sViewsWithIds.put(R.id.submit, 16);
    sViewsWithIds.put(R.id.text1, 17);
    sViewsWithIds.put(R.id.text2, 18);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView reasonView;
  /**
   * Bit meanings: 0x1 means the reason field changed, 0x2 means the view model was replaced, and
   * 0x4 means full invalidation. Bits 0x8 to 0x40 are scratch bits added only to the local copy
   * during a pass. Starting with all bits set keeps hasPendingBindings true until the
   * constructor's invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityGradeCardVipApplyDetailBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots: three tagged views plus the sixteen ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityGradeCardVipApplyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable slot, used by updateRegistration(0, ...) for the reason field.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[16]
        , (com.torvevel.app.weight.TitlebarView) bindings[3]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[10]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.reasonView = (android.widget.TextView) bindings[2];
    this.reasonView.setTag(null);
    // rule already came through the parent constructor, so only its tag is cleared here.
    this.rule.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x4, which falls inside both the 0x7 and 0x6 masks, so a full pass recomputes
        // both the reason and the rule command.
        mDirtyFlags = 0x4L;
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
    if (BR.gradeCardVipApplyViewModel == variableId) {
      setGradeCardVipApplyViewModel((com.torvevel.app.ui.mine.viewmodel.GradeCardVipApplyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGradeCardVipApplyViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.GradeCardVipApplyViewModel GradeCardVipApplyViewModel) {
    this.mGradeCardVipApplyViewModel = GradeCardVipApplyViewModel;
    synchronized(this) {
        // 0x2 is in both masks, so a new view model refreshes the reason display and the rule
        // click command.
        mDirtyFlags |= 0x2L;
    }
    // Lets anything observing this binding's own properties see the swap before the rebind runs.
    notifyPropertyChanged(BR.gradeCardVipApplyViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the reason field. Any other slot yields false, so no rebind is requested.
            return onChangeGradeCardVipApplyViewModelReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGradeCardVipApplyViewModelReason(androidx.databinding.ObservableField<java.lang.String> GradeCardVipApplyViewModelReason, int fieldId) {
    // ObservableField.set notifies with BR._all, so a reason change lands here, sets 0x1 and
    // returns true to trigger a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torvevel.app.ui.mine.viewmodel.GradeCardVipApplyViewModel gradeCardVipApplyViewModel = mGradeCardVipApplyViewModel;
    int gradeCardVipApplyViewModelReasonViewVISIBLEGONE = 0;
    java.lang.String gradeCardVipApplyViewModelReasonViewReasonGet = null;
    BindingCommand gradeCardVipApplyViewModelRule = null;
    java.lang.String gradeCardVipApplyViewModelReasonReason = null;
    java.lang.String javaLangStringFailReason = null;
    java.lang.String javaLangStringEmptyReasonView = null;
    boolean isGradeCardVipApplyViewModelReason = false;
    androidx.databinding.ObservableField<java.lang.String> gradeCardVipApplyViewModelReason = null;
    java.lang.String gradeCardVipApplyViewModelReasonViewResourcesGetStringFailReasonGradeCardVipApplyViewModelReason = null;

    // Runs for any of the three source bits. A null view model leaves the reason field null, and
    // updateRegistration with null drops the listener in slot 0, so an old model's field no longer
    // triggers rebinds.
    if ((dirtyFlags & 0x7L) != 0) {



            if (gradeCardVipApplyViewModel != null) {
                // read gradeCardVipApplyViewModel.reason
                gradeCardVipApplyViewModelReason = gradeCardVipApplyViewModel.reason;
            }
            updateRegistration(0, gradeCardVipApplyViewModelReason);


            if (gradeCardVipApplyViewModelReason != null) {
                // read gradeCardVipApplyViewModel.reason.get()
                gradeCardVipApplyViewModelReasonReason = gradeCardVipApplyViewModelReason.get();
            }
            // read TextUtils.isEmpty(gradeCardVipApplyViewModel.reason.get())
            isGradeCardVipApplyViewModelReason = android.text.TextUtils.isEmpty(gradeCardVipApplyViewModelReasonReason);
        // The empty or non-empty outcome picks which string to build next: empty adds 0x10 and
        // non-empty adds 0x8, so only the needed resource is loaded.
        if((dirtyFlags & 0x7L) != 0) {
            if(isGradeCardVipApplyViewModelReason) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }


        // read TextUtils.isEmpty(gradeCardVipApplyViewModel.reason.get()) ? View.GONE : View.VISIBLE
        gradeCardVipApplyViewModelReasonViewVISIBLEGONE = ((isGradeCardVipApplyViewModelReason) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
        // 0x6 excludes 0x1, so a change to reason alone does not touch the rule command.
        if ((dirtyFlags & 0x6L) != 0) {



                if (gradeCardVipApplyViewModel != null) {
                    // read gradeCardVipApplyViewModel.rule
                    gradeCardVipApplyViewModelRule = gradeCardVipApplyViewModel.rule;
                }
        }
        // Example: reason "abc" is non-empty, so 0x8 is set, the text becomes the fail_reason
        // string followed by "abc", and the view is VISIBLE.
        if ((dirtyFlags & 0x8L) != 0) {



                // read @string/fail_reason
                javaLangStringFailReason = reasonView.getResources().getString(R.string.fail_reason);


                // read (@string/fail_reason) + (gradeCardVipApplyViewModel.reason.get())
                gradeCardVipApplyViewModelReasonViewResourcesGetStringFailReasonGradeCardVipApplyViewModelReason = (javaLangStringFailReason) + (gradeCardVipApplyViewModelReasonReason);
        }
        // Example: a null or "" reason makes TextUtils.isEmpty true, so 0x10 is set, the text
        // becomes @string/empty, and the view is GONE.
        if ((dirtyFlags & 0x10L) != 0) {



                // read @string/empty
                javaLangStringEmptyReasonView = reasonView.getResources().getString(R.string.empty);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read TextUtils.isEmpty(gradeCardVipApplyViewModel.reason.get()) ? @string/empty : (@string/fail_reason) + (gradeCardVipApplyViewModel.reason.get())
                gradeCardVipApplyViewModelReasonViewReasonGet = ((isGradeCardVipApplyViewModelReason) ? (javaLangStringEmptyReasonView) : (gradeCardVipApplyViewModelReasonViewResourcesGetStringFailReasonGradeCardVipApplyViewModelReason));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility and text are written in the same pass, so a hidden view holds the empty
            // string rather than a stale reason.
            this.reasonView.setVisibility(gradeCardVipApplyViewModelReasonViewVISIBLEGONE);
            // The adapter skips setText when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonView, gradeCardVipApplyViewModelReasonViewReasonGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The command is read from the view model on each model swap or full pass; a null
            // model passes a null command.
            ViewAdapter.onClickCommand(this.rule, gradeCardVipApplyViewModelRule, false);
        }
  }
}
