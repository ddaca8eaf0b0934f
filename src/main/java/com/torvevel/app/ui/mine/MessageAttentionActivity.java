/*
 * Lists follow-related messages with pull-to-refresh and paged loading, and lets the user toggle
 * following a message's sender. A bus event picks the matching message and asks the view model to
 * follow or cancel. The string result that comes back is parsed and applied to every message from
 * that user. The same callback also receives a total count, which drives the empty-state view.
 * Paging completion is reported back through onLayoutStatusListener.
 */
package com.torvevel.app.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityMessageAttentionBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.MessageEntity;
import com.torvevel.app.ui.mine.viewmodel.MessageAttentionViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class MessageAttentionActivity extends BaseAppActivity<ActivityMessageAttentionBinding, MessageAttentionViewModel> implements OnRxBusListener, OnRefreshLayoutListener, OnNetSuccessCallBack {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_attention;
    }

    @Override
    public int initVariableId() {
        return BR.messageAttentionViewModel;
    }


    @Override
    public void initData() {
        super.initData();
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
        viewModel.activityObservableField.set(this);
        // Registers this activity for the bus events handled in onRxBusListener.
        viewModel.initListener(this);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // true marks a refresh and false a load-more. onLayoutStatusListener receives the
                // same flag to end the matching animation.
                viewModel.getMessageList(true, MessageAttentionActivity.this, MessageAttentionActivity.this);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.getMessageList(false, MessageAttentionActivity.this, MessageAttentionActivity.this);
            }
        });
        viewModel.getMessageList(true, MessageAttentionActivity.this, MessageAttentionActivity.this);
        // Called once after the first list request is issued.
        viewModel.readMessage();
    }

    @Override
    public void onRxBusListener(Object o) {
        EventCenter s = (EventCenter) o;
        switch (s.getEventCode()) {
            case 207:
                MessageEntity messageEntity = (MessageEntity) s.getData();
                for (int i = 0; i < viewModel.observableList.size(); i++) {
                    MessageEntity messageEntityPosition = viewModel.observableList.get(i).observableField.get();
                    // Acts only on the list item whose id matches the event's message. intValue
                    // avoids comparing boxed Integers by reference.
                    if (messageEntity.getId().intValue() == messageEntityPosition.getId().intValue()) {
                        // The request is the reverse of the current state: "cancel" if the users
                        // already follow each other, otherwise "follow". Only the first matching
                        // item triggers a request.
                        viewModel.userFollow(messageEntity.getSourceUserId(), messageEntity.getFollowEachOther() ? "cancel" : "follow", this);
                        break;
                    }
                }

                break;
            default:
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return binding.refreshLayout;
    }

    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean enableLoadMore) {
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        // The view model decides whether more pages exist, and load-more is turned off when it
        // says there are none.
        binding.refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    @Override
    public void callBack(Object o) {
        // Returns early when the title view is null, so nothing below touches the binding.
        if (binding.tbTitle == null)
            return;
        if (o instanceof String) {
            // Expects "status-userId". Example: "follow-42" marks every message from source user
            // 42 as followed, while any other status such as "cancel" clears the flag.
            String[] resultMsg = ((String) o).split("-");
            String followStatus = resultMsg[0];
            String followUserId = resultMsg[1];
            for (int i = 0; i < viewModel.observableList.size(); i++) {
                MessageEntity messageEntity = viewModel.observableList.get(i).observableField.get();
                if (messageEntity.getSourceUserId().toString().equals(followUserId)) {
                    messageEntity.setFollowEachOther(followStatus.equals("follow"));
                    // The entity is changed in place, so the item's field must be notified for its
                    // bound view to refresh.
                    viewModel.observableList.get(i).observableField.notifyChange();
                }
            }

        } else if (o instanceof Integer) {
            int total = (int) o;
            // A total of zero or less shows the empty image and text, and a positive total hides
            // them.
            if (total > 0) {
                toggleShowImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
            } else {
                toggleShowImageEmpty(true, "暂无关注消息", "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty, null);
            }
        }
    }
}
