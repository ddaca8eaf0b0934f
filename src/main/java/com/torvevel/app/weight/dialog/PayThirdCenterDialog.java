/*
 * Shows a full-screen payment sheet for either a race pack (payTypeInfo 0) or a live-room gift
 * (payTypeInfo 1), and starts the order for the method the user taps. initData hides every payment
 * button and asks PayViewModel for the allowed methods. callBack then receives the PayGradeEntity,
 * which reveals the buttons and, for gifts, the price and name. After a tap, it receives the
 * PayResultEntity from createPayOrder2. Methods 1 and 2 hand the order parameters to
 * PayThirdCenterActivity, while method 3 (balance) completes at once by posting event 347. An
 * incoming 347 on RxBus closes the dialog two seconds later.
 */
package com.torvevel.app.weight.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentFastPayCenterDialogBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.entity.GiftAddEntity;
import com.torvevel.app.ui.pay.PayThirdCenterActivity;
import com.torvevel.app.ui.pay.entity.PayGradeEntity;
import com.torvevel.app.ui.pay.entity.PayResultEntity;
import com.torvevel.app.utils.CommonUtil;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.dialog.viewmodel.PayViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The same object is passed as the click listener, the RxBus listener and the network callback, so
 * onClick, onRxBusListener and callBack all share the fields below.
 */
public class PayThirdCenterDialog extends BaseDialogFragment<FragmentFastPayCenterDialogBinding, PayViewModel> implements OnRxBusListener, View.OnClickListener, OnNetSuccessCallBack {


    /**
     * entityId, type, count and liveRoomId are only filled by the gift constructor; ballotPackId,
     * raceId, price and name by the race-pack constructor. The others stay 0 or null, and count is
     * therefore 0 for race packs.
     */
    private int entityId;
    private int type, count;
    private int payTypeInfo;
    private int ballotPackId;
    private int raceId;
    private double price;
    private int liveRoomId;


    /**
     * Set to 1, 2 or 3 by onClick before the order request, and read in callBack to choose how the
     * returned order is handled.
     */
    int payType;

    private String name;

    /**
     * Used when the framework recreates the fragment; the fields are then restored from the Bundle
     * in onCreate rather than from a constructor.
     */
    public PayThirdCenterDialog() {
    }

    /**
     * Race-pack form: the price is known up front, in currency units, and is shown immediately by
     * initData.
     */
    public PayThirdCenterDialog(int payTypeInfo, String name, int ballotPackId, int raceId, double price) {
        this.payTypeInfo = payTypeInfo;
        this.name = name;
        this.ballotPackId = ballotPackId;
        this.raceId = raceId;
        this.price = price;
    }

    /**
     * Gift form: the price and name are unknown until the PayGradeEntity arrives in callBack.
     */
    public PayThirdCenterDialog(int payTypeInfo, int entityId, int type, int count, int liveRoomId) {
        this.payTypeInfo = payTypeInfo;
        this.entityId = entityId;
        this.type = type;
        this.count = count;
        this.liveRoomId = liveRoomId;
    }

    @Override
    public void onResume() {
        // Widens the dialog window to fill the screen in both directions; getDialog() must be
        // non-null here, which holds once the fragment is showing.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restored before super.onCreate so the fields are back in place before initData runs; the
        // constructors that set them are not re-run on recreation.
        if (savedInstanceState != null) {
            entityId = savedInstanceState.getInt("entityId");
            type = savedInstanceState.getInt("type");
            count = savedInstanceState.getInt("count");
            payTypeInfo = savedInstanceState.getInt("payTypeInfo");
            ballotPackId = savedInstanceState.getInt("ballotPackId");
            raceId = savedInstanceState.getInt("raceId");
            price = savedInstanceState.getDouble("price");
            liveRoomId = savedInstanceState.getInt("liveRoomId");
            payType = savedInstanceState.getInt("payType");
            name = savedInstanceState.getString("name");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves every field that a constructor or onClick sets, under the same keys onCreate
        // reads.
        super.onSaveInstanceState(outState);
        outState.putInt("entityId", entityId);
        outState.putInt("type", type);
        outState.putInt("count", count);
        outState.putInt("payTypeInfo", payTypeInfo);
        outState.putInt("ballotPackId", ballotPackId);
        outState.putInt("raceId", raceId);
        outState.putDouble("price", price);
        outState.putInt("liveRoomId", liveRoomId);
        outState.putInt("payType", payType);
        outState.putString("name", name);
    }

    @Override
    public void initData() {
        super.initData();
        // PayViewModel gets the host activity and needs it to be a BaseActivity, or this cast
        // fails.
        viewModel.activityObservableField.set((BaseActivity) getActivity());
        // Only race packs have a price and name at this point; gifts call initOrderInfo later from
        // callBack.
        if (payTypeInfo == 0) {
            initOrderInfo(price, name);
        }
        // rootContent has a listener that onClick ignores, so taps inside the panel stop there
        // instead of reaching root, which closes the dialog.
        binding.rootContent.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.root.setOnClickListener(this);
        binding.payWx.setOnClickListener(this);
        binding.payZfb.setOnClickListener(this);
        binding.payBalance.setOnClickListener(this);
        viewModel.initListener(this);

        // All methods start hidden; callBack shows only the ones the server lists, so an empty or
        // null list leaves none visible.
        binding.payWx.setVisibility(View.GONE);
        binding.payZfb.setVisibility(View.GONE);
        binding.payBalance.setVisibility(View.GONE);

        if (payTypeInfo == 0) {//赛事包
            // Race packs query with -1 in every slot, while gifts send the gift id, 2 and the
            // count.
            viewModel.getRoyaltyPayTypeList(-1, -1, -1, this);
        } else if (payTypeInfo == 1) {//直播礼物
            viewModel.getRoyaltyPayTypeList(entityId, 2, count, this);
        }

    }


    /**
     * 接收rxbus传递过来的参数
     */
    @Override
    public void onRxBusListener(Object o) {
        // Assumes every posted object is an EventCenter; anything else throws ClassCastException.
        EventCenter eventCenter = (EventCenter) o;
        switch (eventCenter.getEventCode()) {
            case 347: //支付成功
                // Waits 2000 ms on the root view's handler before dismissing, so the success state
                // stays visible briefly.
                binding.root.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                },2000);
                break;
            default:
                break;

        }
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_fast_pay_center_dialog;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay_wx:
                payType = 1;
                if (payTypeInfo == 0) {
                    // The amount is sent in cents: price 12.5 gives Math.round(1250.0) = 1250.
                    // Race packs pass the fixed value 7 where gifts pass their own type.
                    viewModel.createPayOrder2(ballotPackId, 7, 1, (int) Math.round(price * 100), -1, count, raceId, this);
                } else if (payTypeInfo == 1) {
                    viewModel.createPayOrder2(entityId, type, 1, (int) Math.round(price * 100), -1, count, liveRoomId, this);
                }
                break;
            case R.id.pay_zfb:
                payType = 2;

                if (payTypeInfo == 0) {
                    viewModel.createPayOrder2(ballotPackId, 7, 2, (int) Math.round(price * 100), -1, count, raceId, this);
                } else if (payTypeInfo == 1) {
                    viewModel.createPayOrder2(entityId, type, 2, (int) Math.round(price * 100), -1, count, liveRoomId, this);
                }
                break;
            case R.id.pay_balance:
                payType = 3;
                if (payTypeInfo == 0) {
                    viewModel.createPayOrder2(ballotPackId, 7, 3, (int) Math.round(price * 100), -1, count, raceId, this);
                } else {
                    viewModel.createPayOrder2(entityId, type, 3, (int) Math.round(price * 100), -1, count, liveRoomId, this);
                }
                break;
            case R.id.close:
            // Both the close button and the backdrop dismiss the dialog.
            case R.id.root: //关闭弹框
                dismiss();
                break;

        }

    }


    @Override
    public void callBack(Object obj) {

        // Result of createPayOrder2, handled according to the method stored in payType by onClick.
        if (obj instanceof PayResultEntity) {
            PayResultEntity entity = (PayResultEntity) obj;

            Bundle bundle = new Bundle();
            // Falls back to an empty string when the order has no parameters, so the activity
            // always gets a non-null payInfo.
            bundle.putString("payInfo", entity != null && entity.getParameters() != null ? entity.getParameters() : "");
            bundle.putInt("payType", payType);
            bundle.putInt("payTypeInfo", payTypeInfo);
            bundle.putInt("count", count);
            bundle.putInt("entityId", entityId);


            // WeChat and Alipay are completed by PayThirdCenterActivity, which gets the
            // parameters, both type codes, count and entityId.
            if (payType == 1) {
                startActivity(PayThirdCenterActivity.class, bundle);
            } else if (payType == 2) {
                startActivity(PayThirdCenterActivity.class, bundle);
            } else {
                ToastUtils.showShort("支付成功！");
                // Balance payment needs no further step. The event carries the gift id and count
                // only for gifts and is left empty for race packs.
                GiftAddEntity event = new GiftAddEntity();
                if (payTypeInfo == 1) {//礼物
                    event.setCount(count);
                    event.setGiftId(entityId);
                }

                // Event 347 also reaches onRxBusListener, which schedules a second dismiss.
                RxBus.getDefault().post(new EventCenter(347, event));

                dismiss();

            }

        } else if (obj instanceof PayGradeEntity) {
            PayGradeEntity entity = (PayGradeEntity) obj;

            // Maps each listed type to its button: 1 to payWx, 2 to payZfb, 3 to payBalance.
            // Duplicate entries only set the same view visible again.
            if (entity.getPayTypeList() != null && entity.getPayTypeList().size() > 0) {
                int judgeType = 0;
                for (int i = 0; i < entity.getPayTypeList().size(); i++) {
                    if (entity.getPayTypeList().get((i)).getType() == 1) {
                        binding.payWx.setVisibility(View.VISIBLE);
                        if (judgeType == 0) {
                            judgeType = 1;
                        }

                    }
                    if (entity.getPayTypeList().get((i)).getType() == 2) {
                        binding.payZfb.setVisibility(View.VISIBLE);
                        if (judgeType == 0) {
                            judgeType = 2;
                        }
                    }

                    if (entity.getPayTypeList().get((i)).getType() == 3) {
                        binding.payBalance.setVisibility(View.VISIBLE);
                        if (judgeType == 0) {
                            judgeType = 3;
                        }
                    }
                }

            }

            if (payTypeInfo == 1) {//礼物
                // Gift prices come in cents as an integer string: "1250" becomes 1250 * 1.0 / 100
                // = 12.5. A non-numeric string throws NumberFormatException.
                initOrderInfo((Integer.parseInt(entity.getPrice()) * 1.0) / 100, entity.getName());
            }


        }


    }

    /**
     * Stores the price for later use by onClick, then renders it as the yen sign, a large integer
     * part and small decimals, plus the order name.
     */
    private void initOrderInfo(double price, String name) {

        this.price = price;
        String string = "¥" + CommonUtil.formatDoubleDef(price);
        // The formatted price must contain a '.', because firstIndex is used as a span bound. For
        // "¥12.50" it is 3, giving [0,1) for the sign, [1,3) for "12" and [3,6) for ".50".
        int firstIndex = string.indexOf(".");
        Spannable spannableString = new SpannableString(string);
        //更改“¥”的样式
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(20, true);
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFFFFF"));
        spannableString.setSpan(colorSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        //更改前面整数的样式
        AbsoluteSizeSpan whole = new AbsoluteSizeSpan(35, true);
        // The integer digits get 35 dp against 20 dp for the sign and decimals; all three parts
        // are white.
        spannableString.setSpan(whole, 1, firstIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan wholeColor = new ForegroundColorSpan(Color.parseColor("#FFFFFF"));
        spannableString.setSpan(wholeColor, 1, firstIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        //更改小数的样式
        AbsoluteSizeSpan last = new AbsoluteSizeSpan(20, true);
        spannableString.setSpan(last, firstIndex, string.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan lastColor = new ForegroundColorSpan(Color.parseColor("#FFFFFF"));
        spannableString.setSpan(lastColor, firstIndex, string.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvPrice.setText(spannableString);

        binding.tvOrderName.setText("订单名称：" + name);
    }


}
