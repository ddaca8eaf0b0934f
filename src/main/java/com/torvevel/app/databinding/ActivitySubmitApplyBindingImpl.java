/*
 * Connects the submit-apply screen's two buttons to click commands from a SubmitApplyViewModel.
 * Setting the view model ORs 0x1 into mDirtyFlags and requests a rebind, and invalidateAll sets
 * 0x2. executeBindings takes and clears the bits; when either is set, it passes gotoHome to
 * leftButton and gotoMineApply to rightButton. The binding observes no fields, so onFieldChange
 * always returns false.
 */
package com.torvevel.app.databinding;

import android.view.View;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.SubmitApplyViewModel;

public class ActivitySubmitApplyBindingImpl extends ActivitySubmitApplyBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views in slots 3 to 6, cast in the private constructor to tbTitle, title, des
        // and leftContainer.
        sViewsWithIds.put(R.id.tb_title, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.des, 5);
        sViewsWithIds.put(R.id.left_container, 6);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivitySubmitApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: 0 is the root, 1 and 2 the two buttons, 3 to 6 the views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so executeBindings makes no updateRegistration calls.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.torvevel.app.weight.TitlebarView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.leftButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass after construction sets both
                // click commands.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a SubmitApplyViewModel fails the cast
        // with ClassCastException.
        if (BR.submitApplyViewModel == variableId) {
            setSubmitApplyViewModel((SubmitApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubmitApplyViewModel(SubmitApplyViewModel SubmitApplyViewModel) {
        this.mSubmitApplyViewModel = SubmitApplyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.submitApplyViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a setter call during the pass leads
            // to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.mine.viewmodel.SubmitApplyViewModel submitApplyViewModel = mSubmitApplyViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand submitApplyViewModelGotoMineApply = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand submitApplyViewModelGotoHome = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null view model both commands stay null, and those nulls are still
                    // passed to the buttons below.
                    if (submitApplyViewModel != null) {
                        // read submitApplyViewModel.gotoHome
                        submitApplyViewModelGotoHome = submitApplyViewModel.gotoHome;
                        // read submitApplyViewModel.gotoMineApply
                        submitApplyViewModelGotoMineApply = submitApplyViewModel.gotoMineApply;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both commands go to the ViewAdapter with false as the third argument.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.leftButton, submitApplyViewModelGotoHome, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rightButton, submitApplyViewModelGotoMineApply, false);
        }
    }
    /**
     * Declared after the constructors, but as an instance field initializer it runs right after
     * the super constructor returns, so invalidateAll's 0x2 replaces this all-ones value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): submitApplyViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
