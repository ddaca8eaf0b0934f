/*
 * Backs one tab of the global search results: tab 1 lists courses, tab 2 races and tab 3 music.
 * The tab number set by setTabInfo drives the layout chosen in onItemBind, the branch taken by the
 * click listener and the tab argument sent with each search request. Each getSearch method loads a
 * page, wraps each entity in its result item model tagged with the search key, replaces or extends
 * observableList and reports whether more pages remain. While the bus is registered, events posted
 * on RxBus, such as the music row's menu event, are forwarded to the listener set by initListener.
 */
package com.torvevel.app.ui.search.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.course.entity.CourseJoinEntity;
import com.torvevel.app.ui.coursedetail.CourseDetailsActivity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.home.MatchHomePageActivity;
import com.torvevel.app.ui.mine.entry.UserRaceEntity;
import com.torvevel.app.ui.music.entity.MusicEntity;
import com.torvevel.app.ui.search.itemmodel.GlobalSearchResultCourseItemViewModel;
import com.torvevel.app.ui.search.itemmodel.GlobalSearchResultMusicItemViewModel;
import com.torvevel.app.ui.search.itemmodel.GlobalSearchResultRaceItemViewModel;
import com.torvevel.app.ui.webview.WebTitleActivity;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class GlobalSearchResultViewModel extends BaseViewModel {
    /**
     * Holds the result rows of the current tab; a successful refresh clears it and each further
     * page is appended, so its size is the number of rows loaded so far.
     */
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Fragment whose lifecycle bounds every search request; it must be set before any getSearch
     * call, which reads it unchecked.
     */
    public ObservableField<BaseFragment> activityObservableField = new ObservableField<>();
    /**
     * Receives every EventCenter from the bus subscription; it may stay null, in which case events
     * are dropped.
     */
    public OnRxBusListener onRxBusListener;
    /**
     * Current tab, 1, 2 or 3. It is unboxed to int in the item binding, the click listener and the
     * search calls, so setTabInfo must run before any of them.
     */
    public ObservableField<Integer> observableFieldTab = new ObservableField<>();

    public GlobalSearchResultViewModel(@NonNull Application application) {
        super(application);

    }

    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;

    }

    public void setTabInfo(int tab) {
        observableFieldTab.set(tab);
    }

    /**
     * Handles row clicks for the current tab. The item is cast straight to that tab's entity type,
     * so the layouts must pass the entity, not its item model.
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object item) {
            int status = observableFieldTab.get();
            // Course rows open the course details screen with the course id and type.
            if (status == 1) {
                CourseJoinEntity courseJoinEntity = (CourseJoinEntity) item;
                Bundle args = new Bundle();
                args.putInt("courseId", courseJoinEntity.getId());
                args.putInt("type", courseJoinEntity.getType());
                startActivity(CourseDetailsActivity.class, args);
            } else if (status == 2) {
                UserRaceEntity userRaceEntity = (UserRaceEntity) item;
                Bundle args = new Bundle();
                // Race type 1 opens its jump URL in a web page and needs a non-empty URL; a
                // missing URL only shows a short toast and stays on this screen. A null or any
                // other type opens the match home page by race id.
                if (userRaceEntity.getType() != null && userRaceEntity.getType() == 1) {
                    if (TextUtils.isEmpty(userRaceEntity.getJumpUrl())) {
                        ToastUtils.showShort("线下赛事地址丢失了,请稍后再试...");
                        return;
                    }
                    args.putString("url", userRaceEntity.getJumpUrl());
                    args.putInt("id", userRaceEntity.getId());
                    startActivity(WebTitleActivity.class, args);
                } else {
                    args.putInt("raceId", userRaceEntity.getId());
                    startActivity(MatchHomePageActivity.class, args);
                }
            } else if (status == 3) {

            }
        }
    };

    /**
     * Chooses the layout per tab. The row item goes under BR.viewModel (course, music) or BR.mineRaceItemViewModel
     * (race), and the click listener always goes under BR.onItemListener, matching the variables the layouts use.
     */
    public OnItemBind<MultiItemViewModel> onItemBind = new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel mallItemViewType) {
            // Called for each row; since every row reads the same tab, one list always renders
            // with a single layout, and a tab outside 1 to 3 sets no layout at all.
            int status = observableFieldTab.get();
            if (status == 1) {
                itemBinding.set(BR.viewModel, R.layout.item_global_search_course_view).bindExtra(BR.onItemListener, listener);
            } else if (status == 2) {
                itemBinding.set(BR.mineRaceItemViewModel, R.layout.item_global_search_race).bindExtra(BR.onItemListener, listener);
            } else if (status == 3) {
                itemBinding.set(BR.viewModel, R.layout.item_global_search_music_view).bindExtra(BR.onItemListener, listener);
            }
        }
    };

    /**
     * Loads one page of course results for key, sharing the currentPage counter with the race and
     * music searches. A refresh asks for page 1, otherwise the next page is requested.
     * onRefreshLayoutListener must be non-null; onNetSuccessCallBack may be null.
     */
    public void getSearchCourse(String key, boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        currentPage = isRefresh ? 1 : currentPage + 1;
        IWuApplication.getIns().getPublicService()
                .globalSearchCourse(currentPage, pageSize, observableFieldTab.get(), key)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<CourseJoinEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<CourseJoinEntity>> baseEntity) {
                        // Only a response code of 200 touches the list or either listener.
                        if (baseEntity.getCode() == 200) {
                            BaseArrayEntity<CourseJoinEntity> arrayEntity = baseEntity.getData();
                            // Clearing happens only after a successful refresh, so a failed
                            // refresh keeps the rows already shown.
                            if (isRefresh) {
                                observableList.clear();
                            }
                            if (arrayEntity != null && arrayEntity.getList() != null && arrayEntity.getList().size() > 0) {
                                for (CourseJoinEntity entity : arrayEntity.getList()) {
                                    // Tagging each entity with the key lets SearchResultAdapter
                                    // highlight the key's characters in its name.
                                    entity.setSearchContent(key);
                                    observableList.add(new GlobalSearchResultCourseItemViewModel(GlobalSearchResultViewModel.this, entity));
                                }
                            }
                            // The callback gets the whole accumulated list, not just this page.
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(observableList);
                            }
                            // More pages remain while the server total exceeds the rows held.
                            // Example: with a total of 25 and pages of 10 rows this gives true at
                            // 10 and 20 rows and false at 25; a missing data block counts as a
                            // total of 0, so false.
                            int totalItems = arrayEntity == null ? 0 : arrayEntity.getTotalItem();
                            onRefreshLayoutListener.onLayoutStatusListener(isRefresh, totalItems > observableList.size());

                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A failed next page steps the counter back, so the next load asks for the
                        // same page again; a failed refresh keeps page 1.
                        if (!isRefresh) {
                            currentPage--;
                        }
                        // On failure the listener is always told that more pages remain.
                        onRefreshLayoutListener.onLayoutStatusListener(isRefresh, true);
                    }
                });
    }

    /**
     * Same paging and list rules as getSearchCourse, for races; rows become
     * GlobalSearchResultRaceItemViewModel.
     */
    public void getSearchRace(String key, boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        currentPage = isRefresh ? 1 : currentPage + 1;
        IWuApplication.getIns().getPublicService()
                .globalSearchRace(currentPage, pageSize, observableFieldTab.get(), key)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<UserRaceEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<UserRaceEntity>> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            BaseArrayEntity<UserRaceEntity> arrayEntity = baseEntity.getData();
                            if (isRefresh) {
                                observableList.clear();
                            }
                            if (arrayEntity != null && arrayEntity.getList() != null && arrayEntity.getList().size() > 0) {
                                for (UserRaceEntity entity : arrayEntity.getList()) {
                                    entity.setSearchContent(key);
                                    observableList.add(new GlobalSearchResultRaceItemViewModel(GlobalSearchResultViewModel.this, entity));
                                }
                            }
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(observableList);
                            }
                            int totalItems = arrayEntity == null ? 0 : arrayEntity.getTotalItem();
                            onRefreshLayoutListener.onLayoutStatusListener(isRefresh, totalItems > observableList.size());

                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if (!isRefresh) {
                            currentPage--;
                        }
                        onRefreshLayoutListener.onLayoutStatusListener(isRefresh, true);
                    }
                });
    }

    /**
     * Same paging and list rules as getSearchCourse, for music; rows become
     * GlobalSearchResultMusicItemViewModel, whose menu events come back through registerRxBus.
     */
    public void getSearchMusic(String key, boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        currentPage = isRefresh ? 1 : currentPage + 1;
        IWuApplication.getIns().getPublicService()
                .globalSearchMusic(currentPage, pageSize, observableFieldTab.get(), key)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<MusicEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<MusicEntity>> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            BaseArrayEntity<MusicEntity> arrayEntity = baseEntity.getData();
                            if (isRefresh) {
                                observableList.clear();
                            }
                            if (arrayEntity != null && arrayEntity.getList() != null && arrayEntity.getList().size() > 0) {
                                for (MusicEntity entity : arrayEntity.getList()) {
                                    entity.setSearchContent(key);
                                    observableList.add(new GlobalSearchResultMusicItemViewModel(GlobalSearchResultViewModel.this, entity));
                                }
                            }
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(observableList);
                            }
                            int totalItems = arrayEntity == null ? 0 : arrayEntity.getTotalItem();
                            onRefreshLayoutListener.onLayoutStatusListener(isRefresh, totalItems > observableList.size());

                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if (!isRefresh) {
                            currentPage--;
                        }
                        onRefreshLayoutListener.onLayoutStatusListener(isRefresh, true);
                    }
                });
    }

    /**
     * Bus subscription made by registerRxBus; removeRxBus hands it to RxSubscriptions for removal.
     */
    private Disposable mSubscription;

    /**
     * Subscribes to every EventCenter on the default bus, whatever its code, and forwards it to
     * onRxBusListener as read at event time, so initListener may run before or after registering.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter event) throws Exception {
                        if (onRxBusListener != null) {
                            onRxBusListener.onRxBusListener(event);
                        }
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }

    /**
     * Removes the subscription made by the most recent registerRxBus call.
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
