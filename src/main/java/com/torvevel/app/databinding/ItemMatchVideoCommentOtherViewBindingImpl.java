/*
 * Binds a comment row to a MatchVideoCommentOtherItemViewModel. It watches the model's
 * observableField, shows the entity's user name, avatar, creation time and content, and sends
 * clicks on the row root to an OnItemListener. Setters and the field observer OR bits into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings swaps the bits for
 * zero and writes the four views only when a data bit is set. Unlike the header row, this one
 * shows no like state or counts.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

/**
 * Acts as the Listener for the single OnClickListener with id 1, whose clicks arrive in
 * _internalCallbackOnClick.
 */
public class ItemMatchVideoCommentOtherViewBindingImpl extends ItemMatchVideoCommentOtherViewBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    /**
     * Null: this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null: no view is looked up by id alone; all come from binding slots.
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
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback45;

    /**
     * mapBindings fills 5 slots. Slots 1 and 2 go to the superclass's ivHead and itemUserName; 0,
     * 3 and 4 go to the private root and text fields.
     */
    public ItemMatchVideoCommentOtherViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMatchVideoCommentOtherViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the model's observableField.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            );
        // Tags are cleared on each bound view after lookup, and setRootTag records this binding on
        // root.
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
        mCallback45 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: the all-ones initial value becomes 0x8. That bit attaches
                // the click listener and lies inside the 0xd view mask, so the first pass writes
                // everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, bound or not yet bound, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.onItemListener and BR.matchVideoCommentOtherItemViewModel match the ids the setters pass to notifyPropertyChanged. Unknown ids return
        // false.
        if (BR.onItemListener == variableId) {
            // A wrong type with a matching id fails here with ClassCastException.
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.matchVideoCommentOtherItemViewModel == variableId) {
            setMatchVideoCommentOtherItemViewModel((com.torvevel.app.ui.match.itemmodel.MatchVideoCommentOtherItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * In this binding bit 0x2 is the listener, not the model as in the header binding.
     * executeBindings never tests 0x2, so a new listener updates no view and is read when clicked.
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
     * Bit 0x4 marks the model. Observation of its observableField moves over only in the next
     * executeBindings.
     */
    public void setMatchVideoCommentOtherItemViewModel(@Nullable com.torvevel.app.ui.match.itemmodel.MatchVideoCommentOtherItemViewModel MatchVideoCommentOtherItemViewModel) {
        this.mMatchVideoCommentOtherItemViewModel = MatchVideoCommentOtherItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.matchVideoCommentOtherItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched slot. True from its handler asks for a rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMatchVideoCommentOtherItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VideoCommentEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatchVideoCommentOtherItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VideoCommentEntity> MatchVideoCommentOtherItemViewModelObservableField, int fieldId) {
        // Only the whole-value change (BR._all) from ObservableField.set marks the row dirty.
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
        // Copy and clear happen under the lock, so changes arriving during the view updates set
        // new bits for a further pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        com.torvevel.app.ui.match.itemmodel.MatchVideoCommentOtherItemViewModel matchVideoCommentOtherItemViewModel = mMatchVideoCommentOtherItemViewModel;
        java.lang.String matchVideoCommentOtherItemViewModelObservableFieldUserHeadImg = null;
        java.lang.String matchVideoCommentOtherItemViewModelObservableFieldUsername = null;
        java.lang.String matchVideoCommentOtherItemViewModelObservableFieldGetContent = null;
        androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VideoCommentEntity> matchVideoCommentOtherItemViewModelObservableField = null;
        java.lang.String matchVideoCommentOtherItemViewModelObservableFieldCreateTime = null;
        com.torvevel.app.ui.match.entity.VideoCommentEntity matchVideoCommentOtherItemViewModelObservableFieldGet = null;

        // 0xd is 0x1 (field content) plus 0x4 (model) plus 0x8 (invalidateAll). The listener bit
        // 0x2 is excluded because no view shows it.
        if ((dirtyFlags & 0xdL) != 0) {



                if (matchVideoCommentOtherItemViewModel != null) {
                    // read matchVideoCommentOtherItemViewModel.observableField
                    matchVideoCommentOtherItemViewModelObservableField = matchVideoCommentOtherItemViewModel.observableField;
                }
                // Moves slot 0 to the current field, or to null, which ends observation of a field
                // from an earlier model.
                updateRegistration(0, matchVideoCommentOtherItemViewModelObservableField);


                if (matchVideoCommentOtherItemViewModelObservableField != null) {
                    // read matchVideoCommentOtherItemViewModel.observableField.get()
                    matchVideoCommentOtherItemViewModelObservableFieldGet = matchVideoCommentOtherItemViewModelObservableField.get();
                }


                // A null model, field or entity leaves all four strings null, and those nulls are
                // written to the views below, replacing any earlier row's values.
                if (matchVideoCommentOtherItemViewModelObservableFieldGet != null) {
                    // read matchVideoCommentOtherItemViewModel.observableField.get().userHeadImg
                    matchVideoCommentOtherItemViewModelObservableFieldUserHeadImg = matchVideoCommentOtherItemViewModelObservableFieldGet.getUserHeadImg();
                    // read matchVideoCommentOtherItemViewModel.observableField.get().createTime
                    matchVideoCommentOtherItemViewModelObservableFieldCreateTime = matchVideoCommentOtherItemViewModelObservableFieldGet.getCreateTime();
                    // read matchVideoCommentOtherItemViewModel.observableField.get().content
                    matchVideoCommentOtherItemViewModelObservableFieldGetContent = matchVideoCommentOtherItemViewModelObservableFieldGet.getContent();
                    // read matchVideoCommentOtherItemViewModel.observableField.get().username
                    matchVideoCommentOtherItemViewModelObservableFieldUsername = matchVideoCommentOtherItemViewModelObservableFieldGet.getUsername();
                }
        }
        // This is the same mask as the reads, so views are written only after the locals were
        // filled.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUserName, matchVideoCommentOtherItemViewModelObservableFieldUsername);
            // The avatar string goes to setImageUri along with the ic_default_head drawable id.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHead, matchVideoCommentOtherItemViewModelObservableFieldUserHeadImg, R.mipmap.ic_default_head);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, matchVideoCommentOtherItemViewModelObservableFieldCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, matchVideoCommentOtherItemViewModelObservableFieldGetContent);
        }
        // Attached only when 0x8 is set, which invalidateAll guarantees for the first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // matchVideoCommentOtherItemViewModel
        com.torvevel.app.ui.match.itemmodel.MatchVideoCommentOtherItemViewModel matchVideoCommentOtherItemViewModel = mMatchVideoCommentOtherItemViewModel;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;



        // sourceId is ignored since 1 is the only callback id. The locals hold the variables as
        // read at click time, and onItemClick fires only if the listener, the model and its field
        // are all non-null.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        if (onItemListenerJavaLangObjectNull) {
            if (matchVideoCommentOtherItemViewModel != null) {
                // if data != null
                androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VideoCommentEntity> matchVideoCommentOtherItemViewModelObservableField = matchVideoCommentOtherItemViewModel.observableField;
                boolean matchVideoCommentOtherItemViewModelObservableFieldJavaLangObjectNull = false;
                com.torvevel.app.ui.match.entity.VideoCommentEntity matchVideoCommentOtherItemViewModelObservableFieldGet = null;


                matchVideoCommentOtherItemViewModelObservableFieldJavaLangObjectNull = (matchVideoCommentOtherItemViewModelObservableField) != (null);
                if (matchVideoCommentOtherItemViewModelObservableFieldJavaLangObjectNull) {




                    matchVideoCommentOtherItemViewModelObservableFieldGet = matchVideoCommentOtherItemViewModelObservableField.get();


                    // The entity handed over can be null when the field holds none.
                    onItemListener.onItemClick(matchVideoCommentOtherItemViewModelObservableFieldGet);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): matchVideoCommentOtherItemViewModel.observableField
        flag 1 (0x2L): onItemListener
        flag 2 (0x4L): matchVideoCommentOtherItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
