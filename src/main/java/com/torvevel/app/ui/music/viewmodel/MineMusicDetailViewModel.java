/*
 * Backs the song list of one music sheet. listMusicInTable pages songs into observableList with
 * running numbers. Clicks and play-all go through initData, which sets the play flags on rows and
 * posts a play event carrying the queue. removeMusicFromTable drops a song on the server, then
 * from the list, and renumbers. observableSheet must hold a sheet before initData or a removal
 * runs, since both read it.
 */
package com.torvevel.app.ui.music.viewmodel;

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
import com.torvevel.app.ui.music.entity.EventerMusicEntity;
import com.torvevel.app.ui.music.entity.MusicEntity;
import com.torvevel.app.ui.music.entity.SheetEntity;
import com.torvevel.app.ui.music.itemmodel.MineMusicDetailItemViewModel;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MineMusicDetailViewModel extends BaseViewModel {
    public ObservableList<MineMusicDetailItemViewModel> observableList = new ObservableArrayList<>();
    private Disposable mSubscription;
    //RxBus的监听
    public OnRxBusListener onRxBusListener;
    /**
     * Sheet shown with the list; its name labels the play queue built in initData.
     */
    public ObservableField<SheetEntity> observableSheet = new ObservableField<>();
    /**
     * Row clicks play or pause one song through initData.
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object object) {
            MusicEntity musicEntity = (MusicEntity) object;
            initData(musicEntity, false);
        }
    };
    //给RecyclerView的条目绑定布局
    public ItemBinding<MineMusicDetailItemViewModel> itemBinding = ItemBinding.<MineMusicDetailItemViewModel>of(BR.viewModel, R.layout.item_mine_music_detail_view)
            .bindExtra(BR.onItemListener, listener);

    public MineMusicDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Builds the play queue from every row. With isPlayAll the first row becomes the playing one
     * and all others are cleared; otherwise the row matching musicEntity by id has its playing
     * flag toggled and the rest are cleared. An empty list with isPlayAll shows a toast and posts
     * nothing.
     */
    public void initData(MusicEntity musicEntity, boolean isPlayAll) {
        if (observableList.size() == 0 && isPlayAll) {
            ToastUtils.showShort("没有播放数据");
            return;
        }
        EventerMusicEntity entity = new EventerMusicEntity();
        List<MusicEntity> musicEntities = new ArrayList<>();
        entity.setMusicEntity(musicEntity);
        entity.setName(observableSheet.get().getName());
        // Starts as the argument and becomes the first row's entity in play-all mode.
        MusicEntity selectedMusic = musicEntity;
        for (int i = 0; i < observableList.size(); i++) {
            MineMusicDetailItemViewModel model = observableList.get(i);
            MusicEntity musicEntitys = model.observableField.get();
            if (isPlayAll) {
                if (i == 0) {
                    entity.setPlayIndex(i);
                    musicEntitys.setHavePlay(true);
                    musicEntitys.setPlaying(true);
                    entity.setMusicEntity(musicEntitys);
                    selectedMusic = musicEntitys;
                } else {
                    musicEntitys.setHavePlay(false);
                    musicEntitys.setPlaying(false);
                }
            } else {
                // Ids are compared as strings so equal values in distinct Long objects still
                // match.
                if (selectedMusic.getId().toString().equals(musicEntitys.getId().toString())) {
                    entity.setPlayIndex(i);
                    musicEntitys.setHavePlay(true);
                    if (musicEntitys.isPlaying()) {
                        musicEntitys.setPlaying(false);
                    } else {
                        musicEntitys.setPlaying(true);
                    }
                } else {
                    musicEntitys.setHavePlay(false);
                    musicEntitys.setPlaying(false);
                }
            }
            musicEntities.add(musicEntitys);
            model.observableField.notifyChange();
        }
        entity.setMusicEntities(musicEntities);
        // Play-all posts code 135 with the queue when the first row is playing; a single song now
        // playing posts code 219 with that song alone; anything not playing posts code 137 with
        // the queue.
        if (selectedMusic.isPlaying()) {
            if (isPlayAll) {
                RxBus.getDefault().post(new EventCenter<>(135, entity));
            } else {
                RxBus.getDefault().post(new EventCenter<>(219, selectedMusic));
            }
        } else {
            RxBus.getDefault().post(new EventCenter<>(137, entity));
        }
    }

    /**
     * Loads one page of the sheet's songs with page size 10000: a refresh resets the inherited
     * currentPage to 1, a load-more advances it, and a failed load-more steps it back.
     */
    public void listMusicInTable(Long userId, Long tableId, boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        if (!isRefresh) {
            currentPage = currentPage + 1;
        } else {
            currentPage = 1;
        }
        IWuApplication.getIns().getMusicService().listMusicInTable(userId, tableId, currentPage, 10000).subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<MusicEntity>>>() {
            @Override
            protected void onSuccess(BaseEntity<BaseArrayEntity<MusicEntity>> listBaseEntity) {
                if (listBaseEntity.getCode() == 200) {
                    BaseArrayEntity<MusicEntity> entity = listBaseEntity.getData();
                    // A refresh clears the rows and posts code 138 with the fresh list, which may
                    // be null.
                    if (isRefresh) {
                        observableList.clear();
                        RxBus.getDefault().post(new EventCenter<>(138, entity == null ? null : entity.getList()));
                    }
                    if (entity != null && entity.getList() != null && entity.getList().size() > 0) {
                        for (int i = 0; i < entity.getList().size(); i++) {
                            MusicEntity musicEntity = entity.getList().get(i);
                            // Numbers continue across pages: with 3 rows loaded, the next song
                            // gets 4.
                            musicEntity.setNumber(observableList.size() + 1);
                            //实例化ViewModel
                            MineMusicDetailItemViewModel itemViewModel = new MineMusicDetailItemViewModel(MineMusicDetailViewModel.this, musicEntity);
                            //添加到集合当中
                            observableList.add(itemViewModel);
                        }
                    }
                    if (onNetSuccessCallBack != null) {
                        onNetSuccessCallBack.callBack("");
                    }
                    // The second argument says more items remain: totalItem 25 with 10 rows loaded
                    // gives true; a null payload counts as 0.
                    onRefreshLayoutListener.onLayoutStatusListener(isRefresh, (entity == null ? 0 : entity.getTotalItem()) > observableList.size());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                if (!isRefresh) {
                    currentPage = currentPage - 1;
                }
                // A failure always reports that more remain.
                onRefreshLayoutListener.onLayoutStatusListener(isRefresh, true);
            }
        });

    }

    /**
     * After the server confirms, removes the first row whose id string equals musicId. Code 227 is
     * posted with tableId and the sheet binding refreshed only when such a row exists; renumbering
     * runs either way.
     */
    public void removeMusicFromTable(String musicId, String tableId) {
        IWuApplication.getIns().getMusicService().removeMusicFromTable(musicId, tableId).subscribe(new BaseObserver<BaseEntity<List<String>>>() {
            @Override
            protected void onSuccess(BaseEntity<List<String>> listBaseEntity) {
                if (listBaseEntity.getCode() == 200) {
                    for (int i = 0; i < observableList.size(); i++) {
                        MineMusicDetailItemViewModel itemViewModel = observableList.get(i);
                        MusicEntity musicEntity = itemViewModel.observableField.get();
                        if (musicEntity.getId().toString().equals(musicId)) {
                            RxBus.getDefault().post(new EventCenter<>(227, tableId));
                            observableSheet.get().setMusicNumber(observableSheet.get().getMusicNumber());
                            observableSheet.notifyChange();
                            // Breaking right after the removal stops the loop from running over
                            // the shifted rows.
                            observableList.remove(observableList.get(i));
                            break;
                        }
                    }
                    initNum();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {

            }
        });
    }

    /**
     * Renumbers rows 1 to n in list order, so gaps left by a removal close up.
     */
    public void initNum() {
        int number = 0;
        for (int i = 0; i < observableList.size(); i++) {
            MineMusicDetailItemViewModel itemViewModel = observableList.get(i);
            MusicEntity musicEntity = itemViewModel.observableField.get();
            number++;
            musicEntity.setNumber(number);
            itemViewModel.observableField.notifyChange();
        }
    }

    public void initRxListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    /**
     * Forwards every EventCenter on RxBus to onRxBusListener while one is set; removeRxBus
     * detaches the subscription.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter data) throws Exception {
                        if (onRxBusListener != null)
                            onRxBusListener.onRxBusListener(data);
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
