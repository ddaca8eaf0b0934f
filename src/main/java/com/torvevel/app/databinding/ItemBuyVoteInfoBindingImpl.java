/*
 * Binds one row from a BuyVoteEntity held in the view model's ObservableField. The entity's icon,
 * name, count and price fill the row, and its check state shows or hides the mark image. The price
 * is not shown raw: it is unboxed and handed to the view model's initOrderInfo, and the returned
 * Spannable becomes tvPrice's text. Clicks on the inner LinearLayout run the view model's task
 * command. Changes build up as bits in mDirtyFlags (0x1 for the observed field, 0x4 for a new view
 * model, 0x8 for a full invalidation), and executeBindings consumes them in one pass.
 */
package com.torvevel.app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.match.entity.BuyVoteEntity;
import com.torvevel.app.ui.match.itemmodel.BuyVoteItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemBuyVoteInfoBindingImpl extends ItemBuyVoteInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ItemBuyVoteInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped: slots 0 to 5 become the private views, and slot 6 becomes the
        // base class's tvPrice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBuyVoteInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            );
        // Every bit is set until invalidateAll narrows it to 0x8.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to 0x8, which lies inside both the 0xd and 0xc masks, so a full
                // invalidation rewrites every view and reattaches the click command.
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
        if (BR.onItemListener == variableId) {
            setOnItemListener((OnItemListener) variable);
        }
        else if (BR.buyVoteItemViewModel == variableId) {
            setBuyVoteItemViewModel((BuyVoteItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener, with no dirty bit and no rebind, because executeBindings never
     * reads it.
     */
    public void setOnItemListener(@Nullable OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
    }
    /**
     * Marks 0x4, which falls in both the 0xd and the 0xc masks, so a new view model refreshes the
     * row and its click command.
     */
    public void setBuyVoteItemViewModel(@Nullable BuyVoteItemViewModel BuyVoteItemViewModel) {
        this.mBuyVoteItemViewModel = BuyVoteItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buyVoteItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model's observableField, registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeBuyVoteItemViewModelObservableField((ObservableField<BuyVoteEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBuyVoteItemViewModelObservableField(ObservableField<BuyVoteEntity> BuyVoteItemViewModelObservableField, int fieldId) {
        // Only a whole-value notification marks 0x1. Because 0x1 lies outside 0xc, a new entity
        // refreshes the row but leaves the click command alone.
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
        // Swapping under the lock keeps bits set by setters during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String popNumberPlaceVoteUnit = null;
        int isCheckAnddynamicZ0equal0VISIBLEGONE = 0;
        Double buyVoteItemViewModelObservableFieldGetValueGetPrice = null;
        String buyVoteItemViewModelObservableFieldGetValueGetName = null;
        double buyVoteItemViewModelObservableFieldGetValueGetPriceStandardSafeUnboxCastTypeDouble = 0;
        BuyVoteEntity buyVoteItemViewModelObservableFieldGetValue = null;
        BindingCommand buyVoteItemViewModelTask = null;
        BuyVoteItemViewModel buyVoteItemViewModel = mBuyVoteItemViewModel;
        Integer buyVoteItemViewModelObservableFieldGetValueGetNumber = null;
        String buyVoteItemViewModelObservableFieldGetValueGetIcon = null;
        boolean buyVoteItemViewModelObservableFieldGetValueIsCheck = false;
        boolean isCheckAnddynamicZ0equal0 = false;
        ObservableField<BuyVoteEntity> buyVoteItemViewModelObservableField = null;
        Spannable popDesc = null;

        if ((dirtyFlags & 0xdL) != 0) {
            // The task command is re-read only for 0x4 or 0x8, because it belongs to the view
            // model rather than to the observed entity.
            if ((dirtyFlags & 0xcL) != 0) {
                if (buyVoteItemViewModel != null) {
                    // read buyVoteItemViewModel.task
                    buyVoteItemViewModelTask = buyVoteItemViewModel.task;
                }
            }


                if (buyVoteItemViewModel != null) {
                    // read buyVoteItemViewModel.observableField
                    buyVoteItemViewModelObservableField = buyVoteItemViewModel.observableField;
                }
                // Follows the current observableField, including null, so later sets on it reach
                // onFieldChange.
                updateRegistration(0, buyVoteItemViewModelObservableField);


                if (buyVoteItemViewModelObservableField != null) {
                    // read buyVoteItemViewModel.observableField.get()
                    buyVoteItemViewModelObservableFieldGetValue = buyVoteItemViewModelObservableField.get();
                }


                // With no entity every value keeps its default: null texts and icon, unchecked,
                // and a null price.
                if (buyVoteItemViewModelObservableFieldGetValue != null) {
                    // read buyVoteItemViewModel.observableField.get().getName()
                    buyVoteItemViewModelObservableFieldGetValueGetName = buyVoteItemViewModelObservableFieldGetValue.getName();
                    // read buyVoteItemViewModel.observableField.get().isCheck()
                    buyVoteItemViewModelObservableFieldGetValueIsCheck = buyVoteItemViewModelObservableFieldGetValue.isCheck();
                    // read buyVoteItemViewModel.observableField.get().getNumber()
                    buyVoteItemViewModelObservableFieldGetValueGetNumber = buyVoteItemViewModelObservableFieldGetValue.getNumber();
                    // read buyVoteItemViewModel.observableField.get().getPrice()
                    buyVoteItemViewModelObservableFieldGetValueGetPrice = buyVoteItemViewModelObservableFieldGetValue.getPrice();
                    // read buyVoteItemViewModel.observableField.get().getIcon()
                    buyVoteItemViewModelObservableFieldGetValueGetIcon = buyVoteItemViewModelObservableFieldGetValue.getIcon();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (buyVoteItemViewModelObservableFieldGetValueIsCheck) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {

                // read buyVoteItemViewModel.observableField.get().isCheck() ? 0 : 8
                isCheckAnddynamicZ0equal0 = buyVoteItemViewModelObservableFieldGetValueIsCheck;
                // read @string/vote_unit
                popNumberPlaceVoteUnit = mboundView5.getResources().getString(R.string.vote_unit);

                // The mark shows only for a checked entity,
                // and a null entity counts as unchecked.
                isCheckAnddynamicZ0equal0VISIBLEGONE = isCheckAnddynamicZ0equal0 ? View.VISIBLE : View.GONE;
                // Joins count and unit by string concatenation. For a count of 10 the text is 10
                // followed by the vote_unit string.
                popNumberPlaceVoteUnit = buyVoteItemViewModelObservableFieldGetValueGetNumber + popNumberPlaceVoteUnit;
                // read safeUnbox(buyVoteItemViewModel.observableField.get().getPrice())
                buyVoteItemViewModelObservableFieldGetValueGetPriceStandardSafeUnboxCastTypeDouble = ViewDataBinding.safeUnbox(buyVoteItemViewModelObservableFieldGetValueGetPrice);
                // Without a view model popDesc stays null, so tvPrice is given null text.
                if (buyVoteItemViewModel != null) {
                    // read buyVoteItemViewModel.initOrderInfo(price)
                    popDesc = buyVoteItemViewModel.initOrderInfo(buyVoteItemViewModelObservableFieldGetValueGetPriceStandardSafeUnboxCastTypeDouble);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setVisibility(isCheckAnddynamicZ0equal0VISIBLEGONE);
            // The icon string and ic_default_icon are passed together to the library's image
            // adapter.
            ViewAdapter.setImageUri(this.mboundView3, buyVoteItemViewModelObservableFieldGetValueGetIcon, R.mipmap.ic_default_icon);
            TextViewBindingAdapter.setText(this.mboundView4, buyVoteItemViewModelObservableFieldGetValueGetName);
            TextViewBindingAdapter.setText(this.mboundView5, popNumberPlaceVoteUnit);
            TextViewBindingAdapter.setText(this.tvPrice, popDesc);
        }
        // Runs for 0x4 and 0x8 only. With a null view model, the command passed is null.
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, buyVoteItemViewModelTask, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
