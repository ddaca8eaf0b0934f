/*
 * Binds one fan-group video post row. A view model variable supplies click commands and an
 * observable field that holds the post entity, and the entity's values fill the avatar, cover,
 * name, time, comment count, like icon, like count and content text. Setting the view model, or
 * replacing the field's value, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later swaps the flags out under the lock and pushes the values to the views. Bit 0x1 marks a
 * field value change, 0x2 a new view model and 0x8 a full invalidation.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

/**
 * Bound views are resolved once in the constructor and kept in final fields. ivHead lives in the
 * superclass; each mboundViewN is named after its index N in the bindings array.
 */
public class ItemFanGroupVerticalVideoItemBindingImpl extends ItemFanGroupVerticalVideoItemBinding  {

    /**
     * Both lookups are null, so mapBindings has no included layouts and no id-only views to
     * resolve for this layout.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    @NonNull
    private final com.torvevel.app.weight.RoundImageView mboundView10;
    // listeners
    private OnClickListenerImpl mFanGroupItemViewModelGotoCommentDetailAndroidViewViewOnClickListener;

    /**
     * Public entry point: mapBindings walks the root and fills an 11-slot array with one bound
     * view per slot, which the private constructor then unpacks.
     */
    public ItemFanGroupVerticalVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local fields. Slot 0 is the view model's
     * observableField, registered later in executeBindings. bindings[1] becomes ivHead in the
     * superclass.
     */
    private ItemFanGroupVerticalVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            );
        // Each view's tag is cleared right after lookup, so the tag mapBindings used to locate it
        // no longer stays on the view.
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.torvevel.app.weight.RoundImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then schedules the first
        // full bind and overwrites the all-ones start value of mDirtyFlags with 0x8.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment, not OR: any pending 0x1 or 0x2 is dropped because 0x8 alone already
        // satisfies both masks used in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so a bit set on
        // another thread is seen here.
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
        // BR.fanGroupItemViewModel must match the id passed to notifyPropertyChanged in setFanGroupItemViewModel.
        if (BR.fanGroupItemViewModel == variableId) {
            // The cast throws ClassCastException if a caller passes an object of another type
            // under this id.
            setFanGroupItemViewModel((com.torvevel.app.ui.mine.itemmodel.FanGroupVerticalVideoItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else {
            // Any other id leaves every field untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, then sets bit 0x2 so the next bind rereads the commands, the listener
     * and the observable field. A null model is accepted, and every value read from it then falls
     * back to null, false or 0.
     */
    public void setFanGroupItemViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.FanGroupVerticalVideoItemViewModel FanGroupItemViewModel) {
        this.mFanGroupItemViewModel = FanGroupItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fanGroupItemViewModel);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls in a row can be served by one bind.
        super.requestRebind();
    }
    /**
     * Only stores the listener: no dirty bit is set and no rebind is requested, and
     * executeBindings never reads mOnItemListener.
     */
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the one registered by updateRegistration(0,
        // ...); any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFanGroupItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.FansClubExchangeEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFanGroupItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.FansClubExchangeEntity> FanGroupItemViewModelObservableField, int fieldId) {
        // ObservableField.set() notifies with BR._all. Other ids are ignored, so changes inside
        // the entity object itself do not trigger a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is inside mask 0xb but outside 0xa. A value change therefore
                    // refreshes the entity-driven views without rebinding the click handlers.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that this change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives during the bind
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.torvevel.app.ui.mine.itemmodel.FanGroupVerticalVideoItemViewModel fanGroupItemViewModel = mFanGroupItemViewModel;
        // Every local starts at null, 0 or false. These defaults are what reach the views when the
        // view model, its field or the entity is null.
        java.lang.String fanGroupItemViewModelEntityCreateTime = null;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        int fanGroupItemViewModelEntityLikeBooleanGetMBooleanColorCMineColorWh = 0;
        boolean fanGroupItemViewModelEntityLike = false;
        com.torvevel.app.ui.mine.entry.FansClubExchangeEntity fanGroupItemViewModelEntity = null;
        java.lang.String fanGroupItemViewModelEntityUsername = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand fanGroupItemViewModelGotoPreviewVideo = null;
        java.lang.String fanGroupItemViewModelEntityHeadImgUrl = null;
        java.lang.String fanGroupItemViewModelEntityCoverUrl = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand fanGroupItemViewModelOperationFansClubTimes = null;
        java.lang.String fanGroupItemViewModelEntityContent = null;
        java.lang.String fanGroupItemViewModelEntityCommentTimes = null;
        java.lang.Boolean fanGroupItemViewModelEntityLikeJavaLangObjectNull = null;
        java.lang.String fanGroupItemViewModelEntityLikeTimes = null;
        int fanGroupItemViewModelEntityLikeBooleanMipmapIcFanGroupPariseLikeMi = 0;
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.FansClubExchangeEntity> fanGroupItemViewModelObservableField = null;
        boolean fanGroupItemViewModelEntityContentFanGroupItemViewModelEntityGetCon = false;
        int fanGroupItemViewModelEntityContentFanGroupItemViewModelEntityGetConVi = 0;

        // Mask 0xb is 0x1 | 0x2 | 0x8, every bit this binding sets in mDirtyFlags.
        if ((dirtyFlags & 0xbL) != 0) {

            // The commands and the comment-detail listener depend only on the view model. They are
            // read under 0xa, so a bare field change (0x1) skips them.
            if (((dirtyFlags & 0xaL) != 0) && (fanGroupItemViewModel != null)) {
                // read fanGroupItemViewModel::operationFansClubTimes
                fanGroupItemViewModelOperationFansClubTimes = fanGroupItemViewModel.operationFansClubTimes;
                // read fanGroupItemViewModel::gotoPreviewVideo
                fanGroupItemViewModelGotoPreviewVideo = fanGroupItemViewModel.gotoPreviewVideo;


                // One OnClickListenerImpl is created lazily and reused across binds; setValue
                // points it at the current view model.
                if (mFanGroupItemViewModelGotoCommentDetailAndroidViewViewOnClickListener == null) {
                    mFanGroupItemViewModelGotoCommentDetailAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                androidViewViewOnClickListener = mFanGroupItemViewModelGotoCommentDetailAndroidViewViewOnClickListener.setValue(fanGroupItemViewModel);
            }
            if ((dirtyFlags & 0xbL) != 0) {

                if (fanGroupItemViewModel != null) {
                    // read fanGroupItemViewModel.observableField
                    fanGroupItemViewModelObservableField = fanGroupItemViewModel.observableField;
                }
            }
            // Registers the current field as local field 0 and replaces any earlier one. Passing
            // null drops the old registration, so a previous field can no longer mark this row
            // dirty.
            updateRegistration(0, fanGroupItemViewModelObservableField);


            if ((dirtyFlags & 0xbL) != 0) {

                if (fanGroupItemViewModelObservableField != null) {
                    // read fanGroupItemViewModel.observableField.get()
                    fanGroupItemViewModelEntity = fanGroupItemViewModelObservableField.get();
                }


                // A null entity leaves all eight entity values at their defaults, and any single
                // getter may also return null.
                if (fanGroupItemViewModelEntity != null) {
                    // read fanGroupItemViewModel.observableField.get().username
                    fanGroupItemViewModelEntityUsername = fanGroupItemViewModelEntity.getUsername();
                    // read fanGroupItemViewModel.observableField.get().like
                    fanGroupItemViewModelEntityLikeJavaLangObjectNull = fanGroupItemViewModelEntity.getLike();
                    // read fanGroupItemViewModel.observableField.get().headImgUrl
                    fanGroupItemViewModelEntityHeadImgUrl = fanGroupItemViewModelEntity.getHeadImgUrl();
                    // read fanGroupItemViewModel.observableField.get().createTime
                    fanGroupItemViewModelEntityCreateTime = fanGroupItemViewModelEntity.getCreateTime();
                    // read fanGroupItemViewModel.observableField.get().commentTimes
                    fanGroupItemViewModelEntityCommentTimes = fanGroupItemViewModelEntity.getCommentTimes();
                    // read fanGroupItemViewModel.observableField.get().likeTimes
                    fanGroupItemViewModelEntityLikeTimes = fanGroupItemViewModelEntity.getLikeTimes();
                    // read fanGroupItemViewModel.observableField.get().content
                    fanGroupItemViewModelEntityContent = fanGroupItemViewModelEntity.getContent();
                    // read fanGroupItemViewModel.observableField.get().coverUrl
                    fanGroupItemViewModelEntityCoverUrl = fanGroupItemViewModelEntity.getCoverUrl();
                }


                // read fanGroupItemViewModel.observableField.get().like
                fanGroupItemViewModelEntityLike = androidx.databinding.ViewDataBinding.safeUnbox(fanGroupItemViewModelEntityLikeJavaLangObjectNull);
                // read TextUtils.isEmpty(fanGroupItemViewModel.observableField.get().content)
                fanGroupItemViewModelEntityContentFanGroupItemViewModelEntityGetCon = android.text.TextUtils.isEmpty(fanGroupItemViewModelEntityContent);
                // Bits above 0x8 only record which branch of each condition was taken. They are
                // set in the local copy and never written back to mDirtyFlags.
                if((dirtyFlags & 0xbL) != 0) {
                    // like comes from a Boolean through safeUnbox, so null counts as false. A post
                    // with like null gets white count text and ic_fan_group_parise; like true gets
                    // color_DFFA10 and ic_fan_group_parise_like.
                    if(fanGroupItemViewModelEntityLike) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    // Content that is null or empty gives View.GONE for mboundView8, so a post
                    // without text hides that row; any non-empty content gives VISIBLE.
                    if(fanGroupItemViewModelEntityContentFanGroupItemViewModelEntityGetCon) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read fanGroupItemViewModel.observableField.get().like ? @color/color_DFFA10 : @color/white
                fanGroupItemViewModelEntityLikeBooleanGetMBooleanColorCMineColorWh = ((fanGroupItemViewModelEntityLike) ? (getColorFromResource(mboundView7, R.color.color_DFFA10)) : (getColorFromResource(mboundView7, R.color.white)));
                // read TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE
                fanGroupItemViewModelEntityContentFanGroupItemViewModelEntityGetConVi = ((fanGroupItemViewModelEntityContentFanGroupItemViewModelEntityGetCon) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read fanGroupItemViewModel.observableField.get().like ? @mipmap/ic_fan_group_parise_like : @mipmap/ic_fan_group_parise
                fanGroupItemViewModelEntityLikeBooleanMipmapIcFanGroupPariseLikeMi = ((fanGroupItemViewModelEntityLike) ? (R.mipmap.ic_fan_group_parise_like) : (R.mipmap.ic_fan_group_parise));
            }

        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs only for 0x2 or 0x8. setOnClickListener(null) removes an earlier listener when
            // the view model is null, and the two command adapters then receive null commands.
            this.mboundView0.setOnClickListener(androidViewViewOnClickListener);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, fanGroupItemViewModelOperationFansClubTimes, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, fanGroupItemViewModelGotoPreviewVideo, false);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Avatar and cover each get the URL read from the entity together with a mipmap id,
            // ic_default_head and ic_icon respectively.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHead, fanGroupItemViewModelEntityHeadImgUrl, R.mipmap.ic_default_head);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView10, fanGroupItemViewModelEntityCoverUrl, R.mipmap.ic_icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fanGroupItemViewModelEntityUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fanGroupItemViewModelEntityCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fanGroupItemViewModelEntityCommentTimes);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView6, fanGroupItemViewModelEntityLikeBooleanMipmapIcFanGroupPariseLikeMi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, fanGroupItemViewModelEntityLikeTimes);
            this.mboundView7.setTextColor(fanGroupItemViewModelEntityLikeBooleanGetMBooleanColorCMineColorWh);
            // Visibility and text both come from the same content value read in this pass.
            this.mboundView8.setVisibility(fanGroupItemViewModelEntityContentFanGroupItemViewModelEntityGetConVi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, fanGroupItemViewModelEntityContent);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model whose gotoCommentDetail runs on click; setValue replaces it on each bind.
         */
        private com.torvevel.app.ui.mine.itemmodel.FanGroupVerticalVideoItemViewModel value;
        public OnClickListenerImpl setValue(com.torvevel.app.ui.mine.itemmodel.FanGroupVerticalVideoItemViewModel value) {
            this.value = value;
            // Returns null for a null view model, so no listener is attached that could reach
            // onClick with value still null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            value.gotoCommentDetail(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
