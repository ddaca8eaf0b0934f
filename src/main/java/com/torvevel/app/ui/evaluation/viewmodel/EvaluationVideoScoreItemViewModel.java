/*
 * Loads the scoring video list for one group on a fragment page through the user service, either
 * by group alone or by round, group, action and sort. Each request is bound to the lifecycle of
 * the fragment in activityObservableField, so that field must hold a fragment before any load or
 * the compose call throws NullPointerException. A 200 response reports success, passes non-empty
 * rows to the callback and stores the row count in observableTotal; any other code or a failure
 * hands the request's own arguments in a map to reloadBaseNetworkStatus, and reloadInfo later
 * reads that map to repeat the same call.
 */
package com.torvevel.app.ui.evaluation.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseLazyFragment;
import com.torvevel.app.base.BaseLoadViewModel;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;

public class EvaluationVideoScoreItemViewModel extends BaseLoadViewModel {

    /**
     * 当前fragment个体
     */
    public ObservableField<BaseLazyFragment> activityObservableField = new ObservableField<>();

    public ObservableField<Integer> promotionNumberObservableField = new ObservableField<>();

    public ObservableField<String> musicObservableField = new ObservableField<>();

    public EvaluationVideoScoreItemViewModel(Application application) {
        super(application);
    }

    /**
     * 按分组重新加载视频列表
     */
    @Override
    public void reloadInfo(Map<String, Object> map, OnRefreshLayoutListener listener, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Reads the four filter keys when the four-filter loader built the map on a failed load,
        // otherwise the "groupId" key, which matches the map the one-argument loader builds.
        if (map.containsKey("search_EQ_groupId")) {
            getVideoInfoListByAssessor((String) map.get("search_EQ_roundId"), (String) map.get("search_EQ_groupId"),
                    (String) map.get("search_EQ_action"), (String) map.get("search_EQ_sort"), onNetSuccessCallBack);
            return;
        }
        // Without search_EQ_groupId the map is treated as the one built by the group-only loader,
        // and its groupId value is passed on, null if the key is absent.
        String groupId = (String) map.get("groupId");
        getVideoInfoListByAssessor(groupId, onNetSuccessCallBack);
    }

    /**
     * Group-only loader backed by listAllVideoByAssessor; its retry map has the single key
     * groupId, which is what sends a reload back here.
     */
    public void getVideoInfoListByAssessor(String search_EQ_groupId, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService().listAllVideoByAssessor(search_EQ_groupId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>> response) {

                        // Only code 200 counts as success; the status call gets no retry map or
                        // callback because nothing needs repeating.
                        if (response.getCode() == 200) {
                            reloadBaseNetworkStatus(activityObservableField.get(), false, true, false, null, null, null);
                            response.getData().getData();
                            //初始化recyclerView
                            if (response.getData().getRows() != null && response.getData().getRows().size() > 0) {
                                if (onNetSuccessCallBack != null) {
                                    onNetSuccessCallBack.callBack(response.getData().getRows());
                                }
                                observableTotal.set(response.getData().getRows().size());
                            } else {
                                observableTotal.set(0);
                            }
                        } else {
                            HashMap<String, Object> valueMaps = new HashMap<>();
                            valueMaps.put("groupId", search_EQ_groupId);
                            // The second argument is true when observableTotal is -1 or 0, so a
                            // page that already showed rows, say 5, passes false here.
                            reloadBaseNetworkStatus(activityObservableField.get(), observableTotal.get() == -1 || observableTotal.get() == 0, false, false,
                                    valueMaps, null, onNetSuccessCallBack);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        HashMap<String, Object> valueMaps = new HashMap<>();
                        valueMaps.put("groupId", search_EQ_groupId);
                        // Same as the non-200 branch, except the network-error flag from the
                        // observer is passed through.
                        reloadBaseNetworkStatus(activityObservableField.get(), observableTotal.get() == -1 || observableTotal.get() == 0, false, isNetWorkError, valueMaps, null, onNetSuccessCallBack);
                    }
                });
    }

    /**
     * 获取机构裁判评分视频列表
     */
    public void getVideoInfoListByAssessor(String search_EQ_roundId, String search_EQ_groupId, String search_EQ_action, String search_EQ_sort, OnNetSuccessCallBack onNetSuccessCallBack) {

        // Same flow as the group-only loader, but the retry map keeps all four filters under their
        // search_EQ_ names.
        IWuApplication.getIns().getUserService().getVideoInfoListByAssessor(search_EQ_roundId, search_EQ_groupId, search_EQ_action, search_EQ_sort)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>> response) {

                        if (response.getCode() == 200) {
                            // Success resets the status view before the rows are checked, so it is
                            // reset even when the rows turn out empty.
                            reloadBaseNetworkStatus(activityObservableField.get(), false, true, false, null, null, null);
                            //初始化recyclerView
                            if (response.getData().getRows() != null && response.getData().getRows().size() > 0) {
                                if (onNetSuccessCallBack != null) {
                                    onNetSuccessCallBack.callBack(response.getData().getRows());
                                }
                                observableTotal.set(response.getData().getRows().size());
                            } else {
                                observableTotal.set(0);
                            }
                        } else {
                            HashMap<String, Object> valueMaps = new HashMap<>();
                            valueMaps.put("search_EQ_roundId", search_EQ_roundId);
                            // HashMap keeps a key even with a null value, so containsKey in
                            // reloadInfo still routes a null group back to this loader.
                            valueMaps.put("search_EQ_groupId", search_EQ_groupId);
                            valueMaps.put("search_EQ_action", search_EQ_action);
                            valueMaps.put("search_EQ_sort", search_EQ_sort);
                            reloadBaseNetworkStatus(activityObservableField.get(), observableTotal.get() == -1 || observableTotal.get() == 0, false, false,
                                    valueMaps, null, onNetSuccessCallBack);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Built fresh on each failure so the retry carries the exact filters of
                        // this request.
                        HashMap<String, Object> valueMaps = new HashMap<>();
                        valueMaps.put("search_EQ_roundId", search_EQ_roundId);
                        valueMaps.put("search_EQ_groupId", search_EQ_groupId);
                        valueMaps.put("search_EQ_action", search_EQ_action);
                        valueMaps.put("search_EQ_sort", search_EQ_sort);
                        reloadBaseNetworkStatus(activityObservableField.get(), observableTotal.get() == -1 || observableTotal.get() == 0, false, isNetWorkError,
                                valueMaps, null, onNetSuccessCallBack);
                    }
                });
    }
}
