/*
 * Sends a withdrawal request with the chosen account details and password, bound to the host
 * dialog's lifecycle, and reports back through the callback on every shown path with a
 * ResultEntity. A 200 code gives a success result. Any other code gives a failure that carries the
 * server message, or an empty string if the server sent none. A transport failure gives a failure
 * with a fixed retry prompt.
 */
package com.torvevel.app.weight.dialog.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.pay.entity.ResultEntity;

import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;

public class PasswordInputViewModel extends BaseViewModel {

    /**
     * Holds the host dialog fragment rather than an activity. It must be set before
     * withdrawalApply runs, because its lifecycle binding is dereferenced directly.
     */
    public ObservableField<BaseDialogFragment> activityObservableField = new ObservableField<>();

    public PasswordInputViewModel(Application application) {
        super(application);
    }

    public void withdrawalApply(int dateType, String alipayAccount, String alipayName, String bankName, String bankAccount, String password, OnNetSuccessCallBack callBack) {
        IWuApplication.getIns().getWalletService().withdrawalApply(dateType, alipayAccount, alipayName, bankName, bankAccount, password)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> result) {
                        // callBack is invoked without a null check on every path, so callers must
                        // pass a non-null callback.
                        ResultEntity entity = new ResultEntity();
                        if (result.getCode() == 200) {
                            entity.setResultStatus(true);
                            callBack.callBack(entity);
                        } else {
                            entity.setMsg(TextUtils.isEmpty(result.getMessage()) ? "" : result.getMessage());
                            entity.setResultStatus(false);
                            callBack.callBack(entity);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {
                        ResultEntity entity = new ResultEntity();
                        entity.setResultStatus(false);
                        entity.setMsg("请求失败，请重试");
                        callBack.callBack(entity);
                    }
                });
    }
}
