/*
 * Pages through the user's videos of one type, fills worksList with item view models and opens a
 * video screen at the tapped row. getListUserVideo moves currentPage before each request and steps
 * it back when a load-more fails. A tap copies every loaded entity into WeakDataHolder and starts
 * MineWorksVideoActivity with the tapped index in a bundle. registerRxBus forwards every
 * EventCenter on the bus to the listener given to initListener, and removeRxBus drops that
 * subscription. activityObservableField must hold a fragment before loading, because the request
 * is bound to its lifecycle.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.MineWorksVideoActivity;
import com.torvevel.app.ui.mine.entry.UserWorksVideoEntity;
import com.torvevel.app.ui.mine.itemmodel.WorksItemViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.WeakDataHolder;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class WorksFragmentModel extends BaseViewModel {
    public ObservableField<BaseFragment> activityObservableField = new ObservableField<>();
    public ObservableList<WorksItemViewModel> worksList = new ObservableArrayList<>();
    private Disposable mSubscription;
    public OnRxBusListener onRxBusListener;

    public WorksFragmentModel(Application application) {
        super(application);
    }

    /**
     * type is passed to the service unchanged, and a refresh resets currentPage to 1.
     */
    public void getListUserVideo(String type, boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        if (!isRefresh) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        IWuApplication.getIns().getUserService().getListUserVideo(currentPage, pageSize, type).compose(activityObservableField.get().bindToLifecycle()).subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<UserWorksVideoEntity>>>() {
            @Override
            protected void onSuccess(BaseEntity<BaseArrayEntity<UserWorksVideoEntity>> baseEntity) {
                if (baseEntity.getCode() == 200) {
                    BaseArrayEntity<UserWorksVideoEntity> entity = baseEntity.getData();
                    if (isRefresh) {
                        // The list is cleared only once a refresh succeeds, so old rows stay
                        // visible while the request is in flight.
                        worksList.clear();
                    }
                    if (entity != null && entity.getRows() != null && entity.getRows().size() > 0) {
                        for (UserWorksVideoEntity entity1 : entity.getRows()) {
                            worksList.add(new WorksItemViewModel(WorksFragmentModel.this, entity1));
                        }
                    }

                    if (onNetSuccessCallBack != null) {
                        onNetSuccessCallBack.callBack(worksList.size());
                    }

                    // More pages are assumed while the fetched page had rows: a last page of 5
                    // rows still reports true, and only the next empty page reports false.
                    onRefreshLayoutListener.onLayoutStatusListener(isRefresh, entity != null && entity.getRows() != null && entity.getRows().size() > 0);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                // Stepping back makes the next load-more ask for the same page again; both cases
                // then report that more data may follow.
                if (!isRefresh) {
                    currentPage--;
                }
                onRefreshLayoutListener.onLayoutStatusListener(isRefresh, true);
            }
        });
    }

    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object object) {
            UserWorksVideoEntity entity = (UserWorksVideoEntity) object;
            // Every loaded entity is copied in list order, so the index found here lines up with
            // this list.
            List<UserWorksVideoEntity> list = new ArrayList<>();
            int size = 0;
            for (int i = 0; i < worksList.size(); i++) {
                UserWorksVideoEntity entity1 = worksList.get(i).worksInfo.get();
                // Ids are compared by int value; if none matches, position stays 0, and if ids
                // repeat, the last match wins.
                if (entity.getId().intValue() == entity1.getId().intValue()) {
                    size = i;
                }
                list.add(entity1);
            }
            // The list is passed under the "videoUrlList" key, while the bundle carries only the
            // index into it.
            WeakDataHolder.getInstance().saveData("videoUrlList", list);
            Bundle bundle = new Bundle();
            bundle.putInt("position", size);
            startActivity(MineWorksVideoActivity.class, bundle);
        }
    };
    public ItemBinding<WorksItemViewModel> rvItemBinding = ItemBinding.<WorksItemViewModel>of(BR.itemWorks, R.layout.item_works_view)
            .bindExtra(BR.onItemListener, listener);

    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every EventCenter is forwarded whatever its code, so filtering is left to the listener.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        // Events that arrive before initListener are dropped.
                        if (onRxBusListener != null) {
                            onRxBusListener.onRxBusListener(eventCenter);
                        }
                    }
                });
        // Registering with RxSubscriptions lets removeRxBus drop this same subscription.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
