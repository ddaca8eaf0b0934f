/*
 * Fills one comment row from the VideoCommentEntity in the view model's observableField: user
 * name, head image, creation time and content. A root click passes the entity to the
 * OnItemListener. Setters and the observable's callback raise bits in mDirtyFlags and request a
 * rebind, and executeBindings takes and clears those bits under a lock before writing the views.
 * Bit 0x1 marks an observableField change, 0x2 a new listener, 0x4 a new view model and 0x8 a full
 * refresh; the header row uses the opposite two bits for the listener and the view model.
 * mCallback36 routes clicks into _internalCallbackOnClick.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ItemMineWorksVideoCommentOtherViewBindingImpl extends ItemMineWorksVideoCommentOtherViewBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so views are found only by their binding tags, with no included layouts.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Created once in the constructor and attached to the root only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public ItemMineWorksVideoCommentOtherViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 tagged views: bindings[0] is the root RelativeLayout, and bindings[1] to bindings[4]
        // are the head image, user name, time and content views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMineWorksVideoCommentOtherViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is watched, the observableField under local id 0. bindings 2 and 1 become
        // itemUserName and ivHead.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            );
        // Clears each binding tag once mapBindings has used it to find the view.
        this.itemUserName.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // Marks a full refresh and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x8 alone triggers both update blocks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any raised bit, including the listener bit 0x2 that changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A value of the wrong type fails with ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.matchVideoCommentOtherItemViewModel == variableId) {
            setMatchVideoCommentOtherItemViewModel((com.torvevel.app.ui.mine.itemmodel.MineWorksVideoCommentOtherItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // 0x2 is outside the 0xd mask, so a new listener causes no view writes. Clicks read
            // mOnItemListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    @Override
    public void setMatchVideoCommentOtherItemViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.MineWorksVideoCommentOtherItemViewModel MatchVideoCommentOtherItemViewModel) {
        this.mMatchVideoCommentOtherItemViewModel = MatchVideoCommentOtherItemViewModel;
        synchronized(this) {
            // 0x4 is inside the 0xd mask, so a new view model re-reads the entity and redraws all
            // four fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.matchVideoCommentOtherItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the registered observableField, is handled. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMatchVideoCommentOtherItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VideoCommentEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatchVideoCommentOtherItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VideoCommentEntity> MatchVideoCommentOtherItemViewModelObservableField, int fieldId) {
        // Only BR._all, a whole-value change, dirties the row. Other ids return false and cause
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // true makes the base class schedule executeBindings.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so changes made while binding runs
        // are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        java.lang.String matchVideoCommentOtherItemViewModelUserHeadImg = null;
        java.lang.String matchVideoCommentOtherItemViewModelCreateTime = null;
        java.lang.String matchVideoCommentOtherItemViewModelContent = null;
        java.lang.String matchVideoCommentOtherItemViewModelUserName = null;
        com.torvevel.app.ui.mine.itemmodel.MineWorksVideoCommentOtherItemViewModel matchVideoCommentOtherItemViewModel = mMatchVideoCommentOtherItemViewModel;
        com.torvevel.app.ui.match.entity.VideoCommentEntity matchVideoCommentOtherItemViewModelObservableFieldGet = null;
        androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VideoCommentEntity> matchVideoCommentOtherItemViewModelObservableField = null;

        // 0xd is 0x1, 0x4 and 0x8 together: a changed entity, a new view model or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {

                // A null view model, field or entity leaves all four strings null, which clears
                // the texts.
                if (matchVideoCommentOtherItemViewModel != null) {
                    // read matchVideoCommentOtherItemViewModel.observableField
                    matchVideoCommentOtherItemViewModelObservableField = matchVideoCommentOtherItemViewModel.observableField;
                }
                // Re-registers the change listener on the current field. A null field removes the
                // old registration.
                updateRegistration(0, matchVideoCommentOtherItemViewModelObservableField);

                if (matchVideoCommentOtherItemViewModelObservableField != null) {
                    // read matchVideoCommentOtherItemViewModel.observableField.get()
                    matchVideoCommentOtherItemViewModelObservableFieldGet = matchVideoCommentOtherItemViewModelObservableField.get();
                }

                if (matchVideoCommentOtherItemViewModelObservableFieldGet != null) {
                    // read matchVideoCommentOtherItemViewModel.observableField.get().userHeadImg
                    matchVideoCommentOtherItemViewModelUserHeadImg = matchVideoCommentOtherItemViewModelObservableFieldGet.getUserHeadImg();
                    // read matchVideoCommentOtherItemViewModel.observableField.get().createTime
                    matchVideoCommentOtherItemViewModelCreateTime = matchVideoCommentOtherItemViewModelObservableFieldGet.getCreateTime();
                    // read matchVideoCommentOtherItemViewModel.observableField.get().content
                    matchVideoCommentOtherItemViewModelContent = matchVideoCommentOtherItemViewModelObservableFieldGet.getContent();
                    // read matchVideoCommentOtherItemViewModel.observableField.get().username
                    matchVideoCommentOtherItemViewModelUserName = matchVideoCommentOtherItemViewModelObservableFieldGet.getUsername();
                }
        }
        // Uses the same mask as the reads, so the views change only when fresh values were
        // computed.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUserName, matchVideoCommentOtherItemViewModelUserName);
            // Passes the possibly null head URL and ic_default_head to the library ViewAdapter.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHead, matchVideoCommentOtherItemViewModelUserHeadImg, R.mipmap.ic_default_head);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, matchVideoCommentOtherItemViewModelCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, matchVideoCommentOtherItemViewModelContent);
        }
        // Attached only on a full refresh, because the callback instance never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback36);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvevel.app.ui.mine.itemmodel.MineWorksVideoCommentOtherItemViewModel matchVideoCommentOtherItemViewModel = mMatchVideoCommentOtherItemViewModel;
        // onItemListener != null
        boolean androidxDatabindingViewDataBindingSafeUnboxOnItemListenerNull = false;
        // matchVideoCommentOtherItemViewModel != null
        boolean androidxDatabindingViewDataBindingSafeUnboxMatchVideoCommentOtherItemViewModelNull = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // (onItemListener != null) && (matchVideoCommentOtherItemViewModel != null)
        boolean androidxDatabindingViewDataBindingSafeUnboxOnItemListenerNullMatchVideoCommentOtherItemViewModelNullOnItemListenerMatchVideoCommentOtherItemViewModelObservableFieldNull = false;
        // matchVideoCommentOtherItemViewModel.observableField != null
        boolean androidxDatabindingViewDataBindingSafeUnboxOnItemListenerMatchVideoCommentOtherItemViewModelObservableFieldNull = false;

        androidxDatabindingViewDataBindingSafeUnboxOnItemListenerNull = onItemListener != null;
        androidxDatabindingViewDataBindingSafeUnboxMatchVideoCommentOtherItemViewModelNull = matchVideoCommentOtherItemViewModel != null;
        androidxDatabindingViewDataBindingSafeUnboxOnItemListenerNullMatchVideoCommentOtherItemViewModelNullOnItemListenerMatchVideoCommentOtherItemViewModelObservableFieldNull = androidxDatabindingViewDataBindingSafeUnboxOnItemListenerNull && androidxDatabindingViewDataBindingSafeUnboxMatchVideoCommentOtherItemViewModelNull;
        // Goes on only when both the listener and the view model are set. A click before both are
        // set does nothing.
        if (androidxDatabindingViewDataBindingSafeUnboxOnItemListenerNullMatchVideoCommentOtherItemViewModelNullOnItemListenerMatchVideoCommentOtherItemViewModelObservableFieldNull) {

            androidxDatabindingViewDataBindingSafeUnboxOnItemListenerMatchVideoCommentOtherItemViewModelObservableFieldNull = (((matchVideoCommentOtherItemViewModel!= null) ? matchVideoCommentOtherItemViewModel.observableField : null)) != null;
            if (androidxDatabindingViewDataBindingSafeUnboxOnItemListenerMatchVideoCommentOtherItemViewModelObservableFieldNull) {

                // Reads the entity at click time and passes it even if it is null. The
                // observableField itself was checked for null just above.
                onItemListener.onItemClick(matchVideoCommentOtherItemViewModel.observableField.get());
            }
        }
    }
}
