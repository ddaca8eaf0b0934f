/*
 * Shows the comment chat for an offline race's live room by embedding a chat fragment and loading
 * the room's comments at a server time received over RxBus. liveRoomId comes from the constructor
 * or the saved bundle. Event 105 supplies the server time and starts a load, event 253 repeats it
 * on request, and each list result is passed on as event 106.
 */
package com.torvevel.app.ui.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.databinding.FragmentLiveRaceOfflineBackBinding;
import com.torvevel.app.ijkplayer.live.LiveChatFragment;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.viewmodel.LiveRaceOfflineBackViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.timepicker.DateUtils;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LiveRaceOfflineBackFragment extends BaseFragment<FragmentLiveRaceOfflineBackBinding, LiveRaceOfflineBackViewModel> implements OnRxBusListener, OnNetSuccessCallBack {
    boolean refreshLoad = false;
    Bundle bundle;
    /**
     * Zero means no server time has arrived yet; loadComment refuses to load until event 105 sets
     * it.
     */
    private long serverTime = 0;
    private int liveRoomId;

    public LiveRaceOfflineBackFragment() {
    }

    public LiveRaceOfflineBackFragment(int liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    @Override
    public void initSaveData(Bundle bundle) {
        super.initSaveData(bundle);
        // The bundle is kept only when it holds the room id; otherwise the constructor's value is
        // used.
        if (bundle != null && bundle.containsKey("liveRoomId")) {  //不为空，重新加载
            this.bundle = bundle;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("liveRoomId", liveRoomId);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_live_race_offline_back;
    }

    @Override
    public int initVariableId() {
        return BR.liveRaceOfflineBackViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        //使用ViewModel,执行初始化数据
        if (bundle != null && bundle.containsKey("liveRoomId")) {  //不为空，重新加载
            liveRoomId = bundle.getInt("liveRoomId");
        }
        viewModel.activityObservableField.set(this);
        //加载评论内容列表
        getChildFragmentManager().beginTransaction().replace(R.id.app_chat_container, LiveChatFragment.getInstance(null)).commitAllowingStateLoss();
        viewModel.initListener(this);
    }

    @Override
    public void onRxBusListener(Object object) {
        EventCenter eventCenter = (EventCenter) object;

        switch (eventCenter.getEventCode()) {
            case 105:
                // The data must be a Long. It is kept for later manual reloads and passed to the
                // view model as a string formatted by DateUtils.
                serverTime = ((Long) eventCenter.getData()).longValue();
                viewModel.getLiveRoomCommentList(liveRoomId, DateUtils.formatTimeData(serverTime) + "", this);
                break;
            case 253:
                loadComment();
                break;
        }
    }

    private void loadComment() {
        if (serverTime == 0) {
            ToastUtils.showShort("未同步服务器时间");
            return;
        }
        // refreshLoad marks the next result as a manual load, so that result shows the toast.
        refreshLoad = true;
        viewModel.getLiveRoomCommentList(liveRoomId, DateUtils.formatTimeData(serverTime) + "", this);
    }

    @Override
    public void callBack(Object obj) {
        // Only list results are handled. The toast shows only after a load started by loadComment,
        // and event 106 is posted for every list result.
        if (obj instanceof BaseArrayEntity) {
            if (refreshLoad) {
                refreshLoad = false;
                ToastUtils.showShort("评论加载完成");
            }
            RxBus.getDefault().post(new EventCenter<>(106, obj));
        }
    }
}
