/*
 * Binds one course order to a row: order number, a status text chosen from payStatus, pay time and
 * amount, plus a nested RecyclerView filled from the model's child list. Bits in mDirtyFlags
 * record why a rebind is needed: 0x1 a change in observableField, 0x2 a change in
 * observableChildList, 0x4 a new listener, 0x8 a new adapter, 0x10 a new model and 0x20 a full
 * invalidation. executeBindings consumes those bits, then adds higher bits of its own to step
 * through the status checks one at a time. A click on the root hands the current order entity to
 * the listener.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.generated.callback.OnClickListener;
import com.torvevel.app.ui.course.entity.CourseOrderEntity;
import com.torvevel.app.ui.course.itemmodel.CourseOrderItemViewModel;
import com.torvevel.app.ui.course.itemmodel.CourseOrderListItemViewModel;
import com.torvevel.app.utils.CommonUtil;

import me.goldze.mvvmhabit.base.BaseAdapter;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Implementing OnClickListener.Listener lets the root's single callback return into
 * _internalCallbackOnClick.
 */
public class ItemCourseOrderBindingImpl extends ItemCourseOrderBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Replaced by 0x20 in the constructor's invalidateAll; every later access holds the lock on
     * this.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView4;
    private final TextView mboundView5;
    /**
     * Created once with source id 1, and attached only in a pass with bit 0x20.
     */
    private final View.OnClickListener mCallback15;

    public ItemCourseOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six bound views, indices 0 to 5. Index 3 is the RecyclerView handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCourseOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the model's observableField and 1 for its
        // observableChildList.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        mCallback15 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside both the entity mask 0x31 and the list mask 0x3a. It alone also
                // gates the click callback and layout manager, so only a full invalidation sets
                // those up.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.onItemListener == variableId) {
            setOnItemListener((OnItemListener) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((BaseAdapter) variable);
        }
        else if (BR.courseOrderItemViewModel == variableId) {
            setCourseOrderItemViewModel((CourseOrderItemViewModel) variable);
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
            // 0x4 is in none of the masks executeBindings tests, so a new listener redraws
            // nothing; the click handler reads it when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    @Override
    public void setAdapter(BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 falls only in 0x3a, so a new adapter rebuilds the nested list without touching
            // the texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setCourseOrderItemViewModel(CourseOrderItemViewModel CourseOrderItemViewModel) {
        this.mCourseOrderItemViewModel = CourseOrderItemViewModel;
        synchronized(this) {
            // 0x10 is in both 0x31 and 0x3a, so a new model refreshes the texts, the list and both
            // registrations.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.courseOrderItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCourseOrderItemViewModelObservableField((ObservableField<CourseOrderEntity>) object, fieldId);
            case 1 :
                return onChangeCourseOrderItemViewModelObservableChildList((ObservableList<CourseOrderListItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseOrderItemViewModelObservableField(ObservableField<CourseOrderEntity> CourseOrderItemViewModelObservableField, int fieldId) {
        // Only a BR._all notification counts; true asks the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseOrderItemViewModelObservableChildList(ObservableList<CourseOrderListItemViewModel> CourseOrderItemViewModelObservableChildList, int fieldId) {
        // A BR._all report from the child list marks only the list part dirty and leaves the texts
        // as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemListener onItemListener = mOnItemListener;
        BaseAdapter adapter = mAdapter;
        CourseOrderItemViewModel CourseOrderItemViewModel = mCourseOrderItemViewModel;
        ObservableField<CourseOrderEntity> courseOrderItemViewModelObservableField = null;
        CourseOrderEntity courseOrderItemViewModelObservableFieldValue = null;
        String payStatus = null;
        String payMoneyText = null;
        String orderNumberText = null;
        boolean isPayWait = false;
        ObservableList courseOrderItemViewModelObservableChildList = null;
        ItemBinding courseOrderItemViewModelItemChildBinding = null;
        String payTime = null;

        // 0x3b is every cause except a listener change.
        if ((dirtyFlags & 0x3bL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (CourseOrderItemViewModel != null) {
                    courseOrderItemViewModelObservableField = CourseOrderItemViewModel.observableField;
                }
                // Re-points slot 0 at the current field so its later set() calls come back through
                // onFieldChange.
                updateRegistration(0, courseOrderItemViewModelObservableField);

                if (courseOrderItemViewModelObservableField != null) {
                    courseOrderItemViewModelObservableFieldValue = courseOrderItemViewModelObservableField.get();
                }

                Long id = null;
                double payMoney = 0.0;
                if (courseOrderItemViewModelObservableFieldValue != null) {
                    id = courseOrderItemViewModelObservableFieldValue.getId();
                    payStatus = courseOrderItemViewModelObservableFieldValue.getPayStatus();
                    payTime = courseOrderItemViewModelObservableFieldValue.getPayTime();
                    payMoney = courseOrderItemViewModelObservableFieldValue.getPayMoney();
                }
                // With no entity, id stays null and the text ends in the word null through string
                // concatenation.
                orderNumberText = mboundView1.getResources().getString(R.string.course_pay_order) + id;
                // payMoney is divided by 100 before display
                double money = payMoney / 100.0;
                if (payStatus != null) {
                    // payStatus is a String compared with a digit's text, so only an exact match
                    // such as "1" counts, and a null status matches nothing.
                    isPayWait = payStatus.equals(String.valueOf(1));
                }
                // 0x40 means not waiting and lets the success check below run. Waiting sets 0x80
                // instead and ends the chain.
                dirtyFlags |= isPayWait ? 0x80L : 0x40L;
                String formattedMoney = CommonUtil.formatDoubleDef(money);
                // Example: payMoney 1999 becomes 19.99, which formatDoubleDef formats and the
                // course_pay_unit string prefixes.
                payMoneyText = mboundView5.getResources().getString(R.string.course_pay_unit) + formattedMoney;
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                if (CourseOrderItemViewModel != null) {
                    // The nested list and its item binding both come from the model; with no model
                    // both stay null.
                    courseOrderItemViewModelObservableChildList = CourseOrderItemViewModel.observableChildList;
                    courseOrderItemViewModelItemChildBinding = CourseOrderItemViewModel.itemChildBinding;
                }
                // Slot 1 now follows this list, so changes to it come back as bit 0x2.
                updateRegistration(1, courseOrderItemViewModelObservableChildList);
            }
        }

        boolean isPaySuccess = false;
        // Runs only when the status is not wait. It re-reads payStatus from the same field and
        // sets 0x1000 when it is not success, which enables the next check.
        if ((dirtyFlags & 0x40L) != 0) {
            if (CourseOrderItemViewModel != null) {
                courseOrderItemViewModelObservableField = CourseOrderItemViewModel.observableField;
            }
            updateRegistration(0, courseOrderItemViewModelObservableField);

            if (courseOrderItemViewModelObservableField != null) {
                courseOrderItemViewModelObservableFieldValue = courseOrderItemViewModelObservableField.get();
            }

            if (courseOrderItemViewModelObservableFieldValue != null) {
                payStatus = courseOrderItemViewModelObservableFieldValue.getPayStatus();
            }
            if (payStatus != null) {
                isPaySuccess = payStatus.equals(String.valueOf(2));
            }
            dirtyFlags |= isPaySuccess ? 0x2000L : 0x1000L;
        }

        boolean isPayBack = false;
        boolean isPayFail = false;
        // Reached only when the status is neither wait nor success. 0x400 marks not fail and
        // enables the back check.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (CourseOrderItemViewModel != null) {
                courseOrderItemViewModelObservableField = CourseOrderItemViewModel.observableField;
            }
            updateRegistration(0, courseOrderItemViewModelObservableField);

            if (courseOrderItemViewModelObservableField != null) {
                courseOrderItemViewModelObservableFieldValue = courseOrderItemViewModelObservableField.get();
            }

            if (courseOrderItemViewModelObservableFieldValue != null) {
                payStatus = courseOrderItemViewModelObservableFieldValue.getPayStatus();
            }
            if (payStatus != null) {
                isPayFail = payStatus.equals(String.valueOf(3));
            }
            dirtyFlags |= isPayFail ? 0x800L : 0x400L;
        }

        // Status text: 1 wait, 2 success, 3 fail, 4 back, anything else back success
        String payMode;
        // The checks nest through flag bits, but payMode is assigned from the deepest stage
        // outward. This stage sets a default. Each block below overwrites payMode when its own
        // status matched, or clears it when its stage was never reached. Example: "3" sets 0x40
        // and 0x1000 but not 0x400, so payMode starts null. The fail block then sets
        // pay_mode_fail, and the success and wait blocks leave it because neither matched.
        if ((dirtyFlags & 0x400L) != 0) {
            if (payStatus != null) {
                isPayBack = payStatus.equals(String.valueOf(4));
            }
            dirtyFlags |= isPayBack ? 0x200L : 0x100L;
            payMode = mboundView2.getResources().getString(isPayBack ? R.string.pay_mode_back : R.string.pay_mode_back_success);
        } else {
            payMode = null;
        }

        // If this stage was not reached, the status was wait or success, so any earlier value is
        // dropped for the outer blocks to fill.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (isPayFail) {
                payMode = mboundView2.getResources().getString(R.string.pay_mode_fail);
            }
        } else {
            payMode = null;
        }

        if ((dirtyFlags & 0x40L) != 0) {
            if (isPaySuccess) {
                payMode = mboundView2.getResources().getString(R.string.pay_mode_success);
            }
        } else {
            payMode = null;
        }

        // entityDirty is nonzero in every pass that computed the texts, so this last block either
        // sets the wait text or keeps what the inner stages chose.
        long entityDirty = dirtyFlags & 0x31L;
        if (entityDirty != 0) {
            if (isPayWait) {
                payMode = mboundView2.getResources().getString(R.string.pay_mode_wait);
            }
        } else {
            payMode = null;
        }

        // Only a full invalidation attaches the click callback and gives the nested list a linear
        // layout manager.
        if ((0x20L & dirtyFlags) != 0) {

            this.mboundView0.setOnClickListener(mCallback15);
            BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.linear());
        }
        if (entityDirty != 0) {

            // The four text views share the entity mask, so they always update together.
            TextViewBindingAdapter.setText(this.mboundView1, orderNumberText);
            TextViewBindingAdapter.setText(this.mboundView2, payMode);
            TextViewBindingAdapter.setText(this.mboundView4, payTime);
            TextViewBindingAdapter.setText(this.mboundView5, payMoneyText);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Passes the model's item binding, the child list and the bound adapter, with no item
            // ids and no view holder factory.
            BindingRecyclerViewAdapters.setAdapter(this.rv, courseOrderItemViewModelItemChildBinding, courseOrderItemViewModelObservableChildList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Listener and model are read when the click happens. sourceId is ignored because only one
        // callback exists.
        CourseOrderItemViewModel CourseOrderItemViewModel = mCourseOrderItemViewModel;
        OnItemListener onItemListener = mOnItemListener;

        if (onItemListener != null && CourseOrderItemViewModel != null) {
            ObservableField<CourseOrderEntity> courseOrderItemViewModelObservableField = CourseOrderItemViewModel.observableField;
            if (courseOrderItemViewModelObservableField != null) {
                // Hands over the field's current entity, which can be null.
                onItemListener.onItemClick(courseOrderItemViewModelObservableField.get());
            }
        }
    }
}
