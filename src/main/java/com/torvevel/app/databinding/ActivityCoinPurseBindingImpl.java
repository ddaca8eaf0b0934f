/*
 * Keeps a wallet screen's views in step with a CoinPurseViewModel. Its observable time range,
 * filter index, popup flag, type list, selected type index, income record and detail flag become
 * amount texts, visibilities, text colours, a type label and click commands. Setting the model, or
 * a change in one of its eight registered observables, ORs a bit into mDirtyFlags under the object
 * lock and asks for a rebind. executeBindings then takes and clears those bits, adds more bits
 * that record which branch each derived boolean took, and writes only the views whose inputs are
 * dirty. The constructor ends with invalidateAll, so the first pass binds every view.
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

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.wallet.entity.IncomeInfoEntity;
import com.torvevel.app.ui.wallet.entity.IncomeTypeEntity;
import com.torvevel.app.ui.wallet.viewmodel.CoinPurseViewModel;
import com.torvevel.app.utils.CommonUtil;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityCoinPurseBindingImpl extends ActivityCoinPurseBinding {

    /**
     * No included layouts, so mapBindings is given no include information.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; mapBindings finds them by id and stores
     * them at array slots 19 to 28, which the private constructor casts and hands to the
     * superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 19);
        sViewsWithIds.put(R.id.root_top_info, 20);
        sViewsWithIds.put(R.id.root_top, 21);
        sViewsWithIds.put(R.id.root_arrow, 22);
        sViewsWithIds.put(R.id.iv_arrow, 23);
        sViewsWithIds.put(R.id.cash, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.toolbar_text, 26);
        sViewsWithIds.put(R.id.viewPager, 27);
        sViewsWithIds.put(R.id.pop_condition, 28);
    }
    /**
     * Bits 0x1 to 0x80 mark the eight observables in the same order as the onFieldChange slots,
     * 0x100 marks a new view model and 0x200 marks invalidateAll. Bits from 0x400 up are never
     * stored in this field; they are set only on the local copy inside executeBindings. The
     * starting value of -1 marks every bit dirty until the constructor's invalidateAll replaces it
     * with 0x200.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows the available balance, the course_live_username string when the balance is null, or
     * the wallet_money_hide string while details are hidden.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Click target for the takeApplyList command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Visible only while showPop is true; mboundView13 is its opposite.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * The today filter: highlighted when screenConditions is 0 and bound to screenConditionToday.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * The month filter: highlighted when screenConditions is 1 and bound to screenConditionMonth.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Visible only when both startTime and endTime are empty.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Shows the start time, the course_live_username string and the end time, visible only for a
     * non-empty range with filter index 2.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Visible while showDetail is true; mboundView4 is visible while it is false.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Today's income, following the same null and hidden rules as mboundView1.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * The unsettled income, following the same null and hidden rules as mboundView1.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * The total income, following the same null and hidden rules as mboundView1.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the inflated root and fills a 29-slot array: slots 0 to 18 come from views
     * tagged for binding, slots 19 to 28 come from the id table above.
     */
    public ActivityCoinPurseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityCoinPurseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching cases 0 to 7 of onFieldChange and the
        // ids passed to updateRegistration.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.torvevel.app.weight.NoScrollViewPager) bindings[27]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once the view is captured, because mapBindings has
        // already used the tag to place the view in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // The type label view was captured by the superclass from the same array, so its tag is
        // cleared here as well.
        this.popConditionView.setTag(null);
        setRootTag(root);
        // Must run last, after every view field is set, because the rebind it requests reads those
        // fields.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x200 is part of every mask that executeBindings tests, so one bit
     * is enough to force every view to be rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit, including the startup value of -1, is still waiting for
     * executeBindings.
     */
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
        // BR.coinPurseViewModel is the same variable id passed to notifyPropertyChanged in setCoinPurseViewModel.
        // Any other id is reported as not set.
        if (BR.coinPurseViewModel == variableId) {
            setCoinPurseViewModel((com.torvevel.app.ui.wallet.viewmodel.CoinPurseViewModel) variable);
        }
        else {
            // Unknown ids leave the binding unchanged, and the caller learns this from the false
            // result.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is in every mask, so the next pass reads all fields and commands from the new
     * model and re-registers each of the eight slots against that model's observables. With a null
     * model, every value falls back to null, false or 0.
     */
    @Override
    public void setCoinPurseViewModel(@Nullable com.torvevel.app.ui.wallet.viewmodel.CoinPurseViewModel CoinPurseViewModel) {
        this.mCoinPurseViewModel = CoinPurseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.coinPurseViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings gave to updateRegistration; a slot
     * outside 0 to 7 returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCoinPurseViewModelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCoinPurseViewModelPopTypeList((androidx.databinding.ObservableList<com.torvevel.app.ui.wallet.entity.IncomeTypeEntity>) object, fieldId);
            case 2 :
                return onChangeCoinPurseViewModelScreenConditions((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeCoinPurseViewModelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCoinPurseViewModelShowPop((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeCoinPurseViewModelPopConditions((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeCoinPurseViewModelInComeData((androidx.databinding.ObservableField<com.torvevel.app.ui.wallet.entity.IncomeInfoEntity>) object, fieldId);
            case 7 :
                return onChangeCoinPurseViewModelShowDetail((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0: a whole-value change of startTime sets bit 0x1, which feeds the time-range text and
     * the empty-range visibility. Any other property id returns false and is ignored.
     */
    private boolean onChangeCoinPurseViewModelStartTime(androidx.databinding.ObservableField<java.lang.String> CoinPurseViewModelStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: a change to the type list sets bit 0x2, which recomputes whether any types exist and
     * what the type label shows.
     */
    private boolean onChangeCoinPurseViewModelPopTypeList(androidx.databinding.ObservableList<com.torvevel.app.ui.wallet.entity.IncomeTypeEntity> CoinPurseViewModelPopTypeList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: the filter index sets bit 0x4, which drives both filter text colours and the
     * custom-range visibility.
     */
    private boolean onChangeCoinPurseViewModelScreenConditions(androidx.databinding.ObservableField<java.lang.Integer> CoinPurseViewModelScreenConditions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: endTime sets bit 0x8, used by the time-range text and by the check for an empty
     * range.
     */
    private boolean onChangeCoinPurseViewModelEndTime(androidx.databinding.ObservableField<java.lang.String> CoinPurseViewModelEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: showPop sets bit 0x10, which toggles mboundView12 and mboundView13.
     */
    private boolean onChangeCoinPurseViewModelShowPop(androidx.databinding.ObservableField<java.lang.Boolean> CoinPurseViewModelShowPop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: popConditions sets bit 0x20, which picks the type whose name appears on the label.
     */
    private boolean onChangeCoinPurseViewModelPopConditions(androidx.databinding.ObservableField<java.lang.Integer> CoinPurseViewModelPopConditions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: the income record sets bit 0x40, which recomputes the four amount texts.
     */
    private boolean onChangeCoinPurseViewModelInComeData(androidx.databinding.ObservableField<com.torvevel.app.ui.wallet.entity.IncomeInfoEntity> CoinPurseViewModelInComeData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: showDetail sets bit 0x80, which toggles mboundView3 and mboundView4 and decides
     * whether the amounts are masked.
     */
    private boolean onChangeCoinPurseViewModelShowDetail(androidx.databinding.ObservableField<java.lang.Boolean> CoinPurseViewModelShowDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages: it reads the observables named by the dirty bits, derives texts,
     * colours and visibilities (adding branch bits to the local flags as it goes), and then writes
     * only the views whose masks match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so the whole pass works against one instance, even if the setter
        // runs meanwhile.
        CoinPurseViewModel coinPurseViewModel = mCoinPurseViewModel;
        BindingCommand showDetailFunction;
        BindingCommand screenConditionToday;
        BindingCommand screenConditionMonth;
        BindingCommand screenConditionCheck;
        BindingCommand takeApplyList;
        BindingCommand recharge;
        BindingCommand takeApply;
        ObservableList<IncomeTypeEntity> popTypeList;
        ObservableField<Integer> screenConditions;
        ObservableField<String> endTime;
        Integer screenConditionsGet;
        String endTimeGet;
        String timeRangeText;
        boolean startTimeIsEmpty;
        boolean hasPopTypes;
        boolean showDetailValue;
        int todayTextColor;
        int monthTextColor;
        int popOpenVisibility;
        int popClosedVisibility;
        int detailShownVisibility;
        int detailHiddenVisibility;

        // 0x3ff covers all ten stored bits; if none is set, every local falls to its default in
        // the else branch.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // The commands are plain fields rather than observables, so they are read only when
            // the model itself was replaced or everything was invalidated.
            if ((dirtyFlags & 0x300L) != 0 && coinPurseViewModel != null) {
                showDetailFunction = coinPurseViewModel.showDetailFunction;
                screenConditionToday = coinPurseViewModel.screenConditionToday;
                takeApplyList = coinPurseViewModel.takeApplyList;
                recharge = coinPurseViewModel.recharge;
                takeApply = coinPurseViewModel.takeApply;
                screenConditionMonth = coinPurseViewModel.screenConditionMonth;
                screenConditionCheck = coinPurseViewModel.screenConditionCheck;
            } else {
                showDetailFunction = null;
                screenConditionToday = null;
                screenConditionMonth = null;
                screenConditionCheck = null;
                takeApplyList = null;
                recharge = null;
                takeApply = null;
            }
            String timeRangeStart;
            // 0x30d is startTime, screenConditions and endTime plus the two model bits, which are
            // all the inputs of the time-range row.
            if ((dirtyFlags & 0x30dL) != 0) {
                ObservableField<String> startTime;
                if (coinPurseViewModel != null) {
                    startTime = coinPurseViewModel.startTime;
                } else {
                    startTime = null;
                }
                // Registers startTime in slot 0, so later set calls on it reach onFieldChange case
                // 0.
                updateRegistration(0, startTime);
                String startTimeGet;
                if (startTime != null) {
                    startTimeGet = startTime.get();
                } else {
                    startTimeGet = null;
                }
                startTimeIsEmpty = TextUtils.isEmpty(startTimeGet);
                // 0x80000 records an empty start time and is what later makes the pass check
                // whether the end time is empty too; 0x40000 records a non-empty one.
                dirtyFlags |= startTimeIsEmpty ? 0x80000L : 0x40000L;
                // start time followed by the separator resource
                timeRangeStart = (dirtyFlags & 0x309L) != 0
                        ? startTimeGet + mboundView18.getResources().getString(R.string.course_live_username) : null;
            } else {
                timeRangeStart = null;
                startTimeIsEmpty = false;
            }
            // 0x322 is popTypeList, popConditions and the model bits; both the list and the
            // selected index affect the label.
            if ((dirtyFlags & 0x322L) != 0) {
                if (coinPurseViewModel != null) {
                    popTypeList = coinPurseViewModel.popTypeList;
                } else {
                    popTypeList = null;
                }
                updateRegistration(1, popTypeList);
                // A null list counts as size 0, so it is treated like an empty one.
                hasPopTypes = (popTypeList != null ? popTypeList.size() : 0) > 0;
                // 0x800000 (types present) later enables the lookup of the selected type's name;
                // 0x400000 leads to the R.string.empty label.
                dirtyFlags |= hasPopTypes ? 0x800000L : 0x400000L;
            } else {
                popTypeList = null;
                hasPopTypes = false;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (coinPurseViewModel != null) {
                    screenConditions = coinPurseViewModel.screenConditions;
                } else {
                    screenConditions = null;
                }
                updateRegistration(2, screenConditions);
                if (screenConditions != null) {
                    screenConditionsGet = screenConditions.get();
                } else {
                    screenConditionsGet = null;
                }
                // safeUnbox turns a null index into 0. For example, a null screenConditions
                // highlights the today filter with color_E0FA10 and gives the month filter
                // text_hint.
                int screenCondition = ViewDataBinding.safeUnbox(screenConditionsGet);
                boolean todaySelected = screenCondition == 0;
                boolean monthSelected = screenCondition == 1;
                dirtyFlags |= todaySelected ? 0x200000000L : 0x100000000L;
                dirtyFlags |= monthSelected ? 0x800L : 0x400L;
                todayTextColor = getColorFromResource(mboundView14,
                        todaySelected ? R.color.color_E0FA10 : R.color.text_hint);
                monthTextColor = getColorFromResource(mboundView15,
                        monthSelected ? R.color.color_E0FA10 : R.color.text_hint);
            } else {
                screenConditions = null;
                screenConditionsGet = null;
                todayTextColor = 0;
                monthTextColor = 0;
            }
            // 0x309 is startTime, endTime and the model bits, which are all the inputs of the
            // joined range text.
            if ((dirtyFlags & 0x309L) != 0) {
                if (coinPurseViewModel != null) {
                    endTime = coinPurseViewModel.endTime;
                } else {
                    endTime = null;
                }
                updateRegistration(3, endTime);
                if (endTime != null) {
                    endTimeGet = endTime.get();
                } else {
                    endTimeGet = null;
                }
                // Example: with both times set, the text is the start time, then the
                // course_live_username string, then the end time, all concatenated.
                timeRangeText = timeRangeStart + endTimeGet;
            } else {
                timeRangeText = null;
                endTimeGet = null;
                endTime = null;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<Boolean> showPop;
                if (coinPurseViewModel != null) {
                    showPop = coinPurseViewModel.showPop;
                } else {
                    showPop = null;
                }
                updateRegistration(4, showPop);
                // A null field or a null value unboxes to false, which shows mboundView13 and
                // hides mboundView12.
                boolean showPopValue = ViewDataBinding.safeUnbox(showPop != null ? showPop.get() : null);
                if (showPopValue) {
                    dirtyFlags |= 0x8000000L | 0x800000000L;
                } else {
                    dirtyFlags |= 0x4000000L | 0x400000000L;
                }
                popClosedVisibility = showPopValue ? View.GONE : View.VISIBLE;
                popOpenVisibility = showPopValue ? View.VISIBLE : View.GONE;
            } else {
                popOpenVisibility = 0;
                popClosedVisibility = 0;
            }
            // 0x3c0 also includes inComeData, because the amount texts depend on showDetailValue
            // even when only the income record changed.
            if ((dirtyFlags & 0x3c0L) != 0) {
                ObservableField<Boolean> showDetail;
                if (coinPurseViewModel != null) {
                    showDetail = coinPurseViewModel.showDetail;
                } else {
                    showDetail = null;
                }
                updateRegistration(7, showDetail);
                showDetailValue = ViewDataBinding.safeUnbox(showDetail != null ? showDetail.get() : null);
                // 0x380 (showDetail or the model) limits the branch bits for the two detail icons
                // to passes in which those icons are rewritten.
                if ((dirtyFlags & 0x380L) != 0) {
                    if (showDetailValue) {
                        dirtyFlags |= 0x8000L | 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x4000L | 0x100000000000L;
                    }
                }
                // These four bits each enable reading one amount below: unsettled, total,
                // available and today's income. With details hidden, none of the amounts is read.
                if (showDetailValue) {
                    dirtyFlags |= 0x20000000L | 0x8000000000L | 0x20000000000L | 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x10000000L | 0x4000000000L | 0x10000000000L | 0x1000000000000L;
                }
                if ((dirtyFlags & 0x380L) != 0) {
                    detailShownVisibility = showDetailValue ? View.VISIBLE : View.GONE;
                    detailHiddenVisibility = showDetailValue ? View.GONE : View.VISIBLE;
                } else {
                    detailShownVisibility = 0;
                    detailHiddenVisibility = 0;
                }
            } else {
                showDetailValue = false;
                detailShownVisibility = 0;
                detailHiddenVisibility = 0;
            }
        } else {
            screenConditionToday = null;
            screenConditionMonth = null;
            takeApplyList = null;
            screenConditionCheck = null;
            showDetailFunction = null;
            recharge = null;
            takeApply = null;
            popTypeList = null;
            screenConditions = null;
            screenConditionsGet = null;
            endTime = null;
            timeRangeText = null;
            endTimeGet = null;
            showDetailValue = false;
            popClosedVisibility = 0;
            popOpenVisibility = 0;
            startTimeIsEmpty = false;
            hasPopTypes = false;
            detailHiddenVisibility = 0;
            detailShownVisibility = 0;
            todayTextColor = 0;
            monthTextColor = 0;
        }

        Double availableBalance;
        boolean availableBalanceIsNull;
        Double totalIncome;
        boolean totalIncomeIsNull;
        Double todayIncome;
        boolean todayIncomeIsNull;
        Double unSettleAccountIncome;
        boolean unSettleAccountIncomeIsNull;
        boolean endTimeIsEmpty;
        String popConditionName;
        // The mask combines the four shown-amount bits, the types-present bit 0x800000 and the
        // empty-start bit 0x80000.
        if ((dirtyFlags & 0x2028020880000L) != 0) {
            // endTime is read again here because this branch can be reached when only
            // screenConditions changed, and in that case the earlier 0x309 branch did not load
            // endTime.
            if ((dirtyFlags & 0x80000L) != 0) {
                if (coinPurseViewModel != null) {
                    endTime = coinPurseViewModel.endTime;
                }
                updateRegistration(3, endTime);
                // Computed only when the start time is empty; otherwise endTimeIsEmpty stays
                // false, so the range counts as empty only when both ends are empty.
                endTimeIsEmpty = TextUtils.isEmpty(endTime != null ? endTime.get() : endTimeGet);
            } else {
                endTimeIsEmpty = false;
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                ObservableField<Integer> popConditions;
                if (coinPurseViewModel != null) {
                    popConditions = coinPurseViewModel.popConditions;
                } else {
                    popConditions = null;
                }
                updateRegistration(5, popConditions);
                // A null index unboxes to 0, which selects the first type. The index has to lie
                // within popTypeList, because it is passed straight to get.
                int popCondition = ViewDataBinding.safeUnbox(popConditions != null ? popConditions.get() : null);
                IncomeTypeEntity selectedType;
                if (popTypeList != null) {
                    selectedType = popTypeList.get(popCondition);
                } else {
                    selectedType = null;
                }
                if (selectedType != null) {
                    popConditionName = selectedType.getName();
                } else {
                    popConditionName = null;
                }
            } else {
                popConditionName = null;
            }
            if ((dirtyFlags & 0x2028020000000L) != 0) {
                ObservableField<IncomeInfoEntity> inComeData;
                if (coinPurseViewModel != null) {
                    inComeData = coinPurseViewModel.inComeData;
                } else {
                    inComeData = null;
                }
                updateRegistration(6, inComeData);
                IncomeInfoEntity inComeDataGet;
                if (inComeData != null) {
                    inComeDataGet = inComeData.get();
                } else {
                    inComeDataGet = null;
                }
                // 0x20000000000 means details are shown, so the balance is read only when it will
                // be displayed.
                if ((dirtyFlags & 0x20000000000L) != 0) {
                    if (inComeDataGet != null) {
                        availableBalance = inComeDataGet.getAvailableBalance();
                    } else {
                        availableBalance = null;
                    }
                    availableBalanceIsNull = availableBalance == null;
                    // 0x10000 (non-null) enables formatting the balance; 0x20000 leads to the
                    // course_live_username fallback.
                    dirtyFlags |= availableBalanceIsNull ? 0x20000L : 0x10000L;
                } else {
                    availableBalance = null;
                    availableBalanceIsNull = false;
                }
                if ((dirtyFlags & 0x8000000000L) != 0) {
                    if (inComeDataGet != null) {
                        totalIncome = inComeDataGet.getTotalIncome();
                    } else {
                        totalIncome = null;
                    }
                    totalIncomeIsNull = totalIncome == null;
                    // 0x40000000 (non-null total) enables formatting; 0x80000000 leads to the
                    // fallback text.
                    dirtyFlags |= totalIncomeIsNull ? 0x80000000L : 0x40000000L;
                } else {
                    totalIncome = null;
                    totalIncomeIsNull = false;
                }
                if ((dirtyFlags & 0x2000000000000L) != 0) {
                    if (inComeDataGet != null) {
                        todayIncome = inComeDataGet.getToadyIncome();
                    } else {
                        todayIncome = null;
                    }
                    todayIncomeIsNull = todayIncome == null;
                    // 0x400000000000 (non-null) enables formatting today's income; 0x800000000000
                    // leads to the fallback text.
                    dirtyFlags |= todayIncomeIsNull ? 0x800000000000L : 0x400000000000L;
                } else {
                    todayIncome = null;
                    todayIncomeIsNull = false;
                }
                if ((dirtyFlags & 0x20000000L) != 0) {
                    if (inComeDataGet != null) {
                        unSettleAccountIncome = inComeDataGet.getUnSettleAccountIncome();
                    } else {
                        unSettleAccountIncome = null;
                    }
                    unSettleAccountIncomeIsNull = unSettleAccountIncome == null;
                    // 0x1000 (non-null) enables formatting the unsettled income; 0x2000 leads to
                    // the fallback text.
                    dirtyFlags |= unSettleAccountIncomeIsNull ? 0x2000L : 0x1000L;
                } else {
                    unSettleAccountIncome = null;
                    unSettleAccountIncomeIsNull = false;
                }
            } else {
                unSettleAccountIncome = null;
                availableBalance = null;
                totalIncome = null;
                todayIncome = null;
                availableBalanceIsNull = false;
                totalIncomeIsNull = false;
                todayIncomeIsNull = false;
                unSettleAccountIncomeIsNull = false;
            }
        } else {
            popConditionName = null;
            unSettleAccountIncome = null;
            availableBalance = null;
            totalIncome = null;
            todayIncome = null;
            endTimeIsEmpty = false;
            availableBalanceIsNull = false;
            totalIncomeIsNull = false;
            todayIncomeIsNull = false;
            unSettleAccountIncomeIsNull = false;
        }

        boolean timeRangeIsEmpty;
        if ((dirtyFlags & 0x30dL) != 0) {
            // Example: an empty start and an empty end give true, which shows mboundView17 and
            // hides mboundView18; a non-empty start gives false without the end time being
            // checked.
            timeRangeIsEmpty = startTimeIsEmpty && endTimeIsEmpty;
            if (timeRangeIsEmpty) {
                dirtyFlags |= 0x2000000L | 0x2000000000L;
            } else {
                dirtyFlags |= 0x1000000L | 0x1000000000L;
            }
        } else {
            timeRangeIsEmpty = false;
        }
        if ((dirtyFlags & 0x322L) != 0) {
            // With no types, the label shows the R.string.empty resource instead of a type name.
            if (!hasPopTypes) {
                popConditionName = popConditionView.getResources().getString(R.string.empty);
            }
        } else {
            popConditionName = null;
        }
        // amounts are stored in cents
        String availableBalanceText = (dirtyFlags & 0x10000L) != 0
                ? CommonUtil.formatDoubleDef((availableBalance != null ? availableBalance.doubleValue() : 0.0) / 100.0)
                : null;
        // Example: a total of 12345.0 passes 123.45 to CommonUtil.formatDoubleDef. Each of the
        // four amount texts is formatted only when its non-null bit is set.
        String totalIncomeText = (dirtyFlags & 0x40000000L) != 0
                ? CommonUtil.formatDoubleDef((totalIncome != null ? totalIncome.doubleValue() : 0.0) / 100.0)
                : null;
        String unSettleAccountIncomeText = (dirtyFlags & 0x1000L) != 0
                ? CommonUtil.formatDoubleDef((unSettleAccountIncome != null ? unSettleAccountIncome.doubleValue() : 0.0) / 100.0)
                : null;
        String todayIncomeText = (dirtyFlags & 0x400000000000L) != 0
                ? CommonUtil.formatDoubleDef((todayIncome != null ? todayIncome.doubleValue() : 0.0) / 100.0)
                : null;

        int customRangeVisibility;
        // Reached from either outcome of the empty-range test (bit 0x1000000000 for non-empty,
        // 0x2000000 for empty), so it runs whenever the time-range row is dirty.
        if ((dirtyFlags & 0x1002000000L) != 0) {
            if (coinPurseViewModel != null) {
                // screenConditions is read again because the 0x304 branch that loads it may have
                // been skipped when only startTime or endTime changed.
                screenConditions = coinPurseViewModel.screenConditions;
            }
            updateRegistration(2, screenConditions);
            // Filter index 2 is the case that allows the range text to show.
            boolean customSelected = ViewDataBinding.safeUnbox(
                    screenConditions != null ? screenConditions.get() : screenConditionsGet) == 2;
            if ((dirtyFlags & 0x1000000000L) != 0) {
                dirtyFlags |= customSelected ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                dirtyFlags |= customSelected ? 0x80000000000L : 0x40000000000L;
            }
            // Example: a non-empty range with index 0 gives GONE; the same range with index 2
            // gives VISIBLE.
            if ((dirtyFlags & 0x1000000000L) != 0 && !customSelected) {
                customRangeVisibility = View.GONE;
            } else {
                customRangeVisibility = View.VISIBLE;
            }
        } else {
            customRangeVisibility = 0;
        }

        // A shown but null amount falls back to the course_live_username string in place of a
        // formatted number.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (unSettleAccountIncomeIsNull) {
                unSettleAccountIncomeText = mboundView6.getResources().getString(R.string.course_live_username);
            }
        } else {
            unSettleAccountIncomeText = null;
        }
        if ((dirtyFlags & 0x20000000000L) != 0) {
            if (availableBalanceIsNull) {
                availableBalanceText = mboundView1.getResources().getString(R.string.course_live_username);
            }
        } else {
            availableBalanceText = null;
        }
        int emptyRangeVisibility;
        int timeRangeVisibility;
        if ((dirtyFlags & 0x30dL) != 0) {
            emptyRangeVisibility = timeRangeIsEmpty ? View.VISIBLE : View.GONE;
            // An empty range hides the text whatever the filter index is; otherwise the text
            // follows the custom-range result.
            timeRangeVisibility = timeRangeIsEmpty ? View.GONE : customRangeVisibility;
        } else {
            emptyRangeVisibility = 0;
            timeRangeVisibility = 0;
        }
        if ((dirtyFlags & 0x8000000000L) != 0) {
            if (totalIncomeIsNull) {
                totalIncomeText = mboundView7.getResources().getString(R.string.course_live_username);
            }
        } else {
            totalIncomeText = null;
        }
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            if (todayIncomeIsNull) {
                todayIncomeText = mboundView5.getResources().getString(R.string.course_live_username);
            }
        } else {
            todayIncomeText = null;
        }

        String availableBalanceShown;
        String todayIncomeShown;
        if ((dirtyFlags & 0x3c0L) != 0) {
            // hidden amounts are masked
            if (!showDetailValue) {
                unSettleAccountIncomeText = mboundView6.getResources().getString(R.string.wallet_money_hide);
            }
            if (!showDetailValue) {
                totalIncomeText = mboundView7.getResources().getString(R.string.wallet_money_hide);
            }
            // When hidden, all four amounts are replaced by wallet_money_hide, so neither null nor
            // real values are displayed.
            availableBalanceShown = showDetailValue
                    ? availableBalanceText : mboundView1.getResources().getString(R.string.wallet_money_hide);
            todayIncomeShown = showDetailValue
                    ? todayIncomeText : mboundView5.getResources().getString(R.string.wallet_money_hide);
        } else {
            availableBalanceShown = null;
            todayIncomeShown = null;
            unSettleAccountIncomeText = null;
            totalIncomeText = null;
        }

        // The four amount texts are written together, because both inComeData and showDetail feed
        // every one of them.
        if ((dirtyFlags & 0x3c0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, availableBalanceShown);
            TextViewBindingAdapter.setText(this.mboundView5, todayIncomeShown);
            TextViewBindingAdapter.setText(this.mboundView6, unSettleAccountIncomeText);
            TextViewBindingAdapter.setText(this.mboundView7, totalIncomeText);
        }
        // Click commands are rebound only with a new model or a full invalidation; replacing a
        // command field inside the model triggers no rebind.
        if ((dirtyFlags & 0x300L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView10, takeApplyList, false);
            ViewAdapter.onClickCommand(this.mboundView14, screenConditionToday, false);
            ViewAdapter.onClickCommand(this.mboundView15, screenConditionMonth, false);
            ViewAdapter.onClickCommand(this.mboundView16, screenConditionCheck, false);
            ViewAdapter.onClickCommand(this.mboundView2, showDetailFunction, false);
            ViewAdapter.onClickCommand(this.mboundView8, recharge, false);
            ViewAdapter.onClickCommand(this.mboundView9, takeApply, false);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.mboundView12.setVisibility(popOpenVisibility);
            this.mboundView13.setVisibility(popClosedVisibility);
        }
        // Both colours are rewritten whenever the filter index changes, so exactly one of index 0
        // or 1 is highlighted and any other index highlights neither.
        if ((dirtyFlags & 0x304L) != 0) {
            this.mboundView14.setTextColor(todayTextColor);
            this.mboundView15.setTextColor(monthTextColor);
        }
        // The empty-range hint and the range text share the 0x30d inputs, so their visibilities
        // are set together.
        if ((dirtyFlags & 0x30dL) != 0) {
            this.mboundView17.setVisibility(emptyRangeVisibility);
            this.mboundView18.setVisibility(timeRangeVisibility);
        }
        if ((dirtyFlags & 0x309L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, timeRangeText);
        }
        // Exactly one of the two detail icons is visible after each write.
        if ((dirtyFlags & 0x380L) != 0) {
            this.mboundView3.setVisibility(detailShownVisibility);
            this.mboundView4.setVisibility(detailHiddenVisibility);
        }
        // The label shows either the selected type's name or the R.string.empty text, depending on
        // whether any types exist.
        if ((dirtyFlags & 0x322L) != 0) {
            TextViewBindingAdapter.setText(this.popConditionView, popConditionName);
        }
    }
}
