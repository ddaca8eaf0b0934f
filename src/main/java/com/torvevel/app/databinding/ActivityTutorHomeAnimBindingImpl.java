/*
 * Binds the tutor home layout's views to a TutorHomeAnimPageViewModel. It fills in the profile
 * texts, the gender and VIP visibility and the click commands, plus one counter that shows the
 * message count or the dance value depending on userOwn. Changes are recorded as bits in
 * mDirtyFlags: the view model setter, invalidateAll and the two observable callbacks routed
 * through onFieldChange each set a bit and request a rebind. executeBindings later takes and
 * clears those bits and touches only views whose inputs are flagged. Inside it, extra bits on a
 * local copy record which branch each condition took, and these gate the formatting calls that
 * follow. Text typed into tbName flows back through tbNameandroidTextAttrChanged into the current
 * UserEntity's username.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.mine.viewmodel.TutorHomeAnimPageViewModel;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.weight.NoScrollViewPager;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.app.weight.scalinglib.ScalingLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityTutorHomeAnimBindingImpl extends ActivityTutorHomeAnimBinding {

    /**
     * No included sub-layouts are declared, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 16 to 39 of the bindings
        // array, after the 16 slots (0 to 15) that the layout marks for binding. These slot
        // numbers must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 16);
        sViewsWithIds.put(R.id.root_top_info, 17);
        sViewsWithIds.put(R.id.head_bg_img, 18);
        sViewsWithIds.put(R.id.root_top, 19);
        sViewsWithIds.put(R.id.root_arrow, 20);
        sViewsWithIds.put(R.id.iv_arrow, 21);
        sViewsWithIds.put(R.id.tv_edit, 22);
        sViewsWithIds.put(R.id.iv_head, 23);
        sViewsWithIds.put(R.id.message_container, 24);
        sViewsWithIds.put(R.id.message_text, 25);
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.tv_edit_2, 27);
        sViewsWithIds.put(R.id.viewPager, 28);
        sViewsWithIds.put(R.id.scalingLayout, 29);
        sViewsWithIds.put(R.id.root_1, 30);
        sViewsWithIds.put(R.id.tv1, 31);
        sViewsWithIds.put(R.id.line1, 32);
        sViewsWithIds.put(R.id.root_2, 33);
        sViewsWithIds.put(R.id.tv2, 34);
        sViewsWithIds.put(R.id.line2, 35);
        sViewsWithIds.put(R.id.root_3, 36);
        sViewsWithIds.put(R.id.tv3, 37);
        sViewsWithIds.put(R.id.line3, 38);
        sViewsWithIds.put(R.id.edit, 39);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds slot N of the bindings array. These views have no id in
     * sViewsWithIds, so they are reachable only through these private fields and not through the
     * public fields of the parent binding.
     */
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener tbNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when tbName's text changes and copies the new text into the UserEntity currently
        // held by the view model. It reads the view model at call time, so a later
        // setTutorHomeAnimPageViewModel is picked up without reattaching the watcher.
        @Override
        public void onChange() {
            // Inverse of mTutorHomeAnimPageViewModel.userEntityObservableField.username
            //         is mTutorHomeAnimPageViewModel.userEntityObservableField.get().setUsername((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tbName);
            // localize variables for thread safety
            // mTutorHomeAnimPageViewModel
            TutorHomeAnimPageViewModel tutorHomeAnimPageViewModel = ActivityTutorHomeAnimBindingImpl.this.mTutorHomeAnimPageViewModel;
            // mTutorHomeAnimPageViewModel.userEntityObservableField != null
            boolean mTutorHomeAnimPageViewModelUserEntityObservableFieldJavaLangObjectNull = false;
            // mTutorHomeAnimPageViewModel.userEntityObservableField
            ObservableField<UserEntity> mTutorHomeAnimPageViewModelUserEntityObservableField = null;

            // One boolean is reused for three null checks in turn (view model, observable field,
            // entity), and the write happens only when all three are non-null. For example, a view
            // model whose userEntityObservableField holds null makes the edit a no-op.
            mTutorHomeAnimPageViewModelUserEntityObservableFieldJavaLangObjectNull = (tutorHomeAnimPageViewModel) != (null);
            if (mTutorHomeAnimPageViewModelUserEntityObservableFieldJavaLangObjectNull) {

                mTutorHomeAnimPageViewModelUserEntityObservableField = tutorHomeAnimPageViewModel.userEntityObservableField;

                mTutorHomeAnimPageViewModelUserEntityObservableFieldJavaLangObjectNull = (mTutorHomeAnimPageViewModelUserEntityObservableField) != (null);
                if (mTutorHomeAnimPageViewModelUserEntityObservableFieldJavaLangObjectNull) {

                    UserEntity data = mTutorHomeAnimPageViewModelUserEntityObservableField.get();

                    mTutorHomeAnimPageViewModelUserEntityObservableFieldJavaLangObjectNull = (data) != (null);
                    if (mTutorHomeAnimPageViewModelUserEntityObservableFieldJavaLangObjectNull) {

                        // Mutates the held UserEntity in place instead of calling set on the
                        // ObservableField, so this path never passes through onFieldChange.
                        data.setUsername(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * Bit 0x1 marks a userEntityObservableField change, 0x2 a userOwn change, 0x4 a newly set view
     * model and 0x8 a full invalidation. Higher bits are only ever set on the local copy inside
     * executeBindings. The field starts at -1 so hasPendingBindings reports true before the
     * constructor's invalidateAll overwrites it with 0x8.
     */
    private long mDirtyFlags = -1L;
    public ActivityTutorHomeAnimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 40 slots: 0 to 15 for views tagged for binding, and 16 to 39 for the id'd
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityTutorHomeAnimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the observable registration table: slot 0 is userEntityObservableField and
        // slot 1 is userOwn, the same indices used in updateRegistration and onFieldChange. The
        // casts are positional and must follow the parent constructor's parameter order.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[16]
            , (ImageView) bindings[39]
            , (ImageView) bindings[18]
            , (ImageView) bindings[21]
            , (RoundImageView) bindings[23]
            , (View) bindings[32]
            , (View) bindings[35]
            , (View) bindings[38]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[14]
            , (TextView) bindings[25]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[36]
            , (FrameLayout) bindings[20]
            , (LinearLayout) bindings[19]
            , (RelativeLayout) bindings[17]
            , (ScalingLayout) bindings[29]
            , (TextView) bindings[1]
            , (Toolbar) bindings[26]
            , (TextView) bindings[31]
            , (TextView) bindings[34]
            , (TextView) bindings[37]
            , (TextView) bindings[22]
            , (TextView) bindings[27]
            , (NoScrollViewPager) bindings[28]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each bound view's binding tag is cleared once it has been captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.messageContent.setTag(null);
        this.tbName.setTag(null);
        // Associates this binding with the root view so it can later be found again from that
        // view.
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, no view holds model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding any pending bits, because 0x8 alone already
                // forces every branch in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use. Any non-zero bit, including one set by a
        // pending observable change, counts as pending.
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
        // Only the tutorHomeAnimPageViewModel id is accepted. Any other id returns false and
        // leaves the binding unchanged, so the caller can tell the variable does not belong to
        // this layout.
        if (BR.tutorHomeAnimPageViewModel == variableId) {
            setTutorHomeAnimPageViewModel((TutorHomeAnimPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTutorHomeAnimPageViewModel(@Nullable TutorHomeAnimPageViewModel tutorHomeAnimPageViewModel) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // view model. A null view model is allowed and leaves the dependent views with their empty
        // or default values.
        this.mTutorHomeAnimPageViewModel = tutorHomeAnimPageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tutorHomeAnimPageViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration. An unknown slot
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTutorHomeAnimPageViewModelUserEntityObservableField((ObservableField<UserEntity>) object, fieldId);
            case 1 :
                return onChangeTutorHomeAnimPageViewModelUserOwn((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTutorHomeAnimPageViewModelUserEntityObservableField(ObservableField<UserEntity> tutorHomeAnimPageViewModelUserEntityObservableField, int fieldId) {
        // Only a whole-value change (BR._all) marks 0x1. Other property ids are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTutorHomeAnimPageViewModelUserOwn(ObservableField<Boolean> tutorHomeAnimPageViewModelUserOwn, int fieldId) {
        // Same rule as the entity field: only a whole-value change of userOwn raises 0x2.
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
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A change arriving while the views are
        // being updated therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy, so a concurrent setter cannot swap the view model midway through this pass.
        TutorHomeAnimPageViewModel tutorHomeAnimPageViewModel = this.mTutorHomeAnimPageViewModel;
        ObservableField<UserEntity> mTutorHomeAnimPageViewModelUserEntityObservableField = null;
        UserEntity mTutorHomeAnimPageViewModelUserEntityObservableFieldGet = null;
        ObservableField<Boolean> mTutorHomeAnimPageViewModelUserOwn = null;
        Boolean mTutorHomeAnimPageViewModelUserOwnGet = null;
        BindingCommand mTutorHomeAnimPageViewModelFollowClick = null;
        BindingCommand mTutorHomeAnimPageViewModelMessageClick = null;
        BindingCommand mTutorHomeAnimPageViewModelFansClick = null;
        String mTutorHomeAnimPageViewModelUserEntityIntegral = null;
        String mTutorHomeAnimPageViewModelUserEntityGender = null;
        Integer mTutorHomeAnimPageViewModelUserEntityIsVip = null;
        String mTutorHomeAnimPageViewModelUserEntityUsername = null;
        String mTutorHomeAnimPageViewModelUserEntityFansCount = null;
        String mTutorHomeAnimPageViewModelUserEntityFollowCount = null;
        String mTutorHomeAnimPageViewModelUserEntityCelebrityTitle = null;
        Integer mTutorHomeAnimPageViewModelUserEntityDanceValue = null;
        String mTutorHomeAnimPageViewModelUserEntityMessageCount = null;
        boolean mTutorHomeAnimPageViewModelUserEntityIntegralEmpty = false;
        boolean mTutorHomeAnimPageViewModelUserEntityGenderStringValueOf1 = false;
        boolean mTutorHomeAnimPageViewModelUserEntityGenderEmpty = false;
        boolean mTutorHomeAnimPageViewModelUserEntityGenderStringValueOf0 = false;
        boolean mTutorHomeAnimPageViewModelUserEntityFansCountEmpty = false;
        boolean mTutorHomeAnimPageViewModelUserEntityFollowCountEmpty = false;
        boolean mTutorHomeAnimPageViewModelUserEntityCelebrityTitleEmpty = false;
        boolean mTutorHomeAnimPageViewModelUserEntityIsVipSafeUnboxGreaterThan0 = false;
        boolean mTutorHomeAnimPageViewModelUserOwnSafeUnbox = false;
        boolean mTutorHomeAnimPageViewModelUserEntityDanceValueSafeUnboxEqual0 = false;
        boolean mTutorHomeAnimPageViewModelUserEntityMessageCountEmpty = false;
        int mTutorHomeAnimPageViewModelUserEntityGenderStringValueOf1ViewVISIBLEViewGONE = 0;
        int mTutorHomeAnimPageViewModelUserEntityGenderStringValueOf0ViewVISIBLEViewGONE = 0;
        int mTutorHomeAnimPageViewModelUserEntityGenderEmptyViewGONEViewVISIBLE = 0;
        int mTutorHomeAnimPageViewModelUserEntityIsVipSafeUnboxGreaterThan0ViewVISIBLEViewGONE = 0;
        String mMboundView7Text = null;

        // 0xf covers all four trigger bits; with none of them set, the derived branch bits below
        // stay clear and no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is a new view model or a full invalidation; the click commands depend only on
            // the view model object, not on its observable fields.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (tutorHomeAnimPageViewModel != null) {
                        // read mTutorHomeAnimPageViewModel.followClick
                        mTutorHomeAnimPageViewModelFollowClick = tutorHomeAnimPageViewModel.followClick;
                        // read mTutorHomeAnimPageViewModel.messageClick
                        mTutorHomeAnimPageViewModelMessageClick = tutorHomeAnimPageViewModel.messageClick;
                        // read mTutorHomeAnimPageViewModel.fansClick
                        mTutorHomeAnimPageViewModelFansClick = tutorHomeAnimPageViewModel.fansClick;
                    }
            }
            // 0xd (entity change, new view model or full invalidation) re-reads the entity and
            // every field shown in the header. A userOwn-only change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (tutorHomeAnimPageViewModel != null) {
                        // read mTutorHomeAnimPageViewModel.userEntityObservableField
                        mTutorHomeAnimPageViewModelUserEntityObservableField = tutorHomeAnimPageViewModel.userEntityObservableField;
                    }
                    // Moves slot 0's listener to the field now held by the view model. When that
                    // field is null, the slot ends up with no observable.
                    updateRegistration(0, mTutorHomeAnimPageViewModelUserEntityObservableField);

                    if (mTutorHomeAnimPageViewModelUserEntityObservableField != null) {
                        // read mTutorHomeAnimPageViewModel.userEntityObservableField.get()
                        mTutorHomeAnimPageViewModelUserEntityObservableFieldGet = mTutorHomeAnimPageViewModelUserEntityObservableField.get();
                    }

                    // With a null entity every value stays null. The empty checks below then yield
                    // the zero text for the counters, hide the gender container and hide the VIP
                    // container, because a null isVip unboxes to 0.
                    if (mTutorHomeAnimPageViewModelUserEntityObservableFieldGet != null) {
                        mTutorHomeAnimPageViewModelUserEntityIntegral = mTutorHomeAnimPageViewModelUserEntityObservableFieldGet.getIntegral();
                        mTutorHomeAnimPageViewModelUserEntityGender = mTutorHomeAnimPageViewModelUserEntityObservableFieldGet.getGender();
                        mTutorHomeAnimPageViewModelUserEntityIsVip = mTutorHomeAnimPageViewModelUserEntityObservableFieldGet.getIsVip();
                        mTutorHomeAnimPageViewModelUserEntityUsername = mTutorHomeAnimPageViewModelUserEntityObservableFieldGet.getUsername();
                        mTutorHomeAnimPageViewModelUserEntityFansCount = mTutorHomeAnimPageViewModelUserEntityObservableFieldGet.getFansCount();
                        mTutorHomeAnimPageViewModelUserEntityFollowCount = mTutorHomeAnimPageViewModelUserEntityObservableFieldGet.getFollowCount();
                        mTutorHomeAnimPageViewModelUserEntityCelebrityTitle = mTutorHomeAnimPageViewModelUserEntityObservableFieldGet.getCelebrityTitle();
                    }

                    mTutorHomeAnimPageViewModelUserEntityIntegralEmpty = TextUtils.isEmpty(mTutorHomeAnimPageViewModelUserEntityIntegral);
                    // The constant is the receiver, so a null gender gives false instead of
                    // throwing. For example, "0" shows mboundView3, "1" shows mboundView4, and any
                    // other non-empty value shows mboundView2 with both icons gone.
                    mTutorHomeAnimPageViewModelUserEntityGenderStringValueOf1 = String.valueOf(1).equals(mTutorHomeAnimPageViewModelUserEntityGender);
                    mTutorHomeAnimPageViewModelUserEntityGenderEmpty = TextUtils.isEmpty(mTutorHomeAnimPageViewModelUserEntityGender);
                    mTutorHomeAnimPageViewModelUserEntityGenderStringValueOf0 = String.valueOf(0).equals(mTutorHomeAnimPageViewModelUserEntityGender);
                    // safeUnbox turns a null Integer into 0, which makes the later "greater than
                    // 0" test false.
                    int mTutorHomeAnimPageViewModelUserEntityIsVipSafeUnbox = ViewDataBinding.safeUnbox(mTutorHomeAnimPageViewModelUserEntityIsVip);
                    // The my_vip string is followed by isVip's text. For example, isVip 3 yields
                    // my_vip plus "3", and R.string.empty is appended further down.
                    String mMboundView7ResourcesGetStringMyVip = mboundView7.getResources().getString(R.string.my_vip) + mTutorHomeAnimPageViewModelUserEntityIsVip;
                    mTutorHomeAnimPageViewModelUserEntityFansCountEmpty = TextUtils.isEmpty(mTutorHomeAnimPageViewModelUserEntityFansCount);
                    mTutorHomeAnimPageViewModelUserEntityFollowCountEmpty = TextUtils.isEmpty(mTutorHomeAnimPageViewModelUserEntityFollowCount);
                    mTutorHomeAnimPageViewModelUserEntityCelebrityTitleEmpty = TextUtils.isEmpty(mTutorHomeAnimPageViewModelUserEntityCelebrityTitle);
                    // This test repeats the enclosing condition, so it always holds here. The bit
                    // chosen (0x200000 for an empty integral, 0x100000 otherwise) decides whether
                    // formatNum runs for the integral.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(mTutorHomeAnimPageViewModelUserEntityIntegralEmpty) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(mTutorHomeAnimPageViewModelUserEntityGenderStringValueOf1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(mTutorHomeAnimPageViewModelUserEntityGenderStringValueOf0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // Bit 0x4000 (non-empty fans count) is what later allows
                    // DigitalUtils.formatNum on that count.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(mTutorHomeAnimPageViewModelUserEntityFansCountEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // Bit 0x400000 (non-empty follow count) gates formatNum on the follow count in
                    // the same way.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(mTutorHomeAnimPageViewModelUserEntityFollowCountEmpty) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(mTutorHomeAnimPageViewModelUserEntityCelebrityTitleEmpty) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // read String.valueOf(1).equals(gender) ? View.VISIBLE : View.GONE
                    mTutorHomeAnimPageViewModelUserEntityGenderStringValueOf1ViewVISIBLEViewGONE = ((mTutorHomeAnimPageViewModelUserEntityGenderStringValueOf1) ? (View.VISIBLE) : (View.GONE));
                    // read String.valueOf(0).equals(gender) ? View.VISIBLE : View.GONE
                    mTutorHomeAnimPageViewModelUserEntityGenderStringValueOf0ViewVISIBLEViewGONE = ((mTutorHomeAnimPageViewModelUserEntityGenderStringValueOf0) ? (View.VISIBLE) : (View.GONE));
                    // read SafeUnbox(isVip) > 0
                    mTutorHomeAnimPageViewModelUserEntityIsVipSafeUnboxGreaterThan0 = (mTutorHomeAnimPageViewModelUserEntityIsVipSafeUnbox) > (0);
                    // read getString(R.string.my_vip) + isVip + getString(R.string.empty)
                    mMboundView7Text = mMboundView7ResourcesGetStringMyVip + mboundView7.getResources().getString(R.string.empty);

                    if((dirtyFlags & 0xdL) != 0) {
                        if(!mTutorHomeAnimPageViewModelUserEntityGenderEmpty) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        // Example: isVip 2 sets 0x20000 and shows mboundView6; isVip 0 or null
                        // sets 0x10000 and hides it.
                        if(mTutorHomeAnimPageViewModelUserEntityIsVipSafeUnboxGreaterThan0) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                    // read TextUtils.isEmpty(gender) ? View.GONE : View.VISIBLE
                    mTutorHomeAnimPageViewModelUserEntityGenderEmptyViewGONEViewVISIBLE = ((mTutorHomeAnimPageViewModelUserEntityGenderEmpty) ? (View.GONE) : (View.VISIBLE));
                    // read SafeUnbox(isVip) > 0 ? View.VISIBLE : View.GONE
                    mTutorHomeAnimPageViewModelUserEntityIsVipSafeUnboxGreaterThan0ViewVISIBLEViewGONE = ((mTutorHomeAnimPageViewModelUserEntityIsVipSafeUnboxGreaterThan0) ? (View.VISIBLE) : (View.GONE));
            }

            // Read whenever any trigger bit is set, outside the 0xd block, so a change to userOwn
            // alone still reaches this code.
            if (tutorHomeAnimPageViewModel != null) {
                // read mTutorHomeAnimPageViewModel.userOwn
                mTutorHomeAnimPageViewModelUserOwn = tutorHomeAnimPageViewModel.userOwn;
            }
            // Moves slot 1's listener to the current userOwn field, or leaves the slot without an
            // observable when there is none.
            updateRegistration(1, mTutorHomeAnimPageViewModelUserOwn);

            if (mTutorHomeAnimPageViewModelUserOwn != null) {
                // read mTutorHomeAnimPageViewModel.userOwn.get()
                mTutorHomeAnimPageViewModelUserOwnGet = mTutorHomeAnimPageViewModelUserOwn.get();
            }

            // read SafeUnbox(mTutorHomeAnimPageViewModel.userOwn.get())
            mTutorHomeAnimPageViewModelUserOwnSafeUnbox = ViewDataBinding.safeUnbox(mTutorHomeAnimPageViewModelUserOwnGet);
            // Exactly one of 0x2000 (own: true) and 0x1000 (false or null) is set here. That
            // choice decides which counter is built next.
            if((dirtyFlags & 0xfL) != 0) {
                if(mTutorHomeAnimPageViewModelUserOwnSafeUnbox) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // The entity is fetched again here because a userOwn-only change skipped the 0xd block,
        // leaving the entity local still null.
        if ((dirtyFlags & 0x3000L) != 0) {

            if (tutorHomeAnimPageViewModel != null) {
                // read mTutorHomeAnimPageViewModel.userEntityObservableField
                mTutorHomeAnimPageViewModelUserEntityObservableField = tutorHomeAnimPageViewModel.userEntityObservableField;
            }
            // Same slot 0 as before, so re-registering the same field repeats the earlier
            // registration instead of adding a second listener.
            updateRegistration(0, mTutorHomeAnimPageViewModelUserEntityObservableField);

            if (mTutorHomeAnimPageViewModelUserEntityObservableField != null) {
                // read mTutorHomeAnimPageViewModel.userEntityObservableField.get()
                mTutorHomeAnimPageViewModelUserEntityObservableFieldGet = mTutorHomeAnimPageViewModelUserEntityObservableField.get();
            }
            if ((dirtyFlags & 0x1000L) != 0) {

                    if (mTutorHomeAnimPageViewModelUserEntityObservableFieldGet != null) {
                        // read mTutorHomeAnimPageViewModel.userEntityObservableField.get().danceValue
                        mTutorHomeAnimPageViewModelUserEntityDanceValue = mTutorHomeAnimPageViewModelUserEntityObservableFieldGet.getDanceValue();
                    }
                    // read SafeUnbox(danceValue) == 0
                    mTutorHomeAnimPageViewModelUserEntityDanceValueSafeUnboxEqual0 = ViewDataBinding.safeUnbox(mTutorHomeAnimPageViewModelUserEntityDanceValue) == 0;
                    if ((dirtyFlags & 0x1000L) != 0) {
                        if (mTutorHomeAnimPageViewModelUserEntityDanceValueSafeUnboxEqual0) {
                            dirtyFlags |= 0x80000L;
                        } else {
                            dirtyFlags |= 0x40000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x2000L) != 0) {

                    if (mTutorHomeAnimPageViewModelUserEntityObservableFieldGet != null) {
                        // read mTutorHomeAnimPageViewModel.userEntityObservableField.get().messageCount
                        mTutorHomeAnimPageViewModelUserEntityMessageCount = mTutorHomeAnimPageViewModelUserEntityObservableFieldGet.getMessageCount();
                    }
                    // Example: messageCount "" or null sets 0x20 and shows R.string.zero; "12"
                    // sets 0x10 and is passed to formatNum.
                    mTutorHomeAnimPageViewModelUserEntityMessageCountEmpty = TextUtils.isEmpty(mTutorHomeAnimPageViewModelUserEntityMessageCount);
                    if ((dirtyFlags & 0x2000L) != 0) {
                        if (mTutorHomeAnimPageViewModelUserEntityMessageCountEmpty) {
                            dirtyFlags |= 0x20L;
                        } else {
                            dirtyFlags |= 0x10L;
                        }
                    }
            }
        }
        // batch finished

        String mTutorHomeAnimPageViewModelUserEntityFansCountFormatNum = null;
        // formatNum is called only for a non-empty count; an empty count takes the zero string
        // below and never reaches it.
        if ((dirtyFlags & 0x4000L) != 0) {
            mTutorHomeAnimPageViewModelUserEntityFansCountFormatNum = DigitalUtils.formatNum(mTutorHomeAnimPageViewModelUserEntityFansCount, false);
        }
        String mTutorHomeAnimPageViewModelUserEntityIntegralFormatNum = null;
        if ((dirtyFlags & 0x100000L) != 0) {
            mTutorHomeAnimPageViewModelUserEntityIntegralFormatNum = DigitalUtils.formatNum(mTutorHomeAnimPageViewModelUserEntityIntegral, false);
        }
        String mMboundView5Text = null;
        if ((dirtyFlags & 0xdL) != 0) {
            // read TextUtils.isEmpty(celebrityTitle) ? getString(R.string.empty) : celebrityTitle
            mMboundView5Text = ((mTutorHomeAnimPageViewModelUserEntityCelebrityTitleEmpty) ? (mboundView5.getResources().getString(R.string.empty)) : (mTutorHomeAnimPageViewModelUserEntityCelebrityTitle));
        }
        String mTutorHomeAnimPageViewModelUserEntityFollowCountFormatNum = null;
        if ((dirtyFlags & 0x400000L) != 0) {
            mTutorHomeAnimPageViewModelUserEntityFollowCountFormatNum = DigitalUtils.formatNum(mTutorHomeAnimPageViewModelUserEntityFollowCount, false);
        }

        String mMboundView9Text = null;
        String mMboundView12Text = null;
        String mMboundView11Text = null;
        // Example: fansCount null gives mboundView9 the R.string.zero text, while fansCount "1500"
        // gives the result of DigitalUtils.formatNum("1500", false).
        if ((dirtyFlags & 0xdL) != 0) {
            if(mTutorHomeAnimPageViewModelUserEntityFansCountEmpty) {
                mMboundView9Text = mboundView9.getResources().getString(R.string.zero);
            } else {
                mMboundView9Text = mTutorHomeAnimPageViewModelUserEntityFansCountFormatNum;
            }
            if(mTutorHomeAnimPageViewModelUserEntityIntegralEmpty) {
                mMboundView12Text = mboundView12.getResources().getString(R.string.zero);
            } else {
                mMboundView12Text = mTutorHomeAnimPageViewModelUserEntityIntegralFormatNum;
            }
            if(mTutorHomeAnimPageViewModelUserEntityFollowCountEmpty) {
                mMboundView11Text = mboundView11.getResources().getString(R.string.zero);
            } else {
                mMboundView11Text = mTutorHomeAnimPageViewModelUserEntityFollowCountFormatNum;
            }
        }

        String mTutorHomeAnimPageViewModelUserEntityDanceValueFormatNum = null;
        // Only a non-zero danceValue reaches here. It is turned into a String by appending
        // R.string.empty before formatNum receives it.
        if ((dirtyFlags & 0x40000L) != 0) {
            // read formatNum(danceValue + getString(R.string.empty))
            mTutorHomeAnimPageViewModelUserEntityDanceValueFormatNum = DigitalUtils.formatNum(mTutorHomeAnimPageViewModelUserEntityDanceValue + messageContent.getResources().getString(R.string.empty), false);
        }
        String mTutorHomeAnimPageViewModelUserEntityMessageCountFormatNum = null;
        if ((dirtyFlags & 0x10L) != 0) {
            mTutorHomeAnimPageViewModelUserEntityMessageCountFormatNum = DigitalUtils.formatNum(mTutorHomeAnimPageViewModelUserEntityMessageCount, false);
        }
        String mTutorHomeAnimPageViewModelUserEntityMessageCountText = null;
        if ((dirtyFlags & 0x2000L) != 0) {
            if (mTutorHomeAnimPageViewModelUserEntityMessageCountEmpty) {
                mTutorHomeAnimPageViewModelUserEntityMessageCountText = messageContent.getResources().getString(R.string.zero);
            } else {
                mTutorHomeAnimPageViewModelUserEntityMessageCountText = mTutorHomeAnimPageViewModelUserEntityMessageCountFormatNum;
            }
        }
        String mTutorHomeAnimPageViewModelUserEntityDanceValueText = null;
        if ((dirtyFlags & 0x1000L) != 0) {
            if (mTutorHomeAnimPageViewModelUserEntityDanceValueSafeUnboxEqual0) {
                mTutorHomeAnimPageViewModelUserEntityDanceValueText = messageContent.getResources().getString(R.string.zero);
            } else {
                mTutorHomeAnimPageViewModelUserEntityDanceValueText = mTutorHomeAnimPageViewModelUserEntityDanceValueFormatNum;
            }
        }
        // own page shows the message count, others show the dance value
        String messageContentText = null;
        // Because one of 0x1000 and 0x2000 is always set when this runs, the selected text was
        // built above. With no view model, userOwn is false, so the dance value path is used.
        if ((dirtyFlags & 0xfL) != 0) {
            if (mTutorHomeAnimPageViewModelUserOwnSafeUnbox) {
                messageContentText = mTutorHomeAnimPageViewModelUserEntityMessageCountText;
            } else {
                messageContentText = mTutorHomeAnimPageViewModelUserEntityDanceValueText;
            }
        }

        // The third argument is passed unchanged to the click adapter for all three containers.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.mboundView10, mTutorHomeAnimPageViewModelFollowClick, false);
            ViewAdapter.onClickCommand(this.mboundView13, mTutorHomeAnimPageViewModelMessageClick, false);
            ViewAdapter.onClickCommand(this.mboundView8, mTutorHomeAnimPageViewModelFansClick, false);
        }
        // Header texts and visibilities are refreshed only under 0xd, so a userOwn-only change
        // leaves them as they were.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, mMboundView11Text);
            TextViewBindingAdapter.setText(this.mboundView12, mMboundView12Text);
            TextViewBindingAdapter.setText(this.mboundView15, mTutorHomeAnimPageViewModelUserEntityUsername);
            this.mboundView2.setVisibility(mTutorHomeAnimPageViewModelUserEntityGenderEmptyViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(mTutorHomeAnimPageViewModelUserEntityGenderStringValueOf0ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(mTutorHomeAnimPageViewModelUserEntityGenderStringValueOf1ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView5, mMboundView5Text);
            this.mboundView6.setVisibility(mTutorHomeAnimPageViewModelUserEntityIsVipSafeUnboxGreaterThan0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView7, mMboundView7Text);
            TextViewBindingAdapter.setText(this.mboundView9, mMboundView9Text);
            // Username goes to both mboundView15 and tbName. tbName also carries the inverse
            // watcher, so a text change here can reach tbNameandroidTextAttrChanged.
            TextViewBindingAdapter.setText(this.tbName, mTutorHomeAnimPageViewModelUserEntityUsername);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Under 0xf rather than 0xd, so a userOwn toggle alone switches the counter between
            // message count and dance value.
            TextViewBindingAdapter.setText(this.messageContent, messageContentText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only on a full invalidation, not on each data change. The
            // listener looks up the view model itself when it fires.
            TextViewBindingAdapter.setTextWatcher(this.tbName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tbNameandroidTextAttrChanged);
        }
    }
}
