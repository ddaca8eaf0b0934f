/*
 * Binds a message row for a follow notice: an avatar image, a nickname, a bio line that shows the
 * entity's createTime, and a follow-state icon. The item view model supplies an observable entity
 * holder, watched in slot 0, and an attention command. Setters and holder changes set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears them, re-reads the entity and
 * writes the four views. Tapping the icon runs the attention command, and a tap on the root hands
 * the current entity to the item listener.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.generated.callback.OnClickListener;
import com.torvevel.app.ui.mine.itemmodel.MessageAttentionItemViewModel;

/**
 * The single OnClickListener built in the constructor, with source id 1, calls back into
 * _internalCallbackOnClick through this interface.
 */
public class ItemMessageAttentionBindingImpl extends ItemMessageAttentionBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ll and rl_head have ids but no binding expressions, so they are found by id at indexes 5
        // and 6. Indexes 1 to 4 hold the avatar, nickname, bio and icon that the constructor
        // passes up.
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.rl_head, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onClickCallback;

    public ItemMessageAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven view slots: 0 root, 1 ivHead, 2 tvNick, 3 tvBio, 4 tvConcern, 5 ll and 6
        // rl_head.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMessageAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count: only the entity holder is registered, in slot 0.
        super(bindingComponent, root, 1
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to find the bound views are cleared now that the views sit in fields.
        this.ivHead.setTag(null);
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        this.tvBio.setTag(null);
        this.tvConcern.setTag(null);
        this.tvNick.setTag(null);
        setRootTag(root);
        // listeners
        onClickCallback = new OnClickListener(this, 1);
        // A full invalidate makes the first pass fill every view and attach both click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside the 0xb and 0xa masks and the root-click check, so this single
                // bit runs every step. Assigning it also replaces the all-ones start value.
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
        // Unknown ids return false, and a value of the wrong type fails the cast.
        if (BR.messageAttentionItemViewModel == variableId) {
            setMessageAttentionItemViewModel((MessageAttentionItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageAttentionItemViewModel(@Nullable MessageAttentionItemViewModel MessageAttentionItemViewModel) {
        this.mMessageAttentionItemViewModel = MessageAttentionItemViewModel;
        synchronized(this) {
            // 0x2 lies in both 0xb and 0xa, so a new view model refreshes the displayed entity and
            // rebinds the attention command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.messageAttentionItemViewModel);
        super.requestRebind();
    }
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // 0x4 lies in no mask, so a new listener updates no view; the root callback reads
            // mOnItemListener at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageAttentionItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.MessageEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageAttentionItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.MessageEntity> MessageAttentionItemViewModelObservableField, int fieldId) {
        // Only whole-value changes (BR._all) mark flag 0x1.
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
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes arriving during the pass set new
        // bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageAttentionItemViewModelObservableFieldGetCreateTime = null;
        int messageAttentionItemViewModelObservableFieldGetFollowEachOtherMipmapIcUserAttentionEachOtherMipmapIcUserAddAttention = 0;
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.MessageEntity> messageAttentionItemViewModelObservableField = null;
        java.lang.String tvBioAndroidStringEmpty = null;
        com.torvevel.app.ui.mine.entry.MessageEntity messageAttentionItemViewModelObservableFieldGet = null;
        boolean safeUnboxMessageAttentionItemViewModelObservableFieldGetFollowEachOther = false;
        java.lang.String messageAttentionItemViewModelObservableFieldGetSourceHeadImg = null;
        java.lang.String messageAttentionItemViewModelObservableFieldGetSourceUsername = null;
        java.lang.Boolean messageAttentionItemViewModelObservableFieldGetFollowEachOther = null;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        me.goldze.mvvmhabit.binding.command.BindingCommand messageAttentionItemViewModelAttention = null;
        boolean textUtilsIsEmptyMessageAttentionItemViewModelObservableFieldGetCreateTime = false;
        com.torvevel.app.ui.mine.itemmodel.MessageAttentionItemViewModel messageAttentionItemViewModel = mMessageAttentionItemViewModel;

        // 0xb covers an entity change (0x1), a new view model (0x2) or a full invalidate (0x8);
        // the listener bit 0x4 is left out.
        if ((dirtyFlags & 0xbL) != 0) {


            // 0xa leaves out 0x1 because the command belongs to the view model, not the entity, so
            // a new entity alone does not re-read it.
            if ((dirtyFlags & 0xaL) != 0) {

                if (messageAttentionItemViewModel != null) {
                    // read messageAttentionItemViewModel.attention
                    messageAttentionItemViewModelAttention = messageAttentionItemViewModel.attention;
                }
            }


                if (messageAttentionItemViewModel != null) {
                    // read messageAttentionItemViewModel.observableField
                    messageAttentionItemViewModelObservableField = messageAttentionItemViewModel.observableField;
                }
                // Registers the current holder in slot 0, or drops the old registration when the
                // holder is null.
                updateRegistration(0, messageAttentionItemViewModelObservableField);


                if (messageAttentionItemViewModelObservableField != null) {
                    // read messageAttentionItemViewModel.observableField.get()
                    messageAttentionItemViewModelObservableFieldGet = messageAttentionItemViewModelObservableField.get();
                }


                // A null entity leaves all four values null; followEachOther then unboxes to false
                // and createTime counts as empty.
                if (messageAttentionItemViewModelObservableFieldGet != null) {
                    // read messageAttentionItemViewModel.observableField.get().createTime
                    messageAttentionItemViewModelObservableFieldGetCreateTime = messageAttentionItemViewModelObservableFieldGet.getCreateTime();
                    // read messageAttentionItemViewModel.observableField.get().sourceHeadImg
                    messageAttentionItemViewModelObservableFieldGetSourceHeadImg = messageAttentionItemViewModelObservableFieldGet.getSourceHeadImg();
                    // read messageAttentionItemViewModel.observableField.get().followEachOther
                    messageAttentionItemViewModelObservableFieldGetFollowEachOther = messageAttentionItemViewModelObservableFieldGet.getFollowEachOther();
                    // read messageAttentionItemViewModel.observableField.get().sourceUsername
                    messageAttentionItemViewModelObservableFieldGetSourceUsername = messageAttentionItemViewModelObservableFieldGet.getSourceUsername();
                }

                // read safeUnbox(messageAttentionItemViewModel.observableField.get().followEachOther)
                safeUnboxMessageAttentionItemViewModelObservableFieldGetFollowEachOther = androidx.databinding.ViewDataBinding.safeUnbox(messageAttentionItemViewModelObservableFieldGetFollowEachOther);
                // read TextUtils.isEmpty(messageAttentionItemViewModel.observableField.get().createTime)
                textUtilsIsEmptyMessageAttentionItemViewModelObservableFieldGetCreateTime = android.text.TextUtils.isEmpty(messageAttentionItemViewModelObservableFieldGetCreateTime);
            // Example: a null or "" createTime makes the bio below read R.string.empty through
            // tvBio's resources, and any other value is shown as is.
            if((dirtyFlags & 0xbL) != 0) {
                if(textUtilsIsEmptyMessageAttentionItemViewModelObservableFieldGetCreateTime) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: followEachOther true picks ic_user_attention_each_other for the icon below,
            // while false or null picks ic_user_add_attention.
            if((dirtyFlags & 0xbL) != 0) {
                if(safeUnboxMessageAttentionItemViewModelObservableFieldGetFollowEachOther) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(messageAttentionItemViewModel.observableField.get().followEachOther) ? @mipmap/ic_user_attention_each_other : @mipmap/ic_user_add_attention
                messageAttentionItemViewModelObservableFieldGetFollowEachOtherMipmapIcUserAttentionEachOtherMipmapIcUserAddAttention = ((safeUnboxMessageAttentionItemViewModelObservableFieldGetFollowEachOther) ? (R.mipmap.ic_user_attention_each_other) : (R.mipmap.ic_user_add_attention));
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

                // read TextUtils.isEmpty(messageAttentionItemViewModel.observableField.get().createTime) ? @string/empty : messageAttentionItemViewModel.observableField.get().createTime
                tvBioAndroidStringEmpty = ((textUtilsIsEmptyMessageAttentionItemViewModelObservableFieldGetCreateTime) ? (tvBio.getResources().getString(R.string.empty)) : (messageAttentionItemViewModelObservableFieldGetCreateTime));
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // The avatar URL goes to the image adapter along with ic_default_head. All four views
            // are rewritten together whenever 0xb is set.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHead, messageAttentionItemViewModelObservableFieldGetSourceHeadImg, R.mipmap.ic_default_head);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBio, tvBioAndroidStringEmpty);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.tvConcern, messageAttentionItemViewModelObservableFieldGetFollowEachOtherMipmapIcUserAttentionEachOtherMipmapIcUserAddAttention);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, messageAttentionItemViewModelObservableFieldGetSourceUsername);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs only under 0xa, so an entity change alone keeps the command bound earlier; a
            // null view model binds a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvConcern, messageAttentionItemViewModelAttention, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once per full invalidate, because the callback object is fixed and reads
            // its inputs at tap time.
            this.rootRelativeLayout.setOnClickListener(onClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // messageAttentionItemViewModel != null
        boolean messageAttentionItemViewModelJavaLangObjectNull = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // messageAttentionItemViewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.MessageEntity> messageAttentionItemViewModelObservableField = null;
        // messageAttentionItemViewModel.observableField != null
        boolean messageAttentionItemViewModelObservableFieldJavaLangObjectNull = false;
        // messageAttentionItemViewModel
        com.torvevel.app.ui.mine.itemmodel.MessageAttentionItemViewModel messageAttentionItemViewModel = mMessageAttentionItemViewModel;



        // Fields are copied into locals once, so a setter on another thread cannot swap them
        // between the checks and the call.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        messageAttentionItemViewModelJavaLangObjectNull = (messageAttentionItemViewModel) != (null);
        if (messageAttentionItemViewModelJavaLangObjectNull) {
            messageAttentionItemViewModelObservableField = messageAttentionItemViewModel.observableField;
        }
        messageAttentionItemViewModelObservableFieldJavaLangObjectNull = (messageAttentionItemViewModelObservableField) != (null);


        // Fires only when both the listener and the holder exist; the entity passed on may still
        // be null.
        if (onItemListenerJavaLangObjectNull) {
            if (messageAttentionItemViewModelObservableFieldJavaLangObjectNull) {



                onItemListener.onItemClick(messageAttentionItemViewModelObservableField.get());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageAttentionItemViewModel.observableField
        flag 1 (0x2L): messageAttentionItemViewModel
        flag 2 (0x4L): onItemListener
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(messageAttentionItemViewModel.observableField.createTime) is false
        flag 5 (0x20L): TextUtils.isEmpty(messageAttentionItemViewModel.observableField.createTime) is true
        flag 6 (0x40L): safeUnbox(messageAttentionItemViewModel.observableField.followEachOther) is false
        flag 7 (0x80L): safeUnbox(messageAttentionItemViewModel.observableField.followEachOther) is true
    flag mapping end*/
}
