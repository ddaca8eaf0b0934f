/*
 * Keeps a grade card VIP apply result screen in step with a GradeCardVipApplyResultViewModel: a
 * status logo, a fail-reason line, a modify button and a rule click command. Replacing the view
 * model, or a change to its typeField or reason observable, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under the object lock and recomputes
 * only the views whose inputs changed. The integer type decides the logo and the modify button,
 * and the reason string decides the fail-reason line.
 */
package com.torvevel.app.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.GradeCardVipApplyResultViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ActivityGradeCardVipApplyResultBindingImpl extends ActivityGradeCardVipApplyResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views with no binding expression to slots 5 to 9 of the bindings array;
        // slots 0 to 4 hold the root and the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.fl1, 7);
        sViewsWithIds.put(R.id.fl2, 8);
        sViewsWithIds.put(R.id.fl3, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Fail-reason line, filled from the reason field and hidden when that field is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Status logo whose image resource and visibility follow the type value.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * Bit 0x1 means typeField changed, 0x2 reason changed, 0x4 view model replaced and 0x8 full
     * invalidate. Starting at -1 sets every bit, so hasPendingBindings reports true even before
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ActivityGradeCardVipApplyResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 10-slot array, one slot per bound or id'd
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGradeCardVipApplyResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches typeField and slot 1 watches reason, matching the ids
        // used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.torvevel.app.weight.TitlebarView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.modify.setTag(null);
        this.rule.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask executeBindings tests (0xc, 0xd, 0xe, 0xf), so all
                // views are recomputed.
                mDirtyFlags = 0x8L;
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
        // Any other id returns false, so the
        // caller knows it was not handled.
        if (BR.gradeCardVipApplyResultViewModel == variableId) {
            setGradeCardVipApplyResultViewModel((com.torvevel.app.ui.mine.viewmodel.GradeCardVipApplyResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGradeCardVipApplyResultViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.GradeCardVipApplyResultViewModel GradeCardVipApplyResultViewModel) {
        this.mGradeCardVipApplyResultViewModel = GradeCardVipApplyResultViewModel;
        synchronized(this) {
            // 0x4 falls in the rule, type and reason masks, so a new or null view model refreshes
            // all three groups of views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.gradeCardVipApplyResultViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the slots given to updateRegistration; a true return tells the base class
        // that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGradeCardVipApplyResultViewModelTypeField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeGradeCardVipApplyResultViewModelReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGradeCardVipApplyResultViewModelTypeField(androidx.databinding.ObservableField<java.lang.Integer> GradeCardVipApplyResultViewModelTypeField, int fieldId) {
        // BR._all is the whole-object change an ObservableField sends on set. Other property
        // ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the typeField handler, but records bit 0x2, which only the reason mask 0xe and the
     * outer 0xf test.
     */
    private boolean onChangeGradeCardVipApplyResultViewModelReason(androidx.databinding.ObservableField<java.lang.String> GradeCardVipApplyResultViewModelReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives while views are being set
        // records fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GradeCardVipApplyResultViewModel gradeCardVipApplyResultViewModel = mGradeCardVipApplyResultViewModel;
        ObservableField<Integer> gradeCardVipApplyResultViewModelTypeField = null;
        Integer gradeCardVipApplyResultViewModelTypeFieldGet = null;
        int typeValue = 0;
        boolean typeApplying = false;
        boolean typeSuccess = false;
        boolean typeChangeApply = false;
        boolean typeApplyingOrSuccess = false;
        ObservableField<String> gradeCardVipApplyResultViewModelReason = null;
        String gradeCardVipApplyResultViewModelReasonGet = null;
        boolean reasonEmpty = false;
        int mboundView2Visibility = 0;
        String failReasonText = null;
        String mboundView2Text = null;
        BindingCommand gradeCardVipApplyResultViewModelRule = null;
        String modifyText = null;
        int failLogo = 0;
        int statusLogo = 0;
        int modifyVisibility = 0;
        int mboundView3Visibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc means view model replaced or full invalidate; only then is the rule command read
            // again.
            if ((dirtyFlags & 0xcL) != 0) {
                if (gradeCardVipApplyResultViewModel != null) {
                    // read gradeCardVipApplyResultViewModel.rule
                    gradeCardVipApplyResultViewModelRule = gradeCardVipApplyResultViewModel.rule;
                }
            }
            // 0xd means typeField changed, view model replaced or full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {
                if (gradeCardVipApplyResultViewModel != null) {
                    // read gradeCardVipApplyResultViewModel.typeField
                    gradeCardVipApplyResultViewModelTypeField = gradeCardVipApplyResultViewModel.typeField;
                }
                // Points local slot 0 at the current field so that its later changes reach
                // onFieldChange case 0; with a null view model the field stays null.
                updateRegistration(0, gradeCardVipApplyResultViewModelTypeField);
                if (gradeCardVipApplyResultViewModelTypeField != null) {
                    gradeCardVipApplyResultViewModelTypeFieldGet = gradeCardVipApplyResultViewModelTypeField.get();
                }
                // A null view model, field or value unboxes to 0, which matches no handled type,
                // so the logo and modify button end up hidden.
                typeValue = ViewDataBinding.safeUnbox(gradeCardVipApplyResultViewModelTypeFieldGet);
                typeApplying = typeValue == 1;
                typeSuccess = typeValue == 2;
                // Bits from 0x10 upward are branch markers for this pass only; they live in the
                // local dirtyFlags copy and pick which later blocks run.
                if (typeApplying) {
                        dirtyFlags |= 0x200L | 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L | 0x1000L;
                }
                if (typeSuccess) {
                        dirtyFlags |= 0x20000L | 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L | 0x40000L;
                }
                // 0x1000 means not applying; only then does the logo depend on success or failure.
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (typeSuccess) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (gradeCardVipApplyResultViewModel != null) {
                    // read gradeCardVipApplyResultViewModel.reason
                    gradeCardVipApplyResultViewModelReason = gradeCardVipApplyResultViewModel.reason;
                }
                updateRegistration(1, gradeCardVipApplyResultViewModelReason);
                if (gradeCardVipApplyResultViewModelReason != null) {
                    gradeCardVipApplyResultViewModelReasonGet = gradeCardVipApplyResultViewModelReason.get();
                }
                // isEmpty is true for both null and an empty string.
                reasonEmpty = TextUtils.isEmpty(gradeCardVipApplyResultViewModelReasonGet);
                if (reasonEmpty) {
                        dirtyFlags |= 0x80L | 0x800000L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x400000L;
                }
                mboundView2Visibility = reasonEmpty ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            typeApplyingOrSuccess = typeApplying || typeSuccess;
            if (typeApplyingOrSuccess) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            // Runs only for a non-empty reason: the fail_reason string is prefixed, so a reason of
            // expired becomes that prefix followed by expired.
            failReasonText = mboundView2.getResources().getString(R.string.fail_reason) + gradeCardVipApplyResultViewModelReasonGet;
        }
        // These bits are set only when the type is not 2, and the type-3 check then decides the
        // modify text and the fail logo. Type 1 also lands here, giving typeChangeApply false and
        // the empty modify text.
        if ((dirtyFlags & 0x150000L) != 0) {
            if (gradeCardVipApplyResultViewModel != null) {
                // read gradeCardVipApplyResultViewModel.typeField
                gradeCardVipApplyResultViewModelTypeField = gradeCardVipApplyResultViewModel.typeField;
            }
            updateRegistration(0, gradeCardVipApplyResultViewModelTypeField);
            // Reads the field again when it is present, and otherwise falls back to the value read
            // above.
            typeValue = ViewDataBinding.safeUnbox(gradeCardVipApplyResultViewModelTypeField != null ? gradeCardVipApplyResultViewModelTypeField.get() : gradeCardVipApplyResultViewModelTypeFieldGet);
            typeChangeApply = typeValue == 3;
            if ((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags |= typeChangeApply ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags |= typeChangeApply ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                Resources modifyResources = modify.getResources();
                modifyText = typeChangeApply ? modifyResources.getString(R.string.exam_change_apply) : modifyResources.getString(R.string.empty);
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                failLogo = R.mipmap.ic_apply_fail_logo;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Modify is shown for type 2 with the pay-continue text and for type 3 with the
            // change-apply text; any other type hides it.
            boolean showModify = typeSuccess || typeChangeApply;
            if (typeSuccess) {
                modifyText = modify.getResources().getString(R.string.exam_pay_continue);
            }
            dirtyFlags |= showModify ? 0x2000000L : 0x1000000L;
            modifyVisibility = showModify ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // When not applying, type 2 gets the success logo and every other type the fail logo
            // set above.
            statusLogo = typeSuccess ? R.mipmap.ic_apply_success_logo : failLogo;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            mboundView2Text = reasonEmpty ? mboundView2.getResources().getString(R.string.empty) : failReasonText;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Type 1 gets the applying logo here; statusLogo stayed 0 above because 0x1000 is
            // clear.
            if (typeApplying) {
                statusLogo = R.mipmap.ic_applying_logo;
            }
        }
        // 0x10 marks neither applying nor success; typeChangeApply is checked again from typeValue
        // for that case.
        if ((dirtyFlags & 0x10L) != 0) {
            typeChangeApply = typeValue == 3;
            if ((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags |= typeChangeApply ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags |= typeChangeApply ? 0x8000L : 0x4000L;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The logo is visible for types 1, 2 and 3. For example, type 3 shows the fail logo
            // next to the change-apply button, while type 0 hides both.
            boolean showStatusLogo = typeApplyingOrSuccess || typeChangeApply;
            dirtyFlags |= showStatusLogo ? 0x8000000L : 0x4000000L;
            mboundView3Visibility = showStatusLogo ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Reason views are written only when the reason, the view model or everything changed.
            this.mboundView2.setVisibility(mboundView2Visibility);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
            ViewAdapter.setSrc(this.mboundView3, statusLogo);
            this.modify.setVisibility(modifyVisibility);
            TextViewBindingAdapter.setText(this.modify, modifyText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Binds the rule view's click to the view model's rule command; a null view model
            // passes null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rule, gradeCardVipApplyResultViewModelRule, false);
        }
    }
}
