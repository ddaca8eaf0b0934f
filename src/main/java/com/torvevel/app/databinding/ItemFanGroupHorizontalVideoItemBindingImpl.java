/*
 * Binds one horizontal-video fan-group row from a FanGroupHorizontalVideoItemViewModel and the
 * FansClubExchangeEntity held in its observableField. The bound values are avatar, cover, name,
 * time, counts, like icon and colour, and content text. Replacing the model or changing
 * observableField ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then copies
 * and clears those flags under the lock and applies only the groups the copied bits cover. Bit 0x1
 * means the entity changed, 0x2 means the model was replaced and 0x8 means a full invalidation.
 * Click handlers are reapplied only for 0x2 or 0x8, while view content is reapplied for any of the
 * three.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.itemmodel.FanGroupHorizontalVideoItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemFanGroupHorizontalVideoItemBindingImpl extends ItemFanGroupHorizontalVideoItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings maps just the views that
        // carry binding indices.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN suffix is its index in the bindings array. Index 1 is ivHead, held by the
     * superclass, so there is no mboundView1 here.
     */
    @NonNull
    private final com.torvevel.app.weight.RoundImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Clicks on mboundView5 run the model's operationFansClubTimes command, clicks on mboundView9
     * run gotoPreviewVideo, and clicks on the root mboundView0 call gotoCommentDetail.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout mboundView9;
    // listeners
    @Nullable
    private OnClickListenerImpl gotoCommentDetailListener;

    public ItemFanGroupHorizontalVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers view indices 0 to 10, and mapBindings puts the view bound at index i
        // into bindings[i].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFanGroupHorizontalVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, which updateRegistration(0,
        // ...) uses for observableField. bindings[1] becomes ivHead.
        super(bindingComponent, root, 1
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            );
        // Each binding tag is cleared once its view is mapped. setRootTag then stores this binding
        // on the root view.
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
        this.mboundView9 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Starting with a full invalidation means the first pass shows either model values or, for
        // a null model, the empty defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone falls under both masks 0xa and 0xb, so
                // the next pass reapplies the listeners and all view content.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set after the last pass cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.fanGroupItemViewModel and BR.onItemListener are the variable ids this layout accepts, and BR.fanGroupItemViewModel is the id the model setter
        // notifies. Any other id returns false, so the caller can tell it was not bound here.
        if (BR.fanGroupItemViewModel == variableId) {
            setFanGroupItemViewModel((com.torvevel.app.ui.mine.itemmodel.FanGroupHorizontalVideoItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFanGroupItemViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.FanGroupHorizontalVideoItemViewModel FanGroupItemViewModel) {
        // Bit 0x2 is what makes the next pass reread the model's commands and observableField, not
        // just its entity.
        this.mFanGroupItemViewModel = FanGroupItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // This announces the change to this binding's own fanGroupItemViewModel property, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.fanGroupItemViewModel);
        super.requestRebind();
    }
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        // This only stores the listener. No dirty bit is set and executeBindings never reads
        // mOnItemListener, so the call causes no rebind.
        this.mOnItemListener = OnItemListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the single registered observable, the model's observableField. Any other slot
        // returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFanGroupItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.FansClubExchangeEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFanGroupItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.FansClubExchangeEntity> FanGroupItemViewModelObservableField, int fieldId) {
        // ObservableField.set() notifies with BR._all, and only that id marks bit 0x1. Other
        // ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Returning true after setting 0x1 makes ViewDataBinding schedule a rebind.
                    // That pass refreshes view content but not the click handlers, because 0x1
                    // lies outside mask 0xa.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving during this pass sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. A null model or entity therefore binds null
        // text, a GONE content view, the unliked icon and white like-count text.
        int fanGroupItemViewModelObservableFieldChatTimesColorRes = 0;
        int fanGroupItemViewModelObservableFieldIfVisibleVISIBLEGONE = 0;
        java.lang.Boolean fanGroupItemViewModelObservableFieldHasLike = null;
        java.lang.String fanGroupItemViewModelObservableFieldCreateTime = null;
        com.torvevel.app.ui.mine.itemmodel.FanGroupHorizontalVideoItemViewModel fanGroupItemViewModel = mFanGroupItemViewModel;
        java.lang.String fanGroupItemViewModelObservableFieldContent = null;
        int fanGroupItemViewModelObservableFieldIfLikeHeart = 0;
        java.lang.String fanGroupItemViewModelObservableFieldLikeTimes = null;
        boolean ifLike = false;
        java.lang.String fanGroupItemViewModelObservableFieldCommentTimes = null;
        java.lang.String fanGroupItemViewModelObservableFieldUsername = null;
        boolean fanGroupItemViewModelObservableFieldIfVisible = false;
        com.torvevel.app.ui.mine.entry.FansClubExchangeEntity fanGroupItemViewModelObservableFieldGet = null;
        BindingCommand gotoPreviewVideo = null;
        OnClickListenerImpl gotoCommentDetailListenerValue = null;
        BindingCommand operationFansClubTimes = null;
        java.lang.String fanGroupItemViewModelObservableFieldIconUrl = null;
        java.lang.String fanGroupItemViewModelObservableFieldCoverUrl = null;
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.FansClubExchangeEntity> fanGroupItemViewModelObservableField = null;

        // 0xb is 0x1|0x2|0x8, so an entity change, a model swap or a full invalidation all
        // recompute the values below.
        if ((dirtyFlags & 0xbL) != 0) {



                // 0xa is 0x2|0x8, so commands and the click listener are read only when the model
                // was replaced or everything was invalidated.
                if ((dirtyFlags & 0xaL) != 0 && fanGroupItemViewModel != null) {
                    // read fanGroupItemViewModel.gotoPreviewVideo
                    gotoPreviewVideo = fanGroupItemViewModel.gotoPreviewVideo;
                    // one click listener instance is reused across rebinds
                    if (gotoCommentDetailListener == null) {
                        gotoCommentDetailListener = new OnClickListenerImpl();
                    }
                    // The model is non-null here, so setValue returns the shared listener, now
                    // pointing at this model.
                    gotoCommentDetailListenerValue = gotoCommentDetailListener.setValue(fanGroupItemViewModel);
                    // read fanGroupItemViewModel.operationFansClubTimes
                    operationFansClubTimes = fanGroupItemViewModel.operationFansClubTimes;
                }


                // observableField is read on every 0xb pass, so a newly set model's field is found
                // before it is registered.
                if (fanGroupItemViewModel != null) {
                    // read fanGroupItemViewModel.observableField
                    fanGroupItemViewModelObservableField = fanGroupItemViewModel.observableField;
                }
                // This moves slot 0's observer to the current observableField and drops any
                // earlier one. A null model leaves the slot empty.
                updateRegistration(0, fanGroupItemViewModelObservableField);


                if (fanGroupItemViewModelObservableField != null) {
                    // read fanGroupItemViewModel.observableField.get()
                    fanGroupItemViewModelObservableFieldGet = fanGroupItemViewModelObservableField.get();
                }


                // All eight entity values stay null when observableField holds no entity.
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
                    // read fanGroupItemViewModel.observableField.get().coverUrl
                    fanGroupItemViewModelObservableFieldCoverUrl = fanGroupItemViewModelObservableFieldGet.getCoverUrl();
                }
            // read ifLike
            ifLike = androidx.databinding.ViewDataBinding.safeUnbox(fanGroupItemViewModelObservableFieldHasLike);
            // read TextUtils.isEmpty(fanGroupItemViewModel.observableField.get().content)
            fanGroupItemViewModelObservableFieldIfVisible = android.text.TextUtils.isEmpty(fanGroupItemViewModelObservableFieldContent);
        // safeUnbox has already turned a null like into false. These bits go only into the local
        // copy and record the branch each ternary takes: 0x20 and 0x80 when liked, 0x10 and 0x40
        // otherwise.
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
            // For example, content "" or null gives true, which sets 0x200 and later View.GONE;
            // content "hi" gives 0x100 and View.VISIBLE.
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
        // With a null model the listener value stays null, so setOnClickListener clears the root's
        // old handler.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setOnClickListener(gotoCommentDetailListenerValue);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, operationFansClubTimes, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, gotoPreviewVideo, false);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Each URL is passed with a mipmap id to the mvvmhabit image adapter: ic_default_head
            // for the avatar and ic_icon for the cover.
            ViewAdapter.setImageUri(this.ivHead, fanGroupItemViewModelObservableFieldIconUrl, R.mipmap.ic_default_head);
            ViewAdapter.setImageUri(this.mboundView10, fanGroupItemViewModelObservableFieldCoverUrl, R.mipmap.ic_icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fanGroupItemViewModelObservableFieldUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fanGroupItemViewModelObservableFieldCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fanGroupItemViewModelObservableFieldCommentTimes);
            ViewAdapter.setSrc(this.mboundView6, fanGroupItemViewModelObservableFieldIfLikeHeart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, fanGroupItemViewModelObservableFieldLikeTimes);
            // setTextColor needs a resolved colour int, which is why the ternary above goes
            // through getColorFromResource on mboundView7 rather than using the raw R.color id.
            this.mboundView7.setTextColor(fanGroupItemViewModelObservableFieldChatTimesColorRes);
            this.mboundView8.setVisibility(fanGroupItemViewModelObservableFieldIfVisibleVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, fanGroupItemViewModelObservableFieldContent);
        }
    }
/**
 * There is one instance per binding. setValue repoints it at the current model, and onClick passes
 * the clicked view to gotoCommentDetail.
 */
public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private FanGroupHorizontalVideoItemViewModel value;
    @Override
    public void onClick(android.view.View arg0) {
        // executeBindings attaches this listener only after calling setValue with a non-null
        // model, so value is set whenever the binding has attached it.
        value.gotoCommentDetail(arg0);
    }

    public ItemFanGroupHorizontalVideoItemBindingImpl.OnClickListenerImpl setValue(FanGroupHorizontalVideoItemViewModel value) {
        this.value = value;
        // Returning null for a null model lets the result go straight to setOnClickListener to
        // clear the handler.
        return value == null ? null : this;
    }
}

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
