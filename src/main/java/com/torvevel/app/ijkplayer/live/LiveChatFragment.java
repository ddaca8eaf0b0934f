/*
 * Shows a live chat list in a RecyclerView, driven by onRxBusListener, which switches on an event
 * code: single messages are appended, history pages are prepended, online and offline notices
 * become system lines, and other codes clear the list or request a scroll. A shared isBottom flag,
 * kept by the scroll listener and the tvBottom button, decides whether new content scrolls into
 * view or reveals that button instead. Pull-to-refresh posts event 253, and a Long server-time
 * result is re-posted as event 105. One instance is shared through a static field until the
 * fragment is destroyed.
 */
package com.torvevel.app.ijkplayer.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.databinding.ActivityLiveChatRecyclerviewBinding;
import com.torvevel.app.ijkplayer.bean.VideoCommentijkBean;
import com.torvevel.app.ijkplayer.bean.VideoWebSocketijkBean;
import com.torvevel.app.ijkplayer.live.itemmodel.LiveChatItemViewModel;
import com.torvevel.app.ijkplayer.live.viewmodel.LiveChatRecyclerViewModel;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.entity.LiveConferencePeopleEntity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.utils.DataUtil;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.EventCenter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Calendar;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;

public class LiveChatFragment extends BaseFragment<ActivityLiveChatRecyclerviewBinding, LiveChatRecyclerViewModel> implements OnRxBusListener, OnNetSuccessCallBack {

    /**
     * Single shared instance handed out by getInstance; cleared in onDestroy so the next call
     * creates a new fragment.
     */
    public static LiveChatFragment liveChatFragment;
    /**
     * Logged-in user read from the user_info preference in initData; its id marks which history
     * messages are the user's own.
     */
    UserEntity userEntity;
    /**
     * True while the list counts as scrolled to the newest item; new messages then auto-scroll
     * instead of showing tvBottom.
     */
    private boolean isBottom = true;

    /**
     * Synchronized so concurrent callers cannot create two instances. The bundle is applied only
     * when a new instance is built; while one exists, later bundles are ignored.
     */
    public static synchronized LiveChatFragment getInstance(Bundle bundle) {
        if (liveChatFragment == null) {
            liveChatFragment = new LiveChatFragment();
            liveChatFragment.setArguments(bundle);
        }
        return liveChatFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_chat_recyclerview;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }

    @Nullable
    @Override
    protected View getLoadingTargetView() {
        return binding.refreshLayout;
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the chat list empty each time the view is set up.
        viewModel.observableList.clear();
        String userinfo = SPUtils.getInstance().getString("user_info");
        // If the stored string is null or empty, Gson yields null here.
        userEntity = new Gson().fromJson(userinfo, UserEntity.class);
        viewModel.initListener(this);
        // Jump-to-latest button: marks the list as at the bottom, scrolls to the last item and
        // hides itself.
        binding.tvBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isBottom = true;
                binding.rv.scrollToPosition(viewModel.observableList.size() - 1);
                binding.tvBottom.setVisibility(View.GONE);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Posts event 253 and ends the refresh animation straight away, without waiting
                // for any reply.
                RxBus.getDefault().post(new EventCenter(253));
                binding.refreshLayout.finishRefresh();
            }
        });
        // Keeps isBottom in step with manual scrolling: any upward scroll clears it, and it is set
        // again only when scrolling stops with the last item fully visible after a downward or
        // zero move.
        binding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Direction of the most recent onScrolled call; a dy of 0 counts as downward.
            boolean isMoveDown = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Example: with 20 items the last index is 19; stopping with item 19 fully shown
                // and isMoveDown true restores isBottom and hides the button.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1 && isMoveDown) {
                    isBottom = true;
                    binding.tvBottom.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0 || dy == 0) {
                    isMoveDown = true;
                } else {
                    isMoveDown = false;
                    isBottom = false;
                }
            }
        });
        // Passes this fragment as OnNetSuccessCallBack; callBack below re-posts a Long result as
        // event 105.
        viewModel.getServerTime(this);
    }

    @Override
    public void onRxBusListener(Object o) {
        // Every event is cast to EventCenter; codes not listed fall through the switch untouched.
        EventCenter eventCenter = (EventCenter) o;
        int eventCode = eventCenter.getEventCode();
        switch (eventCode) {
            case 103:
                //直播聊天室
                judgeEmpty(false);
                // Current year as text. Example: a 19-character yyyy-MM-dd HH:mm:ss value first
                // drops its last three characters (:ss), then, if it contains the current year,
                // its first five (yyyy-), leaving MM-dd HH:mm.
                String now = Calendar.getInstance().get(Calendar.YEAR) + "";
                VideoCommentijkBean entity = (VideoCommentijkBean) eventCenter.getData();
                if (!TextUtils.isEmpty(entity.getCommentTime())) {
                    String temp = entity.getCommentTime().substring(0, entity.getCommentTime().length() - 3);
                    if (temp.contains(now)) {
                        entity.setCommentTime(temp.substring(5));
                    } else {
                        entity.setCommentTime(temp);
                    }
                }
                // New messages go to the end; if the user is at the bottom the list follows them,
                // otherwise tvBottom appears so they can jump down.
                viewModel.observableList.add(new LiveChatItemViewModel(viewModel, entity));
                if (isBottom) {
                    binding.rv.scrollToPosition(viewModel.observableList.size() - 1);
                    binding.tvBottom.setVisibility(View.GONE);
                } else {
                    binding.tvBottom.setVisibility(View.VISIBLE);
                }
                break;
            case 368:
                // Event 368 empties the chat list.
                viewModel.observableList.clear();
                break;
            case 106:
                //直播聊天室历史聊天记录
                BaseArrayEntity<VideoCommentijkBean> entitys = (BaseArrayEntity<VideoCommentijkBean>) eventCenter.getData();
                // Records whether the list was empty before this page, so only a page arriving
                // into an empty list triggers the delayed scroll below.
                boolean isEmpty = false;
                if (viewModel.observableList.size() == 0) {
                    isEmpty = true;
                }
                // With no rows, the empty view is shown only if the list holds nothing from
                // earlier events either.
                if (entitys.getRows() == null || entitys.getRows().size() == 0) {
                    if (viewModel.observableList.size() == 0) {
                        judgeEmpty(true);
                    } else {
                        judgeEmpty(false);
                    }
                } else {
                    judgeEmpty(false);
                    String now1 = Calendar.getInstance().get(Calendar.YEAR) + "";
                    // Walks the page backwards, inserting each row at index 0: rows a, b, c are
                    // added as c, then b before it, then a, giving a, b, c ahead of the existing
                    // items.
                    for (int i = entitys.getRows().size() - 1; i >= 0; i--) {
                        // prepend the older records, keeping their order
                        VideoCommentijkBean entity1 =entitys.getRows().get(i);
                        // Flags the user's own messages by comparing integer user ids; this needs
                        // userEntity and both ids to be non-null.
                        entity1.setUserOwn(userEntity.getUserId().intValue() == entity1.getUserId().intValue());
                        if (!TextUtils.isEmpty(entity1.getCommentTime())) {
                            // History times arrive as numeric strings; they are formatted with
                            // format5 and then trimmed like live messages. A non-numeric value
                            // throws NumberFormatException.
                            long time = Long.parseLong(entity1.getCommentTime());
                            entity1.setCommentTime(DigitalUtils.formatDateTimeYMD(DigitalUtils.format5, time));
                            String temp = entity1.getCommentTime().substring(0, entity1.getCommentTime().length() - 3);
                            if (temp.contains(now1)) {
                                entity1.setCommentTime(temp.substring(5));
                            } else {
                                entity1.setCommentTime(temp);
                            }
                        }
                        viewModel.observableList.add(0, new LiveChatItemViewModel(viewModel, entitys.getRows().get(i)));
                    }
                }
                if (isEmpty) {
                    // Scrolls to the newest item 300 ms later rather than at once.
                    binding.rv.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.rv.scrollToPosition(viewModel.observableList.size() - 1);
                        }
                    }, 300);
                }
                break;
            case 364:
                String data = (String) eventCenter.getData();
                // The payload is a JSON string: it is parsed to BaseEntity, then its data member
                // is re-serialised and parsed again to get a typed VideoWebSocketijkBean.
                BaseEntity baseEntity = new Gson().fromJson(data, BaseEntity.class);
                VideoWebSocketijkBean entity1 = new Gson().fromJson(new Gson().toJson(baseEntity.getData()), VideoWebSocketijkBean.class);
                DataUtil.setValueRemoveNull(entity1.getAddUserList());
                DataUtil.setValueRemoveNull(entity1.getLeaveUserIdList());
                // Each user who left becomes a system line from 系统 with user type 5, reading the
                // name plus 下线了; a blank name leaves just the suffix. Departures are appended
                // before arrivals.
                if (entity1.getLeaveUserIdList() != null) {
                    for (LiveConferencePeopleEntity getEntity : entity1.getLeaveUserIdList()) {
                        VideoCommentijkBean videoCommentBean = new VideoCommentijkBean();
                        videoCommentBean.setUsername("系统");
                        videoCommentBean.setUserType(5);
                        videoCommentBean.setUserOwn(false);
                        videoCommentBean.setSystemMessage(true);
                        videoCommentBean.setContent((TextUtils.isEmpty(getEntity.getUsername()) ? "" : getEntity.getUsername()) + "下线了");
                        viewModel.observableList.add(new LiveChatItemViewModel(viewModel, videoCommentBean));
                    }
                }
                if (entity1.getAddUserList() != null) {
                    // Arrivals become the same kind of system line ending in 上线了. Neither loop
                    // scrolls the list; event 365 does that.
                    for (LiveConferencePeopleEntity getEntity : entity1.getAddUserList()) {
                        VideoCommentijkBean videoCommentBean = new VideoCommentijkBean();
                        videoCommentBean.setUsername("系统");
                        videoCommentBean.setUserType(5);
                        videoCommentBean.setUserOwn(false);
                        videoCommentBean.setSystemMessage(true);
                        videoCommentBean.setContent((TextUtils.isEmpty(getEntity.getUsername()) ? "" : getEntity.getUsername()) + "上线了");
                        viewModel.observableList.add(new LiveChatItemViewModel(viewModel, videoCommentBean));
                    }
                }
                break;
            case 365:
                // Scrolls to the last item only if the user is at the bottom; otherwise the
                // position and tvBottom are left as they are.
                if (isBottom) {
                    binding.rv.scrollToPosition(viewModel.observableList.size() - 1);
                    binding.tvBottom.setVisibility(View.GONE);
                }
                break;
        }
    }

    //判断是否需要加载空
    public void judgeEmpty(boolean isEmpty) {
        // false passes a hide request to toggleShowTopImageEmpty; true passes the no-comments text
        // and the empty-comment image.
        if (!isEmpty) {
            toggleShowTopImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
        } else {
            toggleShowTopImageEmpty(true, "暂时还没有评论", "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_empty_comment, null);

        }
    }

    public void onDestroy() {
        super.onDestroy();
        // Releases the shared instance so getInstance builds a fresh fragment next time.
        liveChatFragment = null;
    }

    @Override
    public void callBack(Object json) {
        // Ignores results once the binding has no root view; only Long results are forwarded, as
        // event 105, and other types are dropped.
        if (binding.root == null)
            return;
        if (json instanceof Long) {
            RxBus.getDefault().post(new EventCenter(105, ((Long) json).longValue()));
        }
    }
}
