/*
 * Binds the tutor home page layout to a TutorHomePageViewModel. The constructor locates 35 views.
 * Each rebind copies values from the view model's userOwn flag and its current UserEntity into
 * texts, visibilities, the head image and click commands. Changes arrive through
 * setTutorHomePageViewModel, invalidateAll or the two observable fields, and each sets a bit in
 * mDirtyFlags and leads to a rebind. executeBindings later takes and clears those bits and
 * recomputes only what they touch, adding branch bits above 0x8 so that each conditional text is
 * formatted only on the side that is shown. Text typed into tbName flows back into the entity's
 * username through an inverse listener attached on a full rebind.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.mine.viewmodel.TutorHomePageViewModel;
import com.torvevel.app.utils.DigitalUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * The view fields declared in the superclass are filled from the same bindings array as the
 * private mboundView fields below, so both sets share one index space.
 */
public class ActivityTutorHomePageBindingImpl extends ActivityTutorHomePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so there is no include table to pass to mapBindings.
        sIncludes = null;
        // Views that have an id but no expression are found by id and stored at indices 16 to 34,
        // after slots 0 to 15 that hold expression-bound views; the constructor casts these same
        // indices, so an entry here and its cast there must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 16);
        sViewsWithIds.put(R.id.collapsing_toobar, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.rl_topLayout, 19);
        sViewsWithIds.put(R.id.ll_back, 20);
        sViewsWithIds.put(R.id.iv_arrow, 21);
        sViewsWithIds.put(R.id.tv_edit, 22);
        sViewsWithIds.put(R.id.right_arrow, 23);
        sViewsWithIds.put(R.id.linear_head, 24);
        sViewsWithIds.put(R.id.message_text, 25);
        sViewsWithIds.put(R.id.indicator, 26);
        sViewsWithIds.put(R.id.viewPager, 27);
        sViewsWithIds.put(R.id.rl_title, 28);
        sViewsWithIds.put(R.id.rl_top, 29);
        sViewsWithIds.put(R.id.view_back, 30);
        sViewsWithIds.put(R.id.iv_left, 31);
        sViewsWithIds.put(R.id.tv_title, 32);
        sViewsWithIds.put(R.id.ll_right, 33);
        sViewsWithIds.put(R.id.iv_right, 34);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Like mboundView10 above, each mboundViewN field is an expression-bound view without an id,
     * named after its slot in the bindings array; for example, mboundView11 is slot 11, the follow
     * click target.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener tbNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in tbName once setTextWatcher has attached this listener,
        // pulling the current text to store as the entity's username.
        @Override
        public void onChange() {
            // Inverse of viewModel.userEntityObservableField.username
            //         is viewModel.userEntityObservableField.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tbName);
            // localize variables for thread safety
            // viewModel.userEntityObservableField != null
            boolean viewModelUserEntityObservableFieldJavaLangObjectNull = false;
            // viewModel.userEntityObservableField
            androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserEntity> viewModelUserEntityObservableField = null;
            // viewModel
            TutorHomePageViewModel viewModel = mTutorHomePageViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userEntityObservableField.get()
            com.torvevel.app.ui.mine.entry.UserEntity viewModelUserEntityObservableFieldGet = null;
            // viewModel.userEntityObservableField.get() != null
            boolean viewModelUserEntityObservableFieldGetJavaLangObjectNull = false;

            // Each level is checked in turn, and if the view model, its field or the entity held
            // by the field is null, the typed text is dropped without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserEntityObservableField = viewModel.userEntityObservableField;

                viewModelUserEntityObservableFieldJavaLangObjectNull = (viewModelUserEntityObservableField) != (null);
                if (viewModelUserEntityObservableFieldJavaLangObjectNull) {

                    viewModelUserEntityObservableFieldGet = viewModelUserEntityObservableField.get();

                    viewModelUserEntityObservableFieldGetJavaLangObjectNull = (viewModelUserEntityObservableFieldGet) != (null);
                    if (viewModelUserEntityObservableFieldGetJavaLangObjectNull) {

                        // The entity is changed in place; this listener neither calls set on the
                        // ObservableField nor touches mDirtyFlags.
                        viewModelUserEntityObservableFieldGet.setUsername(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    // 0x1: userOwn, 0x2: userEntityObservableField, 0x4: view model, 0x8: invalidate all,
    // higher bits: branches of the conditional expressions
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 35-slot array, using sViewsWithIds for
     * id-only views and layout tags for the expression-bound ones.
     */
    public ActivityTutorHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityTutorHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable slots, matching the indices 0 and 1 used by
        // updateRegistration and onFieldChange; each cast must match the view type found at its
        // index.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[26]
            , (android.widget.ImageView) bindings[21]
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.viewpager.widget.ViewPager) bindings[27]
            );
        // setTag(null) clears the tag that mapBindings used to find each expression-bound view.
        this.ivHead.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.messageContainer.setTag(null);
        this.messageContent.setTag(null);
        this.refresh.setTag(null);
        this.tbName.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Starts with the full-invalidation bit so the first executeBindings fills every view and
        // attaches the tbName text watcher, which only bit 0x8 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than OR-ed because 0x8 alone passes every mask in
                // executeBindings (0xf, 0xe, 0xc and 0x8), so any bits it replaces add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one just set by a field change, means executeBindings has
            // work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the tutorHomePageViewModel variable is known; any other id returns false and leaves
        // the binding unchanged.
        if (BR.tutorHomePageViewModel == variableId) {
            setTutorHomePageViewModel((TutorHomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTutorHomePageViewModel(@Nullable TutorHomePageViewModel TutorHomePageViewModel) {
        // The reference is stored before the bit is set, so the scheduled pass reads the new
        // model. Bit 0x4 refreshes every output except attaching the text watcher.
        this.mTutorHomePageViewModel = TutorHomePageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding hear about the variable change before the rebind is requested.
        notifyPropertyChanged(BR.tutorHomePageViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for userOwn and 1 for
        // userEntityObservableField; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTutorHomePageViewModelUserOwn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTutorHomePageViewModelUserEntityObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTutorHomePageViewModelUserOwn(androidx.databinding.ObservableField<java.lang.Boolean> tutorHomePageViewModelUserOwn, int fieldId) {
        // ObservableField reports set() with BR._all. Other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTutorHomePageViewModelUserEntityObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserEntity> TutorHomePageViewModelUserEntityObservableField, int fieldId) {
        // Same rule as for userOwn: only BR._all sets bit 0x2, so replacing the whole UserEntity
        // through set leads to a rebind of the entity-driven views.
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
        // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass works on one instance.
        TutorHomePageViewModel tutorHomePageViewModel = mTutorHomePageViewModel;
        ObservableField<Boolean> tutorHomePageViewModelUserOwn = null;
        boolean tutorHomePageViewModelUserOwnGet = false;
        BindingCommand tutorHomePageViewModelMessageClick = null;
        BindingCommand tutorHomePageViewModelFansClick = null;
        BindingCommand tutorHomePageViewModelFollowClick = null;
        ObservableField<UserEntity> tutorHomePageViewModelUserEntityObservableField = null;
        UserEntity userEntity = null;
        String userEntityFansCount = null;
        String userEntityFollowCount = null;
        String userEntityCelebrityTitle = null;
        String userEntityHeadImgUrl = null;
        Integer userEntityIsVip = null;
        String userEntityGender = null;
        String userEntityUsername = null;
        String userEntityIntegral = null;
        Integer userEntityDanceValue = null;
        String userEntityMessageCount = null;
        boolean userEntityFansCountEmpty = false;
        boolean userEntityFollowCountEmpty = false;
        boolean userEntityCelebrityTitleEmpty = false;
        boolean userEntityIntegralEmpty = false;
        boolean userEntityGenderZero = false;
        boolean userEntityGenderEmpty = false;
        boolean userEntityGenderOne = false;
        boolean userEntityIsVipPositive = false;
        boolean userEntityDanceValueZero = false;
        boolean userEntityMessageCountEmpty = false;
        String myVipUserEntityIsVip = null;
        String myVipUserEntityIsVipEmpty = null;
        int userEntityGenderZeroViewVISIBLEViewGONE = 0;
        int userEntityGenderOneViewVISIBLEViewGONE = 0;
        int userEntityGenderEmptyViewGONEViewVISIBLE = 0;
        int userEntityIsVipViewVISIBLEViewGONE = 0;
        String formatNumUserEntityFollowCount = null;
        String formatNumUserEntityIntegral = null;
        String formatNumUserEntityFansCount = null;
        String formatNumUserEntityMessageCount = null;
        String formatNumUserEntityDanceValue = null;
        String userEntityFansCountText = null;
        String userEntityFollowCountText = null;
        String userEntityIntegralText = null;
        String userEntityDanceValueText = null;
        String userEntityMessageCountText = null;
        String messageText = null;

        // 0xf means any of the four source bits; userOwn is read under this mask because it
        // decides which count messageContent shows.
        if ((dirtyFlags & 0xfL) != 0) {

                if (tutorHomePageViewModel != null) {
                    // read tutorHomePageViewModel.userOwn
                    tutorHomePageViewModelUserOwn = tutorHomePageViewModel.userOwn;
                }
                // Re-registering on each pass moves the slot-0 listener to the current model's
                // userOwn, or drops it when the model is null.
                updateRegistration(0, tutorHomePageViewModelUserOwn);

                // read androidx.databinding.ViewDataBinding.safeUnbox(tutorHomePageViewModel.userOwn.get())
                tutorHomePageViewModelUserOwnGet = ViewDataBinding.safeUnbox(tutorHomePageViewModelUserOwn != null ? tutorHomePageViewModelUserOwn.get() : null);
            // Branch bits are 0x20 when userOwn is true and 0x10 when it is false, and they decide
            // below whether the message count or the dance value is read and formatted. With
            // userOwn true, for example, the first pass holds 0x8 | 0x20.
            if((dirtyFlags & 0xfL) != 0) {
                if(tutorHomePageViewModelUserOwnGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Click commands depend only on the model (0x4) or on full invalidation (0x8), hence
            // mask 0xc; a null model leaves all three commands null.
            if (((dirtyFlags & 0xcL) != 0) && (tutorHomePageViewModel != null)) {
                    // read tutorHomePageViewModel.messageClick
                    tutorHomePageViewModelMessageClick = tutorHomePageViewModel.messageClick;
                    // read tutorHomePageViewModel.fansClick
                    tutorHomePageViewModelFansClick = tutorHomePageViewModel.fansClick;
                    // read tutorHomePageViewModel.followClick
                    tutorHomePageViewModelFollowClick = tutorHomePageViewModel.followClick;
            }

            // 0xe covers an entity field change, a model change or full invalidation; a pass
            // caused only by userOwn (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (tutorHomePageViewModel != null) {
                        // read tutorHomePageViewModel.userEntityObservableField
                        tutorHomePageViewModelUserEntityObservableField = tutorHomePageViewModel.userEntityObservableField;
                    }
                    updateRegistration(1, tutorHomePageViewModelUserEntityObservableField);

                    if (tutorHomePageViewModelUserEntityObservableField != null) {
                        // read tutorHomePageViewModel.userEntityObservableField.get()
                        userEntity = tutorHomePageViewModelUserEntityObservableField.get();
                    }

                    // With no entity, every getter result stays null, and the isEmpty checks below
                    // treat those nulls as empty.
                    if (userEntity != null) {
                        userEntityFansCount = userEntity.getFansCount();
                        userEntityFollowCount = userEntity.getFollowCount();
                        userEntityCelebrityTitle = userEntity.getCelebrityTitle();
                        userEntityHeadImgUrl = userEntity.getHeadImgUrl();
                        userEntityIsVip = userEntity.getIsVip();
                        userEntityGender = userEntity.getGender();
                        userEntityUsername = userEntity.getUsername();
                        userEntityIntegral = userEntity.getIntegral();
                    }

                    // TextUtils.isEmpty is true for both null and "", so a missing count behaves
                    // like an empty one.
                    userEntityFansCountEmpty = TextUtils.isEmpty(userEntityFansCount);
                    userEntityFollowCountEmpty = TextUtils.isEmpty(userEntityFollowCount);
                    userEntityCelebrityTitleEmpty = TextUtils.isEmpty(userEntityCelebrityTitle);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(userEntity.isVip) > 0
                    userEntityIsVipPositive = ViewDataBinding.safeUnbox(userEntityIsVip) > 0;
                    // read @string/my_vip + userEntity.isVip
                    myVipUserEntityIsVip = mboundView8.getResources().getString(R.string.my_vip) + userEntityIsVip;
                    // Gender is compared as text. "0" switches on mboundView4 and "1" switches on
                    // mboundView5, while any other non-empty value such as "2" leaves both icons
                    // GONE but keeps the container mboundView3 VISIBLE.
                    userEntityGenderZero = String.valueOf(0).equals(userEntityGender);
                    userEntityGenderEmpty = TextUtils.isEmpty(userEntityGender);
                    userEntityGenderOne = String.valueOf(1).equals(userEntityGender);
                    userEntityIntegralEmpty = TextUtils.isEmpty(userEntityIntegral);
                // Each pair of bits records which branch of one conditional text applies. An empty
                // fansCount sets 0x800 and shows the zero string, while "1234" sets 0x400 so that
                // formatNum runs only in that case.
                if((dirtyFlags & 0xeL) != 0) {
                    if(userEntityFansCountEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Follow count uses the same scheme: 0x800000 when empty, 0x400000 when it needs
                // formatting.
                if((dirtyFlags & 0xeL) != 0) {
                    if(userEntityFollowCountEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(userEntityCelebrityTitleEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(userEntityGenderZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(userEntityGenderOne) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Integral uses 0x80 when empty and 0x40 when it needs formatting.
                if((dirtyFlags & 0xeL) != 0) {
                    if(userEntityIntegralEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read @string/my_vip + userEntity.isVip + @string/empty
                    myVipUserEntityIsVipEmpty = myVipUserEntityIsVip + mboundView8.getResources().getString(R.string.empty);
                    // read String.valueOf(0).equals(userEntity.gender) ? View.VISIBLE : View.GONE
                    userEntityGenderZeroViewVISIBLEViewGONE = ((userEntityGenderZero) ? (View.VISIBLE) : (View.GONE));
                    // read String.valueOf(1).equals(userEntity.gender) ? View.VISIBLE : View.GONE
                    userEntityGenderOneViewVISIBLEViewGONE = ((userEntityGenderOne) ? (View.VISIBLE) : (View.GONE));
                // userEntityIsVipPositive comes from safeUnbox(isVip) > 0, so a null isVip counts
                // as 0, sets 0x100 and hides mboundView7, while isVip 2 sets 0x200 and shows it.
                if((dirtyFlags & 0xeL) != 0) {
                    if(userEntityIsVipPositive) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(!userEntityGenderEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read !TextUtils.isEmpty(userEntity.gender) ? View.VISIBLE : View.GONE
                    userEntityGenderEmptyViewGONEViewVISIBLE = ((!userEntityGenderEmpty) ? (View.VISIBLE) : (View.GONE));
                    // read userEntity.isVip > 0 ? View.VISIBLE : View.GONE
                    userEntityIsVipViewVISIBLEViewGONE = ((userEntityIsVipPositive) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Formatting runs only on the non-empty branch, so formatNum never receives a null or
        // empty follow count; the integral below follows the same rule.
        if ((dirtyFlags & 0x400000L) != 0) {

                // read DigitalUtils.formatNum(userEntity.followCount, false)
                formatNumUserEntityFollowCount = DigitalUtils.formatNum(userEntityFollowCount, false);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read DigitalUtils.formatNum(userEntity.integral, false)
                formatNumUserEntityIntegral = DigitalUtils.formatNum(userEntityIntegral, false);
        }
        // 0x30 holds whenever either userOwn branch bit is set, which after the block above is
        // every pass with a 0xf bit. The entity is read again here because the 0xe block is
        // skipped on a pass caused only by userOwn (0x1), which would otherwise leave userEntity
        // null.
        if ((dirtyFlags & 0x30L) != 0) {

                if (tutorHomePageViewModel != null) {
                    // read tutorHomePageViewModel.userEntityObservableField
                    tutorHomePageViewModelUserEntityObservableField = tutorHomePageViewModel.userEntityObservableField;
                }
                // Registers slot 1 again, the same call as in the 0xe block, so the entity
                // listener stays on the current field.
                updateRegistration(1, tutorHomePageViewModelUserEntityObservableField);

                if (tutorHomePageViewModelUserEntityObservableField != null) {
                    // read tutorHomePageViewModel.userEntityObservableField.get()
                    userEntity = tutorHomePageViewModelUserEntityObservableField.get();
                }

            // Only the side that will be shown is computed: a pass that is not own reads
            // danceValue, and an own pass reads messageCount.
            if ((dirtyFlags & 0x10L) != 0) {

                    if (userEntity != null) {
                        // read userEntity.danceValue
                        userEntityDanceValue = userEntity.getDanceValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(userEntity.danceValue) == 0
                    userEntityDanceValueZero = ViewDataBinding.safeUnbox(userEntityDanceValue) == 0;
                // A null danceValue unboxes to 0 and takes the zero branch (0x20000); a value of
                // 15 sets 0x10000 and is formatted.
                if((dirtyFlags & 0x10L) != 0) {
                    if(userEntityDanceValueZero) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x20L) != 0) {

                    if (userEntity != null) {
                        // read userEntity.messageCount
                        userEntityMessageCount = userEntity.getMessageCount();
                    }

                    // read TextUtils.isEmpty(userEntity.messageCount)
                    userEntityMessageCountEmpty = TextUtils.isEmpty(userEntityMessageCount);
                // An empty or null messageCount sets 0x2000000 and shows the zero string; "7" sets
                // 0x1000000 and is formatted.
                if((dirtyFlags & 0x20L) != 0) {
                    if(userEntityMessageCountEmpty) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
        }

        // An empty or null celebrityTitle is replaced with the R.string.empty resource before it
        // is shown in mboundView6.
        if ((dirtyFlags & 0xeL) != 0) {
            // read TextUtils.isEmpty(userEntity.celebrityTitle) ? @string/empty : userEntity.celebrityTitle
            if (userEntityCelebrityTitleEmpty) {
                userEntityCelebrityTitle = mboundView6.getResources().getString(R.string.empty);
            }
        }
        else {
            userEntityCelebrityTitle = null;
        }
        if ((dirtyFlags & 0x400L) != 0) {

                // read DigitalUtils.formatNum(userEntity.fansCount, false)
                formatNumUserEntityFansCount = DigitalUtils.formatNum(userEntityFansCount, false);
        }
        // Each count shows the zero string when empty and otherwise the formatNum result computed
        // under its branch bit. For example, fansCount "" yields the zero text while
        // formatNumUserEntityFansCount stays null and is not used.
        if ((dirtyFlags & 0xeL) != 0) {

                // read TextUtils.isEmpty(userEntity.integral) ? @string/zero : DigitalUtils.formatNum(userEntity.integral, false)
                userEntityIntegralText = ((userEntityIntegralEmpty) ? (mboundView13.getResources().getString(R.string.zero)) : (formatNumUserEntityIntegral));
                // read TextUtils.isEmpty(userEntity.fansCount) ? @string/zero : DigitalUtils.formatNum(userEntity.fansCount, false)
                userEntityFansCountText = ((userEntityFansCountEmpty) ? (mboundView10.getResources().getString(R.string.zero)) : (formatNumUserEntityFansCount));
                // read TextUtils.isEmpty(userEntity.followCount) ? @string/zero : DigitalUtils.formatNum(userEntity.followCount, false)
                userEntityFollowCountText = ((userEntityFollowCountEmpty) ? (mboundView12.getResources().getString(R.string.zero)) : (formatNumUserEntityFollowCount));
        }
        if ((dirtyFlags & 0x1000000L) != 0) {

                // read DigitalUtils.formatNum(userEntity.messageCount, false)
                formatNumUserEntityMessageCount = DigitalUtils.formatNum(userEntityMessageCount, false);
        }
        // danceValue is an Integer, so appending the R.string.empty text turns it into a String
        // for formatNum; 15 becomes "15" followed by that resource's text.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read DigitalUtils.formatNum(userEntity.danceValue + @string/empty, false)
                formatNumUserEntityDanceValue = DigitalUtils.formatNum(userEntityDanceValue + messageContent.getResources().getString(R.string.empty), false);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // read userEntity.danceValue == 0 ? @string/zero : DigitalUtils.formatNum(userEntity.danceValue + @string/empty, false)
                userEntityDanceValueText = ((userEntityDanceValueZero) ? (messageContent.getResources().getString(R.string.zero)) : (formatNumUserEntityDanceValue));
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read TextUtils.isEmpty(userEntity.messageCount) ? @string/zero : DigitalUtils.formatNum(userEntity.messageCount, false)
                userEntityMessageCountText = ((userEntityMessageCountEmpty) ? (messageContent.getResources().getString(R.string.zero)) : (formatNumUserEntityMessageCount));
        }
        // userOwn true puts the message count into messageContent, and false puts the dance value
        // there; for example, userOwn false with danceValue 0 yields the zero string.
        if ((dirtyFlags & 0xfL) != 0) {

                // read tutorHomePageViewModel.userOwn.get() ? message count text : dance value text
                messageText = ((tutorHomePageViewModelUserOwnGet) ? (userEntityMessageCountText) : (userEntityDanceValueText));
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            ViewAdapter.setImageUri(this.ivHead, userEntityHeadImgUrl, R.mipmap.ic_icon);
            // Entity-driven views are written only under 0xe, so on a pass caused only by userOwn
            // they keep their previous values.
            TextViewBindingAdapter.setText(this.mboundView10, userEntityFansCountText);
            TextViewBindingAdapter.setText(this.mboundView12, userEntityFollowCountText);
            TextViewBindingAdapter.setText(this.mboundView13, userEntityIntegralText);
            this.mboundView3.setVisibility(userEntityGenderEmptyViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(userEntityGenderZeroViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(userEntityGenderOneViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView6, userEntityCelebrityTitle);
            this.mboundView7.setVisibility(userEntityIsVipViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView8, myVipUserEntityIsVipEmpty);
            // On the first pass this setText runs before setTextWatcher below, so it does not
            // reach the inverse listener.
            TextViewBindingAdapter.setText(this.tbName, userEntityUsername);
        }
        // Commands are rebound only when the model changed or everything was invalidated; a null
        // model passes null commands.
        if ((dirtyFlags & 0xcL) != 0) {
                    // api target 1

                    me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, tutorHomePageViewModelFollowClick, false);
                    me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, tutorHomePageViewModelFansClick, false);
                    me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageContainer, tutorHomePageViewModelMessageClick, false);
        }
        // messageContent uses the wider 0xf mask because its text depends on userOwn as well as on
        // the entity.
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.messageContent, messageText);
        }
        // Only full invalidation attaches the watcher, which happens from the constructor and any
        // later invalidateAll. The listener reads mTutorHomePageViewModel at change time, so it
        // follows later model swaps without being attached again.
        if ((dirtyFlags & 0x8L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tbName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tbNameandroidTextAttrChanged);
        }
    }
}
