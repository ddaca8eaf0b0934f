/*
 * Binds one fan-group row from a FanGroupItemViewModel and the FansClubExchangeEntity in its
 * observableField: avatar, name, time, comment and like counts, like icon and colour, and content
 * text. Setting the model marks bit 0x2, and an observableField change marks bit 0x1.
 * invalidateAll sets 0x8. Each of these requests a rebind, and executeBindings applies the work
 * selected by the bits it took. Click handling for the root and mboundView5 is refreshed only on
 * 0x2 or 0x8. All views that show entity data refresh on any of the three bits.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.itemmodel.FanGroupItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemFanGroupItemBindingImpl extends ItemFanGroupItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because no layouts are included and no views are mapped by id
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Field suffixes match indices in the mapBindings array. Index 1 is the superclass's ivHead.
     */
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
    /**
     * mboundView8 shows the content text and is hidden when that text is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private OnClickListenerImpl gotoCommentDetailListener;

    public ItemFanGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers view indices 0 to 8 in this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFanGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field slot is the one updateRegistration(0, ...) fills with
        // observableField.
        super(bindingComponent, root, 1
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            );
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        setRootTag(root);
        // The first rebind sets every view, so a row bound before its model arrives shows the
        // empty defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces whatever bits were set, because it alone already triggers both the
                // listener block and the content block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids fall through to false, telling the caller this layout has no such variable.
        // BR.fanGroupItemViewModel matches the id the model setter notifies.
        if (BR.fanGroupItemViewModel == variableId) {
            setFanGroupItemViewModel((com.torvevel.app.ui.mine.itemmodel.FanGroupItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFanGroupItemViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.FanGroupItemViewModel FanGroupItemViewModel) {
        // The new model is stored first, then bit 0x2 is set under the lock that executeBindings
        // uses to take the flags.
        this.mFanGroupItemViewModel = FanGroupItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear about the property first, then a rebind is scheduled.
        notifyPropertyChanged(BR.fanGroupItemViewModel);
        super.requestRebind();
    }
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        // The listener is stored without a dirty bit or notification, and no binding expression
        // here reads it.
        this.mOnItemListener = OnItemListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. It is the observableField registered during executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeFanGroupItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.FansClubExchangeEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFanGroupItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.FansClubExchangeEntity> FanGroupItemViewModelObservableField, int fieldId) {
        // ObservableField.set() notifies with BR._all, and only that id marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 triggers the content block only. Handlers set from the model stay as
                    // they were, since the model did not change.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step, so a concurrent change is kept for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Default values stand in for anything that cannot be read: null strings, false for liked
        // and visible, 0 for ids.
        int fanGroupItemViewModelObservableFieldChatTimesColorRes = 0;
        int fanGroupItemViewModelObservableFieldIfVisibleVISIBLEGONE = 0;
        java.lang.Boolean fanGroupItemViewModelObservableFieldHasLike = null;
        java.lang.String fanGroupItemViewModelObservableFieldCreateTime = null;
        com.torvevel.app.ui.mine.itemmodel.FanGroupItemViewModel fanGroupItemViewModel = mFanGroupItemViewModel;
        java.lang.String fanGroupItemViewModelObservableFieldContent = null;
        int fanGroupItemViewModelObservableFieldIfLikeHeart = 0;
        java.lang.String fanGroupItemViewModelObservableFieldLikeTimes = null;
        boolean ifLike = false;
        java.lang.String fanGroupItemViewModelObservableFieldCommentTimes = null;
        java.lang.String fanGroupItemViewModelObservableFieldUsername = null;
        boolean fanGroupItemViewModelObservableFieldIfVisible = false;
        com.torvevel.app.ui.mine.entry.FansClubExchangeEntity fanGroupItemViewModelObservableFieldGet = null;
        BindingCommand operationFansClubTimes = null;
        OnClickListenerImpl gotoCommentDetailListenerValue = null;
        java.lang.String fanGroupItemViewModelObservableFieldIconUrl = null;
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.FansClubExchangeEntity> fanGroupItemViewModelObservableField = null;

        // Mask 0xb is any of bits 0x1, 0x2 or 0x8.
        if ((dirtyFlags & 0xbL) != 0) {



                // Mask 0xa leaves out 0x1, so an entity update keeps the existing click handlers.
                if ((dirtyFlags & 0xaL) != 0 && fanGroupItemViewModel != null) {
                    // one click listener instance is reused across rebinds
                    if (gotoCommentDetailListener == null) {
                        gotoCommentDetailListener = new OnClickListenerImpl();
                    }
                    // The listener object is created once and reused. setValue points it at the
                    // current model and returns it for attaching.
                    gotoCommentDetailListenerValue = gotoCommentDetailListener.setValue(fanGroupItemViewModel);
                    // read fanGroupItemViewModel.operationFansClubTimes
                    operationFansClubTimes = fanGroupItemViewModel.operationFansClubTimes;
                }


                // A null model leaves observableField null, so registration below clears slot 0.
                if (fanGroupItemViewModel != null) {
                    // read fanGroupItemViewModel.observableField
                    fanGroupItemViewModelObservableField = fanGroupItemViewModel.observableField;
                }
                // This replaces the observer on slot 0, so later set() calls on the new field
                // reach onFieldChange and those on an old field no longer do.
                updateRegistration(0, fanGroupItemViewModelObservableField);


                if (fanGroupItemViewModelObservableField != null) {
                    // read fanGroupItemViewModel.observableField.get()
                    fanGroupItemViewModelObservableFieldGet = fanGroupItemViewModelObservableField.get();
                }


                // Entity getters are called only when an entity is present, otherwise the null
                // defaults remain.
                if (fanGroupItemViewModelObservableFieldGet != null) {
                    // read fanGroupItemViewModel.observableField.get().username
                    fanGroupItemViewModelObservableFieldUsername = fanGroupItemViewModelObservableFieldGet.getUsername();
                    // read fanGroupItemViewModel.observableField.get().like
                    fanGroupItemViewModelObservableFieldHasLike = fanGroupItemViewModelObservableFieldGet.getLike();
                    // read fanGroupItemViewModel.observableField.get().headImgUrl
                    fanGroupItemViewModelObservableFieldIconUrl = fanGroupItemViewModelObservableFieldGet.getHeadImgUrl();
                    // read fanGroupItemViewModel.observableField.get().createTime
                    fanGroupItemViewModelObservableFieldCreateTime = fanGroupItemViewModelObservableFieldGet.getCreateTime();
                    // read fanGroupItemViewModel.observableField.get().commentTimes
                    fanGroupItemViewModelObservableFieldCommentTimes = fanGroupItemViewModelObservableFieldGet.getCommentTimes();
                    // read fanGroupItemViewModel.observableField.get().likeTimes
                    fanGroupItemViewModelObservableFieldLikeTimes = fanGroupItemViewModelObservableFieldGet.getLikeTimes();
                    // read fanGroupItemViewModel.observableField.get().content
                    fanGroupItemViewModelObservableFieldContent = fanGroupItemViewModelObservableFieldGet.getContent();
                }
            // read ifLike
            ifLike = androidx.databinding.ViewDataBinding.safeUnbox(fanGroupItemViewModelObservableFieldHasLike);
            // read TextUtils.isEmpty(fanGroupItemViewModel.observableField.get().content)
            fanGroupItemViewModelObservableFieldIfVisible = android.text.TextUtils.isEmpty(fanGroupItemViewModelObservableFieldContent);
        // ifLike is false for a null or false like. The branch bits are written to the local flags
        // only, after the shared field was cleared.
        if((dirtyFlags & 0xbL) != 0) {
            if(ifLike) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0xbL) != 0) {
            // TextUtils.isEmpty is true for null or "", which selects 0x200 here and View.GONE
            // below.
            if(fanGroupItemViewModelObservableFieldIfVisible) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        // read ifLike ? @color/color_DFFA10 : @color/white
        fanGroupItemViewModelObservableFieldChatTimesColorRes = ifLike ? getColorFromResource(mboundView7, R.color.color_DFFA10) : getColorFromResource(mboundView7, R.color.white);
        // read TextUtils.isEmpty(fanGroupItemViewModel.observableField.get().content) ? View.GONE : View.VISIBLE
        fanGroupItemViewModelObservableFieldIfVisibleVISIBLEGONE = fanGroupItemViewModelObservableFieldIfVisible ? android.view.View.GONE : android.view.View.VISIBLE;
        // read ifLike ? @mipmap/ic_fan_group_parise_like : @mipmap/ic_fan_group_parise
        fanGroupItemViewModelObservableFieldIfLikeHeart = ifLike ? R.mipmap.ic_fan_group_parise_like : R.mipmap.ic_fan_group_parise;
        }
        // This runs for a new model or a full invalidation, even when the model is null.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null model leaves the listener value null, which removes the previous root click
            // handler.
            this.mboundView0.setOnClickListener(gotoCommentDetailListenerValue);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, operationFansClubTimes, false);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // ic_default_head is passed to the image adapter alongside the avatar URL.
            ViewAdapter.setImageUri(this.ivHead, fanGroupItemViewModelObservableFieldIconUrl, R.mipmap.ic_default_head);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fanGroupItemViewModelObservableFieldUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fanGroupItemViewModelObservableFieldCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fanGroupItemViewModelObservableFieldCommentTimes);
            ViewAdapter.setSrc(this.mboundView6, fanGroupItemViewModelObservableFieldIfLikeHeart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, fanGroupItemViewModelObservableFieldLikeTimes);
            // The colour was resolved from the liked state: color_DFFA10 when liked, white
            // otherwise.
            this.mboundView7.setTextColor(fanGroupItemViewModelObservableFieldChatTimesColorRes);
            this.mboundView8.setVisibility(fanGroupItemViewModelObservableFieldIfVisibleVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, fanGroupItemViewModelObservableFieldContent);
        }
    }
/**
 * One instance serves the row across rebinds. onClick forwards the clicked view to the model's
 * gotoCommentDetail.
 */
public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private FanGroupItemViewModel value;
    @Override
    public void onClick(android.view.View arg0) {
        // value is non-null whenever executeBindings has attached this listener, because it
        // attaches only the result of setValue with a non-null model.
        value.gotoCommentDetail(arg0);
    }

    public ItemFanGroupItemBindingImpl.OnClickListenerImpl setValue(FanGroupItemViewModel value) {
        this.value = value;
        // A null model yields null, so the caller can clear the handler with the same call.
        return value == null ? null : this;
    }
}

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
