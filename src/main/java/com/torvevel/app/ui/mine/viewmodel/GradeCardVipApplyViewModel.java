/*
 * View model for the membership application form: it loads, saves, resubmits and deletes an
 * application and uploads the certificate image. `upLoadInfo` chains three steps: it gets an Upyun
 * signature, uploads the chosen file, then writes `domain + path` into the upload map under
 * "certImgUrl" and hands that map to `saveUploadInfo`. Callbacks follow one scheme: Boolean false
 * means failure, and any other value is the result. Every request reads `activityObservableField`,
 * so the host activity must be set first. The RxBus register/remove pair shares `mSubscription` as
 * in the result view model.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.authentication.entity.UpyunEntity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.AgreementAppActivity;
import com.torvevel.app.ui.mine.GradeCardVipApplyActivity;
import com.torvevel.app.ui.mine.entry.ExamBoardApplyEntity;
import com.torvevel.app.ui.mine.entry.ExamUploadEntity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.UpyunUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class GradeCardVipApplyViewModel extends BaseViewModel {
    public ObservableField<String> buyCourses = new ObservableField<>("");
    public ObservableField<String> reason = new ObservableField<>();
    /**
     * Id returned by the last successful save, stored as text; when the entity's id is null,
     * `getId() + ""` stores the four letters "null".
     */
    public ObservableField<String> applyId = new ObservableField<>();
    public OnRxBusListener onRxBusListener;
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    private Disposable mSubscription;

    public GradeCardVipApplyViewModel(Application application) {
        super(application);

    }

    public void initListener(OnRxBusListener listener) {
        this.onRxBusListener = listener;
    }

    /**
     * Same contract as the result screen: code 200 with null data gives Integer 1, code 200 with
     * data gives the entity, and anything else calls nothing.
     */
    public void getExamBoardApplyInfo(int globalId, OnNetSuccessCallBack callBack) {
        IWuApplication.getIns().getUserService()
                .getMemberApplyInfo(globalId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<ExamBoardApplyEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<ExamBoardApplyEntity> t) {
                        if (t.getCode() == 200) {
                            if (t.getData() == null) {
                                if (callBack != null)
                                    callBack.callBack(1);
                            } else {
                                if (callBack != null)
                                    callBack.callBack(t.getData());
                            }

                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * Code 200 reports a success message string and any other code or error reports false;
     * `callBack` is used without a null check, so it must not be null.
     */
    public void commitApplyByFail(String applyForId, OnNetSuccessCallBack callBack) {
        IWuApplication.getIns().getUserService()
                .commitApplyByFail(applyForId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> t) {
                        if (t.getCode() == 200) {
                            callBack.callBack("提交成功");
                        } else {
                            callBack.callBack(false);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        callBack.callBack(false);
                    }
                });
    }

    /**
     * Reports only on code 200 with a success message; other codes and failures leave the callback
     * uncalled.
     */
    public void deleteMemberApply(String applyId, OnNetSuccessCallBack callBack) {
        IWuApplication.getIns().getUserService()
                .deleteMemberApply(applyId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> t) {
                        if (t.getCode() == 200) {
                            if (callBack != null)
                                callBack.callBack("删除成功！");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    public void saveUploadInfo(int globalId, Map<String, String> uploadData, boolean needTmpSave, OnNetSuccessCallBack callBack) {
        // Gson turns the map into a flat JSON object, for example {"certImgUrl":"D/p.jpg"}, which
        // is sent as a single string parameter.
        String jsonStr = new Gson().toJson(uploadData);
        Log.e("wyh", "jsonStr=" + jsonStr);
        IWuApplication.getIns().getUserService()
                .saveOrUpdateMemberApply(globalId, jsonStr)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<ExamBoardApplyEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<ExamBoardApplyEntity> t) {
                        if (t.getCode() == 200) {
                            if (t.getData() != null) {
                                // `init` marks whether the server returned no id (true) or an
                                // existing application (false); `tmpSave` echoes the caller's flag
                                // so the callback can tell a temporary save from a final one.
                                if (t.getData().getId() == null) {
                                    t.getData().setInit(true);
                                } else {
                                    t.getData().setInit(false);
                                }
                                t.getData().setTmpSave(needTmpSave);
                                applyId.set(t.getData().getId() + "");
                            }
                            // On code 200 the callback gets the entity, or null if the body had
                            // none; it gets false only on other codes or errors, and it must be
                            // non-null.
                            callBack.callBack(t.getData());
                        } else {
                            callBack.callBack(false);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        callBack.callBack(false);
                    }
                });
    }

    /**
     * `uploadData` is mutated: its upload map gains "certImgUrl" before the save, so the same map
     * is what gets stored.
     */
    public void upLoadInfo(int globalId, ExamUploadEntity uploadData, boolean needTmpSave, OnNetSuccessCallBack callBack) {
        IWuApplication.getIns().getRaceService()
                .getUpyunImgSignature(uploadData.getUpyunCreatePath())
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UpyunEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<UpyunEntity> t) {
                        if (t.getCode() == 200) {
                            UpyunEntity item = t.getData();
                            // `chooseType` 0 uploads the prepared `picAuthIdFile`; any other value
                            // builds a `File` from `filePath`.
                            UpyunUtils.uploadFileToUpyun(uploadData.getChooseType() == 0 ? uploadData.getPicAuthIdFile() : new File(uploadData.getFilePath()), item.getPolicy()
                                    , item.getOperator(), item.getSignature(), new OnNetSuccessCallBack() {
                                        @Override
                                        public void callBack(Object data) {
                                            // The upload helper reports failure as a Boolean and
                                            // success as the stored path string.
                                            if (data instanceof Boolean) {
                                                if (callBack != null)
                                                    callBack.callBack(false);
                                            } else {
                                                String path = (String) data;
                                                // The full URL is the signature's domain joined to
                                                // the returned path, e.g. domain "D" and path
                                                // "/p.jpg" give "D/p.jpg".
                                                String uploadUrl = item.getDomain() + path;
                                                uploadData.getUploadJson().put("certImgUrl", uploadUrl);
                                                // The final result for the caller comes from this
                                                // save, so a failed save after a good upload still
                                                // ends in false.
                                                saveUploadInfo(globalId, uploadData.getUploadJson(), needTmpSave, callBack);

                                            }

                                        }
                                    });
                        } else {
                            if (callBack != null)
                                callBack.callBack(false);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        callBack.callBack(false);
                    }
                });
    }

    //查看升级协议
    public BindingCommand rule = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            // Needs the host to be a `GradeCardVipApplyActivity`, whose `globalId` goes into the
            // bundle with type 3.
            GradeCardVipApplyActivity activity = (GradeCardVipApplyActivity) activityObservableField.get();
            bundle.putInt("globalId", activity.globalId);
            startActivity(AgreementAppActivity.class, bundle);
        }
    });

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every `EventCenter` posted is forwarded unfiltered to the listener, if one is set.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter event) throws Exception {
                        if (onRxBusListener != null) {
                            onRxBusListener.onRxBusListener(event);
                        }
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }
}
