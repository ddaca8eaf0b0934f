/*
 * Provides a message hub that opens one activity per message category. Each category shows a badge
 * when its unread count is above zero. initData wires the title bar and rows, asks the server for
 * the unread counts and registers this activity with the view model. Bus events later hide single
 * badges or trigger a fresh count. A read-all tap on the title goes through the view model, which
 * reports back through callBack to clear every badge.
 */
package com.torvevel.app.ui.setting;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.databinding.ActivityMessageViewBinding;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.MessageAttentionActivity;
import com.torvevel.app.ui.mine.MessageCommentActivity;
import com.torvevel.app.ui.mine.MessageLikeActivity;
import com.torvevel.app.ui.mine.MessageSettingActivity;
import com.torvevel.app.ui.mine.MessageSystemActivity;
import com.torvevel.app.ui.mine.entry.MessageNumEntity;
import com.torvevel.app.ui.mine.viewmodel.MessageViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class MessageActivity extends BaseAppActivity<ActivityMessageViewBinding, MessageViewModel>
        implements View.OnClickListener, OnRxBusListener , OnNetSuccessCallBack {

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this,getResources().getColor(R.color.transparent),false,true);
        // Gives the view model a reference to this activity.
        viewModel.activityObservableField.set(this);
        binding.tbTitle.setTitleSize(18);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {
                startActivity(MessageSettingActivity.class);
            }
        });
        // The read-all icon and its click handler are attached only when the title bar has a
        // center text view. Otherwise that feature is missing.
        if (binding.tbTitle.getCenterTextView()!=null){
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_message_read_all);
            // setCompoundDrawables draws nothing unless bounds are set, so the icon is sized to
            // its own minimum dimensions first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tbTitle.getCenterTextView().setCompoundDrawables(null, null, drawable, null);
            binding.tbTitle.getCenterTextView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This activity is passed as the OnNetSuccessCallBack, so the outcome arrives
                    // in callBack below.
                    viewModel.readAllMessage(MessageActivity.this);
                }
            });
        }
        binding.tbTitle.setRightDrawable(R.mipmap.ic_message_setting);
        binding.system.setOnClickListener(this);
        binding.comment.setOnClickListener(this);
        binding.like.setOnClickListener(this);
        binding.attention.setOnClickListener(this);
        // Counts are fetched on every entry to the screen. Later refreshes happen only through the
        // bus event that calls this method again.
        getUnReadMessageCount();
        viewModel.initListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.system:
                startActivity(MessageSystemActivity.class);
                break;
            case R.id.comment:
                startActivity(MessageCommentActivity.class);
                break;
            case R.id.like:
                startActivity(MessageLikeActivity.class);
                break;
            case R.id.attention:
                startActivity(MessageAttentionActivity.class);
                break;
        }
    }

    public void getUnReadMessageCount(){
        IWuApplication.getIns().getUserService().getUnReadMessageCount()
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<MessageNumEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<MessageNumEntity> messageNumEntityBaseEntity) {
                        // Only a 200 code updates badges. Other codes and failures leave each
                        // badge as it was.
                        if (messageNumEntityBaseEntity.getCode()==200){
                            // Each badge is shown only when its count is above zero; zero or
                            // negative hides it.
                            binding.messageSystem.setVisibility(messageNumEntityBaseEntity.getData().getSystemMessageCount() > 0 ? View.VISIBLE : View.GONE);
                            binding.messageComment.setVisibility(messageNumEntityBaseEntity.getData().getCommentMessageCount() > 0 ? View.VISIBLE : View.GONE);
                            binding.messagePraise.setVisibility(messageNumEntityBaseEntity.getData().getLikeMessageCount()> 0 ? View.VISIBLE : View.GONE);
                            binding.messageAttention.setVisibility(messageNumEntityBaseEntity.getData().getFollowMessageCount() > 0 ? View.VISIBLE : View.GONE);
                        }
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                    }
                });
    }


    @Override
    public void onRxBusListener(Object o) {
        // The cast assumes every bus object is an EventCenter; any other type throws
        // ClassCastException.
        EventCenter eventCenter = (EventCenter) o;
        // Three codes each hide one badge without asking the server, one code refetches all
        // counts, and any other code is ignored.
        switch (eventCenter.getEventCode()){
            case 209:
                binding.messageComment.setVisibility(View.GONE);
                break;
            case 208:
                binding.messagePraise.setVisibility(View.GONE);
                break;
            case 206:
                binding.messageAttention.setVisibility(View.GONE);
                break;
            case 210:
                getUnReadMessageCount();
                break;
        }
    }

    @Override
    public void callBack(Object response) {
        // Only a String response clears the badges; any other response type leaves them unchanged.
        if (response instanceof String) {
            binding.messageSystem.setVisibility(View.GONE);
            binding.messageComment.setVisibility(View.GONE);
            binding.messagePraise.setVisibility(View.GONE);
            binding.messageAttention.setVisibility(View.GONE);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_view;
    }

    @Override
    public int initVariableId() {
        return BR.messageModel;
    }
}
