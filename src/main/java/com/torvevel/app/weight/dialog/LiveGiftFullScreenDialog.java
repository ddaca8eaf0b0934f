/*
 * Shows a full-screen gift panel for one live room. The user picks a gift and a quantity, then
 * either sends it or is routed to a payment dialog. initData loads the room's gifts through the
 * view model and registers this class as both click handler and network callback. In callBack, a
 * List result picks the default gift and a Boolean result finishes a send. The selection lives in
 * sendGiftEntity, which a list result or bus event 350 overwrites, and pendingGiftEntity pins the
 * gift of the send in flight. Bus events 347 and 361 change per-gift owned counts and refresh the
 * matching item.
 */
package com.torvevel.app.weight.dialog;

import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentLiveGiftInfoFullScreenBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.entity.GiftAddEntity;
import com.torvevel.app.ui.live.entity.LiveRoomGiftEntity;
import com.torvevel.app.ui.live.entity.SendGiftEntity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.dialog.itemmodel.LiveGiftItemViewModel;
import com.torvevel.app.weight.dialog.viewmodel.LiveGiftViewFullScreenModel;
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

public class LiveGiftFullScreenDialog extends BaseDialogFragment<FragmentLiveGiftInfoFullScreenBinding, LiveGiftViewFullScreenModel> implements OnRxBusListener, View.OnClickListener, OnNetSuccessCallBack {

    /**
     * Room the gifts are loaded for and sent to; it is also passed to PayThirdCenterDialog when
     * that payment path is chosen.
     */
    private int liveRoomId;
    private int sendCount;

    /**
     * sendCount only seeds the quantity field in initData. When the system recreates the dialog
     * through the no-arg constructor, both are read back from the saved state in onCreate.
     */
    public LiveGiftFullScreenDialog(int liveRoomId, int sendCount) {
        this.liveRoomId = liveRoomId;
        this.sendCount = sendCount;
    }

    public LiveGiftFullScreenDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restored before super.onCreate so the fields are in place before the base class's
        // creation runs; on first creation the bundle is null and the constructor values stand.
        if (savedInstanceState != null) {
            liveRoomId = savedInstanceState.getInt("liveRoomId");
            sendCount = savedInstanceState.getInt("sendCount");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match the ones read in onCreate, or a recreated dialog comes back with
        // Bundle.getInt's default of 0 for both the room and the quantity.
        outState.putInt("liveRoomId", liveRoomId);
        outState.putInt("sendCount", sendCount);
    }

    @Override
    public void onResume() {
        // Stretches the dialog window to fill the screen in both directions on every resume.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        super.onResume();
    }

    @Override
    public void initData() {
        super.initData();
        // The view model is handed the host activity, so this cast requires the dialog to be shown
        // from a BaseActivity.
        viewModel.activityObservableField.set((BaseActivity) getActivity());
        viewModel.initListener(this);
        // The result comes back through callBack, where a non-empty List selects its first gift as
        // the default.
        viewModel.findGiftList(liveRoomId, this);
        binding.rootContent.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.root.setOnClickListener(this);
        binding.sendGift.setOnClickListener(this);
        // Seeds the quantity field; the send handler later parses whatever text the field holds.
        binding.sendNum.setText("" + sendCount);
        binding.rootSendNum.setOnClickListener(this);
    }


    @Override
    public void onRxBusListener(Object object) {
        // Every bus event is cast to EventCenter; codes other than those below are ignored.
        EventCenter eventCenter = (EventCenter) object;
        switch (eventCenter.getEventCode()) {
            //礼物数量增加
            case 347: {
                binding.sendGift.setText("赠送");
                GiftAddEntity giftAddEntity = (GiftAddEntity) eventCenter.getData();
                for (LiveGiftItemViewModel itemViewModel : viewModel.observableList) {
                    LiveRoomGiftEntity liveRoomGiftEntity = itemViewModel.observableField.get();
                    if (giftAddEntity.getGiftId() == liveRoomGiftEntity.getId().intValue()) {
                        liveRoomGiftEntity.setHaveNum(liveRoomGiftEntity.getHaveNum() + giftAddEntity.getCount());

                        //通知刷新ui
                        itemViewModel.observableField.notifyChange();
                        break;
                    }
                }
                break;
            }
            case 350: {
                // Makes the posted gift the selection; the label shows send when at least one is
                // owned, and buy otherwise, including when the posted data is null.
                sendGiftEntity = ((LiveRoomGiftEntity) eventCenter.getData());

                if (sendGiftEntity != null && sendGiftEntity.getHaveNum() > 0) {
                    binding.sendGift.setText("赠送");
                } else {
                    binding.sendGift.setText("购买");
                }

                break;
            }
            case 361: {//刷新数量
                // Unlike the add case, this overwrites haveNum with the posted value. The label
                // follows the matched gift only when it is the selected one.
                LiveRoomGiftEntity liveRoomGiftEntity = (LiveRoomGiftEntity) eventCenter.getData();
                for (LiveGiftItemViewModel itemViewModel : viewModel.observableList) {
                    LiveRoomGiftEntity liveRoomGiftEntity1 = itemViewModel.observableField.get();
                    if (liveRoomGiftEntity.getId().intValue() == liveRoomGiftEntity1.getId().intValue()) {
                        liveRoomGiftEntity1.setHaveNum(liveRoomGiftEntity.getHaveNum());
                        if (sendGiftEntity != null && sendGiftEntity.getId().intValue() == liveRoomGiftEntity1.getId().intValue()) {
                            if (liveRoomGiftEntity1 != null && liveRoomGiftEntity1.getHaveNum() > 0) {
                                binding.sendGift.setText("赠送");
                            } else {
                                binding.sendGift.setText("购买");
                            }
                        }
                        itemViewModel.observableField.notifyChange();
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Writes the string into the quantity field unchanged; it is only parsed when send is tapped.
     */
    public void setCustomNum(String num) {
        binding.sendNum.setText(num);
    }


    /**
     * 自定义输入礼物数量
     */
    InputGiftNumDialog inputGiftNumDialog;

    /**
     * Builds the custom-quantity input dialog once and reuses it on later calls. The entered text
     * is not written to the field here but posted on the bus as event 351. With isCustom false the
     * dialog is only prepared, not shown.
     */
    public void showEditInput(boolean isCustom) {
         onStop();
        if (inputGiftNumDialog == null) {
            inputGiftNumDialog = new InputGiftNumDialog(getContext(), true, new OnNetSuccessCallBack() {
                @Override
                public void callBack(Object object) {
                    String str = (String) object;
                    RxBus.getDefault().post(new EventCenter<>(351, str));
                }
            });
            //获取窗口宽度
            Display display = PlayerUtils.scanForActivity(getContext()).getWindowManager().getDefaultDisplay();
            Window dialogWindow = inputGiftNumDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Sizes the input dialog to the full display width; this happens only when it is first
            // built.
            lp.width = display.getWidth(); //设置宽度

            inputGiftNumDialog.getWindow().setAttributes(lp);
            inputGiftNumDialog.setCancelable(true);
            inputGiftNumDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        if (isCustom) {
            inputGiftNumDialog.show();
        }
    }


    /**
     * Gift currently selected in the panel; null until a list result or event 350 sets one, and
     * the send button does nothing while it is null.
     */
    LiveRoomGiftEntity sendGiftEntity;
    /**
     * Snapshot of the gift being sent, taken at send time so the success callback deducts from
     * that gift even if the selection changes while the request is pending.
     */
    private LiveRoomGiftEntity pendingGiftEntity;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.root || id == R.id.close) {
            onStop();

        } else if (id == R.id.send_gift) {//赠送
            // Falls back to 1 when the field cannot be parsed, e.g. empty or "abc"; a parsed 0 or
            // negative value makes the tap do nothing.
            int sendNum = 1;
            try {
                sendNum = Integer.parseInt(binding.sendNum.getText().toString());
            } catch (Exception e) {

            }
            if (sendGiftEntity != null && sendNum > 0) {
                // A null or zero price marks a free gift, which can only be sent from the owned
                // count and never leads to payment.
                if (sendGiftEntity.getPrice() == null || sendGiftEntity.getPrice() == 0) {//免费的

                    // Example: owning 3 and asking for 10 shows the shortage toast, while owning 0
                    // shows the used-up toast instead.
                    if (sendGiftEntity.getHaveNum() < sendNum) {
                        //礼物数量不足
                        if (sendGiftEntity.getHaveNum() == 0) {
                            ToastUtils.showShort("免费礼物数量已用完");
                        } else {
                            ToastUtils.showShort("免费礼物数量不足");
                        }
                    } else {
                        sendGiftEntity.setSendNum(sendNum);
                        pendingGiftEntity = sendGiftEntity;
                        // The button stays disabled until callBack receives the Boolean result, so
                        // repeated taps cannot start a second send meanwhile.
                        viewModel.sendGift(liveRoomId, sendGiftEntity.getId(), sendNum, this);
                        binding.sendGift.setEnabled(false);
                    }


                } else {
                    // A paid gift with none owned goes straight to payment for the chosen
                    // quantity; a stored payTypeFlag of 0 picks PayCenterDialog, any other value
                    // PayThirdCenterDialog.
                    if (sendGiftEntity.getHaveNum() == 0) {//购买

                        if (SPUtils.getInstance().getInt("payTypeFlag") == 0) {

                            PayCenterDialog dialogMainVenue = new PayCenterDialog(1, sendGiftEntity.getId(), 2, sendNum);
                            dialogMainVenue.setStyle(BaseDialogFragment.STYLE_NORMAL,
                                    R.style.Dialog_FullScreen);
                            dialogMainVenue.show(getActivity().getSupportFragmentManager(), "dialogMainVenue");
                        } else {

                            PayThirdCenterDialog dialogMainVenue = new PayThirdCenterDialog(1, sendGiftEntity.getId(), 2, sendNum, liveRoomId);
                            dialogMainVenue.setStyle(BaseDialogFragment.STYLE_NORMAL,
                                    R.style.Dialog_FullScreen);
                            dialogMainVenue.show(getActivity().getSupportFragmentManager(), "dialogMainVenue");
                        }
                    } else {


                        // Owning some but fewer than requested asks for confirmation first, e.g.
                        // owning 2 and asking for 5 shows the prompt and offers to buy all 5.
                        if (sendGiftEntity.getHaveNum() < sendNum) {
                            //礼物数量不足

                            CustomDialog customDialog = new CustomDialog(getActivity(), "礼物数量不足*" + sendNum + "，请先购买", "取消", "去购买", null);
                            // A copy is needed because sendNum is reassigned in the try block, so
                            // the anonymous listener cannot capture it directly.
                            int finalSendNum = sendNum;
                            customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                                @Override
                                public void onSubmitListener(Object object) {
                                    //购买
                                    if (SPUtils.getInstance().getInt("payTypeFlag") == 0) {

                                        // sendGiftEntity is read when the user confirms, so it
                                        // reflects the selection at that moment rather than when
                                        // the prompt opened.
                                        PayCenterDialog dialogMainVenue = new PayCenterDialog(1, sendGiftEntity.getId(), 2, finalSendNum);
                                        dialogMainVenue.setStyle(BaseDialogFragment.STYLE_NORMAL,
                                                R.style.Dialog_FullScreen);
                                        dialogMainVenue.show(getActivity().getSupportFragmentManager(), "dialogMainVenue");
                                    } else {

                                        PayThirdCenterDialog dialogMainVenue = new PayThirdCenterDialog(1, sendGiftEntity.getId(), 2, finalSendNum, liveRoomId);
                                        dialogMainVenue.setStyle(BaseDialogFragment.STYLE_NORMAL,
                                                R.style.Dialog_FullScreen);
                                        dialogMainVenue.show(getActivity().getSupportFragmentManager(), "dialogMainVenue");
                                    }
                                }

                                @Override
                                public void onCancelListener() {

                                }
                            });
                            customDialog.show();
                        } else {//直接发送

                            // Records the count on the entity so the success callback knows how
                            // many to deduct.
                            sendGiftEntity.setSendNum(sendNum);
                            pendingGiftEntity = sendGiftEntity;
                            viewModel.sendGift(liveRoomId, sendGiftEntity.getId(), sendNum, this);
                            binding.sendGift.setEnabled(false);
                        }
                    }
                }
            }
        }else if(id==R.id.root_send_num){
            //改变数量
            View viewContent = LayoutInflater.from(getContext()).inflate(R.layout.pop_live_gift_item, null, false);
            // A new popup is built on every tap around the tapped quantity row; each preset writes
            // its number into the field and dismisses the popup.
            PopwindowUtil popUtils = new PopwindowUtil(v, viewContent);
            popUtils.showPopXY(0,
                    getContext().getResources().getDimensionPixelOffset(R.dimen.dp_40));

            // Custom opens the input dialog, whose value comes back through the bus rather than
            // being set here.
            viewContent.findViewById(R.id.custom).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //自定义
                    showEditInput(true);
                    popUtils.dismissPop();
                }
            });

            viewContent.findViewById(R.id.pop_1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.sendNum.setText("1");
                    popUtils.dismissPop();


                }
            });

            viewContent.findViewById(R.id.pop_10).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.sendNum.setText("10");
                    popUtils.dismissPop();
                }
            });

            viewContent.findViewById(R.id.pop_100).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.sendNum.setText("100");
                    popUtils.dismissPop();
                }
            });
            viewContent.findViewById(R.id.pop_520).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.sendNum.setText("520");
                    popUtils.dismissPop();
                }
            });

            viewContent.findViewById(R.id.pop_1314).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.sendNum.setText("1314");
                    popUtils.dismissPop();
                }
            });

        }
    }


    /**
     * Handles two kinds of network result, a List from the gift load and a Boolean from a send;
     * other types are ignored.
     */
    @Override
    public void callBack(Object object) {
        if (object instanceof List) {
            List<LiveRoomGiftEntity> liveRoomGiftEntityList = (List<LiveRoomGiftEntity>) object;
            // An empty list leaves any earlier selection in place.
            if (liveRoomGiftEntityList.size() > 0) {
                sendGiftEntity = liveRoomGiftEntityList.get(0);
            }
        } else if (object instanceof Boolean) {
            if ((Boolean) object) {
                //发送提示
                UserEntity userInfoEntity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"),UserEntity.class);
                if (userInfoEntity!=null) {
                    SendGiftEntity sendGiftEntity1 = new SendGiftEntity(userInfoEntity.getUserId().intValue(), pendingGiftEntity.getId(),
                        userInfoEntity.getHeadImgUrl(), userInfoEntity.getUsername(), pendingGiftEntity.getName(),
                        pendingGiftEntity.getBannerImg(), pendingGiftEntity.getSendNum(), 3000L);
                    RxBus.getDefault().post(new EventCenter<>(348, sendGiftEntity1));
                }
                binding.sendGift.setEnabled(true);


                for (LiveGiftItemViewModel itemViewModel : viewModel.observableList) {
                    LiveRoomGiftEntity liveRoomGiftEntity1 = itemViewModel.observableField.get();
                    if (pendingGiftEntity.getId().intValue() == liveRoomGiftEntity1.getId().intValue()) {
                        // Deducts the sent count from the matched item. Example: owning 5 and
                        // sending 2 leaves 3 and keeps the send label; sending all 5 leaves 0 and
                        // switches the label to buy when that gift is selected.
                        liveRoomGiftEntity1.setHaveNum(liveRoomGiftEntity1.getHaveNum() - pendingGiftEntity.getSendNum());
                        if (sendGiftEntity != null && sendGiftEntity.getId().intValue() == liveRoomGiftEntity1.getId().intValue()) {
                            if (liveRoomGiftEntity1 != null && liveRoomGiftEntity1.getHaveNum() > 0) {
                                binding.sendGift.setText("赠送");
                            } else {
                                binding.sendGift.setText("购买");
                            }
                        }
                        // Posts the updated entity as event 360 so other listeners see the new
                        // count.
                        RxBus.getDefault().post(new EventCenter<>(360, liveRoomGiftEntity1));
                        itemViewModel.observableField.notifyChange();
                        break;
                    }
                }

            } else {
                // A failed send only re-enables the button; counts stay unchanged.
                binding.sendGift.setEnabled(true);
            }
        }
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_live_gift_info_full_screen;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }
}
