/*
 * Backs an exam submission page. It loads an exam record with its page data, uploads a head image
 * and then saves or updates the exam record, creates groups, manages sub-organizations and deletes
 * records. Each request is bound to the page in activityObservableField. On code 200, results go
 * back through an OnNetSuccessCallBack as a data entity, a fixed string or an integer. Failures
 * are mostly reported as Boolean false, so callers must check the type of what they receive.
 * activityObservableField must hold the page before any request starts. registerRxBus and
 * removeRxBus share mSubscription and relay EventCenter events to onRxBusListener.
 */
package com.torvevel.app.ui.submit.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.authentication.entity.UpyunEntity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.GradeEditInfoEntity;
import com.torvevel.app.ui.mine.entry.GradeEditUserInfoEntity;
import com.torvevel.app.ui.mine.entry.SaveGroupEntity;
import com.torvevel.app.ui.mine.entry.UserCertEntity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.UpyunUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class SubmitInfoViewModel extends BaseViewModel {

    public ObservableField<GradeEditInfoEntity> gradeEditInfoEntity = new ObservableField<>();
    //购买课程的名称
    public ObservableField<String> buyCourses = new ObservableField<>("");
    //页面生命周期
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    //RxBus监听
    private Disposable mSubscription;
    /**
     * Gets every EventCenter event while registered. When it is null, events are dropped.
     */
    public OnRxBusListener onRxBusListener;

    /**
     * Stores the listener that each relayed event reads; calling this again replaces the previous
     * one.
     */
    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    public SubmitInfoViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand weCat = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });


    /**
     * Two-step load: the page data is fetched by examineHeadId, then the record by recordHeadId.
     * The page data is then attached to the record. Only code 200 continues to the second step.
     * Any other code ends the chain without calling back. A failure is reported as false.
     */
    public void getUpdateExaminePageMsg(int examineHeadId, int recordHeadId, OnNetSuccessCallBack callBack) {
        {
            // Starts the first request. getRecordInfo is called only from its 200 branch, so the
            // second request never runs when this one fails.
            IWuApplication.getIns().getUserService().getUpdateExaminePageMsg(examineHeadId)
                    .compose(activityObservableField.get().bindToLifecycle())
                    .subscribe(new BaseObserver<BaseEntity<GradeEditInfoEntity>>() {
                        @Override
                        protected void onSuccess(BaseEntity<GradeEditInfoEntity> pageMsgEntityBaseEntity) {
                            if (pageMsgEntityBaseEntity.getCode() == 200) {
                                // The second step reuses the same callback, so the caller receives
                                // either the merged record or false from whichever step failed.
                                getRecordInfo(recordHeadId, pageMsgEntityBaseEntity.getData(), callBack);
                            }
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) {
                            // callBack is called here without a null check, so it must be
                            // non-null.
                            callBack.callBack(false);
                        }
                    });
        }

    }


    /**
     * On code 200 the callback gets the GradeEditUserInfoEntity with item attached to it. The
     * callback is used without a null check here, so it must not be null. Other codes give no
     * callback. A failure is reported as false.
     */
    public void getRecordInfo(int recordHeadId, GradeEditInfoEntity item, OnNetSuccessCallBack callBack) {
        // recordHeadId picks the record. item is the page data from the first step, or whatever a
        // direct caller passes.
        IWuApplication.getIns().getUserService().getRecordInfo(recordHeadId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<GradeEditUserInfoEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<GradeEditUserInfoEntity> editUserInfoEntityBaseEntity) {
                        if (editUserInfoEntityBaseEntity.getCode() == 200) {
                            // Mutates the received record so the page data travels inside it, and
                            // the callback gets one object instead of two.
                            editUserInfoEntityBaseEntity.getData().setGradeEditInfoEntity(item);
                            callBack.callBack(editUserInfoEntityBaseEntity.getData());

                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        callBack.callBack(false);
                    }
                });
    }




    public void saveGroup(String name, String orgId, String boardCode, String remark, OnNetSuccessCallBack onNetSuccessCallBack) {
        // boardCode is parsed with Integer.parseInt before the request is built. A non-numeric or
        // empty value throws NumberFormatException to the caller, and no request is sent.
        IWuApplication.getIns().getUserService().saveGroup(name, orgId, Integer.parseInt(boardCode), remark)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<SaveGroupEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<SaveGroupEntity> saveGroupEntityBaseEntity) {
                        if (saveGroupEntityBaseEntity.getCode() == 200) {
                            if (onNetSuccessCallBack != null) {
                                // Builds the reply from the saved group; for example, id 12 and
                                // board code 5 give the string true-4-12-5. The null check on the
                                // callback applies only to this path, and the other branches call
                                // it directly.
                                onNetSuccessCallBack.callBack("true-4-" + saveGroupEntityBaseEntity.getData().getId() + "-" + saveGroupEntityBaseEntity.getData().getBoardCode());
                            }
                        } else {
                            onNetSuccessCallBack.callBack(false);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        onNetSuccessCallBack.callBack(false);
                    }
                });
    }

    public void saveExamine(String headUrl, String orgId, String subOrgId, String name, String pinyin, String idCard, String sex, String birthday, String phone, String boardInfo, String certificateCode, String examSubjects, OnNetSuccessCallBack onNetSuccessCallBack) {
        // On code 200 the callback gets the fixed string true-6-1, which differs from the true-9-1
        // of updateExamineRecord. A non-200 code or a failure gives false.
        IWuApplication.getIns().getUserService().saveExamine(headUrl, orgId, subOrgId, name, pinyin, idCard, sex, birthday, phone, boardInfo, certificateCode, examSubjects)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> userCertEntityBaseEntity) {
                        if (userCertEntityBaseEntity.getCode() == 200) {
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack("true-6-1");
                            }
                        } else {
                            onNetSuccessCallBack.callBack(false);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        onNetSuccessCallBack.callBack(false);
                    }
                });
    }


    public void updateExamineRecord(String headUrl, String orgId, String subOrgId, String name, String pinyin, String idCard, String sex, String birthday, String phone, String boardInfo, String certificateCode, String examSubjects, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Takes the same fields as saveExamine and sends them to the update endpoint;
        // upLoadHeadUrl calls it when type is 1.
        IWuApplication.getIns().getUserService().updateExamineRecord(headUrl, orgId, subOrgId, name, pinyin, idCard, sex, birthday, phone, boardInfo, certificateCode, examSubjects)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> userCertEntityBaseEntity) {
                        if (userCertEntityBaseEntity.getCode() == 200) {
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack("true-9-1");
                            }
                        } else {
                            onNetSuccessCallBack.callBack(false);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        onNetSuccessCallBack.callBack(false);
                    }
                });
    }


    /**
     * type selects the follow-up after the upload: 0 saves a new exam record and 1 updates one.
     * Any other value uploads the file but calls nothing further, so the callback is never called
     * on success.
     */
    public void upLoadHeadUrl(int type, String baseFileName, File file, String orgId, String subOrgId, String name, String pinyin, String idCard, String sex, String birthday, String phone, String boardInfo, String certificateCode, String examSubjects, OnNetSuccessCallBack onNetSuccessCallBack) {
        /**
         * 获取头像又拍云信息
         */
        IWuApplication.getIns().getRaceService().getUpyunImgSignature(baseFileName)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UpyunEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<UpyunEntity> upyunEntityBaseEntity) {
                        // First fetches a signature for baseFileName. Only code 200 moves on to
                        // the upload, which uses the returned policy, operator and signature.
                        if (upyunEntityBaseEntity.getCode() == 200) {
                            UpyunEntity item = upyunEntityBaseEntity.getData();
                            // The upload starts only after the signature reply. item stays
                            // captured so the head URL can be built once the upload answers.
                            UpyunUtils.uploadFileToUpyun(file, item.getPolicy(), item.getOperator(), item.getSignature(), new OnNetSuccessCallBack() {
                                @Override
                                public void callBack(Object object) {
                                    // The upload helper reports failure as a Boolean and success
                                    // as the stored file name. Any non-Boolean value is cast to
                                    // String.
                                    if (object instanceof Boolean) {
                                        if (onNetSuccessCallBack != null) {
                                            // An upload failure reports false and skips saving.
                                            onNetSuccessCallBack.callBack(false);
                                        }
                                    } else {
                                        String fileName = (String) object;
                                        // Joins the domain and file name as they are, with no
                                        // separator added. A domain D and a name N give exactly D
                                        // followed by N, so D must carry any needed trailing
                                        // slash.
                                        String headUrl = item.getDomain() + fileName;
                                        if (type == 0) {
                                            // The final callback is passed through, so the caller
                                            // gets the reply of saveExamine, or false from an
                                            // earlier step, through one callback.
                                            saveExamine(headUrl, orgId, subOrgId, name, pinyin, idCard, sex, birthday, phone, boardInfo, certificateCode, examSubjects, onNetSuccessCallBack);
                                        } else if (type == 1) {
                                            updateExamineRecord(headUrl, orgId, subOrgId, name, pinyin, idCard, sex, birthday, phone, boardInfo, certificateCode, examSubjects, onNetSuccessCallBack);
                                        }
                                    }
                                }
                            });
                        } else {
                            // A non-200 signature reply reports false without trying the upload.
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(false);
                            }
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if (onNetSuccessCallBack != null) {
                            onNetSuccessCallBack.callBack(false);
                        }
                    }
                });
    }

    public void getUserCert(OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService().getUserCert()
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UserCertEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<UserCertEntity> userCertEntityBaseEntity) {
                        if (userCertEntityBaseEntity.getCode() == 200) {
                            // A 200 with no data calls back true; a 200 with data passes the
                            // entity, and any other code gives no callback.
                            if (userCertEntityBaseEntity.getData() == null) {
                                if (onNetSuccessCallBack != null) {
                                    onNetSuccessCallBack.callBack(true);
                                }
                            } else {
                                if (onNetSuccessCallBack != null) {
                                    // Passes the UserCertEntity itself, which callers tell apart
                                    // from the Boolean replies by its type.
                                    onNetSuccessCallBack.callBack(userCertEntityBaseEntity.getData());
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if (onNetSuccessCallBack != null) {
                            // A failure also reports true, the same as a 200 with no data, so the
                            // caller sees both cases alike.
                            onNetSuccessCallBack.callBack(true);
                        }
                    }
                });
    }
    public void addSubOrg(String orgCode, String name, String type, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService().addSubOrg(orgCode, name, type)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> orgInfoEntityBaseEntity) {
                        if (orgInfoEntityBaseEntity.getCode() == 200) {
                            // Code 200 reports the integer 8, which updateSubOrg also sends. The
                            // last four request methods call the callback with no null check, so
                            // it must be non-null.
                            onNetSuccessCallBack.callBack(8);
                        } else {
                            onNetSuccessCallBack.callBack(false);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        onNetSuccessCallBack.callBack(false);
                    }
                });
    }

    public void updateSubOrg(int id, String orgCode, String name, String type, OnNetSuccessCallBack onNetSuccessCallBack) {
        // id names the sub-organization to change; the other fields match those of addSubOrg.
        IWuApplication.getIns().getUserService().updateSubOrg(id, orgCode, name, type)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> orgInfoEntityBaseEntity) {
                        if (orgInfoEntityBaseEntity.getCode() == 200) {
                            // Same reply as addSubOrg, so the caller receives 8 whether a
                            // sub-organization was added or updated.
                            onNetSuccessCallBack.callBack(8);
                        } else {
                            onNetSuccessCallBack.callBack(false);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        onNetSuccessCallBack.callBack(false);
                    }
                });
    }

    public void removeSubOrg(int id, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService().removeSubOrg(id)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> orgInfoEntityBaseEntity) {
                        if (orgInfoEntityBaseEntity.getCode() == 200) {
                            // Reports 9, which is distinct from the 8 that add and update send.
                            onNetSuccessCallBack.callBack(9);
                        } else {
                            onNetSuccessCallBack.callBack(false);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        onNetSuccessCallBack.callBack(false);
                    }
                });
    }

    public void removeExamineRecord(int id, OnNetSuccessCallBack onNetSuccessCallBack) {
        // id names the exam record to delete.
        IWuApplication.getIns().getUserService().removeExamineRecord(id)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> stringBaseEntity) {
                        if (stringBaseEntity.getCode() == 200) {
                            // Reports 10 on code 200, distinct from the sub-organization replies.
                            onNetSuccessCallBack.callBack(10);
                        } else {
                            onNetSuccessCallBack.callBack(false);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        onNetSuccessCallBack.callBack(false);
                    }
                });
    }


    //注册RxBus

    @Override
    public void registerRxBus() {
        // Runs the base registration first, then subscribes to EventCenter events on the shared
        // RxBus.
        super.registerRxBus();
        // The listener is looked up for each event, so initListener may run before or after
        // registration.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        if (onRxBusListener != null) {
                            onRxBusListener.onRxBusListener(eventCenter);
                        }
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);

    }
    //移除RxBus

    @Override
    public void removeRxBus() {
        // Stops relaying by removing the subscription that registerRxBus stored.
        super.removeRxBus();
        //将观察者从管理站中移除
        RxSubscriptions.remove(mSubscription);

    }
}
