/*
 * A single shared fragment that discovers DLNA renderers and casts either a live room or a
 * recorded course. getInstance creates the instance on the first call and copies the bundle's
 * entities, the host callback and the status-bar flag into static fields. Later calls return the
 * same instance and ignore their arguments until onDestroy clears it. initData registers with
 * EventBus and starts the Cling service. Each DeviceEvent removes devices with duplicate friendly
 * names and adds only devices not already listed. Choosing a device posts RxBus event 104, makes
 * it the current device, tells the host "play" and calls play.
 */
package com.torvevel.app.ui.screen;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.ActivityProjectionScreenBinding;
import com.torvevel.app.ijkplayer.bean.VideoLiveRoomDetailijkBean;
import com.torvevel.app.ijkplayer.utils.VideoDlnaScreenUtils;
import com.torvevel.app.ui.coursedetail.entity.CourseCatalogEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseDetailInfoEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseVideoEntity;
import com.torvevel.app.ui.screen.itemmodel.ProjectionScreenItemViewModel;
import com.torvevel.app.ui.screen.viewmodel.ProjectionScreenViewModel;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.UIUtils;
import com.torvevel.app.utils.niorgai.StatusBarCompat;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.lib_screen.entity.ClingDevice;
import com.torvevel.lib_screen.entity.RemoteItem;
import com.torvevel.lib_screen.event.DeviceEvent;
import com.torvevel.lib_screen.manager.DeviceManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnCallBackListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ResourcesUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectionScreenFragment extends BaseFragment<ActivityProjectionScreenBinding, ProjectionScreenViewModel> implements OnCallBackListener {
    public static OnCallBackListener onCallBackListener;
    public static ProjectionScreenFragment projectionScreenFragment;
    //需要点播的录播课程
    static CourseCatalogEntity courseCatalogEntity;
    //需要点播的录播课程
    static CourseDetailInfoEntity courseDetailInfoEntity;
    //需要直播的专家
    static VideoLiveRoomDetailijkBean videoLiveRoomDetailijkBean;
    /**
     * Static, so the value from the call that created the instance is the one initData reads.
     */
    public static boolean isTransparent;//是否适配状态栏

    /**
     * Synchronized, so concurrent first calls cannot create two instances. onDestroy does not
     * reset the static entity fields. When the bundle is null, values left by an earlier instance
     * stay in place and play still uses them.
     */
    public static synchronized ProjectionScreenFragment getInstance(Bundle bundle, boolean isTransparent,OnCallBackListener callBackListener) {
        if(projectionScreenFragment == null ) {
            projectionScreenFragment = new ProjectionScreenFragment();
            projectionScreenFragment.setArguments(bundle);
            onCallBackListener = callBackListener;
            ProjectionScreenFragment.isTransparent = isTransparent;
            if (bundle != null){
                courseCatalogEntity = (CourseCatalogEntity) bundle.get("CourseCatalogEntity");
                courseDetailInfoEntity = (CourseDetailInfoEntity) bundle.get("CourseDetailInfoEntity");
                videoLiveRoomDetailijkBean = (VideoLiveRoomDetailijkBean) bundle.get("VideoLiveRoomDetailijkBean");
            }
        }
        return projectionScreenFragment;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(getActivity(), ResourcesUtils.getColor(getActivity(), R.color.tool_bar_color));
        if(isTransparent){
            StatusBarUtil.setSystemBar(getActivity(), getActivity().getResources().getColor(R.color.transparent), false, true);
        }
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                // The fragment does not close itself. It reports "onCancel" to the host, which
                // decides what to do.
                if (onCallBackListener != null)
                    onCallBackListener.mainCallBack("onCancel");
            }

            @Override
            public void rightClick() {
                // No rescan is started here. Discovery continues through the Cling service started
                // in initData, and the 10-second message only hides the loading panel again.
                binding.llLoading.setVisibility(View.VISIBLE);
                //如果10s后仍然无设备数据  则完全无设备可投屏了
                handler.sendEmptyMessageDelayed(0, 10000);
            }
        });
        binding.tbTitle.setRightDrawable(R.mipmap.ic_refresh);

        UIUtils.loadingViewAnim(getActivity(),binding.ivLoading);
        // EventBus registration and the Cling service are undone in onDestroy. Calling initData
        // twice without a destroy in between would register twice, which EventBus rejects.
        EventBus.getDefault().register(this);
        VideoDlnaScreenUtils.getSingleton().startClingService();
        viewModel.initCallBack(this);
    }

    /**
     * Message 0 only hides the loading panel. Unlike the activity, no placeholder item is added
     * when the list is empty.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0){
                binding.llLoading.setVisibility(View.GONE);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.activity_projection_screen;
    }

    @Override
    public int initVariableId() {
        return BR.projectionScreenViewModel;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(DeviceEvent event) {
        // The duplicate removal below calls remove on this returned list itself, not on the local
        // copy named devices.
        List<ClingDevice> clingDevices = DeviceManager.getInstance().getClingDeviceList();

        List<ClingDevice> devices = new ArrayList<>();
        //去重
        for (int i = 0; i < clingDevices.size(); i++) {
            // j counts down so that each removal cannot shift an unchecked index. For names A, B,
            // A: with i=0, j=2 matches and is removed, leaving A, B.
            for (int j = clingDevices.size() - 1; j > i; j--) {
                if (clingDevices.get(i).getDevice().getDetails().getFriendlyName().equals(clingDevices.get(j).getDevice().getDetails().getFriendlyName())) {
                    clingDevices.remove(j);
                }
            }
        }

        //找出新增加的Device
        if (viewModel.observableList.size() == 0){
            // An empty list takes every device left after duplicate removal.
            devices.addAll(clingDevices);
        } else {
            for (ClingDevice clingDevice : clingDevices) {
                boolean isContain = false;
                // Devices are matched by friendly name only. A listed "TV" hides a newly found
                // device also named "TV", even if it is a different renderer.
                for (ProjectionScreenItemViewModel details : viewModel.observableList) {
                    ClingDevice clingDevice1 = details.observableField.get();
                    if (clingDevice.getDevice().getDetails().getFriendlyName().equals(clingDevice1.getDevice().getDetails().getFriendlyName())) {
                        isContain = true;
                    }
                }
                // Only names missing from the list are passed on. This assumes setObservableList
                // appends, so existing rows and their state are not rebuilt.
                if (!isContain)
                    devices.add(clingDevice);
            }
        }

        //新增devices中的设备
        if (devices.size() > 0)
            viewModel.setObservableList(devices);
        //设置超时时间10s
        handler.sendEmptyMessageDelayed(0, 10000);
    }

    /**
     * 加载课程
     */
    public void setCourseInfoAndPlay(CourseCatalogEntity courseCatalogEntity, CourseDetailInfoEntity courseDetailInfoEntity) {
        // The new course replaces the static fields, but play still prefers
        // videoLiveRoomDetailijkBean if it is set.
        ProjectionScreenFragment.courseCatalogEntity = courseCatalogEntity;
        ProjectionScreenFragment.courseDetailInfoEntity = courseDetailInfoEntity;
        play();
    }

    /**
     * 播放
     */
    public void play() {
        // The source is chosen in this order: a live room first, then catalog plus detail, then
        // detail alone. Catalog plus detail uses the chapter's name, id and first video URL with
        // the course speaker. Detail alone uses the course's own fields. Durations come from
        // DigitalUtils.getTime, and the live room uses "00:00:00". All three pass the same fixed
        // number and "1280x720".
        RemoteItem remoteItem = null;
        if (videoLiveRoomDetailijkBean != null) {
            remoteItem = new RemoteItem(videoLiveRoomDetailijkBean.getName(), videoLiveRoomDetailijkBean.getId() + "", videoLiveRoomDetailijkBean.getSpeaker()
                    , 6652007, "00:00:00", "1280x720", videoLiveRoomDetailijkBean.getLiveShowUrl());
        } else if (courseCatalogEntity != null && courseDetailInfoEntity != null) {
            //点播
            List<CourseVideoEntity> videoUrlList = courseCatalogEntity.getVideoUrlList();
                remoteItem = new RemoteItem(courseCatalogEntity.getName(), courseCatalogEntity.getId() + "", courseDetailInfoEntity.getCourseInfo().getSpeaker()
                        , 6652007, DigitalUtils.getTime(courseCatalogEntity.getDuration()), "1280x720", videoUrlList.get(0).getUrl());
        } else if (courseDetailInfoEntity !=null){
            //点播
            List<CourseVideoEntity> videoUrlList = courseDetailInfoEntity.getCourseInfo().getVideoUrlList();
            remoteItem = new RemoteItem(courseDetailInfoEntity.getCourseInfo().getName(), courseDetailInfoEntity.getCourseInfo().getId() + "", courseDetailInfoEntity.getCourseInfo().getSpeaker()
                    , 6652007, DigitalUtils.getTime(courseDetailInfoEntity.getCourseInfo().getDuration()), "1280x720", videoUrlList.get(0).getUrl());
        }
        // With no live room and no detail entity, nothing is sent to the renderer.
        if (remoteItem == null)
            return;

        // The item is set on the singleton before play, because play casts whatever item is
        // currently set.
        VideoDlnaScreenUtils.getSingleton().setRemoteItem(remoteItem);
        VideoDlnaScreenUtils.getSingleton().play();
    }

    /**
     * 停止投屏
     */
    public void stopNetTV(){
        // Only the cast is stopped. The current device and item set on the singleton stay as they
        // were.
        VideoDlnaScreenUtils.getSingleton().stopCast();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static instance lets the next getInstance build a fresh fragment and read a
        // new bundle.
        projectionScreenFragment = null;
        UIUtils.clearLoadingViewAnim(binding.ivLoading);
        EventBus.getDefault().unregister(this);
        VideoDlnaScreenUtils.getSingleton().stopClingService();
    }

    @Override
    public void mainCallBack(Object o) {
        // Event 104 is posted with the device before it becomes current and before play runs.
        ClingDevice clingDevice = (ClingDevice) o;
        RxBus.getDefault().post(new EventCenter<>(104, clingDevice));
        VideoDlnaScreenUtils.getSingleton().setCurrClingDevice(clingDevice);
        if (onCallBackListener != null)
            onCallBackListener.mainCallBack("play");
        play();
    }
}
