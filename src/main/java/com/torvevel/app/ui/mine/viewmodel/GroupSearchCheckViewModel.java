/*
 * View model that lists examinees who are not in a group, lets the user pick some and adds them to
 * a group. `findExamineList` fills two parallel lists, each with its own item view model per
 * examinee. The selection lives in `observableArrayMap`, keyed by examinee id.
 * `saveExamineToGroup` sends the selected ids, removes the added examinees from both lists, clears
 * the selection and posts an RxBus event. After a failed load, the query values go into a map with
 * the keys `reloadInfo` reads back, so a reload repeats the same query.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseLoadViewModel;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.mine.entry.ExamineeEntity;
import com.torvevel.app.ui.mine.itemmodel.GroupSearchCheckItemViewModel;
import com.torvevel.app.ui.submit.SubmitInfoActivity;
import com.torvevel.app.utils.EventCenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GroupSearchCheckViewModel extends BaseLoadViewModel {
    public ObservableList<GroupSearchCheckItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Holds separate item view models for the same examinees as `observableList`; its size is what
     * the save callback reports.
     */
    public ObservableList<GroupSearchCheckItemViewModel> observableListFilter = new ObservableArrayList<>();
    /**
     * Reset to false after a successful save; nothing else in this class sets it.
     */
    public ObservableField<Boolean> observableFieldCanUpload = new ObservableField<>(false);
    public ObservableField<Boolean> observableFieldMakeUp = new ObservableField<>(false);
    /**
     * Keys are examinee ids as text and must be integer strings, because the save parses them with
     * `Integer.parseInt`; values are not read here.
     */
    public ObservableArrayMap<String, String> observableArrayMap = new ObservableArrayMap<>();
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public GroupSearchCheckViewModel(Application application) {
        super(application);
    }

    @Override
    public void reloadInfo(Map<String, Object> map, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Keys and String casts must match the map built in `findExamineList`'s error paths, or
        // the repeated query gets nulls.
        findExamineList((String) map.get("id"), (String) map.get("groupId"), (String) map.get("boardTypeCode"), onNetSuccessCallBack);
    }

    /**
     * Item click serializes the examinee to JSON and opens `SubmitInfoActivity` with type 5, which
     * reads it from the "ExamineeEntity" key.
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object data) {
            ExamineeEntity item = (ExamineeEntity) data;
            Bundle bundle = new Bundle();
            bundle.putString("ExamineeEntity", new Gson().toJson(item));
            bundle.putInt("type", 5);
            startActivity(SubmitInfoActivity.class, bundle);
        }
    };
    /**
     * Each row uses the `item_group_search_check` layout and gets the click listener as an extra
     * binding variable.
     */
    public ItemBinding<GroupSearchCheckItemViewModel> itemBinding = ItemBinding.<GroupSearchCheckItemViewModel>of(BR.groupSearchCheckItemViewModel, R.layout.item_group_search_check)
            .bindExtra(BR.onItemListener, listener);

    /**
     * The third query argument is always "unGroup", and `examineStatusCode` is sent as the status
     * filter. Results are appended to both lists.
     */
    public void findExamineList(String nameOrPhone, String groupId, String examineStatusCode, OnNetSuccessCallBack callBack) {
        IWuApplication.getIns().getUserService()
                .findExamineList(nameOrPhone, groupId, "unGroup", examineStatusCode)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<List<ExamineeEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<ExamineeEntity>> t) {
                        if (t.getCode() == 200) {
                            if (t.getData() != null) {
                                if (t.getData() != null && t.getData().size() > 0) {
                                    for (ExamineeEntity item : t.getData()) {
                                        observableList.add(new GroupSearchCheckItemViewModel(GroupSearchCheckViewModel.this, item));
                                        observableListFilter.add(new GroupSearchCheckItemViewModel(GroupSearchCheckViewModel.this, item));
                                    }
                                }
                            }
                            // The total and the callback value both count `observableList` after
                            // appending, e.g. 3 rows already shown plus 2 new gives 5.
                            observableTotal.set(observableList.size());
                            reloadBaseNetworkStatus(activityObservableField.get(), false, true, false, null, null, null);
                            if (callBack != null)
                                callBack.callBack(observableList.size());
                        } else {
                            // A non-200 code keeps the query values so a reload through
                            // `reloadInfo` can repeat it with the same callback.
                            Map<String, Object> map = new HashMap<>();
                            map.put("id", nameOrPhone);
                            map.put("groupId", groupId);
                            map.put("boardTypeCode", examineStatusCode);
                            reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0, false, false, map, null, callBack);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", nameOrPhone);
                        map.put("groupId", groupId);
                        map.put("boardTypeCode", examineStatusCode);
                        // Same retry map as above, with the network-error flag passed on so the
                        // base class can tell a network error apart.
                        reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0, false, isNetWorkError, map, null, callBack);
                    }
                });
    }

    /**
     * With nothing selected it only shows a toast and returns: no request is sent and the callback
     * is not called.
     */
    public void saveExamineToGroup(int groupId, String boardTypeCode, OnNetSuccessCallBack callBack) {
        if (observableArrayMap.size() == 0) {
            ToastUtils.showShort("必须选择一个学员进行添加");
            return;
        }
        List<String> examineIds = new ArrayList<>();
        for (String key : observableArrayMap.keySet()) {
            examineIds.add(key);
        }
        // The ids are sent as a JSON array of strings, e.g. ["12","15"], in the map's key order.
        String json = new Gson().toJson(examineIds);
        IWuApplication.getIns().getUserService()
                .saveExamineToGroup(groupId, boardTypeCode, json)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> t) {
                        if (t.getCode() == 200) {
                            ToastUtils.showShort("添加学员成功");
                            // The selection is cleared before the rows are removed, so no removed
                            // examinee stays selected.
                            observableArrayMap.clear();
                            // For each saved id, the first matching row is removed from each list.
                            // The `break` right after `remove` stops the for-each before it steps
                            // on the changed list, which would otherwise throw
                            // `ConcurrentModificationException`.
                            for (String id : examineIds) {
                                for (GroupSearchCheckItemViewModel itemViewModel : observableList) {
                                    if (itemViewModel.observableField.get().getId() == Integer.parseInt(id)) {
                                        observableList.remove(itemViewModel);
                                        break;
                                    }
                                }
                                for (GroupSearchCheckItemViewModel itemViewModel : observableListFilter) {
                                    if (itemViewModel.observableField.get().getId() == Integer.parseInt(id)) {
                                        observableListFilter.remove(itemViewModel);
                                        break;
                                    }
                                }
                            }
                            // Reports how many rows remain, e.g. 5 listed and 2 added gives 3.
                            if (callBack != null)
                                callBack.callBack(observableListFilter.size());
                            observableFieldCanUpload.set(false);
                            // Posts an `EventCenter` with code 292 so RxBus subscribers, such as
                            // the listeners the other view models forward to, can react to the
                            // change.
                            RxBus.getDefault().post(new EventCenter<>(292));
                        } else {
                            // A failure only shows a toast; the lists, the selection and the
                            // callback are left untouched.
                            ToastUtils.showShort("添加学员失败");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.showShort("添加学员失败");
                    }
                });

    }
}
