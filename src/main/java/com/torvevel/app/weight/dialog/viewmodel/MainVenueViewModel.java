/*
 * Backs the dialog that lists a race's venues as MainVenueItemViewModel rows and marks the one
 * whose id matches observableSceneId. Tapping an unmarked row posts event 305 with that scene's id
 * on RxBus; the marks in the list are not changed here. registerRxBus forwards every bus event to
 * the listener set by initListener. The dialog in activityObservableField and a non-null
 * observableSceneId must both be set before getRaceSceneList runs.
 */
package com.torvevel.app.weight.dialog.viewmodel;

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
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.entity.OfflineRaceSceneEntity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.dialog.itemmodel.MainVenueItemViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MainVenueViewModel extends BaseViewModel {
    /**
     * Created in registerRxBus and handed back to RxSubscriptions in removeRxBus.
     */
    private Disposable mSubscription;
    public OnRxBusListener onRxBusListener;
    public ObservableList<MainVenueItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Id of the scene being watched, kept as a string; getRaceSceneList calls equals on it, so it
     * must be non-null before the call.
     */
    public ObservableField<String> observableSceneId=new ObservableField<>();//当前观看主会场
    /**
     * Dialog whose bindToLifecycle wraps the request; it must be set before getRaceSceneList.
     */
    public ObservableField<BaseDialogFragment> activityObservableField = new ObservableField<>();
    /**
     * Click handler shared by every row; it expects the clicked data to be an
     * OfflineRaceSceneEntity and casts it to one.
     */
    OnItemListener listener=new OnItemListener() {
        @Override
        public void onItemClick(Object data) {
            OfflineRaceSceneEntity entity= (OfflineRaceSceneEntity) data;
            // Tapping the scene already marked does nothing; any other scene posts event 305 with
            // its id as text, e.g. id 12 posts "12".
            if(!entity.isCheck()){
                RxBus.getDefault().post(new EventCenter(305,entity.getId().toString()));
            }
        }
    };
    /**
     * bindExtra hands the same click listener to every row layout through BR.onItemListener, next
     * to the row's own item model.
     */
    public ItemBinding<MainVenueItemViewModel> itemBinding = ItemBinding.<MainVenueItemViewModel>of(BR.mainVenueItemViewModel, R.layout.item_main_venue).bindExtra(BR.onItemListener,listener);

    public MainVenueViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 初始化rxbus事件
     */
    public void initListener(OnRxBusListener listener) {
        this.onRxBusListener = listener;
    }

    /**
     * Only a 200 response with a non-empty list adds rows, appended in response order; other
     * codes, empty data and failures change nothing.
     */
    public void getRaceSceneList(String id){
        IWuApplication.getIns().getRaceService().getRaceSceneList(id)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<List<OfflineRaceSceneEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<OfflineRaceSceneEntity>> entity) {
                        if(entity.getCode()==200){
                            if(entity.getData()!=null&&entity.getData().size()>0){
                                for(int inex=0;inex<entity.getData().size();inex++){
                                    OfflineRaceSceneEntity data=entity.getData().get(inex);
                                    // The id is compared as text, so observableSceneId "12" marks
                                    // the scene with id 12 and every other scene is explicitly
                                    // unmarked.
                                    if(observableSceneId.get().equals(data.getId().toString())){
                                        data.setCheck(true);
                                    }else{
                                        data.setCheck(false);
                                    }
                                    String startTime=data.getStartTime();
                                    String endTime=data.getEndTime();
                                    // The row's date label gets the raw start-time string from the
                                    // response.
                                    data.setDateInfo(startTime);
                                    MainVenueItemViewModel itemViewModel=new MainVenueItemViewModel(MainVenueViewModel.this,data);
                                    observableList.add(itemViewModel);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every EventCenter on the default bus is passed on unfiltered; the listener is checked
        // per event.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class).subscribe(new Consumer<EventCenter>() {
            @Override
            public void accept(EventCenter eventCenter) throws Exception {
                if (onRxBusListener != null) {
                    onRxBusListener.onRxBusListener(eventCenter);
                }
            }
        });
        // Registration lets removeRxBus remove this exact subscription.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription that registerRxBus stored.
        RxSubscriptions.remove(mSubscription);
    }


}
