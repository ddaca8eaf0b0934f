/*
 * Drives the feedback screen: a list of image items seeded with one entry, an upload step that
 * gets a signature and sends a file to Upyun, and a submit step that posts the text, phone and
 * image addresses. upLoadAuthInfo hands back either the uploaded file's full address or a fixed
 * failure message through the same callback. saveSuggestion closes the screen on success. Both
 * requests are bound to the lifecycle of the activity in activityObservableField, which must be
 * set before calling them.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.authentication.entity.UpyunEntity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.CustomFeedbackEntity;
import com.torvevel.app.ui.mine.itemmodel.UserFeedbackItemViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.UpyunUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class UserFeedbackViewModel extends BaseViewModel {

    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    /**
     * Java runs field initializers before this body, so observableList already exists here even
     * though it is declared further down.
     */
    public UserFeedbackViewModel(Application application) {
        super(application);
        List<CustomFeedbackEntity> observableListTemp = new ArrayList<>();
        // The list starts with exactly one item, built from CustomFeedbackEntity(0L, "add").
        observableListTemp.add(new CustomFeedbackEntity(0L,"add"));
        for (CustomFeedbackEntity item: observableListTemp) {
            UserFeedbackItemViewModel userFeedbackItemViewModel = new UserFeedbackItemViewModel(this,item);
            observableList.add(userFeedbackItemViewModel);
        }
    }

    /**
     * Runs two steps in sequence: first it requests a signature for objectName, then it uploads
     * covertPath using that response's policy, operator and signature.
     */
    public void upLoadAuthInfo(String objectName, File covertPath, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getRaceService().getUpyunImgSignature(objectName)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UpyunEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<UpyunEntity> baseEntity) {
                        // A non-200 signature response takes the failure path.
                        if (baseEntity.getCode() == 200) {
                            UpyunEntity upyunEntity = baseEntity.getData();
                            UpyunUtils.uploadFileToUpyun(covertPath, upyunEntity.getPolicy(), upyunEntity.getOperator(), upyunEntity.getSignature(), new OnNetSuccessCallBack() {
                                @Override
                                public void callBack(Object object) {
                                    // The full address is the signature's domain followed by the
                                    // path the upload returns, so domain D and path /a.jpg give
                                    // D/a.jpg.
                                    String coverUrl = upyunEntity.getDomain() + (String) object;
                                    if (onNetSuccessCallBack != null) {
                                        onNetSuccessCallBack.callBack(coverUrl);
                                    }
                                }
                            });
                        } else if (onNetSuccessCallBack != null) {
                            // Callers receive either a URL or this fixed message on one channel,
                            // so they have to tell the two apart by content.
                            onNetSuccessCallBack.callBack("意见反馈失败");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if (onNetSuccessCallBack != null) {
                            onNetSuccessCallBack.callBack("意见反馈失败");
                        }
                    }
                });
    }

    /**
     * 提交意见反馈
     *
     * @param imgUrls
     */
    public void saveSuggestion(String imgUrls, String content, String phone, OnNetSuccessCallBack onNetSuccessCallBack) {
        // imgUrls is sent as one string. Nothing here joins or checks it, so the caller builds it
        // from the addresses upLoadAuthInfo returned.
        IWuApplication.getIns().getUserService().saveSuggestion(imgUrls, content, phone)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            // The callback and toast run before finish(), while the screen is
                            // still open. A code other than 200 does neither and keeps the screen.
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack("意见反馈成功");
                            }
                            ToastUtils.showShort("意见反馈成功");
                            finish();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if (onNetSuccessCallBack != null) {
                            // The fixed failure message is passed on when the request fails, but
                            // no toast is shown here.
                            onNetSuccessCallBack.callBack("意见反馈失败");
                        }
                    }
                });
    }

    /**
     * Holds the image items shown through itemBinding. The constructor fills it with its single
     * starting item.
     */
    public ObservableList<UserFeedbackItemViewModel> observableList = new ObservableArrayList<>();

    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object object) {

        }
    };
    /**
     * Every item uses the same layout, and listener is passed in as an extra variable. listener is
     * declared above, so it is already set when this initializer runs.
     */
    public ItemBinding<UserFeedbackItemViewModel> itemBinding = ItemBinding.<UserFeedbackItemViewModel>of(BR.userFeedbackItemViewModel, R.layout.item_user_feedback)
            .bindExtra(BR.onItemListener, listener);

    public OnRxBusListener onRxBusListener;

    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    private Disposable mSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Each EventCenter posted on the default bus goes to onRxBusListener when one has been
        // set. removeRxBus drops this subscription from RxSubscriptions.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        if (onRxBusListener != null) {
                            onRxBusListener.onRxBusListener(eventCenter);
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
