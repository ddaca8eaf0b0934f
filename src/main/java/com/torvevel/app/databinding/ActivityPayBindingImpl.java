/*
 * Binds the pay screen's views to a PayViewModel. It fills in the course name and price, the check
 * icons for the selected pay type, the wallet balance and tips, the agreement toggle, the click
 * commands, and the pay button text that switches between a price and an account action. It
 * watches three observable fields of the view model: the agreement Boolean, the PayEntity being
 * paid for and the PayGradeEntity with wallet data. setPayViewModel and the field callbacks only
 * set bits in mDirtyFlags and ask for a rebind: 0x1, 0x2 and 0x4 for the three fields, 0x8 for the
 * view model and 0x10 for a full refresh. executeBindings later takes those bits and recomputes
 * just the view groups they touch, adding higher bits as it goes to remember which side of each
 * condition was taken.
 */
package com.torvevel.app.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.pay.entity.PayEntity;
import com.torvevel.app.ui.pay.entity.PayGradeEntity;
import com.torvevel.app.ui.pay.viewmodel.PayViewModel;
import com.torvevel.app.utils.CommonUtil;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * The base ActivityPayBinding constructor receives thirteen views that the rest of the page
 * reaches by name, such as the title bar, the payment rows, the pay button and the tips container.
 * The other bound views stay private here because only executeBindings writes to them.
 */
public class ActivityPayBindingImpl extends ActivityPayBinding   {

    /**
     * No layouts are included through include tags, so mapBindings gets null for this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; they are mapped by id into the slots after
     * the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 23 to 29 follow the 23 tagged views in slots 0 to 22, giving the 30 slots that
        // mapBindings is asked for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 23);
        sViewsWithIds.put(R.id.root_wx_line, 24);
        sViewsWithIds.put(R.id.offline_line, 25);
        sViewsWithIds.put(R.id.small_change_line, 26);
        sViewsWithIds.put(R.id.un_open_title, 27);
        sViewsWithIds.put(R.id.goto_open_account, 28);
        sViewsWithIds.put(R.id.course_tips, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Entry point used when inflating: mapBindings walks the root and fills a 30-slot array that
     * the private constructor then unpacks by index.
     */
    public ActivityPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 must stay equal to the highest slot number plus one, or the lookups of
        // bindings[29] and below fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can listen to. It matches the
        // local field ids 0, 1 and 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[24]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[26]
            , (com.torvevel.app.weight.TitlebarView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that was used to find this view during mapping, so the tag no
        // longer carries binding data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.offlineContainer.setTag(null);
        this.pay.setTag(null);
        this.rootWx.setTag(null);
        this.rootZfb.setTag(null);
        this.smallChangeContainer.setTag(null);
        this.tipsContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first pass to bind every view group, because no field has reported a change
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x10 appears in every group mask that executeBindings tests
                // (0x18, 0x19, 0x1a, 0x1c, 0x1e). Assigning it instead of OR-ing it therefore
                // loses no pending work.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change arrived that executeBindings has not yet taken and
            // cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the payViewModel variable belongs to this layout. Any other id returns false so the
        // caller can tell the variable was not applied.
        if (BR.payViewModel == variableId) {
            setPayViewModel((PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model does not detach the old observable fields here; the next pass moves
     * each registration to the new model's fields through updateRegistration.
     */
    public void setPayViewModel(@Nullable PayViewModel PayViewModel) {
        this.mPayViewModel = PayViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every group mask, so a new view model redraws all views and
            // reloads the click commands.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding itself that the variable changed; this is separate
        // from the view rebind requested next.
        notifyPropertyChanged(BR.payViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the agreement flag, 1 the pay
        // entity and 2 the pay grade. A true result tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePayViewModelObservableFieldAgree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePayViewModelPayEntityObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.pay.entity.PayEntity>) object, fieldId);
            case 2 :
                return onChangePayViewModelObservableFieldPayGrade((androidx.databinding.ObservableField<com.torvevel.app.ui.pay.entity.PayGradeEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayViewModelObservableFieldAgree(androidx.databinding.ObservableField<java.lang.Boolean> PayViewModelObservableFieldAgree, int fieldId) {
        // ObservableField reports a new value with BR._all. Other ids are ignored and do not
        // schedule a pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayViewModelPayEntityObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.pay.entity.PayEntity> PayViewModelPayEntityObservableField, int fieldId) {
        // Bit 0x2 feeds the masks 0x1a (course name, price, icons) and 0x1e (pay button text).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayViewModelObservableFieldPayGrade(androidx.databinding.ObservableField<com.torvevel.app.ui.pay.entity.PayGradeEntity> PayViewModelObservableFieldPayGrade, int fieldId) {
        // Bit 0x4 feeds the masks 0x1c (balance, tips, account rows, limit warnings) and 0x1e (pay
        // button text).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once so the whole pass uses one object even if setPayViewModel
        // runs meanwhile.
        PayViewModel payViewModel = mPayViewModel;
        PayEntity payEntity;
        int payTypeNineIcon;
        int payTypeOneIcon;
        BindingCommand payViewModelAgreeClick;
        String courseNameText;
        boolean payGradeIsNull;
        double withdrawableBalance;
        double price;
        boolean payGradeNotNull;
        String coursePriceText;
        PayGradeEntity payGrade;
        int payType;
        int mboundView13Visibility;
        BindingCommand payViewModelSmallChangePay;
        BindingCommand payViewModelZfbPay;
        BindingCommand payViewModelWxPay;
        int payTypeThreeIcon;
        boolean payTypeIsThree;
        int payTypeTwoIcon;
        BindingCommand payViewModelOfflinePay;
        int mboundView22Visibility;
        int mboundView21Visibility;
        String withdrawableBalanceText;
        ObservableField<PayEntity> payViewModelPayEntityObservableField;
        ObservableField<PayGradeEntity> payViewModelObservableFieldPayGrade;

        // Stage one runs only if one of the five input bits is set. Otherwise every derived value
        // keeps its default, and no write-out test at the end passes, so the views stay as they
        // are.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The agreement group depends on the agreement field, the view model and a full
            // refresh, which together make the mask 0x19.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<Boolean> payViewModelObservableFieldAgree;
                if (payViewModel != null) {
                    // read PayViewModel.observableFieldAgree
                    payViewModelObservableFieldAgree = payViewModel.observableFieldAgree;
                } else {
                    payViewModelObservableFieldAgree = null;
                }
                // Moves listener slot 0 to the current field object, or drops it when the field is
                // null, so later set calls on the field reach
                // onChangePayViewModelObservableFieldAgree.
                updateRegistration(0, payViewModelObservableFieldAgree);
                // ViewDataBinding.safeUnbox turns a null Boolean into false. With no view model or
                // an unset field, the toggle shows view 22 and hides view 21.
                boolean agreed = ViewDataBinding.safeUnbox(payViewModelObservableFieldAgree != null
                        ? payViewModelObservableFieldAgree.get() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= agreed ? 65536L : 32768L;
                }
                // Views 21 and 22 are always opposite: agreeing shows 21 and hides 22.
                mboundView21Visibility = agreed ? View.VISIBLE : View.GONE;
                boolean notAgreed = !agreed;
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= notAgreed ? 72057594037927936L : 36028797018963968L;
                }
                mboundView22Visibility = notAgreed ? View.VISIBLE : View.GONE;
            } else {
                // These defaults never reach the views, because the write-out for views 21 and 22
                // uses the same 0x19 test.
                mboundView21Visibility = 0;
                mboundView22Visibility = 0;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (payViewModel != null) {
                    // read PayViewModel.payEntityObservableField
                    payViewModelPayEntityObservableField = payViewModel.payEntityObservableField;
                } else {
                    payViewModelPayEntityObservableField = null;
                }
                // Listener slot 1 follows the current pay entity field, the same way slot 0
                // follows the agreement field.
                updateRegistration(1, payViewModelPayEntityObservableField);
                if (payViewModelPayEntityObservableField != null) {
                    payEntity = payViewModelPayEntityObservableField.get();
                } else {
                    payEntity = null;
                }
                String payEntityName;
                if (payEntity != null) {
                    price = payEntity.getPrice();
                    payEntityName = payEntity.getName();
                    payType = payEntity.getPayType();
                } else {
                    payEntityName = null;
                    // With no entity, payType 0 matches none of the four types, so every check
                    // icon shows unchecked and container 13 is hidden.
                    payType = 0;
                    price = 0.0;
                }
                // price is kept in cents
                double priceInYuan = price / 100.0;
                // The label is the course_pay_name resource text with the entity's name appended.
                courseNameText = mboundView1.getResources().getString(R.string.course_pay_name) + payEntityName;
                // Each pay type checks one icon: type 1 checks view 6, type 2 view 8, type 9 view
                // 10 and type 3 view 18. Type 3 also shows container 13.
                boolean payTypeIsNine = payType == 9;
                payTypeIsThree = payType == 3;
                boolean payTypeIsOne = payType == 1;
                boolean payTypeIsTwo = payType == 2;
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= payTypeIsNine ? 17592186044416L : 8796093022208L;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (payTypeIsThree) {
                        // These bits record that the type-3 test was made. They are set here and
                        // again in stage two when the pay type is re-read.
                        dirtyFlags |= 0x40000L | 16777216L;
                    } else {
                        dirtyFlags |= 0x20000L | 8388608L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= payTypeIsOne ? 4398046511104L : 2199023255552L;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= payTypeIsTwo ? 1048576L : 524288L;
                }
                // A raw price of 12345 is passed on as 123.45 before CommonUtil formats it.
                String priceText = CommonUtil.formatDoubleDef(priceInYuan);
                payTypeNineIcon = payTypeIsNine ? R.mipmap.ic_course_check : R.mipmap.ic_course_uncheck;
                payTypeThreeIcon = payTypeIsThree ? R.mipmap.ic_course_check : R.mipmap.ic_course_uncheck;
                mboundView13Visibility = payTypeIsThree ? View.VISIBLE : View.GONE;
                payTypeOneIcon = payTypeIsOne ? R.mipmap.ic_course_check : R.mipmap.ic_course_uncheck;
                payTypeTwoIcon = payTypeIsTwo ? R.mipmap.ic_course_check : R.mipmap.ic_course_uncheck;
                // The price label is the course_pay_money resource text followed by the formatted
                // amount.
                coursePriceText = mboundView2.getResources().getString(R.string.course_pay_money) + priceText;
            } else {
                coursePriceText = null;
                courseNameText = null;
                payViewModelPayEntityObservableField = null;
                payEntity = null;
                price = 0.0;
                payType = 0;
                payTypeNineIcon = 0;
                payTypeIsThree = false;
                payTypeOneIcon = 0;
                payTypeTwoIcon = 0;
                payTypeThreeIcon = 0;
                mboundView13Visibility = 0;
            }

            // The click commands are plain fields, not observables. They are reloaded only when
            // the view model is replaced or everything is refreshed (0x18), and all become null
            // when the view model is null.
            if ((dirtyFlags & 0x18L) != 0 && payViewModel != null) {
                // read PayViewModel.offlinePay
                payViewModelOfflinePay = payViewModel.offlinePay;
                // read PayViewModel.wxPay
                payViewModelWxPay = payViewModel.wxPay;
                // read PayViewModel.agreeClick
                payViewModelAgreeClick = payViewModel.agreeClick;
                // read PayViewModel.smallChangePay
                payViewModelSmallChangePay = payViewModel.smallChangePay;
                // read PayViewModel.zfbPay
                payViewModelZfbPay = payViewModel.zfbPay;
            } else {
                payViewModelZfbPay = null;
                payViewModelOfflinePay = null;
                payViewModelWxPay = null;
                payViewModelAgreeClick = null;
                payViewModelSmallChangePay = null;
            }

            // The pay grade is read for the 0x1e mask, not just 0x1c, because the pay button text
            // depends on both the entity and the grade.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (payViewModel != null) {
                    // read PayViewModel.observableFieldPayGrade
                    payViewModelObservableFieldPayGrade = payViewModel.observableFieldPayGrade;
                } else {
                    payViewModelObservableFieldPayGrade = null;
                }
                // Listener slot 2 follows the current pay grade field, so any later change to it
                // sets bit 0x4.
                updateRegistration(2, payViewModelObservableFieldPayGrade);
                if (payViewModelObservableFieldPayGrade != null) {
                    payGrade = payViewModelObservableFieldPayGrade.get();
                } else {
                    payGrade = null;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    payGradeIsNull = payGrade == null;
                    if ((dirtyFlags & 0x1cL) != 0) {
                        if (payGradeIsNull) {
                            // The grade-present branch sets 0x2000 and 2251799813685248. Stage two
                            // tests both before reading the account status and the online tips.
                            dirtyFlags |= 0x4000L | 4503599627370496L;
                        } else {
                            dirtyFlags |= 0x2000L | 2251799813685248L;
                        }
                    }
                    if (payGrade != null) {
                        withdrawableBalance = payGrade.getWithdrawableBalance();
                    } else {
                        withdrawableBalance = 0.0;
                    }
                    // The balance is scaled like the price: a raw balance of 5000 is shown through
                    // formatDoubleDef(50.0).
                    String balanceText = CommonUtil.formatDoubleDef(1.0 * withdrawableBalance / 100.0);
                    withdrawableBalanceText = mboundView16.getResources().getString(R.string.user_withdrawable_balance) + balanceText;
                } else {
                    withdrawableBalanceText = null;
                    withdrawableBalance = 0.0;
                    payGradeIsNull = false;
                }
                payGradeNotNull = payGrade != null;
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (payGradeNotNull) {
                        // When a grade exists, these bits ask stage two for the online tips
                        // (0x1000), the grade price null check (0x400000000), its emptiness check
                        // (0x1000000000000) and the opened-account check (288230376151711744).
                        dirtyFlags |= 0x1000L | 0x400000000L | 0x1000000000000L | 288230376151711744L;
                    } else {
                        dirtyFlags |= 0x800L | 0x200000000L | 0x800000000000L | 144115188075855872L;
                    }
                }
                if ((dirtyFlags & 0x1eL) != 0) {
                    // Bit 268435456 (0x10000000) is set only when a grade exists. Stage two tests
                    // it to re-evaluate the type-3 flag.
                    dirtyFlags |= payGradeNotNull ? 268435456L : 134217728L;
                }
            } else {
                // With neither the grade nor the entity dirty, these defaults stand in, and the
                // grade write-out under 0x1c is skipped as well.
                withdrawableBalanceText = null;
                payGrade = null;
                payViewModelObservableFieldPayGrade = null;
                payGradeNotNull = false;
                withdrawableBalance = 0.0;
                payGradeIsNull = false;
            }
        } else {
            withdrawableBalanceText = null;
            coursePriceText = null;
            courseNameText = null;
            payViewModelOfflinePay = null;
            payGrade = null;
            payEntity = null;
            payViewModelPayEntityObservableField = null;
            payViewModelAgreeClick = null;
            payViewModelSmallChangePay = null;
            payViewModelZfbPay = null;
            payViewModelWxPay = null;
            payViewModelObservableFieldPayGrade = null;
            payGradeNotNull = false;
            mboundView21Visibility = 0;
            mboundView13Visibility = 0;
            mboundView22Visibility = 0;
            payTypeThreeIcon = 0;
            payTypeNineIcon = 0;
            payTypeTwoIcon = 0;
            payTypeOneIcon = 0;
            payType = 0;
            withdrawableBalance = 0.0;
            payTypeIsThree = false;
            payGradeIsNull = false;
            price = 0.0;
        }

        boolean onlineTipsEmpty = false;
        boolean onlineTipsNotEmpty = false;
        boolean accountNotOpened = false;
        boolean accountOpened = false;
        boolean gradePriceNotEmpty = false;
        boolean gradePriceNotNull = false;
        String gradePrice = null;
        String onlineTips = null;
        String openAccountStatus = null;
        // Stage two computes only the values that the branch bits from stage one asked for, so the
        // tips, status and grade price are read only when a grade exists.
        if ((dirtyFlags & 0x409000410003000L) != 0) {
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (payViewModel != null) {
                    payViewModelPayEntityObservableField = payViewModel.payEntityObservableField;
                }
                updateRegistration(1, payViewModelPayEntityObservableField);
                if (payViewModelPayEntityObservableField != null) {
                    payEntity = payViewModelPayEntityObservableField.get();
                }
                // If the entity is missing, this falls back to the payType kept from stage one,
                // which is 0 in that case.
                payTypeIsThree = (payEntity != null ? payEntity.getPayType() : payType) == 3;
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (payTypeIsThree) {
                        dirtyFlags |= 0x40000L | 16777216L;
                    } else {
                        dirtyFlags |= 0x20000L | 8388608L;
                    }
                }
            }
            // Every value in this block comes from the grade, so the grade field is fetched again
            // and its registration is renewed first.
            if ((dirtyFlags & 0x409000400003000L) != 0) {
                if (payViewModel != null) {
                    payViewModelObservableFieldPayGrade = payViewModel.observableFieldPayGrade;
                }
                updateRegistration(2, payViewModelObservableFieldPayGrade);
                if (payViewModelObservableFieldPayGrade != null) {
                    payGrade = payViewModelObservableFieldPayGrade.get();
                }
                // TextUtils.isEmpty counts both null and an empty string as empty, so missing tips
                // and blank tips behave the same.
                if ((dirtyFlags & 0x8000000001000L) != 0) {
                    if (payGrade != null) {
                        onlineTips = payGrade.getOnlineTips();
                    }
                    onlineTipsEmpty = TextUtils.isEmpty(onlineTips);
                    if ((dirtyFlags & 0x1000L) != 0) {
                        onlineTipsNotEmpty = !onlineTipsEmpty;
                    }
                }
                if ((dirtyFlags & 0x400000000002000L) != 0) {
                    if (payGrade != null) {
                        openAccountStatus = payGrade.getOpenAccountStatus();
                    }
                    if ((dirtyFlags & 0x2000L) != 0) {
                        boolean statusOpened;
                        if (openAccountStatus != null) {
                            // The account counts as opened only if its status exactly equals the
                            // wallet_record_status2 resource text. A null or different status
                            // leaves view 14 visible.
                            statusOpened = openAccountStatus.equals(mboundView14.getResources()
                                    .getString(R.string.wallet_record_status2));
                        } else {
                            statusOpened = false;
                        }
                        accountNotOpened = !statusOpened;
                    }
                    // This check is made only when 288230376151711744 was set, that is only when a
                    // grade exists.
                    if ((dirtyFlags & 0x400000000000000L) != 0 && openAccountStatus != null) {
                        accountOpened = openAccountStatus.equals(mboundView15.getResources()
                                .getString(R.string.wallet_record_status2));
                    }
                }
                if ((dirtyFlags & 0x1000400000000L) != 0) {
                    if (payGrade != null) {
                        gradePrice = payGrade.getPrice();
                    }
                    if ((dirtyFlags & 0x1000000000000L) != 0) {
                        gradePriceNotEmpty = !TextUtils.isEmpty(gradePrice);
                    }
                    // The null check on the grade price is kept only when stage one asked for it
                    // through 0x400000000.
                    gradePriceNotNull = (dirtyFlags & 0x400000000L) != 0 && gradePrice != null;
                }
            }
        }

        int mboundView14Visibility;
        int mboundView4Visibility;
        int mboundView3Visibility;
        int mboundView15Visibility;
        // Stage three applies the no-grade defaults. Without a grade, the tips count as empty and
        // the account as not opened, and every other flag is forced false. Views 14 and 4 then
        // show while views 3 and 15 hide.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (!payGradeNotNull) {
                // These flags may still hold values from a branch that did not apply, so they are
                // reset before they set the branch bits below.
                onlineTipsNotEmpty = false;
            }
            if (payGradeIsNull) {
                accountNotOpened = true;
            }
            if (!payGradeNotNull) {
                gradePriceNotNull = false;
            }
            if (!payGradeNotNull) {
                gradePriceNotEmpty = false;
            }
            if (payGradeIsNull) {
                onlineTipsEmpty = true;
            }
            if (!payGradeNotNull) {
                accountOpened = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= onlineTipsNotEmpty ? 256L : 128L;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= accountNotOpened ? 67108864L : 33554432L;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= gradePriceNotNull ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= gradePriceNotEmpty ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (onlineTipsEmpty) {
                    dirtyFlags |= 0x400000L | 1073741824L;
                } else {
                    dirtyFlags |= 0x200000L | 536870912L;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= accountOpened ? 1125899906842624L : 562949953421312L;
            }
            // Views 14 and 15 are opposite only while a grade exists; with no grade view 14 shows
            // and view 15 hides.
            mboundView14Visibility = accountNotOpened ? View.VISIBLE : View.GONE;
            // Views 4 and 3 are always opposite: empty tips show view 4 and hide the tips text in
            // view 3.
            mboundView4Visibility = onlineTipsEmpty ? View.VISIBLE : View.GONE;
            mboundView3Visibility = onlineTipsEmpty ? View.GONE : View.VISIBLE;
            mboundView15Visibility = accountOpened ? View.VISIBLE : View.GONE;
        } else {
            mboundView15Visibility = 0;
            mboundView3Visibility = 0;
            mboundView14Visibility = 0;
            onlineTipsNotEmpty = false;
            mboundView4Visibility = 0;
            gradePriceNotEmpty = false;
            gradePriceNotNull = false;
        }

        // The type-3 flag counts only when a grade exists. Its result sets the bit that lets stage
        // four compare the price with the balance.
        if ((dirtyFlags & 0x1eL) != 0) {
            if (!payGradeNotNull) {
                payTypeIsThree = false;
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                dirtyFlags |= payTypeIsThree ? 1152921504606846976L : 576460752303423488L;
            }
        } else {
            payTypeIsThree = false;
        }

        boolean priceExceedsBalance;
        boolean gradePriceExceedsMaxLimit;
        boolean gradePriceExceedsBalance;
        // Stage four compares amounts. It runs when the type-3 bit (0x1000000000000000), grade
        // price non-null (0x100000000), grade price non-empty (0x400) or tips non-empty (0x100)
        // was recorded.
        if ((dirtyFlags & 0x1000000100000500L) != 0) {
            // The price is re-read only on the type-3 path, because only priceExceedsBalance uses
            // it.
            boolean priceNeeded = (dirtyFlags & 0x1000000000000000L) != 0;
            if (priceNeeded) {
                if (payViewModel != null) {
                    payViewModelPayEntityObservableField = payViewModel.payEntityObservableField;
                }
                updateRegistration(1, payViewModelPayEntityObservableField);
                if (payViewModelPayEntityObservableField != null) {
                    payEntity = payViewModelPayEntityObservableField.get();
                }
                if (payEntity != null) {
                    price = payEntity.getPrice();
                }
            }
            if (payViewModel != null) {
                payViewModelObservableFieldPayGrade = payViewModel.observableFieldPayGrade;
            }
            updateRegistration(2, payViewModelObservableFieldPayGrade);
            if (payViewModelObservableFieldPayGrade != null) {
                payGrade = payViewModelObservableFieldPayGrade.get();
            }
            if ((dirtyFlags & 0x100L) != 0 && payGrade != null) {
                onlineTips = payGrade.getOnlineTips();
            }
            boolean maxLimitNeeded = (dirtyFlags & 0x100000000L) != 0;
            // The max limit stays 0 unless the grade price was non-null.
            int maxLimit = maxLimitNeeded && payGrade != null ? payGrade.getMaxLimit() : 0;
            if ((dirtyFlags & 0x1000000000000400L) != 0) {
                if (payGrade != null) {
                    withdrawableBalance = payGrade.getWithdrawableBalance();
                }
                // Price and balance are both raw values, which the labels divide by 100 for
                // display. A price of 5000 against a balance of 3000 counts as exceeding.
                priceExceedsBalance = priceNeeded && price > withdrawableBalance;
            } else {
                priceExceedsBalance = false;
            }
            if ((dirtyFlags & 0x100000400L) != 0) {
                // The grade's price string is parsed as a whole number. For example "200" with a
                // max limit of 100 exceeds the limit, and against a balance of 150 exceeds the
                // balance too.
                int gradePriceValue = Integer.parseInt(payGrade != null ? payGrade.getPrice() : gradePrice);
                gradePriceExceedsMaxLimit = maxLimitNeeded && gradePriceValue > maxLimit;
                gradePriceExceedsBalance = (dirtyFlags & 0x400L) != 0 && gradePriceValue > withdrawableBalance;
            } else {
                gradePriceExceedsBalance = false;
                gradePriceExceedsMaxLimit = false;
            }
        } else {
            gradePriceExceedsBalance = false;
            gradePriceExceedsMaxLimit = false;
            priceExceedsBalance = false;
        }

        int mboundView17Visibility;
        int mboundView12Visibility;
        if ((dirtyFlags & 0x1cL) != 0) {
            if (!onlineTipsNotEmpty) {
                // When the tips are not known to be non-empty, view 3 shows the R.string.empty
                // resource instead of the raw tips.
                onlineTips = mboundView3.getResources().getString(R.string.empty);
            }
            // Each comparison counts only if its precondition held for this grade: a non-empty
            // price for the balance check and a non-null price for the limit check.
            if (!gradePriceNotEmpty) {
                gradePriceExceedsBalance = false;
            }
            if (!gradePriceNotNull) {
                gradePriceExceedsMaxLimit = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= gradePriceExceedsBalance ? 18014398509481984L : 9007199254740992L;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= gradePriceExceedsMaxLimit ? 70368744177664L : 35184372088832L;
            }
            // View 17 warns that the grade price exceeds the balance, and view 12 that it exceeds
            // the max limit.
            mboundView17Visibility = gradePriceExceedsBalance ? View.VISIBLE : View.GONE;
            mboundView12Visibility = gradePriceExceedsMaxLimit ? View.VISIBLE : View.GONE;
        } else {
            onlineTips = null;
            mboundView12Visibility = 0;
            mboundView17Visibility = 0;
        }

        if ((dirtyFlags & 0x1eL) != 0) {
            // The balance shortfall matters only for pay type 3 with a grade. Its bits,
            // 1099511627776 and 549755813888, pick which pay button text is built below.
            if (!payTypeIsThree) {
                priceExceedsBalance = false;
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                dirtyFlags |= priceExceedsBalance ? 1099511627776L : 549755813888L;
            }
        } else {
            priceExceedsBalance = false;
        }

        boolean openAccountStatusNotEmpty;
        String confirmText;
        // Mask 0x18000000000 holds both outcomes, so exactly one of the two texts is prepared
        // whenever the pay button group was dirty.
        if ((dirtyFlags & 0x18000000000L) != 0) {
            if ((dirtyFlags & 0x8000000000L) != 0) {
                if (payViewModel != null) {
                    payViewModelPayEntityObservableField = payViewModel.payEntityObservableField;
                }
                updateRegistration(1, payViewModelPayEntityObservableField);
                if (payViewModelPayEntityObservableField != null) {
                    payEntity = payViewModelPayEntityObservableField.get();
                }
                // The confirm text uses the same scaling: a raw price of 9900 is passed as 99.0
                // and appended to the course_pay_confirm resource text.
                String confirmPrice = CommonUtil.formatDoubleDef((payEntity != null ? payEntity.getPrice() : price) / 100.0);
                confirmText = pay.getResources().getString(R.string.course_pay_confirm) + confirmPrice;
            } else {
                confirmText = null;
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                if (payViewModel != null) {
                    payViewModelObservableFieldPayGrade = payViewModel.observableFieldPayGrade;
                }
                updateRegistration(2, payViewModelObservableFieldPayGrade);
                if (payViewModelObservableFieldPayGrade != null) {
                    payGrade = payViewModelObservableFieldPayGrade.get();
                }
                if (payGrade != null) {
                    openAccountStatus = payGrade.getOpenAccountStatus();
                }
                // A null or empty status takes the open-account branch (0x800000000); any other
                // status is tested against the known status texts below.
                openAccountStatusNotEmpty = !TextUtils.isEmpty(openAccountStatus);
                if (openAccountStatusNotEmpty) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            } else {
                openAccountStatusNotEmpty = false;
            }
        } else {
            confirmText = null;
            openAccountStatusNotEmpty = false;
        }

        boolean statusIsOpened;
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (payViewModel != null) {
                payViewModelObservableFieldPayGrade = payViewModel.observableFieldPayGrade;
            }
            updateRegistration(2, payViewModelObservableFieldPayGrade);
            if (payViewModelObservableFieldPayGrade != null) {
                payGrade = payViewModelObservableFieldPayGrade.get();
            }
            if (payGrade != null) {
                openAccountStatus = payGrade.getOpenAccountStatus();
            }
            if (openAccountStatus != null) {
                // A status equal to wallet_record_status2 means opened and leads to the recharge
                // text. Any other status moves on to the under-review check through 0x2000000000.
                statusIsOpened = openAccountStatus.equals(pay.getResources().getString(R.string.wallet_record_status2));
            } else {
                statusIsOpened = false;
            }
            if (statusIsOpened) {
                dirtyFlags |= 0x4000000000L;
            } else {
                dirtyFlags |= 0x2000000000L;
            }
        } else {
            statusIsOpened = false;
        }

        boolean statusUnderReview;
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (payViewModel != null) {
                payViewModelObservableFieldPayGrade = payViewModel.observableFieldPayGrade;
            }
            updateRegistration(2, payViewModelObservableFieldPayGrade);
            if (payViewModelObservableFieldPayGrade != null) {
                payGrade = payViewModelObservableFieldPayGrade.get();
            }
            if (payGrade != null) {
                openAccountStatus = payGrade.getOpenAccountStatus();
            }
            if (openAccountStatus != null) {
                // A status equal to wallet_record_status00 gives the bank_under_review text;
                // otherwise bit 32 asks for the rejected check.
                statusUnderReview = openAccountStatus.equals(pay.getResources().getString(R.string.wallet_record_status00));
            } else {
                statusUnderReview = false;
            }
            dirtyFlags |= statusUnderReview ? 64L : 32L;
        } else {
            statusUnderReview = false;
        }

        String rechargeText;
        if ((dirtyFlags & 0x20L) != 0) {
            boolean statusRejected;
            if (openAccountStatus != null) {
                // A status equal to wallet_record_status3 offers re_open_account. Any other
                // unmatched status falls back to user_recharge.
                statusRejected = openAccountStatus.equals(pay.getResources().getString(R.string.wallet_record_status3));
            } else {
                statusRejected = false;
            }
            dirtyFlags |= statusRejected ? 4611686018427387904L : 2305843009213693952L;
            Resources resources = pay.getResources();
            rechargeText = resources.getString(statusRejected ? R.string.re_open_account : R.string.user_recharge);
        } else {
            rechargeText = null;
        }

        // The following three steps leave exactly one account text. An empty status gives
        // user_open_account, status2 gives user_recharge, status00 gives bank_under_review,
        // status3 gives re_open_account, and anything else gives user_recharge.
        String accountActionText = (dirtyFlags & 0x2000000000L) != 0
                ? statusUnderReview ? pay.getResources().getString(R.string.bank_under_review) : rechargeText : null;
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (statusIsOpened) {
                accountActionText = pay.getResources().getString(R.string.user_recharge);
            }
        } else {
            accountActionText = null;
        }
        // The open-account text is applied last, so it overrides whenever the status is empty.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if (!openAccountStatusNotEmpty) {
                accountActionText = pay.getResources().getString(R.string.user_open_account);
            }
        } else {
            accountActionText = null;
        }

        // small change selected but the balance falls short: the button shows the account action instead of the price
        boolean payTextChanged = (dirtyFlags & 0x1eL) != 0;
        // For example, pay type 3 with a price of 5000 and a balance of 3000 shows the account
        // text; any other case shows the confirm price.
        String payText = payTextChanged ? priceExceedsBalance ? accountActionText : confirmText : null;

        // Writes the entity-driven views: course name, price and the four pay type icons.
        // Container 13 is shown only for pay type 3.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(mboundView1, courseNameText);
            ViewAdapter.setSrc(mboundView10, payTypeNineIcon);
            mboundView13.setVisibility(mboundView13Visibility);
            ViewAdapter.setSrc(mboundView18, payTypeThreeIcon);
            TextViewBindingAdapter.setText(mboundView2, coursePriceText);
            ViewAdapter.setSrc(mboundView6, payTypeOneIcon);
            ViewAdapter.setSrc(mboundView8, payTypeTwoIcon);
        }
        // Writes the grade-driven views: the limit and balance warnings, the account rows, the
        // balance label and the tips text together with its placeholder.
        if ((dirtyFlags & 0x1cL) != 0) {
            mboundView12.setVisibility(mboundView12Visibility);
            mboundView14.setVisibility(mboundView14Visibility);
            mboundView15.setVisibility(mboundView15Visibility);
            TextViewBindingAdapter.setText(mboundView16, withdrawableBalanceText);
            mboundView17.setVisibility(mboundView17Visibility);
            TextViewBindingAdapter.setText(mboundView3, onlineTips);
            mboundView3.setVisibility(mboundView3Visibility);
            mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            mboundView21.setVisibility(mboundView21Visibility);
            mboundView22.setVisibility(mboundView22Visibility);
        }
        // Click commands are attached only when they were reloaded. With a null view model each
        // row gets a null command.
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(offlineContainer, payViewModelOfflinePay, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(rootWx, payViewModelWxPay, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(rootZfb, payViewModelZfbPay, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(smallChangeContainer,
                    payViewModelSmallChangePay, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(tipsContainer, payViewModelAgreeClick, false);
        }
        // The pay button text is written whenever the entity, the grade, the view model or a full
        // refresh was dirty.
        if (payTextChanged) {
            TextViewBindingAdapter.setText(pay, payText);
        }
    }
}
