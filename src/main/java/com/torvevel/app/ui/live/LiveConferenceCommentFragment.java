/*
 * Hosts the chat of a live room and loads the room's comment list once a server time is known.
 * Event 105 stores the server time and fetches comments at once. Event 253 fetches them again, but
 * only once that time exists, and marks the request as a refresh. Results return through callBack,
 * which passes a BaseArrayEntity on as event 106 and shows a completion toast only for refreshes.
 * The room id survives recreation: onSaveInstanceState writes it, initSaveData keeps the bundle,
 * and initData reads it back.
 */
package com.torvevel.app.ui.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.databinding.FragmentLiveConferenceCommentBinding;
import com.torvevel.app.ijkplayer.live.LiveChatFragment;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.viewmodel.LiveConferenceCommentViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.timepicker.DateUtils;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LiveConferenceCommentFragment extends BaseFragment<FragmentLiveConferenceCommentBinding, LiveConferenceCommentViewModel>
        implements OnRxBusListener, OnNetSuccessCallBack {
    private int liveRoomId;

    /**
     * Only loadComment sets this, so the fetch that follows a server-time sync shows no completion
     * toast; callBack clears it again.
     */
    boolean refreshLoad = false;

    /**
     * Zero means no server time has arrived yet, and loadComment refuses to fetch while it stays
     * zero.
     */
    private long serverTime = 0L;


    Bundle bundle;

    public LiveConferenceCommentFragment() {

    }

    public LiveConferenceCommentFragment(int liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    @Override
    public void initSaveData(Bundle state) {
        super.initSaveData(state);
        // The bundle is kept only when it carries liveRoomId; initData then takes the id from it,
        // replacing the constructor value.
        if (state != null && state.containsKey("liveRoomId")) {
            bundle = state;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("liveRoomId", liveRoomId);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return R.layout.fragment_live_conference_comment;
    }

    @Override
    public int initVariableId() {
        return BR.liveConferenceCommentViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (bundle != null && bundle.containsKey("liveRoomId")) {
            liveRoomId = bundle.getInt("liveRoomId");
        }
        viewModel.activityObservableField.set(this);
        // commitAllowingStateLoss places the chat fragment even when the fragment state was
        // already saved, instead of throwing.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.app_chat_container, LiveChatFragment.getInstance(null))
                .commitAllowingStateLoss();
        viewModel.initListener(this);
    }

    @Override
    public void onRxBusListener(Object message) {
        EventCenter eventCenter = (EventCenter) message;
        switch (eventCenter.getEventCode()) {
            //重新加载评论
            case 253:
                loadComment();
                break;
            //同步服务器时间
            case 105:
                // The event data must be a Long; storing it here also lets later reloads through
                // loadComment proceed.
                serverTime = (Long) eventCenter.getData();
                viewModel.getLiveRoomCommentList(liveRoomId, "" + DateUtils.formatTimeData(serverTime), this);
                break;
        }
    }

    private void loadComment() {
        if (serverTime == 0L) {
            ToastUtils.showShort("未同步服务器时间");
        } else {
            refreshLoad = true;
            viewModel.getLiveRoomCommentList(liveRoomId, "" + DateUtils.formatTimeData(serverTime), this);
        }
    }

    @Override
    public void callBack(Object data) {
        // Other result types are ignored, so neither the toast nor event 106 fires for them.
        if (data instanceof BaseArrayEntity) {
            if (refreshLoad) {
                refreshLoad = false;
                ToastUtils.showShort("评论加载完成");
            }
            RxBus.getDefault().post(new EventCenter(106, data));
        }
    }
}
