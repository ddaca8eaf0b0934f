/*
 * Loads entries from the race service's listAllOrgStudent for a race id and name filter. It
 * rebuilds observableList with one MatchManagementItemViewModel per entry, rendered through
 * itemBinding. fromField, isCanApply and isCanUploadVideo are shared with the items: rows read
 * fromField and isCanUploadVideo when tapped, while isCanApply is copied into each entity when the
 * list loads. Requests are bound to the fragment in activityObservableField, which must be set
 * first. Row taps come back through RxBus to the listener given to initListener.
 */
package com.torvevel.app.ui.authentication.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.authentication.entity.ManageEntity;
import com.torvevel.app.ui.authentication.itemmodel.MatchManagementItemViewModel;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ManagementViewModel extends BaseViewModel {

    private Disposable mSubscription;
    public OnRxBusListener onRxBusListener;
    public ObservableList<MatchManagementItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Mode that the rows compare against 0, 1 and 2; set it through setFromField before the list
     * can be tapped.
     */
    public ObservableField<Integer> fromField = new ObservableField<>();
    /**
     * Copied into each entity as the list loads, so a later change reaches rows only after the
     * next load.
     */
    public ObservableField<Boolean> isCanApply = new ObservableField<>();
    /**
     * Starts false, so every uploadVideo tap does nothing until this is set true.
     */
    public ObservableField<Boolean> isCanUploadVideo = new ObservableField<>(false);
    /**
     * Holds a fragment despite its name; its bindToLifecycle wraps every request here.
     */
    public ObservableField<BaseFragment> activityObservableField = new ObservableField<>();

    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object data) {

        }
    };

    /**
     * Each row binds its item view model into the item_match_management layout and also receives
     * listener as the onItemListener variable.
     */
    public ItemBinding<MatchManagementItemViewModel> itemBinding = ItemBinding.<MatchManagementItemViewModel>of(BR.matchManagementItemViewModel, R.layout.item_match_management)
            .bindExtra(BR.onItemListener, listener);

    public ManagementViewModel(@NonNull Application application) {
        super(application);
    }

    public void setFromField(int from) {
        fromField.set(from);
    }

    /**
     * On code 200 the list is cleared and refilled, so null or empty data leaves it empty, and the
     * callback receives the raw data, which may be null. Other codes and failures leave the list
     * as it was and call nothing.
     */
    public void listAllOrgStudent(String raceId, String realName, OnNetSuccessCallBack callBack) {
        IWuApplication.getIns().getRaceService().listAllOrgStudent(raceId, realName)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<List<ManageEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<ManageEntity>> entity) {
                        if (entity.getCode() == 200) {
                            observableList.clear();
                            if (entity.getData() != null && entity.getData().size() > 0) {
                                for (ManageEntity item : entity.getData()){
                                    item.setCanApply(isCanApply.get());
                                    observableList.add(new MatchManagementItemViewModel(ManagementViewModel.this, item));
                                }
                            }
                            if (callBack != null) {
                                callBack.callBack(entity.getData());
                            }
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * On code 200 passes the success message; other codes and failures call nothing, and the list
     * is not reloaded here.
     */
    public void saveOrgStudentApply(String raceId,String studentId, OnNetSuccessCallBack callBack) {
        IWuApplication.getIns().getRaceService().saveOrgStudentApply(raceId, studentId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> entity) {
                        if (entity.getCode() == 200) {
                            if (callBack != null) {
                                callBack.callBack("报名成功");
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Forwards every EventCenter on the default bus, including the codes the rows post, to
        // onRxBusListener when it is set.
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
