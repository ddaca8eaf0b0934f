/*
 * Keeps the course detail screen's views in step with a CourseDetailViewModel.
 * setCourseDetailViewModel and changes to the model's courseDetail ObservableField set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes those bits and writes the course's
 * name, speaker, head image, play count, price text, node text and several visibilities into the
 * views. Each pass re-registers viewModel.courseDetail as local field 0, so a set() on it reaches
 * onFieldChange and marks bit 0x1. Text typed into textTitle flows the other way, through
 * textTitleandroidTextAttrChanged into courseInfo.setName. Every read and write of the flags
 * happens under synchronized(this).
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

public class ActivityCourseDetailBindingImpl extends ActivityCourseDetailBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 25 of the bindings array; slots 0 to 12 hold the tagged views
     * that the constructor casts by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 13);
        sViewsWithIds.put(R.id.coordintor_layout, 14);
        sViewsWithIds.put(R.id.appBar, 15);
        sViewsWithIds.put(R.id.collapsing_toobar, 16);
        sViewsWithIds.put(R.id.rl_topLayout, 17);
        sViewsWithIds.put(R.id.indicator, 18);
        sViewsWithIds.put(R.id.viewPager, 19);
        sViewsWithIds.put(R.id.app_bottom_buy, 20);
        sViewsWithIds.put(R.id.collection_status, 21);
        sViewsWithIds.put(R.id.buy_course, 22);
        sViewsWithIds.put(R.id.video_number_container, 23);
        sViewsWithIds.put(R.id.number_container_list, 24);
        sViewsWithIds.put(R.id.app_tv_container, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bound views that have no public field: the number in each name is the view's slot in the
     * bindings array, and the class reaches them only through these fields.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * A plain View whose only binding is its visibility, shown together with mboundView3 and
     * mboundView6 for paid courses.
     */
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shown only when courseInfo.type is 1, next to the node count text in mboundView8.
     */
    @NonNull
    private final android.view.View mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener textTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Called when textTitle's text changes once the watcher is installed. It reads the current
        // text, then walks viewModel, courseDetail, get() and courseInfo, and calls setName only
        // when every link is non-null. An edit made while any link is missing is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.courseDetail.courseInfo.name
            //         is viewModel.courseDetail.courseInfo.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textTitle);
            // localize variables for thread safety
            // viewModel.courseDetail
            androidx.databinding.ObservableField<com.torvevel.app.ui.coursedetail.entity.CourseDetailInfoEntity> courseDetail = null;
            // viewModel
            com.torvevel.app.ui.coursedetail.viewmodel.CourseDetailViewModel viewModel = mCourseDetailViewModel;
            // viewModel.courseDetail.courseInfo
            com.torvevel.app.ui.coursedetail.entity.CourseDetailEntity viewModelCourseDetailCourseInfo = null;
            // viewModel.courseDetail.get()
            com.torvevel.app.ui.coursedetail.entity.CourseDetailInfoEntity viewModelCourseDetail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.courseDetail != null
            boolean viewModelCourseDetailJavaLangObjectNull = false;
            // viewModel.courseDetail.get() != null
            boolean viewModelCourseDetailGetJavaLangObjectNull = false;
            // viewModel.courseDetail.courseInfo != null
            boolean viewModelCourseDetailCourseInfoJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                courseDetail = viewModel.courseDetail;

                viewModelCourseDetailJavaLangObjectNull = (courseDetail) != (null);
                if (viewModelCourseDetailJavaLangObjectNull) {

                    viewModelCourseDetail = courseDetail.get();

                    viewModelCourseDetailGetJavaLangObjectNull = (viewModelCourseDetail) != (null);
                    if (viewModelCourseDetailGetJavaLangObjectNull) {

                        viewModelCourseDetailCourseInfo = viewModelCourseDetail.getCourseInfo();
                        viewModelCourseDetailCourseInfoJavaLangObjectNull = (viewModelCourseDetailCourseInfo) != (null);
                        if (viewModelCourseDetailCourseInfoJavaLangObjectNull) {

                            viewModelCourseDetailCourseInfo.setName(((java.lang.String) callbackArg_0));
                        }
                    }
                }
            }
        }
    };
    // State variables
    private long mDirtyFlags = -1L;
        
    /**
     * Sizes the bindings array at 26 slots, enough for the tagged views 0 to 12 and the id-mapped
     * views 13 to 25, then hands it to the private constructor.
     */
    public ActivityCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, which is the single observable slot later filled with
        // viewModel.courseDetail. The other arguments are the id-mapped views plus three tagged
        // ones (slots 11, 5 and 2), cast to the types the base class declares.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[18]
            , (com.torvevel.app.weight.RoundImageView) bindings[11]
            , (android.widget.ListView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.torvevel.app.weight.TitlebarView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            );
        // setTag(null) clears the layout tags that mapBindings used to find each bound view.
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.priceOld.setTag(null);
        this.textTitle.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns 0x4 rather than ORing it in. 0x4 falls inside the 0x7 mask that recomputes
        // every bound value, and it is the only bit that installs the textTitle watcher. The other
        // stored bits are 0x1 for a courseDetail change and 0x2 for a new view model.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit counts as pending, including the -1 the field holds before the
        // constructor's invalidateAll runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point that takes a BR id. For BR.courseDetailViewModel, a variable of any
     * other type fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is ignored and reported as not
        // set.
        if (BR.courseDetailViewModel == variableId) {
            setCourseDetailViewModel((com.torvevel.app.ui.coursedetail.viewmodel.CourseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 so the next pass re-reads everything through the 0x7 mask, notifies observers
     * of this property, and then schedules the rebind. With a null model every value falls back to
     * its default: for example, chargeType unboxes to 0, so the price text becomes the free label.
     */
    public void setCourseDetailViewModel(@Nullable com.torvevel.app.ui.coursedetail.viewmodel.CourseDetailViewModel CourseDetailViewModel) {
        this.mCourseDetailViewModel = CourseDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.courseDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the viewModel.courseDetail ObservableField registered in
        // executeBindings. It is the only slot, because the local field count is 1.
        switch (localFieldId) {
            case 0 :
                return onChangeCourseDetailViewModelCourseDetail((androidx.databinding.ObservableField<com.torvevel.app.ui.coursedetail.entity.CourseDetailInfoEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseDetailViewModelCourseDetail(androidx.databinding.ObservableField<com.torvevel.app.ui.coursedetail.entity.CourseDetailInfoEntity> CourseDetailViewModelCourseDetail, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole value changed, as when set() is called on the
            // ObservableField. Other property ids do not trigger a rebind.
            case BR._all: {
                synchronized(this) {
                        // Bit 0x1 lies inside the 0x7 mask, so the next pass redoes every value
                        // that depends on courseDetail. Returning true lets the base class
                        // schedule that pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.torvevel.app.ui.coursedetail.viewmodel.CourseDetailViewModel viewModel = mCourseDetailViewModel;
        // viewModel.courseDetail
        androidx.databinding.ObservableField<com.torvevel.app.ui.coursedetail.entity.CourseDetailInfoEntity> courseDetail = null;
        // viewModel.courseDetail.get()
        com.torvevel.app.ui.coursedetail.entity.CourseDetailInfoEntity viewModelCourseDetail = null;
        // viewModel.courseDetail.courseInfo
        com.torvevel.app.ui.coursedetail.entity.CourseDetailEntity courseDetailCourseInfo = null;
        // viewModel.courseDetail.courseInfo.type
        java.lang.Integer courseDetailCourseInfoType = null;
        // viewModel.courseDetail.courseInfo.chargeType
        java.lang.Integer courseDetailCourseInfoChargeType = null;
        // viewModel.courseDetail.courseInfo.playTimes
        java.lang.Integer courseDetailCourseInfoPlayTimes = null;
        // viewModel.courseDetail.courseInfo.oldPrice
        double courseDetailCourseInfoOldPrice = 0.0;
        // viewModel.courseDetail.courseInfo.name
        java.lang.String courseDetailCourseInfoName = null;
        // viewModel.courseDetail.courseInfo.speakerHeadImg
        java.lang.String courseDetailCourseInfoSpeakerHeadImg = null;
        // viewModel.courseDetail.courseInfo.speaker
        java.lang.String courseDetailCourseInfoSpeaker = null;
        // viewModel.courseDetail.courseInfo.monthResult
        java.lang.String courseDetailCourseInfoMonthResult = null;
        // viewModel.courseDetail.courseInfo.courseNumber
        java.lang.Integer courseDetailCourseInfoCourseNumber = null;
        // viewModel.courseDetail.courseInfo.price
        double courseDetailCourseInfoPrice = 0.0;
        // UNBOX.safeUnbox(viewModel.courseDetail.courseInfo.type)
        int courseDetailCourseInfoTypeJavaLangObjectNullInt0 = 0;
        // UNBOX.safeUnbox(viewModel.courseDetail.courseInfo.chargeType)
        int courseDetailCourseInfoChargeTypeJavaLangObjectNullInt = 0;
        // viewModel.courseDetail.courseInfo.oldPrice > 0.0
        boolean courseDetailCourseInfoOldPriceGreaterThanZero = false;
        // UNBOX.safeUnbox(viewModel.courseDetail.courseInfo.type) == 1
        boolean courseDetailCourseInfoTypeEqualsOne = false;
        // UNBOX.safeUnbox(viewModel.courseDetail.courseInfo.chargeType) != 0
        boolean courseDetailCourseInfoChargeTypeNotZero = false;
        // android.text.TextUtils.isEmpty(viewModel.courseDetail.courseInfo.monthResult)
        boolean textutilsIsEmptyCourseDetailCourseInfoMonthResult = false;
        // viewModel.courseDetail.courseInfo.playTimes + empty string resource
        java.lang.String videoNumberPlayedCount = null;
        // com.torvevel.app.utils.DigitalUtils.formatNum(videoNumberPlayedCount, false)
        java.lang.String digitsUtilFormatVideoNumberPlayCount = null;
        // learned count text
        java.lang.String learnNumText = null;
        // com.torvevel.app.utils.CommonUtil.formatDoublePoint(viewModel.courseDetail.courseInfo.price / 100.0) + empty string resource
        java.lang.String commonUtilsFormatDoublePointCourseDetailCourseInfoPrice = null;
        // price text
        java.lang.String priceViewText = null;
        // course nodes text
        java.lang.String courseDetailNodes = null;
        // priceOldVisibility
        int priceOldVisibility = 0;
        // visibility of the price views of a paid course
        int priceViewVisibility = 0;
        // courseDetailNodesVisibility
        int courseDetailNodesVisibility = 0;

        // Bits 0x1, 0x2 and 0x4 all mean the course data may have changed, so everything bound to
        // it is rebuilt. Bits above 0x4 exist only in the local dirtyFlags and record which side
        // of each condition this pass took.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.courseDetail
                    courseDetail = viewModel.courseDetail;
                }
                // Registration runs even when courseDetail is null. A model swap therefore moves
                // the listener off the old field, and onto the new one when there is one.
                updateRegistration(0, courseDetail);

                if (courseDetail != null) {
                    // read viewModel.courseDetail.get()
                    viewModelCourseDetail = courseDetail.get();
                }

                if (viewModelCourseDetail != null) {
                    // read viewModel.courseDetail.courseInfo
                    courseDetailCourseInfo = viewModelCourseDetail.getCourseInfo();
                }
                // When courseInfo is missing, every field keeps its default: null for objects and
                // 0.0 for both prices.
                if (courseDetailCourseInfo != null) {
                    // read viewModel.courseDetail.courseInfo.type
                    courseDetailCourseInfoType = courseDetailCourseInfo.getType();
                    // read viewModel.courseDetail.courseInfo.chargeType
                    courseDetailCourseInfoChargeType = courseDetailCourseInfo.getChargeType();
                    // read viewModel.courseDetail.courseInfo.playTimes
                    courseDetailCourseInfoPlayTimes = courseDetailCourseInfo.getPlayTimes();
                    // read viewModel.courseDetail.courseInfo.oldPrice
                    courseDetailCourseInfoOldPrice = courseDetailCourseInfo.getOldPrice();
                    // read viewModel.courseDetail.courseInfo.name
                    courseDetailCourseInfoName = courseDetailCourseInfo.getName();
                    // read viewModel.courseDetail.courseInfo.speakerHeadImg
                    courseDetailCourseInfoSpeakerHeadImg = courseDetailCourseInfo.getSpeakerHeadImg();
                    // read viewModel.courseDetail.courseInfo.speaker
                    courseDetailCourseInfoSpeaker = courseDetailCourseInfo.getSpeaker();
                }

                // read UNBOX.safeUnbox(viewModel.courseDetail.courseInfo.type)
                courseDetailCourseInfoTypeJavaLangObjectNullInt0 = androidx.databinding.ViewDataBinding.safeUnbox(courseDetailCourseInfoType);
                // read UNBOX.safeUnbox(viewModel.courseDetail.courseInfo.chargeType)
                courseDetailCourseInfoChargeTypeJavaLangObjectNullInt = androidx.databinding.ViewDataBinding.safeUnbox(courseDetailCourseInfoChargeType);
                // read viewModel.courseDetail.courseInfo.playTimes + empty string resource
                videoNumberPlayedCount = (courseDetailCourseInfoPlayTimes) + (mboundView10.getResources().getString(R.string.empty));
                // read viewModel.courseDetail.courseInfo.oldPrice > 0.0
                courseDetailCourseInfoOldPriceGreaterThanZero = (courseDetailCourseInfoOldPrice) > (0.0);
            // Records the oldPrice branch in local bit 0x1000 (above zero) or 0x800.
            if((dirtyFlags & 0x7L) != 0) {
                if(courseDetailCourseInfoOldPriceGreaterThanZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // safeUnbox turns a null type or chargeType into 0, so a missing value counts as
                // not type 1 and as a free course.
                courseDetailCourseInfoTypeEqualsOne = (courseDetailCourseInfoTypeJavaLangObjectNullInt0) == (1);
                courseDetailCourseInfoChargeTypeNotZero = (courseDetailCourseInfoChargeTypeJavaLangObjectNullInt) != (0);

                // read com.torvevel.app.utils.DigitalUtils.formatNum(videoNumberPlayedCount, false)
                digitsUtilFormatVideoNumberPlayCount = com.torvevel.app.utils.DigitalUtils.formatNum(videoNumberPlayedCount, false);
                // An old price of 0.0 or less, including the 0.0 default when courseInfo is
                // absent, hides priceOld; its text is not set here.
                priceOldVisibility = (courseDetailCourseInfoOldPriceGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            if((dirtyFlags & 0x7L) != 0) {
                // Type 1 sets 0x400, which later reads courseNumber for the node text. Any other
                // type sets 0x80 and 0x200 and leaves the node text to the fallback applied under
                // the 0x7 check below.
                if(courseDetailCourseInfoTypeEqualsOne) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                // A non-zero chargeType sets 0x40, which starts the monthResult and price path.
                // Zero takes the 0x20 and 0x2000 side and ends with the free label.
                if(courseDetailCourseInfoChargeTypeNotZero) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
            }
                courseDetailNodesVisibility = (courseDetailCourseInfoTypeEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                priceViewVisibility = (courseDetailCourseInfoChargeTypeNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // Example: a playTimes of 1200 becomes "1200" followed by R.string.empty, passes
                // through DigitalUtils.formatNum, and then gets the course_detail_learn_num text
                // appended for mboundView10.
                learnNumText = (digitsUtilFormatVideoNumberPlayCount) + (mboundView10.getResources().getString(R.string.course_detail_learn_num));
        }
        // Entered only when a branch above set 0x40 or 0x400. So monthResult is read only for paid
        // courses, and courseNumber only for type-1 courses.
        if ((dirtyFlags & 0x440L) != 0) {

                if (viewModel != null) {
                    // read viewModel.courseDetail
                    courseDetail = viewModel.courseDetail;
                }
                updateRegistration(0, courseDetail);

                if (courseDetail != null) {
                    // read viewModel.courseDetail.get()
                    viewModelCourseDetail = courseDetail.get();
                }

                if (viewModelCourseDetail != null) {
                    // read viewModel.courseDetail.courseInfo
                    courseDetailCourseInfo = viewModelCourseDetail.getCourseInfo();
                }
            if ((dirtyFlags & 0x40L) != 0) {
                if (courseDetailCourseInfo != null) {
                    // read viewModel.courseDetail.courseInfo.monthResult
                    courseDetailCourseInfoMonthResult = courseDetailCourseInfo.getMonthResult();
                }
                // read android.text.TextUtils.isEmpty(viewModel.courseDetail.courseInfo.monthResult)
                textutilsIsEmptyCourseDetailCourseInfoMonthResult = android.text.TextUtils.isEmpty(courseDetailCourseInfoMonthResult);
                // A null or empty monthResult sets 0x10, which builds the formatted price.
                // Otherwise 0x8 keeps monthResult itself as the text.
                if(textutilsIsEmptyCourseDetailCourseInfoMonthResult) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (courseDetailCourseInfo != null) {
                    // read viewModel.courseDetail.courseInfo.courseNumber
                    courseDetailCourseInfoCourseNumber = courseDetailCourseInfo.getCourseNumber();
                }
                // Example: a courseNumber of 12 yields course_detail_nodes1, then "12", then
                // course_detail_nodes2.
                courseDetailNodes = ((mboundView8.getResources().getString(R.string.course_detail_nodes1)) + (courseDetailCourseInfoCourseNumber)) + (mboundView8.getResources().getString(R.string.course_detail_nodes2));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // For any type other than 1, the node text becomes R.string.empty, and mboundView9
                // is hidden by courseDetailNodesVisibility.
                if (!courseDetailCourseInfoTypeEqualsOne) {
                    courseDetailNodes = mboundView8.getResources().getString(R.string.empty);
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                if (courseDetailCourseInfo != null) {
                    // read viewModel.courseDetail.courseInfo.price
                    courseDetailCourseInfoPrice = courseDetailCourseInfo.getPrice();
                }
                // The price is divided by 100.0 before formatting. For example, 2599 becomes
                // 25.99, is passed to CommonUtil.formatDoublePoint, and then has R.string.empty
                // appended.
                commonUtilsFormatDoublePointCourseDetailCourseInfoPrice = com.torvevel.app.utils.CommonUtil.formatDoublePoint(courseDetailCourseInfoPrice / 100.0) + (mboundView4.getResources().getString(R.string.empty));
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // paid course: the month result, or the formatted price when it is empty
                priceViewText = (textutilsIsEmptyCourseDetailCourseInfoMonthResult) ? (commonUtilsFormatDoublePointCourseDetailCourseInfoPrice) : (courseDetailCourseInfoMonthResult);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // A free course (chargeType 0 or null) never reaches the 0x40 block, so its price
                // text here goes from null to the course_detail_free label.
                if (!courseDetailCourseInfoChargeTypeNotZero) {
                    priceViewText = mboundView4.getResources().getString(R.string.course_detail_free);
                }
        }

        // The views are written only after every value is settled, all under one mask.
        // mboundView3, mboundView6 and mboundView7 share the paid-course visibility.
        if ((dirtyFlags & 0x7L) != 0) {

                // The speaker head image URL goes to the image adapter together with
                // R.mipmap.ic_default_head as its resource argument.
                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHead, courseDetailCourseInfoSpeakerHeadImg, R.mipmap.ic_default_head);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, learnNumText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, courseDetailCourseInfoSpeaker);
                this.mboundView3.setVisibility(priceViewVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, priceViewText);
                this.mboundView6.setVisibility(priceViewVisibility);
                this.mboundView7.setVisibility(priceViewVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, courseDetailNodes);
                this.mboundView9.setVisibility(courseDetailNodesVisibility);
                this.priceOld.setVisibility(priceOldVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, courseDetailCourseInfoName);
        }
        // Only the 0x4 bit from invalidateAll, including the one in the constructor, installs the
        // watcher; model or field changes never reinstall it. The listener reads
        // mCourseDetailViewModel afresh on each text change, so it follows whichever model is
        // current.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textTitleandroidTextAttrChanged);
        }
    }
}
