/*
 * Binds a profile-page layout to a MineHomePageModel. It pushes the user entity's name, avatar,
 * gender icons, VIP row, introduction and counters into views, wires three click commands, and
 * copies edits of the name field back into the entity. Setting the model, or a change in either
 * observed field (the user entity and the own-page flag), ORs a bit into mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears those bits and updates only the views they
 * cover. The tbName text listener is attached only on a pass that follows invalidateAll.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.mine.viewmodel.MineHomePageModel;
import com.torvevel.app.utils.DigitalUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ActivityMinehomepageViewBindingImpl extends ActivityMinehomepageViewBinding  {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression. Each id maps to a slot in the
        // bindings array, 16 through 35, after the bound views in slots 0 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 16);
        sViewsWithIds.put(R.id.collapsing_toobar, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.rl_topLayout, 19);
        sViewsWithIds.put(R.id.ll_back, 20);
        sViewsWithIds.put(R.id.iv_arrow, 21);
        sViewsWithIds.put(R.id.tv_edit, 22);
        sViewsWithIds.put(R.id.right_arrow, 23);
        sViewsWithIds.put(R.id.linear_head, 24);
        sViewsWithIds.put(R.id.flowlayout_label, 25);
        sViewsWithIds.put(R.id.message_text, 26);
        sViewsWithIds.put(R.id.indicator, 27);
        sViewsWithIds.put(R.id.viewPager, 28);
        sViewsWithIds.put(R.id.rl_title, 29);
        sViewsWithIds.put(R.id.rl_top, 30);
        sViewsWithIds.put(R.id.view_back, 31);
        sViewsWithIds.put(R.id.iv_left, 32);
        sViewsWithIds.put(R.id.tv_title, 33);
        sViewsWithIds.put(R.id.ll_right, 34);
        sViewsWithIds.put(R.id.iv_right, 35);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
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
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Inverse binding for tbName: when the user edits the name, the new text is written into the
     * current UserEntity through setUsername. Each link (model, field, value) is read into a local
     * and null-checked, so an unset model, a null field or a null entity drops the edit. The
     * entity is changed in place and the ObservableField itself is not set again.
     */
    private InverseBindingListener tbNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMineFragmentModel.userEntityObservableField.username
            //         is mMineFragmentModel.userEntityObservableField.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tbName);
            // localize variables for thread safety
            // mMineFragmentModel
            com.torvevel.app.ui.mine.viewmodel.MineHomePageModel mMineFragmentModel = ActivityMinehomepageViewBindingImpl.this.mMineFragmentModel;
            // mMineFragmentModel != null
            boolean mMineFragmentModelJavaLangObjectNull = false;
            // mMineFragmentModel.userEntityObservableField
            androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserEntity> mMineFragmentModelUserEntityObservableField = null;
            // mMineFragmentModel.userEntityObservableField != null
            boolean mMineFragmentModelUserEntityObservableFieldJavaLangObjectNull = false;
            // mMineFragmentModel.userEntityObservableField.getValue()
            com.torvevel.app.ui.mine.entry.UserEntity mMineFragmentModelUserEntityObservableFieldGetValue = null;
            // mMineFragmentModel.userEntityObservableField.getValue() != null
            boolean mMineFragmentModelUserEntityObservableFieldGetValueJavaLangObjectNull = false;



            mMineFragmentModelJavaLangObjectNull = (mMineFragmentModel) != (null);
            if (mMineFragmentModelJavaLangObjectNull) {


                mMineFragmentModelUserEntityObservableField = mMineFragmentModel.userEntityObservableField;

                mMineFragmentModelUserEntityObservableFieldJavaLangObjectNull = (mMineFragmentModelUserEntityObservableField) != (null);
                if (mMineFragmentModelUserEntityObservableFieldJavaLangObjectNull) {




                    mMineFragmentModelUserEntityObservableFieldGetValue = mMineFragmentModelUserEntityObservableField.get();

                    mMineFragmentModelUserEntityObservableFieldGetValueJavaLangObjectNull = (mMineFragmentModelUserEntityObservableFieldGetValue) != (null);
                    if (mMineFragmentModelUserEntityObservableFieldGetValueJavaLangObjectNull) {




                        mMineFragmentModelUserEntityObservableFieldGetValue.setUsername(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 36-slot array. Tagged views go into slots 0
     * to 15 and the sViewsWithIds entries into slots 16 to 35.
     */
    public ActivityMinehomepageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityMinehomepageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can register, matching local ids 0
        // and 1 in updateRegistration and onFieldChange. Each index must match the slot
        // mapBindings filled; a wrong index gives a ClassCastException or the wrong view.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
            , (cn.lankton.flowlayout.FlowLayout) bindings[25]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.viewpager.widget.ViewPager) bindings[28]
            );
        // Clearing each tag drops the marker by which mapBindings located the view.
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
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.messageContainer.setTag(null);
        this.messageContent.setTag(null);
        this.refresh.setTag(null);
        this.tbName.setTag(null);
        // setRootTag links the root view to this binding so it can be found from the view later.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x10 alone passes every mask test in
                // executeBindings (0x17, 0x15, 0x14 and 0x10), so all views are rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from a change until the next executeBindings clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. An unknown id returns false, telling the caller this layout has no
        // such variable; a value of the wrong type fails with a ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.mineFragmentModel == variableId) {
            setMineFragmentModel((com.torvevel.app.ui.mine.viewmodel.MineHomePageModel) variable);
        }
        else if (BR.mineLableAdapter == variableId) {
            setMineLableAdapter((com.torvevel.app.ui.mine.adapter.MineLableAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineFragmentModel(@Nullable com.torvevel.app.ui.mine.viewmodel.MineHomePageModel MineFragmentModel) {
        // Bit 0x4 makes the next pass re-read the click commands, re-register both observable
        // fields of the new model and recompute every view.
        this.mMineFragmentModel = MineFragmentModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mineFragmentModel);
        super.requestRebind();
    }
    @Override
    public void setMineLableAdapter(@Nullable com.torvevel.app.ui.mine.adapter.MineLableAdapter MineLableAdapter) {
        // Only stores the adapter: no dirty bit is set and no rebind is requested.
        this.mMineLableAdapter = MineLableAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the user entity field and 1 the own-page flag, matching
        // updateRegistration(0, ...) and updateRegistration(1, ...) in executeBindings. Returning
        // true tells the base class a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeMineFragmentModelUserEntityObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserEntity>) object, fieldId);
            case 1 :
                return onChangeMineFragmentModelUserOwn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineFragmentModelUserEntityObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserEntity> MineFragmentModelUserEntityObservableField, int fieldId) {
        // BR._all is the notice an ObservableField sends when its value is set; other ids are
        // ignored and report no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineFragmentModelUserOwn(androidx.databinding.ObservableField<java.lang.Boolean> MineFragmentModelUserOwn, int fieldId) {
        // Follows the same rule as the entity field, but sets bit 0x2. With only this bit set, the
        // 0x15 and 0x14 blocks are skipped and only messageContent is recomputed.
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineHomePageModel mineFragmentModel = this.mMineFragmentModel;
        ObservableField<UserEntity> mineFragmentModelUserEntityObservableField = null;
        ObservableField<java.lang.Boolean> mineFragmentModelUserOwn = null;
        java.lang.Boolean userOwnGet = null;
        UserEntity userEntity = null;
        java.lang.String introduction = null;
        java.lang.String headImgUrl = null;
        java.lang.String username = null;
        java.lang.String gender = null;
        java.lang.Integer isVip = null;
        java.lang.String integral = null;
        java.lang.String followCount = null;
        java.lang.String fansCount = null;
        java.lang.Integer danceValue = null;
        java.lang.String messageCount = null;
        boolean introductionEmpty = false;
        boolean integralEmpty = false;
        boolean followCountEmpty = false;
        boolean fansCountEmpty = false;
        boolean messageCountEmpty = false;
        boolean danceValueZero = false;
        boolean userOwnValue = false;
        int genderLayoutVisibility = 0;
        int genderZeroVisibility = 0;
        int genderOneVisibility = 0;
        int vipVisibility = 0;
        java.lang.String vipText = null;
        BindingCommand fansClick = null;
        BindingCommand messageClick = null;
        BindingCommand followClick = null;

        // Enters when any input bit (0x1, 0x2, 0x4 or 0x10) is set.
        if ((dirtyFlags & 0x17L) != 0) {


                // The click commands are plain model fields, not observables, so they are re-read
                // only when the model is replaced or everything is invalidated (0x14).
                if ((dirtyFlags & 0x14L) != 0) {

                        if (mineFragmentModel != null) {
                            // read mMineFragmentModel.fansClick
                            fansClick = mineFragmentModel.fansClick;
                            // read mMineFragmentModel.messageClick
                            messageClick = mineFragmentModel.messageClick;
                            // read mMineFragmentModel.followClick
                            followClick = mineFragmentModel.followClick;
                        }
                }
                // Runs for 0x15: the entity field changed, the model changed or a full pass was
                // requested. updateRegistration(0, ...) moves the change listener to whichever
                // field object the current model holds.
                if ((dirtyFlags & 0x15L) != 0) {


                        if (mineFragmentModel != null) {
                            // read mMineFragmentModel.userEntityObservableField
                            mineFragmentModelUserEntityObservableField = mineFragmentModel.userEntityObservableField;
                        }
                        updateRegistration(0, mineFragmentModelUserEntityObservableField);


                        if (mineFragmentModelUserEntityObservableField != null) {
                            // read mMineFragmentModel.userEntityObservableField.getValue()
                            userEntity = mineFragmentModelUserEntityObservableField.get();
                        }


                        // With a null model, field or entity, every string stays null.
                        // TextUtils.isEmpty treats null as empty, so, for example, a null gender
                        // hides the gender row and both icons.
                        if (userEntity != null) {
                            introduction = userEntity.getIntroduction();
                            headImgUrl = userEntity.getHeadImgUrl();
                            username = userEntity.getUsername();
                            gender = userEntity.getGender();
                            isVip = userEntity.getIsVip();
                            integral = userEntity.getIntegral();
                            followCount = userEntity.getFollowCount();
                            fansCount = userEntity.getFansCount();
                        }


                        introductionEmpty = TextUtils.isEmpty(introduction);
                        // gender is a string compared with "0" and "1". Any other non-empty value,
                        // such as "2", shows the row mboundView3 with neither icon.
                        boolean genderIsZero = java.lang.String.valueOf(0).equals(gender);
                        boolean genderIsOne = java.lang.String.valueOf(1).equals(gender);
                        boolean genderEmpty = TextUtils.isEmpty(gender);
                        // safeUnbox turns a null isVip into 0, so a missing VIP level hides the
                        // VIP row.
                        int isVipValue = ViewDataBinding.safeUnbox(isVip);
                        java.lang.String vipPrefix = mboundView7.getResources().getString(R.string.my_vip) + isVip;
                        integralEmpty = TextUtils.isEmpty(integral);
                        followCountEmpty = TextUtils.isEmpty(followCount);
                        fansCountEmpty = TextUtils.isEmpty(fansCount);
                    // Each condition sets one bit of a pair to record its branch, and later steps
                    // test those bits. For example, 0x8000 (non-empty follow count) gates the
                    // DigitalUtils.formatNum call, so formatting runs only for values that will be
                    // shown. Inside this block the repeated 0x15 checks always hold, because
                    // dirtyFlags only gains bits.
                    if((dirtyFlags & 0x15L) != 0) {
                        if(introductionEmpty) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(genderIsZero) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(genderIsOne) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(integralEmpty) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(followCountEmpty) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(fansCountEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    genderZeroVisibility = genderIsZero ? View.VISIBLE : View.GONE;
                    genderOneVisibility = genderIsOne ? View.VISIBLE : View.GONE;
                    boolean genderNotEmpty = !genderEmpty;
                    // Needs a level above 0, so a negative or null level hides the row.
                    boolean haveVip = isVipValue > 0;
                    vipText = vipPrefix + mboundView7.getResources().getString(R.string.empty);
                    if((dirtyFlags & 0x15L) != 0) {
                        if(genderNotEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(haveVip) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    vipVisibility = haveVip ? View.VISIBLE : View.GONE;
                    genderLayoutVisibility = genderNotEmpty ? View.VISIBLE : View.GONE;
                }


                        // The own-page flag is read on any input bit, so a change of 0x2 alone
                        // also reaches here. It registers the current flag field under local id 1.
                        if (mineFragmentModel != null) {
                            // read mMineFragmentModel.userOwn
                            mineFragmentModelUserOwn = mineFragmentModel.userOwn;
                        }
                        updateRegistration(1, mineFragmentModelUserOwn);


                        if (mineFragmentModelUserOwn != null) {
                            // read mMineFragmentModel.userOwn.getValue()
                            userOwnGet = mineFragmentModelUserOwn.get();
                        }


                        // read mMineFragmentModel.userOwn.getValue().booleanValue()
                        userOwnValue = ViewDataBinding.safeUnbox(userOwnGet);
                    // safeUnbox maps a null flag to false. True selects 0x4000 (message count) and
                    // false selects 0x2000 (dance value), so only one of the two entity values is
                    // read and formatted.
                    if((dirtyFlags & 0x17L) != 0) {
                        if(userOwnValue) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
        }
        java.lang.String followCountText = null;
        if ((dirtyFlags & 0x8000L) != 0) {
            // read DigitalUtils.formatNum(followCount, false)
            followCountText = DigitalUtils.formatNum(followCount, false);
        }
        // Either own-page branch needs the entity, so it is read and registered again here. This
        // also covers a pass where only bit 0x2 was set and the block at 319 did not run.
        if ((dirtyFlags & 0x6000L) != 0) {

                if (mineFragmentModel != null) {
                    // read mMineFragmentModel.userEntityObservableField
                    mineFragmentModelUserEntityObservableField = mineFragmentModel.userEntityObservableField;
                }
                updateRegistration(0, mineFragmentModelUserEntityObservableField);


                if (mineFragmentModelUserEntityObservableField != null) {
                    // read mMineFragmentModel.userEntityObservableField.getValue()
                    userEntity = mineFragmentModelUserEntityObservableField.get();
                }

                if ((dirtyFlags & 0x2000L) != 0) {

                        if (userEntity != null) {
                            // read mMineFragmentModel.userEntityObservableField.getValue().getDanceValue()
                            danceValue = userEntity.getDanceValue();
                        }


                        // read mGetValueDanceValue.intValue() == 0
                        danceValueZero = ViewDataBinding.safeUnbox(danceValue) == 0;
                    if((dirtyFlags & 0x2000L) != 0) {
                        if(danceValueZero) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                }

                if ((dirtyFlags & 0x4000L) != 0) {

                        if (userEntity != null) {
                            // read mMineFragmentModel.userEntityObservableField.getValue().getMessageCount()
                            messageCount = userEntity.getMessageCount();
                        }


                        // read mGetValueMessageCountIsEmpty
                        messageCountEmpty = TextUtils.isEmpty(messageCount);
                    if((dirtyFlags & 0x4000L) != 0) {
                        if(messageCountEmpty) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
        }
        java.lang.String integralText = null;
        if ((dirtyFlags & 0x800L) != 0) {
            // read DigitalUtils.formatNum(integral, false)
            integralText = DigitalUtils.formatNum(integral, false);
        }
        java.lang.String introductionText = null;
        // A null or empty introduction is replaced by the R.string.empty resource; otherwise the
        // text is shown as is.
        if ((dirtyFlags & 0x15L) != 0) {
            // read introductionEmpty ? @string/empty : introduction
            introductionText = introductionEmpty ? mboundView8.getResources().getString(R.string.empty) : introduction;
        }
        java.lang.String fansCountText = null;
        if ((dirtyFlags & 0x80L) != 0) {
            // read DigitalUtils.formatNum(fansCount, false)
            fansCountText = DigitalUtils.formatNum(fansCount, false);
        }
        java.lang.String integralDisplay = null;
        java.lang.String followCountDisplay = null;
        // fansCountText keeps its formatted value unless the count is empty. Without 0x15 it is
        // cleared, and no view is written with it then.
        if ((dirtyFlags & 0x15L) != 0) {
            if (fansCountEmpty) {
                fansCountText = mboundView10.getResources().getString(R.string.zero);
            }
            integralDisplay = integralEmpty ? mboundView13.getResources().getString(R.string.zero) : integralText;
            followCountDisplay = followCountEmpty ? mboundView12.getResources().getString(R.string.zero) : followCountText;
        }
        else {
            fansCountText = null;
        }
        java.lang.String messageCountText = null;
        if ((dirtyFlags & 0x20000L) != 0) {
            // read DigitalUtils.formatNum(messageCount, false)
            messageCountText = DigitalUtils.formatNum(messageCount, false);
        }
        java.lang.String messageContentText = null;
        if ((dirtyFlags & 0x800000L) != 0) {
            // read DigitalUtils.formatNum(danceValue + @string/empty, false)
            messageContentText = DigitalUtils.formatNum(danceValue + messageContent.getResources().getString(R.string.empty), false);
        }
        java.lang.String messageCountDisplay = null;
        if ((dirtyFlags & 0x4000L) != 0) {
            // read messageCountEmpty ? @string/zero : DigitalUtils.formatNum(messageCount, false)
            messageCountDisplay = messageCountEmpty ? messageContent.getResources().getString(R.string.zero) : messageCountText;
        }
        // In the not-own branch, a zero dance value shows the zero resource. In the own branch
        // this text is cleared here and refilled at 569.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read danceValue == 0 ? @string/zero : DigitalUtils.formatNum(danceValue + @string/empty, false)
            if (danceValueZero) {
                messageContentText = messageContent.getResources().getString(R.string.zero);
            }
        }
        else {
            messageContentText = null;
        }
        // Makes the final choice for messageContent. On the own page, messageCount "" gives the
        // zero resource. On another user's page, danceValue 37 gives formatNum of 37 joined with
        // the R.string.empty resource.
        if ((dirtyFlags & 0x17L) != 0) {
            // own page shows the message count, others show the dance value
            if (userOwnValue) {
                messageContentText = messageCountDisplay;
            }
        }
        else {
            messageContentText = null;
        }
        // Profile views are written only when the entity or model changed or on a full pass. A
        // change of just the own-page flag leaves them as they were.
        if ((dirtyFlags & 0x15L) != 0) {
            ViewAdapter.setImageUri(this.ivHead, headImgUrl, R.mipmap.ic_default_head);
            TextViewBindingAdapter.setText(this.mboundView10, fansCountText);
            TextViewBindingAdapter.setText(this.mboundView12, followCountDisplay);
            TextViewBindingAdapter.setText(this.mboundView13, integralDisplay);
            this.mboundView3.setVisibility(genderLayoutVisibility);
            this.mboundView4.setVisibility(genderZeroVisibility);
            this.mboundView5.setVisibility(genderOneVisibility);
            this.mboundView6.setVisibility(vipVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, vipText);
            TextViewBindingAdapter.setText(this.mboundView8, introductionText);
            TextViewBindingAdapter.setText(this.tbName, username);
        }
        // followClick goes to mboundView11, fansClick to mboundView9 and messageClick to
        // messageContainer. A null model passes null commands.
        if ((dirtyFlags & 0x14L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, followClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, fansClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageContainer, messageClick, false);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            TextViewBindingAdapter.setText(this.messageContent, messageContentText);
        }
        // Only invalidateAll sets 0x10, so the name listener is attached on a full pass rather
        // than on every data change.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tbName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tbNameandroidTextAttrChanged);
        }
    }
}
