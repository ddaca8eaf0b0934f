/*
 * Binds one multi-picture row of a fan-group list to a FanGroupMultiPicItemViewModel and an
 * adapter. Setters and observable callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock. It then reads the view
 * model's entity and child list, and pushes text, images, a color, visibility, click handlers and
 * a nested list adapter onto the views held here. Two observables are watched through local slots:
 * slot 0 for the entity field and slot 1 for the child list, and those numbers must agree between
 * updateRegistration and onFieldChange.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ItemFanGroupMultiPicItemBindingImpl extends ItemFanGroupMultiPicItemBinding  {

    /**
     * Both are null: the layout has no included layouts and no views found by id alone, so
     * mapBindings locates every view through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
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
    /**
     * One listener instance is created on the first pass that has a view model and is reused
     * afterwards; later passes only swap the view model it forwards clicks to.
     */
    @Nullable
    private OnClickListenerImpl mFanGroupItemViewModelGotoCommentDetailAndroidViewViewOnClickListener;

    public ItemFanGroupMultiPicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 10 views indexed by their layout tags;
        // indexes 1 and 9 go to the superclass, and the rest are kept in the fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFanGroupMultiPicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Each setTag(null) clears the tag that mapBindings read to find that view, once the view
        // is held in a field.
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
        this.rv.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Sets the full-refresh bit 0x20 and requests the first pass, so the grid layout manager
        // is installed along with all data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x20 is part of every mask
                // executeBindings tests (0x37, 0x36, 0x24, 0x25, 0x20), so any individual bits it
                // overwrites would be covered anyway.
                mDirtyFlags = 0x20L;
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
        // The casts below throw ClassCastException if a non-null object of the wrong type is
        // passed for a matching id; null passes through to the setter.
        boolean variableSet = true;
        // Any other id returns
        // false.
        if (BR.fanGroupItemViewModel == variableId) {
            setFanGroupItemViewModel((com.torvevel.app.ui.mine.itemmodel.FanGroupMultiPicItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFanGroupItemViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.FanGroupMultiPicItemViewModel FanGroupItemViewModel) {
        // Example: a new view model sets 0x4, which matches masks 0x36, 0x24 and 0x25, so the
        // child list, the click handlers and all entity-driven views are rebuilt, but the layout
        // manager (0x20 only) is not set again.
        this.mFanGroupItemViewModel = FanGroupItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fanGroupItemViewModel);
        super.requestRebind();
    }
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
    }
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        // Example: 0x10 matches only mask 0x36, so a new adapter re-reads the child list and item
        // binding and re-runs setAdapter on the list, leaving texts and images untouched.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; a true result means a dirty
        // bit was set, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFanGroupItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.FansClubExchangeEntity>) object, fieldId);
            case 1 :
                return onChangeFanGroupItemViewModelObservableChildField((androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.FanGroupMultiPicChildItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFanGroupItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.FansClubExchangeEntity> FanGroupItemViewModelObservableField, int fieldId) {
        // Only BR._all marks the row dirty; other property ids from the same observable are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all sets 0x2, which falls in mask 0x36, so the list and item binding are handed
     * again to setAdapter on the next pass.
     */
    private boolean onChangeFanGroupItemViewModelObservableChildField(androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.FanGroupMultiPicChildItemViewModel> FanGroupItemViewModelObservableChildField, int fieldId) {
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
        // Copying and zeroing mDirtyFlags under the lock means a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int fanGroupItemViewModelObservableFieldGetContentIsEmptyViewGONEViewVISIBLE = 0;
        int fanGroupItemViewModelObservableFieldGetLikeUnboxedColorDFFA10ColorWhite = 0;
        java.lang.String fanGroupItemViewModelObservableFieldGetCreateTime = null;
        boolean fanGroupItemViewModelObservableFieldGetLikeUnboxed = false;
        com.torvevel.app.ui.mine.entry.FansClubExchangeEntity fanGroupItemViewModelObservableFieldGet = null;
        java.lang.String fanGroupItemViewModelObservableFieldGetContent = null;
        java.lang.String fanGroupItemViewModelObservableFieldGetHeadImgUrl = null;
        boolean fanGroupItemViewModelObservableFieldGetContentIsEmpty = false;
        com.torvevel.app.ui.mine.itemmodel.FanGroupMultiPicItemViewModel fanGroupItemViewModel = mFanGroupItemViewModel;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.FansClubExchangeEntity> fanGroupItemViewModelObservableField = null;
        java.lang.Boolean fanGroupItemViewModelObservableFieldGetLike = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding fanGroupItemViewModelItemChildBinding = null;
        java.lang.String fanGroupItemViewModelObservableFieldGetUsername = null;
        OnClickListenerImpl fanGroupItemViewModelGotoCommentDetailAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.FanGroupMultiPicChildItemViewModel> fanGroupItemViewModelObservableChildField = null;
        java.lang.String fanGroupItemViewModelObservableFieldGetLikeTimes = null;
        int fanGroupItemViewModelObservableFieldGetLikeUnboxedIcFanGroupPariseLikeIcFanGroupParise = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand fanGroupItemViewModelOperationFansClubTimes = null;
        java.lang.String fanGroupItemViewModelObservableFieldGetCommentTimes = null;

        // 0x37 is the union of every input bit (0x1, 0x2, 0x4, 0x10, 0x20); if none is set nothing
        // is read and every local keeps its default.
        if ((dirtyFlags & 0x37L) != 0) {


            // The child list and item binding depend on the view model, the list itself, the
            // adapter and full refresh; with a null view model both stay null and
            // updateRegistration stops watching any previous list in slot 1.
            if ((dirtyFlags & 0x36L) != 0) {
                    if (fanGroupItemViewModel != null) {
                        // read fanGroupItemViewModel.itemChildBinding
                        fanGroupItemViewModelItemChildBinding = fanGroupItemViewModel.itemChildBinding;
                        // read fanGroupItemViewModel.observableChildField
                        fanGroupItemViewModelObservableChildField = fanGroupItemViewModel.observableChildField;
                    }
                updateRegistration(1, fanGroupItemViewModelObservableChildField);
            }
            // The click listener and the fan-club command depend only on the view model or a full
            // refresh (0x24); with a null view model both stay null.
            if ((dirtyFlags & 0x24L) != 0) {
                    if (fanGroupItemViewModel != null) {
                        // read fanGroupItemViewModel.gotoCommentDetail(view)
                        fanGroupItemViewModelGotoCommentDetailAndroidViewViewOnClickListener = (((mFanGroupItemViewModelGotoCommentDetailAndroidViewViewOnClickListener == null) ? (mFanGroupItemViewModelGotoCommentDetailAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFanGroupItemViewModelGotoCommentDetailAndroidViewViewOnClickListener).setValue(fanGroupItemViewModel));
                        // read fanGroupItemViewModel.operationFansClubTimes
                        fanGroupItemViewModelOperationFansClubTimes = fanGroupItemViewModel.operationFansClubTimes;
                    }
            }
            // Entity-driven values depend on the entity field, the view model or a full refresh
            // (0x25); slot 0 is re-registered on whichever ObservableField the current view model
            // holds.
            if ((dirtyFlags & 0x25L) != 0) {


                    if (fanGroupItemViewModel != null) {
                        // read fanGroupItemViewModel.observableField
                        fanGroupItemViewModelObservableField = fanGroupItemViewModel.observableField;
                    }
                updateRegistration(0, fanGroupItemViewModelObservableField);


                if (fanGroupItemViewModelObservableField != null) {
                    // read fanGroupItemViewModel.observableField.get()
                    fanGroupItemViewModelObservableFieldGet = fanGroupItemViewModelObservableField.get();
                }


                // A null entity leaves every string and the like flag null; safeUnbox then yields
                // false and TextUtils.isEmpty(null) is true, so the row shows the white like
                // color, the plain like icon and a hidden content view.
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
                    // read fanGroupItemViewModel.observableField.get().likeTimes
                    fanGroupItemViewModelObservableFieldGetLikeTimes = fanGroupItemViewModelObservableFieldGet.getLikeTimes();
                    // read fanGroupItemViewModel.observableField.get().content
                    fanGroupItemViewModelObservableFieldGetContent = fanGroupItemViewModelObservableFieldGet.getContent();
                }
                // read fanGroupItemViewModel.observableField.get().like.booleanValue()
                fanGroupItemViewModelObservableFieldGetLikeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(fanGroupItemViewModelObservableFieldGetLike);
                // read TextUtils.isEmpty(fanGroupItemViewModel.observableField.get().content)
                fanGroupItemViewModelObservableFieldGetContentIsEmpty = android.text.TextUtils.isEmpty(fanGroupItemViewModelObservableFieldGetContent);
                // The chosen like branch is recorded in the local copy as 0x80|0x200 when liked
                // and 0x40|0x100 otherwise, and the content test as 0x800 when empty and 0x400
                // otherwise, following the flag mapping below.
                if ((dirtyFlags & 0x25L) != 0) {
                    if (fanGroupItemViewModelObservableFieldGetLikeUnboxed) {
                            dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (fanGroupItemViewModelObservableFieldGetContentIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read fanGroupItemViewModel.observableField.get().like.booleanValue() ? @color/color_DFFA10 : @color/white
                    fanGroupItemViewModelObservableFieldGetLikeUnboxedColorDFFA10ColorWhite = ((fanGroupItemViewModelObservableFieldGetLikeUnboxed) ? (getColorFromResource(mboundView7, R.color.color_DFFA10)) : (getColorFromResource(mboundView7, R.color.white)));
                    // read fanGroupItemViewModel.observableField.get().like.booleanValue() ? @mipmap/ic_fan_group_parise_like : @mipmap/ic_fan_group_parise
                    fanGroupItemViewModelObservableFieldGetLikeUnboxedIcFanGroupPariseLikeIcFanGroupParise = ((fanGroupItemViewModelObservableFieldGetLikeUnboxed) ? (R.mipmap.ic_fan_group_parise_like) : (R.mipmap.ic_fan_group_parise));
                    // read TextUtils.isEmpty(fanGroupItemViewModel.observableField.get().content) ? View.GONE : View.VISIBLE
                    fanGroupItemViewModelObservableFieldGetContentIsEmptyViewGONEViewVISIBLE = ((fanGroupItemViewModelObservableFieldGetContentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Each apply block uses the same mask as the matching read block above, so a view is only
        // set from values that were actually read in this pass.
        if ((dirtyFlags & 0x24L) != 0) {

            // With a null view model both values are null, which clears the row's click listener
            // and passes a null command for mboundView5.
            this.mboundView0.setOnClickListener(fanGroupItemViewModelGotoCommentDetailAndroidViewViewOnClickListener);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, fanGroupItemViewModelOperationFansClubTimes, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full invalidate, so the three-column grid is installed once per
            // invalidateAll and not on every data change.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // No stable item ids and no custom view-holder factory are supplied; the item binding,
            // the list and the adapter come from the 0x36 reads.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, fanGroupItemViewModelItemChildBinding, fanGroupItemViewModelObservableChildField, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The URL is passed together with R.mipmap.ic_default_head as the fallback image
            // resource for the head view.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHead, fanGroupItemViewModelObservableFieldGetHeadImgUrl, R.mipmap.ic_default_head);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fanGroupItemViewModelObservableFieldGetUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fanGroupItemViewModelObservableFieldGetCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fanGroupItemViewModelObservableFieldGetCommentTimes);
            // The icon was chosen from the like flag: ic_fan_group_parise_like when liked,
            // ic_fan_group_parise otherwise.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView6, fanGroupItemViewModelObservableFieldGetLikeUnboxedIcFanGroupPariseLikeIcFanGroupParise);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, fanGroupItemViewModelObservableFieldGetLikeTimes);
            // The color was resolved against mboundView7: R.color.color_DFFA10 when liked,
            // R.color.white otherwise.
            this.mboundView7.setTextColor(fanGroupItemViewModelObservableFieldGetLikeUnboxedColorDFFA10ColorWhite);
            // Empty or null content sets mboundView8 to GONE, otherwise VISIBLE; its text is still
            // set either way.
            this.mboundView8.setVisibility(fanGroupItemViewModelObservableFieldGetContentIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, fanGroupItemViewModelObservableFieldGetContent);
        }
    }
    /**
     * Forwards a click to gotoCommentDetail on the stored view model; setValue returns null for a
     * null model, so that case installs no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torvevel.app.ui.mine.itemmodel.FanGroupMultiPicItemViewModel value;
        public OnClickListenerImpl setValue(com.torvevel.app.ui.mine.itemmodel.FanGroupMultiPicItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoCommentDetail(arg0); 
        }
    }
    /**
     * The all-ones initializer is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: fanGroupItemViewModel.observableField
        0x2L: fanGroupItemViewModel.observableChildField
        0x4L: fanGroupItemViewModel
        0x10L: adapter
        0x20L: all bindings invalidated
        0x40L..0x200L: like state of fanGroupItemViewModel.observableField.get()
        0x400L, 0x800L: TextUtils.isEmpty(fanGroupItemViewModel.observableField.get().content)
    flag mapping end*/
}
