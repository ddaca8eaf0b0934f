/*
 * Fetches the ranking-rule text for a live room and exposes its title for data binding. The host
 * activity must already be in activityObservableField when findLiveRoomRankingIntro runs, because
 * the request is bound to its lifecycle. On a 200 response the title field is updated and the
 * intro body is passed to the optional callback.
 */
package com.torvevel.app.weight.dialog.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.live.entity.RuleEntity;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;

public class OnLineInteractiveRankRuleViewModel extends BaseViewModel {
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();

    public OnLineInteractiveRankRuleViewModel(Application application) {
        super(application);
    }

    public void findLiveRoomRankingIntro(int id, OnNetSuccessCallBack callBack) {
        // activityObservableField.get() is dereferenced directly, so the field must hold the host
        // activity first. bindToLifecycle ties the request to that activity's lifecycle, so it is
        // disposed along with it.
        IWuApplication.getIns().getCourseService().findLiveRoomRankingIntro(id)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<RuleEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<RuleEntity> result) {
                        if (result.getCode() == 200) {
                            title.set(result.getData().getTitle());
                            if (callBack != null) {
                                callBack.callBack(result.getData().getIntro());
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {

                    }
                });
    }
}
