/*
 * Binds a FanGroupCommentViewModel and a BaseAdapter to the views of a comment screen. The screen
 * has a header post with author, time, counts and like state, media panels chosen by the post's
 * type, a reply box hint, and three lists. Setters and observable callbacks each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and redoes only the work whose bits are set. Three view model observables are watched under
 * local ids 0, 1 and 2: the child item list, the comment list and the field holding a
 * FansClubExchangeEntity. Values read from that entity feed text, images, visibility and click
 * handlers, while the two lists feed RecyclerView adapters through the item bindings the view
 * model supplies.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.entry.FansClubExchangeEntity;
import com.torvevel.app.ui.mine.itemmodel.FanGroupCommentItemViewModel;
import com.torvevel.app.ui.mine.itemmodel.FanGroupMultiPicChildCommentItemViewModel;
import com.torvevel.app.ui.mine.viewmodel.FanGroupCommentViewModel;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Holds the 29 views found by mapBindings. They are split between the parent class's named fields
 * and the private mboundView fields below, which hold views that carry expressions but no id.
 */
public class ActivityFanGroupCommentBindingImpl extends ActivityFanGroupCommentBinding  {

    /**
     * No layouts are included through include tags, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no expression. Each id maps to its slot in the bindings
     * array, 22 through 28, and the constructor casts those slots and passes them to the parent
     * class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 22);
        sViewsWithIds.put(R.id.appBarLayout, 23);
        sViewsWithIds.put(R.id.root_top_info, 24);
        sViewsWithIds.put(R.id.bottom_root, 25);
        sViewsWithIds.put(R.id.all_comment_title, 26);
        sViewsWithIds.put(R.id.refreshLayout, 27);
        sViewsWithIds.put(R.id.edit_container, 28);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Each mboundViewN is the view at slot N of the bindings array, so mboundView13 comes from
     * bindings[13]; these views have expressions but no id, so only this class keeps them.
     */
    @NonNull
    private final PercentRelativeLayout mboundView10;
    @NonNull
    private final RoundImageView mboundView11;
    @NonNull
    private final PercentRelativeLayout mboundView13;
    @NonNull
    private final RecyclerView mboundView14;
    @NonNull
    private final PercentRelativeLayout mboundView15;
    @NonNull
    private final RelativeLayout mboundView16;
    @NonNull
    private final RoundImageView mboundView17;
    @NonNull
    private final PercentRelativeLayout mboundView18;
    @NonNull
    private final RoundImageView mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // listeners
    private OnClickListenerImpl mFanGroupCommentViewModelGotoPreviewPictureAndroidViewViewOnClickListener;

    /**
     * Scans the root's view tree into an array of 29 slots, using sViewsWithIds to place the views
     * that have ids, then hands the array to the private constructor.
     */
    public ActivityFanGroupCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityFanGroupCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is how many observables this binding can watch, matching local ids 0 to
        // 2 used by updateRegistration and onFieldChange. The casts pick views by slot, so slot 21
        // is the reply EditText and slot 20 is rvComment.
        super(bindingComponent, root, 3
            , (TextView) bindings[26]
            , (AppBarLayout) bindings[23]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (EditText) bindings[21]
            , (RelativeLayout) bindings[28]
            , (RoundImageView) bindings[1]
            , (SmartRefreshLayout) bindings[27]
            , (RelativeLayout) bindings[24]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[20]
            , (TitlebarView) bindings[22]
            );
        // Clearing the tags removes the layout markers that the view scan relied on, so the bound
        // views carry no leftover tags.
        this.content1.setTag(null);
        this.content2.setTag(null);
        this.editComment.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (PercentRelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (RoundImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (PercentRelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (RecyclerView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (PercentRelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (RoundImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (PercentRelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (RoundImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rv.setTag(null);
        this.rvComment.setTag(null);
        // Tags the root with this binding, then invalidateAll schedules the first full bind; until
        // that call mDirtyFlags still holds its all-ones start value.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x20 instead of OR-ing it, which is enough because every base mask used in
     * executeBindings contains 0x20, so the next pass redoes everything. Flag 0x20 alone also
     * gates the RecyclerView layout managers, so they are applied only after a call here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is still set in mDirtyFlags; branch bits live only in
     * executeBindings' local copy, so they never count here.
     */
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
        // BR.adapter and BR.fanGroupCommentViewModel are the only two this layout accepts. Any other id returns false
        // and changes nothing, so the caller can tell the variable belongs to a different binding.
        if (BR.adapter == variableId) {
            setAdapter((BaseAdapter) variable);
        }
        else if (BR.fanGroupCommentViewModel == variableId) {
            setFanGroupCommentViewModel((FanGroupCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x8 appears only in masks 0x39 and 0x3a, so a new adapter re-attaches all three
     * RecyclerViews but leaves the header views untouched.
     */
    @Override
    public void setAdapter(@Nullable BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Flag 0x10 is in every base mask except the bare 0x20 check. Swapping the view model
     * therefore redoes all reads, registrations, texts, images and click handlers but not the
     * layout managers. A null model binds the same defaults as an entity that is null.
     */
    @Override
    public void setFanGroupCommentViewModel(@Nullable FanGroupCommentViewModel FanGroupCommentViewModel) {
        this.mFanGroupCommentViewModel = FanGroupCommentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fanGroupCommentViewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; the local id matches the number passed
     * to updateRegistration in executeBindings. Returning true means a rebind is needed, and an
     * unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFanGroupCommentViewModelObservableChildField((ObservableList<FanGroupMultiPicChildCommentItemViewModel>) object, fieldId);
            case 1 :
                return onChangeFanGroupCommentViewModelObservableCommentField((ObservableList<FanGroupCommentItemViewModel>) object, fieldId);
            case 2 :
                return onChangeFanGroupCommentViewModelObservableField((ObservableField<FansClubExchangeEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFanGroupCommentViewModelObservableChildField(ObservableList<FanGroupMultiPicChildCommentItemViewModel> FanGroupCommentViewModelObservableChildField, int fieldId) {
        // Only BR._all, meaning the whole object changed, marks the child list dirty. Any other
        // id returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the child list: only BR._all sets flag 0x2, which reaches the 0x3a
     * block that re-attaches rvComment.
     */
    private boolean onChangeFanGroupCommentViewModelObservableCommentField(ObservableList<FanGroupCommentItemViewModel> FanGroupCommentViewModelObservableCommentField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all sets flag 0x4. It wakes the 0x34 block that re-reads the whole entity, so
     * replacing the field's value refreshes every header view at once.
     */
    private boolean onChangeFanGroupCommentViewModelObservableField(ObservableField<FansClubExchangeEntity> FanGroupCommentViewModelObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in stages. First it reads values for the dirty groups. Next it works out derived
     * booleans, OR-ing branch bits into the local dirtyFlags copy, and computes values gated by
     * those branch bits. Last it writes to the views group by group. Each group's mask lists the
     * flags it depends on, so clean groups are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a change that arrives while this pass
        // runs sets fresh bits in mDirtyFlags and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a missing view model or entity binds: type 0, null strings and
        // false booleans.
        int type = 0;
        FansClubExchangeEntity mFanGroupCommentViewModelObservableFieldGet = null;
        ObservableField<FansClubExchangeEntity> mFanGroupCommentViewModelObservableField = null;
        String mFanGroupCommentViewModelImgUrls = null;
        String stringAddition = null;
        BindingCommand mFanGroupCommentViewModelOperationFansClubTimes = null;
        String mFanGroupCommentViewModelUsername = null;
        String mFanGroupCommentViewModelContent = null;
        Boolean mFanGroupCommentViewModelLike = null;
        boolean mFanGroupCommentViewModelLikeBooleanValue = false;
        ItemBinding mFanGroupCommentViewModelItemCommentBinding = null;
        ObservableList mFanGroupCommentViewModelObservableCommentField = null;
        String mFanGroupCommentViewModelObservableFieldGetCoverUrl = null;
        ObservableList mFanGroupCommentViewModelObservableChildField = null;
        String mFanGroupCommentViewModelObservableFieldGetHeadImgUrl = null;
        String mFanGroupCommentViewModelObservableFieldGetCreateTime = null;
        String mFanGroupCommentViewModelObservableFieldGetCommentTimes = null;
        String mFanGroupCommentViewModelObservableFieldGetLikeTimes = null;
        BindingCommand mFanGroupCommentViewModelGotoPreviewVideo = null;
        ItemBinding mFanGroupCommentViewModelItemChildBinding = null;
        OnClickListenerImpl gotoPreviewPictureListener = null;
        boolean typeEquals4 = false;
        boolean typeEquals1 = false;
        boolean typeEquals2 = false;
        boolean typeEquals0 = false;
        boolean typeNotEquals0 = false;
        boolean typeEquals3 = false;
        boolean imgUrlsCountEquals4 = false;
        boolean imgUrlsCountNotEquals4 = false;
        boolean contentNotEmpty = false;
        int typeEquals4Visibility = 0;
        int typeEquals1Visibility = 0;
        int typeEquals3Visibility = 0;
        int content1Visibility = 0;
        int content2Visibility = 0;
        int rvVisibility = 0;
        int mboundView13Visibility = 0;
        int likeSrc = 0;
        int likeTextColor = 0;
        // Reads both variables once into locals, so a setter called in the middle of a pass does
        // not change what this pass binds.
        BaseAdapter adapter = mAdapter;
        FanGroupCommentViewModel mFanGroupCommentViewModel = this.mFanGroupCommentViewModel;

        // 0x3f covers every base flag from 0x1 to 0x20; when none is set, no read or derived work
        // is done and no output mask can match.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The child list group depends on the list (0x1), the adapter (0x8), the view model
            // (0x10) and full invalidation (0x20).
            if ((dirtyFlags & 0x39L) != 0) {

                    if (mFanGroupCommentViewModel != null) {
                        // read FanGroupCommentViewModel.observableChildField
                        mFanGroupCommentViewModelObservableChildField = mFanGroupCommentViewModel.observableChildField;
                        // read FanGroupCommentViewModel.itemChildBinding
                        mFanGroupCommentViewModelItemChildBinding = mFanGroupCommentViewModel.itemChildBinding;
                    }
                    // Runs even when the view model is null, so the watcher in slot 0 moves to the
                    // new list, or to none.
                    updateRegistration(0, mFanGroupCommentViewModelObservableChildField);
            }
            // Click targets depend only on the view model itself and not on any observable, so
            // mask 0x30 is enough.
            if ((dirtyFlags & 0x30L) != 0) {

                    // A single cached OnClickListenerImpl is reused across passes. setValue
                    // returns null for a null model, and mboundView11 then gets no listener.
                    if (mFanGroupCommentViewModel != null) {
                        // read FanGroupCommentViewModel.operationFansClubTimes
                        mFanGroupCommentViewModelOperationFansClubTimes = mFanGroupCommentViewModel.operationFansClubTimes;
                        // read FanGroupCommentViewModel.gotoPreviewVideo
                        mFanGroupCommentViewModelGotoPreviewVideo = mFanGroupCommentViewModel.gotoPreviewVideo;
                        // read FanGroupCommentViewModel::gotoPreviewPicture
                        gotoPreviewPictureListener = (((this.mFanGroupCommentViewModelGotoPreviewPictureAndroidViewViewOnClickListener == null) ? (this.mFanGroupCommentViewModelGotoPreviewPictureAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mFanGroupCommentViewModelGotoPreviewPictureAndroidViewViewOnClickListener).setValue(mFanGroupCommentViewModel));
                    }
            }
            // The comment list group follows the same pattern as the child list but is watched
            // under local id 1.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (mFanGroupCommentViewModel != null) {
                        // read FanGroupCommentViewModel.observableCommentField
                        mFanGroupCommentViewModelObservableCommentField = mFanGroupCommentViewModel.observableCommentField;
                        // read FanGroupCommentViewModel.itemCommentBinding
                        mFanGroupCommentViewModelItemCommentBinding = mFanGroupCommentViewModel.itemCommentBinding;
                    }
                    updateRegistration(1, mFanGroupCommentViewModelObservableCommentField);
            }
            // The header group re-reads the entity whenever the field, the view model or
            // everything is dirty.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (mFanGroupCommentViewModel != null) {
                        // read FanGroupCommentViewModel.observableField
                        mFanGroupCommentViewModelObservableField = mFanGroupCommentViewModel.observableField;
                    }
                    // Watches the field itself, so a later set() on it comes back through
                    // onFieldChange with local id 2.
                    updateRegistration(2, mFanGroupCommentViewModelObservableField);
                    if (mFanGroupCommentViewModelObservableField != null) {
                        mFanGroupCommentViewModelObservableFieldGet = mFanGroupCommentViewModelObservableField.get();
                    }
                    // If the field is null or holds null, every getter is skipped and type stays
                    // 0. Both content views, every media panel and both image lists then end up
                    // GONE, because content is null and no type check other than type 0 matches.
                    if(mFanGroupCommentViewModelObservableFieldGet != null) {
                        // read FanGroupCommentViewModel.observableField.get().likeTimes
                        mFanGroupCommentViewModelObservableFieldGetLikeTimes = mFanGroupCommentViewModelObservableFieldGet.getLikeTimes();
                        // read FanGroupCommentViewModel.observableField.get().type
                        type = mFanGroupCommentViewModelObservableFieldGet.getType();
                        // read FanGroupCommentViewModel.observableField.get().imgUrls
                        mFanGroupCommentViewModelImgUrls = mFanGroupCommentViewModelObservableFieldGet.getImgUrls();
                        // read FanGroupCommentViewModel.observableField.get().content
                        mFanGroupCommentViewModelContent = mFanGroupCommentViewModelObservableFieldGet.getContent();
                        // read FanGroupCommentViewModel.observableField.get().coverUrl
                        mFanGroupCommentViewModelObservableFieldGetCoverUrl = mFanGroupCommentViewModelObservableFieldGet.getCoverUrl();
                        // read FanGroupCommentViewModel.observableField.get().username
                        mFanGroupCommentViewModelUsername = mFanGroupCommentViewModelObservableFieldGet.getUsername();
                        // read FanGroupCommentViewModel.observableField.get().createTime
                        mFanGroupCommentViewModelObservableFieldGetCreateTime = mFanGroupCommentViewModelObservableFieldGet.getCreateTime();
                        // read FanGroupCommentViewModel.observableField.get().commentTimes
                        mFanGroupCommentViewModelObservableFieldGetCommentTimes = mFanGroupCommentViewModelObservableFieldGet.getCommentTimes();
                        // read FanGroupCommentViewModel.observableField.get().like
                        mFanGroupCommentViewModelLike = mFanGroupCommentViewModelObservableFieldGet.getLike();
                        // read FanGroupCommentViewModel.observableField.get().headImgUrl
                        mFanGroupCommentViewModelObservableFieldGetHeadImgUrl = mFanGroupCommentViewModelObservableFieldGet.getHeadImgUrl();
                    }
                    // read FanGroupCommentViewModel.observableField.get().type == 4
                    typeEquals4 = (type) == (4);
                    // read FanGroupCommentViewModel.observableField.get().type == 1
                    typeEquals1 = (type) == (1);
                    // read FanGroupCommentViewModel.observableField.get().type == 2
                    typeEquals2 = (type) == (2);
                    // read FanGroupCommentViewModel.observableField.get().type == 0
                    typeEquals0 = (type) == (0);
                    // read FanGroupCommentViewModel.observableField.get().type != 0
                    typeNotEquals0 = (type) != (0);
                    // read FanGroupCommentViewModel.observableField.get().type == 3
                    typeEquals3 = (type) == (3);
                    // read @string/comment_back + FanGroupCommentViewModel.observableField.get().username
                    stringAddition = editComment.getResources().getString(R.string.comment_back) + mFanGroupCommentViewModelUsername;
                    // read safeUnbox(FanGroupCommentViewModel.observableField.get().like)
                    mFanGroupCommentViewModelLikeBooleanValue = ViewDataBinding.safeUnbox(mFanGroupCommentViewModelLike);
                    // Each branch below records the side of its condition as a high bit in the
                    // local copy only. Later blocks test those bits to decide whether a derived
                    // value is needed.
                    if((dirtyFlags & 0x34L) != 0) {
                        if(typeEquals4) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(typeEquals1) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // Type 2 is the only case that leads to splitting imgUrls: 0x80 gates the
                    // not-four count for rv, and 0x80000000 gates the equals-four count for
                    // mboundView13.
                    if((dirtyFlags & 0x34L) != 0) {
                        if(typeEquals2) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    // type == 0 sets 0x200 and type != 0 sets 0x200000, so exactly one is set. The
                    // content emptiness check gated by 0x200200 therefore runs whenever this block
                    // runs.
                    if((dirtyFlags & 0x34L) != 0) {
                        if(typeEquals0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(typeNotEquals0) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(typeEquals3) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // safeUnbox turns a null like into false, so an entity without a like value
                    // shows the plain ic_fan_group_parise icon and white count text.
                    if((dirtyFlags & 0x34L) != 0) {
                        if(mFanGroupCommentViewModelLikeBooleanValue) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                //        is FanGroupCommentViewModel.observableField.get().type == 4 ? View.VISIBLE : View.GONE
                    typeEquals4Visibility = ((typeEquals4) ? (View.VISIBLE) : (View.GONE));
                //        is FanGroupCommentViewModel.observableField.get().type == 1 ? View.VISIBLE : View.GONE
                    typeEquals1Visibility = ((typeEquals1) ? (View.VISIBLE) : (View.GONE));
                //        is FanGroupCommentViewModel.observableField.get().type == 3 ? View.VISIBLE : View.GONE
                    typeEquals3Visibility = ((typeEquals3) ? (View.VISIBLE) : (View.GONE));
                //        is FanGroupCommentViewModel.observableField.get().like ? @mipmap/ic_fan_group_parise_like : @mipmap/ic_fan_group_parise
                    likeSrc = ((mFanGroupCommentViewModelLikeBooleanValue) ? (R.mipmap.ic_fan_group_parise_like) : (R.mipmap.ic_fan_group_parise));
                //        is FanGroupCommentViewModel.observableField.get().like ? @color/color_DFFA10 : @color/white
                    likeTextColor = ((mFanGroupCommentViewModelLikeBooleanValue) ? (getColorFromResource(mboundView7, R.color.color_DFFA10)) : (getColorFromResource(mboundView7, R.color.white)));
            }
        }
        // Computes the equals-four check for mboundView13 and its two-column list. split treats
        // the R.string.comma text as a regular expression and drops trailing empty pieces, and a
        // null imgUrls counts as 0 pieces. For example, with type 2, imgUrls splitting into four
        // pieces makes this true, so mboundView13 shows and rv hides.
        if ((dirtyFlags & 0x80000000L) != 0) {

                String[] imgUrlsSplit = null;
                if(mFanGroupCommentViewModelImgUrls != null) {
                    // read FanGroupCommentViewModel.observableField.get().imgUrls.split(@string/comma)
                    imgUrlsSplit = mFanGroupCommentViewModelImgUrls.split(mboundView13.getResources().getString(R.string.comma));
                }
                // read FanGroupCommentViewModel.observableField.get().imgUrls.split(@string/comma).length == 4
                imgUrlsCountEquals4 = ((imgUrlsSplit != null) ? imgUrlsSplit.length : 0) == 4;
        }
        // Computes the not-four check for rv with its own split of the same string. With type 2,
        // imgUrls splitting into 3 pieces gives true; null imgUrls counts as 0 pieces and also
        // gives true, so rv shows.
        if ((dirtyFlags & 0x80L) != 0) {

                String[] imgUrlsSplit = null;
                if(mFanGroupCommentViewModelImgUrls != null) {
                    // read FanGroupCommentViewModel.observableField.get().imgUrls.split(@string/comma)
                    imgUrlsSplit = mFanGroupCommentViewModelImgUrls.split(rv.getResources().getString(R.string.comma));
                }
                // read FanGroupCommentViewModel.observableField.get().imgUrls.split(@string/comma).length != 4
                imgUrlsCountNotEquals4 = ((imgUrlsSplit != null) ? imgUrlsSplit.length : 0) != 4;
        }
        // TextUtils.isEmpty is true for both null and a zero-length string, so either one hides
        // both content views.
        if ((dirtyFlags & 0x200200L) != 0) {

                // read !TextUtils.isEmpty(FanGroupCommentViewModel.observableField.get().content)
                contentNotEmpty = !TextUtils.isEmpty(mFanGroupCommentViewModelContent);
        }
        // Combines the type checks with the derived values. For type 2, rv and mboundView13
        // exclude each other because the piece count either is four or is not. content1 and
        // content2 exclude each other because one needs a nonzero type and the other needs type 0.
        if ((dirtyFlags & 0x34L) != 0) {

                boolean showRv = typeEquals2 && imgUrlsCountNotEquals4;
                boolean showContent2 = typeEquals0 && contentNotEmpty;
                boolean showContent1 = typeNotEquals0 && contentNotEmpty;
                boolean showGrid = typeEquals2 && imgUrlsCountEquals4;
                if((dirtyFlags & 0x34L) != 0) {
                    if(showRv) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(showContent2) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(showContent1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(showGrid) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Trace for type 0 with non-empty content: showContent2 is true and showContent1
                // false, so content2 is VISIBLE and content1 GONE, while rv and mboundView13 stay
                // GONE because type is not 2.
                content2Visibility = ((showContent2) ? (View.VISIBLE) : (View.GONE));
                content1Visibility = ((showContent1) ? (View.VISIBLE) : (View.GONE));
                rvVisibility = ((showRv) ? (View.VISIBLE) : (View.GONE));
                mboundView13Visibility = ((showGrid) ? (View.VISIBLE) : (View.GONE));
        }
        // Both content views get the same text, and only visibility decides which one is seen. The
        // hint is the R.string.comment_back text followed by the username; when the username is
        // null, Java string concatenation appends the word null.
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.content1, mFanGroupCommentViewModelContent);
            this.content1.setVisibility(content1Visibility);
            TextViewBindingAdapter.setText(this.content2, mFanGroupCommentViewModelContent);
            this.content2.setVisibility(content2Visibility);
            this.editComment.setHint(stringAddition);
            // Each image call passes a resource id next to the URL: ic_default_head for the avatar
            // and ic_icon for the media images.
            ViewAdapter.setImageUri(this.ivHead, mFanGroupCommentViewModelObservableFieldGetHeadImgUrl, R.mipmap.ic_default_head);
            this.mboundView10.setVisibility(typeEquals1Visibility);
            // mboundView11 gets the whole imgUrls string without splitting; its panel mboundView10
            // is visible only for type 1.
            ViewAdapter.setImageUriCenter(this.mboundView11, mFanGroupCommentViewModelImgUrls, R.mipmap.ic_icon);
            this.mboundView13.setVisibility(mboundView13Visibility);
            this.mboundView15.setVisibility(typeEquals3Visibility);
            // The cover URL feeds both mboundView17 and mboundView19; mboundView15 shows only for
            // type 3 and mboundView18 only for type 4.
            ViewAdapter.setImageUri(this.mboundView17, mFanGroupCommentViewModelObservableFieldGetCoverUrl, R.mipmap.ic_icon);
            this.mboundView18.setVisibility(typeEquals4Visibility);
            ViewAdapter.setImageUri(this.mboundView19, mFanGroupCommentViewModelObservableFieldGetCoverUrl, R.mipmap.ic_icon);
            TextViewBindingAdapter.setText(this.mboundView2, mFanGroupCommentViewModelUsername);
            TextViewBindingAdapter.setText(this.mboundView3, mFanGroupCommentViewModelObservableFieldGetCreateTime);
            TextViewBindingAdapter.setText(this.mboundView4, mFanGroupCommentViewModelObservableFieldGetCommentTimes);
            // Like state sets both the icon and the count text color from one boolean, so the two
            // always switch together.
            ViewAdapter.setSrc(this.mboundView6, likeSrc);
            TextViewBindingAdapter.setText(this.mboundView7, mFanGroupCommentViewModelObservableFieldGetLikeTimes);
            this.mboundView7.setTextColor(likeTextColor);
            this.rv.setVisibility(rvVisibility);
        }
        // Click wiring depends only on the view model. mboundView16 and mboundView18 share the
        // video preview command, and mboundView5 runs operationFansClubTimes.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView11.setOnClickListener(gotoPreviewPictureListener);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, mFanGroupCommentViewModelGotoPreviewVideo, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, mFanGroupCommentViewModelGotoPreviewVideo, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, mFanGroupCommentViewModelOperationFansClubTimes, false);
        }
        // Flag 0x20 is set only by invalidateAll, so layout managers are applied once per full
        // invalidation: two columns for mboundView14, three for rv and a linear list for
        // rvComment.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView14, LayoutManagers.grid(2));
            BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.grid(3));
            BindingRecyclerViewAdapters.setLayoutManager(this.rvComment, LayoutManagers.linear());
        }
        // mboundView14 and rv are bound to the same child list and item binding, and the
        // visibility set above decides which one is seen. Both get the shared adapter and no item
        // ids or view holder factory.
        if ((dirtyFlags & 0x39L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView14, mFanGroupCommentViewModelItemChildBinding, mFanGroupCommentViewModelObservableChildField, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
            BindingRecyclerViewAdapters.setAdapter(this.rv, mFanGroupCommentViewModelItemChildBinding, mFanGroupCommentViewModelObservableChildField, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // A null view model passes a null list and item binding here, so rvComment is bound
            // with nothing to show.
            BindingRecyclerViewAdapters.setAdapter(this.rvComment, mFanGroupCommentViewModelItemCommentBinding, mFanGroupCommentViewModelObservableCommentField, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the view model whose gotoPreviewPicture handles clicks; each header pass replaces
         * it through setValue.
         */
        private FanGroupCommentViewModel value;
        /**
         * Returns null instead of this for a null model, so the caller installs no listener on
         * mboundView11 at all.
         */
        public OnClickListenerImpl setValue(FanGroupCommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the held model; the instance is installed only when
            // setValue returned it, which requires a non-null value.
            this.value.gotoPreviewPicture(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fanGroupCommentViewModel.observableChildField
        flag 1 (0x2L): fanGroupCommentViewModel.observableCommentField
        flag 2 (0x4L): fanGroupCommentViewModel.observableField
        flag 3 (0x8L): adapter
        flag 4 (0x10L): fanGroupCommentViewModel
        flag 5 (0x20L): null
        higher flags: branches of the conditional expressions
    flag mapping end*/
}
