/*
 * Fills one header row of a video comment list from the VideoCommentEntity held in the view
 * model's observableField. It shows the user name, head image, creation time, a like icon and a
 * like count whose color depends on the like state, the content, and two texts built from total.
 * Setters and the observable's change callback only raise bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under a lock and pushes the values
 * into the views. Bit 0x1 marks an observableField change, 0x2 a new view model, 0x4 a new
 * listener and 0x8 a full refresh; a root click goes through mCallback53 to
 * _internalCallbackOnClick, which hands the current entity to the OnItemListener.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

/**
 * Implements the click Listener interface so that mCallback53 can call back into
 * _internalCallbackOnClick with its source id.
 */
public class ItemMineWorksVideoCommentOtherHeaderViewBindingImpl extends ItemMineWorksVideoCommentOtherHeaderViewBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings finds every view only by its binding tag, with no included
        // layouts and no extra id lookups.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Created once in the constructor and attached to the root view only when executeBindings sees
     * the full-refresh bit 0x8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    /**
     * Starting at -1L sets every bit until invalidateAll in the constructor replaces the value
     * with 0x8.
     */
    private long mDirtyFlags = -1L;
    public ItemMineWorksVideoCommentOtherHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of tagged views: bindings[0] is the root RelativeLayout, and indices 1
        // to 8 are the child views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMineWorksVideoCommentOtherHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observables this binding watches, which is only observableField under
        // local id 0. The four public views come from bindings 4, 6, 2 and 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            );
        // Clears the binding tag that mapBindings used to locate each view, so the tag is free
        // again once the views are mapped.
        this.itemCommentNum.setTag(null);
        this.itemThumbsNum.setTag(null);
        this.itemUserName.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links this binding to its root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback53 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // Marks a full refresh and schedules the first executeBindings, which fills the row and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects both update blocks in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x4 from setOnItemListener, even though
            // executeBindings then writes no view for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two variables. A value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.matchVideoCommentOtherHeaderItemViewModel == variableId) {
            setMatchVideoCommentOtherHeaderItemViewModel((com.torvevel.app.ui.mine.itemmodel.MineWorksVideoCommentOtherHeaderItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatchVideoCommentOtherHeaderItemViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.MineWorksVideoCommentOtherHeaderItemViewModel MatchVideoCommentOtherHeaderItemViewModel) {
        this.mMatchVideoCommentOtherHeaderItemViewModel = MatchVideoCommentOtherHeaderItemViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0xb mask, so a new view model re-reads and redraws every field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.matchVideoCommentOtherHeaderItemViewModel);
        super.requestRebind();
    }
    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // 0x4 lies outside both masks in executeBindings, so a new listener redraws nothing.
            // The click handler reads mOnItemListener at the moment of the click instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the observableField registered by updateRegistration(0, ...) in
        // executeBindings, and no other id is ever registered.
        switch (localFieldId) {
            case 0 :
                return onChangeMatchVideoCommentOtherHeaderItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VideoCommentEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatchVideoCommentOtherHeaderItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VideoCommentEntity> MatchVideoCommentOtherHeaderItemViewModelObservableField, int fieldId) {
        // BR._all means the whole value changed, as ObservableField.set reports. Any other id
        // is ignored and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule executeBindings.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.mine.itemmodel.MineWorksVideoCommentOtherHeaderItemViewModel matchVideoCommentOtherHeaderItemViewModel = mMatchVideoCommentOtherHeaderItemViewModel;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        java.lang.Boolean matchVideoCommentOtherHeaderItemViewModelIsLike = null;
        java.lang.String matchVideoCommentOtherHeaderItemViewModelThumbsNum = null;
        java.lang.String matchVideoCommentOtherHeaderItemViewModelContent = null;
        java.lang.String matchVideoCommentOtherHeaderItemViewModelCreateTime = null;
        java.lang.String matchVideoCommentOtherHeaderItemViewModelUserHeadImg = null;
        java.lang.String matchVideoCommentOtherHeaderItemViewModelCommentNum = null;
        int RColorWhiteRColorHomeTextTT = 0;
        java.lang.String matchVideoCommentOtherHeaderItemViewModelVideoCommentTimes = null;
        int matchVideoCommentOtherHeaderItemViewModelThumbsSrc = 0;
        java.lang.String matchVideoCommentOtherHeaderItemViewModelUserName = null;
        androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VideoCommentEntity> matchVideoCommentOtherHeaderItemViewModelObservableField = null;
        com.torvevel.app.ui.match.entity.VideoCommentEntity matchVideoCommentOtherHeaderItemViewModelObservableFieldGet = null;
        java.lang.Integer matchVideoCommentOtherHeaderItemViewModelLikeTime = null;
        java.lang.String matchVideoCommentOtherHeaderItemViewModelTotal = null;

        // 0xb is 0x1, 0x2 and 0x8 together: a changed entity, a new view model or a full refresh.
        if ((dirtyFlags & 0xbL) != 0) {

                // If the view model, its field or the entity is null, every value stays null, so
                // the texts are cleared and the like flag falls back to false.
                if (matchVideoCommentOtherHeaderItemViewModel != null) {
                    // read matchVideoCommentOtherHeaderItemViewModel.observableField
                    matchVideoCommentOtherHeaderItemViewModelObservableField = matchVideoCommentOtherHeaderItemViewModel.observableField;
                }
                // Moves the change listener onto the current field. A new view model's field
                // replaces the old registration, and null drops it.
                updateRegistration(0, matchVideoCommentOtherHeaderItemViewModelObservableField);

                if (matchVideoCommentOtherHeaderItemViewModelObservableField != null) {
                    // read matchVideoCommentOtherHeaderItemViewModel.observableField.get()
                    matchVideoCommentOtherHeaderItemViewModelObservableFieldGet = matchVideoCommentOtherHeaderItemViewModelObservableField.get();
                }

                if (matchVideoCommentOtherHeaderItemViewModelObservableFieldGet != null) {
                    // read matchVideoCommentOtherHeaderItemViewModel.observableField.get().createTime
                    matchVideoCommentOtherHeaderItemViewModelCreateTime = matchVideoCommentOtherHeaderItemViewModelObservableFieldGet.getCreateTime();
                    // read matchVideoCommentOtherHeaderItemViewModel.observableField.get().userHeadImg
                    matchVideoCommentOtherHeaderItemViewModelUserHeadImg = matchVideoCommentOtherHeaderItemViewModelObservableFieldGet.getUserHeadImg();
                    // read matchVideoCommentOtherHeaderItemViewModel.observableField.get().username
                    matchVideoCommentOtherHeaderItemViewModelUserName = matchVideoCommentOtherHeaderItemViewModelObservableFieldGet.getUsername();
                    // read matchVideoCommentOtherHeaderItemViewModel.observableField.get().like
                    matchVideoCommentOtherHeaderItemViewModelIsLike = matchVideoCommentOtherHeaderItemViewModelObservableFieldGet.getLike();
                    // read matchVideoCommentOtherHeaderItemViewModel.observableField.get().likeTime
                    matchVideoCommentOtherHeaderItemViewModelLikeTime = matchVideoCommentOtherHeaderItemViewModelObservableFieldGet.getLikeTime();
                    // read matchVideoCommentOtherHeaderItemViewModel.observableField.get().total
                    matchVideoCommentOtherHeaderItemViewModelTotal = matchVideoCommentOtherHeaderItemViewModelObservableFieldGet.getTotal();
                    // read matchVideoCommentOtherHeaderItemViewModel.observableField.get().content
                    matchVideoCommentOtherHeaderItemViewModelContent = matchVideoCommentOtherHeaderItemViewModelObservableFieldGet.getContent();
                }

                // safeUnbox turns a null like into false, which selects the unliked icon and the
                // white count color.
                boolean androidxDatabindingViewDataBindingSafeUnboxBoxUnboxLike = androidx.databinding.ViewDataBinding.safeUnbox(matchVideoCommentOtherHeaderItemViewModelIsLike);
                // likeTime + @string/empty
                java.lang.String matchVideoCommentOtherHeaderItemViewModelItemThumbsNumEmpty = matchVideoCommentOtherHeaderItemViewModelLikeTime + itemThumbsNum.getResources().getString(R.string.empty);
                // total + @string/empty
                java.lang.String matchVideoCommentOtherHeaderItemViewModelItemCommentNumEmpty = matchVideoCommentOtherHeaderItemViewModelTotal + itemCommentNum.getResources().getString(R.string.empty);
                // total + @string/video_comment_other_num
                matchVideoCommentOtherHeaderItemViewModelVideoCommentTimes = matchVideoCommentOtherHeaderItemViewModelTotal + mboundView8.getResources().getString(R.string.video_comment_other_num);

            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBoxUnboxLike) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // liked ? thumbs : un_thumbs
                matchVideoCommentOtherHeaderItemViewModelThumbsSrc = ((androidxDatabindingViewDataBindingSafeUnboxBoxUnboxLike) ? (R.mipmap.ic_match_comment_video_thumbs) : (R.mipmap.ic_match_comment_video_un_thumbs));
            boolean androidxDatabindingViewDataBindingSafeUnboxBoxUnboxLikeInt001 = !androidxDatabindingViewDataBindingSafeUnboxBoxUnboxLike;
            // Java string concatenation turns likeTime into text before formatNum sees it. For
            // example, 12 becomes "12" followed by the R.string.empty text, while a null likeTime
            // arrives as "null" followed by that text.
            matchVideoCommentOtherHeaderItemViewModelThumbsNum = com.torvevel.app.utils.DigitalUtils.formatNum(matchVideoCommentOtherHeaderItemViewModelItemThumbsNumEmpty, false);
            // Same path for total: its concatenated text, or "null" plus the resource text when
            // total is null, goes to formatNum.
            matchVideoCommentOtherHeaderItemViewModelCommentNum = com.torvevel.app.utils.DigitalUtils.formatNum(matchVideoCommentOtherHeaderItemViewModelItemCommentNumEmpty, false);
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBoxUnboxLikeInt001) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // not liked ? white : home_text_tab_t
                RColorWhiteRColorHomeTextTT = ((androidxDatabindingViewDataBindingSafeUnboxBoxUnboxLikeInt001) ? (getColorFromResource(itemThumbsNum, R.color.white)) : (getColorFromResource(itemThumbsNum, R.color.home_text_tab_t)));
        }
        // Same 0xb mask as the computation above, so views are written only when fresh values
        // exist and otherwise keep what they show.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCommentNum, matchVideoCommentOtherHeaderItemViewModelCommentNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemThumbsNum, matchVideoCommentOtherHeaderItemViewModelThumbsNum);
            this.itemThumbsNum.setTextColor(RColorWhiteRColorHomeTextTT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUserName, matchVideoCommentOtherHeaderItemViewModelUserName);
            // Hands the head image URL, possibly null, to the library ViewAdapter together with
            // ic_default_head.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHead, matchVideoCommentOtherHeaderItemViewModelUserHeadImg, R.mipmap.ic_default_head);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, matchVideoCommentOtherHeaderItemViewModelCreateTime);
            // Whenever this block runs the id is one of the two thumbs mipmaps, because the
            // ternary above always picks one of them.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView5, matchVideoCommentOtherHeaderItemViewModelThumbsSrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, matchVideoCommentOtherHeaderItemViewModelContent);
            // mboundView8 shows the raw total followed by video_comment_other_num, while
            // itemCommentNum shows total after formatNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, matchVideoCommentOtherHeaderItemViewModelVideoCommentTimes);
        }
        // The callback object never changes, so it is attached only on a full refresh and not on
        // every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback53);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvevel.app.ui.mine.itemmodel.MineWorksVideoCommentOtherHeaderItemViewModel matchVideoCommentOtherHeaderItemViewModel = mMatchVideoCommentOtherHeaderItemViewModel;
        // onItemListener != null
        boolean androidxDatabindingViewDataBindingSafeUnboxOnItemListenerNull = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // matchVideoCommentOtherHeaderItemViewModel != null
        boolean androidxDatabindingViewDataBindingSafeUnboxMatchVideoCommentOtherHeaderItemViewModelNull = false;
        // matchVideoCommentOtherHeaderItemViewModel.observableField != null
        boolean androidxDatabindingViewDataBindingSafeUnboxOnItemListenerMatchVideoCommentOtherHeaderItemViewModelObservableFieldNull = false;
        // onItemListener != null && matchVideoCommentOtherHeaderItemViewModel != null
        boolean androidxDatabindingViewDataBindingSafeUnboxOnItemListenerNullMatchVideoCommentOtherHeaderItemViewModelNullOnItemListenerMatchVideoCommentOtherHeaderItemViewModelObservableFieldNull = false;

        androidxDatabindingViewDataBindingSafeUnboxOnItemListenerNull = onItemListener != null;
        androidxDatabindingViewDataBindingSafeUnboxMatchVideoCommentOtherHeaderItemViewModelNull = matchVideoCommentOtherHeaderItemViewModel != null;
        androidxDatabindingViewDataBindingSafeUnboxOnItemListenerNullMatchVideoCommentOtherHeaderItemViewModelNullOnItemListenerMatchVideoCommentOtherHeaderItemViewModelObservableFieldNull = androidxDatabindingViewDataBindingSafeUnboxOnItemListenerNull && androidxDatabindingViewDataBindingSafeUnboxMatchVideoCommentOtherHeaderItemViewModelNull;
        // The listener fires only when the listener, the view model and its observableField are
        // all non-null; otherwise the click does nothing.
        if (androidxDatabindingViewDataBindingSafeUnboxOnItemListenerNullMatchVideoCommentOtherHeaderItemViewModelNullOnItemListenerMatchVideoCommentOtherHeaderItemViewModelObservableFieldNull) {

            androidxDatabindingViewDataBindingSafeUnboxOnItemListenerMatchVideoCommentOtherHeaderItemViewModelObservableFieldNull = (((matchVideoCommentOtherHeaderItemViewModel!= null) ? matchVideoCommentOtherHeaderItemViewModel.observableField : null)) != null;
            if (androidxDatabindingViewDataBindingSafeUnboxOnItemListenerMatchVideoCommentOtherHeaderItemViewModelObservableFieldNull) {

                // The entity is read at click time, so the listener gets the current value even if
                // no rebind has run since it changed. A null entity is passed on as is.
                onItemListener.onItemClick(matchVideoCommentOtherHeaderItemViewModel.observableField.get());
            }
        }
    }
}
