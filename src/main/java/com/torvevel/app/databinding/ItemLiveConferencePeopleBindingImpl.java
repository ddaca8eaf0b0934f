/*
 * Fills one conference participant row: an avatar in ivHead, the username and city in two
 * TextViews, and a leave label whose visibility follows the entity's isLeave value. Data flows
 * from the view model's ObservableField of LiveConferencePeopleEntity. Setting the view model sets
 * bit 0x2, a new field value sets 0x1 through onFieldChange, and invalidateAll sets 0x8.
 * executeBindings reads the entity once, derives the leave visibility through two local bits, and
 * writes all four views together.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.live.itemmodel.LiveConferencePeopleItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public class ItemLiveConferencePeopleBindingImpl extends ItemLiveConferencePeopleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 means the field value changed, 0x2 means the view model was set, and 0x8 means a
     * full refresh. 0x4 is never set here, and 0x10 and 0x20 appear only in the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView leaveView;
    @NonNull
    private final android.widget.TextView usernameView;
    @NonNull
    private final TextView cityView;
    public ItemLiveConferencePeopleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root LinearLayout, 1 is ivHead, 2 is the leave label, 3 is
        // the username and 4 is the city.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLiveConferencePeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed ObservableField.
        super(bindingComponent, root, 1
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            );
        this.ivHead.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leaveView = (android.widget.TextView) bindings[2];
        this.leaveView.setTag(null);
        this.usernameView = (android.widget.TextView) bindings[3];
        this.usernameView.setTag(null);
        this.cityView = (android.widget.TextView) bindings[4];
        this.cityView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xb mask, so the first pass computes every value.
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
        // Any other id returns false.
        if (BR.liveConferencePeopleItemViewModel == variableId) {
            setLiveConferencePeopleItemViewModel((LiveConferencePeopleItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((OnItemListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLiveConferencePeopleItemViewModel(@Nullable LiveConferencePeopleItemViewModel LiveConferencePeopleItemViewModel) {
        this.mLiveConferencePeopleItemViewModel = LiveConferencePeopleItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveConferencePeopleItemViewModel);
        super.requestRebind();
    }
    public void setOnItemListener(@Nullable OnItemListener OnItemListener) {
        // Only stores the listener: no bit is set, no rebind is requested, and executeBindings
        // never reads it, so no view changes.
        this.mOnItemListener = OnItemListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveConferencePeopleItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.live.entity.LiveConferencePeopleEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveConferencePeopleItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.live.entity.LiveConferencePeopleEntity> LiveConferencePeopleItemViewModelObservableField, int fieldId) {
        // Only BR._all, a new value set on the ObservableField, marks the row dirty.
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
        // Taking and zeroing the flags under the lock lets a change during this pass trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.live.itemmodel.LiveConferencePeopleItemViewModel liveConferencePeopleItemViewModel = mLiveConferencePeopleItemViewModel;
        java.lang.String liveConferencePeopleItemViewModelObservableFieldHeadImg = null;
        java.lang.String liveConferencePeopleItemViewModelObservableFieldCity = null;
        int leaveViewViewGONE = 0;
        java.lang.Integer liveConferencePeopleItemViewModelObservableFieldIsLeave = null;
        boolean isLeaveJavaLangIntegerValueOf1IntegerValueOf0 = false;
        java.lang.String liveConferencePeopleItemViewModelObservableFieldUsername = null;
        androidx.databinding.ObservableField<com.torvevel.app.ui.live.entity.LiveConferencePeopleEntity> liveConferencePeopleItemViewModelObservableField = null;
        boolean liveConferencePeopleItemViewModelObservableFieldGetIsLeaveJavaLangObjectNull = false;
        com.torvevel.app.ui.live.entity.LiveConferencePeopleEntity liveConferencePeopleItemViewModelObservableFieldGet = null;

        // 0xb is 0x8 | 0x2 | 0x1: a refresh, a new view model or a new field value; bit 0x4 falls
        // outside it.
        if ((dirtyFlags & 0xbL) != 0) {


                if (liveConferencePeopleItemViewModel != null) {
                    // read liveConferencePeopleItemViewModel.observableField
                    liveConferencePeopleItemViewModelObservableField = liveConferencePeopleItemViewModel.observableField;
                }
                // Re-registers slot 0 on the current field, or clears it when the field is null,
                // so an old view model's field stops driving this row.
                updateRegistration(0, liveConferencePeopleItemViewModelObservableField);


                if (liveConferencePeopleItemViewModelObservableField != null) {
                    // read liveConferencePeopleItemViewModel.observableField.get()
                    liveConferencePeopleItemViewModelObservableFieldGet = liveConferencePeopleItemViewModelObservableField.get();
                }


                if (liveConferencePeopleItemViewModelObservableFieldGet != null) {
                    // read liveConferencePeopleItemViewModel.observableField.get().headImg
                    liveConferencePeopleItemViewModelObservableFieldHeadImg = liveConferencePeopleItemViewModelObservableFieldGet.getHeadImg();
                    // read liveConferencePeopleItemViewModel.observableField.get().city
                    liveConferencePeopleItemViewModelObservableFieldCity = liveConferencePeopleItemViewModelObservableFieldGet.getCity();
                    // read liveConferencePeopleItemViewModel.observableField.get().isLeave
                    liveConferencePeopleItemViewModelObservableFieldIsLeave = liveConferencePeopleItemViewModelObservableFieldGet.getIsLeave();
                    // read liveConferencePeopleItemViewModel.observableField.get().username
                    liveConferencePeopleItemViewModelObservableFieldUsername = liveConferencePeopleItemViewModelObservableFieldGet.getUsername();
                }


                // read liveConferencePeopleItemViewModel.observableField.get().isLeave != null
                liveConferencePeopleItemViewModelObservableFieldGetIsLeaveJavaLangObjectNull = (liveConferencePeopleItemViewModelObservableFieldIsLeave) != (null);
            // Records which branch isLeave takes, as local bits: 0x20 when isLeave is non-null,
            // 0x10 when it is null.
            if((dirtyFlags & 0xbL) != 0) {
                if(liveConferencePeopleItemViewModelObservableFieldGetIsLeaveJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Compares isLeave with 1 only when it is present; under 0x10 the boolean stays false. For
        // example, isLeave 1 gives true, while 0 or 2 gives false.
        if ((dirtyFlags & 0x20L) != 0) {

                if (liveConferencePeopleItemViewModelObservableFieldGetIsLeaveJavaLangObjectNull) {
                    // read liveConferencePeopleItemViewModel.observableField.get().isLeave == 1
                    isLeaveJavaLangIntegerValueOf1IntegerValueOf0 = (ViewDataBinding.safeUnbox(liveConferencePeopleItemViewModelObservableFieldIsLeave) == (1)) ? true : false;
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // read liveConferencePeopleItemViewModel.observableField.get().isLeave == 1 ? View.VISIBLE : View.GONE
                leaveViewViewGONE = ((isLeaveJavaLangIntegerValueOf1IntegerValueOf0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // All four views are written from one read of the entity, so any flag in 0xb refreshes
            // the avatar, leave label, name and city together.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHead, liveConferencePeopleItemViewModelObservableFieldHeadImg, R.mipmap.ic_match_sign_up_head);
            this.leaveView.setVisibility(leaveViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameView, liveConferencePeopleItemViewModelObservableFieldUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityView, liveConferencePeopleItemViewModelObservableFieldCity);
        }
    }
}
