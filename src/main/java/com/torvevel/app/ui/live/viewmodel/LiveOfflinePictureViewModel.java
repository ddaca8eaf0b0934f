/*
 * Loads pages of event photos from the race service and turns each photo into an item view model
 * in observableList, which a list bound through onItemBind displays. Four loaders share the
 * inherited page counter: two fetch a plain photo list, and two fetch a time stream split into a
 * first and a second stage. Each pair has a variant that first drops the last items already shown
 * and then asks for a double page. A successful load updates observableTotal, posts an RxBus event
 * with code 299 when rows arrived, and reports to the caller's success and refresh-layout
 * callbacks. activityObservableField must hold the hosting fragment before any loader runs,
 * because every request is composed with its lifecycle.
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
import com.torvevel.app.ui.live.entity.LiveOfflineTimeEntity;
import com.torvevel.app.ui.live.entity.PhotoEntity;
import com.torvevel.app.ui.live.itemmodel.LiveOfflinePictureItemViewModel;
import com.torvevel.app.ui.mine.entry.MyPhotoEntity;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class LiveOfflinePictureViewModel extends BaseViewModel {

    /**
     * Rows the adapter shows. Every loader appends LiveOfflinePictureItemViewModel instances here
     * and clears the list on a top load.
     */
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    public ObservableField<String> observableName = new ObservableField<>();
    /**
     * Total row count reported by the server on the last successful load. It decides whether more
     * pages exist in the plain loaders and is embedded in the text of the 299 event.
     */
    public ObservableField<Integer> observableTotal = new ObservableField<>();
    /**
     * Orders the two stages in the time stream loaders. Exactly "asc" puts the first stage before
     * the second; any other value, including the default "desc", puts the second stage first. The
     * sort argument those loaders send to the server is separate from this field.
     */
    public ObservableField<String> observableSort = new ObservableField<>("desc");
    /**
     * Hosting fragment whose bindToLifecycle transformer is applied to every request, so each
     * request is tied to that fragment's lifecycle.
     */
    public ObservableField<BaseFragment> activityObservableField = new ObservableField<>();

    /**
     * Copied into every PhotoEntity's stage type by the two plain list loaders; the time stream
     * loaders always set false instead.
     */
    public ObservableField<Boolean> observableFieldStage = new ObservableField<>(true);
    public ObservableField<Boolean> observableFieldIsTime = new ObservableField<>(false);

    /**
     * Written by findPhotoList with the ids of its latest request; the other loaders leave these
     * fields as they were.
     */
    public ObservableField<String> sceneId = new ObservableField<>("");
    public ObservableField<String> seperateId = new ObservableField<>("");
    public ObservableField<String> filterId = new ObservableField<>("");

    /**
     * Flat copies of the photos, filled only by findPhotoList and cleared together with
     * observableList on its top load; the other three loaders leave it untouched.
     */
    public List<MyPhotoEntity> photoList = new ArrayList<>();

    /**
     * Subscription created in registerRxBus and handed to RxSubscriptions so removeRxBus can
     * release it.
     */
    private Disposable mSubscription;
    public OnRxBusListener onRxBusListener;

    public LiveOfflinePictureViewModel(Application application) {
        super(application);
    }

    /**
     * The listener is read on every event rather than captured at subscription time, so it may be
     * set before or after registerRxBus.
     */
    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    /**
     * Loads one page of pageSize rows. isTop true restarts at page 1 and replaces the list; false
     * appends the next page. Example: after pages 1 and 2 have loaded, a non-top call requests
     * page 3.
     */
    public void findPhotoList(String seperateId, String id, String sceneId, boolean isTop, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        // The page counter moves before the request, and a failed or non-200 response moves it
        // back.
        if (!isTop) {
            currentPage++;
        } else {
            currentPage = 1;
        }

        this.sceneId.set(sceneId);
        this.seperateId.set(seperateId);

        IWuApplication.getIns()
                .getRaceService()
                .findPhotoList(currentPage + "", pageSize + "", seperateId, id, sceneId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<PhotoEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<PhotoEntity>> baseEntity) {
                        // Only code 200 counts as success here; any other code changes neither the
                        // list nor the total.
                        if (baseEntity.getCode() == 200) {
                            BaseArrayEntity<PhotoEntity> baseArrayEntity = baseEntity.getData();
                            if (baseArrayEntity != null) {
                                observableTotal.set(baseArrayEntity.getTotal());
                            }
                            // The clear happens only after a 200 answer, so a failed refresh keeps
                            // the old rows on screen.
                            if (isTop) {
                                photoList.clear();
                                observableList.clear();
                            }
                            if (baseArrayEntity != null && baseArrayEntity.getRows() != null && baseArrayEntity.getRows().size() > 0) {
                                for (PhotoEntity photoEntity : baseArrayEntity.getRows()) {
                                    photoEntity.setStageType(observableFieldStage.get());
                                    // Each row is also copied field by field into a MyPhotoEntity,
                                    // so photoList gains the same photos in the same order as the
                                    // items added below.
                                    MyPhotoEntity myPhotoEntity = new MyPhotoEntity();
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
                                    photoList.add(myPhotoEntity);
                                    observableList.add(new LiveOfflinePictureItemViewModel(LiveOfflinePictureViewModel.this, photoEntity));
                                }
                                // Posted only when this page had rows. The text is "1/" followed
                                // by the total; for example, a total of 37 gives "1/37".
                                RxBus.getDefault().post(new EventCenter<String>(299, "1/" + String.valueOf(observableTotal.get())));
                            }
                            if (onNetSuccessCallBack != null) {
                                // Receives the size of the whole list after merging, not the
                                // number of rows in this page.
                                onNetSuccessCallBack.callBack(observableList.size());
                            }
                            // The second argument tells whether more rows remain. A total of 45
                            // with 40 items shown gives true; 45 with 45 gives false; a missing
                            // data body gives false.
                            onRefreshLayoutListener.onLayoutStatusListener(isTop, baseArrayEntity != null && baseArrayEntity.getTotal() > observableList.size());

                        } else if (!isTop) {
                            // A non-200 answer on a paging call moves the counter back, so the
                            // next call asks for the same page again.
                            currentPage--;
                        }
                    }

                    // On failure the list and total keep their previous values, the page counter
                    // is moved back and the layout listener is told to end loading.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if (!isTop) {
                            currentPage--;
                        }
                        onRefreshLayoutListener.onLayoutStatusListener(isTop, true);
                    }
                });
    }

    /**
     * Refills the tail of the list. It requests pageSize * 2 rows for the current page, removes
     * the last lastSize items when at least that many are shown, and then appends the new rows.
     * Example: with 30 items shown and lastSize 10, 20 remain before the rows are added; with only
     * 8 shown, nothing is removed.
     */
    public void findPhotoLastList(String seperateId, String id, String sceneId, int lastSize, boolean isTop, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        if (!isTop) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        IWuApplication.getIns()
                .getRaceService()
                .findPhotoList(currentPage + "", pageSize * 2 + "", seperateId, id, sceneId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<PhotoEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<PhotoEntity>> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            BaseArrayEntity<PhotoEntity> baseArrayEntity = baseEntity.getData();
                            observableTotal.set(baseArrayEntity.getTotal());
                            if (isTop) {
                                observableList.clear();
                            }
                            // On a top load the list was just cleared, so nothing is removed. Each
                            // pass removes whatever item is currently last, so the list shrinks
                            // from its end.
                            if (observableList.size() >= lastSize) {
                                for (int i = 0; i < lastSize; i++) {
                                    observableList.remove(observableList.get(observableList.size() - 1));
                                }
                            }
                            if (baseArrayEntity != null && baseArrayEntity.getRows() != null && baseArrayEntity.getRows().size() > 0) {
                                for (PhotoEntity photoEntity : baseArrayEntity.getRows()) {
                                    // Plain rows take the current observableFieldStage value, as
                                    // in findPhotoList.
                                    photoEntity.setStageType(observableFieldStage.get());
                                    observableList.add(new LiveOfflinePictureItemViewModel(LiveOfflinePictureViewModel.this, photoEntity));
                                }
                                RxBus.getDefault().post(new EventCenter<String>(299, "1/" + String.valueOf(observableTotal.get())));
                            }

                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(observableList.size());
                            }
                            // Uses the same more-rows rule as findPhotoList, comparing the total
                            // with the list size after both removal and appending.
                            onRefreshLayoutListener.onLayoutStatusListener(isTop, baseArrayEntity.getTotal() > observableList.size());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });

    }

    /**
     * Loads one page of the time stream. Its answer holds a first and a second stage, each with a
     * name and its own photo list. Rows from both stages go into the list in the order chosen by
     * observableSort, and the sort argument is only passed on to the server.
     */
    public void findPhotoListByTimeStream(String sceneId, String seperateId, String id, String sort, boolean isTop, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        if (!isTop) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        IWuApplication.getIns()
                .getRaceService()
                .findPhotoListByTimeStream(currentPage + "", pageSize + "", sceneId, seperateId, id, sort)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<LiveOfflineTimeEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<LiveOfflineTimeEntity> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            LiveOfflineTimeEntity liveOfflineTimeEntity = baseEntity.getData();
                            // The total comes from the stream answer as a whole, not from the
                            // stage lists.
                            observableTotal.set(liveOfflineTimeEntity.getTotal());
                            if (isTop) {
                                observableList.clear();
                            }

                            // Example: with observableSort "asc" and stages of 3 and 2 photos, the
                            // list gains the 3 first-stage items and then the 2 second-stage
                            // items; with "desc", the 2 second-stage items come first.
                            if (observableSort.get().equals("asc")) {
                                if (liveOfflineTimeEntity.getFirstStage() != null) {
                                    LiveOfflineTimeEntity.TimeEntity firstStage = liveOfflineTimeEntity.getFirstStage();
                                    if (firstStage.getPhotoList() != null && firstStage.getPhotoList().size() > 0) {
                                        for (PhotoEntity photoEntity : firstStage.getPhotoList()) {
                                            // Each photo is tagged with its stage's name, with an
                                            // empty name stored as "", and with the response's
                                            // page number, or -1 when the response carries none.
                                            photoEntity.setStageType(false);
                                            photoEntity.setName(TextUtils.isEmpty(firstStage.getName()) ? "" : firstStage.getName());
                                            photoEntity.setPage(liveOfflineTimeEntity.getPage() == null ? -1 : liveOfflineTimeEntity.getPage());
                                            observableList.add(new LiveOfflinePictureItemViewModel(LiveOfflinePictureViewModel.this, photoEntity));
                                        }
                                    }
                                }

                                if (liveOfflineTimeEntity.getSecondStage() != null) {
                                    LiveOfflineTimeEntity.TimeEntity secondStage = liveOfflineTimeEntity.getSecondStage();
                                    if (secondStage.getPhotoList() != null && secondStage.getPhotoList().size() > 0) {
                                        for (PhotoEntity photoEntity : secondStage.getPhotoList()) {
                                            photoEntity.setStageType(false);
                                            photoEntity.setName(TextUtils.isEmpty(secondStage.getName()) ? "" : secondStage.getName());
                                            photoEntity.setPage(liveOfflineTimeEntity.getPage() == null ? -1 : liveOfflineTimeEntity.getPage());
                                            observableList.add(new LiveOfflinePictureItemViewModel(LiveOfflinePictureViewModel.this, photoEntity));
                                        }
                                    }
                                }
                            } else {
                                if (liveOfflineTimeEntity.getSecondStage() != null) {
                                    LiveOfflineTimeEntity.TimeEntity secondStage = liveOfflineTimeEntity.getSecondStage();
                                    if (secondStage.getPhotoList() != null && secondStage.getPhotoList().size() > 0) {
                                        for (PhotoEntity photoEntity : secondStage.getPhotoList()) {
                                            photoEntity.setStageType(false);
                                            photoEntity.setName(TextUtils.isEmpty(secondStage.getName()) ? "" : secondStage.getName());
                                            photoEntity.setPage(liveOfflineTimeEntity.getPage() == null ? -1 : liveOfflineTimeEntity.getPage());
                                            observableList.add(new LiveOfflinePictureItemViewModel(LiveOfflinePictureViewModel.this, photoEntity));
                                        }
                                    }
                                }
                                if (liveOfflineTimeEntity.getFirstStage() != null) {
                                    LiveOfflineTimeEntity.TimeEntity firstStage = liveOfflineTimeEntity.getFirstStage();
                                    if (firstStage.getPhotoList() != null && firstStage.getPhotoList().size() > 0) {
                                        for (PhotoEntity photoEntity : firstStage.getPhotoList()) {
                                            photoEntity.setStageType(false);
                                            photoEntity.setName(TextUtils.isEmpty(firstStage.getName()) ? "" : firstStage.getName());
                                            photoEntity.setPage(liveOfflineTimeEntity.getPage() == null ? -1 : liveOfflineTimeEntity.getPage());
                                            observableList.add(new LiveOfflinePictureItemViewModel(LiveOfflinePictureViewModel.this, photoEntity));
                                        }
                                    }
                                }
                            }
                            // The 299 event is posted only when at least one stage has photos,
                            // matching the row check in findPhotoList.
                            if ((liveOfflineTimeEntity.getSecondStage() != null && liveOfflineTimeEntity.getSecondStage().getPhotoList() != null && liveOfflineTimeEntity.getSecondStage().getPhotoList().size() > 0)
                                    || (liveOfflineTimeEntity.getFirstStage() != null && liveOfflineTimeEntity.getFirstStage().getPhotoList() != null && liveOfflineTimeEntity.getFirstStage().getPhotoList().size() > 0))
                                RxBus.getDefault().post(new EventCenter<String>(299, "1/" + String.valueOf(observableTotal.get())));
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(observableList.size());
                            }
                            // Unlike the plain loaders, this loader always reports that more rows
                            // may follow, whatever the total is.
                            onRefreshLayoutListener.onLayoutStatusListener(isTop, true);

                        } else if (!isTop) {
                            currentPage--;
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // On failure, a paging call moves the counter back, and the layout is told
                        // to end loading while more rows may follow.
                        if (!isTop) {
                            currentPage--;
                        }
                        onRefreshLayoutListener.onLayoutStatusListener(isTop, true);
                    }
                });
    }

    /**
     * Combines the tail refill of findPhotoLastList with the stage handling of
     * findPhotoListByTimeStream. It requests pageSize * 2 rows, trims lastSize items from the end,
     * and then appends both stages in observableSort order.
     */
    public void findPhotoListByTimeStreamLast(String sceneId, String seperateId, String id, String sort, int lastSize, boolean isTop, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        if (!isTop) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        IWuApplication.getIns()
                .getRaceService()
                .findPhotoListByTimeStream(currentPage + "", pageSize * 2 + "", sceneId, seperateId, id, sort)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<LiveOfflineTimeEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<LiveOfflineTimeEntity> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            LiveOfflineTimeEntity liveOfflineTimeEntity = baseEntity.getData();
                            observableTotal.set(liveOfflineTimeEntity.getTotal());
                            if (isTop) {
                                observableList.clear();
                            }

                            // Each pass removes the last item when it is a picture item, and
                            // otherwise removes the item just before it, so a trailing item of
                            // another type stays at the end. Example: with [A, B, F], where F is
                            // not a picture item, and lastSize 1, the result is [A, F].
                            if (observableList.size() >= lastSize) {
                                for (int i = 0; i < lastSize; i++) {
                                    Object object = observableList.get(observableList.size() - 1);
                                    if (object instanceof LiveOfflinePictureItemViewModel) {
                                        observableList.remove(observableList.get(observableList.size() - 1));
                                    } else {
                                        observableList.remove(observableList.get(observableList.size() - 2));
                                    }
                                }
                            }

                            // Stage order and photo tagging repeat findPhotoListByTimeStream: an
                            // "asc" sort puts the first stage first, stage names go onto the
                            // photos, and a missing page number becomes -1.
                            if (observableSort.get().equals("asc")) {
                                if (liveOfflineTimeEntity.getFirstStage() != null) {
                                    LiveOfflineTimeEntity.TimeEntity firstStage = liveOfflineTimeEntity.getFirstStage();
                                    if (firstStage.getPhotoList() != null && firstStage.getPhotoList().size() > 0) {
                                        for (PhotoEntity photoEntity : firstStage.getPhotoList()) {
                                            photoEntity.setStageType(false);
                                            photoEntity.setName(TextUtils.isEmpty(firstStage.getName()) ? "" : firstStage.getName());
                                            photoEntity.setPage(liveOfflineTimeEntity.getPage() == null ? -1 : liveOfflineTimeEntity.getPage());
                                            observableList.add(new LiveOfflinePictureItemViewModel(LiveOfflinePictureViewModel.this, photoEntity));
                                        }
                                    }
                                }

                                if (liveOfflineTimeEntity.getSecondStage() != null) {
                                    LiveOfflineTimeEntity.TimeEntity secondStage = liveOfflineTimeEntity.getSecondStage();
                                    if (secondStage.getPhotoList() != null && secondStage.getPhotoList().size() > 0) {
                                        for (PhotoEntity photoEntity : secondStage.getPhotoList()) {
                                            photoEntity.setStageType(false);
                                            photoEntity.setName(TextUtils.isEmpty(secondStage.getName()) ? "" : secondStage.getName());
                                            photoEntity.setPage(liveOfflineTimeEntity.getPage() == null ? -1 : liveOfflineTimeEntity.getPage());
                                            observableList.add(new LiveOfflinePictureItemViewModel(LiveOfflinePictureViewModel.this, photoEntity));
                                        }
                                    }
                                }
                            } else {
                                if (liveOfflineTimeEntity.getSecondStage() != null) {
                                    LiveOfflineTimeEntity.TimeEntity secondStage = liveOfflineTimeEntity.getSecondStage();
                                    if (secondStage.getPhotoList() != null && secondStage.getPhotoList().size() > 0) {
                                        for (PhotoEntity photoEntity : secondStage.getPhotoList()) {
                                            photoEntity.setStageType(false);
                                            photoEntity.setName(TextUtils.isEmpty(secondStage.getName()) ? "" : secondStage.getName());
                                            photoEntity.setPage(liveOfflineTimeEntity.getPage() == null ? -1 : liveOfflineTimeEntity.getPage());
                                            observableList.add(new LiveOfflinePictureItemViewModel(LiveOfflinePictureViewModel.this, photoEntity));
                                        }
                                    }
                                }
                                if (liveOfflineTimeEntity.getFirstStage() != null) {
                                    LiveOfflineTimeEntity.TimeEntity firstStage = liveOfflineTimeEntity.getFirstStage();
                                    if (firstStage.getPhotoList() != null && firstStage.getPhotoList().size() > 0) {
                                        for (PhotoEntity photoEntity : firstStage.getPhotoList()) {
                                            photoEntity.setStageType(false);
                                            photoEntity.setName(TextUtils.isEmpty(firstStage.getName()) ? "" : firstStage.getName());
                                            photoEntity.setPage(liveOfflineTimeEntity.getPage() == null ? -1 : liveOfflineTimeEntity.getPage());
                                            observableList.add(new LiveOfflinePictureItemViewModel(LiveOfflinePictureViewModel.this, photoEntity));
                                        }
                                    }
                                }
                            }
                            if ((liveOfflineTimeEntity.getSecondStage() != null && liveOfflineTimeEntity.getSecondStage().getPhotoList() != null && liveOfflineTimeEntity.getSecondStage().getPhotoList().size() > 0)
                                    || (liveOfflineTimeEntity.getFirstStage() != null && liveOfflineTimeEntity.getFirstStage().getPhotoList() != null && liveOfflineTimeEntity.getFirstStage().getPhotoList().size() > 0))
                                RxBus.getDefault().post(new EventCenter<String>(299, "1/" + String.valueOf(observableTotal.get())));
                            // The callback gets the list size after trimming and appending.
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(observableList.size());
                            }
                            // As in findPhotoListByTimeStream, the layout is always told that more
                            // rows may follow.
                            onRefreshLayoutListener.onLayoutStatusListener(isTop, true);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                    }
                });
    }

    /**
     * Subscribes to every EventCenter on the default RxBus, including the 299 events the loaders
     * post, and forwards each one to onRxBusListener when one is set. Adding the subscription to
     * RxSubscriptions lets removeRxBus release it later.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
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

    /**
     * Releases the subscription made in registerRxBus; calling registerRxBus again creates a new
     * one.
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    /**
     * Chooses a binding variable and layout per item. Only LiveOfflinePictureItemViewModel items
     * get one: the item_live_picture layout, bound through the liveOfflinePictureItemViewModel
     * variable. Any other item type gets no binding set here.
     */
    public OnItemBind<MultiItemViewModel> onItemBind = new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int i, MultiItemViewModel item) {
            if (item instanceof LiveOfflinePictureItemViewModel) {
                itemBinding.set(BR.liveOfflinePictureItemViewModel, R.layout.item_live_picture);
            }
        }
    };

}
