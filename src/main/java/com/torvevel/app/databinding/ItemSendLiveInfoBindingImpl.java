/*
 * Binds one gift cell: it reads a LiveRoomGiftEntity from the LiveGiftItemViewModel's
 * ObservableField and shows its banner image, name, owned count and price, plus a marker view tied
 * to the entity's checked state. A new view model, a change of the observed entity or
 * invalidateAll each raise a bit in mDirtyFlags and request a rebind. executeBindings copies and
 * clears those bits, derives local branch bits for the null, zero and checked cases, and then
 * writes only the views whose mask matched. The view model's check command is bound as the click
 * handler of the inner FrameLayout.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemSendLiveInfoBindingImpl extends ItemSendLiveInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // photo_container has an id but no bound expression, so it is mapped to binding index 7 by
        // id rather than by tag; that is why mapBindings is sized 8 and photoContainer is never
        // cleared with setTag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photo_container, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView6;

    public ItemSendLiveInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 7 tagged views plus the one id-only view into an array of 8
        // indexed by binding index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSendLiveInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // gift is index 3, haveNum 2, name 4, photoContainer 7, price 5 and the root FrameLayout
        // 1; index 0, the outer RelativeLayout, is what getRoot returns, so the root field is a
        // separate inner view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.gift.setTag(null);
        this.haveNum.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Index 6 is a plain View whose only binding is its visibility, driven by the entity's
        // isCheck.
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks used below, 0xb and 0xa, so a full refresh rewrites
                // every view and rebinds the click command.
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
        // BR.liveGiftItemViewModel is the BR id for liveGiftItemViewModel and BR.onItemListener is the id for onItemListener.
        if (BR.liveGiftItemViewModel == variableId) {
            setLiveGiftItemViewModel((com.torvevel.app.weight.dialog.itemmodel.LiveGiftItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLiveGiftItemViewModel(@Nullable com.torvevel.app.weight.dialog.itemmodel.LiveGiftItemViewModel LiveGiftItemViewModel) {
        this.mLiveGiftItemViewModel = LiveGiftItemViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both 0xb and 0xa, so a new view model refreshes the gift views and
            // also rebinds its check command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveGiftItemViewModel);
        super.requestRebind();
    }
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        // Only stores the listener: no dirty bit is raised, and no view set in executeBindings
        // reads it.
        this.mOnItemListener = OnItemListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveGiftItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.live.entity.LiveRoomGiftEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveGiftItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.live.entity.LiveRoomGiftEntity> LiveGiftItemViewModelObservableField, int fieldId) {
        // Only a whole-value change (BR._all, sent when ObservableField.set stores a new entity)
        // marks bit 0x1; any other property id returns false and causes no rebind.
        if (fieldId == com.torvevel.app.BR._all) {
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
            // Copying and clearing under the lock lets a setter that runs during binding leave
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double liveGiftItemViewModelObservableFieldPrice = null;
        int observableIconRichTextVisible = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand liveGiftItemViewModelCheck = null;
        int liveGiftItemViewModelObservableFieldHaveNumViewVISIBLE = 0;
        java.lang.String liveGiftItemViewModelObservableFieldName = null;
        boolean liveGiftItemViewModelObservableFieldHaveNumJavaLangObjectNull = false;
        boolean liveGiftItemViewModelObservableFieldHaveNumInt0 = false;
        boolean liveGiftItemViewModelObservableFieldHaveNumHidden = false;
        java.lang.String liveGiftItemViewModelObservableFieldBannerImg = null;
        double liveGiftItemViewModelObservableFieldPriceDouble = 0.0;
        boolean liveGiftItemViewModelObservableFieldPriceDoubleZero = false;
        androidx.databinding.ObservableField<com.torvevel.app.ui.live.entity.LiveRoomGiftEntity> liveGiftItemViewModelObservableField = null;
        java.lang.Integer liveGiftItemViewModelObservableFieldHaveNum = null;
        java.lang.String haveNumAndroidStringXLiveGiftItemViewModelObservableFieldHaveNum = null;
        java.lang.String priceAndroidStringCoursePayUnitPriceDouble100 = null;
        java.lang.String liveGiftItemViewModelObservableFieldPriceDoubleZeroCourseDetailFree = null;
        com.torvevel.app.weight.dialog.itemmodel.LiveGiftItemViewModel liveGiftItemViewModel = mLiveGiftItemViewModel;
        boolean observableIsCheck = false;
        com.torvevel.app.ui.live.entity.LiveRoomGiftEntity observableGet = null;

        // Mask 0xb covers entity change (0x1), new view model (0x2) and full invalidate (0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                if (liveGiftItemViewModel != null) {
                    // read liveGiftItemViewModel.observableField
                    liveGiftItemViewModelObservableField = liveGiftItemViewModel.observableField;
                }
                // Moves the slot-0 listener to the current observableField; a null view model
                // leaves the field null and drops the previous registration.
                updateRegistration(0, liveGiftItemViewModelObservableField);


                if (liveGiftItemViewModelObservableField != null) {
                    // read liveGiftItemViewModel.observableField.get()
                    observableGet = liveGiftItemViewModelObservableField.get();
                }


                if (observableGet != null) {
                    // read liveGiftItemViewModel.observableField.get().haveNum
                    liveGiftItemViewModelObservableFieldHaveNum = observableGet.getHaveNum();
                    // read liveGiftItemViewModel.observableField.get().price
                    liveGiftItemViewModelObservableFieldPrice = observableGet.getPrice();
                    // read liveGiftItemViewModel.observableField.get().isCheck()
                    observableIsCheck = observableGet.isCheck();
                    // read liveGiftItemViewModel.observableField.get().name
                    liveGiftItemViewModelObservableFieldName = observableGet.getName();
                    // read liveGiftItemViewModel.observableField.get().bannerImg
                    liveGiftItemViewModelObservableFieldBannerImg = observableGet.getBannerImg();
                }
            // Branch bits 0x80 (checked) and 0x40 (unchecked) exist only in the local dirtyFlags
            // copy and are never stored back.
            if((dirtyFlags & 0xbL) != 0) {
                if(observableIsCheck) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read liveGiftItemViewModel.observableField.get().haveNum == null
                liveGiftItemViewModelObservableFieldHaveNumJavaLangObjectNull = (liveGiftItemViewModelObservableFieldHaveNum) == (null);
                // read @string/x + liveGiftItemViewModel.observableField.get().haveNum
                haveNumAndroidStringXLiveGiftItemViewModelObservableFieldHaveNum = this.haveNum.getResources().getString(R.string.x) + liveGiftItemViewModelObservableFieldHaveNum;
                // read liveGiftItemViewModel.observableField.get().price, null as 0
                liveGiftItemViewModelObservableFieldPriceDouble = safeUnbox(liveGiftItemViewModelObservableFieldPrice);
                // read liveGiftItemViewModel.observableField.get().isCheck() ? View.VISIBLE : View.GONE
                observableIconRichTextVisible = ((observableIsCheck) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Bit 0x200 marks a null count and 0x100 a non-null one; only the non-null branch goes
            // on to test for zero.
            if((dirtyFlags & 0xbL) != 0) {
                if(liveGiftItemViewModelObservableFieldHaveNumJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // safeUnbox turned a null price into 0.0, so a missing price takes the same branch
                // as an explicit zero.
                liveGiftItemViewModelObservableFieldPriceDoubleZero = liveGiftItemViewModelObservableFieldPriceDouble == 0.0;
            // Bit 0x800 marks a zero price, shown as course_detail_free; bit 0x400 marks a
            // non-zero price, which gets the formatted amount below.
            if((dirtyFlags & 0xbL) != 0) {
                if(liveGiftItemViewModelObservableFieldPriceDoubleZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Mask 0xa leaves out 0x1, so storing a new entity in observableField does not rebind the
        // click command; only a new view model or a full invalidate does.
        if ((dirtyFlags & 0xaL) != 0) {

                if (liveGiftItemViewModel != null) {
                    // read liveGiftItemViewModel.check
                    liveGiftItemViewModelCheck = liveGiftItemViewModel.check;
                }
        }
        // The stored price is divided by 100.0 and appended as a double: for example, 1250 gives
        // course_pay_unit followed by 12.5, and 1200 gives 12.0.
        if ((dirtyFlags & 0x400L) != 0) {
            // read @string/course_pay_unit + (price / 100)
            priceAndroidStringCoursePayUnitPriceDouble100 = this.price.getResources().getString(R.string.course_pay_unit) + (liveGiftItemViewModelObservableFieldPriceDouble / 100.0);
        }
        // Evaluated only on the non-null branch; on the null branch the hidden flag below is
        // already true from the null check.
        if ((dirtyFlags & 0x100L) != 0) {
            // read liveGiftItemViewModel.observableField.get().haveNum == 0
            liveGiftItemViewModelObservableFieldHaveNumInt0 = safeUnbox(liveGiftItemViewModelObservableFieldHaveNum) == 0;
        }
        // Example: a count of 3 keeps haveNum visible with @string/x followed by 3, while null or
        // 0 make it GONE.
        if ((dirtyFlags & 0xbL) != 0) {
            // hidden when haveNum is null or 0
            liveGiftItemViewModelObservableFieldHaveNumHidden = liveGiftItemViewModelObservableFieldHaveNumJavaLangObjectNull || liveGiftItemViewModelObservableFieldHaveNumInt0;
            // read price == 0 ? @string/course_detail_free : @string/course_pay_unit + (price / 100)
            liveGiftItemViewModelObservableFieldPriceDoubleZeroCourseDetailFree = ((liveGiftItemViewModelObservableFieldPriceDoubleZero) ? (this.price.getResources().getString(R.string.course_detail_free)) : (priceAndroidStringCoursePayUnitPriceDouble100));
            if((dirtyFlags & 0xbL) != 0) {
                if(liveGiftItemViewModelObservableFieldHaveNumHidden) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The count view is GONE rather than INVISIBLE when hidden, so it takes no space in
            // the layout.
            liveGiftItemViewModelObservableFieldHaveNumViewVISIBLE = ((liveGiftItemViewModelObservableFieldHaveNumHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The gift image shows the entity's bannerImg, with R.mipmap.ic_icon passed as the
            // third argument.
            ViewAdapter.setImageUri(this.gift, liveGiftItemViewModelObservableFieldBannerImg, R.mipmap.ic_icon);
            this.haveNum.setVisibility(liveGiftItemViewModelObservableFieldHaveNumViewVISIBLE);
            // The count text is set even while the view is hidden; for a null count the
            // concatenation gives @string/x followed by the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.haveNum, haveNumAndroidStringXLiveGiftItemViewModelObservableFieldHaveNum);
            // The marker view is VISIBLE only when isCheck is true and GONE otherwise, including
            // when there is no entity.
            this.mboundView6.setVisibility(observableIconRichTextVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, liveGiftItemViewModelObservableFieldName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, liveGiftItemViewModelObservableFieldPriceDoubleZeroCourseDetailFree);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Binds the view model's check command as the click handler of the inner FrameLayout;
            // with a null view model the command passed is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.root, liveGiftItemViewModelCheck, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
