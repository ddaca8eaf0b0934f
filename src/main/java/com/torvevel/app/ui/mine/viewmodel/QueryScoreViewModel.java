/*
 * Submits a set of grade ids in one request through commitAllGrade, reports true to the callback
 * on a 200 code and shows an error toast otherwise. activityObservableField must hold the activity
 * first, because it supplies both the lifecycle transformer and the toast context.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.utils.ToastViewUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class QueryScoreViewModel extends BaseViewModel {

    public ObservableField<String> buyCourses = new ObservableField<>("");
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public QueryScoreViewModel(Application application) {
        super(application);
    }

   public BindingCommand weCat = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });


    public void commitAllGrade(String gradeIds,OnNetSuccessCallBack onNetSuccessCallBack) {

        // gradeIds is sent as the single string given; the callback is only ever called with true.
        IWuApplication.getIns().getUserService().commitAllGrade(gradeIds)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> od) {
                        if (od.getCode() == 200) {
                            if (onNetSuccessCallBack!=null){
                                onNetSuccessCallBack.callBack(true);
                            }
                        } else{
                            // Shows the server message, or the fixed text "提交错误" when that message
                            // is empty; the callback is not called in this case.
                            ToastViewUtils.showToastErrorView(activityObservableField.get(), TextUtils.isEmpty(od.getMessage())?"提交错误":od.getMessage() );
                        }
                    }

                    // A transport failure neither calls the callback nor shows a toast.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {

                    }
                });
    }


}
