/*
 * Binds a race list row to a MineRaceItemViewModel. From the UserRaceEntity in its observableField
 * it sets the banner image, name, start time, host city, formatted visit count and a status label,
 * and it forwards clicks on the whole row to the OnItemListener. Setters and the field callback
 * only OR bits into mDirtyFlags. executeBindings takes and clears those bits under the lock, then
 * adds further bits on its local copy to record which branch each empty check and status
 * comparison took, so later blocks compute only the text that branch needs. The click handler
 * reads the listener and view model at click time.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ItemMineRaceBindingImpl extends ItemMineRaceBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback75;

    /**
     * Bits stored here: 0x1 means the entity field changed, 0x2 means the listener was set, 0x4
     * means the view model was set, and 0x8 means a full refresh. Bits from 0x10 upward appear
     * only on the local copy inside executeBindings as branch markers. The initial -1 is replaced
     * by 0x8 in the constructor before any pass runs.
     */
    private long mDirtyFlags = -1L;
    public ItemMineRaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: 0 is the root layout, 1 the banner image, 2 the status label, 3
        // the name, 4 the start time, 5 the host city and 6 the visit count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMineRaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local field 0, later holds the view model's observableField.
        super(bindingComponent, root, 1
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags were only needed to locate the views, so each mapped view has its tag
        // cleared.
        this.ivCourseBg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textCourseType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 outright. Both the view-updating mask 0xd and the click mask 0x8
                // contain it, so it forces a full refresh.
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
        // Any other id returns
        // false.
        if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.mineRaceItemViewModel == variableId) {
            setMineRaceItemViewModel((com.torvevel.app.ui.mine.itemmodel.MineRaceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // 0x2 appears in no mask of executeBindings, so a new listener changes no view. The
            // click handler picks it up when the row is next clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    public void setMineRaceItemViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.MineRaceItemViewModel MineRaceItemViewModel) {
        this.mMineRaceItemViewModel = MineRaceItemViewModel;
        synchronized(this) {
            // 0x4 is inside mask 0xd, so a new view model refreshes every text, visibility and the
            // banner.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mineRaceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMineRaceItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserRaceEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineRaceItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserRaceEntity> MineRaceItemViewModelObservableField, int fieldId) {
        // BR._all is what ObservableField.set() reports; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A new entity on the field sets 0x1, which lies in mask 0xd, so it triggers
                    // the same full row refresh as replacing the view model.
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
            // Clearing the shared flags inside the lock means a change arriving during the pass
            // sets new bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        com.torvevel.app.ui.mine.itemmodel.MineRaceItemViewModel mineRaceItemViewModel = mMineRaceItemViewModel;
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserRaceEntity> mineRaceItemViewModelObservableField = null;
        com.torvevel.app.ui.mine.entry.UserRaceEntity mineRaceItemViewModelObservableFieldGet = null;
        java.lang.String mineRaceItemViewModelObservableFieldGetVisitNumber = null;
        java.lang.String mineRaceItemViewModelObservableFieldGetVisitNumberFormatNum = null;
        java.lang.String mineRaceItemViewModelObservableFieldGetBannerImg = null;
        java.lang.String mineRaceItemViewModelObservableFieldGetName = null;
        java.lang.String mineRaceItemViewModelObservableFieldGetHostCity = null;
        java.lang.String mineRaceItemViewModelObservableFieldGetStartTime = null;
        java.lang.String mineRaceItemViewModelObservableFieldGetStatus = null;
        boolean mineRaceItemViewModelObservableFieldGetVisitNumberIsEmpty = false;
        boolean mineRaceItemViewModelObservableFieldGetHostCityIsEmpty = false;
        boolean mineRaceItemViewModelObservableFieldGetStartTimeIsEmpty = false;
        boolean mineRaceItemViewModelObservableFieldGetStatusIsEmpty = false;
        int mineRaceItemViewModelObservableFieldGetVisitNumberIsEmptyViewGONEViewVISIBLE = 0;
        int mineRaceItemViewModelObservableFieldGetHostCityIsEmptyViewGONEViewVISIBLE = 0;
        int mineRaceItemViewModelObservableFieldGetStartTimeIsEmptyViewGONEViewVISIBLE = 0;
        boolean mineRaceItemViewModelObservableFieldGetStatusEqualsStringValueOf1 = false;
        boolean mineRaceItemViewModelObservableFieldGetStatusEqualsStringValueOf3 = false;
        boolean mineRaceItemViewModelObservableFieldGetStatusEqualsStringValueOf5 = false;
        java.lang.String textCourseTypeAndroidStringMineRaceSignUpOverMineRaceOver = null;
        java.lang.String textCourseTypeText = null;

        // 0xd combines 0x1, 0x4 and 0x8: any change to the view model or its entity, or a full
        // refresh.
        if ((dirtyFlags & 0xdL) != 0) {



                if (mineRaceItemViewModel != null) {
                    // read mineRaceItemViewModel.observableField
                    mineRaceItemViewModelObservableField = mineRaceItemViewModel.observableField;
                }
                // Re-registering each pass moves the change listener onto the current view model's
                // field, or drops it when there is none.
                updateRegistration(0, mineRaceItemViewModelObservableField);


                if (mineRaceItemViewModelObservableField != null) {
                    // read mineRaceItemViewModel.observableField.get()
                    mineRaceItemViewModelObservableFieldGet = mineRaceItemViewModelObservableField.get();
                }


                // A missing entity leaves every value null, so each isEmpty check below is true.
                // The start time, host city and visit count views are then hidden, and the status
                // label shows the empty string resource.
                if (mineRaceItemViewModelObservableFieldGet != null) {
                    // read mineRaceItemViewModel.observableField.get().bannerImg
                    mineRaceItemViewModelObservableFieldGetBannerImg = mineRaceItemViewModelObservableFieldGet.getBannerImg();
                    // read mineRaceItemViewModel.observableField.get().visitNumber
                    mineRaceItemViewModelObservableFieldGetVisitNumber = mineRaceItemViewModelObservableFieldGet.getVisitNumber();
                    // read mineRaceItemViewModel.observableField.get().name
                    mineRaceItemViewModelObservableFieldGetName = mineRaceItemViewModelObservableFieldGet.getName();
                    // read mineRaceItemViewModel.observableField.get().hostCity
                    mineRaceItemViewModelObservableFieldGetHostCity = mineRaceItemViewModelObservableFieldGet.getHostCity();
                    // read mineRaceItemViewModel.observableField.get().startTime
                    mineRaceItemViewModelObservableFieldGetStartTime = mineRaceItemViewModelObservableFieldGet.getStartTime();
                    // read mineRaceItemViewModel.observableField.get().status
                    mineRaceItemViewModelObservableFieldGetStatus = mineRaceItemViewModelObservableFieldGet.getStatus();
                }


                // read com.torvevel.app.utils.DigitalUtils.formatNum(mineRaceItemViewModel.observableField.get().visitNumber,false)
                mineRaceItemViewModelObservableFieldGetVisitNumberFormatNum = com.torvevel.app.utils.DigitalUtils.formatNum(mineRaceItemViewModelObservableFieldGetVisitNumber,false);
                // read TextUtils.isEmpty(mineRaceItemViewModel.observableField.get().visitNumber)
                mineRaceItemViewModelObservableFieldGetVisitNumberIsEmpty = android.text.TextUtils.isEmpty(mineRaceItemViewModelObservableFieldGetVisitNumber);
                // read TextUtils.isEmpty(mineRaceItemViewModel.observableField.get().hostCity)
                mineRaceItemViewModelObservableFieldGetHostCityIsEmpty = android.text.TextUtils.isEmpty(mineRaceItemViewModelObservableFieldGetHostCity);
                // read TextUtils.isEmpty(mineRaceItemViewModel.observableField.get().startTime)
                mineRaceItemViewModelObservableFieldGetStartTimeIsEmpty = android.text.TextUtils.isEmpty(mineRaceItemViewModelObservableFieldGetStartTime);
                // read TextUtils.isEmpty(mineRaceItemViewModel.observableField.get().status)
                mineRaceItemViewModelObservableFieldGetStatusIsEmpty = android.text.TextUtils.isEmpty(mineRaceItemViewModelObservableFieldGetStatus);
            // Each pair of bits records one isEmpty result on the local copy: 0x80 or 0x40 for the
            // visit count, 0x20000 or 0x10000 for the host city, 0x2000 or 0x1000 for the start
            // time, and 0x8000 or 0x4000 for the status.
            if((dirtyFlags & 0xdL) != 0) {
                if(mineRaceItemViewModelObservableFieldGetVisitNumberIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(mineRaceItemViewModelObservableFieldGetHostCityIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(mineRaceItemViewModelObservableFieldGetStartTimeIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // 0x4000 marks a non-empty status, which is checked below
            if((dirtyFlags & 0xdL) != 0) {
                if(mineRaceItemViewModelObservableFieldGetStatusIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read TextUtils.isEmpty(mineRaceItemViewModel.observableField.get().visitNumber) ? View.GONE : View.VISIBLE
                mineRaceItemViewModelObservableFieldGetVisitNumberIsEmptyViewGONEViewVISIBLE = ((mineRaceItemViewModelObservableFieldGetVisitNumberIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(mineRaceItemViewModel.observableField.get().startTime) ? View.GONE : View.VISIBLE
                mineRaceItemViewModelObservableFieldGetStartTimeIsEmptyViewGONEViewVISIBLE = ((mineRaceItemViewModelObservableFieldGetStartTimeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(mineRaceItemViewModel.observableField.get().hostCity) ? View.GONE : View.VISIBLE
                mineRaceItemViewModelObservableFieldGetHostCityIsEmptyViewGONEViewVISIBLE = ((mineRaceItemViewModelObservableFieldGetHostCityIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Reached only for a non-empty status. It reads status again through the same view model
        // and re-registers slot 0 with the same field.
        if ((dirtyFlags & 0x4000L) != 0) {



                if (mineRaceItemViewModel != null) {
                    // read mineRaceItemViewModel.observableField
                    mineRaceItemViewModelObservableField = mineRaceItemViewModel.observableField;
                }
                updateRegistration(0, mineRaceItemViewModelObservableField);


                if (mineRaceItemViewModelObservableField != null) {
                    // read mineRaceItemViewModel.observableField.get()
                    mineRaceItemViewModelObservableFieldGet = mineRaceItemViewModelObservableField.get();
                }


                if (mineRaceItemViewModelObservableFieldGet != null) {
                    // read mineRaceItemViewModel.observableField.get().status
                    mineRaceItemViewModelObservableFieldGetStatus = mineRaceItemViewModelObservableFieldGet.getStatus();
                }


                if (mineRaceItemViewModelObservableFieldGetStatus != null) {
                    // read (mineRaceItemViewModel.observableField.get().status).equals("1")
                    mineRaceItemViewModelObservableFieldGetStatusEqualsStringValueOf1 = mineRaceItemViewModelObservableFieldGetStatus.equals(java.lang.String.valueOf(1));
                }
            // Status "1" sets 0x20 and ends the chain; any other value sets 0x10 and goes on to
            // the "3" test.
            if((dirtyFlags & 0x4000L) != 0) {
                if(mineRaceItemViewModelObservableFieldGetStatusEqualsStringValueOf1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0x10: status is not "1"
        if ((dirtyFlags & 0x10L) != 0) {



                if (mineRaceItemViewModel != null) {
                    // read mineRaceItemViewModel.observableField
                    mineRaceItemViewModelObservableField = mineRaceItemViewModel.observableField;
                }
                updateRegistration(0, mineRaceItemViewModelObservableField);


                if (mineRaceItemViewModelObservableField != null) {
                    // read mineRaceItemViewModel.observableField.get()
                    mineRaceItemViewModelObservableFieldGet = mineRaceItemViewModelObservableField.get();
                }


                if (mineRaceItemViewModelObservableFieldGet != null) {
                    // read mineRaceItemViewModel.observableField.get().status
                    mineRaceItemViewModelObservableFieldGetStatus = mineRaceItemViewModelObservableFieldGet.getStatus();
                }


                if (mineRaceItemViewModelObservableFieldGetStatus != null) {
                    // read (mineRaceItemViewModel.observableField.get().status).equals("3")
                    mineRaceItemViewModelObservableFieldGetStatusEqualsStringValueOf3 = mineRaceItemViewModelObservableFieldGetStatus.equals(java.lang.String.valueOf(3));
                }
            // "3" sets 0x200 and stops there, so "5" is never tested; any other value sets 0x100.
            if((dirtyFlags & 0x10L) != 0) {
                if(mineRaceItemViewModelObservableFieldGetStatusEqualsStringValueOf3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0x100: status is neither "1" nor "3"
        if ((dirtyFlags & 0x100L) != 0) {


                // Reuses the status read in the 0x10 block rather than reading the field again.
                if (mineRaceItemViewModelObservableFieldGetStatus != null) {
                    // read (mineRaceItemViewModel.observableField.get().status).equals("5")
                    mineRaceItemViewModelObservableFieldGetStatusEqualsStringValueOf5 = mineRaceItemViewModelObservableFieldGetStatus.equals(java.lang.String.valueOf(5));
                }
            // Only the "5" result picks the resource here: "5" gives mine_race_sign_up_over, and
            // any other value, for example "7", gives mine_race_over.
            if((dirtyFlags & 0x100L) != 0) {
                if(mineRaceItemViewModelObservableFieldGetStatusEqualsStringValueOf5) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read status.equals("5") ? @string/mine_race_sign_up_over : @string/mine_race_over
                textCourseTypeAndroidStringMineRaceSignUpOverMineRaceOver = textCourseType.getResources().getString(((mineRaceItemViewModelObservableFieldGetStatusEqualsStringValueOf5) ? (R.string.mine_race_sign_up_over) : (R.string.mine_race_over)));
        }

        // Under 0x10 the label is mine_race_start_sign_up for "3", and otherwise the string chosen
        // in the 0x100 block.
        if ((dirtyFlags & 0x10L) != 0) {

                // read status.equals("3") ? @string/mine_race_start_sign_up : (status.equals("5") ? @string/mine_race_sign_up_over : @string/mine_race_over)
                textCourseTypeText = ((mineRaceItemViewModelObservableFieldGetStatusEqualsStringValueOf3) ? (textCourseType.getResources().getString(R.string.mine_race_start_sign_up)) : (textCourseTypeAndroidStringMineRaceSignUpOverMineRaceOver));
        }
        // For status "1" this sets the label to mine_race_not_start; for other non-empty values
        // the 0x10 result stays. The else branch, reached with an empty status, clears the label
        // before the empty check below.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (mineRaceItemViewModelObservableFieldGetStatusEqualsStringValueOf1) {
                        textCourseTypeText = textCourseType.getResources().getString(R.string.mine_race_not_start);
                }
        }
        else {
                textCourseTypeText = null;
        }
        // An empty or null status sets the label to the empty string resource. Worked cases: "1"
        // gives mine_race_not_start, "3" gives mine_race_start_sign_up, "5" gives
        // mine_race_sign_up_over and "7" gives mine_race_over. The else branch runs only when none
        // of 0x1, 0x4 and 0x8 is set, and then no view is written.
        if ((dirtyFlags & 0xdL) != 0) {

                if (mineRaceItemViewModelObservableFieldGetStatusIsEmpty) {
                        textCourseTypeText = textCourseType.getResources().getString(R.string.empty);
                }
        }
        else {
                textCourseTypeText = null;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Every row view is written together under 0xd, so each visibility changes in the same
            // pass as its text.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivCourseBg, mineRaceItemViewModelObservableFieldGetBannerImg, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mineRaceItemViewModelObservableFieldGetName);
            this.mboundView4.setVisibility(mineRaceItemViewModelObservableFieldGetStartTimeIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mineRaceItemViewModelObservableFieldGetStartTime);
            this.mboundView5.setVisibility(mineRaceItemViewModelObservableFieldGetHostCityIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mineRaceItemViewModelObservableFieldGetHostCity);
            this.mboundView6.setVisibility(mineRaceItemViewModelObservableFieldGetVisitNumberIsEmptyViewGONEViewVISIBLE);
            // The shown text is the formatNum result, while the visibility comes from whether the
            // raw visitNumber is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mineRaceItemViewModelObservableFieldGetVisitNumberFormatNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCourseType, textCourseTypeText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object is fixed, so it is attached only on a full refresh such as the
            // one the constructor requests.
            this.mboundView0.setOnClickListener(mCallback75);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mineRaceItemViewModel
        com.torvevel.app.ui.mine.itemmodel.MineRaceItemViewModel mineRaceItemViewModel = mMineRaceItemViewModel;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // mineRaceItemViewModel != null
        boolean mineRaceItemViewModelJavaLangObjectNull = false;
        // mineRaceItemViewModel.observableField != null
        boolean mineRaceItemViewModelObservableFieldJavaLangObjectNull = false;



        // Reads the listener and view model as they are at click time, so a listener set after the
        // last binding pass is still used. Nothing happens unless both are set.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        mineRaceItemViewModelJavaLangObjectNull = (mineRaceItemViewModel) != (null);
        if (onItemListenerJavaLangObjectNull && mineRaceItemViewModelJavaLangObjectNull) {
            androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserRaceEntity> mineRaceItemViewModelObservableField = mineRaceItemViewModel.observableField;
            mineRaceItemViewModelObservableFieldJavaLangObjectNull = (mineRaceItemViewModelObservableField) != (null);
            if (mineRaceItemViewModelObservableFieldJavaLangObjectNull) {




                // Passes the field's current entity, which can be null if the field holds none.
                onItemListener.onItemClick(mineRaceItemViewModelObservableField.get());
            }
        }
    }
}
