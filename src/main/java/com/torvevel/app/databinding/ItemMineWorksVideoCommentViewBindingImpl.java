/*
 * Binds one video comment row. It reads a VideoCommentEntity from the item view model's
 * ObservableField and fills the row's views with the user name, avatar, creation time, content,
 * reply count and like count and state. Setters and the field-change callback only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views they cover. The ObservableField is watched under local id 0, so
 * swapping the entity inside it triggers a rebind without a new view model, and a root click hands
 * the current entity to the item listener.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import com.torvevel.app.generated.callback.OnClickListener;
import com.torvevel.app.ui.match.entity.VideoCommentEntity;
import com.torvevel.app.ui.mine.itemmodel.MineWorksVideoCommentItemViewModel;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Implements OnClickListener.Listener so the click wrapper in mCallback69 can call back into
 * _internalCallbackOnClick with its source id.
 */
public class ItemMineWorksVideoCommentViewBindingImpl extends ItemMineWorksVideoCommentViewBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds every bound view by
     * its binding tag alone.
     */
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
    /**
     * The unnamed views are indexed by their slot in the bindings array: 0 is the clickable root,
     * 3 shows the creation time, 4 and 6 take the comment and thumbs commands, 7 holds the like
     * icon and 9 the comment content.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback69;

    /**
     * mapBindings walks the inflated tree and collects the 10 tagged views into an array indexed
     * by binding slot, which the private constructor then unpacks.
     */
    public ItemMineWorksVideoCommentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMineWorksVideoCommentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable locals this binding can register, matching the single
        // ObservableField tracked at id 0. Slots 5, 8, 2 and 1 become itemCommentNum,
        // itemThumbsNum, itemUserName and ivHead.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (RoundImageView) bindings[1]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.itemCommentNum.setTag(null);
        this.itemThumbsNum.setTag(null);
        this.itemUserName.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // root click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here because 0x8 is part of every mask
                // executeBindings tests (0xb, 0xa and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the value was ignored.
        if (BR.matchVideoCommentItemViewModel == variableId) {
            setMatchVideoCommentItemViewModel((MineWorksVideoCommentItemViewModel) variable);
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
    public void setMatchVideoCommentItemViewModel(@Nullable MineWorksVideoCommentItemViewModel MatchVideoCommentItemViewModel) {
        this.mMatchVideoCommentItemViewModel = MatchVideoCommentItemViewModel;
        synchronized(this) {
            // 0x2 marks a new view model. It drives the entity views (mask 0xb) and the two
            // commands (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.matchVideoCommentItemViewModel);
        super.requestRebind();
    }
    @Override
    public void setOnItemListener(@Nullable OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // 0x4 is in no mask that executeBindings tests, so a new listener refreshes no views.
            // The root click reads mOnItemListener only when it fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the view model's observableField, registered through
            // updateRegistration in executeBindings.
            case 0 :
                return onChangeMatchVideoCommentItemViewModelObservableField((ObservableField<VideoCommentEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatchVideoCommentItemViewModelObservableField(ObservableField<VideoCommentEntity> MatchVideoCommentItemViewModelObservableField, int fieldId) {
        // ObservableField reports a new value with BR._all. Other ids are ignored and return
        // false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 refreshes the entity-derived views (mask 0xb) but not the commands,
                    // which belong to the view model itself.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being set schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineWorksVideoCommentItemViewModel matchVideoCommentItemViewModel = mMatchVideoCommentItemViewModel;
        ObservableField<VideoCommentEntity> matchVideoCommentItemViewModelObservableField = null;
        VideoCommentEntity matchVideoCommentItemViewModelObservableFieldGet = null;
        java.lang.Boolean matchVideoCommentItemViewModelObservableFieldLike = null;
        java.lang.String matchVideoCommentItemViewModelObservableFieldCreateTime = null;
        java.lang.Integer matchVideoCommentItemViewModelObservableFieldReplyCount = null;
        java.lang.String matchVideoCommentItemViewModelObservableFieldUserHeadImg = null;
        java.lang.Integer matchVideoCommentItemViewModelObservableFieldLikeTime = null;
        java.lang.String matchVideoCommentItemViewModelObservableFieldContent = null;
        java.lang.String matchVideoCommentItemViewModelObservableFieldUsername = null;
        boolean matchVideoCommentItemViewModelObservableFieldLikeUnboxed = false;
        java.lang.String commentNumText = null;
        java.lang.String thumbsNumText = null;
        int thumbsIcon = 0;
        int thumbsNumColor = 0;
        BindingCommand commentOtherCommand = null;
        BindingCommand thumbs = null;

        // 0xb is field changed (0x1), view model set (0x2) or full invalidation (0x8).
        if ((dirtyFlags & 0xbL) != 0) {
                if (matchVideoCommentItemViewModel != null) {
                    // read matchVideoCommentItemViewModel.observableField
                    matchVideoCommentItemViewModelObservableField = matchVideoCommentItemViewModel.observableField;
                }
                // Registering even a null field drops the listener from any field watched before,
                // so an old view model's field can no longer trigger rebinds here.
                updateRegistration(0, matchVideoCommentItemViewModelObservableField);

                if (matchVideoCommentItemViewModelObservableField != null) {
                    // read matchVideoCommentItemViewModel.observableField.get()
                    matchVideoCommentItemViewModelObservableFieldGet = matchVideoCommentItemViewModelObservableField.get();
                }

                // With no entity, every value read from it stays null and is passed on as null.
                if (matchVideoCommentItemViewModelObservableFieldGet != null) {
                    matchVideoCommentItemViewModelObservableFieldCreateTime = matchVideoCommentItemViewModelObservableFieldGet.getCreateTime();
                    matchVideoCommentItemViewModelObservableFieldReplyCount = matchVideoCommentItemViewModelObservableFieldGet.getReplyCount();
                    matchVideoCommentItemViewModelObservableFieldUserHeadImg = matchVideoCommentItemViewModelObservableFieldGet.getUserHeadImg();
                    matchVideoCommentItemViewModelObservableFieldLike = matchVideoCommentItemViewModelObservableFieldGet.getLike();
                    matchVideoCommentItemViewModelObservableFieldLikeTime = matchVideoCommentItemViewModelObservableFieldGet.getLikeTime();
                    matchVideoCommentItemViewModelObservableFieldContent = matchVideoCommentItemViewModelObservableFieldGet.getContent();
                    matchVideoCommentItemViewModelObservableFieldUsername = matchVideoCommentItemViewModelObservableFieldGet.getUsername();
                }
            // read (replyCount) + (itemCommentNum.getResources().getString(R.string.empty))
            java.lang.String replyCountString = matchVideoCommentItemViewModelObservableFieldReplyCount + itemCommentNum.getResources().getString(R.string.empty);
            // safeUnbox turns a null like flag into false, so a missing entity or flag renders as
            // not liked.
            matchVideoCommentItemViewModelObservableFieldLikeUnboxed = ViewDataBinding.safeUnbox(matchVideoCommentItemViewModelObservableFieldLike);
            // read (likeTime) + (itemThumbsNum.getResources().getString(R.string.empty))
            java.lang.String likeTimeString = matchVideoCommentItemViewModelObservableFieldLikeTime + itemThumbsNum.getResources().getString(R.string.empty);
            if((dirtyFlags & 0xbL) != 0) {
                if(matchVideoCommentItemViewModelObservableFieldLikeUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // replyCountString is the Integer followed by the text of R.string.empty, and a null
            // count appears as the literal text null. With replyCount 12, formatNum receives 12
            // followed by that resource text.
            commentNumText = DigitalUtils.formatNum(replyCountString, false);
            // read like ? R.mipmap.ic_match_comment_video_thumbs : R.mipmap.ic_match_comment_video_un_thumbs
            thumbsIcon = ((matchVideoCommentItemViewModelObservableFieldLikeUnboxed) ? (R.mipmap.ic_match_comment_video_thumbs) : (R.mipmap.ic_match_comment_video_un_thumbs));
            // likeTime is turned into the thumbs count text the same way replyCount becomes the
            // comment count.
            thumbsNumText = DigitalUtils.formatNum(likeTimeString, false);
            if ((dirtyFlags & 0xbL) != 0) {
                if(!matchVideoCommentItemViewModelObservableFieldLikeUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read !like ? R.color.white : R.color.home_text_tab_t
            thumbsNumColor = getColorFromResource(itemThumbsNum, (!matchVideoCommentItemViewModelObservableFieldLikeUnboxed) ? R.color.white : R.color.home_text_tab_t);
            // Commands are read only when the view model was replaced or everything was
            // invalidated (0xa is 0x2 or 0x8). A change of the entity alone keeps the commands
            // already on the views.
            if((dirtyFlags & 0xaL) != 0 && matchVideoCommentItemViewModel != null) {
                    // read matchVideoCommentItemViewModel.commentOther
                    commentOtherCommand = matchVideoCommentItemViewModel.commentOther;
                    // read matchVideoCommentItemViewModel.thumbs
                    thumbs = matchVideoCommentItemViewModel.thumbs;
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.itemCommentNum, commentNumText);
            TextViewBindingAdapter.setText(this.itemThumbsNum, thumbsNumText);
            // Unliked gives white, liked gives home_text_tab_t, resolved against itemThumbsNum's
            // resources. The icon on mboundView7 switches between the thumbs and un_thumbs mipmaps
            // on the same flag.
            this.itemThumbsNum.setTextColor(thumbsNumColor);
            TextViewBindingAdapter.setText(this.itemUserName, matchVideoCommentItemViewModelObservableFieldUsername);
            // ivHead receives the user's image URI together with ic_default_head.
            ViewAdapter.setImageUri(this.ivHead, matchVideoCommentItemViewModelObservableFieldUserHeadImg, R.mipmap.ic_default_head);
            TextViewBindingAdapter.setText(this.mboundView3, matchVideoCommentItemViewModelObservableFieldCreateTime);
            ViewAdapter.setSrc(this.mboundView7, thumbsIcon);
            TextViewBindingAdapter.setText(this.mboundView9, matchVideoCommentItemViewModelObservableFieldContent);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The root listener is attached only on full invalidation, because mCallback69 never
            // changes and reads its inputs at click time.
            this.mboundView0.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // mboundView4 is bound to commentOther and mboundView6 to thumbs. They can be null
            // when there is no view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, commentOtherCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, thumbs, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MineWorksVideoCommentItemViewModel matchVideoCommentItemViewModel = mMatchVideoCommentItemViewModel;
        OnItemListener onItemListener = mOnItemListener;
        // Both values are read once into locals, and the click is dropped if either is unset. The
        // entity passed on may be null if the field holds none.
        if (onItemListener != null && matchVideoCommentItemViewModel != null) {
            // read matchVideoCommentItemViewModel.observableField
            ObservableField<VideoCommentEntity> matchVideoCommentItemViewModelObservableField = matchVideoCommentItemViewModel.observableField;
            if (matchVideoCommentItemViewModelObservableField != null) {
                // read onItemListener.onItemClick(matchVideoCommentItemViewModel.observableField.get())
                onItemListener.onItemClick(matchVideoCommentItemViewModelObservableField.get());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
