/*
 * Shows a tutor's live courses as a paged list, runs a per-second countdown on each course, and
 * opens a live room once camera and microphone permission are held. Pull-to-refresh and load-more
 * both call getListVideo, which reports back through onLayoutStatusListener to end the spinner and
 * through callBack to toggle the empty view. A bus event with code 211 stores the chosen course in
 * item and starts requestPermission, which reaches gotoLive directly or through
 * onRequestPermissionsResult. onResume starts a Timer whose task posts message 0 to handler each
 * second, and handler rewrites each course's countdown text and live-room flag.
 */
package com.torvevel.app.ui.course;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseLazyFragment;
import com.torvevel.app.databinding.FragmentTutorCourseLiveManageBinding;
import com.torvevel.app.ui.course.entity.TutorCourseEntity;
import com.torvevel.app.ui.course.itemmodel.TutorCourseLiveManageItemViewModel;
import com.torvevel.app.ui.course.viewmodel.TutorCourseLiveManageViewModel;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.timepicker.DateUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TutorCourseLiveManageFragment extends BaseLazyFragment<FragmentTutorCourseLiveManageBinding, TutorCourseLiveManageViewModel> implements OnRefreshLayoutListener, OnRxBusListener, OnNetSuccessCallBack {

    /**
     * Set true on every path that goes on to gotoLive.
     */
    private boolean isPermissionGranted = false;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult, so
     * results for other requests are ignored.
     */
    public static final int RC_CAMERA = 100;
    /**
     * Course taken from the latest 211 event; gotoLive reads it, so it has to be set before any
     * permission path runs.
     */
    TutorCourseEntity item;

    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected View getLoadingTargetView() {
        return binding.refreshLayout;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tutor_course_live_manage;
    }

    @Override
    public int initVariableId() {
        return BR.tutorCourseLiveManageViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.activityObservableField.set(this);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // true restarts from the first page; this fragment is passed both as the
                // layout-status listener and as the count callback.
                viewModel.getListVideo(true, TutorCourseLiveManageFragment.this, TutorCourseLiveManageFragment.this);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // false asks for the next page; the view model answers through
                // onLayoutStatusListener with isRefresh false.
                viewModel.getListVideo(false, TutorCourseLiveManageFragment.this, TutorCourseLiveManageFragment.this);
            }
        });
        viewModel.initListener(this);
    }

    @Override
    public void loadDataInfo() {
        super.loadDataInfo();
        // First-page fetch; since isLazyLoad returns true, the base class decides when this first
        // runs.
        viewModel.getListVideo(true, this, this);
    }

    public void reloadBaseInfo() {
        // Shows the loading overlay on refreshLayout, per getLoadingTargetView, before repeating
        // the first-page fetch.
        toggleShowLoading(true, "正在加载中...");
        loadDataInfo();
    }

    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean isEnableLoadMore) {
        // isRefresh picks which of the two animations to end, matching the listener that started
        // the fetch.
        if (isRefresh){
            binding.refreshLayout.finishRefresh();
        }else {
            binding.refreshLayout.finishLoadMore();
        }
        // Load-more stays enabled only while the view model reports that more pages remain.
        binding.refreshLayout.setEnableLoadMore(isEnableLoadMore);
    }

    @Override
    public void onRxBusListener(Object o) {
        EventCenter eventCenter = (EventCenter) o;
        switch (eventCenter.getEventCode()) {
            case 999:
                // Reloads only when observableTotal holds -1; any other total leaves the list as
                // it is.
                if (viewModel.observableTotal.get() == -1) {
                    reloadBaseInfo();
                }
                break;
            case 211:
                // The event's data is cast to TutorCourseEntity and stored before
                // requestPermission, because gotoLive reads item.
                item = (TutorCourseEntity) eventCenter.getData();
                requestPermission();
                break;
            case 212:
                // Clears the current items before the first-page fetch, so the list is rebuilt
                // rather than appended to.
                viewModel.observableList.clear();
                viewModel.getListVideo(true, this, this);
                break;
            default:
                break;
        }
    }

    /**
     * Picks one of four live-room activities from two fields: screenType 1 selects a vertical
     * room, and a non-null, non-zero pushWay selects the third-party variant. For example,
     * screenType 1 with pushWay 0 opens TutorLiveRoomVerticalActivity, while a null screenType
     * with pushWay 2 opens LiveRoomByThirdActivity. Each receives the course id, start time and
     * live status in the bundle.
     */
    public void gotoLive() {
        Bundle bundle = new Bundle();
        bundle.putInt("entityId", item.getId());
        bundle.putString("startTime", item.getStartTime());
        bundle.putInt("liveStatus", item.getLiveStatus());
        if (item.getScreenType() != null && item.getScreenType() == 1) {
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

    private void requestPermission() {
        // Below Android 6.0 permissions are granted at install, so the room opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If any one of the three is missing, all three are requested together and the flow
            // continues in onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, RC_CAMERA);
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
            // The camera and the microphone, the first two results, decide; storage is not needed
            // to stream and is never granted from Android 13 on. An empty array, as on a cancelled
            // request, shows the toast.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                isPermissionGranted = true;
                gotoLive();
            } else {
                ToastUtils.showShort("请手动开启权限，否则无法直播");
            }
        }
    }

    @Override
    public void callBack(Object data) {
        // data is the item count from the view model, and anything that is not an Integer is
        // ignored. A count above 0 hides the empty view, while 0 or less shows the empty image
        // with its message.
        if (data instanceof Integer) {
            if ((int) data > 0) {
                toggleShowImageEmpty(false, "", ""
                        , getResources().getColor(R.color.code_text_deft), 0,null);
            } else {
                toggleShowImageEmpty(true, "暂无直播课程", ""
                        , getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty,null);
            }
        }
    }

    /**
     * Built with no Looper argument, so it handles messages on the thread that constructed the
     * fragment, not on the Timer's thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 is the only one posted here, by GetVerCodeTimerTask on each tick.
            if (msg.what == 0) {
                if (viewModel.observableList == null || viewModel.observableList.size() <= 0)
                    return;
                // number of courses whose start time has been reached
                int count = 0;
                for (TutorCourseLiveManageItemViewModel itemViewModel : viewModel.observableList) {
                    TutorCourseEntity item = itemViewModel.observableField.get();
                    String startTime = item.getStartTime();
                    if (TextUtils.isEmpty(startTime))
                        continue;

                    long currentTime = System.currentTimeMillis();
                    String currentTimeStr = DateUtils.formatTimeData(currentTime);

                    // result is read as days, hours, minutes and seconds, matching the labels in
                    // timeLeft below.
                    long[] result = DigitalUtils.getDistanceTimes(startTime, currentTimeStr);
                    long startTimestamp = DateUtils.getTimestamp(startTime);
                    // A start time now or in the past is forced to all zeros, so a course that has
                    // started shows a zero countdown.
                    if (startTimestamp <= currentTime)
                        result = new long[]{0, 0, 0, 0};
                    String timeLeft = result[0] + "天 : " + result[1] + "时 : " + result[2] + "分 : " + result[3] + "秒";
                    // The live-room flag is set while less than 30 minutes remain: {0, 0, 29, 59}
                    // gives true, while {0, 1, 0, 0} gives false. A started course, at all zeros,
                    // stays true.
                    if (result[0] == 0 && result[1] == 0 && result[2] <= 29) {
                        item.setGotoLiveRoom(true);
                    } else {
                        item.setGotoLiveRoom(false);
                    }
                    item.setTimeDiff(timeLeft);
                    if (result[0] == 0 && result[1] == 0 && result[2] == 0 && result[3] == 0) {
                        count = count + 1;
                    }
                    // Notifies the item's observable field so its bound views pick up the new text
                    // and flag.
                    itemViewModel.observableField.notifyChange();
                }
                // stop the countdown once every course has started
                if (count == viewModel.observableList.size() && timer != null) {
                    timer.cancel();
                }
            }
        }
    };
    /**
     * Null until onResume first runs, and set back to null in onDestroy.
     */
    private Timer timer;

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the countdown each time the fragment resumes.
        resetStartTime();
    }

    public void resetStartTime() {
        // Cancels any earlier timer first, so only one task posts ticks.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        timer = new Timer();
        // First tick after 200 ms, then one every 1000 ms.
        timer.schedule(new GetVerCodeTimerTask(), 200, 1000);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer thread when the fragment is destroyed.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    /**
     * Runs on the Timer's background thread and only posts to handler, so the list is updated on
     * the Handler's thread.
     */
    class GetVerCodeTimerTask extends TimerTask {
        @Override
        public void run() {
            handler.sendEmptyMessage(0);
        }
    }
}
