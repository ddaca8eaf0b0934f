/*
 * Binds one list row whose TextView shows and edits the String in a
 * PictureDetailListItemViewModel's observableField. Bits in mDirtyFlags mark what changed: 1 the
 * observed field, 2 the view model, 4 the listener and 8 a full refresh. executeBindings takes and
 * clears them and resets the text when any of 1, 2 or 8 is set. Edits in the TextView flow back
 * through an InverseBindingListener into the same field, and a click on the root RelativeLayout
 * sends the field's current value to the OnItemListener.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.generated.callback.OnClickListener;
import com.torvevel.app.ui.mine.itemmodel.PictureDetailListItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public class ItemPictureDetailListBindingImpl extends ItemPictureDetailListBinding implements OnClickListener.Listener {
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 8 before the first
     * pass.
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Attached to itemText as a text watcher on a full refresh; each change copies the text into
     * observableField.
     */
    private InverseBindingListener itemTextandroidTextAttrChanged;
    private final RelativeLayout mboundView0;
    private final View.OnClickListener mCallback9;

    /**
     * mapBindings fills an array of 2 views: the private constructor reads index 0 as the root
     * RelativeLayout and index 1 as itemText.
     */
    public ItemPictureDetailListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemPictureDetailListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, which is used for observableField as slot 0.
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        // Copies the current TextView text into the view model's observableField; with no view
        // model or a null field the edit is not stored. A store that notifies leads onFieldChange
        // to set bit 1, so the text is rebound from the same value.
        this.itemTextandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ItemPictureDetailListBindingImpl.this.itemText);
                PictureDetailListItemViewModel pictureDetailListItemViewModelJavaLangObjectNull = ItemPictureDetailListBindingImpl.this.mPictureDetailListItemViewModel;
                boolean pictureDetailListItemViewModelJavaLangObjectNull1 = pictureDetailListItemViewModelJavaLangObjectNull != null;
                if (pictureDetailListItemViewModelJavaLangObjectNull1) {
                    ObservableField<String> pictureDetailListItemViewModelObservableField = pictureDetailListItemViewModelJavaLangObjectNull.observableField;
                    boolean pictureDetailListItemViewModelObservableFieldJavaLangObjectNull = pictureDetailListItemViewModelObservableField != null;
                    if (pictureDetailListItemViewModelObservableFieldJavaLangObjectNull) {
                        pictureDetailListItemViewModelObservableField.set(callbackArg_0);
                    }
                }

            }
        };
        this.itemText.setTag(null);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.mCallback9 = new OnClickListener(this, 1);
        // Replaces the all-ones start value with 8 and schedules the first binding pass.
        this.invalidateAll();
    }

    /**
     * Assigns 8 instead of OR-ing it. 8 lies in mask 11 and in the bit-8 test, so the next pass
     * sets the text, the text watcher and the click listener.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    /**
     * True while any bit is left between a setter and the next executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Unknown ids return false. The casts are unchecked, so a value of the wrong type for a known
     * id throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.pictureDetailListItemViewModel == variableId) {
            this.setPictureDetailListItemViewModel((PictureDetailListItemViewModel)variable);
        } else if (BR.onItemListener == variableId) {
            this.setOnItemListener((OnItemListener)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 2 lies in mask 11, so the next pass re-reads and re-registers observableField and resets
     * the text.
     */
    public void setPictureDetailListItemViewModel(@Nullable PictureDetailListItemViewModel PictureDetailListItemViewModel) {
        this.mPictureDetailListItemViewModel = PictureDetailListItemViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.pictureDetailListItemViewModel);
        super.requestRebind();
    }

    /**
     * Bit 4 is outside mask 11 and the bit-8 test, so a new listener rebinds nothing; it is only
     * read at click time.
     */
    public void setOnItemListener(@Nullable OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    /**
     * Slot 0 is the one filled by updateRegistration; any other id returns false and schedules
     * nothing.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            return this.onChangePictureDetailListItemViewModelObservableField((ObservableField)object, fieldId);
        default:
            return false;
        }
    }

    /**
     * Only BR._all, a replacement of the whole String, sets bit 1; returning true makes the base
     * class schedule a rebind.
     */
    private boolean onChangePictureDetailListItemViewModelObservableField(ObservableField<String> PictureDetailListItemViewModelObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Flags are copied and cleared under the lock, so changes made during the pass set fresh bits
     * for another pass.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PictureDetailListItemViewModel pictureDetailListItemViewModel = this.mPictureDetailListItemViewModel;
        OnItemListener onItemListener = this.mOnItemListener;
        String pictureDetailListItemViewModelObservableFieldGet = null;
        // 11 is 1 | 2 | 8. Example: flags of 4 (listener only) give 4 & 11 = 0, so the text is
        // left alone; flags of 1 give 1, so the text is re-read.
        long pictureDetailListItemViewModelJavaLangObjectNullDirtyFlags = dirtyFlags & 11L;
        if (pictureDetailListItemViewModelJavaLangObjectNullDirtyFlags != 0L) {
            ObservableField<String> pictureDetailListItemViewModelObservableField = null;
            if (pictureDetailListItemViewModel != null) {
                pictureDetailListItemViewModelObservableField = pictureDetailListItemViewModel.observableField;
            }

            // Moves slot 0 to the current field, or clears it when the field is null, so set() on
            // an earlier field no longer reaches this binding.
            this.updateRegistration(0, pictureDetailListItemViewModelObservableField);
            if (pictureDetailListItemViewModelObservableField != null) {
                pictureDetailListItemViewModelObservableFieldGet = pictureDetailListItemViewModelObservableField.get();
            }
        }

        if (pictureDetailListItemViewModelJavaLangObjectNullDirtyFlags != 0L) {
            // If the view model, the field or its value is null, a null text is passed.
            TextViewBindingAdapter.setText(this.itemText, pictureDetailListItemViewModelObservableFieldGet);
        }

        // The watcher and the click listener are attached only on a full refresh (bit 8), so once
        // per invalidateAll.
        if ((dirtyFlags & 8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.itemText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.itemTextandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(this.mCallback9);
        }

    }

    /**
     * sourceId is not checked; mCallback9 is the only callback. The listener, the view model and
     * the field must all be non-null, but the String passed on may still be null.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PictureDetailListItemViewModel pictureDetailListItemViewModel = this.mPictureDetailListItemViewModel;
        OnItemListener onItemListener = this.mOnItemListener;
        boolean onItemListenerJavaLangObjectNull = onItemListener != null;
        boolean onItemListenerOnItemClickJavaLangObjectNull;
        if (onItemListenerJavaLangObjectNull) {
            onItemListenerOnItemClickJavaLangObjectNull = pictureDetailListItemViewModel != null;
            if (onItemListenerOnItemClickJavaLangObjectNull) {
                ObservableField<String> pictureDetailListItemViewModelObservableField = pictureDetailListItemViewModel.observableField;
                onItemListenerOnItemClickJavaLangObjectNull = pictureDetailListItemViewModelObservableField != null;
                if (onItemListenerOnItemClickJavaLangObjectNull) {
                    onItemListener.onItemClick(pictureDetailListItemViewModelObservableField.get());
                }
            }
        }

    }

    static {
        // No included layouts and no id-only views, so only the two tagged views are mapped.
        sIncludes = null;
        sViewsWithIds = null;
    }

}
