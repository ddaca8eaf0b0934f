/*
 * Runs a checkout screen for several kinds of purchase, selected by the integer payType launch
 * extra. It builds a PayEntity from the extras, asks the view model which pay methods are offered,
 * and preselects one. On the pay button it creates an order, and the response either completes a
 * balance payment, hands off to PayBankActivity for offline payment, or starts a Pingpp charge.
 * View-model responses arrive through callBack and bus events through onRxBusListener, so the
 * success sequence (post event 154, paySuccessCallback, finish) appears in three places. The
 * balance method (pay type 3) also depends on an account-opening status held in
 * observableFieldPayGrade.
 */
package com.torvevel.app.ui.pay;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.databinding.Observable;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityPayBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.SubmitApplyActivity;
import com.torvevel.app.ui.pay.entity.OpenAccountInfoEntity;
import com.torvevel.app.ui.pay.entity.PayEntity;
import com.torvevel.app.ui.pay.entity.PayGradeEntity;
import com.torvevel.app.ui.pay.entity.PayResultEntity;
import com.torvevel.app.ui.pay.viewmodel.PayViewModel;
import com.torvevel.app.ui.wallet.RechargeWalletActivity;
import com.torvevel.app.utils.CommonUtil;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.dialog.CustomDialog;
import com.pingplusplus.android.Pingpp;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Serves as the click listener for the pay and open-account buttons and as the network callback
 * passed to every view-model request here. Its onRxBusListener handles event codes 155, 279, 373
 * and 376.
 */
public class PayThirdActivity extends BaseAppActivity<ActivityPayBinding, PayViewModel> implements View.OnClickListener, OnNetSuccessCallBack, OnRxBusListener {


    /**
     * initData reads these per-kind fields from the launch extras. Only the group matching payType
     * is filled, and the rest stay 0 or null.
     */
    private int picPayId;
    private String picPayName;
    private int picPayPrice;
    /**
     * The course fields serve both payType 1 and payType 3. They differ only in the order category
     * sent by createOrderInfo (1 versus 4) and in whether type is read.
     */
    private int coursePayId;
    private String coursePayName;
    private int coursePayPrice;
    private int activitiesPayId;
    private String activitiesPayName;
    private int activitiesPayPrice;
    /**
     * memberPayId is also the id for the pay-type query and for PayBankActivity. memberPayType is
     * forwarded as the fifth argument of createPayOrder2 in place of type.
     */
    private int memberPayId;
    private String memberPayName;
    private int memberPayPrice;
    private int memberPayType;
    /**
     * Read only for payType 8. It is the id for the pay-type query, the order, PayBankActivity and
     * SubmitApplyActivity.
     */
    private int entityId;
    /**
     * The checkout kind from the extras: 1, 2, 3, 4, 5 or 8 drive behaviour here. Any other value
     * builds an entity with no id and creates no order in createOrderInfo.
     */
    int payType;
    /**
     * Read only for payType 1, defaulting to 1 when the extra is absent. It is passed through to
     * createPayOrder2.
     */
    int type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay;
    }

    @Override
    public int initVariableId() {
        return BR.payViewModel;
    }

    @Override
    public void initData() {
        // The base class runs first, so binding and viewModel are ready before they are used
        // below.
        super.initData();
        // Gives the view model a reference to this activity and registers this activity as its
        // listener before any request is made.
        viewModel.activityObservableField.set(this);
        viewModel.initListener(this);
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });

        binding.pay.setOnClickListener(this);
        // Without extras no PayEntity is set, and payType stays 0. loadPayTypeList still runs with
        // all -1 arguments.
        if (null != getIntent().getExtras()) {
            Bundle extras = getIntent().getExtras();

            payType = extras.getInt("payType");

            // Each case below fills id, name and price. The id is stored as a String and parsed
            // back with Integer.parseInt in createOrderInfo.
            PayEntity payEntity = new PayEntity();
            switch (payType) {
                case 1:
                    coursePayId = extras.getInt("coursePayId");
                    coursePayName = extras.getString("coursePayName");
                    coursePayPrice = extras.getInt("coursePayPrice");
                    type = extras.getInt("type", 1);

                    payEntity.setId(coursePayId + "");
                    payEntity.setName(coursePayName);
                    payEntity.setPrice(coursePayPrice);
                    break;
                case 2:
                    activitiesPayId = extras.getInt("activitiesPayId");
                    activitiesPayName = extras.getString("activitiesPayName");
                    activitiesPayPrice = extras.getInt("activitiesPayPrice");

                    payEntity.setId(activitiesPayId + "");
                    payEntity.setName(activitiesPayName);
                    payEntity.setPrice(activitiesPayPrice);
                    break;
                case 3:
                    coursePayId = extras.getInt("coursePayId");
                    coursePayName = extras.getString("coursePayName");
                    coursePayPrice = extras.getInt("coursePayPrice");

                    payEntity.setId(coursePayId + "");
                    payEntity.setName(coursePayName);
                    payEntity.setPrice(coursePayPrice);
                    break;
                // Membership starts with an empty name and zero price. The PayGradeEntity response
                // replaces them, but only when it carries both a non-empty name and a non-empty
                // price.
                case 4:
                    memberPayId = extras.getInt("memberPayId");
                    memberPayName = extras.getString("memberPayName");
                    memberPayPrice = extras.getInt("memberPayPrice");
                    memberPayType = extras.getInt("memberPayType");

                    payEntity.setId(memberPayId + "");
                    payEntity.setName("");
                    payEntity.setPrice(0);

                    binding.rootWx.setVisibility(View.GONE);
                    binding.rootWxLine.setVisibility(View.GONE);
                    binding.rootZfb.setVisibility(View.GONE);
                    break;
                case 5:
                    picPayId = extras.getInt("picPayId");
                    picPayName = extras.getString("picPayName");
                    picPayPrice = extras.getInt("picPayPrice");

                    payEntity.setId(picPayId + "");
                    payEntity.setName(picPayName);
                    payEntity.setPrice(picPayPrice);


                    // Replaces the default purchase-notice text for payType 5 only. The notice
                    // container is shown just below for payTypes 1, 3 and 5.
                    binding.courseTips.setText("购买须知：\n" +
                            "应版权方要求，该照片需付费后下载，一经购买，概不退款。");
                    break;
                // Like payType 4, the name and price start empty and zero, to be filled from the
                // server's pay-type response.
                case 8://视频投稿
                    entityId = extras.getInt("entityId");

                    payEntity.setId(entityId + "");
                    payEntity.setName("");
                    payEntity.setPrice(0);


                    binding.rootWx.setVisibility(View.GONE);
                    binding.rootWxLine.setVisibility(View.GONE);
                    binding.rootZfb.setVisibility(View.GONE);
                    break;
            }
            // Must match the agreement check in onClick, which requires the agree box only for
            // these same three payTypes.
            binding.tipsContainer.setVisibility(payType == 1 || payType == 3 || payType == 5 ? View.VISIBLE : View.GONE);

            // Every pay-method row starts hidden whatever the payType. callBack shows only the
            // rows whose types appear in the returned pay-type list.
            binding.rootZfb.setVisibility(View.GONE);
            binding.rootWx.setVisibility(View.GONE);
            binding.rootWxLine.setVisibility(View.GONE);
            binding.smallChangeContainer.setVisibility(View.GONE);//默认不展示有花钱余额支付
            // 0 means no method chosen. onClick refuses to pay in that state, and callBack
            // replaces it with a default when any method is offered.
            payEntity.setPayType(0);
            viewModel.payEntityObservableField.set(payEntity);
            // Forces bound views to refresh from the new entity.
            viewModel.payEntityObservableField.notifyChange();
        }

        binding.gotoOpenAccount.setOnClickListener(this);

        // The pay-type list arrives later in callBack as a PayGradeEntity, which fills the rows,
        // the default method and possibly the name and price.
        loadPayTypeList();

        // This callback is added after the initial set above, so it reacts only to later changes,
        // such as the default method chosen in callBack. It assumes the entity is non-null.
        viewModel.payEntityObservableField.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.payEntityObservableField.get().getPayType() == 3) {
                    setOpenAccountStatus();
                } else {
                    // Any method other than 3 re-enables the button that setOpenAccountStatus may
                    // have disabled for a pending account.
                    binding.pay.setEnabled(true);
                }
            }
        });
    }

    /**
     * The first two arguments identify the item for payType 4 (memberPayId, category 6) and
     * payType 8 (entityId, category 8); every other kind sends -1 for all three. The same
     * categories are used by createOrderInfo for those kinds.
     */
    private void loadPayTypeList() {
        if (payType == 4 || payType == 8) {
            if (payType == 4)
                viewModel.getRoyaltyPayTypeList(memberPayId, 6, -1, this);
            else
                viewModel.getRoyaltyPayTypeList(entityId, 8, -1, this);
        } else {
            viewModel.getRoyaltyPayTypeList(-1, -1, -1, this);
        }
    }


    /**
     * With an existing account, the current status is fetched first so the opening screen receives
     * its data. Otherwise the opening screen starts with no extras.
     */
    private void gotoOpenAccount(boolean hasAccount, boolean aysncFail) {
        if (hasAccount) {
            loadOpenAccountStatus("0", aysncFail);
        } else {
            startActivity(OpeningAccountActivity.class);
        }
    }

    /**
     * id is parsed with Integer.parseInt, so it must be numeric; the only caller here passes "0".
     * aysncFail decides whether the status string is also handed to OpeningAccountActivity.
     */
    public void loadOpenAccountStatus(String id, boolean aysncFail) {
        viewModel.getAccountInfo(Integer.parseInt(id), new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object object) {
                OpenAccountInfoEntity openAccountInfoEntity = (OpenAccountInfoEntity) object;
                // An empty status opens nothing. A status other than the four named below also
                // opens nothing.
                if (!TextUtils.isEmpty(openAccountInfoEntity.getOpenAccountStatus())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    if (openAccountInfoEntity.getAccountInfo() != null) {
                        bundle.putSerializable("accountInfo", openAccountInfoEntity.getAccountInfo());
                    }
                    if (openAccountInfoEntity.getDefinitionInfo() != null) {
                        bundle.putSerializable("definitionInfo", openAccountInfoEntity.getDefinitionInfo());
                    }
                    if (openAccountInfoEntity.getOpenAccountStatus().equals("unIdentify")) {
                        startActivity(OpeningAccountActivity.class, bundle);
                    } else if (openAccountInfoEntity.getOpenAccountStatus().equals("pending")) {
                        if (aysncFail) {
                            bundle.putString("status", "pending");
                        }
                        startActivity(OpeningAccountActivity.class, bundle);
                    } else if (openAccountInfoEntity.getOpenAccountStatus().equals("succeeded")) {
                        if (aysncFail) {
                            bundle.putString("status", "succeeded");
                        }
                        startActivity(OpeningAccountActivity.class, bundle);
                    } else if (openAccountInfoEntity.getOpenAccountStatus().equals("failed")) {
                        if (aysncFail) {
                            bundle.putString("status", "failed");
                        }
                        startActivity(OpeningAccountActivity.class, bundle);
                    }
                }
            }
        });
    }


    /**
     * Updates the open-account bar for the balance method. A null entity, a null grade or an empty
     * status leaves the views unchanged.
     */
    private void setOpenAccountStatus() {
        if (viewModel.payEntityObservableField.get() == null || viewModel.observableFieldPayGrade.get() == null) {
            return;
        }
        if (viewModel.payEntityObservableField.get().getPayType() == 3 && !TextUtils.isEmpty(viewModel.observableFieldPayGrade.get().getOpenAccountStatus())) {
            if (viewModel.observableFieldPayGrade.get().getOpenAccountStatus().equals("pending")) {
                // While review is pending, paying is blocked and the action button becomes a
                // refresh. Its click handler then reloads the pay types instead of navigating.
                binding.pay.setEnabled(false);
                binding.unOpenTitle.setText("开户信息正在审核，请稍候...");
                binding.gotoOpenAccount.setCompoundDrawables(null, null, null, null);
                binding.gotoOpenAccount.setText("刷新");
            } else if (viewModel.observableFieldPayGrade.get().getOpenAccountStatus().equals("failed")) {
                binding.unOpenTitle.setText("专属账户开通失败");
                binding.gotoOpenAccount.setText("查看失败原因");
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_guide_arrow);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set to its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.gotoOpenAccount.setCompoundDrawables(null, null, drawable, null);
            } else if (viewModel.observableFieldPayGrade.get().getOpenAccountStatus().equals("succeeded")) {
                // The failed branch does not change the enabled state. A failed account is handled
                // in onClick by sending the user to the account screen.
                binding.pay.setEnabled(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay:
                // Payment checks run in order: method chosen, account status for method 3,
                // agreement, balance sufficiency, then confirmation or direct order creation.
                if (viewModel.payEntityObservableField.get().getPayType() == 0)//未选择支付方式
                {
                    ToastUtils.showShort("请选择支付类型");
                    return;
                }
                // Method 3 with a failed account fetches the status and opens the account screen
                // instead of paying. aysncFail is false here, so no status extra is added.
                if (viewModel.payEntityObservableField.get() != null && viewModel.observableFieldPayGrade.get() != null && viewModel.payEntityObservableField.get().getPayType() == 3 && !TextUtils.isEmpty(viewModel.observableFieldPayGrade.get().getOpenAccountStatus())) {
                    if (viewModel.observableFieldPayGrade.get().getOpenAccountStatus().equals("failed")) {
                        //需要跳转开户页面
                        gotoOpenAccount(true, false);
                        return;
                    }
                }
                // Method 3 with no status at all means no account exists yet, so the opening
                // screen starts fresh.
                if (viewModel.payEntityObservableField.get() != null && viewModel.observableFieldPayGrade.get() != null && viewModel.payEntityObservableField.get().getPayType() == 3 && TextUtils.isEmpty(viewModel.observableFieldPayGrade.get().getOpenAccountStatus())) {
                    //需要跳转开户页面
                    gotoOpenAccount(false, false);
                    return;
                }

                if ((payType == 1 || payType == 3 || payType == 5) && !viewModel.observableFieldAgree.get()) {
                    ToastViewUtils.showToastErrorView("请先勾选同意购买须知");
                    return;
                }

                //有花钱支付，不足部分需要充值
                if (viewModel.payEntityObservableField.get() != null && viewModel.observableFieldPayGrade.get() != null && viewModel.payEntityObservableField.get().getPayType() == 3 && viewModel.payEntityObservableField.get().getPrice() > viewModel.observableFieldPayGrade.get().getWithdrawableBalance()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("recharge", CommonUtil.formatDoubleDef(viewModel.payEntityObservableField.get().getPrice() - viewModel.observableFieldPayGrade.get().getWithdrawableBalance()));
                    startActivity(RechargeWalletActivity.class, bundle);
                    return;
                } else if (viewModel.payEntityObservableField.get().getPayType() == 3) {
                    // An affordable balance payment needs explicit confirmation. The order is only
                    // created from the dialog's submit callback.
                    CustomDialog customDialog = new CustomDialog(this, "确认支付" + viewModel.payEntityObservableField.get().getName() + "？", "取消", "确认支付", null);


                    customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                        @Override
                        public void onCancelListener() {
                            customDialog.dismiss();
                        }

                        @Override
                        public void onSubmitListener(Object obj) {
                            customDialog.dismiss();
                            createOrderInfo();
                        }
                    });
                    String prefix = "确认支付" + viewModel.payEntityObservableField.get().getName() + "？\n¥";
                    // The price is divided by 100 for display. For example, 1990 becomes 19.9
                    // before formatDoubleDef formats it.
                    String content = "确认支付" + viewModel.payEntityObservableField.get().getName() + "？\n¥" + CommonUtil.formatDoubleDef(viewModel.payEntityObservableField.get().getPrice() / 100d);

                    SpannableString spannableString = new SpannableString(content);


                    // The question text and newline are drawn at 14 (dip units, because the flag
                    // is true). The span stops one character short of prefix, so it excludes the
                    // currency sign.
                    spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0, prefix.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                    spannableString.setSpan(new AbsoluteSizeSpan(17, true), prefix.length(), prefix.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                    // The amount after the prefix is drawn at 23 dip and bold, from the end of
                    // prefix to the end of content.
                    spannableString.setSpan(new AbsoluteSizeSpan(23, true), prefix.length(), content.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                    spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), prefix.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    customDialog.setContent(spannableString);

                    customDialog.show();
                    return;
                }
                // Every method other than 3 skips the dialog and creates the order at once.
                createOrderInfo();

                break;
            case R.id.goto_open_account:
                // The same button acts as refresh or as a status viewer depending on the state set
                // by setOpenAccountStatus.
                if (viewModel.payEntityObservableField.get() != null && viewModel.observableFieldPayGrade.get() != null && viewModel.payEntityObservableField.get().getPayType() == 3 && !TextUtils.isEmpty(viewModel.observableFieldPayGrade.get().getOpenAccountStatus())) {
                    if (viewModel.observableFieldPayGrade.get().getOpenAccountStatus().equals("pending")) {
                        // Re-querying the pay types brings back a fresh PayGradeEntity, which
                        // updates the status shown.
                        loadPayTypeList();
                        return;
                    } else if (viewModel.observableFieldPayGrade.get().getOpenAccountStatus().equals("failed")) {
                        //需要跳转开户页面
                        gotoOpenAccount(true, true);
                        return;
                    }
                }

                // Any other state, including no balance method selected, opens account opening
                // with no extras.
                gotoOpenAccount(false, false);
                break;
        }
    }

    /**
     * The second argument is the order category per payType: 1→1, 2→3, 3→4, 4→6, 5→5, 8→8. The
     * price double is cast to int, dropping any fraction.
     */
    private void createOrderInfo() {
        if (payType == 1) {
            // Only course purchases pass type and a user id from Constants. An empty id is sent as
            // -1; otherwise it must parse as an int.
            viewModel.createPayOrder2(Integer.parseInt(viewModel.payEntityObservableField.get().getId()), 1, viewModel.payEntityObservableField.get().getPayType(), (int) viewModel.payEntityObservableField.get().getPrice(), type, -1, TextUtils.isEmpty(Constants.WX_EXTRA_USER_ID) ? -1 : Integer.parseInt(Constants.WX_EXTRA_USER_ID), PayThirdActivity.this);
        } else if (payType == 2) {
            viewModel.createPayOrder2(Integer.parseInt(viewModel.payEntityObservableField.get().getId()), 3, viewModel.payEntityObservableField.get().getPayType(), (int) viewModel.payEntityObservableField.get().getPrice(), -1, -1, -1, PayThirdActivity.this);
        } else if (payType == 3) {

            viewModel.createPayOrder2(Integer.parseInt(viewModel.payEntityObservableField.get().getId()), 4, viewModel.payEntityObservableField.get().getPayType(), (int) viewModel.payEntityObservableField.get().getPrice(), -1, -1, -1, PayThirdActivity.this);
        } else if (payType == 4)//会员
        {
            viewModel.createPayOrder2(Integer.parseInt(viewModel.payEntityObservableField.get().getId()), 6, viewModel.payEntityObservableField.get().getPayType(),
                    (int) viewModel.payEntityObservableField.get().getPrice(), memberPayType, -1, -1, PayThirdActivity.this);
        } else if (payType == 5) {
            viewModel.createPayOrder2(Integer.parseInt(viewModel.payEntityObservableField.get().getId()), 5, viewModel.payEntityObservableField.get().getPayType(), (int) viewModel.payEntityObservableField.get().getPrice(), -1, -1, -1, PayThirdActivity.this);
        } else if (payType == 8) {
            viewModel.createPayOrder2(Integer.parseInt(viewModel.payEntityObservableField.get().getId()), 8, viewModel.payEntityObservableField.get().getPayType(), (int) viewModel.payEntityObservableField.get().getPrice(), -1, -1, -1, PayThirdActivity.this);
        }
    }


    @Override
    public void callBack(Object o) {
        // callBack receives the view model's responses: a PayResultEntity after order creation, a
        // Boolean, or a PayGradeEntity from the pay-type query.
        if (o instanceof PayResultEntity) {
            PayResultEntity payResultEntity = (PayResultEntity) o;


            // Offline payment forwards the launch extras plus the order result to PayBankActivity.
            // In that case this screen is not finished.
            if (payResultEntity.getType() == 9) {//线下支付
                Bundle bundle = getIntent().getExtras();
                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putSerializable("PayResultEntity", payResultEntity);
                // For example, payType 4 sends memberPayId, payType 8 sends entityId, and every
                // other payType sends 0.
                bundle.putInt("id", payType == 4 ? memberPayId : payType == 8 ? entityId : 0);//4时为会员id,8是投稿id
                bundle.putInt("payType", payType);
                startActivity(PayBankActivity.class, bundle);
                return;
            }

            // parameters is the charge data handed to Pingpp. It stays empty when the result has
            // none.
            String extraId = "";
            if (payResultEntity != null && payResultEntity.getParameters() != null) {
                extraId = payResultEntity.getParameters();
            }
            // Both branches reach payThird, which decides between a balance payment and Pingpp by
            // the selected method, not by this result type.
            if (payResultEntity.getType() == 1)//微信支付
            {
                payWx(extraId);
            } else//余额，支付宝
            {
                pay(extraId);
            }
        } else if (o instanceof Boolean) {
            //刷新订单
            RxBus.getDefault().post(new EventCenter<>(154, viewModel.payEntityObservableField.get()));
        } else if (o instanceof PayGradeEntity) {
            // Rows are shown only for types 1, 2, 9 and 3. The default is the first of these in
            // list order, because each assignment runs only while defaultPayType is still 0; for
            // example, a list of [2, 1] selects 2.
            PayGradeEntity payGradeEntity = (PayGradeEntity) o;
            if (payGradeEntity.getPayTypeList() != null && payGradeEntity.getPayTypeList().size() > 0) {
                int defaultPayType = 0;
                for (int i = 0; i < payGradeEntity.getPayTypeList().size(); i++) {

                    if (payGradeEntity.getPayTypeList().get(i).getType() == 1) {
                        binding.rootWx.setVisibility(View.VISIBLE);
                        binding.rootWxLine.setVisibility(View.VISIBLE);

                        if (defaultPayType == 0)
                            defaultPayType = 1;//默认选择微信支付
                    }
                    if (payGradeEntity.getPayTypeList().get(i).getType() == 2) {
                        binding.rootZfb.setVisibility(View.VISIBLE);

                        if (defaultPayType == 0)
                            defaultPayType = 2;//默认选择支付宝支付
                    }
                    if (payGradeEntity.getPayTypeList().get(i).getType() == 9) {
                        binding.offlineLine.setVisibility(View.VISIBLE);
                        binding.offlineContainer.setVisibility(View.VISIBLE);

                        if (defaultPayType == 0)
                            defaultPayType = 9;//默认选择线下支付
                    }
                    if (payGradeEntity.getPayTypeList().get(i).getType() == 3) {
                        binding.smallChangeContainer.setVisibility(View.VISIBLE);
                        binding.smallChangeLine.setVisibility(View.VISIBLE);

                        if (defaultPayType == 0)
                            defaultPayType = 3;//默认选择有花钱支付
                    }
                }
                // When the balance row is shown, the server price overrides the default if it
                // exceeds the positive maxLimit. For example, price "60000" with maxLimit 50000
                // selects method 3.
                if(!TextUtils.isEmpty(payGradeEntity.getPrice())&&payGradeEntity.getMaxLimit()>0&&binding.smallChangeContainer.getVisibility()==View.VISIBLE&&Integer.parseInt(payGradeEntity.getPrice())>payGradeEntity.getMaxLimit()){//服务器取回的价格大于支付类型对应的最大限额，则默认选有花钱余额支付
                    defaultPayType=3;
                }

                if (viewModel.payEntityObservableField.get() != null) {
                    PayEntity entity = viewModel.payEntityObservableField.get();
                    // With no recognised type in the list, the entity keeps payType 0, so paying
                    // stays blocked.
                    if (defaultPayType > 0) {
                        entity.setPayType(defaultPayType);
                    }
                    if (!TextUtils.isEmpty(payGradeEntity.getName()) && !TextUtils.isEmpty(payGradeEntity.getPrice())) {
                        entity.setPrice(Double.parseDouble(payGradeEntity.getPrice()));
                        entity.setName(TextUtils.isEmpty(payGradeEntity.getName()) ? "" : payGradeEntity.getName());
                    }
                    // set receives the same instance and so does not report a change by itself.
                    // notifyChange is what triggers the bindings and the payType callback from
                    // initData.
                    viewModel.payEntityObservableField.set(entity);
                    viewModel.payEntityObservableField.notifyChange();
                }
            }
        }
    }


    /**
     * payWx and pay both delegate unchanged to payThird.
     */
    private void payWx(String charge) {
        payThird(charge);
    }

    private void pay(String charge) {
        payThird(charge);
    }


    public void payThird(String charge) {
        // For the balance method, a returned order already counts as paid, so the success sequence
        // runs without any external payment step.
        if (viewModel.payEntityObservableField.get().getPayType() == 3) {
            ToastUtils.showShort("支付成功");

            RxBus.getDefault().post(new EventCenter<>(154, viewModel.payEntityObservableField.get()));


            paySuccessCallback();

            finish();
        } else {
            // Starts the Pingpp flow with the charge string. Its outcome returns through
            // onActivityResult with Pingpp.REQUEST_CODE_PAYMENT.
            Pingpp.createPayment(this, charge);
        }
    }

    @Override
    public void onRxBusListener(Object o) {
        EventCenter eventCenter = (EventCenter) o;
        switch (eventCenter.getEventCode()) {
            // Event 155 runs the same success sequence as a completed balance or Pingpp payment.
            case 155:
                ToastUtils.showShort("支付成功！");

                RxBus.getDefault().post(new EventCenter<>(154, viewModel.payEntityObservableField.get()));

                paySuccessCallback();

                finish();
                break;
            case 279:
                finish();
                break;
            // Event 373 re-queries the pay types, for example after the account status may have
            // changed.
            case 373://刷新支付类型
                loadPayTypeList();
                break;
            case 376:
                // Event 376 copies only the new withdrawable balance into the current grade
                // entity. Then it notifies, so the balance check in onClick sees the updated
                // amount.
                PayGradeEntity payGradeEntity = (PayGradeEntity) eventCenter.getData();
                if (payGradeEntity != null) {
                    viewModel.observableFieldPayGrade.get().setWithdrawableBalance(payGradeEntity.getWithdrawableBalance());
                    viewModel.observableFieldPayGrade.notifyChange();
                }
                break;
        }
    }

    /**
     * Only payType 8 continues to SubmitApplyActivity, with the launch extras plus type 1 and
     * entityId. Callers run this before finish so the next screen starts from here.
     */
    public void paySuccessCallback() {
        if (payType == 8) {//需要进行视频投稿
            Bundle bundle = getIntent().getExtras();
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putInt("type", 1);
            bundle.putInt("entityId", entityId);
            startActivity(SubmitApplyActivity.class, bundle);
        }
    }

    @Override
    public void finish() {
        // Every finish on this screen plays the custom exit animation, including after a
        // successful payment.
        super.finish();
        overridePendingTransition(R.anim.public_push_activity, R.anim.right_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // Only RESULT_OK results are examined. Any other result code leaves the screen open
            // without a message.
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");

                /* 处理返回值
                 * "success" - payment succeed
                 * "fail"    - payment failed
                 * "cancel"  - user canceld
                 * "invalid" - payment plugin not installed
                 */
                if (result.equals("success")) {
                    // 如果想对结果进行验证，请到自己的服务器去查询，不要以客户端的结果为准

                    ToastViewUtils.showToastNormalView("支付成功");

                    //刷新订单
                    RxBus.getDefault().post(new EventCenter<>(154, viewModel.payEntityObservableField.get()));

                    // Success posts event 154, runs paySuccessCallback and closes the screen, the
                    // same order as the balance path in payThird.
                    paySuccessCallback();

                    finish();
                } else if (result.equals("fail")) {
                    // The failure message joins error_msg and extra_msg with a comma, omitting
                    // whichever is empty.
                    String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                    String extraMsg = data.getExtras().getString("extra_msg"); // 错误信息
                    ToastViewUtils.showToastErrorView("支付失败，原因：" + (TextUtils.isEmpty(errorMsg) ? "" : errorMsg) + (TextUtils.isEmpty(extraMsg) ? "" : ("," + extraMsg)));
                } else if (result.equals("cancel")) {
                    ToastViewUtils.showToastNormalView("您已取消支付");
                } else if (result.equals("invalid")) {
                    ToastViewUtils.showToastNormalView("支付插件未安装");
                } else if (result.equals("unknown")) {
                    ToastViewUtils.showToastNormalView("支付失败，未知错误");
                }
            }
        }
    }
}
