/*
 * Binds a withdrawal-records screen to a WithdrawalRecordsViewModel and a BaseAdapter. It drives a
 * filter label whose colour and click command follow screenConditions, a clickable filter row, a
 * placeholder and a time-range label fed by startTime and endTime, two icons swapped by showPop, a
 * status label chosen from popConditions, and a RecyclerView fed by the model's itemBinding and
 * observableList. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads the model, and updates only the
 * views whose inputs changed. Each observable is registered under a fixed local id from 0 to 5,
 * and onFieldChange uses that id to pick which bit to set.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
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
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.wallet.itemmodel.WithdrawalRecordsItemViewModel;
import com.torvevel.app.ui.wallet.viewmodel.WithdrawalRecordsViewModel;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityWithdrawalRacordsBindingImpl extends ActivityWithdrawalRacordsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sIncludes is null because the layout includes no other layouts. This table gives slots 9
        // to 11 of the bindings array to three views that carry an id but no binding expression,
        // so mapBindings can place them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 9);
        sViewsWithIds.put(R.id.pop_condition, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;

    /**
     * Bits 0x1 to 0x100 mark which inputs changed. The value starts with every bit set until the
     * constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    public ActivityWithdrawalRacordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-slot array. Tagged views take
        // the index in their tag, and the views listed in sViewsWithIds take the slots given
        // there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawalRacordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots the base class reserves. It must cover local ids
        // 0 to 5, which updateRegistration and onFieldChange use.
        super(bindingComponent, root, 6
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[5]
            , (SmartRefreshLayout) bindings[11]
            , (RecyclerView) bindings[8]
            , (TitlebarView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker the layout used to find the view, so later binding
        // lookups do not mistake these views for unbound ones.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.popConditionView.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // The first full bind is scheduled here, so the views show model-derived values (or their
        // null defaults) before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x100 rather than OR-ing it in. That is enough because every mask
                // tested in executeBindings contains 0x100, so every view is rebound. The
                // RecyclerView layout manager is set only when this bit is present.
                mDirtyFlags = 0x100L;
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
        // Returns false for variable ids this layout does not declare, so callers can tell that
        // nothing was set.
        boolean variableSet = true;
        if (BR.withdrawalRecordsViewModel == variableId) {
            setWithdrawalRecordsViewModel((WithdrawalRecordsViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWithdrawalRecordsViewModel(@Nullable WithdrawalRecordsViewModel WithdrawalRecordsViewModel) {
        // The field is stored before the dirty bit is raised, so the rebind that follows reads the
        // new model. A null model is allowed: every read in executeBindings checks for null first.
        this.mWithdrawalRecordsViewModel = WithdrawalRecordsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.withdrawalRecordsViewModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument that executeBindings passed to updateRegistration for
        // that observable. The casts below rely on that pairing staying fixed.
        switch (localFieldId) {
            case 0 :
                return onChangeWithdrawalRecordsViewModelStartTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeWithdrawalRecordsViewModelPopConditions((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeWithdrawalRecordsViewModelShowPop((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeWithdrawalRecordsViewModelEndTime((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeWithdrawalRecordsViewModelScreenConditions((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeWithdrawalRecordsViewModelObservableList((ObservableList<WithdrawalRecordsItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWithdrawalRecordsViewModelStartTime(ObservableField<String> WithdrawalRecordsViewModelStartTime, int fieldId) {
        // BR._all means the whole observable changed. Other property ids are ignored and return
        // false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithdrawalRecordsViewModelPopConditions(ObservableField<Integer> WithdrawalRecordsViewModelPopConditions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithdrawalRecordsViewModelShowPop(ObservableField<Boolean> WithdrawalRecordsViewModelShowPop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithdrawalRecordsViewModelEndTime(ObservableField<String> WithdrawalRecordsViewModelEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithdrawalRecordsViewModelScreenConditions(ObservableField<Integer> WithdrawalRecordsViewModelScreenConditions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithdrawalRecordsViewModelObservableList(ObservableList<WithdrawalRecordsItemViewModel> WithdrawalRecordsViewModelObservableList, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives while bindings
        // run sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawalRecordsViewModel withdrawalRecordsViewModel = mWithdrawalRecordsViewModel;
        BaseAdapter adapter = mAdapter;
        boolean startTimeEmpty = false;
        String startTimeWithSeparator = null;
        ObservableField<Integer> popConditions = null;
        Integer popConditionsGet = null;
        int popConditionsValue = 0;
        boolean popConditionsAll = false;
        int mboundView6Visibility = 0;
        int mboundView7Visibility = 0;
        ObservableField<String> endTime = null;
        String endTimeGet = null;
        String timeRangeText = null;
        ObservableField<Integer> screenConditions = null;
        Integer screenConditionsGet = null;
        int mboundView1TextColor = 0;
        ItemBinding itemBinding = null;
        ObservableList observableList = null;
        BindingCommand screenConditionCheck = null;
        BindingCommand screenConditionMonth = null;

        // bits 0x1..0x20 are the observed fields, 0x40 the view model, 0x80 the adapter, 0x100 a full rebind
        if ((dirtyFlags & 0x1ffL) != 0) {
            // The mask 0x159 covers start time, end time, screen conditions, model and full
            // rebind, since all of them feed the placeholder and time-label visibility. Bits of
            // 0x2000000 and above are not observable bits. They record which side of a condition
            // was taken, so later steps evaluate lazily the way && and ?: would.
            if ((dirtyFlags & 0x159L) != 0) {
                ObservableField<String> startTime = null;
                String startTimeGet = null;
                if (withdrawalRecordsViewModel != null) {
                    startTime = withdrawalRecordsViewModel.startTime;
                }
                updateRegistration(0, startTime);
                if (startTime != null) {
                    startTimeGet = startTime.get();
                }
                startTimeEmpty = TextUtils.isEmpty(startTimeGet);
                // 0x4000000 means the start time is empty (null or ""). Only in that case is the
                // end time read below, mirroring a short-circuit && in the layout.
                if (startTimeEmpty) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
                if ((dirtyFlags & 0x149L) != 0) {
                    // The time label is the start time, then a string resource, then the end time.
                    // For example, start "2023-01-01" with the resource text "-" and end
                    // "2023-01-31" gives "2023-01-01-2023-01-31".
                    startTimeWithSeparator = startTimeGet + mboundView4.getResources().getString(R.string.course_live_username);
                }
            }
            // The list binding is redone when the list, the model or the adapter changes (0x20,
            // 0x40, 0x80) or on a full rebind. Registering id 5 makes list-level change
            // notifications reach onFieldChange.
            if ((dirtyFlags & 0x1e0L) != 0) {
                if (withdrawalRecordsViewModel != null) {
                    itemBinding = withdrawalRecordsViewModel.itemBinding;
                    observableList = withdrawalRecordsViewModel.observableList;
                }
                updateRegistration(5, observableList);
            }
            if ((dirtyFlags & 0x142L) != 0) {
                if (withdrawalRecordsViewModel != null) {
                    popConditions = withdrawalRecordsViewModel.popConditions;
                }
                updateRegistration(1, popConditions);
                if (popConditions != null) {
                    popConditionsGet = popConditions.get();
                }
                // safeUnbox turns a null Integer into 0, so a missing popConditions or null value
                // is treated as 0 and selects the "all" status text.
                popConditionsValue = ViewDataBinding.safeUnbox(popConditionsGet);
                popConditionsAll = popConditionsValue == 0;
                if (popConditionsAll) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                ObservableField<Boolean> showPop = null;
                if (withdrawalRecordsViewModel != null) {
                    showPop = withdrawalRecordsViewModel.showPop;
                }
                updateRegistration(2, showPop);
                // A null showPop field or value unboxes to false, which shows mboundView7 and
                // hides mboundView6.
                boolean showPopValue = ViewDataBinding.safeUnbox(showPop != null ? showPop.get() : null);
                if (showPopValue) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x800000L;
                }
                mboundView7Visibility = showPopValue ? View.GONE : View.VISIBLE;
                mboundView6Visibility = showPopValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x149L) != 0) {
                if (withdrawalRecordsViewModel != null) {
                    endTime = withdrawalRecordsViewModel.endTime;
                }
                updateRegistration(3, endTime);
                if (endTime != null) {
                    endTimeGet = endTime.get();
                }
                timeRangeText = startTimeWithSeparator + endTimeGet;
            }
            if ((dirtyFlags & 0x150L) != 0) {
                if (withdrawalRecordsViewModel != null) {
                    screenConditions = withdrawalRecordsViewModel.screenConditions;
                }
                updateRegistration(4, screenConditions);
                if (screenConditions != null) {
                    screenConditionsGet = screenConditions.get();
                }
                // The value 0 (including null) gets the highlight colour color_E0FA10, and any
                // other value gets text_hint. The bits set here are branch markers only.
                boolean screenConditionsMonth = ViewDataBinding.safeUnbox(screenConditionsGet) == 0;
                dirtyFlags |= screenConditionsMonth ? 0x10000000L : 0x8000000L;
                mboundView1TextColor = getColorFromResource(mboundView1,
                        screenConditionsMonth ? R.color.color_E0FA10 : R.color.text_hint);
            }
            // Both commands come from the model only when the model itself changed or on a full
            // rebind, because they are plain fields, not observables.
            if ((dirtyFlags & 0x140L) != 0 && withdrawalRecordsViewModel != null) {
                screenConditionCheck = withdrawalRecordsViewModel.screenConditionCheck;
                screenConditionMonth = withdrawalRecordsViewModel.screenConditionMonth;
            }
        }

        boolean popConditionsProcessing = false;
        boolean endTimeEmpty = false;
        // This block holds the deferred second steps of two chains. It runs when popConditions is
        // not 0 (0x8000) or the start time was empty (0x4000000).
        if ((dirtyFlags & 0x4008000L) != 0) {
            if ((dirtyFlags & 0x8000L) != 0) {
                if (withdrawalRecordsViewModel != null) {
                    popConditions = withdrawalRecordsViewModel.popConditions;
                }
                updateRegistration(1, popConditions);
                if (popConditions != null) {
                    popConditionsGet = popConditions.get();
                }
                popConditionsValue = ViewDataBinding.safeUnbox(popConditionsGet);
                // The value 1 selects the processing text. When it is not 1, 0x200000 passes
                // evaluation on to the check for 2 below.
                popConditionsProcessing = popConditionsValue == 1;
                if (popConditionsProcessing) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (withdrawalRecordsViewModel != null) {
                    endTime = withdrawalRecordsViewModel.endTime;
                }
                // endTime is registered again under id 3 here because this path can run without
                // the 0x149 block having read it.
                updateRegistration(3, endTime);
                if (endTime != null) {
                    endTimeGet = endTime.get();
                }
                // When the start time is not empty this line is skipped and endTimeEmpty stays
                // false, so the placeholder needs both times empty.
                endTimeEmpty = TextUtils.isEmpty(endTimeGet);
            }
        }

        boolean bothTimesEmpty = false;
        if ((dirtyFlags & 0x159L) != 0) {
            // Bits 0x1000 and 0x40000000 mark both times empty, and 0x800 and 0x20000000 mark the
            // other case. The visibility logic below reads them to pick which labels to show.
            bothTimesEmpty = startTimeEmpty && endTimeEmpty;
            if (bothTimesEmpty) {
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x40000000L;
            }
            else {
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x20000000L;
            }
        }

        boolean popConditionsSucceed = false;
        int mboundView4Visibility = 0;
        if ((dirtyFlags & 0x40200800L) != 0) {
            if ((dirtyFlags & 0x200000L) != 0) {
                if (withdrawalRecordsViewModel != null) {
                    popConditions = withdrawalRecordsViewModel.popConditions;
                }
                updateRegistration(1, popConditions);
                if (popConditions != null) {
                    popConditionsGet = popConditions.get();
                }
                popConditionsValue = ViewDataBinding.safeUnbox(popConditionsGet);
                // The value 2 selects the succeeded text. When it is not 2, 0x80000 defers to the
                // check for 3 below.
                popConditionsSucceed = popConditionsValue == 2;
                dirtyFlags |= popConditionsSucceed ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x40000800L) != 0) {
                if (withdrawalRecordsViewModel != null) {
                    screenConditions = withdrawalRecordsViewModel.screenConditions;
                }
                updateRegistration(4, screenConditions);
                if (screenConditions != null) {
                    screenConditionsGet = screenConditions.get();
                }
                // The value 1 for screenConditions counts as the custom filter. The time label is
                // shown only in this case, unless both times are empty.
                boolean screenConditionsCustom = ViewDataBinding.safeUnbox(screenConditionsGet) == 1;
                if ((dirtyFlags & 0x800L) != 0) {
                    dirtyFlags |= screenConditionsCustom ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x40000000L) != 0) {
                    dirtyFlags |= screenConditionsCustom ? 0x100000000L : 0x80000000L;
                }
                // Example: start "a", end "b" and screenConditions 0 give GONE. The same times
                // with screenConditions 1 give VISIBLE. When both times are empty (0x800 clear)
                // this yields VISIBLE, which the next block overrides to GONE.
                mboundView4Visibility = ((dirtyFlags & 0x800L) != 0 && !screenConditionsCustom) ? View.GONE : View.VISIBLE;
            }
        }

        int mboundView3Visibility = 0;
        // mboundView3 and mboundView4 are never visible together here: an empty range shows the
        // placeholder and hides the time label.
        if ((dirtyFlags & 0x159L) != 0) {
            if (bothTimesEmpty) {
                mboundView4Visibility = View.GONE;
            }
            mboundView3Visibility = bothTimesEmpty ? View.VISIBLE : View.GONE;
        }
        else {
            // This value is never applied, because the visibility updates below run only when
            // 0x159 is set.
            mboundView4Visibility = View.VISIBLE;
        }

        String popConditionText = null;
        // The final step of the status chain: 3 gives the failed text, and any other value (for
        // example 5) gives the resource R.string.empty.
        if ((dirtyFlags & 0x80000L) != 0) {
            boolean popConditionsFailed = popConditionsValue == 3;
            dirtyFlags |= popConditionsFailed ? 0x400L : 0x200L;
            popConditionText = popConditionView.getResources().getString(popConditionsFailed ? R.string.wallet_failed_profit : R.string.empty);
        }
        // The chain unwinds from the innermost check outward. Each else discards any text from a
        // step that was not reached. Traced for value 3: failed text is set, then kept because
        // succeed, processing and all are each false.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (popConditionsSucceed) {
                popConditionText = popConditionView.getResources().getString(R.string.wallet_succeed_profit);
            }
        }
        else {
            popConditionText = null;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (popConditionsProcessing) {
                popConditionText = popConditionView.getResources().getString(R.string.wallet_processing_profit);
            }
        }
        else {
            popConditionText = null;
        }
        // Value 0 ends here with the "all" text. Both else branches above have already nulled the
        // text, since 0x8000 and 0x200000 were never set.
        if ((dirtyFlags & 0x142L) != 0) {
            if (popConditionsAll) {
                popConditionText = popConditionView.getResources().getString(R.string.wallet_all_profit);
            }
        }
        else {
            popConditionText = null;
        }

        if ((dirtyFlags & 0x150L) != 0) {
            // Views are written only for the masks whose inputs changed. The same masks gated the
            // reads above, so no unread default is ever written.
            this.mboundView1.setTextColor(mboundView1TextColor);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The third argument false lets every click through to the command. A null command
            // follows whatever ViewAdapter.onClickCommand does with null.
            ViewAdapter.onClickCommand(this.mboundView1, screenConditionMonth, false);
            ViewAdapter.onClickCommand(this.mboundView2, screenConditionCheck, false);
        }
        if ((dirtyFlags & 0x159L) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x149L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, timeRangeText);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.popConditionView, popConditionText);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The layout manager is installed only on a full rebind, so it is not replaced when
            // the model or list changes later.
            BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1e0L) != 0) {
            // Null ItemIds and ViewHolderFactory leave item ids and view-holder creation to
            // BindingRecyclerViewAdapters' own behaviour. The given adapter receives the item
            // binding and list.
            BindingRecyclerViewAdapters.setAdapter(this.rv, itemBinding, observableList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
}
