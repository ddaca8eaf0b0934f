/*
 * Binds the course detail screen's views to the courseDetail observable field of a
 * CourseDetailViewModel. Three things set a bit in mDirtyFlags and request a rebind: setting the
 * view model, replacing the field's value, and invalidateAll. executeBindings then takes and
 * clears those bits. It reads the course info entity, derives texts and visibilities, and writes
 * them to the views. The courseDetail field is registered as local field 0, so replacing its value
 * comes back through onFieldChange. Higher bits exist only inside executeBindings, where they
 * record which branch was chosen so later steps know whether to compute the month result, price
 * text and duration values.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.coursedetail.entity.CourseDetailEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseDetailInfoEntity;
import com.torvevel.app.ui.coursedetail.viewmodel.CourseDetailViewModel;
import com.torvevel.app.utils.CommonUtil;
import com.torvevel.app.utils.DigitalUtils;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ActivityCourseDetailsBindingImpl extends ActivityCourseDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to fixed slots 12 to 25 of the bindings array, which the constructor
        // casts to the named views passed to the superclass. Slot 0 is the root, and slots 1 to 11
        // hold the views whose values are set in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 12);
        sViewsWithIds.put(R.id.player, 13);
        sViewsWithIds.put(R.id.coordintor_layout, 14);
        sViewsWithIds.put(R.id.appBar, 15);
        sViewsWithIds.put(R.id.collapsing_toobar, 16);
        sViewsWithIds.put(R.id.rl_topLayout, 17);
        sViewsWithIds.put(R.id.text_title, 18);
        sViewsWithIds.put(R.id.course_num, 19);
        sViewsWithIds.put(R.id.ad_center_root, 20);
        sViewsWithIds.put(R.id.indicator, 21);
        sViewsWithIds.put(R.id.viewPager, 22);
        sViewsWithIds.put(R.id.app_bottom_buy, 23);
        sViewsWithIds.put(R.id.collection_status, 24);
        sViewsWithIds.put(R.id.buy_course, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bound views follow their slot numbers: 1 shows when the course is charged, 2 holds the price
     * text, 4 and 5 show for a charged VIP-free course, 6 shows for type 1, 7 and 8 show the
     * duration, 9 holds the learner count and 11 the speaker.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree into 26 slots, one per bound view and per id in
     * sViewsWithIds, and the private constructor then reads them by index.
     */
    public ActivityCourseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field, courseDetail at id 0.
        // The view arguments come from the slots in sViewsWithIds, except ivHead (slot 10) and
        // priceOld (slot 3), which are bound views.
        super(bindingComponent, root, 1
            , new ViewStubProxy((ViewStub) bindings[20])
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[21]
            , (com.torvevel.app.weight.RoundImageView) bindings[10]
            , (com.torvevel.lib_video.player.VideoView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            );
        // Links the view stub proxy from slot 20 to this binding, so that the stub's own binding,
        // once inflated, can be driven from executeBindings.
        this.adCenterRoot.setContainingBinding(this);
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.priceOld.setTag(null);
        // Tags the root with this binding before invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind; it falls inside the 0x7 mask that executeBindings
                // tests, so every derived value is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over counts as pending, including the all-ones start value set before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is left unset and reported
        // with false.
        if (BR.courseDetailViewModel == variableId) {
            setCourseDetailViewModel((com.torvevel.app.ui.coursedetail.viewmodel.CourseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourseDetailViewModel(@Nullable com.torvevel.app.ui.coursedetail.viewmodel.CourseDetailViewModel CourseDetailViewModel) {
        this.mCourseDetailViewModel = CourseDetailViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced. notifyPropertyChanged informs observers of
            // this binding, and the rebind re-reads courseDetail from the new model and
            // re-registers field 0 to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.courseDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the courseDetail field registered in executeBindings; no other
                // id is registered, so every other id returns false.
                return onChangeCourseDetailViewModelCourseDetail((androidx.databinding.ObservableField<com.torvevel.app.ui.coursedetail.entity.CourseDetailInfoEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseDetailViewModelCourseDetail(androidx.databinding.ObservableField<com.torvevel.app.ui.coursedetail.entity.CourseDetailInfoEntity> CourseDetailViewModelCourseDetail, int fieldId) {
        // A fieldId of BR._all means the field's value itself was replaced. Only that marks the binding
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is the third trigger covered by the 0x7 mask in executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a change that lands while binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseDetailViewModel courseDetailViewModel = mCourseDetailViewModel;
        ObservableField<CourseDetailInfoEntity> courseDetailViewModelCourseDetail = null;
        CourseDetailInfoEntity courseDetailViewModelCourseDetailGet = null;
        CourseDetailEntity courseDetailViewModelCourseDetailCourseInfo = null;
        java.lang.Integer courseInfoDuration = null;
        java.lang.String courseInfoSpeakerHeadImg = null;
        java.lang.String courseInfoSpeaker = null;
        int courseInfoDurationInt = 0;
        boolean isVipFreeEquals1 = false;
        boolean typeEquals0 = false;
        boolean chargeTypeNotEquals0 = false;
        java.lang.String durationText = null;
        java.lang.String learnNumText = null;
        int typeEquals1Visibility = 0;
        int oldPriceVisibility = 0;
        int chargeTypeVisibility = 0;
        int vipChargedVisibility = 0;
        java.lang.String monthResult = null;
        boolean monthResultIsEmpty = false;
        boolean type0WithDuration = false;
        int durationVisibility = 0;
        java.lang.String priceText = null;

        // Any of the three triggers (0x1 field value, 0x2 view model, 0x4 full) recomputes every
        // value. The chain of view model, courseDetail, its value and getCourseInfo stops at the
        // first null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (courseDetailViewModel != null) {
                // read courseDetailViewModel.courseDetail
                courseDetailViewModelCourseDetail = courseDetailViewModel.courseDetail;
            }
            // Ties local field 0 to the current courseDetail, even when it is null, so a later
            // replacement of its value reaches onFieldChange.
            updateRegistration(0, courseDetailViewModelCourseDetail);

            if (courseDetailViewModelCourseDetail != null) {
                // read courseDetailViewModel.courseDetail.get()
                courseDetailViewModelCourseDetailGet = courseDetailViewModelCourseDetail.get();
            }

            if (courseDetailViewModelCourseDetailGet != null) {
                // read courseDetailViewModel.courseDetail.get().getCourseInfo()
                courseDetailViewModelCourseDetailCourseInfo = courseDetailViewModelCourseDetailGet.getCourseInfo();
            }

            // With no course info every Integer stays null, and safeUnbox below turns each into 0.
            // A missing course therefore counts as type 0, not VIP-free and free of charge, and
            // its old price of 0.0 hides priceOld.
            java.lang.Integer courseInfoIsVipFree = null;
            java.lang.Integer courseInfoType = null;
            java.lang.Integer courseInfoChargeType = null;
            java.lang.Integer courseInfoPlayTimes = null;
            double courseInfoOldPrice = 0.0;
            if (courseDetailViewModelCourseDetailCourseInfo != null) {
                courseInfoIsVipFree = courseDetailViewModelCourseDetailCourseInfo.getIsVipFree();
                courseInfoType = courseDetailViewModelCourseDetailCourseInfo.getType();
                courseInfoChargeType = courseDetailViewModelCourseDetailCourseInfo.getChargeType();
                courseInfoPlayTimes = courseDetailViewModelCourseDetailCourseInfo.getPlayTimes();
                courseInfoOldPrice = courseDetailViewModelCourseDetailCourseInfo.getOldPrice();
                courseInfoSpeakerHeadImg = courseDetailViewModelCourseDetailCourseInfo.getSpeakerHeadImg();
                courseInfoSpeaker = courseDetailViewModelCourseDetailCourseInfo.getSpeaker();
                courseInfoDuration = courseDetailViewModelCourseDetailCourseInfo.getDuration();
            }

            int courseInfoIsVipFreeInt = ViewDataBinding.safeUnbox(courseInfoIsVipFree);
            int courseInfoTypeInt = ViewDataBinding.safeUnbox(courseInfoType);
            int courseInfoChargeTypeInt = ViewDataBinding.safeUnbox(courseInfoChargeType);
            // read courseInfo.getPlayTimes() + (@string/empty)
            java.lang.String courseInfoPlayTimesString = courseInfoPlayTimes + mboundView9.getResources().getString(R.string.empty);
            boolean oldPricePositive = courseInfoOldPrice > 0.0;
            courseInfoDurationInt = ViewDataBinding.safeUnbox(courseInfoDuration);
            // These branch bits live only in the local dirtyFlags. Later steps test 0x10 (type 0),
            // 0x100 (type 0 with a duration), 0x1000 (charged) and 0x4000 (empty month result);
            // the other bits are not read again.
            dirtyFlags |= oldPricePositive ? 0x40000L : 0x20000L;

            isVipFreeEquals1 = courseInfoIsVipFreeInt == 1;
            boolean typeEquals1 = courseInfoTypeInt == 1;
            typeEquals0 = courseInfoTypeInt == 0;
            chargeTypeNotEquals0 = courseInfoChargeTypeInt != 0;

            java.lang.String formattedPlayTimes = DigitalUtils.formatNum(courseInfoPlayTimesString, false);
            oldPriceVisibility = oldPricePositive ? View.VISIBLE : View.GONE;
            durationText = DigitalUtils.formatDuration(courseInfoDurationInt);

            dirtyFlags |= isVipFreeEquals1 ? 0x40L : 0x20L;
            dirtyFlags |= typeEquals1 ? 0x400L : 0x200L;
            dirtyFlags |= typeEquals0 ? 0x10L : 0x8L;
            // A non-zero charge type sets 0x1000, which gates the month result read and the price
            // text below.
            dirtyFlags |= chargeTypeNotEquals0 ? (0x1000L | 0x100000L) : (0x800L | 0x80000L);

            typeEquals1Visibility = typeEquals1 ? View.VISIBLE : View.GONE;
            chargeTypeVisibility = chargeTypeNotEquals0 ? View.VISIBLE : View.GONE;
            learnNumText = formattedPlayTimes + mboundView9.getResources().getString(R.string.course_detail_learn_num);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // VIP-free course that is charged
            boolean vipCharged = isVipFreeEquals1 ? chargeTypeNotEquals0 : false;
            dirtyFlags |= vipCharged ? 0x10000L : 0x8000L;
            vipChargedVisibility = vipCharged ? View.VISIBLE : View.GONE;
        }

        // Runs only for charged courses: walks the same chain again to read getMonthResult, then
        // records with 0x4000 whether the result is null or empty.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (courseDetailViewModel != null) {
                courseDetailViewModelCourseDetail = courseDetailViewModel.courseDetail;
            }
            updateRegistration(0, courseDetailViewModelCourseDetail);
            if (courseDetailViewModelCourseDetail != null) {
                courseDetailViewModelCourseDetailGet = courseDetailViewModelCourseDetail.get();
            }
            if (courseDetailViewModelCourseDetailGet != null) {
                courseDetailViewModelCourseDetailCourseInfo = courseDetailViewModelCourseDetailGet.getCourseInfo();
            }
            if (courseDetailViewModelCourseDetailCourseInfo != null) {
                // read courseInfo.getMonthResult()
                monthResult = courseDetailViewModelCourseDetailCourseInfo.getMonthResult();
            }
            monthResultIsEmpty = TextUtils.isEmpty(monthResult);
            dirtyFlags |= monthResultIsEmpty ? 0x4000L : 0x2000L;
        }

        // Duration is checked for null only when bit 0x10 says the type is 0; otherwise this stays
        // false.
        boolean durationNotNull = (dirtyFlags & 0x10L) != 0 && courseInfoDuration != null;
        if ((dirtyFlags & 0x7L) != 0) {
            type0WithDuration = typeEquals0 ? durationNotNull : false;
            dirtyFlags |= type0WithDuration ? 0x100L : 0x80L;
        }

        // Likewise, the unboxed duration is checked for zero only when bit 0x100 says the type is
        // 0 and a duration exists.
        boolean durationNotZero = (dirtyFlags & 0x100L) != 0 && courseInfoDurationInt != 0;
        // The numeric price is built only for charged courses with an empty month result. For
        // example, getPrice 1990 passes 19.9 to formatDoubleDef, while a null course info passes
        // 0.0.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read CommonUtil.formatDoubleDef(courseInfo.getPrice() / 100.0) + (@string/empty)
            priceText = CommonUtil.formatDoubleDef((courseDetailViewModelCourseDetailCourseInfo != null ? courseDetailViewModelCourseDetailCourseInfo.getPrice() : 0.0) / 100.0)
                    + mboundView2.getResources().getString(R.string.empty);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Duration views 7 and 8 show only when the type is 0 and the duration is non-null and
            // non-zero. Type 0 with a duration of 0 or null hides them, and so does type 1.
            boolean showDuration = type0WithDuration ? durationNotZero : false;
            dirtyFlags |= showDuration ? 0x400000L : 0x200000L;
            durationVisibility = showDuration ? View.VISIBLE : View.GONE;
        }

        // Sets the price text for charged courses: a non-empty month result replaces the numeric
        // price, and an empty one keeps it. When 0x1000 is clear, the text is reset to null before
        // the free check below.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (!monthResultIsEmpty) {
                priceText = monthResult;
            }
        }
        else {
            priceText = null;
        }

        // A charge type of 0, including a missing one, replaces the text with the free string, so
        // the null from the reset above is never shown.
        if ((dirtyFlags & 0x7L) != 0) {
            if (!chargeTypeNotEquals0) {
                priceText = mboundView2.getResources().getString(R.string.course_detail_free);
            }
        }
        else {
            priceText = null;
        }

        // Every view write sits under the 0x7 mask, so any trigger rewrites all of them. ivHead
        // falls back to the default head image resource.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewAdapter.setImageUri(this.ivHead, courseInfoSpeakerHeadImg, R.mipmap.ic_default_head);
            this.mboundView1.setVisibility(chargeTypeVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, courseInfoSpeaker);
            TextViewBindingAdapter.setText(this.mboundView2, priceText);
            this.mboundView4.setVisibility(vipChargedVisibility);
            this.mboundView5.setVisibility(vipChargedVisibility);
            this.mboundView6.setVisibility(typeEquals1Visibility);
            this.mboundView7.setVisibility(durationVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, durationText);
            this.mboundView8.setVisibility(durationVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, learnNumText);
            this.priceOld.setVisibility(oldPriceVisibility);
        }
        // Runs the view stub's binding in the same pass once it has been inflated, so its views
        // update together with this screen's.
        if (adCenterRoot.getBinding() != null) {
            executeBindingsOn(adCenterRoot.getBinding());
        }
    }
}
