/*
 * Drives a paged list of one author's works videos and sends a per-video operation, keeping the
 * page number in the inherited currentPage counter. getListUserVideo fetches one page and hands
 * its rows to the caller's callback instead of adding them here, then tells the refresh layout
 * whether more pages remain. operationUserVideoTimes posts one operation on a video. Both requests
 * bind to the lifecycle of the activity in activityObservableField, so it must be set first. Bus
 * events reach the screen through the listener given to initListener once registerRxBus has run.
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
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.UserWorksVideoEntity;
import com.torvevel.app.ui.mine.itemmodel.MineWorksVideoItemViewModel;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MineWorksVideoViewModel extends BaseViewModel {
    //给RecyclerView添加ObservableList
    public ObservableList<MineWorksVideoItemViewModel> observableList = new ObservableArrayList<>();
    public OnRxBusListener onRxBusListener;
    /**
     * Must hold the hosting activity before either request method runs, because each request
     * dereferences it to bind to its lifecycle; an empty field throws a NullPointerException.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    /**
     * Passed to every row layout as the onItemListener extra of itemBinding.
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object o) {

        }
    };
    /**
     * Kept so removeRxBus can remove the same subscription that registerRxBus added.
     */
    private Disposable mSubscription;

    //给RecyclerView添加ItemBinding
    public ItemBinding<MineWorksVideoItemViewModel> itemBinding = ItemBinding.<MineWorksVideoItemViewModel>of(BR.mineWorksVideoItemViewModel, R.layout.item_mine_works_video).bindExtra(BR.onItemListener, listener);

    public MineWorksVideoViewModel(Application application) {
        super(application);
    }

    /**
     * Sets the page counter directly; the next load-more then asks for the page after it.
     */
    public void setCurrentPage(int i) {
        currentPage = i;
    }

    /**
     * Refresh resets to page 1, while load-more advances the page before the request, e.g. from
     * page 2 to page 3.
     */
    public void getListUserVideo(String authorId,boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        if (!isRefresh) {
            currentPage++;
        }else {
            currentPage = 1;
        }
        IWuApplication.getIns().getUserService().getListUserVideo(currentPage, pageSize,authorId)
                .compose(activityObservableField.get().<BaseEntity<BaseArrayEntity<UserWorksVideoEntity>>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<UserWorksVideoEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<UserWorksVideoEntity>> entity) {
                        // Responses with a code other than 200 produce no callback and no layout
                        // update.
                        if (entity.getCode() == 200) {
                            BaseArrayEntity<UserWorksVideoEntity> baseArrayEntity = entity.getData();
                            // Clearing waits until the refresh has succeeded, so a failed refresh
                            // keeps the old rows on screen.
                            if (isRefresh) {
                                observableList.clear();
                            }
                            // Missing or empty rows skip the callback, so the caller only ever
                            // receives non-empty pages.
                            if (baseArrayEntity != null && baseArrayEntity.getRows() != null && baseArrayEntity.getRows().size() > 0) {
                                onNetSuccessCallBack.callBack(baseArrayEntity.getRows());
                            }
                            // More pages remain while the server total exceeds the rows held, e.g.
                            // total 25 with 20 rows gives true; missing data gives false.
                            onRefreshLayoutListener.onLayoutStatusListener(isRefresh, baseArrayEntity != null && baseArrayEntity.getTotal() > observableList.size());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetworkError) {
                        // A failed load-more steps the page back, e.g. from 3 to 4 and back to 3,
                        // so the next attempt asks for the same page; the layout is told that more
                        // data may remain.
                        if (!isRefresh) {
                            currentPage--;
                        }
                        onRefreshLayoutListener.onLayoutStatusListener(isRefresh, true);
                    }
                });
    }

    public void operationUserVideoTimes(String videoId,String type,String action,OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService().operationUserVideoTimes(videoId, type,action)
                .compose(activityObservableField.get().<BaseEntity<String>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> entity) {
                        // Only a 200 response for the type like reaches the callback, as action
                        // and video id joined by a hyphen, e.g. action add and id 42 give add-42;
                        // other types and all failures stay silent.
                        if (entity.getCode() == 200) {
                          if (type.equals("like")){
                              onNetSuccessCallBack.callBack(action+"-"+videoId);
                          }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetworkError) {

                    }
                });
    }

    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every EventCenter posted on the default bus is forwarded to the listener set by
        // initListener; events arriving while it is null are dropped.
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
