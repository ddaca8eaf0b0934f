/*
 * Binds a comment header row to a MatchVideoCommentOtherHeaderItemViewModel. It watches the view
 * model's observableField, reads the VideoCommentEntity held there, and pushes name, avatar, time,
 * content, like state and counts into the row's views. Clicks on the row root go to an
 * OnItemListener. Setters and the field observer only OR bits into mDirtyFlags under the instance
 * lock and call requestRebind. executeBindings later takes and clears those bits and updates just
 * the views they cover. The click callback reads both variables at click time, so a new listener
 * needs no view update.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

/**
 * Implements the callback Listener so the one OnClickListener built in the constructor with id 1
 * calls back into _internalCallbackOnClick.
 */
public class ItemMatchVideoCommentOtherHeaderViewBindingImpl extends ItemMatchVideoCommentOtherHeaderViewBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    /**
     * Null means mapBindings has no included layouts to resolve for this row.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no extra views are looked up by id; every view comes from its binding slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView3 shows createTime, mboundView5 the like icon, mboundView7 the content, and
     * mboundView8 the total followed by the video_comment_other_num string.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback25;

    /**
     * mapBindings walks root into an array of 9 slots. Slots 1, 2, 4 and 6 go to the superclass
     * views, and 0, 3, 5, 7 and 8 go to the private fields here.
     */
    public ItemMatchVideoCommentOtherHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMatchVideoCommentOtherHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local slots; slot 0 is the view model's
        // observableField, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            );
        // Each bound view's tag is cleared once it has been found, and setRootTag then records
        // this binding on root.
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
        setRootTag(root);
        // listeners
        mCallback25 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until executeBindings runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so the all-ones initial value of mDirtyFlags becomes
                // 0x8. That is the only bit that attaches the click listener, and it is also
                // inside the 0xb view mask, so the first pass fills every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one left by a field change that has not been bound
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.matchVideoCommentOtherHeaderItemViewModel and BR.onItemListener are the same ids the setters pass to notifyPropertyChanged. Unknown ids
        // return false so the caller can tell the variable is not part of this layout.
        if (BR.matchVideoCommentOtherHeaderItemViewModel == variableId) {
            // The cast throws ClassCastException if the id matches but the object is of another
            // type.
            setMatchVideoCommentOtherHeaderItemViewModel((com.torvevel.app.ui.match.itemmodel.MatchVideoCommentOtherHeaderItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the lock is taken, then bit 0x2 is set. Observation moves to the
     * new model's observableField only on the next executeBindings.
     */
    public void setMatchVideoCommentOtherHeaderItemViewModel(@Nullable com.torvevel.app.ui.match.itemmodel.MatchVideoCommentOtherHeaderItemViewModel MatchVideoCommentOtherHeaderItemViewModel) {
        this.mMatchVideoCommentOtherHeaderItemViewModel = MatchVideoCommentOtherHeaderItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.matchVideoCommentOtherHeaderItemViewModel);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which executeBindings never tests, so a new listener changes no view;
     * _internalCallbackOnClick reads mOnItemListener afresh on each click.
     */
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is watched, matching the count given to the superclass. Returning true marks
        // the change as handled and asks for a rebind; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMatchVideoCommentOtherHeaderItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VideoCommentEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatchVideoCommentOtherHeaderItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VideoCommentEntity> MatchVideoCommentOtherHeaderItemViewModelObservableField, int fieldId) {
        // BR._all is the whole-value change that ObservableField.set reports. Any other id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A setter or field change arriving
        // while the views update then sets fresh bits and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String matchVideoCommentOtherHeaderItemViewModelObservableFieldCreateTime = null;
        androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VideoCommentEntity> matchVideoCommentOtherHeaderItemViewModelObservableField = null;
        java.lang.Boolean matchVideoCommentOtherHeaderItemViewModelObservableFieldLike = null;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        com.torvevel.app.ui.match.entity.VideoCommentEntity matchVideoCommentOtherHeaderItemViewModelObservableFieldGet = null;
        int itemThumbsNumTextColor = 0;
        int likeIconRes = 0;
        java.lang.String matchVideoCommentOtherHeaderItemViewModelObservableFieldGetTotalItemCommentNumGetResourcesGetStringRStringEmpty = null;
        java.lang.String matchVideoCommentOtherHeaderItemViewModelObservableFieldLikeTimeItemThumbsNumGetResourcesGetStringRStringEmpty = null;
        java.lang.String matchVideoCommentOtherHeaderItemViewModelObservableFieldTotalMboundView8GetResourcesGetStringRStringVideoCommentOtherNum = null;
        java.lang.String formattedLikeTime = null;
        java.lang.String formattedTotal = null;
        java.lang.Integer matchVideoCommentOtherHeaderItemViewModelObservableFieldLikeTime = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMatchVideoCommentOtherHeaderItemViewModelObservableFieldLike = false;
        boolean notLike = false;
        com.torvevel.app.ui.match.itemmodel.MatchVideoCommentOtherHeaderItemViewModel matchVideoCommentOtherHeaderItemViewModel = mMatchVideoCommentOtherHeaderItemViewModel;
        java.lang.String matchVideoCommentOtherHeaderItemViewModelObservableFieldTotal = null;
        java.lang.String matchVideoCommentOtherHeaderItemViewModelObservableFieldGetContent = null;
        java.lang.String matchVideoCommentOtherHeaderItemViewModelObservableFieldUsername = null;
        java.lang.String matchVideoCommentOtherHeaderItemViewModelObservableFieldUserHeadImg = null;

        // 0xb is 0x1 (field content) plus 0x2 (view model) plus 0x8 (invalidateAll). The listener
        // bit 0x4 is left out because no view depends on it.
        if ((dirtyFlags & 0xbL) != 0) {


                if (matchVideoCommentOtherHeaderItemViewModel != null) {
                    // read matchVideoCommentOtherHeaderItemViewModel.observableField
                    matchVideoCommentOtherHeaderItemViewModelObservableField = matchVideoCommentOtherHeaderItemViewModel.observableField;
                }
                // Slot 0 is re-registered on every pass, so observation follows the current
                // model's field. With a null model or field it registers null, and a field from a
                // previous model stops reaching onFieldChange.
                updateRegistration(0, matchVideoCommentOtherHeaderItemViewModelObservableField);


                if (matchVideoCommentOtherHeaderItemViewModelObservableField != null) {
                    // read matchVideoCommentOtherHeaderItemViewModel.observableField.get()
                    matchVideoCommentOtherHeaderItemViewModelObservableFieldGet = matchVideoCommentOtherHeaderItemViewModelObservableField.get();
                }


                // A null model, field or entity leaves the plain strings null, so the name,
                // avatar, time and content views receive null rather than keeping an earlier row's
                // data.
                if (matchVideoCommentOtherHeaderItemViewModelObservableFieldGet != null) {
                    // read matchVideoCommentOtherHeaderItemViewModel.observableField.get().createTime
                    matchVideoCommentOtherHeaderItemViewModelObservableFieldCreateTime = matchVideoCommentOtherHeaderItemViewModelObservableFieldGet.getCreateTime();
                    // read matchVideoCommentOtherHeaderItemViewModel.observableField.get().userHeadImg
                    matchVideoCommentOtherHeaderItemViewModelObservableFieldUserHeadImg = matchVideoCommentOtherHeaderItemViewModelObservableFieldGet.getUserHeadImg();
                    // read matchVideoCommentOtherHeaderItemViewModel.observableField.get().username
                    matchVideoCommentOtherHeaderItemViewModelObservableFieldUsername = matchVideoCommentOtherHeaderItemViewModelObservableFieldGet.getUsername();
                    // read matchVideoCommentOtherHeaderItemViewModel.observableField.get().like
                    matchVideoCommentOtherHeaderItemViewModelObservableFieldLike = matchVideoCommentOtherHeaderItemViewModelObservableFieldGet.getLike();
                    // read matchVideoCommentOtherHeaderItemViewModel.observableField.get().likeTime
                    matchVideoCommentOtherHeaderItemViewModelObservableFieldLikeTime = matchVideoCommentOtherHeaderItemViewModelObservableFieldGet.getLikeTime();
                    // read matchVideoCommentOtherHeaderItemViewModel.observableField.get().total
                    matchVideoCommentOtherHeaderItemViewModelObservableFieldTotal = matchVideoCommentOtherHeaderItemViewModelObservableFieldGet.getTotal();
                    // read matchVideoCommentOtherHeaderItemViewModel.observableField.get().content
                    matchVideoCommentOtherHeaderItemViewModelObservableFieldGetContent = matchVideoCommentOtherHeaderItemViewModelObservableFieldGet.getContent();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(matchVideoCommentOtherHeaderItemViewModel.observableField.get().like)
                androidxDatabindingViewDataBindingSafeUnboxMatchVideoCommentOtherHeaderItemViewModelObservableFieldLike = androidx.databinding.ViewDataBinding.safeUnbox(matchVideoCommentOtherHeaderItemViewModelObservableFieldLike);
                // read matchVideoCommentOtherHeaderItemViewModel.observableField.get().likeTime + (itemThumbsNum.getResources().getString(R.string.empty))
                matchVideoCommentOtherHeaderItemViewModelObservableFieldLikeTimeItemThumbsNumGetResourcesGetStringRStringEmpty = matchVideoCommentOtherHeaderItemViewModelObservableFieldLikeTime + (itemThumbsNum.getResources().getString(R.string.empty));
                // read matchVideoCommentOtherHeaderItemViewModel.observableField.get().total + (itemCommentNum.getResources().getString(R.string.empty))
                matchVideoCommentOtherHeaderItemViewModelObservableFieldGetTotalItemCommentNumGetResourcesGetStringRStringEmpty = matchVideoCommentOtherHeaderItemViewModelObservableFieldTotal + (itemCommentNum.getResources().getString(R.string.empty));
                // read (matchVideoCommentOtherHeaderItemViewModel.observableField.get().total) + (mboundView8.getResources().getString(R.string.video_comment_other_num))
                matchVideoCommentOtherHeaderItemViewModelObservableFieldTotalMboundView8GetResourcesGetStringRStringVideoCommentOtherNum = (matchVideoCommentOtherHeaderItemViewModelObservableFieldTotal) + (mboundView8.getResources().getString(R.string.video_comment_other_num));

                // safeUnbox above turns a null like into false. Worked case: like TRUE gives
                // ic_match_comment_video_thumbs, notLike false and colour home_text_tab_t. Like
                // FALSE or null gives ic_match_comment_video_un_thumbs and white.
                if((dirtyFlags & 0xbL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMatchVideoCommentOtherHeaderItemViewModelObservableFieldLike) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read (androidx.databinding.ViewDataBinding.safeUnbox(matchVideoCommentOtherHeaderItemViewModel.observableField.get().like)) ? (@mipmap/ic_match_comment_video_thumbs) : (@mipmap/ic_match_comment_video_un_thumbs)
                likeIconRes = ((androidxDatabindingViewDataBindingSafeUnboxMatchVideoCommentOtherHeaderItemViewModelObservableFieldLike) ? (R.mipmap.ic_match_comment_video_thumbs) : (R.mipmap.ic_match_comment_video_un_thumbs));
                // read !(androidx.databinding.ViewDataBinding.safeUnbox(matchVideoCommentOtherHeaderItemViewModel.observableField.get().like))
                notLike = !(androidxDatabindingViewDataBindingSafeUnboxMatchVideoCommentOtherHeaderItemViewModelObservableFieldLike);
                // formatNum receives likeTime already turned into a string with the R.string.empty
                // resource appended; Java concatenation writes a null likeTime as the text null.
                // The second argument false is passed the same way for the total.
                formattedLikeTime = com.torvevel.app.utils.DigitalUtils.formatNum(matchVideoCommentOtherHeaderItemViewModelObservableFieldLikeTimeItemThumbsNumGetResourcesGetStringRStringEmpty, false);
                // itemCommentNum gets total through formatNum, while mboundView8 gets total
                // unformatted, followed by the video_comment_other_num string.
                formattedTotal = com.torvevel.app.utils.DigitalUtils.formatNum(matchVideoCommentOtherHeaderItemViewModelObservableFieldGetTotalItemCommentNumGetResourcesGetStringRStringEmpty, false);

                // The colour is resolved through getColorFromResource against itemThumbsNum on
                // each pass: white when notLike is true, home_text_tab_t otherwise.
                if((dirtyFlags & 0xbL) != 0) {
                    if(notLike) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read (!like) ? (@color/white) : (@color/home_text_tab_t)
                itemThumbsNumTextColor = ((notLike) ? (getColorFromResource(itemThumbsNum, R.color.white)) : (getColorFromResource(itemThumbsNum, R.color.home_text_tab_t)));
        }
        // This is the same mask that guarded the reads above, so the locals are never applied
        // while still holding their initial null or zero.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCommentNum, formattedTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemThumbsNum, formattedLikeTime);
            this.itemThumbsNum.setTextColor(itemThumbsNumTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUserName, matchVideoCommentOtherHeaderItemViewModelObservableFieldUsername);
            // The avatar string goes to setImageUri together with the ic_default_head drawable id.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHead, matchVideoCommentOtherHeaderItemViewModelObservableFieldUserHeadImg, R.mipmap.ic_default_head);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, matchVideoCommentOtherHeaderItemViewModelObservableFieldCreateTime);
            // setSrc receives the icon id chosen from like above.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView5, likeIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, matchVideoCommentOtherHeaderItemViewModelObservableFieldGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, matchVideoCommentOtherHeaderItemViewModelObservableFieldTotalMboundView8GetResourcesGetStringRStringVideoCommentOtherNum);
        }
        // The listener is attached only on invalidateAll's 0x8 bit. It never needs re-attaching,
        // because the callback reads the variables when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // matchVideoCommentOtherHeaderItemViewModel
        com.torvevel.app.ui.match.itemmodel.MatchVideoCommentOtherHeaderItemViewModel matchVideoCommentOtherHeaderItemViewModel = mMatchVideoCommentOtherHeaderItemViewModel;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;



        // sourceId is not read, since 1 is the only callback id here. The variables are copied
        // into locals first, and onItemClick runs only when the listener, the view model and its
        // observableField are all non-null.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        if (onItemListenerJavaLangObjectNull) {
            if (matchVideoCommentOtherHeaderItemViewModel != null) {
                // if data != null
                androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VideoCommentEntity> matchVideoCommentOtherHeaderItemViewModelObservableField = matchVideoCommentOtherHeaderItemViewModel.observableField;
                boolean matchVideoCommentOtherHeaderItemViewModelObservableFieldJavaLangObjectNull = false;
                com.torvevel.app.ui.match.entity.VideoCommentEntity matchVideoCommentOtherHeaderItemViewModelObservableFieldGet = null;


                matchVideoCommentOtherHeaderItemViewModelObservableFieldJavaLangObjectNull = (matchVideoCommentOtherHeaderItemViewModelObservableField) != (null);
                if (matchVideoCommentOtherHeaderItemViewModelObservableFieldJavaLangObjectNull) {




                    matchVideoCommentOtherHeaderItemViewModelObservableFieldGet = matchVideoCommentOtherHeaderItemViewModelObservableField.get();


                    // The entity passed on is whatever the field holds, and can be null.
                    onItemListener.onItemClick(matchVideoCommentOtherHeaderItemViewModelObservableFieldGet);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): matchVideoCommentOtherHeaderItemViewModel.observableField
        flag 1 (0x2L): matchVideoCommentOtherHeaderItemViewModel
        flag 2 (0x4L): onItemListener
        flag 3 (0x8L): null
        flag 4 (0x10L): !androidx.databinding.ViewDataBinding.safeUnbox(matchVideoCommentOtherHeaderItemViewModel.observableField.get().like) ? @color/white : @color/home_text_tab_t
        flag 5 (0x20L): !androidx.databinding.ViewDataBinding.safeUnbox(matchVideoCommentOtherHeaderItemViewModel.observableField.get().like) ? @color/white : @color/home_text_tab_t
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(matchVideoCommentOtherHeaderItemViewModel.observableField.get().like) ? @mipmap/ic_match_comment_video_thumbs : @mipmap/ic_match_comment_video_un_thumbs
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(matchVideoCommentOtherHeaderItemViewModel.observableField.get().like) ? @mipmap/ic_match_comment_video_thumbs : @mipmap/ic_match_comment_video_un_thumbs
    flag mapping end*/
    //end
}
