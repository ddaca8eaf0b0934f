/*
 * Binds one single-picture fan group entry: the view model's observable FansClubExchangeEntity
 * fills a head image, user name, create time, comment count, like icon, like count and its colour,
 * text content and a picture, while the view model supplies three click paths. Setters and the
 * field callback OR bits into mDirtyFlags (0x1 the entity field, 0x2 the view model, 0x8 a full
 * invalidate) and request a rebind. executeBindings then takes and clears those bits, reads each
 * value once, derives the conditional ones and writes only the views whose masks match.
 * Entity-driven views use mask 0xb and click wiring uses 0xa, so an entity change alone never
 * rebuilds listeners.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.entry.FansClubExchangeEntity;
import com.torvevel.app.ui.mine.itemmodel.FanGroupSinglePicItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemFanGroupSinglePicItemBindingImpl extends ItemFanGroupSinglePicItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final RoundImageView mboundView9;
    // variables
    private OnClickListenerImpl mFanGroupItemViewModelGotoPreviewPictureAndroidViewViewOnClickListener;
    /**
     * Both listener objects are kept across passes and reused; setValue re-points them at the
     * current view model.
     */
    private OnClickListenerImpl1 mFanGroupItemViewModelGotoCommentDetailAndroidViewViewOnClickListener;

    public ItemFanGroupSinglePicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of view slots mapped; index 1 becomes ivHead in the base class, and 0
        // and 2 to 9 are held here as the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFanGroupSinglePicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the view model's observableField.
        super(bindingComponent, root, 1
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            );
        this.ivHead.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RoundImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Makes the first pass run every branch, since 0x8 passes both the 0xb and the 0xa masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'd, because 0x8 alone already satisfies every mask
                // executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Other ids return false.
        if (BR.fanGroupItemViewModel == variableId) {
            setFanGroupItemViewModel((FanGroupSinglePicItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((OnItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFanGroupItemViewModel(@Nullable FanGroupSinglePicItemViewModel FanGroupItemViewModel) {
        this.mFanGroupItemViewModel = FanGroupItemViewModel;
        synchronized(this) {
            // 0x2 passes both 0xb and 0xa, so a new view model refreshes every text and image and
            // re-points all three click handlers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fanGroupItemViewModel);
        super.requestRebind();
    }
    @Override
    public void setOnItemListener(@Nullable OnItemListener OnItemListener) {
        // Only stores the listener in the base-class field; it sets no dirty bit and requests no
        // rebind.
        this.mOnItemListener = OnItemListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered for observableField in executeBindings, so that
                // field's changes arrive here.
                return onChangeFanGroupItemViewModelObservableField((ObservableField<FansClubExchangeEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFanGroupItemViewModelObservableField(ObservableField<FansClubExchangeEntity> FanGroupItemViewModelObservableField, int fieldId) {
        // Only BR._all (the whole value changed) counts. Other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means bits set by a change arriving mid-pass
            // wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FanGroupSinglePicItemViewModel fanGroupItemViewModel = mFanGroupItemViewModel;
        ObservableField<FansClubExchangeEntity> fanGroupItemViewModelObservableField = null;
        FansClubExchangeEntity fanGroupItemViewModelObservableFieldGet = null;
        String fanGroupItemViewModelObservableFieldGetHeadImgUrl = null;
        String fanGroupItemViewModelObservableFieldGetUsername = null;
        String fanGroupItemViewModelObservableFieldGetCreateTime = null;
        String fanGroupItemViewModelObservableFieldGetCommentTimes = null;
        String fanGroupItemViewModelObservableFieldGetImgUrls = null;
        String fanGroupItemViewModelObservableFieldGetLikeTimes = null;
        String fanGroupItemViewModelObservableFieldGetContent = null;
        Boolean fanGroupItemViewModelObservableFieldGetLike = null;
        boolean safeUnboxFanGroupItemViewModelObservableFieldGetLike = false;
        boolean textUtilsIsEmptyFanGroupItemViewModelObservableFieldGetContent = false;
        int fanGroupItemViewModelObservableFieldGetLikeColorDFFA10White = 0;
        int textUtilsIsEmptyContentViewGONEViewVISIBLE = 0;
        int fanGroupItemViewModelObservableFieldGetLikeIcFanGroupPariseLikeIcFanGroupParise = 0;
        OnClickListenerImpl fanGroupItemViewModelGotoPreviewPictureAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fanGroupItemViewModelGotoCommentDetailAndroidViewViewOnClickListener = null;
        BindingCommand fanGroupItemViewModelOperationFansClubTimes = null;

        // Values are computed only when the entity, the view model or a full invalidate is
        // pending.
        if ((dirtyFlags & 0xbL) != 0) {

                // The inner 0xa test skips the listener and command lookups when only the entity
                // changed: flags 0x1 give 0x1 & 0xa == 0.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (fanGroupItemViewModel != null) {
                        // read fanGroupItemViewModel::gotoPreviewPicture
                        fanGroupItemViewModelGotoPreviewPictureAndroidViewViewOnClickListener = (((mFanGroupItemViewModelGotoPreviewPictureAndroidViewViewOnClickListener == null) ? (mFanGroupItemViewModelGotoPreviewPictureAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFanGroupItemViewModelGotoPreviewPictureAndroidViewViewOnClickListener).setValue(fanGroupItemViewModel));
                        // read fanGroupItemViewModel::gotoCommentDetail
                        fanGroupItemViewModelGotoCommentDetailAndroidViewViewOnClickListener = (((mFanGroupItemViewModelGotoCommentDetailAndroidViewViewOnClickListener == null) ? (mFanGroupItemViewModelGotoCommentDetailAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFanGroupItemViewModelGotoCommentDetailAndroidViewViewOnClickListener).setValue(fanGroupItemViewModel));
                        // read fanGroupItemViewModel.operationFansClubTimes
                        fanGroupItemViewModelOperationFansClubTimes = fanGroupItemViewModel.operationFansClubTimes;
                    }
                }

                // observableField is read again whenever the outer block runs, so swapping the
                // view model also swaps which field is watched.
                if (fanGroupItemViewModel != null) {
                    // read fanGroupItemViewModel.observableField
                    fanGroupItemViewModelObservableField = fanGroupItemViewModel.observableField;
                }
                // Registers slot 0 on the current field so its changes reach onFieldChange; a null
                // view model passes null here.
                updateRegistration(0, fanGroupItemViewModelObservableField);


                if (fanGroupItemViewModelObservableField != null) {
                    // read fanGroupItemViewModel.observableField.get()
                    fanGroupItemViewModelObservableFieldGet = fanGroupItemViewModelObservableField.get();
                }


                // With a null entity every string and the like flag stay null, so the text views
                // receive null and the derived values fall back to the cases below.
                if (fanGroupItemViewModelObservableFieldGet != null) {
                    // read fanGroupItemViewModel.observableField.get().username
                    fanGroupItemViewModelObservableFieldGetUsername = fanGroupItemViewModelObservableFieldGet.getUsername();
                    // read fanGroupItemViewModel.observableField.get().like
                    fanGroupItemViewModelObservableFieldGetLike = fanGroupItemViewModelObservableFieldGet.getLike();
                    // read fanGroupItemViewModel.observableField.get().headImgUrl
                    fanGroupItemViewModelObservableFieldGetHeadImgUrl = fanGroupItemViewModelObservableFieldGet.getHeadImgUrl();
                    // read fanGroupItemViewModel.observableField.get().createTime
                    fanGroupItemViewModelObservableFieldGetCreateTime = fanGroupItemViewModelObservableFieldGet.getCreateTime();
                    // read fanGroupItemViewModel.observableField.get().commentTimes
                    fanGroupItemViewModelObservableFieldGetCommentTimes = fanGroupItemViewModelObservableFieldGet.getCommentTimes();
                    // read fanGroupItemViewModel.observableField.get().imgUrls
                    fanGroupItemViewModelObservableFieldGetImgUrls = fanGroupItemViewModelObservableFieldGet.getImgUrls();
                    // read fanGroupItemViewModel.observableField.get().likeTimes
                    fanGroupItemViewModelObservableFieldGetLikeTimes = fanGroupItemViewModelObservableFieldGet.getLikeTimes();
                    // read fanGroupItemViewModel.observableField.get().content
                    fanGroupItemViewModelObservableFieldGetContent = fanGroupItemViewModelObservableFieldGet.getContent();
                }

                // safeUnbox turns a null like into false, so an entity without a like flag shows
                // the not-liked icon and a white count.
                safeUnboxFanGroupItemViewModelObservableFieldGetLike = ViewDataBinding.safeUnbox(fanGroupItemViewModelObservableFieldGetLike);
                // TextUtils.isEmpty is true for both null and "", so either one hides the content
                // view.
                textUtilsIsEmptyFanGroupItemViewModelObservableFieldGetContent = TextUtils.isEmpty(fanGroupItemViewModelObservableFieldGetContent);
            // These bits mark which side of each conditional applies and live only in the local
            // copy, never in mDirtyFlags: liked sets 0x20 and 0x80, not liked 0x10 and 0x40, empty
            // content 0x200, otherwise 0x100.
            if((dirtyFlags & 0xbL) != 0) {
                if(safeUnboxFanGroupItemViewModelObservableFieldGetLike) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(textUtilsIsEmptyFanGroupItemViewModelObservableFieldGetContent) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read like ? @color/color_DFFA10 : @color/white
                fanGroupItemViewModelObservableFieldGetLikeColorDFFA10White = getColorFromResource(mboundView7, safeUnboxFanGroupItemViewModelObservableFieldGetLike ? R.color.color_DFFA10 : R.color.white);
                // read TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyContentViewGONEViewVISIBLE = ((textUtilsIsEmptyFanGroupItemViewModelObservableFieldGetContent) ? (View.GONE) : (View.VISIBLE));
                // read like ? @mipmap/ic_fan_group_parise_like : @mipmap/ic_fan_group_parise
                fanGroupItemViewModelObservableFieldGetLikeIcFanGroupPariseLikeIcFanGroupParise = ((safeUnboxFanGroupItemViewModelObservableFieldGetLike) ? (R.mipmap.ic_fan_group_parise_like) : (R.mipmap.ic_fan_group_parise));
        }
        // Uses the same mask as the computing block, so every value written here was derived in
        // this pass; for example like = true gives mboundView6 the ic_fan_group_parise_like icon
        // and mboundView7 the color_DFFA10 colour resolved through that view.
        if ((dirtyFlags & 0xbL) != 0) {

            // The head URL goes to ivHead together with R.mipmap.ic_default_head; the post picture
            // on mboundView9 is given R.mipmap.ic_icon the same way.
            ViewAdapter.setImageUri(this.ivHead, fanGroupItemViewModelObservableFieldGetHeadImgUrl, R.mipmap.ic_default_head);
            TextViewBindingAdapter.setText(this.mboundView2, fanGroupItemViewModelObservableFieldGetUsername);
            TextViewBindingAdapter.setText(this.mboundView3, fanGroupItemViewModelObservableFieldGetCreateTime);
            TextViewBindingAdapter.setText(this.mboundView4, fanGroupItemViewModelObservableFieldGetCommentTimes);
            ViewAdapter.setSrc(this.mboundView6, fanGroupItemViewModelObservableFieldGetLikeIcFanGroupPariseLikeIcFanGroupParise);
            TextViewBindingAdapter.setText(this.mboundView7, fanGroupItemViewModelObservableFieldGetLikeTimes);
            this.mboundView7.setTextColor(fanGroupItemViewModelObservableFieldGetLikeColorDFFA10White);
            // Content that is null or empty leaves mboundView8 GONE while its text is still set.
            this.mboundView8.setVisibility(textUtilsIsEmptyContentViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView8, fanGroupItemViewModelObservableFieldGetContent);
            ViewAdapter.setImageUriCenter(this.mboundView9, fanGroupItemViewModelObservableFieldGetImgUrls, R.mipmap.ic_icon);
        }
        // Click wiring is skipped for entity-only changes; with a null view model the root and
        // picture click listeners are set to null.
        if ((dirtyFlags & 0xaL) != 0) {

            // A tap on the root row goes to gotoCommentDetail, while mboundView9 has its own
            // listener for gotoPreviewPicture.
            this.mboundView0.setOnClickListener(fanGroupItemViewModelGotoCommentDetailAndroidViewViewOnClickListener);
            // mboundView5 gets the operationFansClubTimes BindingCommand through the library's
            // onClickCommand adapter instead of a listener object.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, fanGroupItemViewModelOperationFansClubTimes, false);
            this.mboundView9.setOnClickListener(fanGroupItemViewModelGotoPreviewPictureAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torvevel.app.ui.mine.itemmodel.FanGroupSinglePicItemViewModel value;
        public OnClickListenerImpl setValue(com.torvevel.app.ui.mine.itemmodel.FanGroupSinglePicItemViewModel value) {
            this.value = value;
            // A null view model yields a null listener, so executeBindings clears the click
            // instead of installing a handler with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to gotoPreviewPicture on the view model from the last
            // setValue.
            this.value.gotoPreviewPicture(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torvevel.app.ui.mine.itemmodel.FanGroupSinglePicItemViewModel value;
        public OnClickListenerImpl1 setValue(com.torvevel.app.ui.mine.itemmodel.FanGroupSinglePicItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Differs from OnClickListenerImpl only in calling gotoCommentDetail; each has its own
            // cached field so both can be set at once.
            this.value.gotoCommentDetail(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fanGroupItemViewModel.observableField
        flag 1 (0x2L): fanGroupItemViewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
