/*
 * Backs the race filter dialog, which lists races as FilterItemViewModel rows and marks those
 * whose offlineRaceId appears in filterIdInfo. The first successful load is cached in listData.
 * Later calls rebuild the rows from that cache without a request, resetting and re-marking the
 * check flags each time. After a network load, the cached list is posted on RxBus as event 379.
 * registerRxBus forwards every bus event, including that one, to the listener set by initListener.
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
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.dialog.entity.FilterEntity;
import com.torvevel.app.weight.dialog.itemmodel.FilterItemViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 赛程筛选dialog
 */
public class FilterViewModel extends BaseViewModel {
    private Disposable mSubscription;
    public OnRxBusListener onRxBusListener;
    public ObservableList<FilterItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Comma-separated offlineRaceId values such as "3,7"; it is read on each load to decide which
     * entities get checked.
     */
    public ObservableField<String> filterIdInfo=new ObservableField("");//已经选择的赛事id
    /**
     * Holds the last non-empty response; while it has items, getPhotoFilterConditionList skips the
     * request and builds rows from it.
     */
    public List<FilterEntity> listData=new ArrayList<>();//已经加载的赛事数据
    /**
     * Dialog whose lifecycle bounds the request; it must be set before a network load, since its
     * get() result is called directly.
     */
    public ObservableField<BaseDialogFragment> activityObservableField = new ObservableField<>();
    public ItemBinding<FilterItemViewModel> itemBinding = ItemBinding.of(BR.filterItemViewModel, R.layout.item_filter_dialog);


    public FilterViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * 初始化rxbus事件
     */
    public void initListener(OnRxBusListener listener) {
        this.onRxBusListener=listener;
    }
    /**
     * Picks its path by the cache: a non-empty listData is rebuilt locally and always reports
     * true, while an empty listData triggers a request. On the network path, callBack gets true
     * only for a 200 response with data, false for other codes or failures, and no call for a 200
     * response with empty data.
     */
    public void getPhotoFilterConditionList(OnNetSuccessCallBack callBack){
        if(this.listData!=null&&this.listData.size()>0){
            //已经加载过了。直接显示赛事列表
            callBack.callBack(true);
            // Clears every old mark first so ids removed from filterIdInfo since the last opening
            // show unchecked.
            for(FilterEntity filterEntity:this.listData){
                filterEntity.setCheck(false);
            }
            // For example, "3,7" splits into ["3","7"], and entities with ids 3, 5 and 7 end up
            // checked, unchecked and checked.
            String locIdArr[]=filterIdInfo.get().split(",");
            //查看已经选择的。对数据进行标记
            for(FilterEntity filterEntity:this.listData){
                for(String str:locIdArr){
                    // Ids are compared as text because filterIdInfo holds strings; "" + id turns
                    // the number into its decimal form.
                    if(str.equals("" + filterEntity.getOfflineRaceId())){
                        filterEntity.setCheck(true);
                    }
                }
                observableList.add(new FilterItemViewModel(this, filterEntity));
            }
        }else{
            IWuApplication.getIns().getUserService().getPhotoFilterConditionList()
                    .compose(activityObservableField.get().bindToLifecycle())
                    .subscribe(new BaseObserver<BaseEntity<List<FilterEntity>>>() {
                        @Override
                        protected void onSuccess(BaseEntity<List<FilterEntity>> entity) {
                            if(entity.getCode()==200){
                                if(entity.getData()!=null&&entity.getData().size()>0){
                                    callBack.callBack(true);
                                    String idInfo=filterIdInfo.get();
                                    String locIdArr[]=idInfo.split(",");
                                    // The cache is replaced rather than appended, so it mirrors
                                    // only the newest response.
                                    listData.clear();
                                    for(FilterEntity filterEntity:entity.getData()){
                                        listData.add(filterEntity);
                                        for(String str:locIdArr){
                                            if(str.equals("" + filterEntity.getOfflineRaceId())){
                                                // This path only sets flags to true; an entity not
                                                // listed in filterIdInfo keeps whatever flag it
                                                // arrived with.
                                                filterEntity.setCheck(true);
                                            }
                                        }
                                        observableList.add(new FilterItemViewModel(FilterViewModel.this, filterEntity));
                                    }
                                    // Posts event 379 carrying the cache to every RxBus
                                    // subscriber; while this view model is registered, its own
                                    // subscription also delivers it to onRxBusListener.
                                    RxBus.getDefault().post(new EventCenter(379,listData));
                                }
                            }else{
                                callBack.callBack(false);
                            }
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) {
                            // A failed request reports false and leaves the rows and the cache
                            // untouched.
                            callBack.callBack(false);
                        }
                    });
        }
    }
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every EventCenter on the default bus is passed on unfiltered; the listener is checked
        // per event, so one set later still receives events.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class).subscribe(new Consumer<EventCenter>() {
            @Override
            public void accept(EventCenter eventCenter) throws Exception {
                if(onRxBusListener!=null){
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
