/*
 * Binds one row of a tutor's live-course management list to a TutorCourseLiveManageItemViewModel,
 * whose observableField holds the TutorCourseEntity that is shown. Setting the view model or the
 * listener, a change to that ObservableField, or invalidateAll marks bits in mDirtyFlags and
 * requests a rebind. executeBindings then reads the entity and puts its name, start time, time
 * difference, cover image, level label and live-status visibility into the views. Two inverse
 * listeners copy edits in itemText and startTime back into the entity, and a click on the root
 * passes the entity to the OnItemListener. mDirtyFlags is read and changed only under
 * synchronized(this).
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

/**
 * Also the target of the click callback: the OnClickListener built in the constructor forwards
 * clicks on the root to _internalCallbackOnClick with source id 1.
 */
public class ItemTutorCourseLiveManageBindingImpl extends ItemTutorCourseLiveManageBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the binding has no child bindings to track.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only time_container is listed, at index 9, because it has an id but no bound expression,
        // so mapBindings finds it by id. The views at indices 0 to 8 carry binding tags instead,
        // which the constructor clears.
        sViewsWithIds.put(R.id.time_container, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views have no id and are kept only from the bindings array: mboundView3, 5 and 6
     * switch visibility by live status, and mboundView4 shows the time difference.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback47;
    // Inverse Binding Event Handlers
    private InverseBindingListener itemTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in itemText, once executeBindings has attached it, and
        // writes the text into the entity's name. If the view model, its observableField or the
        // held entity is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of observableField.name
            //         is observableField.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemText);
            // localize variables for thread safety
            // observableField != null
            boolean observableFieldJavaLangObjectNull = false;
            // observableField
            com.torvevel.app.ui.course.entity.TutorCourseEntity observableField = null;
            // viewModel
            com.torvevel.app.ui.course.itemmodel.TutorCourseLiveManageItemViewModel viewModel = mTutorCourseLiveManageItemViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.observableField != null
            boolean viewModelObservableFieldJavaLangObjectNull = false;
            // viewModel.observableField
            androidx.databinding.ObservableField<com.torvevel.app.ui.course.entity.TutorCourseEntity> viewModelObservableField = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelObservableFieldJavaLangObjectNull = (viewModel.observableField) != (null);
                if (viewModelObservableFieldJavaLangObjectNull) {




                    viewModelObservableField = viewModel.observableField;

                    // get() returns the entity held at this moment, so the edit goes to whichever
                    // course the row currently shows.
                    observableField = viewModelObservableField.get();
                    observableFieldJavaLangObjectNull = (observableField) != (null);
                    if (observableFieldJavaLangObjectNull) {




                        observableField.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener startTimeandroidTextAttrChanged = new InverseBindingListener() {
        // The same write-back as for itemText, but it copies startTime's text into the entity's
        // startTimeInfo.
        @Override
        public void onChange() {
            // Inverse of observableField.startTimeInfo
            //         is observableField.setStartTimeInfo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(startTime);
            // localize variables for thread safety
            // observableField != null
            boolean observableFieldJavaLangObjectNull = false;
            // viewModel
            com.torvevel.app.ui.course.itemmodel.TutorCourseLiveManageItemViewModel viewModel = mTutorCourseLiveManageItemViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.observableField
            androidx.databinding.ObservableField<com.torvevel.app.ui.course.entity.TutorCourseEntity> viewModelObservableField = null;
            // viewModel.observableField != null
            boolean viewModelObservableFieldJavaLangObjectNull = false;
            // observableField
            com.torvevel.app.ui.course.entity.TutorCourseEntity observableField = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelObservableFieldJavaLangObjectNull = (viewModel.observableField) != (null);
                if (viewModelObservableFieldJavaLangObjectNull) {




                    viewModelObservableField = viewModel.observableField;

                    observableField = viewModelObservableField.get();
                    observableFieldJavaLangObjectNull = (observableField) != (null);
                    if (observableFieldJavaLangObjectNull) {




                        observableField.setStartTimeInfo(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Bits of pending work: 0x1 means the observableField's value changed, 0x2 the view model was
     * replaced, 0x4 the listener was replaced, and 0x8 means a full invalidation. Higher bits are
     * set only inside executeBindings, to record which branch each level test took. Starting at
     * -1, with all bits set, makes hasPendingBindings true before the first bind.
     */
    private long mDirtyFlags = -1L;

    public ItemTutorCourseLiveManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 10 views, indices 0 to 9, which the private constructor then hands
        // out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTutorCourseLiveManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 is the view model's observableField,
        // registered in executeBindings. The other arguments fill the base class's view fields in
        // its parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Each matched view's binding tag is cleared so the marker does not stay on the inflated
        // view.
        this.itemText.setTag(null);
        this.ivCourseBg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.startTime.setTag(null);
        this.textCourseType.setTag(null);
        // Tags the root with this binding so that a lookup such as
        // DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // listeners
        mCallback47 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets 0x8, so the first bind also attaches the text watchers and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone is enough. Every view-updating
                // test in executeBindings (mask 0xb) includes it, and the listener attachment
                // tests it directly.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.tutorCourseLiveManageItemViewModel == variableId) {
            setTutorCourseLiveManageItemViewModel((com.torvevel.app.ui.course.itemmodel.TutorCourseLiveManageItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else {
            // Returns false for ids this layout does not declare, so a caller can try other
            // bindings.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTutorCourseLiveManageItemViewModel(@Nullable com.torvevel.app.ui.course.itemmodel.TutorCourseLiveManageItemViewModel TutorCourseLiveManageItemViewModel) {
        this.mTutorCourseLiveManageItemViewModel = TutorCourseLiveManageItemViewModel;
        synchronized(this) {
            // 0x2 is inside the 0xb mask, so a new view model makes the next bind read the entity
            // again and move slot 0 to the new model's observableField.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tutorCourseLiveManageItemViewModel);
        super.requestRebind();
    }
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // 0x4 is outside the 0xb mask, so a new listener changes no views. The listener is
            // read only when the root is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot. It is tied to viewModel.observableField by
        // updateRegistration(0, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTutorCourseLiveManageItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.course.entity.TutorCourseEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTutorCourseLiveManageItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.course.entity.TutorCourseEntity> TutorCourseLiveManageItemViewModelObservableField, int fieldId) {
        // BR._all is the whole-value change sent when the ObservableField is set. Other property
        // ids do not affect this row.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Returning true after setting 0x1 makes the base class schedule a rebind, in
                    // which the entity is read again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are updating sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // observableField
        com.torvevel.app.ui.course.entity.TutorCourseEntity observableField = null;
        // observableField.liveStatus
        java.lang.Integer observableFieldLiveStatus = null;
        // observableField.timeDiff
        java.lang.String observableFieldTimeDiff = null;
        // int safeUnboxObservableFieldLiveStatus
        int safeUnboxObservableFieldLiveStatus = 0;
        // boolean observableFieldLiveStatusInt1
        boolean observableFieldLiveStatusInt1 = false;
        // boolean observableFieldLiveStatusInt2
        boolean observableFieldLiveStatusInt2 = false;
        // boolean observableFieldLiveStatusInt3
        boolean observableFieldLiveStatusInt3 = false;
        int observableFieldLiveStatusInt1ViewVISIBLEViewGONE = 0;
        int observableFieldLiveStatusInt2ViewVISIBLEViewGONE = 0;
        int observableFieldLiveStatusInt3ViewVISIBLEViewGONE = 0;
        // observableField.level
        java.lang.String observableFieldLevel = null;
        // observableField.coverImg
        java.lang.String observableFieldCoverImg = null;
        // viewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.course.entity.TutorCourseEntity> viewModelObservableField = null;
        // boolean observableFieldLevelInt1
        boolean observableFieldLevelInt1 = false;
        // boolean observableFieldLevelInt2
        boolean observableFieldLevelInt2 = false;
        // boolean observableFieldLevelInt3
        boolean observableFieldLevelInt3 = false;
        // observableField.name
        java.lang.String observableFieldName = null;
        // observableField.startTimeInfo
        java.lang.String observableFieldStartTimeInfo = null;
        // viewModel
        com.torvevel.app.ui.course.itemmodel.TutorCourseLiveManageItemViewModel viewModel = mTutorCourseLiveManageItemViewModel;
        // text shown for the course level
        java.lang.String textCourseTypeText = null;

        // 0xb = 0x1 | 0x2 | 0x8. This block runs when the entity, the view model or everything is
        // dirty, but not for a listener change (0x4) alone.
        if ((dirtyFlags & 0xbL) != 0) {

            if (viewModel != null) {
                // read viewModel.observableField
                viewModelObservableField = viewModel.observableField;
            }
            // Registering even a null field keeps slot 0 matched to the current view model and
            // removes the listener from a previous observableField.
            updateRegistration(0, viewModelObservableField);
            if (viewModelObservableField != null) {
                observableField = viewModelObservableField.get();
            }
            // If the entity is null, every read stays null. liveStatus then unboxes to 0, so all
            // three status views become GONE, and the text views receive null.
            if (observableField != null) {
                observableFieldLiveStatus = observableField.getLiveStatus();
                observableFieldTimeDiff = observableField.getTimeDiff();
                observableFieldStartTimeInfo = observableField.getStartTimeInfo();
                observableFieldCoverImg = observableField.getCoverImg();
                observableFieldName = observableField.getName();
                observableFieldLevel = observableField.getLevel();
            }

                // read observableField.liveStatus
                safeUnboxObservableFieldLiveStatus = androidx.databinding.ViewDataBinding.safeUnbox(observableFieldLiveStatus);
            // level is a String compared with "1", "2" and "3" in turn. A null level fails every
            // test and ends with course_level_0.
            if (observableFieldLevel != null) {

                    // read observableField.level.equals(String.valueOf(1))
                    observableFieldLevelInt1 = observableFieldLevel.equals(java.lang.String.valueOf(1));
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(observableFieldLevelInt1) {
                        // 0x2000 means level is "1". 0x1000 means it is not, which opens the test
                        // for "2" below.
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read safeUnboxObservableFieldLiveStatus == 1
                observableFieldLiveStatusInt1 = (safeUnboxObservableFieldLiveStatus) == (1);
                // read safeUnboxObservableFieldLiveStatus == 2
                observableFieldLiveStatusInt2 = (safeUnboxObservableFieldLiveStatus) == (2);
                // read safeUnboxObservableFieldLiveStatus == 3
                observableFieldLiveStatusInt3 = (safeUnboxObservableFieldLiveStatus) == (3);
            if ((dirtyFlags & 0xbL) != 0) {
                if(observableFieldLiveStatusInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if(observableFieldLiveStatusInt2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if(observableFieldLiveStatusInt3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read (safeUnboxObservableFieldLiveStatus == 2) ? (View.VISIBLE) : (View.GONE)
                observableFieldLiveStatusInt2ViewVISIBLEViewGONE = ((observableFieldLiveStatusInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (safeUnboxObservableFieldLiveStatus == 1) ? (View.VISIBLE) : (View.GONE)
                observableFieldLiveStatusInt1ViewVISIBLEViewGONE = ((observableFieldLiveStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (safeUnboxObservableFieldLiveStatus == 3) ? (View.VISIBLE) : (View.GONE)
                observableFieldLiveStatusInt3ViewVISIBLEViewGONE = ((observableFieldLiveStatusInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {

            // Reached only when level is not "1". This branch reads the view model, field and
            // entity again to get its own copy of level.
            if (viewModel != null) {
                // read viewModel.observableField
                viewModelObservableField = viewModel.observableField;
            }
            updateRegistration(0, viewModelObservableField);
            if (viewModelObservableField != null) {
                observableField = viewModelObservableField.get();
            }
            if (observableField != null) {
                observableFieldLevel = observableField.getLevel();
            }
            if (observableFieldLevel != null) {

                    // read observableField.level.equals(String.valueOf(2))
                    observableFieldLevelInt2 = observableFieldLevel.equals(java.lang.String.valueOf(2));
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(observableFieldLevelInt2) {
                        // 0x20 means level is "2". 0x10 passes the test on to "3".
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: level "7" fails "1" (0x1000), fails "2" (0x10), fails "3" (0x4000), and the
        // label becomes course_level_0.
        if ((dirtyFlags & 0x10L) != 0) {

            if (observableFieldLevel != null) {

                    // read observableField.level.equals(String.valueOf(3))
                    observableFieldLevelInt3 = observableFieldLevel.equals(java.lang.String.valueOf(3));
            }
            if((dirtyFlags & 0x10L) != 0) {
                if(observableFieldLevelInt3) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read level 3 ? @string/course_level_3 : @string/course_level_0
                textCourseTypeText = ((observableFieldLevelInt3) ? (this.textCourseType.getResources().getString(R.string.course_level_3)) : (this.textCourseType.getResources().getString(R.string.course_level_0)));
        }

        // The label set above is overwritten with course_level_2 when level is "2", then with
        // course_level_1 when it is "1". For level "2", the flags are 0x1000 and 0x20, so only the
        // first override applies.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (observableFieldLevelInt2) {
                // read @string/course_level_2
                textCourseTypeText = this.textCourseType.getResources().getString(R.string.course_level_2);
            }
        }
        else {
                // Without 0x1000, level was "1" or the row is not being rebound, so any earlier
                // value is cleared before the level-1 test.
                textCourseTypeText = null;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            if (observableFieldLevelInt1) {
                // read @string/course_level_1
                textCourseTypeText = this.textCourseType.getResources().getString(R.string.course_level_1);
            }
        }
        else {
                // Without 0xb no views are updated, so this value is not used.
                textCourseTypeText = null;
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, observableFieldName);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivCourseBg, observableFieldCoverImg, R.mipmap.p_mine_dome);
            // At most one of mboundView3, 5 and 6 is visible. For example, status 2 shows only
            // mboundView5, and any value other than 1, 2 or 3 hides all three.
            this.mboundView3.setVisibility(observableFieldLiveStatusInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, observableFieldTimeDiff);
            this.mboundView5.setVisibility(observableFieldLiveStatusInt2ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(observableFieldLiveStatusInt3ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, observableFieldStartTimeInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCourseType, textCourseTypeText);
        }
        // Only invalidateAll sets 0x8, so the text watchers and the click listener are attached on
        // the first bind and after a full invalidation, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemTextandroidTextAttrChanged);
            // mCallback47 routes the click back into this binding, where the current listener and
            // entity are read at click time.
            this.mboundView0.setOnClickListener(mCallback47);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.startTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, startTimeandroidTextAttrChanged);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.course.entity.TutorCourseEntity> viewModelObservableField = null;
        // viewModel
        com.torvevel.app.ui.course.itemmodel.TutorCourseLiveManageItemViewModel viewModel = mTutorCourseLiveManageItemViewModel;
        // viewModel.observableField != null
        boolean viewModelObservableFieldJavaLangObjectNull = false;
        // observableField != null
        boolean observableFieldJavaLangObjectNull = false;
        // observableField
        com.torvevel.app.ui.course.entity.TutorCourseEntity observableField = null;
        // observableField
        com.torvevel.app.ui.course.entity.TutorCourseEntity observableField1 = null;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;



        // The listener is checked first. The entity passed to onItemClick is the one the view
        // model holds when the click happens, and a null anywhere along the chain makes the click
        // do nothing.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        if (onItemListenerJavaLangObjectNull) {



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelObservableFieldJavaLangObjectNull = (viewModel.observableField) != (null);
                if (viewModelObservableFieldJavaLangObjectNull) {




                    viewModelObservableField = viewModel.observableField;

                    observableField = viewModelObservableField.get();
                    observableFieldJavaLangObjectNull = (observableField) != (null);
                    if (observableFieldJavaLangObjectNull) {


                        observableField1 = observableField;
                        onItemListener.onItemClick(observableField1);
                    }
                }
            }
        }
    }
}
