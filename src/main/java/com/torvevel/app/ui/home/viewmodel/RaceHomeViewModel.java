/*
 * Loads the home configuration for the race screen and turns its topics into tabs. init issues the
 * public-service request bound to the lifecycle of the fragment in activityObservableField, so
 * that field needs a value before init or reloadInfo is called. A code-200 response sets
 * loadStatus and forwards the config to the optional callback. A different code or a failed
 * request passes the original arguments to the base class's network-status handling, in a map that
 * reloadInfo can replay.
 */
package com.torvevel.app.ui.home.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseLazyFragment;
import com.torvevel.app.base.BaseLoadViewModel;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.home.HomeTabSelectedFragment;
import com.torvevel.app.ui.home.entity.HomeConfigEntity;
import com.torvevel.app.ui.home.entity.TopicsEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;

public class RaceHomeViewModel extends BaseLoadViewModel {
    public ObservableField<BaseLazyFragment> activityObservableField = new ObservableField<>();
    /**
     * Becomes true only on a code-200 init response and is never cleared in this class.
     */
    public ObservableField<Boolean> loadStatus = new ObservableField<>(false);

    public RaceHomeViewModel(Application application) {
        super(application);
    }

    @Override
    public void reloadInfo(Map<String, Object> paramMap, OnRefreshLayoutListener refreshLayoutListener,OnNetSuccessCallBack onNetSuccessCallBack) {
        // Reverses the map built in init's error branches; an absent key becomes null and a
        // non-String value throws ClassCastException.
        init((String) paramMap.get("version"), (String) paramMap.get("clientType"),
                (String) paramMap.get("refreshToken"), (String) paramMap.get("uid"), onNetSuccessCallBack);
    }

    /**
     * 基础信息配置初始化接口
     *
     * @param version
     * @param clientType
     * @param refreshToken
     */
    public void init(String version, String clientType, String refreshToken, String uid, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getPublicService()
                .init(version, clientType, refreshToken, uid)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<HomeConfigEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<HomeConfigEntity> entity) {
                        // A response with any other code takes the error path, with the
                        // network-error flag fixed at false.
                        if (entity.getCode() == 200) {
                            loadStatus.set(true);
                            reloadBaseNetworkStatus(activityObservableField.get(), false, true, false, null, null,null);
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(entity.getData());
                            }
                        } else {
                            // Uses exactly the keys reloadInfo reads, so replaying the map
                            // re-sends the same request to the same callback.
                            HashMap<String, Object> paramMap = new HashMap<>();
                            paramMap.put("version", version);
                            paramMap.put("clientType", clientType);
                            paramMap.put("refreshToken", refreshToken);
                            paramMap.put("uid", uid);
                            reloadBaseNetworkStatus(activityObservableField.get(), true, false, false, paramMap, null,onNetSuccessCallBack);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        HashMap<String, Object> paramMap = new HashMap<>();
                        paramMap.put("version", version);
                        paramMap.put("clientType", clientType);
                        paramMap.put("refreshToken", refreshToken);
                        paramMap.put("uid", uid);
                        // Here the network-error flag comes from the observer's isNetWorkError
                        // rather than being false.
                        reloadBaseNetworkStatus(activityObservableField.get(), true, false, isNetWorkError, paramMap, null,onNetSuccessCallBack);

                    }
                });
    }

    public ArrayList<Fragment> initFragment(List<TopicsEntity> list){
        ArrayList<Fragment> fragments=new ArrayList<>();
        // Creates one HomeTabSelectedFragment per topic, in list order, with no music special
        // case; an empty list yields none and a null list throws NullPointerException.
        for (TopicsEntity topicsEntity:list){
            fragments.add(new HomeTabSelectedFragment(topicsEntity));
        }
        return  fragments;
    }
}
