/*
 * Binds the message-detail layout so that its text view shows the content of the message held in
 * the view model's observable field. Setting the view model, or a change notification from that
 * field, sets a dirty bit under the lock and requests a rebind. executeBindings clears the bits
 * and re-registers the field as local field 0. It then reads the view model, the field's value and
 * the content in turn, and any null along that chain produces null text. Bit 0x1 stands for the
 * field, 0x2 for the view model and 0x4 for a full invalidation.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityMessageDetailBindingImpl extends ActivityMessageDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title bar is mapped by id, to slot 2. Slots 0 and 1, the root and the text
        // view, are found through their binding tags.
        sViewsWithIds.put(R.id.tb_title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityMessageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, covering slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model's message field, as id 0.
        super(bindingComponent, root, 1
            , (com.torvevel.app.weight.TitlebarView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tags that were used to locate the root and the text view during mapping.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because executeBindings tests the combined mask 0x7.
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
        // BR.messageDetailViewModel must match the id the setter passes to notifyPropertyChanged. Other ids return
        // false.
        if (BR.messageDetailViewModel == variableId) {
            setMessageDetailViewModel((com.torvevel.app.ui.mine.viewmodel.MessageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageDetailViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.MessageDetailViewModel MessageDetailViewModel) {
        this.mMessageDetailViewModel = MessageDetailViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the text is recomputed even when the new model
            // holds the same field object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.messageDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageDetailViewModelMessageEntityObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.SystemMessageEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageDetailViewModelMessageEntityObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.SystemMessageEntity> MessageDetailViewModelMessageEntityObservableField, int fieldId) {
        // Only BR._all, meaning the whole value was set, marks the text dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 falls inside the 0x7 mask, so setting a new message on the field
                    // refreshes the text.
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
            // Copying and clearing the flags under the lock keeps any change made during the bind
            // as a new pending bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.mine.viewmodel.MessageDetailViewModel messageDetailViewModel = mMessageDetailViewModel;
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.SystemMessageEntity> messageDetailViewModelMessageEntityObservableField = null;
        java.lang.String messageDetailViewModelMessageEntityGetContent = null;
        com.torvevel.app.ui.mine.entry.SystemMessageEntity messageDetailViewModelMessageEntityGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (messageDetailViewModel != null) {
                    // read messageDetailViewModel.messageEntityObservableField
                    messageDetailViewModelMessageEntityObservableField = messageDetailViewModel.messageEntityObservableField;
                }
                // Registers the field again on each pass, so a new view model's field is watched
                // and the previous one loses its listener. A null field only removes the listener.
                updateRegistration(0, messageDetailViewModelMessageEntityObservableField);


                if (messageDetailViewModelMessageEntityObservableField != null) {
                    // read messageDetailViewModel.messageEntityObservableField.get()
                    messageDetailViewModelMessageEntityGet = messageDetailViewModelMessageEntityObservableField.get();
                }


                // Example: the view model is set but its field holds null, so the content stays
                // null and the text view shows no text.
                if (messageDetailViewModelMessageEntityGet != null) {
                    // read messageDetailViewModel.messageEntityObservableField.get().content
                    messageDetailViewModelMessageEntityGetContent = messageDetailViewModelMessageEntityGet.getContent();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any bit in 0x7, which means every variable or field change rewrites the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageDetailViewModelMessageEntityGetContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
