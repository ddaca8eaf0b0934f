/*
 * Shows live-stream comments and join/leave notices as a scrolling list whose rows come from
 * viewModel.observableList. Rows are added by bus events handled in onRxBusListener and by
 * callBack, which appends a time row when given a Long. The isBottom flag, shared by the click
 * handler, the scroll listener and the event handler, decides whether new comments auto-scroll to
 * the end or instead reveal the tvBottom jump button.
 */
package com.torvevel.app.ijkplayer.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.databinding.ActivityLiveCommentRecyclerviewBinding;
import com.torvevel.app.ijkplayer.adapter.LiveFullScreenLandSpaceAdapter;
import com.torvevel.app.ijkplayer.bean.VideoChatSystemijkBean;
import com.torvevel.app.ijkplayer.bean.VideoCommentijkBean;
import com.torvevel.app.ijkplayer.bean.VideoWebSocketijkBean;
import com.torvevel.app.ijkplayer.live.itemmodel.LiveCommentItemViewModel;
import com.torvevel.app.ijkplayer.live.itemmodel.LiveCommentSystemItemViewModel;
import com.torvevel.app.ijkplayer.live.viewmodel.LiveCommentRecyclerViewModel;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.entity.LiveConferencePeopleEntity;
import com.torvevel.app.utils.DataUtil;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.timepicker.DateUtils;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;

/**
 * Implements both callback interfaces so the fragment itself can be handed to the view model in
 * initData.
 */
public class LiveCommentFragment extends BaseFragment<ActivityLiveCommentRecyclerviewBinding, LiveCommentRecyclerViewModel>
        implements OnRxBusListener, OnNetSuccessCallBack {

    /**
     * Single shared instance handed out by getInstance and reset to null in onDestroy.
     */
    public static LiveCommentFragment liveCommentFragment;

    /**
     * Builds the fragment only when none is held, so the bundle is applied on first creation only
     * and later bundles are ignored while an instance exists.
     */
    public static synchronized LiveCommentFragment getInstance(Bundle bundle) {
        if (liveCommentFragment == null) {
            liveCommentFragment = new LiveCommentFragment();
            liveCommentFragment.setArguments(bundle);
        }
        return liveCommentFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_comment_recyclerview;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initListener(this);

        // The jump button puts the list back into follow mode, moves to the newest row and hides
        // itself.
        binding.tvBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBottom = true;
                binding.rv.scrollToPosition(viewModel.observableList.size() - 1);
                binding.tvBottom.setVisibility(View.GONE);
            }
        });

        LiveFullScreenLandSpaceAdapter liveFullScreenLandSpaceAdapter = new LiveFullScreenLandSpaceAdapter();
        binding.rv.setAdapter(liveFullScreenLandSpaceAdapter);
        // Tracks scroll direction so that leaving the end turns follow mode off and coming back to
        // it turns follow mode back on.
        binding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {

            // Direction of the last scroll delta; a zero delta counts as downward, so an idle
            // check after a layout pass with no movement can still re-enter follow mode.
            boolean isMoveDown = false;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    // 当前时向下滚动
                    isMoveDown = true;
                } else if (dy == 0) {
                    isMoveDown = true;
                } else {
                    // 当前时向上滚动
                    isMoveDown = false;
                    // Any upward drag leaves follow mode, so later comments show tvBottom instead
                    // of jumping to the end.
                    isBottom = false;
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast assumes rv uses a LinearLayoutManager; any other manager would throw a
                // ClassCastException here.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Only when scrolling stops: if the last row is fully visible, for example
                // position 9 of 10 items, and the last move was not upward, follow mode resumes
                // and the button hides.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 判断是否滚动到底部，并且是向下滚动
                    if (manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1 && isMoveDown) {
                        isBottom = true;
                        binding.tvBottom.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    /**
     * True while the list follows the newest message; starts true so the first comments scroll
     * into view.
     */
    private boolean isBottom = true;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static instance so the next getInstance call creates a fresh fragment.
        liveCommentFragment = null;
    }

    @Override
    public void onRxBusListener(Object o) {

        // Assumes every bus object is an EventCenter; any other type throws a ClassCastException.
        EventCenter eventCenter = (EventCenter) o;
        switch (eventCenter.getEventCode()) {
            case 368://清空消息
                viewModel.observableList.clear();
                break;
            case 364:
                // The payload is a JSON string; the envelope is parsed first, then its data field
                // is turned back into JSON and parsed again, so that whatever Gson produced for
                // that field becomes a typed VideoWebSocketijkBean.
                String str = (String) eventCenter.getData();
                BaseEntity baseEntity = new Gson().fromJson(str, BaseEntity.class);
                VideoWebSocketijkBean webSocketBean = new Gson().fromJson(new Gson().toJson(baseEntity.getData()), VideoWebSocketijkBean.class);
                DataUtil.setValueRemoveNull(webSocketBean.getAddUserList());
                DataUtil.setValueRemoveNull(webSocketBean.getLeaveUserIdList());

                // Leave notices are added before join notices. Each user gets one system-styled
                // row named "系统" (system) with user type 5; a null or empty name leaves only the
                // suffix, so "abc" gives "abc下线了" and an empty name gives "下线了".
                if (webSocketBean.getLeaveUserIdList() != null) {
                    for (LiveConferencePeopleEntity conferencePeopleEntity : webSocketBean.getLeaveUserIdList()) {
                        VideoCommentijkBean videoCommentBean = new VideoCommentijkBean();
                        videoCommentBean.setUsername("系统");
                        videoCommentBean.setUserType(5);
                        videoCommentBean.setUserOwn(false);
                        videoCommentBean.setSystemMessage(true);
                        videoCommentBean.setContent((TextUtils.isEmpty(conferencePeopleEntity.getUsername()) ? "" : conferencePeopleEntity.getUsername()) + "下线了");
                        viewModel.observableList.add(new LiveCommentItemViewModel(viewModel, videoCommentBean));
                    }
                }

                // Same as the leave loop but with the "上线了" (came online) suffix; rows from this
                // event neither scroll the list nor show tvBottom.
                if (webSocketBean.getAddUserList() != null) {
                    for (LiveConferencePeopleEntity conferencePeopleEntity : webSocketBean.getAddUserList()) {
                        VideoCommentijkBean videoCommentBean = new VideoCommentijkBean();
                        videoCommentBean.setUsername("系统");
                        videoCommentBean.setUserType(5);
                        videoCommentBean.setUserOwn(false);
                        videoCommentBean.setSystemMessage(true);
                        videoCommentBean.setContent((TextUtils.isEmpty(conferencePeopleEntity.getUsername()) ? "" : conferencePeopleEntity.getUsername()) + "上线了");
                        viewModel.observableList.add(new LiveCommentItemViewModel(viewModel, videoCommentBean));
                    }
                }
                break;
            case 103:
                // The payload must already be a VideoCommentijkBean.
                VideoCommentijkBean videoChatBean = (VideoCommentijkBean) eventCenter.getData();
                viewModel.observableList.add(new LiveCommentItemViewModel(viewModel, videoChatBean));
                // In follow mode the list jumps to the new last row; otherwise the row is added
                // without moving the list and the jump button appears.
                if (isBottom) {
                    binding.rv.scrollToPosition(viewModel.observableList.size() - 1);
                    binding.tvBottom.setVisibility(View.GONE);
                } else {
                    binding.tvBottom.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void callBack(Object object) {
        // Only Long values are handled; any other object is ignored. The value is formatted by
        // DateUtils.formatTimeSecond and shown as a system row with an empty first field.
        if (object instanceof Long) {
            long time = (long) object;
            LiveCommentSystemItemViewModel liveChatSystemItemViewModel = new LiveCommentSystemItemViewModel(
                    viewModel,
                    new VideoChatSystemijkBean("", DateUtils.formatTimeSecond(time)));
            viewModel.observableList.add(liveChatSystemItemViewModel);
        }
    }
}
