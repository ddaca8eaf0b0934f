/*
 * Binds one system-message row to a MessageSystemItemViewModel and an OnItemListener, both set
 * through setVariable or the typed setters. Each setter, each invalidateAll call and each
 * whole-object change on the view model's observableField ORs a bit into mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears those bits, reads the SystemMessageEntity held
 * by the field, and writes the create time, title and content texts and the visibility of an
 * indicator view. A tap on the root view reaches _internalCallbackOnClick, which hands the current
 * entity to the listener. Every method here touches mDirtyFlags inside synchronized(this).
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

/**
 * Implementing the Listener interface lets the OnClickListener built in the constructor with
 * source id 1 route taps back into _internalCallbackOnClick.
 */
public class ItemMessageSystemBindingImpl extends ItemMessageSystemBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings collects only the five views the layout tags for
     * binding, with no included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Built once in the constructor. executeBindings attaches it to the root only on a pass that
     * carries bit 0x8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    /**
     * mapBindings walks the root and returns the five bound views in an array, indexed 0 to 4 in
     * the order the private constructor casts them.
     */
    public ItemMessageSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMessageSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot. Slot 0 is the only one used, and it tracks the view
        // model's observableField.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view's tag so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback50 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback50 is assigned, so the first binding pass can attach the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 alone is enough. It is inside the 0xd mask
                // that refreshes every view, and it is also the bit that attaches the click
                // listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x2 from only changing the listener, even
            // though that bit updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.onItemListener and BR.messageSystemItemViewModel are the ids these setters pass to notifyPropertyChanged. Any other id changes
        // nothing and returns false.
        if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.messageSystemItemViewModel == variableId) {
            setMessageSystemItemViewModel((com.torvevel.app.ui.mine.itemmodel.MessageSystemItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        // Bit 0x2 lies outside the 0xd mask, so a new listener refreshes no view. The click
        // handler reads mOnItemListener at tap time instead.
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    @Override
    public void setMessageSystemItemViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.MessageSystemItemViewModel MessageSystemItemViewModel) {
        // Bit 0x4 is inside the 0xd mask, so the next pass re-reads the new model's
        // observableField and moves the slot 0 registration to it.
        this.mMessageSystemItemViewModel = MessageSystemItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.messageSystemItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered through updateRegistration, so its object is
                // always the view model's ObservableField of SystemMessageEntity.
                return onChangeMessageSystemItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.SystemMessageEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageSystemItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.SystemMessageEntity> MessageSystemItemViewModelObservableField, int fieldId) {
        // Only the whole-object notification marks bit 0x1 and reports a change. Any other
        // property id returns false and leaves the views as they are.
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
        synchronized(this) {
            // The snapshot and the reset happen under one lock. Bits that a setter adds while this
            // pass runs stay in mDirtyFlags and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageSystemItemViewModelObservableFieldContent = null;
        java.lang.Boolean messageSystemItemViewModelObservableFieldReadMessage = null;
        java.lang.String messageSystemItemViewModelObservableFieldCreateTime = null;
        java.lang.String messageSystemItemViewModelObservableFieldTitle = null;
        boolean messageSystemItemViewModelObservableFieldReadMessageGetValue = false;
        com.torvevel.app.ui.mine.entry.SystemMessageEntity messageSystemItemViewModelObservableFieldGet = null;
        boolean messageSystemItemViewModelObservableFieldCreateTimeIsEmpty = false;
        boolean messageSystemItemViewModelObservableFieldTitleIsEmpty = false;
        int messageSystemItemViewModelReadMessage0x00000080View = 0;
        java.lang.String messageSystemItemViewModelObservableFieldCreateTimeMboundView1android = null;
        boolean messageSystemItemViewModelObservableFieldContentIsEmpty = false;
        java.lang.String messageSystemItemViewModelObservableFieldTitleMboundView3android = null;
        java.lang.String messageSystemItemViewModelObservableFieldContentMboundView4android = null;

        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        com.torvevel.app.ui.mine.itemmodel.MessageSystemItemViewModel messageSystemItemViewModel = mMessageSystemItemViewModel;
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.SystemMessageEntity> messageSystemItemViewModelObservableField = null;

        // 0xd is 0x1 | 0x4 | 0x8: a field change, a new view model or a full invalidation.
        // Listener-only changes skip all reads.
        if ((dirtyFlags & 0xdL) != 0) {



                if (messageSystemItemViewModel != null) {
                    // read messageSystemItemViewModel.observableField
                    messageSystemItemViewModelObservableField = messageSystemItemViewModel.observableField;
                }
                // Runs even when the model or field is null, so slot 0 always follows the current
                // view model. A null leaves nothing observed.
                updateRegistration(0, messageSystemItemViewModelObservableField);


                if ((dirtyFlags & 0xdL) != 0) {
                    if (messageSystemItemViewModelObservableField != null) {
                        // read messageSystemItemViewModel.observableField.get()
                        messageSystemItemViewModelObservableFieldGet = messageSystemItemViewModelObservableField.get();
                    }


                    // With no entity the four values stay null. Each text then falls back to
                    // R.string.empty, and readMessage unboxes to false.
                    if (messageSystemItemViewModelObservableFieldGet != null) {
                        // read messageSystemItemViewModel.observableField.get().content
                        messageSystemItemViewModelObservableFieldContent = messageSystemItemViewModelObservableFieldGet.getContent();
                        // read messageSystemItemViewModel.observableField.get().title
                        messageSystemItemViewModelObservableFieldTitle = messageSystemItemViewModelObservableFieldGet.getTitle();
                        // read messageSystemItemViewModel.observableField.get().createTime
                        messageSystemItemViewModelObservableFieldCreateTime = messageSystemItemViewModelObservableFieldGet.getCreateTime();
                        // read messageSystemItemViewModel.observableField.get().readMessage
                        messageSystemItemViewModelObservableFieldReadMessage = messageSystemItemViewModelObservableFieldGet.getReadMessage();
                    }


                    // read TextUtils.isEmpty(messageSystemItemViewModel.observableField.get().content)
                    messageSystemItemViewModelObservableFieldContentIsEmpty = android.text.TextUtils.isEmpty(messageSystemItemViewModelObservableFieldContent);
                    // read TextUtils.isEmpty(messageSystemItemViewModel.observableField.get().title)
                    messageSystemItemViewModelObservableFieldTitleIsEmpty = android.text.TextUtils.isEmpty(messageSystemItemViewModelObservableFieldTitle);
                    // read TextUtils.isEmpty(messageSystemItemViewModel.observableField.get().createTime)
                    messageSystemItemViewModelObservableFieldCreateTimeIsEmpty = android.text.TextUtils.isEmpty(messageSystemItemViewModelObservableFieldCreateTime);
                    // read messageSystemItemViewModel.observableField.get().readMessage.getValue()
                    messageSystemItemViewModelObservableFieldReadMessageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(messageSystemItemViewModelObservableFieldReadMessage);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(messageSystemItemViewModelObservableFieldContentIsEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(messageSystemItemViewModelObservableFieldTitleIsEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(messageSystemItemViewModelObservableFieldCreateTimeIsEmpty) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(messageSystemItemViewModelObservableFieldReadMessageGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read TextUtils.isEmpty(messageSystemItemViewModel.observableField.get().createTime) ? @string/empty : messageSystemItemViewModel.observableField.get().createTime
                    messageSystemItemViewModelObservableFieldCreateTimeMboundView1android = ((messageSystemItemViewModelObservableFieldCreateTimeIsEmpty) ? (mboundView1.getResources().getString(R.string.empty)) : (messageSystemItemViewModelObservableFieldCreateTime));
                    // read TextUtils.isEmpty(messageSystemItemViewModel.observableField.get().title) ? @string/empty : messageSystemItemViewModel.observableField.get().title
                    messageSystemItemViewModelObservableFieldTitleMboundView3android = ((messageSystemItemViewModelObservableFieldTitleIsEmpty) ? (mboundView3.getResources().getString(R.string.empty)) : (messageSystemItemViewModelObservableFieldTitle));
                    // read TextUtils.isEmpty(messageSystemItemViewModel.observableField.get().content) ? @string/empty : messageSystemItemViewModel.observableField.get().content
                    messageSystemItemViewModelObservableFieldContentMboundView4android = ((messageSystemItemViewModelObservableFieldContentIsEmpty) ? (mboundView4.getResources().getString(R.string.empty)) : (messageSystemItemViewModelObservableFieldContent));
                    // read messageSystemItemViewModel.observableField.get().readMessage.getValue() ? View.GONE : View.VISIBLE
                    messageSystemItemViewModelReadMessage0x00000080View = ((messageSystemItemViewModelObservableFieldReadMessageGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Bit 0x8 comes only from invalidateAll, so the click listener is attached on the
        // constructor's pass and after each full invalidation, never on a setter-only pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback50);
        }
        // For example, with title null, content "Hi" and readMessage null, mboundView3 gets
        // R.string.empty, mboundView4 gets "Hi", and mboundView2 becomes VISIBLE because the null
        // unboxes to false.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageSystemItemViewModelObservableFieldCreateTimeMboundView1android);
            // A read message hides the indicator with GONE. An unread or missing flag keeps it
            // VISIBLE.
            this.mboundView2.setVisibility(messageSystemItemViewModelReadMessage0x00000080View);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageSystemItemViewModelObservableFieldTitleMboundView3android);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, messageSystemItemViewModelObservableFieldContentMboundView4android);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both values are read when the tap happens, so a setter called after the last binding
        // pass still takes effect here without a rebind.
        com.torvevel.app.ui.mine.itemmodel.MessageSystemItemViewModel messageSystemItemViewModel = mMessageSystemItemViewModel;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // messageSystemItemViewModel != null
        boolean messageSystemItemViewModelJavaLangObjectNull = false;
        // messageSystemItemViewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.SystemMessageEntity> messageSystemItemViewModelObservableField = null;



        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        messageSystemItemViewModelJavaLangObjectNull = (messageSystemItemViewModel) != (null);
        // Nothing is delivered unless the listener, the view model and its observableField are all
        // non-null. The entity from get() may itself be null and is passed on as it is.
        if (onItemListenerJavaLangObjectNull) {
            if (messageSystemItemViewModelJavaLangObjectNull) {


                messageSystemItemViewModelObservableField = messageSystemItemViewModel.observableField;

                if ((messageSystemItemViewModelObservableField) != (null)) {
                    onItemListener.onItemClick(messageSystemItemViewModelObservableField.get());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
