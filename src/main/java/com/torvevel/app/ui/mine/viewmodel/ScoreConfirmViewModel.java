/*
 * Drives an exam application confirmation screen. getApplyConfirmInfo loads the confirmation
 * details, and updateApplyAddress saves a mailing address and then confirms the application
 * through confirmApplyMessage. Load state goes to the base class's reloadBaseNetworkStatus, and on
 * a load error getApplyConfirmInfo stores applyId under the key "applyId", which reloadInfo reads
 * back to repeat the load. The address update reports true to the callback only when both the
 * update and the confirmation return 200. activityObservableField must be set before any call,
 * because each request applies its lifecycle transformer.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseLoadViewModel;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.mine.entry.ExamBoardApplyConfirmEntity;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ScoreConfirmViewModel extends BaseLoadViewModel {

    public ObservableField<String> buyCourses = new ObservableField<>("");
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public ScoreConfirmViewModel(Application application) {
        super(application);
    }

    @Override
    public void reloadInfo(Map<String, Object> map, OnRefreshLayoutListener onRefreshLayoutListener,OnNetSuccessCallBack onNetSuccessCallBack) {
        // Replays getApplyConfirmInfo with the applyId saved in the retry map; the refresh layout
        // listener is not used.
        getApplyConfirmInfo((String) map.get("applyId"),onNetSuccessCallBack);
    }

    public BindingCommand weCat = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public void getApplyConfirmInfo(String applyId, OnNetSuccessCallBack onNetSuccessCallBack) {

        IWuApplication.getIns().getUserService().getApplyConfirmInfo(applyId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<ExamBoardApplyConfirmEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<ExamBoardApplyConfirmEntity> od) {
                        if (od.getCode() == 200) {
                            // On success, reports a loaded state with no retry map, then hands the
                            // confirmation entity to the callback.
                            reloadBaseNetworkStatus(activityObservableField.get(),false, true,  false, null,null,null);
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(od.getData());
                            }
                        } else {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("applyId", applyId);
                            // The first flag is always true here, and the map lets reloadInfo
                            // repeat the load for the same applyId.
                            reloadBaseNetworkStatus(activityObservableField.get(), true, false, false, map, null, onNetSuccessCallBack);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("applyId", applyId);
                        // Same as the error-code path, plus whether the failure was a network
                        // error.
                        reloadBaseNetworkStatus(activityObservableField.get(),  true, false, isNetWork, map, null, onNetSuccessCallBack);
                    }
                });
    }

    //修改期望邮寄地址
    public void updateApplyAddress(String applyId, String address, OnNetSuccessCallBack onNetSuccessCallBack) {

        IWuApplication.getIns().getUserService().updateApplyAddress(applyId, address)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> od) {
                        if (od.getCode() == 200) {
                            // Confirmation runs only after the address is saved, and the callback
                            // is passed on, so the final result comes from confirmApplyMessage:
                            // 200 on both requests gives true, and a failure at either step gives
                            // false.
                            confirmApplyMessage(applyId, onNetSuccessCallBack);
                        } else {
                            if (onNetSuccessCallBack != null) {
                                // A rejected address update reports false without attempting the
                                // confirmation.
                                onNetSuccessCallBack.callBack(false);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {
                        if (onNetSuccessCallBack != null) {
                            onNetSuccessCallBack.callBack(false);
                        }
                    }
                });
    }

    /**
     * Can also be called on its own; it reports true on a 200 code and false on any other code or
     * on a failure.
     */
    public void confirmApplyMessage(String applyId, OnNetSuccessCallBack onNetSuccessCallBack) {

        IWuApplication.getIns().getUserService().confirmApplyMessage(applyId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> od) {
                        if (od.getCode() == 200) {
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(true);
                            }
                        } else {
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(false);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {
                        if (onNetSuccessCallBack != null) {
                            onNetSuccessCallBack.callBack(false);
                        }
                    }
                });
    }


}
