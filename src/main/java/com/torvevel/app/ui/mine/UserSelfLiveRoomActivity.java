/*
 * Lists the user's own live rooms with pull-to-refresh and paging through
 * UserSelfLiveRoomViewModel, and shows an empty state when the loaded count is zero. A Timer posts
 * message 0 every second to a Handler, which recomputes each room's countdown to its start time
 * and flags rooms that can be entered. Opening a room arrives as an event carrying a
 * MyLiveRoomEntity; after camera, microphone and storage permissions are checked or granted,
 * gotoLive picks one of four live screens by screen type and push way. The timer is replaced on
 * every onResume and stopped in onDestroy.
 */
package com.torvevel.app.ui.mine;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityUserSelfLiveRoomBinding;
import com.torvevel.app.ui.course.LiveRoomByThirdActivity;
import com.torvevel.app.ui.course.LiveRoomVerticalByThirdActivity;
import com.torvevel.app.ui.course.TutorLiveRoomActivity;
import com.torvevel.app.ui.course.TutorLiveRoomVerticalActivity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.MyLiveRoomEntity;
import com.torvevel.app.ui.mine.itemmodel.UserSelfLiveRoomItemViewModel;
import com.torvevel.app.ui.mine.viewmodel.UserSelfLiveRoomViewModel;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.timepicker.DateUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UserSelfLiveRoomActivity extends BaseAppActivity<ActivityUserSelfLiveRoomBinding, UserSelfLiveRoomViewModel> implements OnRxBusListener, OnNetSuccessCallBack, OnRefreshLayoutListener {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_self_live_room;
    }

    @Override
    public int initVariableId() {
        return BR.userSelfLiveRoomViewModel;
    }

    @Override
    protected View getLoadingTargetView() {
        return binding.refreshLayout;
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();

        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);//强制性状态栏文字颜色，true深色，反之。
        viewModel.activityObservableField.set(UserSelfLiveRoomActivity.this);

        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });

        // Refresh asks for the first page (true); load more asks for the next page (false).
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.getMyLiveRoomList(true, UserSelfLiveRoomActivity.this, UserSelfLiveRoomActivity.this);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.getMyLiveRoomList(false, UserSelfLiveRoomActivity.this, UserSelfLiveRoomActivity.this);
            }
        });

        viewModel.initListener(UserSelfLiveRoomActivity.this);
        // First page load on open; results come back through callBack and onLayoutStatusListener.
        viewModel.getMyLiveRoomList(true, UserSelfLiveRoomActivity.this, UserSelfLiveRoomActivity.this);

    }

    @Override
    public void callBack(Object data) {
        // An Integer result is read as the loaded item count: above zero hides the empty view,
        // zero or less shows the empty image and text.
        if (data instanceof Integer) {
            if ((int) data > 0) {
                toggleShowImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft),
                        0, null);
            } else {
                toggleShowImageEmpty(true, "暂无我的直播间", "", getResources().getColor(R.color.code_text_deft),
                        R.mipmap.ic_match_manage_empty, null);
            }
        }
    }

    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean enableLoadMore) {
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        binding.refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    @Override
    public void onRxBusListener(Object eventCenter) {
        EventCenter event = (EventCenter) eventCenter;
        switch (event.getEventCode()) {
            // Event 352 stores the room in item first, because gotoLive reads it on both the
            // immediate and the permission-result path.
            case 352:
                item = (MyLiveRoomEntity) event.getData();
                requestPermission();
                break;
            case 999:
                // Event 999 reloads only when the total is -1; any other total leaves the list
                // alone.
                if (viewModel.observableTotal.get() == -1) {
                    reloadBaseInfo();
                }
                break;
            default:
                break;
        }
    }

    public void reloadBaseInfo() {
        toggleShowLoading(true, "正在加载中...");
        viewModel.getMyLiveRoomList(true, UserSelfLiveRoomActivity.this, UserSelfLiveRoomActivity.this);
    }

    public void gotoLive() {
        Bundle bundle = new Bundle();
        bundle.putInt("entityId", item.getId());
        bundle.putString("startTime", item.getStartTime());
        bundle.putInt("liveStatus", item.getStatus());
        bundle.putInt("currentVideoType", 1);
        // Screen type 1 chooses the vertical screens; a non-null, non-zero push way chooses the
        // ByThird variants, and null counts as 0. Example: screen type 1 with push way 0 opens
        // TutorLiveRoomVerticalActivity; screen type null with push way 2 opens
        // LiveRoomByThirdActivity.
        if (item.getScreenType() != null && item.getScreenType() == 1) {//竖屏
            if (item.getPushWay() != null && item.getPushWay() != 0) {
                startActivity(LiveRoomVerticalByThirdActivity.class, bundle);
            } else {
                startActivity(TutorLiveRoomVerticalActivity.class, bundle);
            }
        } else {
            if (item.getPushWay() != null && item.getPushWay() != 0) {
                startActivity(LiveRoomByThirdActivity.class, bundle);
            } else {
                startActivity(TutorLiveRoomActivity.class, bundle);
            }
        }
    }


    public static final int RC_CAMERA = 100;//相机，麦克风，SD卡写权限
    private boolean isPermissionGranted = false;

    private void requestPermission() {
        // Below API 23 permissions come with installation, so the room opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//首先判断是否是安卓6.0及以上系统
            //6.0开始必须的权限
            if ((ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) ||
                    (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                            != PackageManager.PERMISSION_GRANTED) ||
                    (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED)) {
                // If any of the three is missing all three are requested; the answer arrives in
                // onRequestPermissionsResult under RC_CAMERA.
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, RC_CAMERA);
            } else {
                isPermissionGranted = true;
                gotoLive();
            }
        } else {
            isPermissionGranted = true;
            gotoLive();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RC_CAMERA) {
            // CAMERA and RECORD_AUDIO, the first two permissions in the request, must be granted.
            // WRITE_EXTERNAL_STORAGE is not required: from Android 13 it is never granted (target 34).
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                isPermissionGranted = true;
                gotoLive();
            } else {
                // On denial the room is not opened and only a toast is shown.
                ToastUtils.showShort("请手动开启权限，否则无法直播");
            }
        }
    }

    MyLiveRoomEntity item;
    /**
     * Built during activity construction, so it runs on the main thread's looper and can update
     * the view models though the Timer fires on its own thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {//刷新每个直播间的开播倒计时
            if (msg.what == 0) {
                // An empty list skips the tick but keeps the timer running.
                if (viewModel.observableList == null || viewModel.observableList.size() <= 0) return;
                int timeOver = 0;
                for (UserSelfLiveRoomItemViewModel itemViewModel : viewModel.observableList) {
                    MyLiveRoomEntity res = itemViewModel.observableField.get();
                    String time = res.getStartTime();
                    String showStr = "";
                    long[] timeDistance;// 时差
                    // Items without a start time are skipped and never counted in timeOver, so one
                    // such item keeps the timer alive.
                    if (!TextUtils.isEmpty(time)) {
                        long nowTime = System.currentTimeMillis();
                        // The array holds days, hours, minutes and seconds, in the order used to
                        // build the display string.
                        timeDistance = DigitalUtils.getDistanceTimes(time, DateUtils.formatTimeData(nowTime));
                        // Past start times are forced to all zeros, so they show zero and count as
                        // finished.
                        if (DateUtils.getTimestamp(time) <= nowTime) {
                            timeDistance = new long[]{0, 0, 0, 0};
                        }
                        showStr = timeDistance[0] + "天 : " + timeDistance[1] + "时 : " + timeDistance[2] + "分 : " + timeDistance[3] + "秒";
                        // Entry is allowed when under 30 minutes remain. Example: 0, 0, 29, 59
                        // allows it; 0, 0, 30, 0 does not; a past start (all zeros) does too.
                        if (timeDistance[0] == 0 && timeDistance[1] == 0 && timeDistance[2] <= 29) {
                            res.setGotoLiveRoom(true);
                        } else {
                            res.setGotoLiveRoom(false);
                        }
                        res.setTimeDiff(showStr);
                        if (timeDistance[0] == 0 && timeDistance[1] == 0 && timeDistance[2] == 0 && timeDistance[3] == 0) {
                            timeOver++;
                        }
                        itemViewModel.observableField.notifyChange();
                    }
                }
                // The timer stops only when every item has reached zero; the next onResume starts
                // a new one regardless.
                if (timeOver == viewModel.observableList.size() && timer != null) {
                    timer.cancel();//结束全部的
                }
            }
        }
    };

    private Timer timer;

    @Override
    public void onResume() {
        super.onResume();
        // Each resume replaces any running timer, so at most one ticks at a time.
        resetStartTime();
    }

    public void resetStartTime() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        //重新开启新的时间监测
        timer = new Timer();
        //设置开启时间
        GetVerCodeTimerTask task = new GetVerCodeTimerTask();
        // First tick after 200 ms, then one every 1000 ms.
        timer.schedule(task, 200, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled before queued messages are removed, so no tick reaches the
        // handler after destroy.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    //每秒触发一次倒计时刷新
    class GetVerCodeTimerTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer thread and only posts message 0; all work happens in the handler.
            handler.sendEmptyMessage(0);
        }
    }

}
