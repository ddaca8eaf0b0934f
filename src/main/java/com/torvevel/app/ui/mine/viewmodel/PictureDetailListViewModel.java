/*
 * Loads pages of photo records from three remote queries and fetches details for a single photo,
 * passing every result to the caller's callback rather than to a bound list. The three paged
 * queries share the inherited currentPage counter and the total field. They stop early once the
 * activity's mList already holds total items. activityObservableField must be set before any query
 * runs, because each request also applies that activity's lifecycle transformer. Each paged query
 * advances currentPage before sending and steps it back on a transport failure. A separate RxBus
 * subscription forwards every EventCenter event to the listener installed by initListener.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.entity.PhotoEntity;
import com.torvevel.app.ui.mine.PictureDetailListActivity;
import com.torvevel.app.ui.mine.entry.MyPhotoEntity;
import com.torvevel.app.ui.mine.entry.PhotoInfoEntity;
import com.torvevel.app.ui.mine.itemmodel.PictureDetailListItemViewModel;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class PictureDetailListViewModel extends BaseViewModel {

    public ObservableList<PictureDetailListItemViewModel> observableList = new ObservableArrayList<>();
    public ObservableField<PictureDetailListActivity> activityObservableField = new ObservableField<>();
    /**
     * Row count last reported by a paged query; it starts at 0, which turns off the early stop
     * until a first response arrives.
     */
    public ObservableField<Integer> total = new ObservableField<>(0);
    public ObservableField<String> filterId = new ObservableField<>("");//我的订单 的filterId
    /**
     * sceneId and seperateId are passed unchanged to findPhotoList, as its fifth and third
     * arguments.
     */
    public ObservableField<String> sceneId = new ObservableField<>("");
    public ObservableField<String> seperateId = new ObservableField<>("");
    public ObservableField<String> observableCheckId = new ObservableField<>("");//图片识别 的id
    /**
     * Subscription created by registerRxBus and added to RxSubscriptions; removeRxBus removes it
     * through this reference, so a second registration replaces the reference held here.
     */
    private Disposable mSubscription;
    /**
     * Read when each event is delivered, so it may be installed before or after registerRxBus.
     */
    public OnRxBusListener onRxBusListener;

    /**
     * Sets the counter that the paged queries increment before sending; for example, setting 0
     * makes the next query ask for page 1, and setting 3 makes it ask for page 4.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public PictureDetailListViewModel(Application application) {
        super(application);
    }

    //识别结果图片列表查询
    public void findDiscernResultPhotoList(OnNetSuccessCallBack onNetSuccessCallBack) {
        // Skips the request when every row is already shown: with total 45 and 45 entries in the
        // activity's mList nothing is sent, but with total 0 (no response yet, or an empty result)
        // the request always goes out.
        if (activityObservableField.get() != null && activityObservableField.get().mList != null) {
            if (total.get() > 0 && activityObservableField.get().mList.size() >= total.get()) {
                return;
            }
        }
        // The page is advanced before the request so the number sent is the next page; onFailure
        // undoes this so a retry asks for the same page again.
        currentPage = currentPage + 1;

        // Page and size are sent as strings, and an empty check id is replaced with "-1"; for
        // example, an empty check id on page 2 sends ("2", pageSize, "-1").
        IWuApplication.getIns().getUserService().findDiscernResultPhotoList("" + currentPage, "" + pageSize, TextUtils.isEmpty(observableCheckId.get()) ? "-1" : observableCheckId.get())
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<PhotoEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<PhotoEntity>> od) {
                        // Only a 200 code reaches the callback; any other code ends here without
                        // calling it.
                        if (od.getCode() == 200) {
                            BaseArrayEntity<PhotoEntity> data = od.getData();
                            if (data != null) {
                                // Refreshing total here is what lets the guard at the top of the
                                // paged queries stop once the list is complete.
                                total.set(data.getTotal());
                            }
                            // Each PhotoEntity row is copied field by field into a new
                            // MyPhotoEntity, so the callback gets the same element type that
                            // myBoughtPhotoList delivers; with no rows the list stays empty and
                            // the callback still runs.
                            List<MyPhotoEntity> myPhotoEntityList = new ArrayList<>();
                            if (data!=null&&data.getRows()!=null&&data.getRows().size()>0){
                                for (PhotoEntity photoEntity : data.getRows()) {
                                    MyPhotoEntity myPhotoEntity=new MyPhotoEntity();
                                    myPhotoEntity.setId(photoEntity.getId());
                                    myPhotoEntity.setSmallUrl(photoEntity.getSmallUrl());
                                    myPhotoEntity.setTimestamp(photoEntity.getTimestamp());
                                    myPhotoEntity.setWidth(photoEntity.getWidth());
                                    myPhotoEntity.setHeight(photoEntity.getHeight());
                                    myPhotoEntity.setStageType(photoEntity.isStageType());
                                    myPhotoEntity.setName(photoEntity.getName());
                                    myPhotoEntity.setMediumUrl(photoEntity.getMediumUrl());
                                    myPhotoEntity.setSourceUrl(photoEntity.getSourceUrl());
                                    myPhotoEntity.setPrice(photoEntity.getPrice());
                                    myPhotoEntityList.add(myPhotoEntity);
                                }
                            }

                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(myPhotoEntityList);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {
                        // Rolls back the page advanced before the request, so 3 becomes 2 again
                        // and the next call asks for page 3 once more.
                        currentPage = currentPage - 1;
                    }
                });
    }
    //图片列表查询
    public void findPhotoList(OnNetSuccessCallBack onNetSuccessCallBack) {
        if (activityObservableField.get() != null && activityObservableField.get().mList != null) {
            if (total.get() > 0 && activityObservableField.get().mList.size() >= total.get()) {
                return;
            }
        }
        currentPage = currentPage + 1;

        // Unlike the recognition query, the ids are passed as they are, with the fixed string
        // "desc" as the fourth argument.
        IWuApplication.getIns().getRaceService().findPhotoList( "" + currentPage, "" + pageSize, seperateId.get(), "desc",  sceneId.get())
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<PhotoEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<PhotoEntity>> od) {
                        if (od.getCode() == 200) {
                            BaseArrayEntity<PhotoEntity> data = od.getData();
                            if (data != null) {
                                total.set(data.getTotal());
                            }
                            List<MyPhotoEntity> myPhotoEntityList = new ArrayList<>();
                            // Same PhotoEntity-to-MyPhotoEntity copy as the recognition query, so
                            // both queries hand the callback lists of the same shape.
                            if (data!=null&&data.getRows()!=null&&data.getRows().size()>0){
                                for (PhotoEntity photoEntity : data.getRows()) {
                                    MyPhotoEntity myPhotoEntity=new MyPhotoEntity();
                                    myPhotoEntity.setId(photoEntity.getId());
                                    myPhotoEntity.setSmallUrl(photoEntity.getSmallUrl());
                                    myPhotoEntity.setTimestamp(photoEntity.getTimestamp());
                                    myPhotoEntity.setWidth(photoEntity.getWidth());
                                    myPhotoEntity.setHeight(photoEntity.getHeight());
                                    myPhotoEntity.setStageType(photoEntity.isStageType());
                                    myPhotoEntity.setName(photoEntity.getName());
                                    myPhotoEntity.setMediumUrl(photoEntity.getMediumUrl());
                                    myPhotoEntity.setSourceUrl(photoEntity.getSourceUrl());
                                    myPhotoEntity.setPrice(photoEntity.getPrice());
                                    myPhotoEntityList.add(myPhotoEntity);
                                }
                            }

                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(myPhotoEntityList);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {
                        // Same rollback as the other paged queries.
                        currentPage = currentPage - 1;
                    }
                });
    }
    //我的订单内图片
    public void myBoughtPhotoList(OnNetSuccessCallBack onNetSuccessCallBack) {
        if (activityObservableField.get() != null && activityObservableField.get().mList != null) {
            if (total.get() > 0 && activityObservableField.get().mList.size() >= total.get()) {
                return;
            }
        }
        currentPage = currentPage + 1;
        // Page numbers are sent as ints here, with filterId first.
        IWuApplication.getIns().getUserService().myBoughtPhotoList(filterId.get(), currentPage, pageSize)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<MyPhotoEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<MyPhotoEntity>> od) {
                        if (od.getCode() == 200) {
                            BaseArrayEntity<MyPhotoEntity> data = od.getData();
                            // The whole page object, with rows and total, is passed on, and only
                            // when data is present; this method never writes total itself, so its
                            // early stop fires only if total was set elsewhere.
                            if (onNetSuccessCallBack != null&&data!=null) {
                                onNetSuccessCallBack.callBack(data);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {
                        currentPage = currentPage - 1;
                    }
                });
    }

    /**
     * 获取图片信息
     * @param onNetSuccessCallBack
     * @param id
     */
    public void getPhotoInfo(String id, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Single-photo lookup that uses no paging state: the callback receives the PhotoInfoEntity
        // only on a 200 code, and a failure calls nothing back.
        IWuApplication.getIns().getRaceService().getPhotoInfo(id)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<PhotoInfoEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<PhotoInfoEntity> od) {
                        if (od.getCode() == 200) {
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(od.getData());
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
        // Each EventCenter posted on the default bus is forwarded to onRxBusListener when one is
        // set; events that arrive while it is null are dropped.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class).subscribe(new Consumer<EventCenter>() {
            @Override
            public void accept(EventCenter eventCenter) throws Exception {
                if (onRxBusListener != null) {
                    onRxBusListener.onRxBusListener(eventCenter);
                }
            }
        });
        // Registering with RxSubscriptions lets removeRxBus release this subscription later.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription stored by the latest registerRxBus call.
        RxSubscriptions.remove(mSubscription);
    }


}
