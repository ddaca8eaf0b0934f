/*
 * Binds a recharge-records screen to a RechargeRecordsViewModel and a BaseAdapter. It drives a
 * month and check filter pair with their text color and click commands, a time-range text with its
 * hint, two images switched by showPop, a payment filter label, and a RecyclerView fed from the
 * model's observable list. The setters and the six onChange handlers only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, reads
 * only the model fields whose bits are set, registers each observable it reads under a local id
 * from 0 to 5, and writes only the views that depend on them. While computing, it adds higher
 * branch bits to its own copy of the flags to record which side of each test was taken, and later
 * stages branch on those bits.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.wallet.itemmodel.RechargeRecordsItemViewModel;
import com.torvevel.app.ui.wallet.viewmodel.RechargeRecordsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityRechargeRacordsBindingImpl extends ActivityRechargeRacordsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included. The three id-only views are mapped to slots 9, 10 and 11 of the
        // bindings array that mapBindings fills.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 9);
        sViewsWithIds.put(R.id.pop_condition, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
    }
    /**
     * These views have binding expressions but no id, so they are reached only through these
     * fields, by their slot in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public ActivityRechargeRacordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 12 slots, and the casts below
        // depend on that slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeRacordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observables this binding can track, matching local field ids 0 to 5
        // in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (SmartRefreshLayout) bindings[11]
            , (RecyclerView) bindings[8]
            , (com.torvevel.app.weight.TitlebarView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker data binding put on each bound view in the layout,
        // so the tag is left free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.popConditionView.setTag(null);
        this.rv.setTag(null);
        // Links the root view to this binding, so a later lookup of the binding from the root
        // finds this instance.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-pass bit. Every view mask in executeBindings includes it, so
                // this one bit forces every view to be written. Assigning rather than OR-ing drops
                // other pending bits, which that pass covers anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one left by a setter whose rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rechargeRecordsViewModel == variableId) {
            setRechargeRecordsViewModel((com.torvevel.app.ui.wallet.viewmodel.RechargeRecordsViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else {
            // An id this layout does not declare is not stored, and the false result tells the
            // caller the value was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRechargeRecordsViewModel(@Nullable com.torvevel.app.ui.wallet.viewmodel.RechargeRecordsViewModel RechargeRecordsViewModel) {
        this.mRechargeRecordsViewModel = RechargeRecordsViewModel;
        synchronized(this) {
            // Bit 0x40 marks the model itself. Every model-field mask (0x141, 0x1c2, 0x144, 0x148,
            // 0x170, 0x174) contains it, so a new model re-reads all its fields and moves every
            // registration onto the new observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.rechargeRecordsViewModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x80 appears only in the RecyclerView mask 0x1c2, so a new adapter rebinds only
            // the list.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings: 0
        // popConditions, 1 observableList, 2 screenConditions, 3 showPop, 4 startTime, 5 endTime.
        // Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRechargeRecordsViewModelPopConditions((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeRechargeRecordsViewModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.wallet.itemmodel.RechargeRecordsItemViewModel>) object, fieldId);
            case 2 :
                return onChangeRechargeRecordsViewModelScreenConditions((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeRechargeRecordsViewModelShowPop((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeRechargeRecordsViewModelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRechargeRecordsViewModelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets one bit for its observable, from 0x1 for popConditions to 0x20 for
     * endTime, in local-id order.
     */
    private boolean onChangeRechargeRecordsViewModelPopConditions(androidx.databinding.ObservableField<java.lang.Integer> RechargeRecordsViewModelPopConditions, int fieldId) {
        // Only BR._all, a whole-value change, marks the field dirty. Other property ids from the
        // same observable are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeRecordsViewModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.wallet.itemmodel.RechargeRecordsItemViewModel> RechargeRecordsViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeRecordsViewModelScreenConditions(androidx.databinding.ObservableField<java.lang.Integer> RechargeRecordsViewModelScreenConditions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeRecordsViewModelShowPop(androidx.databinding.ObservableField<java.lang.Boolean> RechargeRecordsViewModelShowPop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeRecordsViewModelStartTime(androidx.databinding.ObservableField<java.lang.String> RechargeRecordsViewModelStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeRecordsViewModelEndTime(androidx.databinding.ObservableField<java.lang.String> RechargeRecordsViewModelEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while views
            // are being written sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so one pass uses a single model and adapter
        // even if a setter runs meanwhile.
        RechargeRecordsViewModel rechargeRecordsViewModel = mRechargeRecordsViewModel;
        BaseAdapter adapter = mAdapter;
        ObservableField<Integer> rechargeRecordsViewModelPopConditions;
        Integer rechargeRecordsViewModelPopConditionsGet;
        int popConditionsValue;
        boolean popConditionsIsAll;
        ItemBinding<RechargeRecordsItemViewModel> rechargeRecordsViewModelItemBinding;
        ObservableList<RechargeRecordsItemViewModel> rechargeRecordsViewModelObservableList;
        ObservableField<Integer> rechargeRecordsViewModelScreenConditions;
        Integer rechargeRecordsViewModelScreenConditionsGet;
        int monthTextColor;
        int showPopVisibility;
        int hidePopVisibility;
        boolean startTimeEmpty;
        String timeRangeText;
        BindingCommand rechargeRecordsViewModelScreenConditionCheck;
        BindingCommand rechargeRecordsViewModelScreenConditionMonth;
        ObservableField<String> rechargeRecordsViewModelEndTime;
        String rechargeRecordsViewModelEndTimeGet;

        // 0x1ff covers the nine request bits (six observables, model, adapter, full pass). If none
        // is set, only defaults are assigned. Bits above 0x100 are added only to this local copy,
        // as branch markers.
        if ((dirtyFlags & 0x1ffL) != 0) {
                // 0x141 means popConditions, the model or a full pass. Example: popConditions 0
                // gives popConditionsIsAll and marks 0x40000, which later selects the
                // wallet_all_profit label. Any other value marks 0x20000, which leads on to the
                // test for 1 in the second stage.
                if ((dirtyFlags & 0x141L) != 0) {
                        if (rechargeRecordsViewModel != null) {
                            rechargeRecordsViewModelPopConditions = rechargeRecordsViewModel.popConditions;
                        }
                        else {
                            rechargeRecordsViewModelPopConditions = null;
                        }
                        // Registering under id 0 makes a later popConditions change return as
                        // onFieldChange(0, ...), and a null field drops the previous listener.
                        updateRegistration(0, rechargeRecordsViewModelPopConditions);
                        if (rechargeRecordsViewModelPopConditions != null) {
                            rechargeRecordsViewModelPopConditionsGet = rechargeRecordsViewModelPopConditions.get();
                        }
                        else {
                            rechargeRecordsViewModelPopConditionsGet = null;
                        }
                        // safeUnbox turns a null Integer into 0, so a missing model or an unset
                        // field reads the same as the value 0.
                        popConditionsValue = ViewDataBinding.safeUnbox(rechargeRecordsViewModelPopConditionsGet);
                        popConditionsIsAll = popConditionsValue == 0;
                        if (popConditionsIsAll) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                }
                else {
                        rechargeRecordsViewModelPopConditions = null;
                        rechargeRecordsViewModelPopConditionsGet = null;
                        popConditionsValue = 0;
                        popConditionsIsAll = false;
                }
                // 0x1c2 adds the adapter bit 0x80, because the list, the item binding and the
                // adapter are passed to the RecyclerView together.
                if ((dirtyFlags & 0x1c2L) != 0) {
                        if (rechargeRecordsViewModel != null) {
                            rechargeRecordsViewModelObservableList = rechargeRecordsViewModel.observableList;
                            // itemBinding is read again whenever this block runs, but only the
                            // list is registered for changes.
                            rechargeRecordsViewModelItemBinding = rechargeRecordsViewModel.itemBinding;
                        }
                        else {
                            rechargeRecordsViewModelObservableList = null;
                            rechargeRecordsViewModelItemBinding = null;
                        }
                        updateRegistration(1, rechargeRecordsViewModelObservableList);
                }
                else {
                        rechargeRecordsViewModelObservableList = null;
                        rechargeRecordsViewModelItemBinding = null;
                }
                if ((dirtyFlags & 0x144L) != 0) {
                        if (rechargeRecordsViewModel != null) {
                            rechargeRecordsViewModelScreenConditions = rechargeRecordsViewModel.screenConditions;
                        }
                        else {
                            rechargeRecordsViewModelScreenConditions = null;
                        }
                        updateRegistration(2, rechargeRecordsViewModelScreenConditions);
                        if (rechargeRecordsViewModelScreenConditions != null) {
                            rechargeRecordsViewModelScreenConditionsGet = rechargeRecordsViewModelScreenConditions.get();
                        }
                        else {
                            rechargeRecordsViewModelScreenConditionsGet = null;
                        }
                        // screenConditions 0 gives mboundView1 the color_E0FA10 color, and any
                        // other value gives the text_hint color. The value 1 is tested again in
                        // the third stage for time-range visibility. A null field unboxes to 0.
                        boolean screenConditionsIsMonth = ViewDataBinding.safeUnbox(rechargeRecordsViewModelScreenConditionsGet) == 0;
                        if (screenConditionsIsMonth) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                        monthTextColor = getColorFromResource(mboundView1, screenConditionsIsMonth ? R.color.color_E0FA10 : R.color.text_hint);
                }
                else {
                        rechargeRecordsViewModelScreenConditions = null;
                        rechargeRecordsViewModelScreenConditionsGet = null;
                        monthTextColor = 0;
                }
                if ((dirtyFlags & 0x148L) != 0) {
                        ObservableField<Boolean> rechargeRecordsViewModelShowPop;
                        if (rechargeRecordsViewModel != null) {
                            rechargeRecordsViewModelShowPop = rechargeRecordsViewModel.showPop;
                        }
                        else {
                            rechargeRecordsViewModelShowPop = null;
                        }
                        updateRegistration(3, rechargeRecordsViewModelShowPop);
                        // A null field or a null value reads as false, so mboundView7 is the image
                        // shown by default.
                        boolean showPop = ViewDataBinding.safeUnbox(rechargeRecordsViewModelShowPop != null ? rechargeRecordsViewModelShowPop.get() : null);
                        if (showPop) {
                                dirtyFlags |= 0x400000L | 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L | 0x2000000L;
                        }
                        // mboundView6 shows while showPop
                        // is true, and mboundView7 while it is false.
                        showPopVisibility = showPop ? View.VISIBLE : View.GONE;
                        hidePopVisibility = showPop ? View.GONE : View.VISIBLE;
                }
                else {
                        hidePopVisibility = 0;
                        showPopVisibility = 0;
                }
                String startTimeText;
                // 0x174 also includes screenConditions (0x4) because that field takes part in
                // time-range visibility. The text itself is rebuilt only under 0x170.
                if ((dirtyFlags & 0x174L) != 0) {
                        ObservableField<String> rechargeRecordsViewModelStartTime;
                        if (rechargeRecordsViewModel != null) {
                            rechargeRecordsViewModelStartTime = rechargeRecordsViewModel.startTime;
                        }
                        else {
                            rechargeRecordsViewModelStartTime = null;
                        }
                        updateRegistration(4, rechargeRecordsViewModelStartTime);
                        String rechargeRecordsViewModelStartTimeGet;
                        if (rechargeRecordsViewModelStartTime != null) {
                            rechargeRecordsViewModelStartTimeGet = rechargeRecordsViewModelStartTime.get();
                        }
                        else {
                            rechargeRecordsViewModelStartTimeGet = null;
                        }
                        if ((dirtyFlags & 0x170L) != 0) {
                            // The start value, a string resource and then the end value are joined
                            // directly. By Java string concatenation, a null start or end is
                            // appended as the text null.
                            startTimeText = rechargeRecordsViewModelStartTimeGet + mboundView4.getResources().getString(R.string.course_live_username);
                        }
                        else {
                            startTimeText = null;
                        }
                        // An empty start marks 0x1000, and only that leads to reading endTime for
                        // the empty-range test. A non-empty start marks 0x800, and endTimeEmpty
                        // stays false, since the range cannot then be empty.
                        startTimeEmpty = TextUtils.isEmpty(rechargeRecordsViewModelStartTimeGet);
                        if (startTimeEmpty) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }
                else {
                        startTimeText = null;
                        startTimeEmpty = false;
                }
                if ((dirtyFlags & 0x170L) != 0) {
                        if (rechargeRecordsViewModel != null) {
                            rechargeRecordsViewModelEndTime = rechargeRecordsViewModel.endTime;
                        }
                        else {
                            rechargeRecordsViewModelEndTime = null;
                        }
                        updateRegistration(5, rechargeRecordsViewModelEndTime);
                        if (rechargeRecordsViewModelEndTime != null) {
                            rechargeRecordsViewModelEndTimeGet = rechargeRecordsViewModelEndTime.get();
                        }
                        else {
                            rechargeRecordsViewModelEndTimeGet = null;
                        }
                        timeRangeText = startTimeText + rechargeRecordsViewModelEndTimeGet;
                }
                else {
                        timeRangeText = null;
                        rechargeRecordsViewModelEndTimeGet = null;
                        rechargeRecordsViewModelEndTime = null;
                }
                // The two commands are plain fields, not observables, so they are replaced only
                // under the model or full bit. A null model leaves both click handlers null.
                if ((dirtyFlags & 0x140L) != 0 && rechargeRecordsViewModel != null) {
                        rechargeRecordsViewModelScreenConditionCheck = rechargeRecordsViewModel.screenConditionCheck;
                        rechargeRecordsViewModelScreenConditionMonth = rechargeRecordsViewModel.screenConditionMonth;
                }
                else {
                        rechargeRecordsViewModelScreenConditionMonth = null;
                        rechargeRecordsViewModelScreenConditionCheck = null;
                }
        }
        else {
                rechargeRecordsViewModelScreenConditionMonth = null;
                timeRangeText = null;
                rechargeRecordsViewModelScreenConditionCheck = null;
                rechargeRecordsViewModelEndTimeGet = null;
                rechargeRecordsViewModelItemBinding = null;
                rechargeRecordsViewModelPopConditions = null;
                rechargeRecordsViewModelScreenConditions = null;
                rechargeRecordsViewModelScreenConditionsGet = null;
                rechargeRecordsViewModelPopConditionsGet = null;
                rechargeRecordsViewModelEndTime = null;
                rechargeRecordsViewModelObservableList = null;
                hidePopVisibility = 0;
                startTimeEmpty = false;
                monthTextColor = 0;
                showPopVisibility = 0;
                popConditionsValue = 0;
                popConditionsIsAll = false;
        }
        boolean popConditionsIsAlipay;
        boolean endTimeEmpty;
        // Second stage, driven by the branch bits just set: 0x20000 (popConditions not 0) leads to
        // the test for 1, and 0x1000 (empty start) leads to the end-time test.
        if ((dirtyFlags & 0x21000L) != 0) {
                if ((dirtyFlags & 0x20000L) != 0) {
                        if (rechargeRecordsViewModel != null) {
                            rechargeRecordsViewModelPopConditions = rechargeRecordsViewModel.popConditions;
                        }
                        // When the model is null, the field and value carried over from the first
                        // stage are reused.
                        updateRegistration(0, rechargeRecordsViewModelPopConditions);
                        if (rechargeRecordsViewModelPopConditions != null) {
                            rechargeRecordsViewModelPopConditionsGet = rechargeRecordsViewModelPopConditions.get();
                        }
                        popConditionsValue = ViewDataBinding.safeUnbox(rechargeRecordsViewModelPopConditionsGet);
                        // The value 1 marks 0x10000000. Anything else marks 0x8000000, which leads
                        // on to the test for 2.
                        popConditionsIsAlipay = popConditionsValue == 1;
                        if (popConditionsIsAlipay) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                }
                else {
                        popConditionsIsAlipay = false;
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                        if (rechargeRecordsViewModel != null) {
                            rechargeRecordsViewModelEndTime = rechargeRecordsViewModel.endTime;
                        }
                        updateRegistration(5, rechargeRecordsViewModelEndTime);
                        // If the field is null, the value read in the first stage is tested
                        // instead.
                        endTimeEmpty = TextUtils.isEmpty(rechargeRecordsViewModelEndTime != null ? rechargeRecordsViewModelEndTime.get() : rechargeRecordsViewModelEndTimeGet);
                }
                else {
                        endTimeEmpty = false;
                }
        }
        else {
                endTimeEmpty = false;
                popConditionsIsAlipay = false;
        }
        // true when neither a start nor an end time is chosen
        boolean timeRangeEmpty;
        // Example: with start and end both empty, 0x400 and 0x1000000 are marked and the hint is
        // shown. If either one is non-empty, 0x200 and 0x800000 are marked instead.
        if ((dirtyFlags & 0x174L) != 0) {
                timeRangeEmpty = startTimeEmpty && endTimeEmpty;
                if (timeRangeEmpty) {
                        dirtyFlags |= 0x400L | 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x800000L;
                }
        }
        else {
                timeRangeEmpty = false;
        }
        boolean popConditionsIsWx;
        int timeRangeVisibility;
        // Third stage: 0x8000000 (value neither 0 nor 1) leads to the test for 2, and 0x200 or
        // 0x1000000 leads to reading screenConditions for time-range visibility.
        if ((dirtyFlags & 0x9000200L) != 0) {
                if ((dirtyFlags & 0x8000000L) != 0) {
                        if (rechargeRecordsViewModel != null) {
                            rechargeRecordsViewModelPopConditions = rechargeRecordsViewModel.popConditions;
                        }
                        updateRegistration(0, rechargeRecordsViewModelPopConditions);
                        popConditionsValue = ViewDataBinding.safeUnbox(rechargeRecordsViewModelPopConditions != null ? rechargeRecordsViewModelPopConditions.get() : rechargeRecordsViewModelPopConditionsGet);
                        popConditionsIsWx = popConditionsValue == 2;
                        if (popConditionsIsWx) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                }
                else {
                        popConditionsIsWx = false;
                }
                if ((dirtyFlags & 0x1000200L) != 0) {
                        if (rechargeRecordsViewModel != null) {
                            rechargeRecordsViewModelScreenConditions = rechargeRecordsViewModel.screenConditions;
                        }
                        updateRegistration(2, rechargeRecordsViewModelScreenConditions);
                        boolean screenConditionsIsCheck = ViewDataBinding.safeUnbox(rechargeRecordsViewModelScreenConditions != null ? rechargeRecordsViewModelScreenConditions.get() : rechargeRecordsViewModelScreenConditionsGet) == 1;
                        if ((dirtyFlags & 0x200L) != 0) {
                                dirtyFlags |= screenConditionsIsCheck ? 0x10000L : 0x8000L;
                        }
                        if ((dirtyFlags & 0x1000000L) != 0) {
                                dirtyFlags |= screenConditionsIsCheck ? 0x40000000L : 0x20000000L;
                        }
                        // A non-empty range shows its text only while screenConditions is 1.
                        // Example: start and end set with screenConditions 0 marks 0x200, and the
                        // check is false, so the result is GONE.
                        timeRangeVisibility = (dirtyFlags & 0x200L) != 0 && !screenConditionsIsCheck ? View.GONE : View.VISIBLE;
                }
                else {
                        timeRangeVisibility = 0;
                }
        }
        else {
                popConditionsIsWx = false;
                timeRangeVisibility = 0;
        }
        int timeRangeHintVisibility;
        // An empty range hides the range text and shows the hint mboundView3, overriding the
        // visibility computed in the third stage.
        if ((dirtyFlags & 0x174L) != 0) {
                if (timeRangeEmpty) {
                    timeRangeVisibility = View.GONE;
                }
                timeRangeHintVisibility = timeRangeEmpty ? View.VISIBLE : View.GONE;
        }
        else {
                timeRangeHintVisibility = 0;
                timeRangeVisibility = 0;
        }
        // popConditions: 0 all, 1 alipay, 2 wechat, 3 offline
        String popConditionText;
        // 0x80000 is marked only when the value is neither 0, 1 nor 2. The value 3 then gets the
        // recharge_offline label, and any other value gets the empty string resource.
        if ((dirtyFlags & 0x80000L) != 0) {
                boolean popConditionsIsOffline = popConditionsValue == 3;
                if (popConditionsIsOffline) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                popConditionText = popConditionView.getResources().getString(popConditionsIsOffline ? R.string.recharge_offline : R.string.empty);
        }
        else {
                popConditionText = null;
        }
        // The label is settled in reverse order of the tests, and each block keeps the label
        // unless its own branch bit says otherwise. Example: the value 2 marks 0x20000, 0x8000000
        // and 0x100000, so recharge_wx is set here and the two blocks below leave it. The value 1
        // lacks 0x8000000, so the label is nulled here and recharge_zfb is set next.
        if ((dirtyFlags & 0x8000000L) != 0) {
                if (popConditionsIsWx) {
                    popConditionText = popConditionView.getResources().getString(R.string.recharge_wx);
                }
        }
        else {
                popConditionText = null;
        }
        if ((dirtyFlags & 0x20000L) != 0) {
                if (popConditionsIsAlipay) {
                    popConditionText = popConditionView.getResources().getString(R.string.recharge_zfb);
                }
        }
        else {
                popConditionText = null;
        }
        // Saved because popConditionView is written only under this mask, so changes to other
        // fields leave the label as it is.
        long popConditionsDirty = dirtyFlags & 0x141L;
        if (popConditionsDirty != 0) {
                if (popConditionsIsAll) {
                    popConditionText = popConditionView.getResources().getString(R.string.wallet_all_profit);
                }
        }
        else {
                popConditionText = null;
        }

        // From here on each view is written only when a bit in its mask is set. For example, a
        // showPop change alone touches only mboundView6 and mboundView7.
        if ((dirtyFlags & 0x144L) != 0) {
            this.mboundView1.setTextColor(monthTextColor);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // mboundView1 runs the screenConditionMonth command on click and mboundView2 runs the
            // screenConditionCheck command. Both are rebound only under the model or full bit.
            ViewAdapter.onClickCommand(this.mboundView1, rechargeRecordsViewModelScreenConditionMonth, false);
            ViewAdapter.onClickCommand(this.mboundView2, rechargeRecordsViewModelScreenConditionCheck, false);
        }
        if ((dirtyFlags & 0x174L) != 0) {
            this.mboundView3.setVisibility(timeRangeHintVisibility);
            this.mboundView4.setVisibility(timeRangeVisibility);
        }
        if ((dirtyFlags & 0x170L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, timeRangeText);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            this.mboundView6.setVisibility(showPopVisibility);
            this.mboundView7.setVisibility(hidePopVisibility);
        }
        if (popConditionsDirty != 0) {
            TextViewBindingAdapter.setText(this.popConditionView, popConditionText);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The linear layout manager is set only on a full pass (0x100), since no model field
            // affects it.
            BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1c2L) != 0) {
            // Runs when the list, the model, the adapter or a full pass is dirty. A null model
            // passes a null list and a null item binding.
            BindingRecyclerViewAdapters.setAdapter(this.rv,
                    rechargeRecordsViewModelItemBinding, rechargeRecordsViewModelObservableList, adapter,
                    (BindingRecyclerViewAdapter.ItemIds)null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    /**
     * Starts with every bit set. The invalidateAll call in the constructor replaces this with
     * 0x100 before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
