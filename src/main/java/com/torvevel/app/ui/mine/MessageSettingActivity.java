/*
 * Shows and edits push-notification preferences: a label for whether the system allows this app's
 * notifications, plus like, comment and follow switches drawn as open or close icons. The system
 * status is read in initData and again in onResume, so the label updates on return from the
 * settings page that notify_setting opens. getMessageSetting delivers a NotificationEntity to
 * callBack, which draws the three icons. A tap on a switch goes through notifyPraise, which flips
 * that icon and sends all three flags to saveMessageSetting.
 */
package com.torvevel.app.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityMessageSettingBinding;
import com.torvevel.app.ui.mine.entry.NotificationEntity;
import com.torvevel.app.ui.mine.viewmodel.MessageSettingViewModel;
import com.torvevel.app.utils.PushNotificationManage;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 通知推送
 */
public class MessageSettingActivity extends BaseAppActivity<ActivityMessageSettingBinding, MessageSettingViewModel> implements View.OnClickListener, OnNetSuccessCallBack {

    /**
     * Last result of PushNotificationManage.areNotificationsEnabled, refreshed in initData and
     * onResume.
     */
    boolean systemSettingStatus;

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent),false, true);

        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });

        viewModel.activityObservableField.set(this);

        systemSettingStatus = PushNotificationManage.areNotificationsEnabled(this);
        binding.notifyStatus.setText(systemSettingStatus?"已开启":"已关闭");

        binding.notifySetting.setOnClickListener(this);
        binding.notifyPraise.setOnClickListener(this);
        binding.notifyComment.setOnClickListener(this);
        binding.notifyAttention.setOnClickListener(this);

        // Passes this activity as the callback that receives the NotificationEntity.
        viewModel.getMessageSetting(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returns early if the status view isn't bound.
        if (binding.notifyStatus == null)return;

        systemSettingStatus = PushNotificationManage.areNotificationsEnabled(this);
        binding.notifyStatus.setText(systemSettingStatus?"已开启":"已关闭");
    }

    @Override
    public void onClick(View v) {

        // notify_setting opens the system notification settings; the three switches map to
        // notifyPraise types 0 like, 1 comment and 2 follow; other ids are ignored.
        switch (v.getId()){

            case R.id.notify_setting:

                PushNotificationManage.gotoNotificationSetting(this);
                break;

            case R.id.notify_praise:
                notifyPraise(0);
                break;

            case R.id.notify_comment:
                notifyPraise(1);
                break;

            case R.id.notify_attention:
                notifyPraise(2);
                break;
        }
    }

    /**
     * 修改通知设置列表
     */
    public void notifyPraise(int type){

        // A stored flag counts as on only when it is non-null and non-zero.
        // viewModel.systemSetting must already hold an entity, because every branch reads it
        // without a null check. A type outside 0 to 2 does nothing.
        if (type == 0){

            // Each branch sets the tapped icon to the opposite of its stored flag. It passes
            // saveMessageSetting that flag inverted and the other two as they stand, each as 1 or
            // 0, in the order like, comment, follow.
            binding.notifyPraise.setImageResource((viewModel.systemSetting.get().getIsOpenLikePush() != null && viewModel.systemSetting.get().getIsOpenLikePush() != 0)?R.mipmap.ic_message_close:R.mipmap.ic_message_open);
            viewModel.saveMessageSetting(1,
                    (viewModel.systemSetting.get().getIsOpenLikePush() != null && viewModel.systemSetting.get().getIsOpenLikePush() != 0)?0:1,
                    (viewModel.systemSetting.get().getIsOpenCommentPush() != null && viewModel.systemSetting.get().getIsOpenCommentPush() != 0)?1:0,
                    (viewModel.systemSetting.get().getIsOpenFollowPush() != null && viewModel.systemSetting.get().getIsOpenFollowPush() != 0)?1:0);

        }else if (type == 1){

            binding.notifyComment.setImageResource((viewModel.systemSetting.get().getIsOpenCommentPush() != null && viewModel.systemSetting.get().getIsOpenCommentPush() != 0)?R.mipmap.ic_message_close:R.mipmap.ic_message_open);
            // Example: like 1, comment null and follow 0, with a tap on comment, set the comment
            // icon to open and send (1, 1, 1, 0).
            viewModel.saveMessageSetting(1,
                    (viewModel.systemSetting.get().getIsOpenLikePush() != null && viewModel.systemSetting.get().getIsOpenLikePush() != 0)?1:0,
                    (viewModel.systemSetting.get().getIsOpenCommentPush() != null && viewModel.systemSetting.get().getIsOpenCommentPush() != 0)?0:1,
                    (viewModel.systemSetting.get().getIsOpenFollowPush() != null && viewModel.systemSetting.get().getIsOpenFollowPush() != 0)?1:0);

        }else if (type == 2){

            binding.notifyAttention.setImageResource((viewModel.systemSetting.get().getIsOpenFollowPush() != null && viewModel.systemSetting.get().getIsOpenFollowPush() != 0)?R.mipmap.ic_message_close:R.mipmap.ic_message_open);
            viewModel.saveMessageSetting(1,
                    (viewModel.systemSetting.get().getIsOpenLikePush() != null && viewModel.systemSetting.get().getIsOpenLikePush() != 0)?1:0,
                    (viewModel.systemSetting.get().getIsOpenCommentPush() != null && viewModel.systemSetting.get().getIsOpenCommentPush() != 0)?1:0,
                    (viewModel.systemSetting.get().getIsOpenFollowPush() != null && viewModel.systemSetting.get().getIsOpenFollowPush() != 0)?0:1);
        }
    }


    @Override
    public void callBack(Object data) {
        // Icons here follow the entity directly: open for a non-null, non-zero flag, close for
        // null or 0; data of any other type is ignored.
        if (data instanceof NotificationEntity){

            NotificationEntity notificationEntity = (NotificationEntity)data;
            binding.notifyPraise.setImageResource((notificationEntity.getIsOpenLikePush() != null && notificationEntity.getIsOpenLikePush() != 0)?R.mipmap.ic_message_open:R.mipmap.ic_message_close);
            binding.notifyComment.setImageResource((notificationEntity.getIsOpenCommentPush() != null && notificationEntity.getIsOpenCommentPush() != 0)?R.mipmap.ic_message_open:R.mipmap.ic_message_close);
            binding.notifyAttention.setImageResource((notificationEntity.getIsOpenFollowPush() != null && notificationEntity.getIsOpenFollowPush() != 0)?R.mipmap.ic_message_open:R.mipmap.ic_message_close);

        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_setting;
    }

    @Override
    public int initVariableId() {
        return BR.messageSettingViewModel;
    }
}
