/*
 * Drives an account-opening flow. It loads the opening fields for the current identifyType and may
 * pull membership paging data out of them. It then uploads images, records their URLs in a shared
 * upload JSON map, and finally submits that map to open the account. The map returned by
 * examUploadEntityObservableField.get().getUploadJson() is the shared state: upLoadAuthInfo writes
 * each image URL under its fileKey, and openAccount adds identifyType and then serializes the map,
 * so uploads must finish before openAccount is called. Each request is bound to the activity in
 * accountActivityObservableField, whose toggleLoading shows and hides the loading state.
 * EventCenter posts on RxBus are passed to a listener set through initListener.
 */
package com.torvevel.app.ui.pay.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.authentication.entity.UpyunEntity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.ExamUploadEntity;
import com.torvevel.app.ui.mine.entry.MemberShipEntity;
import com.torvevel.app.ui.mine.entry.MemberShipPagingEntity;
import com.torvevel.app.ui.pay.OpeningAccountActivity;
import com.torvevel.app.ui.pay.entity.AccountInfoEntity;
import com.torvevel.app.ui.pay.entity.OpenAccountInfoEntity;
import com.torvevel.app.ui.pay.entity.ResultEntity;
import com.torvevel.app.ui.wallet.entity.UploadOpenAccountEntity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.utils.UpyunUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class OpenAccountViewModel  extends BaseViewModel {
    /**
     * Activity whose lifecycle bounds each request and whose toggleLoading shows or hides loading.
     */
    public ObservableField<OpeningAccountActivity> accountActivityObservableField = new ObservableField<>();
    /**
     * Filled from the first membership entry that getPingOpenCountField parses.
     */
    public ObservableField<MemberShipPagingEntity> memberShipPagingEntityObservableField = new ObservableField<>();
    /**
     * Holds the upload JSON map that collects image URLs and that openAccount serializes.
     */
    public ObservableField<ExamUploadEntity> examUploadEntityObservableField = new ObservableField<>();


    /**
     * Raw JSON string of the last successful opening-field reply.
     */
    public ObservableField<String> result = new ObservableField<String>("");

    //开户类型
    public ObservableField<Integer> identifyType = new ObservableField<Integer>(0);
    //开户信息
    public ObservableField<AccountInfoEntity> accountInfoEntityObservableField = new ObservableField<>();


    public OpenAccountViewModel(@NonNull Application application) {
        super(application);

    }
    //获取开户字段并解析会籍信息
    public void  getPingOpenCountField(OnNetSuccessCallBack callBack){
        // With code 200, the raw string is stored in result and passed to callBack whatever the
        // parsing outcome. Other codes and failures do not call it.
        IWuApplication.getIns().getWalletService().getPingOpenCountField(identifyType.get())
                .compose(accountActivityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> o) {
                        if(o.getCode()==200){
                            result.set(o.getData());
                            // Parsing is optional. A payload that is null or is not a JSON array
                            // of MemberShipEntity throws inside this block, the exception is
                            // caught, and the paging field keeps its earlier value.
                            try {
                                List<MemberShipEntity> list = new Gson().fromJson(result.get(), new TypeToken<ArrayList<MemberShipEntity>>() {}.getType());
                                // Only the first entry is read. An empty array such as "[]" leaves
                                // the paging field unchanged.
                                if(list.size()>0) {
                                    MemberShipEntity entity=list.get(0);
                                    if(entity!=null&&entity.getMemberShipPagingEntity()!=null){
                                        memberShipPagingEntityObservableField.set(entity.getMemberShipPagingEntity());
                                    }
                                }
                            }catch (Exception e){

                            }
                            // Runs after the parse attempt, so the caller can already read
                            // memberShipPagingEntityObservableField inside its callback.
                            callBack.callBack(o.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }
    //上传文件
    public void uploadPic(String type, String icon,String sign,String keyName,OnNetSuccessCallBack callBack){
        // Loading is shown before the request. On success it stays shown and the caller's flow
        // continues. Non-200 replies and failures hide it here without calling callBack.
        if(accountActivityObservableField.get()!=null) {
            accountActivityObservableField.get().toggleLoading(true);
        }
        IWuApplication.getIns().getWalletService().uploadPic(icon, sign,keyName)
                .compose(accountActivityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UploadOpenAccountEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<UploadOpenAccountEntity> o) {
                        if(o.getCode()==200&&o.getData()!=null){
                            // Tags the returned entity with the caller's type so the callback can
                            // tell which upload finished.
                            o.getData().setKey(type);
                            callBack.callBack(o.getData());
                        }else{
                            if(accountActivityObservableField.get()!=null) {
                                accountActivityObservableField.get().toggleLoading(false);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if(accountActivityObservableField.get()!=null) {
                            accountActivityObservableField.get().toggleLoading(false);
                        }
                    }
                });
    }
    //开户
    public void openAccount(OnNetSuccessCallBack callBack){
        // When there is no upload entity or no upload JSON, nothing happens and callBack is not
        // called.
        if(examUploadEntityObservableField.get() !=null&&examUploadEntityObservableField.get().getUploadJson() !=null){
            // identifyType is stored as a string, for example 0 becomes "0". It replaces any
            // earlier value just before the map is serialized.
            examUploadEntityObservableField.get().getUploadJson().put("identifyType",""+identifyType.get());
            IWuApplication.getIns().getWalletService().openAccount(new Gson().toJson(examUploadEntityObservableField.get().getUploadJson()))
                    .compose(accountActivityObservableField.get().bindToLifecycle())
                    .subscribe(new BaseObserver<BaseEntity<String>>() {
                        @Override
                        protected void onSuccess(BaseEntity<String> o) {
                            ResultEntity resultEntity=new ResultEntity();
                            if(accountActivityObservableField.get()!=null) {
                                accountActivityObservableField.get().toggleLoading(false);
                            }
                            // The reply is mapped as follows. Code 200 gives a ResultEntity with
                            // status true. Codes 3001 and above give Boolean false instead of an
                            // entity. Any other code, for example 400, gives status false with the
                            // server message, or "" when that message is empty. The callback
                            // argument must therefore be checked for its type.
                            if(o.getCode()==200){
                                resultEntity.setResultStatus(true);
                                callBack.callBack(resultEntity);
                            }else if(o.getCode()>=3001) {
                                callBack.callBack(false);
                            } else {
                                resultEntity.setResultStatus(false);
                                resultEntity.setMsg(TextUtils.isEmpty(o.getMessage())?"":o.getMessage());
                                callBack.callBack(resultEntity);
                            }
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) {
                            // A transport failure also reports Boolean false, the same as codes at
                            // or above 3001.
                            callBack.callBack(false);
                            if(accountActivityObservableField.get()!=null) {
                                accountActivityObservableField.get().toggleLoading(false);
                            }
                        }
                    });
        }
    }
    //上传文件到又拍云
    public void upLoadAuthInfo(String type,String pathKey,String sign,String keyName,String fileKey,String path,File file ,OnNetSuccessCallBack callBack){
        // Runs in three steps: get an upload signature for path, upload file through UpyunUtils,
        // then record the URL and chain to uploadPic. uploadPic delivers the final result to
        // callBack.
        if(accountActivityObservableField.get()!=null) {
            accountActivityObservableField.get().toggleLoading(true);
        }
        IWuApplication.getIns().getRaceService().getUpyunImgSignature(path)
                .compose(accountActivityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UpyunEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<UpyunEntity> o) {
                        if(o.getCode()==200){
                            final UpyunEntity item=o.getData();
                            // The upload callback signals failure with a Boolean and success with
                            // the stored path as a String.
                            UpyunUtils.uploadFileToUpyun(file, item.getPolicy(), item.getOperator(), item.getSignature(), new OnNetSuccessCallBack() {
                                @Override
                                public void callBack(Object o) {
                                    if(o instanceof Boolean) {
                                        if(accountActivityObservableField.get()!=null) {
                                            accountActivityObservableField.get().toggleLoading(false);
                                        }
                                        // A failed upload hides loading and shows an error toast
                                        // without calling callBack.
                                        ToastViewUtils.showToastErrorView("图片上传失败，请稍后再试");
                                    }else{
                                        String path=(String)o;
                                        // Domain and path are joined directly with no separator
                                        // added.
                                        String filePath=item.getDomain()+path;
                                        // Stored in the shared upload JSON under fileKey, where
                                        // openAccount later serializes it.
                                        examUploadEntityObservableField.get().getUploadJson().put(fileKey,filePath);
                                        // Chains the second request, passing pathKey as the icon
                                        // argument and handing the caller's callback through.
                                        uploadPic(type, pathKey,sign,keyName,callBack);
                                    }
                                }
                            });
                        }else{
                            // A non-200 signature reply hides loading and shows an error toast,
                            // and callBack is not called.
                            if(accountActivityObservableField.get()!=null) {
                                accountActivityObservableField.get().toggleLoading(false);
                            }
                            ToastViewUtils.showToastErrorView("图片上传失败，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // When the signature request fails in transport, loading is hidden but no
                        // toast is shown and no callback is made.
                        if(accountActivityObservableField.get()!=null) {
                            accountActivityObservableField.get().toggleLoading(false);
                        }
                    }
                });
    }
    //获取开户信息
    public void getAccountInfo(OnNetSuccessCallBack callBack){
        // Code 200 passes the data to callBack, and any other code shows an error toast. A
        // transport failure does neither.
        IWuApplication.getIns().getWalletService().getAccountInfo(identifyType.get())
                .compose(accountActivityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<OpenAccountInfoEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<OpenAccountInfoEntity> o) {
                        if(o.getCode()==200){
                            callBack.callBack(o.getData());
                         }else{
                           ToastViewUtils.showToastErrorView("获取回显信息失败，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }
    //rxbus回调
    public OnRxBusListener onRxBusListener;

    /**
     * Read by the RxBus consumer each time an event arrives, so the order relative to
     * registerRxBus does not matter.
     */
    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    private Disposable mSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        // Forwards each EventCenter to the listener if one is set at that moment.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        if (onRxBusListener != null)
                            onRxBusListener.onRxBusListener(eventCenter);
                    }
                });
        // Registered so that removeRxBus can unregister it by the same reference.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

}
