/*
 * Loads one organisation's sub-organisations in a single request and shows each one as a row.
 * Tapping a row opens SubmitInfoActivity with that child passed as JSON. The whole response entity
 * is also published in mechanismSettingEntityObservableField for bindings outside the list. There
 * is no paging, and every success replaces the list. On failure or a code other than 200,
 * reloadBaseNetworkStatus gets a map under "globalId" and "isShowOrg", the keys reloadInfo reads
 * to call listAllSubOrg again. The host activity must be in activityObservableField before the
 * request.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseLoadViewModel;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.mine.entry.MechanismSettingEntity;
import com.torvevel.app.ui.mine.itemmodel.MechanismSettingItemViewModel;
import com.torvevel.app.ui.submit.SubmitInfoActivity;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MechanismSettingViewModel extends BaseLoadViewModel {
    public ObservableList<MechanismSettingItemViewModel> observableList = new ObservableArrayList<>();
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    /**
     * Set to the response data on each success, even when that data is null.
     */
    public ObservableField<MechanismSettingEntity> mechanismSettingEntityObservableField = new ObservableField<>();
    public ObservableField<Boolean> issueNameStatus = new ObservableField<>(true);
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object item) {
            // The cast assumes the row view passes a MechanismChild as the clicked item.
            MechanismSettingEntity.MechanismChild child = (MechanismSettingEntity.MechanismChild) item;
            Bundle bundle = new Bundle();
            // Gson turns the child into a JSON string under "orgChild", sent with type 8.
            bundle.putString("orgChild", new Gson().toJson(child));
            bundle.putInt("type", 8);
            startActivity(SubmitInfoActivity.class, bundle);
        }
    };
    /**
     * Rows bind through BR.mechanismSettingItemViewModel to item_mechanism_setting, with listener
     * as the onItemListener extra.
     */
    public ItemBinding<MechanismSettingItemViewModel> itemBinding = ItemBinding.<MechanismSettingItemViewModel>of(BR.mechanismSettingItemViewModel, R.layout.item_mechanism_setting)
            .bindExtra(BR.onItemListener, listener);

    @Override
    public void reloadInfo(Map<String, Object> map, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Both keys must hold Integer values. A missing key unboxes null and throws, and another
        // boxed type throws ClassCastException. The refresh listener is not used.
        listAllSubOrg((int) map.get("globalId"), (int)map.get("isShowOrg"), onNetSuccessCallBack);
    }

    public MechanismSettingViewModel(Application application) {
        super(application);
    }

    public void listAllSubOrg(int orgGlobalId, int isShowOrg, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService().listAllSubOrg(orgGlobalId, isShowOrg)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<MechanismSettingEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<MechanismSettingEntity> entityBaseEntity) {
                        if (entityBaseEntity.getCode() == 200) {
                            // Each success replaces the whole list, and the inherited
                            // observableTotal is reset to 0.
                            observableList.clear();
                            observableTotal.set(0);

                            MechanismSettingEntity infos = entityBaseEntity.getData();
                            mechanismSettingEntityObservableField.set(infos);

                            // Clears the status before rows are added, whether or not any rows
                            // follow.
                            reloadBaseNetworkStatus(activityObservableField.get(), false, true, false,
                                    null, null, null);
                            if (infos != null && infos.getSubList() != null && infos.getSubList().size() > 0) {
                                for (MechanismSettingEntity.MechanismChild item : infos.getSubList()
                                ) {
                                    observableList.add(new MechanismSettingItemViewModel(MechanismSettingViewModel.this, item));
                                }
                            }
                            if (onNetSuccessCallBack != null) {
                                // Reports the number of sub-organisation rows now shown, 0 when
                                // the response has none.
                                onNetSuccessCallBack.callBack(observableList.size());
                            }
                        } else {
                            Map<String, Object> map = new HashMap<>();
                            map.put("isShowOrg", isShowOrg);
                            map.put("globalId", orgGlobalId);
                            // The first argument is true only when no rows are shown. No refresh
                            // listener is passed, which matches reloadInfo ignoring it.
                            reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0,
                                    false, false, map, null, onNetSuccessCallBack);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("isShowOrg", isShowOrg);
                        map.put("globalId", orgGlobalId);
                        // Same retry map as the non-200 path, with the network-error flag passed
                        // on.
                        reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0,
                                false, isNetWorkError, map, null, onNetSuccessCallBack);
                    }
                });
    }


}
