/*
 * Drives a photo-matching screen. It keeps a strip of user photo items, the checked ids of that
 * strip joined into a comma-separated string, and a paged grid of matched photos.
 * findDiscernUserPhotoList loads the user's reference photos, merges them into observableUserList
 * and rebuilds observableCheckId. It then tells the fragment either to switch status or to load
 * the first page of pictures, depending on isDiscern. findDiscernResultPhotoList pages through
 * results for observableCheckId, filling photoList and observableList side by side.
 * startDiscernPhoto marks matching as enabled and reloads. Every request needs
 * activityObservableField to be set first.
 */
package com.torvevel.app.ui.live.viewmodel;

import android.app.Application;
import android.text.TextUtils;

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
import com.torvevel.app.ui.live.LiveRaceOfflineIntelligenceFilterFragment;
import com.torvevel.app.ui.live.entity.FilterPhotoUserStatusEntity;
import com.torvevel.app.ui.live.entity.PhotoEntity;
import com.torvevel.app.ui.live.itemmodel.LiveOfflineFilterPictureItemViewModel;
import com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineUserItemViewModel;
import com.torvevel.app.ui.mine.entry.CustomFeedbackEntity;
import com.torvevel.app.ui.mine.entry.FilterPhotoUserEntity;
import com.torvevel.app.ui.mine.entry.MyPhotoEntity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class LiveRaceOfflineFilterViewModel extends BaseViewModel {
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    public ObservableField<Integer> maxFilterNum = new ObservableField<>(5);
    /**
     * The strip of user photos. It always starts with one entry, of index 0 and url "add", created
     * in the constructor.
     */
    public ObservableList<LiveRaceOfflineUserItemViewModel> observableUserList = new ObservableArrayList<>();
    public ItemBinding<LiveRaceOfflineUserItemViewModel> itemBinding = ItemBinding.<LiveRaceOfflineUserItemViewModel>of(BR.liveRaceOfflineUserItemViewModel, R.layout.item_live_race_offline_filter_user);

    /**
     * True when the last successful findDiscernUserPhotoList returned at least one photo.
     */
    public ObservableField<Boolean> haveCheckPic = new ObservableField<>(false);
    public ObservableField<String> observableSort = new ObservableField<>("desc");
    /**
     * The total from the last successful result page; it stays null until the first response with
     * data arrives.
     */
    public ObservableField<Integer> observableTotal = new ObservableField<>();

    /**
     * The filter fragment. It supplies bindToLifecycle, and it receives the switchStatus and
     * loadPictureData calls.
     */
    public ObservableField<LiveRaceOfflineIntelligenceFilterFragment> activityObservableField = new ObservableField<>();
    /**
     * Ids of the checked strip items, for example "3,7". When it is empty, the result request
     * sends "-1" instead.
     */
    public ObservableField<String> observableCheckId = new ObservableField<>("");
    /**
     * Kept parallel to observableList: one MyPhotoEntity per grid item, in the same order, and
     * both are cleared together on refresh.
     */
    public List<MyPhotoEntity> photoList = new ArrayList<>();

    public ObservableField<String> observableName = new ObservableField<>();

    public ObservableField<FilterPhotoUserStatusEntity> filterPhotoUserStatusEntityObservableField = new ObservableField<>();

    /**
     * Only LiveOfflineFilterPictureItemViewModel items are given a layout here. Any other
     * MultiItemViewModel placed in observableList gets no binding set.
     */
    public OnItemBind<MultiItemViewModel> onItemBind = new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            if (item instanceof LiveOfflineFilterPictureItemViewModel) {
                itemBinding.set(BR.liveOfflinePictureItemViewModel, R.layout.item_live_filter_picture);
            }
        }
    };

    public LiveRaceOfflineFilterViewModel(Application application) {
        super(application);

        // Seeds the strip with a single entry of index 0 and url "add"; the loop runs once.
        List<CustomFeedbackEntity> tmp = new ArrayList<>();
        tmp.add(new CustomFeedbackEntity(0L, "add"));
        for (CustomFeedbackEntity entity : tmp) {
            LiveRaceOfflineUserItemViewModel itemViewModel = new LiveRaceOfflineUserItemViewModel(this, entity);
            observableUserList.add(itemViewModel);
        }
    }

    public void findDiscernResultPhotoList(boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        // A refresh restarts at page 1. Load-more increments currentPage before the request, and
        // a network failure moves it back.
        if (!isRefresh) {
            currentPage += 1;
        } else {
            currentPage = 1;
        }

        // Page and size are sent as strings. The filter is the current observableCheckId, read
        // when the call is made.
        IWuApplication.getIns().getUserService().findDiscernResultPhotoList(currentPage + "", pageSize + "", TextUtils.isEmpty(observableCheckId.get()) ? "-1" : observableCheckId.get())
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<PhotoEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<PhotoEntity>> baseEntityBaseEntity) {
                        if (baseEntityBaseEntity.getCode() == 200) {
                            BaseArrayEntity<PhotoEntity> data = baseEntityBaseEntity.getData();

                            // The total is updated even when rows is null or empty.
                            if (data != null) {
                                observableTotal.set(data.getTotal());
                            }

                            // Old rows are cleared only once the response arrives, so they stay on
                            // screen while a refresh is in flight.
                            if (isRefresh) {
                                photoList.clear();
                                observableList.clear();
                            }

                            if (data != null && data.getRows() != null && data.getRows().size() > 0) {
                                for (PhotoEntity entity : data.getRows()) {
                                    // The flag is set before the copy below, so both the grid item
                                    // and the MyPhotoEntity carry true.
                                    entity.setStageType(true);

                                    //保存后使用
                                    MyPhotoEntity photoEntity = new MyPhotoEntity();
                                    // A field-by-field copy of the response entity, made so that
                                    // photoList holds MyPhotoEntity objects for later use.
                                    photoEntity.setId(entity.getId());
                                    photoEntity.setSmallUrl(entity.getSmallUrl());
                                    photoEntity.setTimestamp(entity.getTimestamp());
                                    photoEntity.setWidth(entity.getWidth());
                                    photoEntity.setHeight(entity.getHeight());
                                    photoEntity.setStageType(entity.isStageType());
                                    photoEntity.setName(entity.getName());
                                    photoEntity.setMediumUrl(entity.getMediumUrl());
                                    photoEntity.setSourceUrl(entity.getSourceUrl());
                                    photoEntity.setPrice(entity.getPrice());

                                    photoList.add(photoEntity);

                                    LiveOfflineFilterPictureItemViewModel itemViewModel = new LiveOfflineFilterPictureItemViewModel(LiveRaceOfflineFilterViewModel.this, entity);
                                    observableList.add(itemViewModel);
                                }
                            }

                            // The callback receives the count of rows loaded across all pages, not
                            // just the rows of this page.
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(observableList.size());
                            }
                            // The second argument is whether more pages remain. For example, total
                            // 45 with 40 loaded gives true, 45 loaded gives false, and null data
                            // gives false.
                            onRefreshLayoutListener.onLayoutStatusListener(isRefresh, data == null || data.getTotal() <= observableList.size() ? false : true);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Undoes the increment made before a load-more request, so the same page
                        // is asked for again.
                        if (!isRefresh) {
                            currentPage -= 1;
                        }
                        // Reports that more data remains, so load-more stays available for a
                        // retry.
                        onRefreshLayoutListener.onLayoutStatusListener(isRefresh, true);
                    }
                });
    }

    /**
     * Loads userId's reference photos and match status. The callback gets true only for a code 200
     * response with data, after all state below has been updated.
     */
    public void findDiscernUserPhotoList(String userId, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService().findDiscernUserPhotoList(userId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<FilterPhotoUserStatusEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<FilterPhotoUserStatusEntity> baseEntityBaseEntity) {
                        if (baseEntityBaseEntity.getCode() == 200) {
                            // A null payload reports false and changes no state.
                            if (baseEntityBaseEntity.getData() == null) {
                                onNetSuccessCallBack.callBack(false);
                                return;
                            }

                            filterPhotoUserStatusEntityObservableField.set(baseEntityBaseEntity.getData());

                            if (baseEntityBaseEntity.getData() != null && baseEntityBaseEntity.getData().getPhotoList() != null
                                    && baseEntityBaseEntity.getData().getPhotoList().size() == 5) {
                                observableUserList.clear();
                            }

                            // 判断是否存在相同数据
                            if (observableUserList.size() > 0) {
                                // Merges by id: a returned photo whose id equals an existing
                                // item's index is skipped, and each new one is appended already
                                // checked. With items 0 and 3 and photos 3 and 7, only 7 is added.
                                for (FilterPhotoUserEntity entity : baseEntityBaseEntity.getData().getPhotoList() != null ? baseEntityBaseEntity.getData().getPhotoList() : new ArrayList<FilterPhotoUserEntity>()) {
                                    boolean isContain = false;
                                    for (LiveRaceOfflineUserItemViewModel itemViewModel : observableUserList) {
                                        if (itemViewModel.observableField.get().getIndex() == entity.getId()) {
                                            isContain = true;
                                        }
                                    }

                                    if (!isContain) {
                                        CustomFeedbackEntity customFeedbackEntity = new CustomFeedbackEntity(entity.getId(), entity.getPhotoUrl());
                                        customFeedbackEntity.setCheck(true);

                                        LiveRaceOfflineUserItemViewModel itemViewModel = new LiveRaceOfflineUserItemViewModel(LiveRaceOfflineFilterViewModel.this, customFeedbackEntity);
                                        observableUserList.add(itemViewModel);
                                    }
                                }

                                // check id
                                String checkIds = "";
                                // Rebuilt from every checked item in strip order, not only from
                                // the new ones. With 3 and 7 checked the result is "3,7"; the
                                // index 0 entry counts only if it is checked.
                                for (LiveRaceOfflineUserItemViewModel itemViewModel: observableUserList){
                                    if (itemViewModel.observableField.get().isCheck()){
                                        checkIds += (TextUtils.isEmpty(checkIds) ? "" : ",") + itemViewModel.observableField.get().getIndex();
                                    }
                                }
                                observableCheckId.set(checkIds);

                            } else {
                                // Reached when the strip is empty, as after the five-photo clear.
                                // Every photo is added checked, and its ids are joined in response
                                // order.
                                String checkIds = "";
                                for (FilterPhotoUserEntity entity : baseEntityBaseEntity.getData().getPhotoList()) {
                                    CustomFeedbackEntity customFeedbackEntity = new CustomFeedbackEntity(entity.getId(), entity.getPhotoUrl());
                                    customFeedbackEntity.setCheck(true);

                                    checkIds += (TextUtils.isEmpty(checkIds) ? "" : ",") + entity.getId();

                                    LiveRaceOfflineUserItemViewModel itemViewModel = new LiveRaceOfflineUserItemViewModel(LiveRaceOfflineFilterViewModel.this, customFeedbackEntity);
                                    observableUserList.add(itemViewModel);
                                }
                                observableCheckId.set(checkIds);
                            }

                            if (baseEntityBaseEntity.getData().getPhotoList() != null && baseEntityBaseEntity.getData().getPhotoList().size() > 0) {
                                // Acts only when at least one photo came back. A null or 0
                                // isDiscern makes the fragment switch status; any other value
                                // reloads the first picture page.
                                if (baseEntityBaseEntity.getData().getIsDiscern() == null
                                        || baseEntityBaseEntity.getData().getIsDiscern() == 0) {
                                    activityObservableField.get().switchStatus();
                                } else {
                                    // 已开通，初始化数据
                                    activityObservableField.get().loadPictureData(true);
                                }
                            }

                            // notifyChange is called as well, because ObservableField.set notifies
                            // only when the value differs, and bound views need to update even
                            // when it repeats.
                            haveCheckPic.set(baseEntityBaseEntity.getData().getPhotoList() != null
                                    && baseEntityBaseEntity.getData().getPhotoList().size() != 0);
                            haveCheckPic.notifyChange();

                            onNetSuccessCallBack.callBack(true);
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
     * Enables matching for packageId. On code 200 it marks the cached status as enabled and
     * reloads the first page of pictures.
     */
    public void startDiscernPhoto(String packageId) {
        IWuApplication.getIns().getUserService().startDiscernPhoto(packageId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            // The status entity stays null until findDiscernUserPhotoList has
                            // succeeded; in that case only the reload below runs.
                            if (filterPhotoUserStatusEntityObservableField.get() != null) {
                                filterPhotoUserStatusEntityObservableField.get().setIsDiscern(1);
                                filterPhotoUserStatusEntityObservableField.notifyChange();
                            }

                            activityObservableField.get().loadPictureData(true);
                        } else {
                            // Any code other than 200 shows an error toast, and the page is not
                            // reloaded.
                            ToastViewUtils.showToastErrorView("开启失败，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }


    /**
     * rxbus事件处理
     */
    public OnRxBusListener onRxBusListener;

    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    private Disposable mSubscription;//RxBus订阅

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Subscribes to every EventCenter posted on the default RxBus, forwarding each one only
        // while a listener is set.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        if (onRxBusListener != null) {
                            onRxBusListener.onRxBusListener(eventCenter);
                        }
                    }
                });
        // Registering the subscription with RxSubscriptions lets removeRxBus remove it.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription stored by the last registerRxBus call.
        RxSubscriptions.remove(mSubscription);
    }
}
