/*
 * Loads the user's bought photos page by page, filtered by filterId, turning each row into an item
 * view model while keeping the raw entities in a parallel list. The filter command opens the
 * activity's filter view and toggles a flag, and observableEdit sets the download-edit state
 * copied onto newly loaded rows. Rejected or failed refreshes hand off to reloadBaseNetworkStatus
 * with a map holding isRefresh, and reloadInfo accepts a map of that shape and reruns the load.
 * Requests bind to the lifecycle of the activity in activityObservableField, which must be set
 * first; bus events reach the listener passed to initListener.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseLoadViewModel;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.OperationPicActivity;
import com.torvevel.app.ui.mine.entry.MyPhotoEntity;
import com.torvevel.app.ui.mine.itemmodel.OperationPicItemViewModel;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class OperationPicViewModel extends BaseLoadViewModel {
    //给RecyclerView添加ObservableList
    public ObservableList<OperationPicItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Server total from the latest response that carried data; stays -1 until such a response
     * arrives.
     */
    public ObservableField<Integer> observableTotal = new ObservableField<>(-1);
    /**
     * Current download-edit mode, copied onto each row as it loads so later pages match the mode
     * already on screen.
     */
    public ObservableField<Boolean> observableEdit = new ObservableField<>(false);
    public OnRxBusListener onRxBusListener;
    /**
     * Must hold the activity before a load, since requests bind to its lifecycle and status
     * updates and the filter command go through it.
     */
    public ObservableField<OperationPicActivity> activityObservableField = new ObservableField<>();
    /**
     * Sent as the filter argument on every request; empty by default.
     */
    public ObservableField<String> filterId = new ObservableField<>("");
    /**
     * Raw entities kept in the same order and count as observableList: both are cleared together
     * on refresh and appended together for each row.
     */
    public List<MyPhotoEntity> photoList = new ArrayList<>();
    public ObservableField<Boolean> observableFieldFilter =new ObservableField<>(false);
    private Disposable mSubscription;

    public BindingCommand filter = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (activityObservableField.get() != null){
                activityObservableField.get().showFilter();
            }
            // The flag toggles even when no activity is set and the filter view step is skipped.
            observableFieldFilter.set(!observableFieldFilter.get());
            observableFieldFilter.notifyChange();
        }
    });

    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object o) {

        }
    };

    //给RecyclerView添加ItemBinding
    public ItemBinding<OperationPicItemViewModel> itemBinding = ItemBinding.of(BR.operationPicItemViewModel, R.layout.item_operation_pic);

    public OperationPicViewModel(Application application) {
        super(application);
    }


    @Override
    public void reloadInfo(Map<String, Object> map, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Expects the key isRefresh holding a Boolean; a missing key unboxes null and throws.
        myBoughtPhotoList((Boolean) map.get("isRefresh"),onRefreshLayoutListener,onNetSuccessCallBack);
    }

    /**
     * Refresh resets to page 1 and load-more advances first, so the inherited counter always names
     * the page being requested.
     */
    public void myBoughtPhotoList(boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack callBack) {
        if (!isRefresh) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        IWuApplication.getIns().getUserService().myBoughtPhotoList(filterId.get(), currentPage, pageSize)
                .compose(activityObservableField.get().<BaseEntity<BaseArrayEntity<MyPhotoEntity>>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<MyPhotoEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<MyPhotoEntity>> entity) {
                        // A non-200 code takes the else branch below rather than being treated as
                        // an empty page.
                        if (entity.getCode() == 200) {
                            BaseArrayEntity<MyPhotoEntity> baseArrayEntity = entity.getData();
                            // The total changes only when data is present, so a response without
                            // data leaves the previous value in place.
                            if (baseArrayEntity != null) {
                                observableTotal.set(baseArrayEntity.getTotal());
                            }
                            // Both lists are cleared only after a successful refresh, so a failed
                            // refresh keeps the old rows visible.
                            if (isRefresh) {
                                observableList.clear();
                                photoList.clear();
                                reloadBaseNetworkStatus(activityObservableField.get(),false,true,false,null,null,null);
                            }
                            if (baseArrayEntity != null && baseArrayEntity.getRows() != null && baseArrayEntity.getRows().size() > 0) {
                                for (MyPhotoEntity item : baseArrayEntity.getRows()) {
                                    item.setDownLoadEdit(observableEdit.get());
                                    OperationPicItemViewModel viewModel = new OperationPicItemViewModel(OperationPicViewModel.this, item);
                                    photoList.add(item);
                                    observableList.add(viewModel);
                                }
                            }
                            // Receives the number of rows now held, not the size of this page,
                            // e.g. 20 after page 1 and 40 after page 2 with 20-row pages.
                            if (callBack != null) {
                                callBack.callBack(observableList.size());
                            }
                            // More pages remain while the server total exceeds the rows held, e.g.
                            // total 45 with 40 rows gives true.
                            onRefreshLayoutListener.onLayoutStatusListener(isRefresh, baseArrayEntity != null && baseArrayEntity.getTotal() > observableList.size());
                        }else {
                            // A rejected refresh passes whether the list is empty, a retry map and
                            // both listeners, so the status view can rerun the load; a rejected
                            // load-more undoes its page increment.
                            if (isRefresh){
                                Map<String,Object> map = new HashMap<>();
                                map.put("isRefresh",true);
                                reloadBaseNetworkStatus(activityObservableField.get(),observableList.size() == 0,false,false,map,onRefreshLayoutListener,callBack);
                            } else {
                                currentPage--;
                                onRefreshLayoutListener.onLayoutStatusListener(false, true);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetworkError) {
                        // Same split as a rejected response, except that the network-error flag
                        // from the observer is forwarded on refresh.
                        if (isRefresh){
                            Map<String,Object> map = new HashMap<>();
                            map.put("isRefresh",true);
                            reloadBaseNetworkStatus(activityObservableField.get(),observableList.size() == 0,false,isNetworkError,map,onRefreshLayoutListener,callBack);
                        } else {
                            currentPage--;
                            onRefreshLayoutListener.onLayoutStatusListener(false, true);
                        }
                    }
                });
    }


    @Override
    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Each EventCenter on the default bus is forwarded to the listener from initListener;
        // events arriving while it is null are dropped.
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
        // Removes the subscription stored by registerRxBus.
        RxSubscriptions.remove(mSubscription);
    }
}
