/*
 * Binds one row for a ClingDevice held in a ProjectionScreenItemViewModel's observableField,
 * showing the friendly name from the device details in a TextView. Bits in mDirtyFlags mark what
 * changed: 1 the observed field, 2 the view model, 4 the listener and 8 a full refresh.
 * executeBindings takes and clears them and rebuilds the text when any of 1, 2 or 8 is set. The
 * text only flows from model to view, and a click on the root RelativeLayout sends the current
 * ClingDevice to the OnItemListener.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.generated.callback.OnClickListener;
import com.torvevel.app.ui.screen.itemmodel.ProjectionScreenItemViewModel;
import com.torvevel.lib_screen.entity.ClingDevice;

import me.goldze.mvvmhabit.base.OnItemListener;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;

public class ItemProjectionScreenBindingImpl extends ItemProjectionScreenBinding implements OnClickListener.Listener {
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 8 before the first
     * pass.
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    private final View.OnClickListener mCallback48;

    /**
     * mapBindings fills an array of 2 views: the private constructor reads index 0 as the root
     * RelativeLayout and index 1 as itemText.
     */
    public ItemProjectionScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemProjectionScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, which is used for observableField as slot 0.
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        this.itemText.setTag(null);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.mCallback48 = new OnClickListener(this, 1);
        // Replaces the all-ones start value with 8 and schedules the first binding pass.
        this.invalidateAll();
    }

    /**
     * Assigns 8 instead of OR-ing it. 8 lies in mask 11 and in the bit-8 test, so the next pass
     * sets both the text and the click listener.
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
        if (BR.projectionScreenItemViewModel == variableId) {
            this.setProjectionScreenItemViewModel((ProjectionScreenItemViewModel)variable);
        } else if (BR.onItemListener == variableId) {
            this.setOnItemListener((OnItemListener)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 2 lies in mask 11, so the next pass re-reads and re-registers observableField and
     * rebuilds the name.
     */
    public void setProjectionScreenItemViewModel(@Nullable ProjectionScreenItemViewModel ProjectionScreenItemViewModel) {
        this.mProjectionScreenItemViewModel = ProjectionScreenItemViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.projectionScreenItemViewModel);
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
            return this.onChangeProjectionScreenItemViewModelObservableField((ObservableField)object, fieldId);
        default:
            return false;
        }
    }

    /**
     * Returning true makes the base class schedule a rebind for bit 1.
     */
    private boolean onChangeProjectionScreenItemViewModelObservableField(ObservableField<ClingDevice> ProjectionScreenItemViewModelObservableField, int fieldId) {
        // BR._all means the whole ClingDevice value changed. Other property ids cause no
        // rebind.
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

        ProjectionScreenItemViewModel projectionScreenItemViewModel = this.mProjectionScreenItemViewModel;
        OnItemListener onItemListener = this.mOnItemListener;
        ClingDevice projectionScreenItemViewModelObservableFieldGet = null;
        Device projectionScreenItemViewModelObservableFieldGetGetDevice = null;
        DeviceDetails projectionScreenItemViewModelObservableFieldGetGetDeviceGetDetails = null;
        String projectionScreenItemViewModelObservableFieldGetGetDeviceGetDetailsGetFriendlyName = null;
        // 11 is 1 | 2 | 8. Example: flags of 4 give 4 & 11 = 0, so the text is kept; flags of 2
        // give 2, so the whole chain below is re-read.
        long androidxDatabindingViewDataBindingProxyGetObservableProjectionScreenItemViewModelObservableFieldDirtyFlags = dirtyFlags & 11L;
        if (androidxDatabindingViewDataBindingProxyGetObservableProjectionScreenItemViewModelObservableFieldDirtyFlags != 0L) {
            ObservableField<ClingDevice> projectionScreenItemViewModelObservableField = null;
            if (projectionScreenItemViewModel != null) {
                projectionScreenItemViewModelObservableField = projectionScreenItemViewModel.observableField;
            }

            // Moves slot 0 to the current field, or clears it when the field is null, so set() on
            // an earlier field no longer reaches this binding.
            this.updateRegistration(0, projectionScreenItemViewModelObservableField);
            if (projectionScreenItemViewModelObservableField != null) {
                projectionScreenItemViewModelObservableFieldGet = projectionScreenItemViewModelObservableField.get();
            }

            // Each step of the chain from ClingDevice to Device, then to DeviceDetails, then to
            // the friendly name runs only if the previous value is non-null, so any missing link
            // leaves the name null.
            if (projectionScreenItemViewModelObservableFieldGet != null) {
                projectionScreenItemViewModelObservableFieldGetGetDevice = projectionScreenItemViewModelObservableFieldGet.getDevice();
            }

            if (projectionScreenItemViewModelObservableFieldGetGetDevice != null) {
                projectionScreenItemViewModelObservableFieldGetGetDeviceGetDetails = projectionScreenItemViewModelObservableFieldGetGetDevice.getDetails();
            }

            if (projectionScreenItemViewModelObservableFieldGetGetDeviceGetDetails != null) {
                projectionScreenItemViewModelObservableFieldGetGetDeviceGetDetailsGetFriendlyName = projectionScreenItemViewModelObservableFieldGetGetDeviceGetDetails.getFriendlyName();
            }
        }

        if (androidxDatabindingViewDataBindingProxyGetObservableProjectionScreenItemViewModelObservableFieldDirtyFlags != 0L) {
            // A null name is passed straight to setText.
            TextViewBindingAdapter.setText(this.itemText, projectionScreenItemViewModelObservableFieldGetGetDeviceGetDetailsGetFriendlyName);
        }

        // The click listener is attached only on a full refresh (bit 8).
        if ((dirtyFlags & 8L) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback48);
        }

    }

    /**
     * sourceId is not checked; mCallback48 is the only callback. The listener, the view model and
     * the field must all be non-null, but the ClingDevice passed on may still be null.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ProjectionScreenItemViewModel projectionScreenItemViewModel = this.mProjectionScreenItemViewModel;
        OnItemListener onItemListener = this.mOnItemListener;
        boolean onItemListenerJavaLangObjectNull = onItemListener != null;
        boolean onItemListenerOnItemClickJavaLangObjectNull;
        if (onItemListenerJavaLangObjectNull) {
            onItemListenerOnItemClickJavaLangObjectNull = projectionScreenItemViewModel != null;
            if (onItemListenerOnItemClickJavaLangObjectNull) {
                ObservableField<ClingDevice> projectionScreenItemViewModelObservableField = projectionScreenItemViewModel.observableField;
                onItemListenerOnItemClickJavaLangObjectNull = projectionScreenItemViewModelObservableField != null;
                if (onItemListenerOnItemClickJavaLangObjectNull) {
                    onItemListener.onItemClick(projectionScreenItemViewModelObservableField.get());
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
