/*
 * Fills a course order row from the OrderCourseInfoEntity held in the view model's
 * observableField: cover image, name, a validity line and an exchange description. Row clicks pass
 * that entity to the item listener. Setters and the field callback only set bits in mDirtyFlags;
 * executeBindings takes and clears them under the lock, derives texts and visibilities, then
 * writes the views. Within a pass, extra bits set on a local copy of the flags record which side
 * of each condition was taken, and later steps test them so values such as endTime are read only
 * when the chosen branch needs them.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Holds the row's five bound views, ivCourseBg from the parent class and the rest as private
 * fields, and routes root clicks to _internalCallbackOnClick.
 */
public class ItemCourseListOrderBindingImpl extends ItemCourseListOrderBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Built with source id 1, the case that _internalCallbackOnClick handles.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;

    public ItemCourseListOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 5 views from the inflated root, with no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCourseListOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, used for courseOrderItemViewModel.observableField; ivCourseBg
        // is passed to the parent from binding slot 1.
        super(bindingComponent, root, 1
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            );
        this.ivCourseBg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Mapped views have their tags cleared, and the root carries this binding as its tag
        // through setRootTag instead.
        setRootTag(root);
        // listeners
        mCallback65 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones starting flags with 0x10 alone and schedules the first pass,
        // which is also the pass that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x10 on its own satisfies both the 0x19 data mask and the
                // click-listener mask, so no other pending bit is needed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x2 from the listener setter, which leads to no
        // view change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The three known ids go to their setters; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else if (BR.courseOrderItemViewModel == variableId) {
            setCourseOrderItemViewModel((com.torvevel.app.ui.course.itemmodel.CourseOrderListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in no mask that executeBindings tests, so a new listener alters no view; clicks
     * read mOnItemListener when they happen.
     */
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    /**
     * Only stores the adapter: it sets no flag, sends no property notification and requests no
     * rebind, and executeBindings never reads mAdapter.
     */
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Bit 0x8 lies inside the 0x19 mask, so the next pass reads observableField from the new view
     * model and registers it in slot 0.
     */
    public void setCourseOrderItemViewModel(@Nullable com.torvevel.app.ui.course.itemmodel.CourseOrderListItemViewModel CourseOrderItemViewModel) {
        this.mCourseOrderItemViewModel = CourseOrderItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.courseOrderItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the observableField registered in executeBindings; changes reported for other
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCourseOrderItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.course.entity.OrderCourseInfoEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseOrderItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.course.entity.OrderCourseInfoEntity> CourseOrderItemViewModelObservableField, int fieldId) {
        // Only BR._all, which ObservableField.set notifies with, marks the entity dirty.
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
        // Copy-and-clear under the lock: a setter running during this pass sets new bits for the
        // next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        com.torvevel.app.ui.course.itemmodel.CourseOrderListItemViewModel courseOrderItemViewModel = mCourseOrderItemViewModel;
        androidx.databinding.ObservableField<com.torvevel.app.ui.course.entity.OrderCourseInfoEntity> courseOrderItemViewModelObservableField = null;
        com.torvevel.app.ui.course.entity.OrderCourseInfoEntity courseOrderItemViewModelObservableFieldGet = null;
        java.lang.String courseOrderItemViewModelObservableFieldGetExchangeDescription = null;
        java.lang.String courseOrderItemViewModelObservableFieldGetPermanent = null;
        java.lang.String courseOrderItemViewModelObservableFieldGetCoverImg = null;
        java.lang.Integer courseOrderItemViewModelObservableFieldGetType = null;
        java.lang.String courseOrderItemViewModelObservableFieldGetName = null;
        java.lang.String courseOrderItemViewModelObservableFieldGetEndTime = null;
        boolean textUtilsIsEmptyExchangeDescription = false;
        boolean textUtilsIsEmptyPermanent = false;
        boolean textUtilsIsEmptyEndTime = false;
        int safeUnboxType = 0;
        boolean typeInt1 = false;
        boolean typeInt4 = false;
        boolean typeInt1BooleanTrueTypeInt4 = false;
        boolean permanentEqualsInt0 = false;
        boolean textUtilsIsEmptyPermanentBooleanTruePermanentEqualsInt0 = false;
        int exchangeDescriptionViewGoneViewVisibleInt8 = 0;
        int typeViewVisibleViewGoneInt8 = 0;
        java.lang.String exchangeDescriptionText = null;
        java.lang.String coursePayEndTimeText = null;
        java.lang.String endTimeEmptyText = null;
        java.lang.String courseValidityText = null;

        // 0x19 means the field (0x1), the view model (0x8) or invalidateAll (0x10) changed; a
        // listener-only change skips every data step. A null view model, field or entity leaves
        // all strings null and type null.
        if ((dirtyFlags & 0x19L) != 0) {



                if (courseOrderItemViewModel != null) {
                    // read courseOrderItemViewModel.observableField
                    courseOrderItemViewModelObservableField = courseOrderItemViewModel.observableField;
                }
                // Keeps slot 0 pointing at the current view model's field so its later set() calls
                // reach onFieldChange.
                updateRegistration(0, courseOrderItemViewModelObservableField);


                if (courseOrderItemViewModelObservableField != null) {
                    // read courseOrderItemViewModel.observableField.get()
                    courseOrderItemViewModelObservableFieldGet = courseOrderItemViewModelObservableField.get();
                }


                // endTime is not read here; it is fetched further down only when the validity line
                // needs the end time.
                if (courseOrderItemViewModelObservableFieldGet != null) {
                    // read courseOrderItemViewModel.observableField.get().getExchangeDescription()
                    courseOrderItemViewModelObservableFieldGetExchangeDescription = courseOrderItemViewModelObservableFieldGet.getExchangeDescription();
                    // read courseOrderItemViewModel.observableField.get().getPermanent()
                    courseOrderItemViewModelObservableFieldGetPermanent = courseOrderItemViewModelObservableFieldGet.getPermanent();
                    // read courseOrderItemViewModel.observableField.get().getCoverImg()
                    courseOrderItemViewModelObservableFieldGetCoverImg = courseOrderItemViewModelObservableFieldGet.getCoverImg();
                    // read courseOrderItemViewModel.observableField.get().getType()
                    courseOrderItemViewModelObservableFieldGetType = courseOrderItemViewModelObservableFieldGet.getType();
                    // read courseOrderItemViewModel.observableField.get().getName()
                    courseOrderItemViewModelObservableFieldGetName = courseOrderItemViewModelObservableFieldGet.getName();
                }


                // read TextUtils.isEmpty(courseOrderItemViewModel.observableField.get().getExchangeDescription())
                textUtilsIsEmptyExchangeDescription = TextUtils.isEmpty(courseOrderItemViewModelObservableFieldGetExchangeDescription);
                // read TextUtils.isEmpty(courseOrderItemViewModel.observableField.get().getPermanent())
                textUtilsIsEmptyPermanent = TextUtils.isEmpty(courseOrderItemViewModelObservableFieldGetPermanent);
                // read safeUnbox(courseOrderItemViewModel.observableField.get().getType())
                safeUnboxType = ViewDataBinding.safeUnbox(courseOrderItemViewModelObservableFieldGetType);
            if ((dirtyFlags & 0x19L) != 0) {
                if (textUtilsIsEmptyExchangeDescription) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            // An empty permanent sets 0x10000 and a non-empty one 0x8000; only the 0x8000 side
            // later compares permanent with "0".
            if ((dirtyFlags & 0x19L) != 0) {
                if (textUtilsIsEmptyPermanent) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read TextUtils.isEmpty(exchangeDescription) ? View.GONE : View.VISIBLE
                exchangeDescriptionViewGoneViewVisibleInt8 = ((textUtilsIsEmptyExchangeDescription) ? (View.GONE) : (View.VISIBLE));
                // read type == 1
                typeInt1 = (safeUnboxType) == (1);
            // type != 1 sets 0x80, the only case in which type == 4 is tested, which keeps the
            // short-circuit of type == 1 || type == 4.
            if ((dirtyFlags & 0x19L) != 0) {
                if (typeInt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Example: an exchangeDescription of null or "" shows the empty string resource and hides
        // mboundView4; any other text is shown as it is.
        if ((dirtyFlags & 0x19L) != 0) {

                // read TextUtils.isEmpty(exchangeDescription) ? @string/empty : exchangeDescription
                exchangeDescriptionText = ((textUtilsIsEmptyExchangeDescription) ? (mboundView4.getResources().getString(R.string.empty)) : (courseOrderItemViewModelObservableFieldGetExchangeDescription));
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // read type == 4
                typeInt4 = (safeUnboxType) == (4);
        }
        // Reached only when permanent is non-empty. Example: "0" equals String.valueOf(0) and is
        // treated like an empty value; "1" does not and leads to the course_pay_forever text.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read String.valueOf(0).equals(String.valueOf(permanent))
                permanentEqualsInt0 = java.lang.String.valueOf(0).equals(java.lang.String.valueOf(courseOrderItemViewModelObservableFieldGetPermanent));
        }
        // Example: type 4, permanent "0", endTime "T". type == 1 fails, 0x80 makes type == 4 true,
        // so the line is VISIBLE; permanent is non-empty but equals "0", so 0x1000 is set, endTime
        // is read, and the line shows the course_pay_end_time string followed by "T".
        if ((dirtyFlags & 0x19L) != 0) {

                // read type == 1 ? true : type == 4
                typeInt1BooleanTrueTypeInt4 = ((typeInt1) ? (true) : (typeInt4));
                // read TextUtils.isEmpty(permanent) ? true : String.valueOf(0).equals(String.valueOf(permanent))
                textUtilsIsEmptyPermanentBooleanTruePermanentEqualsInt0 = ((textUtilsIsEmptyPermanent) ? (true) : (permanentEqualsInt0));
            // 0x4000 records that the validity line is shown (type 1 or 4) and 0x2000 that it is
            // hidden.
            if ((dirtyFlags & 0x19L) != 0) {
                if (typeInt1BooleanTrueTypeInt4) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // 0x1000 marks permanent as empty or "0", the case that needs the end time; 0x800
            // leads to the course_pay_forever text instead.
            if ((dirtyFlags & 0x19L) != 0) {
                if (textUtilsIsEmptyPermanentBooleanTruePermanentEqualsInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (type == 1 || type == 4) ? View.VISIBLE : View.GONE
                typeViewVisibleViewGoneInt8 = ((typeInt1BooleanTrueTypeInt4) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs only in the 0x1000 case; it rereads the field and entity, repeating the slot-0
        // registration, to fetch endTime.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (courseOrderItemViewModel != null) {
                    // read courseOrderItemViewModel.observableField
                    courseOrderItemViewModelObservableField = courseOrderItemViewModel.observableField;
                }
                updateRegistration(0, courseOrderItemViewModelObservableField);


                if (courseOrderItemViewModelObservableField != null) {
                    // read courseOrderItemViewModel.observableField.get()
                    courseOrderItemViewModelObservableFieldGet = courseOrderItemViewModelObservableField.get();
                }


                if (courseOrderItemViewModelObservableFieldGet != null) {
                    // read courseOrderItemViewModel.observableField.get().getEndTime()
                    courseOrderItemViewModelObservableFieldGetEndTime = courseOrderItemViewModelObservableFieldGet.getEndTime();
                }


                // read TextUtils.isEmpty(courseOrderItemViewModel.observableField.get().getEndTime())
                textUtilsIsEmptyEndTime = TextUtils.isEmpty(courseOrderItemViewModelObservableFieldGetEndTime);
            // A non-empty endTime sets 0x20000, the only case that builds the prefixed text; an
            // empty one sets 0x40000.
            if ((dirtyFlags & 0x1000L) != 0) {
                if (textUtilsIsEmptyEndTime) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x20000L) != 0) {

                // read @string/course_pay_end_time + endTime
                coursePayEndTimeText = mboundView3.getResources().getString(R.string.course_pay_end_time) + courseOrderItemViewModelObservableFieldGetEndTime;
        }
        // An empty or null endTime shows the empty string resource instead of the bare
        // course_pay_end_time prefix.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read TextUtils.isEmpty(endTime) ? @string/empty : @string/course_pay_end_time + endTime
                endTimeEmptyText = ((textUtilsIsEmptyEndTime) ? (mboundView3.getResources().getString(R.string.empty)) : (coursePayEndTimeText));
        }
        // Example: permanent "1" shows course_pay_forever; permanent "0" or empty shows the
        // end-time text built above.
        if ((dirtyFlags & 0x19L) != 0) {

                // read (TextUtils.isEmpty(permanent) || permanent == "0") ? end time text : @string/course_pay_forever
                courseValidityText = ((textUtilsIsEmptyPermanentBooleanTruePermanentEqualsInt0) ? (endTimeEmptyText) : (mboundView3.getResources().getString(R.string.course_pay_forever)));
        }
        // All data writes happen together, after every derived value is ready; coverImg and the
        // argument 0 are handed to ViewAdapter.setImageUri.
        if ((dirtyFlags & 0x19L) != 0) {

            ViewAdapter.setImageUri(this.ivCourseBg, courseOrderItemViewModelObservableFieldGetCoverImg, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, courseOrderItemViewModelObservableFieldGetName);
            this.mboundView3.setVisibility(typeViewVisibleViewGoneInt8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, courseValidityText);
            this.mboundView4.setVisibility(exchangeDescriptionViewGoneViewVisibleInt8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, exchangeDescriptionText);
        }
        // Only invalidateAll sets 0x10, so the root click listener is set on the first pass and
        // after later invalidateAll calls, not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback65);
        }
    }
    /**
     * Handles clicks from mCallback65. The entity goes to onItemClick only when the listener, the
     * view model and its observableField are all non-null; otherwise nothing happens. The entity
     * passed may be null if the field holds null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // courseViewModel
                com.torvevel.app.ui.course.itemmodel.CourseOrderListItemViewModel courseViewModel = mCourseOrderItemViewModel;
                // onItemListener != null
                boolean onItemListenerJavaLangObjectNull = false;
                // courseViewModel.observableField.get()
                com.torvevel.app.ui.course.entity.OrderCourseInfoEntity viewModelObservableFieldGet = null;
                // courseViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // courseViewModel.observableField != null
                boolean viewModelObservableFieldJavaLangObjectNull = false;
                // onItemListener
                me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
                // courseViewModel.observableField
                androidx.databinding.ObservableField<com.torvevel.app.ui.course.entity.OrderCourseInfoEntity> viewModelObservableField = null;



                // The fields were copied into locals above, so every check and the final call use
                // the same objects even if a setter runs meanwhile.
                onItemListenerJavaLangObjectNull = (onItemListener) != (null);
                if (onItemListenerJavaLangObjectNull) {
                    viewModelJavaLangObjectNull = (courseViewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelObservableField = courseViewModel.observableField;

                        viewModelObservableFieldJavaLangObjectNull = (viewModelObservableField) != (null);
                        if (viewModelObservableFieldJavaLangObjectNull) {


                            viewModelObservableFieldGet = viewModelObservableField.get();

                            onItemListener.onItemClick(viewModelObservableFieldGet);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseOrderItemViewModel.observableField
        flag 1 (0x2L): onItemListener
        flag 3 (0x8L): courseOrderItemViewModel
        flag 4 (0x10L): null
        flags 5, 6, 9, 10 (0x20L, 0x40L, 0x200L, 0x400L): TextUtils.isEmpty(exchangeDescription)
        flags 7, 8 (0x80L, 0x100L): type == 1
        flags 11, 12 (0x800L, 0x1000L): TextUtils.isEmpty(permanent) || permanent == "0"
        flags 13, 14 (0x2000L, 0x4000L): type == 1 || type == 4
        flags 15, 16 (0x8000L, 0x10000L): TextUtils.isEmpty(permanent)
        flags 17, 18 (0x20000L, 0x40000L): TextUtils.isEmpty(endTime)
    flag mapping end*/
}
