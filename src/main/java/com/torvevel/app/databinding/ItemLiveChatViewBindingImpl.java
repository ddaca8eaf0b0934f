/*
 * Keeps one live-chat row in step with the VideoCommentijkBean held in
 * LiveChatItemViewModel.observableField, and reports taps on the row to an OnItemListener.
 * setViewModel, setOnItemListener, invalidateAll and changes to the observed field each set a bit
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * same lock, reads the bean, works out visibilities and label strings, and writes them to the
 * views. The field is watched through local slot 0, which executeBindings registers and
 * onFieldChange answers. Taps go through mCallback46 to _internalCallbackOnClick, which reads the
 * listener and the view model at tap time.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.generated.callback.OnClickListener;
import com.torvevel.app.ijkplayer.bean.VideoCommentijkBean;
import com.torvevel.app.ijkplayer.live.itemmodel.LiveChatItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemLiveChatViewBindingImpl extends ItemLiveChatViewBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout includes no other layouts and looks up no view by id
     * alone, so mapBindings works without either table.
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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views 3 to 8 and 10 to 15 are kept here. executeBindings writes most values to two of them,
     * for example the username to both mboundView10 and mboundView5.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final com.torvevel.app.weight.RoundImageView mboundView15;
    @NonNull
    private final com.torvevel.app.weight.RoundImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback46;

    /**
     * mapBindings walks root and returns an array of 16 slots, indexed 0 to 15, which the private
     * constructor unpacks by position.
     */
    public ItemLiveChatViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemLiveChatViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, and it must cover slot 0, which
        // updateRegistration and onFieldChange use. Slots 1, 9 and 2 are handed to the parent
        // constructor in that order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.torvevel.app.weight.RoundImageView) bindings[2]
            );
        // Clearing each view's tag removes the marker that mapBindings matched. setRootTag then
        // ties root to this binding.
        this.appCommentLeft.setTag(null);
        this.appCommentRight.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.torvevel.app.weight.RoundImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (com.torvevel.app.weight.RoundImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new OnClickListener(this, 1);
        // Sets the invalidate bit, so the first binding pass fills every view and attaches
        // mCallback46 to the root.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 3 alone. That bit passes both the 0xd test and the 0x8
     * test in executeBindings, so every view is rewritten and the click listener is set again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings. It is read under the same lock the
     * setters write under.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller can
        // tell the variable does not belong to this layout.
        if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvevel.app.ijkplayer.live.itemmodel.LiveChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is outside both masks that executeBindings tests, so a new listener rewrites no
     * view. The change takes effect because the click handler reads mOnItemListener at tap time.
     */
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is inside mask 0xd, so a new view model, or null, makes executeBindings re-read
     * observableField, move the slot 0 registration to it and refresh every view.
     */
    public void setViewModel(@Nullable com.torvevel.app.ijkplayer.live.itemmodel.LiveChatItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an object registered in a local slot reports a change. Only slot 0, the view
     * model's observableField, exists here, and returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ijkplayer.bean.VideoCommentijkBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ijkplayer.bean.VideoCommentijkBean> ViewModelObservableField, int fieldId) {
        // A whole-value set() on the field arrives as BR._all. Other ids return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, so a change that lands while views are being
     * written sets fresh bits and schedules another pass instead of being lost. The local copy
     * then gains extra bits, 0x10 and up, that record which userType tests have already been
     * decided. Those bits never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so that one pass sees a single view model and a single
        // listener, even if a setter runs meanwhile.
        OnItemListener onItemListener = mOnItemListener;
        LiveChatItemViewModel viewModel = mViewModel;
        ObservableField<VideoCommentijkBean> viewModelObservableField = null;
        VideoCommentijkBean viewModelObservableFieldGet = null;
        java.lang.String viewModelObservableFieldGetContent = null;
        java.lang.String viewModelObservableFieldGetUserHeadImg = null;
        java.lang.String viewModelObservableFieldGetCommentTime = null;
        java.lang.Integer viewModelObservableFieldGetUserType = null;
        java.lang.String viewModelObservableFieldGetUsername = null;
        boolean viewModelObservableFieldGetSystemMessage = false;
        boolean viewModelObservableFieldGetUserOwn = false;
        boolean notUserOwn = false;
        boolean commentTimeIsEmpty = false;
        int userTypeValue = 0;
        boolean userTypeIs1 = false;
        boolean userTypeIs2 = false;
        boolean userTypeIs3 = false;
        boolean userTypeIs4 = false;
        int systemMessageVisibility = 0;
        int notSystemMessageVisibility = 0;
        int userOwnVisibility = 0;
        int notUserOwnVisibility = 0;
        int userTypeIs4Visibility = 0;
        java.lang.String commentTimeText8 = null;
        java.lang.String commentTimeText14 = null;
        java.lang.String fallbackText12 = null;
        java.lang.String playerText6 = null;
        java.lang.String playerReviewText12 = null;
        java.lang.String playerReviewText6 = null;
        java.lang.String userTypeText12 = null;
        java.lang.String userTypeText6 = null;

        // Mask 0xd combines the field bit (0x1), the view model bit (0x4) and the invalidate bit
        // (0x8). Any one of them means the bean may have changed, so every shown value is
        // recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableField
                    viewModelObservableField = viewModel.observableField;
                }
                // Points slot 0 at the current field so that a later set() on it reaches
                // onFieldChange. With a null view model the slot is given null.
                updateRegistration(0, viewModelObservableField);

                if (viewModelObservableField != null) {
                    // read viewModel.observableField.get()
                    viewModelObservableFieldGet = viewModelObservableField.get();
                }

                // With a null view model, field or bean, these stay at their defaults: null
                // strings and false flags. The row then shows the empty-string resource as the
                // time, hides mboundView3, shows ivHead and appCommentLeft, hides appCommentRight,
                // and falls into the empty label text because a null userType unboxes to 0.
                if (viewModelObservableFieldGet != null) {
                    // read viewModel.observableField.get().content
                    viewModelObservableFieldGetContent = viewModelObservableFieldGet.getContent();
                    // read viewModel.observableField.get().userHeadImg
                    viewModelObservableFieldGetUserHeadImg = viewModelObservableFieldGet.getUserHeadImg();
                    // read viewModel.observableField.get().commentTime
                    viewModelObservableFieldGetCommentTime = viewModelObservableFieldGet.getCommentTime();
                    // read viewModel.observableField.get().userType
                    viewModelObservableFieldGetUserType = viewModelObservableFieldGet.getUserType();
                    // read viewModel.observableField.get().systemMessage
                    viewModelObservableFieldGetSystemMessage = viewModelObservableFieldGet.isSystemMessage();
                    // read viewModel.observableField.get().isUserOwn()
                    viewModelObservableFieldGetUserOwn = viewModelObservableFieldGet.isUserOwn();
                    // read viewModel.observableField.get().username
                    viewModelObservableFieldGetUsername = viewModelObservableFieldGet.getUsername();
                }

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelObservableFieldGetSystemMessage) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelObservableFieldGetUserOwn) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                // read TextUtils.isEmpty(viewModel.observableField.get().commentTime)
                commentTimeIsEmpty = TextUtils.isEmpty(viewModelObservableFieldGetCommentTime);
                // read ViewDataBinding.safeUnbox(viewModel.observableField.get().userType)
                userTypeValue = ViewDataBinding.safeUnbox(viewModelObservableFieldGetUserType);
                // read viewModel.observableField.get().systemMessage ? View.VISIBLE : View.GONE
                systemMessageVisibility = viewModelObservableFieldGetSystemMessage ? View.VISIBLE : View.GONE;
                // read viewModel.observableField.get().systemMessage ? View.GONE : View.VISIBLE
                notSystemMessageVisibility = viewModelObservableFieldGetSystemMessage ? View.GONE : View.VISIBLE;
                // read viewModel.observableField.get().isUserOwn() ? View.VISIBLE : View.GONE
                userOwnVisibility = viewModelObservableFieldGetUserOwn ? View.VISIBLE : View.GONE;
                // read (!viewModel.observableField.get().isUserOwn())
                notUserOwn = !viewModelObservableFieldGetUserOwn;
            if ((dirtyFlags & 0xdL) != 0) {
                if (commentTimeIsEmpty) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (notUserOwn) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }

                // read (viewModel.observableField.get().userType) == (1)
                userTypeIs1 = userTypeValue == 1;
                // read (viewModel.observableField.get().userType) == (4)
                userTypeIs4 = userTypeValue == 4;
                // read (!viewModel.observableField.get().isUserOwn()) ? View.VISIBLE : View.GONE
                notUserOwnVisibility = notUserOwn ? View.VISIBLE : View.GONE;
            // userType 1 sets 0x20 and 0x800000. Any other value sets 0x10 and 0x400000, the "not
            // type 1" bits that let the type-2 block below run.
            if ((dirtyFlags & 0xdL) != 0) {
                if (userTypeIs1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (userTypeIs4) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // userTypeIs4 only drives the visibility of mboundView11 and mboundView4. For label
            // text, type 4 falls into the empty-text case like any value other than 2 or 3.
            if ((dirtyFlags & 0xdL) != 0) {
                if (userTypeIs4) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (userTypeIs4) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                // read (viewModel.observableField.get().userType) == (4) ? View.VISIBLE : View.GONE
                userTypeIs4Visibility = userTypeIs4 ? View.VISIBLE : View.GONE;
        }
        // An empty or null commentTime shows the empty-string resource on both time views.
        // Otherwise the time string is shown as it is.
        if ((dirtyFlags & 0xdL) != 0) {
                commentTimeText8 = commentTimeIsEmpty ? mboundView8.getResources().getString(R.string.empty) : viewModelObservableFieldGetCommentTime;
                commentTimeText14 = commentTimeIsEmpty ? mboundView14.getResources().getString(R.string.empty) : viewModelObservableFieldGetCommentTime;
        }
        // Runs only when userType is not 1, that is when 0x10 or 0x400000 is set. It re-reads the
        // bean the same way as above, then records 2 versus not 2: 0x80 and 0x200 for 2, 0x40 and
        // 0x100 otherwise.
        if ((dirtyFlags & 0x400010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableField
                    viewModelObservableField = viewModel.observableField;
                }
                updateRegistration(0, viewModelObservableField);

                if (viewModelObservableField != null) {
                    // read viewModel.observableField.get()
                    viewModelObservableFieldGet = viewModelObservableField.get();
                }

                if (viewModelObservableFieldGet != null) {
                    // read viewModel.observableField.get().userType
                    viewModelObservableFieldGetUserType = viewModelObservableFieldGet.getUserType();
                }

                userTypeValue = ViewDataBinding.safeUnbox(viewModelObservableFieldGetUserType);
                // read (viewModel.observableField.get().userType) == (2)
                userTypeIs2 = userTypeValue == 2;
            if ((dirtyFlags & 0x10L) != 0) {
                if (userTypeIs2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if (userTypeIs2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Runs only when userType is neither 1 nor 2, and splits off 3: it sets 0x2000 and
        // 0x20000000 for 3, and 0x1000 and 0x10000000 otherwise.
        if ((dirtyFlags & 0x140L) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableField
                    viewModelObservableField = viewModel.observableField;
                }
                updateRegistration(0, viewModelObservableField);

                if (viewModelObservableField != null) {
                    // read viewModel.observableField.get()
                    viewModelObservableFieldGet = viewModelObservableField.get();
                }

                if (viewModelObservableFieldGet != null) {
                    // read viewModel.observableField.get().userType
                    viewModelObservableFieldGetUserType = viewModelObservableFieldGet.getUserType();
                }

                userTypeValue = ViewDataBinding.safeUnbox(viewModelObservableFieldGetUserType);
                // read (viewModel.observableField.get().userType) == (3)
                userTypeIs3 = userTypeValue == 3;
            if ((dirtyFlags & 0x100L) != 0) {
                if (userTypeIs3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (userTypeIs3) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // Runs only when userType is not 1, 2 or 3, so 0x1000 or 0x10000000 is set. Both label
        // fallbacks become the empty-string resource here.
        if ((dirtyFlags & 0x10001000L) != 0) {

                userTypeIs4 = userTypeValue == 4;
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (userTypeIs4) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (userTypeIs4) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (userTypeIs4) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

            if ((dirtyFlags & 0x10000000L) != 0) {
                fallbackText12 = mboundView12.getResources().getString(R.string.empty);
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                playerText6 = mboundView6.getResources().getString(R.string.empty);
            }
        }
        // userType 2 shows the review label, 3 the player label, any other value the empty text
        if ((dirtyFlags & 0x100L) != 0) {
            // Type 3 joins the username and player strings. Other values that reach here keep the
            // empty text set just above.
            if (userTypeIs3) {
                playerText6 = mboundView6.getResources().getString(R.string.course_live_username)
                        + mboundView6.getResources().getString(R.string.course_live_player);
            }
        }
        else {
            // When 0x100 is clear, userType is 1 or 2, so the player text is dropped. The later
            // steps supply the review label for 2 and the empty text for 1.
            playerText6 = null;
        }
        // Chooses mboundView12's text for types other than 1 and 2: the player label for 3,
        // otherwise the empty fallback.
        if ((dirtyFlags & 0x40L) != 0) {
            playerReviewText12 = userTypeIs3
                    ? mboundView12.getResources().getString(R.string.course_live_username)
                    + mboundView12.getResources().getString(R.string.course_live_player)
                    : fallbackText12;
        }
        // For type 2 this overwrites the value with the username plus the review label, while 3
        // and the other values keep what the previous step chose. Type 1 leaves 0x10 clear, so the
        // value is reset to null and replaced by the empty text below.
        if ((dirtyFlags & 0x10L) != 0) {
            if (userTypeIs2) {
                playerReviewText12 = mboundView12.getResources().getString(R.string.course_live_username)
                        + mboundView12.getResources().getString(R.string.course_live_review);
            }
        }
        else {
            playerReviewText12 = null;
        }
        // mboundView6 gets the review label for 2, otherwise the player-or-empty text chosen
        // above.
        if ((dirtyFlags & 0x400000L) != 0) {
            playerReviewText6 = userTypeIs2
                    ? mboundView6.getResources().getString(R.string.course_live_username)
                    + mboundView6.getResources().getString(R.string.course_live_review)
                    : playerText6;
        }
        // Worked case, userType 3: 0x10 and 0x400000 are set (not 1), then 0x40 and 0x100 (not 2),
        // then 0x2000 and 0x20000000 (is 3). The not-1-2-3 block is skipped, and both views get
        // the username plus the player label. userType 1 is settled here, with the empty resource
        // on both views.
        if ((dirtyFlags & 0xdL) != 0) {
                userTypeText12 = userTypeIs1 ? mboundView12.getResources().getString(R.string.empty) : playerReviewText12;
                userTypeText6 = userTypeIs1 ? mboundView6.getResources().getString(R.string.empty) : playerReviewText6;
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // Exactly one of the two containers is visible: appCommentLeft when isUserOwn() is
            // false, appCommentRight when it is true.
            this.appCommentLeft.setVisibility(notUserOwnVisibility);
            this.appCommentRight.setVisibility(userOwnVisibility);
            // System messages hide ivHead and show mboundView3 instead.
            this.ivHead.setVisibility(notSystemMessageVisibility);
            // Both avatar views get the same userHeadImg, passed along with ic_default_head.
            ViewAdapter.setImageUri(this.ivHead, viewModelObservableFieldGetUserHeadImg, R.mipmap.ic_default_head);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelObservableFieldGetUsername);
            // Only userType 4 makes mboundView11 and mboundView4 visible.
            this.mboundView11.setVisibility(userTypeIs4Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, userTypeText12);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelObservableFieldGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, commentTimeText14);
            ViewAdapter.setImageUri(this.mboundView15, viewModelObservableFieldGetUserHeadImg, R.mipmap.ic_default_head);
            this.mboundView3.setVisibility(systemMessageVisibility);
            this.mboundView4.setVisibility(userTypeIs4Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelObservableFieldGetUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userTypeText6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelObservableFieldGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, commentTimeText8);
        }
        // Bit 3 comes only from invalidateAll. So the root's click listener is attached on the
        // first binding and again after each full invalidate, not on ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback46);
        }
    }
    /**
     * Runs when the root view is tapped. sourceId is not read, and mCallback46 is the only
     * callback. A null listener, view model or field makes the tap do nothing, while a field
     * holding null still calls onItemClick with null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torvevel.app.ijkplayer.live.itemmodel.LiveChatItemViewModel viewModel = mViewModel;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.observableField != null
        boolean viewModelObservableFieldJavaLangObjectNull = false;
        // viewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ijkplayer.bean.VideoCommentijkBean> viewModelObservableField1 = null;



            onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        if(onItemListenerJavaLangObjectNull) {


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if(viewModelJavaLangObjectNull) {


                // read viewModel.observableField
                viewModelObservableField1 = viewModel.observableField;


                viewModelObservableFieldJavaLangObjectNull = (viewModelObservableField1) != (null);
                if(viewModelObservableFieldJavaLangObjectNull) {




                    // get() is called now, so the listener receives the bean as it is at tap time,
                    // which may be newer than the one last drawn.
                    onItemListener.onItemClick(viewModelObservableField1.get());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableField
        flag 1 (0x2L): onItemListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
