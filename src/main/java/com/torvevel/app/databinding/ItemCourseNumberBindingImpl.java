/*
 * Binds one course catalog entry to a row: its name, a name color and a marker view that follow
 * the selected state, and a label that reads live or a pay state. Setters and observable callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and pushes values into the four views. Bit 0x1 marks a change inside the
 * view model's observableField, 0x2 a new listener, 0x4 a new view model and 0x8 a full
 * invalidation. A click on the root hands the entry the view model currently holds to the
 * listener.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.generated.callback.OnClickListener;
import com.torvevel.app.ui.coursedetail.entity.CourseCatalogEntity;
import com.torvevel.app.ui.coursedetail.itemmodel.CourseVideoNumberItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

/**
 * Implementing OnClickListener.Listener lets the single click callback created in the constructor
 * return into _internalCallbackOnClick.
 */
public class ItemCourseNumberBindingImpl extends ItemCourseNumberBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding runs. Every later read and write holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final View mboundView2;
    private final TextView mboundView3;
    /**
     * Created once with source id 1, and attached to the root only in a pass where bit 0x8 is set.
     */
    private final View.OnClickListener mCallback49;

    public ItemCourseNumberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's four views, indices 0 to 3, from the root before delegating. Both
        // lookup tables are null because no view is bound by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCourseNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 follows the view model's observableField.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback49 = new OnClickListener(this, 1);
        // Schedules the first full bind, which is also the pass that installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x8 alone falls inside the 0xd mask, so the next
                // pass recomputes every view value and re-attaches the click callback.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any unconsumed bit counts, including 0x2 from a listener change that updates no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing. BR.onItemListener and BR.viewModel are the same ids the two setters
        // pass to notifyPropertyChanged.
        if (BR.onItemListener == variableId) {
            setOnItemListener((OnItemListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CourseVideoNumberItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnItemListener(OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(CourseVideoNumberItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableField((ObservableField<CourseCatalogEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableField(ObservableField<CourseCatalogEntity> ViewModelObservableField, int fieldId) {
        // Only BR._all, the id an ObservableField reports on set(), marks bit 0x1. Returning true
        // asks the base class to schedule a rebind.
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
            // Snapshot and clear under the lock, so bits set by a setter during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemListener onItemListener = mOnItemListener;
        CourseVideoNumberItemViewModel ViewModel = mViewModel;
        // 0xd covers 0x1, 0x4 and 0x8, which is every cause except a listener change.
        long viewModelDirty = dirtyFlags & 0xdL;
        int nameTextColor = 0;
        int isNeedBuy = 0;
        int selectVisibility = 0;
        boolean isNeedBuyOne = false;
        String name = null;
        boolean isLive = false;

        if (viewModelDirty != 0) {
            ObservableField<CourseCatalogEntity> viewModelObservableField = null;
            if (ViewModel != null) {
                viewModelObservableField = ViewModel.observableField;
            }
            // Re-points slot 0 at the current field so its later set() calls reach onFieldChange.
            // With a null model the slot gets null.
            updateRegistration(0, viewModelObservableField);

            CourseCatalogEntity viewModelObservableFieldValue = null;
            if (viewModelObservableField != null) {
                viewModelObservableFieldValue = viewModelObservableField.get();
            }

            boolean select = false;
            Integer mode = null;
            // A null model, field or entity leaves select false, isNeedBuy 0, name null and mode
            // null.
            if (viewModelObservableFieldValue != null) {
                select = viewModelObservableFieldValue.isSelect();
                isNeedBuy = viewModelObservableFieldValue.getIsNeedBuy();
                name = viewModelObservableFieldValue.getName();
                mode = viewModelObservableFieldValue.getMode();
            }
            if (viewModelDirty != 0) {
                dirtyFlags |= select ? 0x200L : 0x100L;
            }
            selectVisibility = select ? View.VISIBLE : View.GONE;
            boolean notSelect = !select;
            isNeedBuyOne = isNeedBuy == 1;
            // safeUnbox turns a null mode into 0. An entry without a mode, or no entry at all,
            // therefore counts as live and shows the live label.
            int modeValue = ViewDataBinding.safeUnbox(mode);
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= notSelect ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= isNeedBuyOne ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= isNeedBuyOne ? 0x800L : 0x400L;
            }
            // Unselected names use R.color.white and selected ones use R.color.color_E0FB10.
            nameTextColor = getColorFromResource(mboundView1, notSelect ? R.color.white : R.color.color_E0FB10);
            isLive = modeValue == 0;
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= isLive ? 0x80L : 0x40L;
            }
        }

        // 0x10 was set exactly when isNeedBuy is not 1, so this is true only for isNeedBuy 2. The
        // block below adds the isNeedBuy 1 case.
        boolean needBuy = (dirtyFlags & 0x10L) != 0 && isNeedBuy == 2;
        // Not live: label depends on whether the item needs to be bought
        String label = (dirtyFlags & 0x40L) != 0
                ? mboundView3.getResources().getString(isNeedBuyOne ? R.string.course_pay_watch : R.string.course_pay_extra)
                : null;
        long labelDirty = dirtyFlags & 0xdL;
        // Live overrides the pay label. Example: mode 0 gives course_live whatever isNeedBuy is.
        // Mode 1 with isNeedBuy 1 gives course_pay_watch and with 2 gives course_pay_extra. With
        // isNeedBuy 0 the course_pay_extra text is set but hidden.
        if (labelDirty != 0) {
            if (isNeedBuyOne) {
                needBuy = true;
            }
            if (isLive) {
                label = mboundView3.getResources().getString(R.string.course_live);
            }
            dirtyFlags |= needBuy ? 0x8000L : 0x4000L;
        } else {
            needBuy = false;
            label = null;
        }

        int labelVisibility;
        if ((dirtyFlags & 0xdL) != 0) {
            // The label shows only for live entries or for isNeedBuy 1 or 2.
            boolean showLabel = isLive || needBuy;
            dirtyFlags |= showLabel ? 0x2000L : 0x1000L;
            labelVisibility = showLabel ? View.VISIBLE : View.GONE;
        } else {
            labelVisibility = 0;
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only after invalidateAll; in other passes the callback stays as it was
            // attached.
            this.mboundView0.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // All five view writes share the 0xd gate, so name, color, marker and label always
            // update together.
            TextViewBindingAdapter.setText(this.mboundView1, name);
            this.mboundView1.setTextColor(nameTextColor);
            this.mboundView2.setVisibility(selectVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, label);
            this.mboundView3.setVisibility(labelVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the listener and model when the click happens, not from the last bind. sourceId is
        // ignored because there is only one callback.
        CourseVideoNumberItemViewModel ViewModel = mViewModel;
        OnItemListener onItemListener = mOnItemListener;

        if (onItemListener != null && ViewModel != null) {
            ObservableField<CourseCatalogEntity> ViewModelObservableField = ViewModel.observableField;
            if (ViewModelObservableField != null) {
                // Passes the field's current value, which may be null. Nothing happens unless both
                // a listener and a model are set.
                onItemListener.onItemClick(ViewModelObservableField.get());
            }
        }
    }
}
