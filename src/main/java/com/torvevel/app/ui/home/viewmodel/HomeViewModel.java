/*
 * Drives the main home screen: init fetches the home configuration, getUserMsg caches the user
 * profile, and initFragment turns topics into tabs, giving the music topic its own fragment. Both
 * network calls bind to the lifecycle of the fragment held in activityObservableField, so it must
 * be set before either runs. init reports success through loadStatus and the caller's callback. On
 * any error it hands its arguments to the base class's status handling in a map that reloadInfo
 * can replay.
 */
package com.torvevel.app.ui.home.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseLazyFragment;
import com.torvevel.app.base.BaseLoadViewModel;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.home.HomeTabSelectedFragment;
import com.torvevel.app.ui.home.MusicTabSelectedFragment;
import com.torvevel.app.ui.home.entity.HomeConfigEntity;
import com.torvevel.app.ui.home.entity.TopicsEntity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.utils.NetURLConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.utils.SPUtils;

public class HomeViewModel extends BaseLoadViewModel {
    public ObservableField<BaseLazyFragment> activityObservableField = new ObservableField<>();
    /**
     * False until an init response with code 200 arrives; this class never resets it.
     */
    public ObservableField<Boolean> loadStatus = new ObservableField<>(false);

    public HomeViewModel(Application application) {
        super(application);
    }

    @Override
    public void reloadInfo(Map<String, Object> paramMap, OnRefreshLayoutListener refreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Unpacks the map that init's error branches build; absent keys become null arguments and
        // a non-String value throws ClassCastException.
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
        // Nothing is cached or deduplicated here: each call sends a fresh request.
        IWuApplication.getIns().getPublicService()
                .init(version, clientType, refreshToken, uid)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<HomeConfigEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<HomeConfigEntity> entity) {
                        // A delivered response with a code other than 200 is treated like a
                        // failure, except that the network-error flag passed on is false.
                        if (entity.getCode() == 200) {
                            loadStatus.set(true);
                            reloadBaseNetworkStatus(activityObservableField.get(), false, true, false, null, null,null);
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(entity.getData());
                            }
                        } else {
                            // These keys match what reloadInfo reads, so replaying the map repeats
                            // this exact request with the same callback.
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
                        // This is the only path where the network-error flag comes from the
                        // observer; the non-200 branch passes false.
                        reloadBaseNetworkStatus(activityObservableField.get(), true, false, isNetWorkError, paramMap, null,onNetSuccessCallBack);

                    }
                });
    }

    /**
     * 用户信息获取接口
     */
    public void getUserMsg() {
        IWuApplication.getIns().getUserService().getUserMsg("")
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UserEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<UserEntity> entity) {
                        if (entity.getCode() == 200) {
                            // Stores the profile as Gson JSON under user_info, overwriting any
                            // earlier value; non-200 codes and failures leave the stored value as
                            // it was.
                            SPUtils.getInstance().put("user_info", new Gson().toJson(entity.getData()));
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * Creates one tab per topic, in list order: the music home for the topic whose page is
     * H5_MUSIC, a topic page for the others. An empty list gives no tabs, and a null list
     * throws.
     */
    public ArrayList<Fragment> initFragment(List<TopicsEntity> list){
        ArrayList<Fragment>fragments=new ArrayList<>();
        for (TopicsEntity topicsEntity:list){
            // Because equals is called on the constant, a null themeUrl compares false and yields
            // a HomeTabSelectedFragment; each matching topic gets its own new
            // MusicTabSelectedFragment.
            fragments.add(NetURLConstants.H5_MUSIC.equals(topicsEntity.getThemeUrl()) ? new MusicTabSelectedFragment() : new HomeTabSelectedFragment(topicsEntity));
        }
        return  fragments;
    }

}
