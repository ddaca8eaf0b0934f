/*
 * Fills one fan-list row from a FansItemModel. The model gives two click commands and an
 * observable field holding a fan entity: its avatar, nickname and introduction fill the row, and
 * its type picks the follow-button icon. Setters and field changes set bits in mDirtyFlags and
 * request a rebind, and executeBindings swaps the flags out, reads the entity and writes the
 * views. Bit 0x1 marks a field value change, 0x2 a new model and 0x4 a full invalidation. For the
 * icon, an extra local bit derived from type makes the code read only the boolean that branch
 * needs.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ItemFansViewBindingImpl extends ItemFansViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ll carries no binding expression and is found by its id instead, landing in slot 6. Its
        // tag is not cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills seven slots: 0 is the root RelativeLayout, 1 to 5 are the tagged views and
     * 6 is ll.
     */
    public ItemFansViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFansViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the superclass parameter order: rlHead is 1, ivHead 2, tvNick 3,
        // tvBio 4 and tvConcern 5.
        super(bindingComponent, root, 1
            , (com.torvevel.app.weight.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlHead.setTag(null);
        this.tvBio.setTag(null);
        this.tvConcern.setTag(null);
        this.tvNick.setTag(null);
        // Links the root to this binding. invalidateAll then replaces the all-ones start value of
        // mDirtyFlags with 0x4 and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 alone already satisfies both the 0x7 and 0x6
                // masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is waiting for executeBindings.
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
        // BR.fansItemModel must match the id passed to notifyPropertyChanged in setFansItemModel.
        if (BR.fansItemModel == variableId) {
            setFansItemModel((com.torvevel.app.ui.mine.itemmodel.FansItemViewModel) variable);
        }
        else {
            // Any other id leaves this binding untouched and returns false; this method handles
            // only fansItemModel.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next bind reread the commands and the observable field. A null model
     * leaves every value at null, 0 or false.
     */
    public void setFansItemModel(@Nullable com.torvevel.app.ui.mine.itemmodel.FansItemViewModel FansItemModel) {
        this.mFansItemModel = FansItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fansItemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model's observableField, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeFansItemModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserFansEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFansItemModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserFansEntity> FansItemModelObservableField, int fieldId) {
        // Only whole-value replacement (BR._all) counts. Other ids return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is inside 0x7 but not 0x6. Replacing the entity therefore refreshes the
                    // avatar, texts and icon while the click commands stay as they were.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a change that arrives mid-bind set a new bit
        // and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.torvevel.app.ui.mine.itemmodel.FansItemViewModel fansItemModel = mFansItemModel;
        java.lang.String fansItemModelEntityIntroduction = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand fansItemModelGotoUserCenter = null;
        com.torvevel.app.ui.mine.entry.UserFansEntity fansItemModelEntity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand fansItemModelAttention = null;
        boolean fansItemModelEntityTypeEqualsOne = false;
        int fansItemModelEntityAttentionBooleanMipmapIcUserAttentionMipmapIcUserAddAt = 0;
        boolean fansItemModelEntityFollowEachOther = false;
        java.lang.String fansItemModelEntityHeadImgUrl = null;
        java.lang.String fansItemModelEntityIntroductionTvBioGetResourcesGetStringRStri = null;
        boolean fansItemModelEntityAttention = false;
        boolean fansItemModelEntityIntroductionFansItemModelEntityGetIntroducti = false;
        int fansItemModelEntityFollowEachOtherBooleanMipmapIcUserAttentionMipmapIcUserAddA = 0;
        java.lang.String fansItemModelEntityUsername = null;
        int fansItemModelEntityType = 0;
        int fansItemModelEntityTypeEqualsOneConcernSrc = 0;
        java.lang.Boolean fansItemModelEntityAttentionJavaLangObjectNull = null;
        java.lang.Boolean fansItemModelEntityFollowEachOtherJavaLangObjectNull = null;
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserFansEntity> fansItemModelObservableField = null;

        // 0x7 covers all three bits; when none is set, no view is written.
        if ((dirtyFlags & 0x7L) != 0) {

            // Commands depend only on the model, so they are read only for 0x2 or 0x4.
            if ((dirtyFlags & 0x6L) != 0) {

                if (fansItemModel != null) {
                    // read fansItemModel.gotoUserCenter
                    fansItemModelGotoUserCenter = fansItemModel.gotoUserCenter;
                    // read fansItemModel.attention
                    fansItemModelAttention = fansItemModel.attention;
                }
            }

                if (fansItemModel != null) {
                    // read fansItemModel.observableField
                    fansItemModelObservableField = fansItemModel.observableField;
                }
            // Registers the current field as local field 0 and replaces the previous one. null
            // unregisters, so an old field no longer dirties this row.
            updateRegistration(0, fansItemModelObservableField);

                if (fansItemModelObservableField != null) {
                    // read fansItemModel.observableField.get()
                    fansItemModelEntity = fansItemModelObservableField.get();
                }


                // A null entity leaves the introduction, avatar URL and username null and type 0,
                // and type 0 takes the followEachOther path.
                if (fansItemModelEntity != null) {
                    // read fansItemModel.observableField.get().introduction
                    fansItemModelEntityIntroduction = fansItemModelEntity.getIntroduction();
                    // read fansItemModel.observableField.get().headImgUrl
                    fansItemModelEntityHeadImgUrl = fansItemModelEntity.getHeadImgUrl();
                    // read fansItemModel.observableField.get().type
                    fansItemModelEntityType = fansItemModelEntity.getType();
                    // read fansItemModel.observableField.get().username
                    fansItemModelEntityUsername = fansItemModelEntity.getUsername();
                }


                // read TextUtils.isEmpty(fansItemModelEntity.getIntroduction())
                fansItemModelEntityIntroductionFansItemModelEntityGetIntroducti = android.text.TextUtils.isEmpty(fansItemModelEntityIntroduction);
                // read fansItemModel.observableField.get().type == 1
                fansItemModelEntityTypeEqualsOne = fansItemModelEntityType == 1;
                // A null or empty introduction sets 0x400, otherwise 0x200. These branch bits live
                // only in the local copy.
                if((dirtyFlags & 0x7L) != 0) {
                    if(fansItemModelEntityIntroductionFansItemModelEntityGetIntroducti) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // type == 1 sets 0x40 and any other type sets 0x20; the next blocks test these
                // bits. For example, type 1 reads only attention, while type 2 reads only
                // followEachOther.
                if((dirtyFlags & 0x7L) != 0) {
                    if(fansItemModelEntityTypeEqualsOne) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // attention is a Boolean and safeUnbox turns null into false. A type-1 fan with attention
        // null shows ic_user_add_attention; true shows ic_user_attention.
        if ((dirtyFlags & 0x40L) != 0) {

                if (fansItemModelEntity != null) {
                    // read fansItemModel.observableField.get().attention
                    fansItemModelEntityAttentionJavaLangObjectNull = fansItemModelEntity.getAttention();
                }


                // read fansItemModel.observableField.get().attention
                fansItemModelEntityAttention = androidx.databinding.ViewDataBinding.safeUnbox(fansItemModelEntityAttentionJavaLangObjectNull);
                if((dirtyFlags & 0x40L) != 0) {
                    if(fansItemModelEntityAttention) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read fansItemModel.observableField.get().attention ? @mipmap/ic_user_attention : @mipmap/ic_user_add_attention
                fansItemModelEntityAttentionBooleanMipmapIcUserAttentionMipmapIcUserAddAt = ((fansItemModelEntityAttention) ? (R.mipmap.ic_user_attention) : (R.mipmap.ic_user_add_attention));
        }
        // A null or empty introduction is replaced by the R.string.empty text from tvBio's
        // resources.
        if ((dirtyFlags & 0x7L) != 0) {

                // read TextUtils.isEmpty(fansItemModelEntity.getIntroduction()) ? tvBio.getResources().getString(R.string.empty) : fansItemModelEntity.getIntroduction()
                fansItemModelEntityIntroductionTvBioGetResourcesGetStringRStri = ((fansItemModelEntityIntroductionFansItemModelEntityGetIntroducti) ? (tvBio.getResources().getString(R.string.empty)) : (fansItemModelEntityIntroduction));
        }
        // For any type other than 1: followEachOther true gives ic_user_attention_each_other, and
        // false or null gives ic_user_add_attention. With type 1 this block is skipped, its value
        // stays 0 and it is not chosen below.
        if ((dirtyFlags & 0x20L) != 0) {

                if (fansItemModelEntity != null) {
                    // read fansItemModel.observableField.get().followEachOther
                    fansItemModelEntityFollowEachOtherJavaLangObjectNull = fansItemModelEntity.getFollowEachOther();
                }


                // read fansItemModel.observableField.get().followEachOther
                fansItemModelEntityFollowEachOther = androidx.databinding.ViewDataBinding.safeUnbox(fansItemModelEntityFollowEachOtherJavaLangObjectNull);
                if((dirtyFlags & 0x20L) != 0) {
                    if(fansItemModelEntityFollowEachOther) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read fansItemModel.observableField.get().followEachOther ? @mipmap/ic_user_attention_each_other : @mipmap/ic_user_add_attention
                    fansItemModelEntityFollowEachOtherBooleanMipmapIcUserAttentionMipmapIcUserAddA = ((fansItemModelEntityFollowEachOther) ? (R.mipmap.ic_user_attention_each_other) : (R.mipmap.ic_user_add_attention));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // type 1 shows the attention state, others the mutual follow state
                fansItemModelEntityTypeEqualsOneConcernSrc = ((fansItemModelEntityTypeEqualsOne) ? (fansItemModelEntityAttentionBooleanMipmapIcUserAttentionMipmapIcUserAddAt) : (fansItemModelEntityFollowEachOtherBooleanMipmapIcUserAttentionMipmapIcUserAddA));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Entity-driven views are written for any of the three bits, including a field-only
            // change.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHead, fansItemModelEntityHeadImgUrl, com.torvevel.app.R.mipmap.ic_default_head);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBio, fansItemModelEntityIntroductionTvBioGetResourcesGetStringRStri);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.tvConcern, fansItemModelEntityTypeEqualsOneConcernSrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, fansItemModelEntityUsername);
        }
        // Click commands are attached to rlHead and tvConcern only when the model itself changed
        // or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlHead, fansItemModelGotoUserCenter, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvConcern, fansItemModelAttention, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
