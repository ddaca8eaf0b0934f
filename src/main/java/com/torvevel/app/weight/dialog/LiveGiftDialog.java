/*
 * Shows a full-screen gift picker for a live room and sends or buys the chosen gift. initData
 * wires the listeners and asks the view model for the room's gifts. Both the list and later send
 * results come back through callBack(Object): a List builds the adapter and a Boolean reports a
 * send. The selected gift is held in sendGiftEntity and the gift being sent in pendingGiftEntity.
 * Stock counts are kept in step through RxBus events: 347 adds, 360 replaces, and a successful
 * send subtracts and posts 348 and 361.
 */
package com.torvevel.app.weight.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentLiveGiftInfoBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.entity.GiftAddEntity;
import com.torvevel.app.ui.live.entity.LiveRoomGiftEntity;
import com.torvevel.app.ui.live.entity.SendGiftEntity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.dialog.adapter.GiftAdapter;
import com.torvevel.app.weight.dialog.viewmodel.LiveGiftViewModel;
import com.torvevel.app.weight.pop.PopwindowUtil;
import com.torvevel.lib_video.util.PlayerUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Acts as its own click handler, RxBus listener and network callback, so the view model and the
 * adapter report back through methods of this class.
 */
public class LiveGiftDialog extends BaseDialogFragment<FragmentLiveGiftInfoBinding, LiveGiftViewModel> implements OnRxBusListener,View.OnClickListener, OnNetSuccessCallBack{
    /**
     * Room whose gift list is loaded and to which gifts are sent; also passed on to
     * PayThirdDialog.
     */
    private int liveRoomId;
    /**
     * Initial value put in the count field; read only once, in initData.
     */
    private int sendCount;

    /**
     * Leaves liveRoomId and sendCount at 0, so the gift list is requested for room 0 unless the
     * two-argument constructor is used.
     */
    public LiveGiftDialog(){

    }

    public LiveGiftDialog(int liveRoomId,int sendCount){
        this.liveRoomId = liveRoomId;
        this.sendCount = sendCount;
    }

    /**
     * Owner's listener: gets true when the dialog is shown or reshown and false when it is hidden.
     * It may be null, and then nothing is notified.
     */
    public OnNetSuccessCallBack callBack;

    public void setOnNetSuccessCallBack(OnNetSuccessCallBack callBack){
        this.callBack = callBack;
    }

    /**
     * Created only when the gift list arrives in callBack, so it is null before then.
     */
    GiftAdapter adapter;

    /**
     * Reads the measured height, which is 0 until the content view has been measured.
     */
    public int getContentHeight(){
        return binding.rootContent.getMeasuredHeight();
    }
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_live_gift_info;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }


    /**
     * Widens the window to fill the screen before the base class resumes, so the dialog covers the
     * whole activity.
     */
    @Override
    public void onResume() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置为全屏宽度
        params.height = WindowManager.LayoutParams.MATCH_PARENT; // 设置为全屏高度
        getDialog().getWindow().setAttributes(params);
        super.onResume();
    }

    @Override
    public void initData() {
        super.initData();
        // getDialog() can be null, so the show notice is only wired when a dialog exists.
        if(getDialog()!= null) {
            getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    if (callBack != null) {
                        callBack.callBack(true);
                    }
                }
            });
        }
        viewModel.activityObservableField.set((BaseActivity)getActivity());
        viewModel.initListener(this);
        // The room's gift list comes back through callBack(Object) as a List, which builds the
        // adapter and picks the first gift.
        viewModel.findGiftList(liveRoomId,this);
        // rootContent gets this listener but has no case in onClick, so taps on the panel are
        // consumed instead of reaching root, whose tap closes the dialog.
        binding.rootContent.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.root.setOnClickListener(this);
        binding.sendGift.setOnClickListener(this);
        // The no-arg constructor leaves sendCount at 0, so the field starts at "0" and send does
        // nothing until a positive count is chosen.
        binding.sendNum.setText(sendCount+"");
        binding.rootSendNum.setOnClickListener(this);
    }

    @Override
    public void onRxBusListener(Object object) {
        // Every event is cast to EventCenter; codes other than 347 and 360 are ignored.
        EventCenter eventCenter = (EventCenter) object;
        switch (eventCenter.getEventCode()){
            // Adds the received count to the matching gift's stock, and sets the label to 赠送
            // whichever gift is selected. Example: stock 2 plus count 5 gives 7.
            case 347:
                binding.sendGift.setText("赠送");
                GiftAddEntity giftAddEntity = (GiftAddEntity) eventCenter.getData();
                for (LiveRoomGiftEntity liveRoomGiftEntity : adapter.getGiftList()){
                    // Gifts are matched by id; only the first match changes and the loop stops
                    // there.
                    if(giftAddEntity.getGiftId() == liveRoomGiftEntity.getId().intValue()){
                        liveRoomGiftEntity.setHaveNum(liveRoomGiftEntity.getHaveNum()+giftAddEntity.getCount());
                        adapter.notifyDataSetChange();
                        break;
                    }
                }
                break;
            case 360:
                // Events with code 360 replace the stock outright, not add to it. For the selected
                // gift the label follows the new value: above 0 gives 赠送, otherwise 购买.
                LiveRoomGiftEntity liveRoomGiftEntityTemp = (LiveRoomGiftEntity) eventCenter.getData();
                for (LiveRoomGiftEntity liveRoomGiftEntity : adapter.getGiftList()){
                    if(liveRoomGiftEntityTemp.getId().intValue() == liveRoomGiftEntity.getId().intValue()){
                        liveRoomGiftEntity.setHaveNum(liveRoomGiftEntityTemp.getHaveNum());
                        if(sendGiftEntity != null && sendGiftEntity.getId().intValue() == liveRoomGiftEntity.getId().intValue()){
                            if(liveRoomGiftEntity != null && liveRoomGiftEntity.getHaveNum() > 0){
                                binding.sendGift.setText("赠送");
                            }else{
                                binding.sendGift.setText("购买");
                            }
                        }
                        adapter.notifyDataSetChange();
                        break;
                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * Only sets the text; the value is parsed and checked when the send button is pressed.
     */
    public void setCustomNum(String customNum){
        binding.sendNum.setText(customNum);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.send_gift:
                //发送礼物 或 充值添加礼物
                int sendNum = 1;
                try {
                    sendNum = Integer.parseInt(binding.sendNum.getText().toString());
                }catch (Exception e){

                }

                // Nothing happens when no gift is selected or the count is not positive.
                if(sendGiftEntity != null && sendNum > 0){
                    // A null or zero price marks a free gift, which can only be sent from stock
                    // and is never bought here.
                    if(sendGiftEntity.getPrice() == null || sendGiftEntity.getPrice().doubleValue() == 0){
                        //免费礼物

                        if(sendGiftEntity.getHaveNum() < sendNum){
                            if(sendGiftEntity.getHaveNum() == 0){
                                ToastUtils.showShort("免费礼物数量已用完");
                            }else{
                                ToastUtils.showShort("免费礼物数量不足");
                            }
                        }else{
                            // The count is stored on the entity, and the entity is kept as pending
                            // so the result handler subtracts the right amount even if the
                            // selection changes meanwhile. The button stays disabled until
                            // callBack receives a Boolean.
                            sendGiftEntity.setSendNum(sendNum);
                            pendingGiftEntity = sendGiftEntity;
                            viewModel.sendGift(liveRoomId,sendGiftEntity.getId(),sendNum,this);
                            binding.sendGift.setEnabled(false);
                        }
                    }else{
                        // A paid gift with no stock goes straight to payment with the requested
                        // count.
                        if(sendGiftEntity.getHaveNum() == 0){
                            //没购买，去充值
                            if(SPUtils.getInstance().getInt("payTypeFlag") == 0){
                                PayDialog payDialog = new PayDialog(1, sendGiftEntity.getId(), 2,sendNum);
                                payDialog.setStyle(0, R.style.Dialog_FullScreenAnim);
                                payDialog.show(getActivity().getSupportFragmentManager(), "dialogMainVenue");
                            }else{
                                PayThirdDialog payDialog = new PayThirdDialog(1, sendGiftEntity.getId(), 2,sendNum,liveRoomId);
                                payDialog.setStyle(0, R.style.Dialog_FullScreenAnim);
                                payDialog.show(getActivity().getSupportFragmentManager(), "dialogMainVenue");
                            }
                        }else{
                            // With some stock but not enough, a confirmation comes first and
                            // payment opens only if the user accepts. Example: 2 in stock and 10
                            // requested shows the message with *10.
                            if(sendGiftEntity.getHaveNum() < sendNum){
                                //数量不足，去购买
                                CustomDialog customDialog = new CustomDialog(getActivity(), "礼物数量不足*"+sendNum+"，请先购买", "取消", "去购买", null);
                                // Copied into an effectively final local so the anonymous listener
                                // can use it.
                                int finalSendNum = sendNum;
                                customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                                    @Override
                                    public void onSubmitListener(Object data) {
                                        if(SPUtils.getInstance().getInt("payTypeFlag") == 0){
                                            // sendGiftEntity is read when the user confirms, so it
                                            // is whichever gift is selected at that moment.
                                            PayDialog payDialog = new PayDialog(1, sendGiftEntity.getId(), 2,finalSendNum);
                                            payDialog.setStyle(0, R.style.Dialog_FullScreen);
                                            payDialog.show(getActivity().getSupportFragmentManager(), "dialogMainVenue");
                                        }else{
                                            PayThirdDialog payDialog = new PayThirdDialog(1, sendGiftEntity.getId(), 2,finalSendNum,liveRoomId);
                                            payDialog.setStyle(0, R.style.Dialog_FullScreen);
                                            payDialog.show(getActivity().getSupportFragmentManager(), "dialogMainVenue");
                                        }

                                    }

                                    @Override
                                    public void onCancelListener() {

                                    }
                                });
                                customDialog.show();
                            }else{
                                // Enough stock: same send path as the free gift case.
                                sendGiftEntity.setSendNum(sendNum);
                                pendingGiftEntity = sendGiftEntity;
                                viewModel.sendGift(liveRoomId,sendGiftEntity.getId(),sendNum,this);
                                binding.sendGift.setEnabled(false);
                            }
                        }
                    }
                }
                break;
            case R.id.close:
            // Close and the outer root both hide the dialog without removing the fragment.
            case R.id.root:
                dismissDialogCallBack();
                break;
            case R.id.root_send_num:
                // A new popup view and new listeners are built on each tap. Each fixed choice
                // writes its count into the field and closes the popup.
                View popView = LayoutInflater.from(getContext()).inflate(R.layout.pop_live_gift_item,null,false);
                PopwindowUtil popUtils = new PopwindowUtil(view,popView);
                popUtils.showPopXY(0,getContext().getResources().getDimensionPixelOffset(R.dimen.dp_40));

                popView.findViewById(R.id.custom).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                       // The custom choice hides this dialog and opens the numeric input. The
                       // typed value comes back by RxBus, not directly.
                       showEditInput(true);
                        popUtils.dismissPop();
                    }
                });

                popView.findViewById(R.id.pop_1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.sendNum.setText("1");
                        popUtils.dismissPop();
                    }
                });

                popView.findViewById(R.id.pop_10).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.sendNum.setText("10");
                        popUtils.dismissPop();
                    }
                });

                popView.findViewById(R.id.pop_100).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.sendNum.setText("100");
                        popUtils.dismissPop();
                    }
                });

                popView.findViewById(R.id.pop_520).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.sendNum.setText("520");
                        popUtils.dismissPop();
                    }
                });

                popView.findViewById(R.id.pop_1314).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.sendNum.setText("1314");
                        popUtils.dismissPop();
                    }
                });


                break;
        }
    }

    /**
     * Currently selected gift. It defaults to the first loaded gift and is replaced when the
     * adapter reports a tap.
     */
    LiveRoomGiftEntity sendGiftEntity;
    /**
     * Gift whose send request is in flight, set just before viewModel.sendGift.
     */
    private LiveRoomGiftEntity pendingGiftEntity;
    @Override
    public void callBack(Object object) {
        // A List result is the gift list; a Boolean result is the outcome of a send.
        if(object instanceof List) {
            List<LiveRoomGiftEntity> giftEntityList = (List<LiveRoomGiftEntity>) object;
            // An empty list leaves the selection as it was, which is null on first load, so send
            // then does nothing.
            if (giftEntityList.size() > 0) {
                sendGiftEntity = giftEntityList.get(0);
            }
            // The adapter reports the tapped gift here; the button reads 赠送 when that gift has
            // stock and 购买 otherwise.
            adapter = new GiftAdapter(getActivity(), giftEntityList, new OnNetSuccessCallBack() {
                @Override
                public void callBack(Object object) {
                    sendGiftEntity = (LiveRoomGiftEntity) object;
                    if(sendGiftEntity != null && sendGiftEntity.getHaveNum() > 0){
                        binding.sendGift.setText("赠送");
                    }else{
                        binding.sendGift.setText("购买");
                    }
                }
            });
            binding.hgv.setAdapter(adapter);
        }else if(object instanceof Boolean){
            if((Boolean) object) {
                Gson gson = new Gson();
                // Sender id, name and avatar come from the user JSON saved in SPUtils. If that
                // parses to null, no display event is posted, but the button and stock are still
                // updated.
                String userInfoStr = SPUtils.getInstance().getString("user_info");
                UserEntity userEntity = gson.fromJson(userInfoStr, UserEntity.class);

                if(userEntity != null) {
                    // This local shadows the field. pendingGiftEntity holds the gift and the count
                    // set just before the request.
                    SendGiftEntity sendGiftEntity = new SendGiftEntity(userEntity.getUserId().intValue(), pendingGiftEntity.getId(), userEntity.getHeadImgUrl(), userEntity.getUsername(), pendingGiftEntity.getName(), pendingGiftEntity.getBannerImg(), pendingGiftEntity.getSendNum(), 3000L);
                    /**
                     * 通知视频礼物展示
                     */
                    RxBus.getDefault().post(new EventCenter<SendGiftEntity>(348, sendGiftEntity));
                }
                binding.sendGift.setEnabled(true);
                for (LiveRoomGiftEntity liveRoomGiftEntity : adapter.getGiftList()) {
                    // This uses the gift captured when the request was made, not the current
                    // selection. The stock drops by the count that was actually sent.
                    if (pendingGiftEntity.getId().intValue() == liveRoomGiftEntity.getId().intValue()) {
                        // Example: 10 in stock and 3 sent leaves 7. The label turns to 购买 only if
                        // the result is 0 or less and that gift is still the selected one.
                        liveRoomGiftEntity.setHaveNum(liveRoomGiftEntity.getHaveNum() - pendingGiftEntity.getSendNum());
                        if (sendGiftEntity != null && sendGiftEntity.getId().intValue() == liveRoomGiftEntity.getId().intValue()) {
                            if (liveRoomGiftEntity != null && liveRoomGiftEntity.getHaveNum() > 0) {
                                binding.sendGift.setText("赠送");
                            } else {
                                binding.sendGift.setText("购买");
                            }
                        }
                        // The updated entity is posted with code 361 so that listeners elsewhere
                        // get the new stock.
                        RxBus.getDefault().post(new EventCenter<LiveRoomGiftEntity>(361, liveRoomGiftEntity));
                        adapter.notifyDataSetChange();
                        break;
                    }
                }
            }else{
                // On failure only the button is re-enabled; stock and labels stay unchanged.
                binding.sendGift.setEnabled(true);
            }
        }
    }

    InputGiftNumDialog inputGiftNumDialog;
    /**
     * Hides this dialog first, then brings up the input dialog; isClose only decides whether the
     * input dialog is shown.
     */
    public void showEditInput(boolean isClose){
        dismissDialogCallBack();
        // Built once and reused, so its callback and window settings are applied only on first
        // use.
        if(inputGiftNumDialog == null){
            inputGiftNumDialog = new InputGiftNumDialog(getContext(), true, new OnNetSuccessCallBack() {
                @Override
                public void callBack(Object object) {
                    String num = (String) object;
                    Log.e("tester", "当前返回输入内容="+num);

                    // The typed text is posted unparsed as a string under event 349.
                    RxBus.getDefault().post(new EventCenter<>(349,num));
                }
            });
            // Widens the input dialog to the display's width.
            Display display = PlayerUtils.scanForActivity(getContext()).getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = inputGiftNumDialog.getWindow().getAttributes();
            lp.width = display.getWidth();
            inputGiftNumDialog.getWindow().setAttributes(lp);
            inputGiftNumDialog.setCancelable(true);
            inputGiftNumDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        if(isClose) {

            inputGiftNumDialog.show();
        }
    }

    /**
     * Calls onStop() directly instead of dismissing, so the fragment and its fields (selection,
     * stock, adapter) stay in place for showDialogCallBack. It then notifies the owner with false.
     */
    public void dismissDialogCallBack(){
        onStop();
        if(callBack != null){
            callBack.callBack(false);
        }
    }

    /**
     * Counterpart of dismissDialogCallBack: calls onStart() and notifies the owner with true.
     */
    public void showDialogCallBack(){
        onStart();
        if(callBack != null){
            callBack.callBack(true);
        }
    }
}
