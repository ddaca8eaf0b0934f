/*
 * Loads and shows the scene list for one race venue. sceneId picks the list to request from the
 * view model, and currentScenId is handed to the view model as the selected scene. Both strings
 * survive recreation through the saved-state bundle, restored in initContentView before initData
 * runs. A loading animation on the list covers the first request. Later, RxBus event 999 triggers
 * a reload while the view model's observableTotal is -1.
 */
package com.torvevel.app.ui.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentLiveRaceOfflineMainVenueBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.viewmodel.LiveRaceOfflineMainVenueViewModel;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.BaseFragment;

public class LiveRaceOfflineMainVenueFragment extends BaseFragment<FragmentLiveRaceOfflineMainVenueBinding, LiveRaceOfflineMainVenueViewModel>
        implements OnRxBusListener {

    private String sceneId;
    private String currentScenId;

    /**
     * sceneId selects the scene list to load, including on reload. currentScenId is stored in
     * observableSceneId. Both come from saved state when the system recreates the fragment.
     */
    public LiveRaceOfflineMainVenueFragment(String sceneId, String currentScenId) {
        this.sceneId = sceneId;
        this.currentScenId = currentScenId;
    }

    public LiveRaceOfflineMainVenueFragment() {
    }

    @Override
    protected View getLoadingTargetView() {
        // The loading animation covers only the list, and initLoadingAnimStatus returning true
        // turns it on for the first load, so the list is covered until the scene list arrives.
        return binding.rv;
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        // The fragment and its listener are registered before getRaceSceneList so that the request
        // can report back to this fragment.
        viewModel.activityObservableField.set(this);
        viewModel.observableSceneId.set(currentScenId);
        viewModel.initListener(this);
        //加载
        viewModel.getRaceSceneList(sceneId);
    }


    /**
     * 重新加载基本信息
     */
    public void reloadBaseInfo() {
        // Shows the loading overlay again before repeating the same request for sceneId that
        // initData made.
        toggleShowLoading(true, "正在加载中...");
        viewModel.getRaceSceneList(sceneId);
    }


    @Override
    public void onRxBusListener(Object data) {

        EventCenter eventCenter = (EventCenter) data;
        int eventCode = eventCenter.getEventCode();
        switch (eventCode) {

            case 999:
                // -1 in observableTotal is read as having no race entry number yet. Only then is
                // event 999 answered with a reload; any other value leaves the current data in
                // place. Codes other than 999 are ignored.
                int haveRaceEntryCode = viewModel.observableTotal.get();
                if (haveRaceEntryCode == -1) {
                    //此刻没有 赛事编号
                    //需要刷新基本信息
                    reloadBaseInfo();
                }
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("sceneId", sceneId);
        outState.putString("currentScenId", currentScenId);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The current field values serve as defaults when a key is absent, so values from the
        // constructor stay if the bundle lacks them.
        if (savedInstanceState != null) {
            sceneId = savedInstanceState.getString("sceneId", sceneId);
            currentScenId = savedInstanceState.getString("currentScenId", currentScenId);
        }
        return R.layout.fragment_live_race_offline_main_venue;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }

}
