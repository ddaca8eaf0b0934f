/*
 * Binds one video comment row to a MatchVideoCommentItemViewModel. executeBindings reads the
 * VideoCommentEntity held in the model's observableField and writes the head image, user name,
 * time, content, reply and like counts, like icon and like-count colour into the row's views.
 * Changes reach the views only through mDirtyFlags: the setters and the observable-field callback
 * set bits and request a rebind, and executeBindings takes and clears those bits under the object
 * lock before choosing which views to update. A click on the root goes through mCallback4 to
 * _internalCallbackOnClick, which hands the current entity to the OnItemListener. The two inner
 * containers run the model's commentOther and thumbs commands.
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
import com.torvevel.app.ui.match.itemmodel.MatchVideoCommentItemViewModel;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Implementing OnClickListener.Listener lets mCallback4 route root clicks back into
 * _internalCallbackOnClick with source id 1.
 */
public class ItemMatchVideoCommentViewBindingImpl extends ItemMatchVideoCommentViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null for both means mapBindings has no included layouts to expand and no views to
        // collect by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Holds the time text, set from getCreateTime.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Container whose click runs the model's commentOther command.
     */
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Container whose click runs the model's thumbs command.
     */
    @NonNull
    private final LinearLayout mboundView6;
    /**
     * Like icon, which switches between the thumbs and un-thumbs mipmaps.
     */
    @NonNull
    private final ImageView mboundView7;
    /**
     * Holds the comment content text.
     */
    @NonNull
    private final TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback4;

    public ItemMatchVideoCommentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 10 views, so the indexes used by the
        // private constructor (0 to 9) have to stay within that count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMatchVideoCommentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can watch; slot 0 is the model's
        // observableField, which is registered in executeBindings. The views at indexes 5, 8, 2
        // and 1 are handed to the superclass, which exposes them as named fields such as
        // itemCommentNum and ivHead.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (RoundImageView) bindings[1]
            );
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
        // setRootTag marks the root view so the binding can be found from it again.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8. Every mask in
        // executeBindings includes 0x8, so the first pass fills all views and attaches all click
        // handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits; 0x8 alone is enough because
                // each branch in executeBindings tests a mask that contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.matchVideoCommentItemViewModel and BR.onItemListener are the variable ids for this layout; any other id returns false and leaves
        // the binding unchanged.
        if (BR.matchVideoCommentItemViewModel == variableId) {
            setMatchVideoCommentItemViewModel((MatchVideoCommentItemViewModel) variable);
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
    public void setMatchVideoCommentItemViewModel(@Nullable MatchVideoCommentItemViewModel MatchVideoCommentItemViewModel) {
        // Bit 0x2 makes the next executeBindings re-read the observable field, the entity and the
        // two commands. notifyPropertyChanged reports the new variable to observers of this
        // binding.
        this.mMatchVideoCommentItemViewModel = MatchVideoCommentItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.matchVideoCommentItemViewModel);
        super.requestRebind();
    }
    @Override
    public void setOnItemListener(@Nullable OnItemListener OnItemListener) {
        // Bit 0x4 is in none of the masks that executeBindings tests, so a new listener changes no
        // view. It is read from mOnItemListener only when the row is clicked.
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, and it is registered through updateRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeMatchVideoCommentItemViewModelObservableField((ObservableField<VideoCommentEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatchVideoCommentItemViewModelObservableField(ObservableField<VideoCommentEntity> MatchVideoCommentItemViewModelObservableField, int fieldId) {
        // Only BR._all marks the row dirty; it is the id sent when the field's value is replaced.
        // Other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass raises
        // bits for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one model even if a setter
        // replaces it meanwhile.
        MatchVideoCommentItemViewModel matchVideoCommentItemViewModel = mMatchVideoCommentItemViewModel;
        String commentNumText = null;
        String thumbsNumText = null;
        int thumbsNumColor = 0;
        int thumbsIcon = 0;
        BindingCommand commentOther = null;
        BindingCommand thumbs = null;
        String userName = null;
        String createTime = null;
        String userHeadImg = null;
        String content = null;

        // 0xb is 0x1 | 0x2 | 0x8. The entity values are rebuilt when the field value is replaced,
        // when the model is replaced, or after invalidateAll, but not when only the listener
        // changes.
        if ((dirtyFlags & 0xbL) != 0) {
            ObservableField<VideoCommentEntity> observableField = null;
            VideoCommentEntity entity = null;
            Integer replyCount = null;
            Integer likeTime = null;
            Boolean like = null;

            if (matchVideoCommentItemViewModel != null) {
                // read matchVideoCommentItemViewModel.observableField
                observableField = matchVideoCommentItemViewModel.observableField;
            }
            // Registers the current observableField in slot 0 so that replacing its value calls
            // onFieldChange. When the model is null, passing null here drops any earlier
            // registration.
            updateRegistration(0, observableField);

            if (observableField != null) {
                // read matchVideoCommentItemViewModel.observableField.get()
                entity = observableField.get();
            }

            // When the model, the field or the entity is null, every string stays null and like
            // stays null.
            if (entity != null) {
                createTime = entity.getCreateTime();
                replyCount = entity.getReplyCount();
                userHeadImg = entity.getUserHeadImg();
                like = entity.getLike();
                likeTime = entity.getLikeTime();
                content = entity.getContent();
                userName = entity.getUsername();
            }

            // Each count is joined with the R.string.empty resource to form a String, which is
            // then passed to DigitalUtils.formatNum with false.
            String replyCountText = replyCount + itemCommentNum.getResources().getString(R.string.empty);
            // safeUnbox turns a null like into false, so an entity without that value shows as not
            // liked.
            boolean liked = ViewDataBinding.safeUnbox(like);
            String likeTimeText = likeTime + itemThumbsNum.getResources().getString(R.string.empty);

            if((dirtyFlags & 0xbL) != 0) {
                if(liked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            commentNumText = DigitalUtils.formatNum(replyCountText, false);
            // When liked is true, the icon is ic_match_comment_video_thumbs; when it is false,
            // including for a null entity, the icon is the un-thumbs mipmap.
            thumbsIcon = liked ? R.mipmap.ic_match_comment_video_thumbs : R.mipmap.ic_match_comment_video_un_thumbs;
            boolean notLiked = !liked;
            thumbsNumText = DigitalUtils.formatNum(likeTimeText, false);

            if((dirtyFlags & 0xbL) != 0) {
                if(notLiked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Mirrors the icon choice: a row that is not liked gets white, and a liked row gets
            // home_text_tab_t, read from itemThumbsNum's resources.
            thumbsNumColor = getColorFromResource(itemThumbsNum, notLiked ? R.color.white : R.color.home_text_tab_t);

            // 0xa is 0x2 | 0x8. The commands are re-read only when the model is set or after
            // invalidateAll; replacing the entity keeps the commands already attached.
            if ((dirtyFlags & 0xaL) != 0 && matchVideoCommentItemViewModel != null) {
                // read matchVideoCommentItemViewModel.commentOther
                commentOther = matchVideoCommentItemViewModel.commentOther;
                // read matchVideoCommentItemViewModel.thumbs
                thumbs = matchVideoCommentItemViewModel.thumbs;
            }
        }

        // All text and image views are written together from the values computed above, so a null
        // entity gives null texts and the un-thumbs icon.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.itemCommentNum, commentNumText);
            TextViewBindingAdapter.setText(this.itemThumbsNum, thumbsNumText);
            this.itemThumbsNum.setTextColor(thumbsNumColor);
            TextViewBindingAdapter.setText(this.itemUserName, userName);
            ViewAdapter.setImageUri(this.ivHead, userHeadImg, R.mipmap.ic_default_head);
            TextViewBindingAdapter.setText(this.mboundView3, createTime);
            ViewAdapter.setSrc(this.mboundView7, thumbsIcon);
            TextViewBindingAdapter.setText(this.mboundView9, content);
        }
        // The root listener depends on no variable, so it is attached only on the invalidate pass.
        // mCallback4 reads the current listener and model when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback4);
        }
        // Uses the same 0xa mask that loaded commentOther and thumbs, so the containers get the
        // pair read in this pass.
        if ((dirtyFlags & 0xaL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, commentOther, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, thumbs, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MatchVideoCommentItemViewModel matchVideoCommentItemViewModel = mMatchVideoCommentItemViewModel;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // matchVideoCommentItemViewModel != null
        boolean matchVideoCommentItemViewModelJavaLangObjectNull = false;
        // matchVideoCommentItemViewModel.observableField != null
        boolean matchVideoCommentItemViewModelObservableFieldJavaLangObjectNull = false;
        OnItemListener onItemListener = mOnItemListener;
        // matchVideoCommentItemViewModel.observableField
        ObservableField<VideoCommentEntity> matchVideoCommentItemViewModelObservableField = null;

        // The callback fires only when the listener, the model and observableField are all
        // non-null; otherwise the click does nothing. sourceId is not checked, because mCallback4
        // is the only callback. The entity passed on may itself be null.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        if (onItemListenerJavaLangObjectNull) {

            matchVideoCommentItemViewModelJavaLangObjectNull = (matchVideoCommentItemViewModel) != (null);
            if (matchVideoCommentItemViewModelJavaLangObjectNull) {

                matchVideoCommentItemViewModelObservableField = matchVideoCommentItemViewModel.observableField;

                matchVideoCommentItemViewModelObservableFieldJavaLangObjectNull = (matchVideoCommentItemViewModelObservableField) != (null);
                if (matchVideoCommentItemViewModelObservableFieldJavaLangObjectNull) {

                    onItemListener.onItemClick(matchVideoCommentItemViewModelObservableField.get());
                }
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): matchVideoCommentItemViewModel.observableField
        flag 1 (0x2L): matchVideoCommentItemViewModel
        flag 2 (0x4L): onItemListener
        flag 3 (0x8L): null
    flag mapping end*/
}
