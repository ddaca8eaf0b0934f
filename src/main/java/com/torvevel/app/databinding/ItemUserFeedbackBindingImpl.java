/*
 * Concrete binding for the feedback row. Setting either variable marks a bit in mDirtyFlags and
 * requests a rebind. executeBindings then hands the view model's check command to the feedbackUp
 * image and, on full invalidation, puts the click callback on the root layout. A root click reads
 * the current listener and view model and passes the entity in the model's observableField to
 * onItemClick. No observable fields are watched, so changes inside the view model reach the views
 * only when the model is set again.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvevel.app.BR;

public class ItemUserFeedbackBindingImpl extends ItemUserFeedbackBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id-only views, every bound view is found through its binding
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener onClickCallback;

    // Dirty Flag variable
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemUserFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root RelativeLayout and slot 1 is the feedbackUp image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // Constructor
    private ItemUserFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent
            , @NonNull View root
            , Object[] bindings
            ) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.feedbackUp.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickCallback = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // Marks bit 0x4, so the first pass binds the command and attaches the root click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone selects both blocks in executeBindings, since it is part of the
                // 0x5 mask and is also tested by itself for the listener.
                mDirtyFlags = 0x4L;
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
        if (BR.userFeedbackItemViewModel == variableId) {
            setUserFeedbackItemViewModel((com.torvevel.app.ui.mine.itemmodel.UserFeedbackItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else {
            // Unknown ids return false so the caller knows the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserFeedbackItemViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.UserFeedbackItemViewModel UserFeedbackItemViewModel) {
        this.mUserFeedbackItemViewModel = UserFeedbackItemViewModel;
        synchronized(this) {
            // Bit 0x1 is in the 0x5 mask, so a new model rebinds the check command on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userFeedbackItemViewModel);
        super.requestRebind();
    }

    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // Bit 0x2 is outside every mask tested in executeBindings; the listener is only read
            // when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets a setter that runs during this pass schedule
            // its own later pass.
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.mine.itemmodel.UserFeedbackItemViewModel userFeedbackItemViewModel = mUserFeedbackItemViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand modelCheck = null;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null view model leaves modelCheck null, and that null is still passed to
                // onClickCommand below.
                if (userFeedbackItemViewModel != null) {
                    // read userFeedbackItemViewModel.check
                    modelCheck = userFeedbackItemViewModel.check;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.feedbackUp, modelCheck, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation; the same callback object serves every later
            // model.
            this.rootLayout.setOnClickListener(onClickCallback);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // userFeedbackItemViewModel
        com.torvevel.app.ui.mine.itemmodel.UserFeedbackItemViewModel userFeedbackItemViewModel = mUserFeedbackItemViewModel;
        // userFeedbackItemViewModel.observableField != null
        boolean userFeedbackItemViewModelObservableFieldJavaLangObjectNull = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // userFeedbackItemViewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.CustomFeedbackEntity> userFeedbackItemViewModelObservableField = null;
        // userFeedbackItemViewModel != null
        boolean userFeedbackItemViewModelJavaLangObjectNull = false;



        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        userFeedbackItemViewModelJavaLangObjectNull = (userFeedbackItemViewModel) != (null);
        // onItemClick runs only when the listener, the view model and its observableField are all
        // non-null, and the entity it receives may itself be null. sourceId is ignored because the
        // only callback uses id 1.
        if (onItemListenerJavaLangObjectNull) {
            if (userFeedbackItemViewModelJavaLangObjectNull) {




                userFeedbackItemViewModelObservableField = userFeedbackItemViewModel.observableField;

                userFeedbackItemViewModelObservableFieldJavaLangObjectNull = (userFeedbackItemViewModelObservableField) != (null);
                if (userFeedbackItemViewModelObservableFieldJavaLangObjectNull) {


                    // userFeedbackItemViewModel.observableField.get()

                    onItemListener.onItemClick((userFeedbackItemViewModelObservableField.get()));
                }
            }
        }
    }
}
