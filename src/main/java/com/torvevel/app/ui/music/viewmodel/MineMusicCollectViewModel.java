/*
 * Backs a grouped list of collected music. Songs fetched from the server are grouped by music type
 * into map, and observableList gets a title row followed by that type's song rows. Row clicks
 * toggle play state across song rows and post a play event on RxBus. Single and batch removal call
 * the server, then update map, header totals and rows together, and initNum renumbers songs within
 * each group. map and observableList must stay in step, since removal works out row positions from
 * the group sizes held in map.
 */
package com.torvevel.app.ui.music.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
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
import com.torvevel.app.ui.music.itemmodel.MineMusicCollectItemViewModel;
import com.torvevel.app.ui.music.itemmodel.MineMusicTitleCollectItemViewModel;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MineMusicCollectViewModel extends BaseViewModel {
    /**
     * Flat row list mixing MineMusicTitleCollectItemViewModel headers and
     * MineMusicCollectItemViewModel songs; each header is directly followed by its group's songs,
     * an order that the index arithmetic in the removal methods depends on.
     */
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Bus subscription created in registerRxBus and dropped from RxSubscriptions in removeRxBus.
     */
    private Disposable mSubscription;
    //RxBus的监听
    public OnRxBusListener onRxBusListener;
    /**
     * Click handler bound to every song row through onItemBind; it marks the clicked song as
     * played, toggles its playing flag, clears the flags on every other song row and posts the
     * result on RxBus.
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object object) {
            MusicEntity musicEntity = (MusicEntity) object;
            if (map != null) {
                // The clicked song's whole group, in server order, becomes the play queue; it is
                // null if the type has no entry in map.
                List<MusicEntity> musicEntities = map.get(musicEntity.getMusicTypeId());
                EventerMusicEntity entity = new EventerMusicEntity();
                entity.setMusicEntity(musicEntity);
                entity.setName(musicEntity.getMusicTypeName());
                // number counts song rows since the last header, giving the clicked song's 0-based
                // position inside its group: for header, A, B, clicking B yields 1, which matches
                // B's index in the group list from map.
                int number = -1;
                for (int i = 0; i < observableList.size(); i++) {
                    MultiItemViewModel viewModel = observableList.get(i);
                    if (!(viewModel instanceof MineMusicCollectItemViewModel)) {
                        // A header starts a new group, so the count restarts.
                        number = -1;
                    } else {
                        MineMusicCollectItemViewModel model = (MineMusicCollectItemViewModel) viewModel;
                        MusicEntity musicEntitys = model.observableField.get();

                        number++;
                        // Ids are compared as strings so equal values held in distinct Long
                        // objects still match.
                        if (musicEntity.getId().toString().equals(musicEntitys.getId().toString())) {
                            entity.setPlayIndex(number);
                            musicEntitys.setHavePlay(true);
                            // A second click on the playing song pauses it; a click on any other
                            // song starts it.
                            if (musicEntitys.isPlaying()) {
                                musicEntitys.setPlaying(false);
                            } else {
                                musicEntitys.setPlaying(true);
                            }
                        } else {
                            // Song rows in every group lose their play marks, so at most one row
                            // shows as played.
                            musicEntitys.setHavePlay(false);
                            musicEntitys.setPlaying(false);
                        }
                        // notifyChange is needed because the flags were changed on the held object
                        // rather than by setting the field.
                        model.observableField.notifyChange();
                    }
                }
                entity.setMusicEntities(musicEntities);
                // Read after the loop, so when the clicked object is the row's entity it sees the
                // toggled flag: playing posts code 219 with the song alone, otherwise code 140
                // with the queue, name and index.
                if (musicEntity.isPlaying()) {
                    RxBus.getDefault().post(new EventCenter<>(219, musicEntity));
                } else {
                    RxBus.getDefault().post(new EventCenter<>(140, entity));
                }
            }
        }
    };
    //给RecyclerView的条目绑定布局
    public OnItemBind<MultiItemViewModel> onItemBind = new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // Header rows get the title layout only; every other row gets the song layout plus the
            // click listener, so only songs react to clicks.
            if (item instanceof MineMusicTitleCollectItemViewModel) {
                itemBinding.set(BR.mineMusicTitleCollectItemViewModel, R.layout.item_mine_music_title_collect);
            } else {
                itemBinding.set(BR.mineMusicCollectItemViewModel, R.layout.item_mine_music_collect).bindExtra(BR.onItemListener, listener);
            }
        }
    };

    public MineMusicCollectViewModel(Application application) {
        super(application);
    }

    /**
     * Songs grouped by music type id, each list in server order; filled by getListNew and trimmed
     * by operatorMap after removals.
     */
    Map<Long, List<MusicEntity>> map = new HashMap<>();

    /**
     * Loads collected songs, optionally for one musicTypeId, using the inherited currentPage with
     * a page size of 10000, then groups them and appends header and song rows to observableList.
     */
    public void getListNew(Long musicTypeId, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getMusicService().listMyCollectionMusic(musicTypeId, currentPage, 10000).subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<MusicEntity>>>() {
            @Override
            protected void onSuccess(BaseEntity<BaseArrayEntity<MusicEntity>> listBaseEntity) {
                // Only code 200 is handled; any other code and any failure leave map and rows
                // unchanged and skip the callback.
                if (listBaseEntity.getCode() == 200) {
                    BaseArrayEntity<MusicEntity> entity = listBaseEntity.getData();
                    // An empty or missing list leaves map untouched but still fires the callback.
                    if (entity != null && entity.getList() != null && entity.getList().size() > 0) {
                        map.clear();
                        for (int i = 0; i < entity.getList().size(); i++) {
                            MusicEntity musicEntity = entity.getList().get(i);
                            List<MusicEntity> musicEntities = new ArrayList<>();
                            // Reuses the type's existing list so songs of one type gather in
                            // arrival order; types 3, 5, 3 give map {3:[first, third],
                            // 5:[second]}.
                            if (map.get(musicEntity.getMusicTypeId()) != null && map.get(musicEntity.getMusicTypeId()).size() != 0) {
                                musicEntities = map.get(musicEntity.getMusicTypeId());
                            }
                            musicEntities.add(musicEntity);
                            map.put(musicEntity.getMusicTypeId(), musicEntities);
                        }
                        // Groups come out in HashMap iteration order, not in the order the server
                        // returned them.
                        for (Map.Entry<Long, List<MusicEntity>> longnListEntry : map.entrySet()) {
                            if (longnListEntry.getValue() != null && longnListEntry.getValue().size() > 0) {
                                for (int i = 0; i < longnListEntry.getValue().size(); i++) {
                                    MusicEntity musicEntity = longnListEntry.getValue().get(i);
                                    // Before the first song of a group a header is inserted
                                    // carrying the type's id, name and song count.
                                    if (i == 0) {
                                        MusicEntity titleEntity = new MusicEntity();
                                        titleEntity.setMusicTypeId(musicEntity.getMusicTypeId());
                                        titleEntity.setMusicTypeName(musicEntity.getMusicTypeName());
                                        titleEntity.setMusicTotal(longnListEntry.getValue().size());
                                        //实例化ViewModel
                                        MineMusicTitleCollectItemViewModel itemViewModel = new MineMusicTitleCollectItemViewModel(MineMusicCollectViewModel.this, titleEntity);
                                        //添加到集合当中
                                        observableList.add(itemViewModel);
                                    }
                                    // Numbers restart at 1 in each group.
                                    musicEntity.setNumber(i + 1);
                                    //实例化ViewModel
                                    MineMusicCollectItemViewModel itemViewModel = new MineMusicCollectItemViewModel(MineMusicCollectViewModel.this, musicEntity);
                                    //添加到集合当中
                                    observableList.add(itemViewModel);
                                }
                            }
                        }
                    }
                    if (onNetSuccessCallBack != null) {
                        onNetSuccessCallBack.callBack("");
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {

            }
        });
    }

    /**
     * Removes one song from the collection on the server, then removes its row. The header goes
     * too when the song was the group's last one; otherwise the header total is decremented. An
     * empty musicTableId returns at once, and a non-numeric one makes Long.parseLong throw before
     * any request.
     */
    public void removeSingleMusicCollect(String musicTableId, MusicEntity musicEntity) {
        if (TextUtils.isEmpty(musicTableId)) {
            return;
        }
        List<Integer> listIndex = new ArrayList<>();
        IWuApplication.getIns().getMusicService().removeMusicCollection(musicEntity.getId().toString(), Long.parseLong(musicTableId)).subscribe(new BaseObserver<BaseEntity<String>>() {
            @Override
            protected void onSuccess(BaseEntity<String> stringBaseEntity) {
                if (stringBaseEntity.getCode() == 200) {
                    int currentIndex = -1;
                    int titleIndex = -1;
                    // Scans song rows for the removed id; header rows are skipped.
                    for (int i = 0; i < observableList.size(); i++) {
                        if (observableList.get(i) instanceof MineMusicTitleCollectItemViewModel) {
                            continue;
                        } else {
                            MineMusicCollectItemViewModel itemViewModel = (MineMusicCollectItemViewModel) observableList.get(i);
                            MusicEntity musicEntitys = itemViewModel.observableField.get();
                            if (musicEntitys.getId() != null && musicEntity.getId().intValue() == musicEntitys.getId().intValue()) {
                                currentIndex = i;
                                listIndex.add(currentIndex);
                                // A group of one loses its header too, which is the row just
                                // above; it is queued after the song so removing the song first
                                // leaves the header's index unchanged.
                                if (map.get(musicEntity.getMusicTypeId()) != null && map.get(musicEntity.getMusicTypeId()).size() == 1) {
                                    listIndex.add(currentIndex - 1);
                                } else if (map.get(musicEntity.getMusicTypeId()) != null) {
                                    // Otherwise the song's position m in its group places the
                                    // header m+1 rows up: with the header at 4 and songs at 5, 6,
                                    // 7, removing the song at 7 (m=2) gives 7-2-1=4.
                                    List<MusicEntity> musicEntities = map.get(musicEntity.getMusicTypeId());
                                    for (int m = 0; m < musicEntities.size(); m++) {
                                        if (musicEntities.get(m).getId().intValue() == musicEntity.getId().intValue()) {
                                            titleIndex = currentIndex - m - 1;
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                    // map is updated only after the group size was read above, since that size
                    // decides whether the header goes.
                    operatorMap(musicEntity);
                    // Song index comes first and header second; the header lies above the song, so
                    // each removal leaves the next stored index valid.
                    for (Integer integer : listIndex) {
                        observableList.remove(observableList.get(integer));
                    }
                    // The header sits above the removed song, so titleIndex still points at it
                    // after that removal.
                    if (titleIndex > -1) {
                        MineMusicTitleCollectItemViewModel itemViewModel = (MineMusicTitleCollectItemViewModel) observableList.get(titleIndex);
                        itemViewModel.observableField.get().setMusicTotal(itemViewModel.observableField.get().getMusicTotal() - 1);
                        itemViewModel.observableField.notifyChange();
                    }
                    //移除单个之后，目录的最后一个名字也需要进行顺序更改
                    initNum();
                }

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {

            }
        });
    }

    /**
     * Drops musicEntity from its type's list in map by id, or removes the whole key when the list
     * holds a single song; with no list for the type nothing changes. A single-song list is
     * removed without checking the id.
     */
    public void operatorMap(MusicEntity musicEntity) {
        List<MusicEntity> entities = map.get(musicEntity.getMusicTypeId());
        if (entities != null) {
            if (entities.size() != 1) {
                for (int i = 0; i < entities.size(); i++) {
                    if (entities.get(i).getId().intValue() == musicEntity.getId().intValue()) {
                        entities.remove(entities.get(i));
                        break;
                    }
                }
                map.put(musicEntity.getMusicTypeId(), entities);
            } else {
                map.remove(musicEntity.getMusicTypeId());
            }
        }
    }

    /**
     * Renumbers song rows from 1 after every header so numbering stays continuous after removals:
     * header, A, B, header, C gives 1, 2, 1.
     */
    public void initNum() {
        int number = 0;
        for (int i = 0; i < observableList.size(); i++) {
            if (observableList.get(i) instanceof MineMusicTitleCollectItemViewModel) {
                number = 0;
            } else {
                MineMusicCollectItemViewModel itemViewModel = (MineMusicCollectItemViewModel) observableList.get(i);
                MusicEntity musicEntity = itemViewModel.observableField.get();
                number++;
                musicEntity.setNumber(number);
                itemViewModel.observableField.notifyChange();
            }
        }
    }

    /**
     * Batch removal of every checked song row: collects their ids and indices, sends one request,
     * then updates map, headers and rows. An empty musicTableId returns at once; with no checked
     * row a toast is shown and no request is sent.
     */
    public void removeMusicCollect(String musicTableId) {
        if (TextUtils.isEmpty(musicTableId)) {
            return;
        }
        List<Integer> listIndex = new ArrayList<>();
        String ids = "";
        for (int i = 0; i < observableList.size(); i++) {
            if (observableList.get(i) instanceof MineMusicCollectItemViewModel) {
                MineMusicCollectItemViewModel itemViewModel = (MineMusicCollectItemViewModel) observableList.get(i);
                MusicEntity musicEntity = itemViewModel.observableField.get();
                if (musicEntity.isCheck()) {
                    // Builds a comma-separated id string: checked ids 12 and 15 give "12" and then
                    // "12,15".
                    ids = ids + (TextUtils.isEmpty(ids) ? "" : ",") + musicEntity.getId();
                    listIndex.add(i);
                }
            }
        }
        if (listIndex.size() == 0) {
            ToastUtils.showShort("请选择要删除的数据");
            return;
        }
        // Counts checked songs per music type so each header can be updated or removed afterwards.
        Map<Long, Integer> idMap = new HashMap<>();
        for (Integer integer : listIndex) {
            MineMusicCollectItemViewModel itemViewModel = (MineMusicCollectItemViewModel) observableList.get(integer);
            if (idMap.get(itemViewModel.observableField.get().getMusicTypeId()) != null && idMap.get(itemViewModel.observableField.get().getMusicTypeId()) != 0) {
                idMap.put(itemViewModel.observableField.get().getMusicTypeId(), idMap.get(itemViewModel.observableField.get().getMusicTypeId()) + 1);
            } else {
                idMap.put(itemViewModel.observableField.get().getMusicTypeId(), 1);
            }
        }
        // The reply handler reuses the indices stored in listIndex, so they only match the
        // intended rows if observableList is unchanged between request and reply.
        IWuApplication.getIns().getMusicService().removeMusicCollection(ids, Long.parseLong(musicTableId)).subscribe(new BaseObserver<BaseEntity<String>>() {
            @Override
            protected void onSuccess(BaseEntity<String> stringBaseEntity) {
                if (stringBaseEntity.getCode() == 200) {
                    // map is updated first, while the rows are still at their stored indices.
                    for (Integer integer : listIndex) {
                        MineMusicCollectItemViewModel itemViewModel = (MineMusicCollectItemViewModel) observableList.get(integer);
                        MusicEntity musicEntitys = itemViewModel.observableField.get();
                        operatorMap(musicEntitys);
                    }
                    for (int i = 0; i < observableList.size(); i++) {
                        if (observableList.get(i) instanceof MineMusicTitleCollectItemViewModel) {
                            MineMusicTitleCollectItemViewModel itemViewModel = (MineMusicTitleCollectItemViewModel) observableList.get(i);
                            MusicEntity titleMusicEntity = itemViewModel.observableField.get();
                            for (Map.Entry<Long, Integer> entry : idMap.entrySet()) {
                                if (entry.getKey() != null && entry.getKey().equals(titleMusicEntity.getMusicTypeId())) {
                                    // When every song in the group was selected, the header is
                                    // queued for removal as well; otherwise its total drops by the
                                    // count, e.g. 5 minus 2 gives 3.
                                    if (entry.getValue().equals(itemViewModel.observableField.get().getMusicTotal())) {
                                        listIndex.add(i);
                                    } else {
                                        itemViewModel.observableField.get().setMusicTotal(itemViewModel.observableField.get().getMusicTotal() - entry.getValue());
                                        itemViewModel.observableField.notifyChange();
                                    }
                                }
                            }
                        }
                    }
                    // sort indices in descending order so removals don't shift the remaining ones
                    Collections.sort(listIndex, new Comparator<Integer>() {
                        // Returns -1 when i is larger, so larger indices sort first: [5, 2, 7]
                        // becomes [7, 5, 2].
                        @Override
                        public int compare(Integer i, Integer j) {
                            if (i == j)
                                return 0;
                            if (i - j > 0)
                                return -1;
                            return 1;
                        }
                    });
                    for (Integer integer : listIndex) {
                        observableList.remove(observableList.get(integer));
                    }
                    //移除单个之后，目录的最后一个名字也需要进行顺序更改
                    initNum();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {

            }
        });
    }

    /**
     * Sets the expand flag on every song row of musicTypeId and refreshes it; header rows are left
     * alone, and a null id matches no row.
     */
    public void expandStatus(boolean isExpand, Long musicTypeId) {
        for (int i = 0; i < observableList.size(); i++) {
            if (observableList.get(i) instanceof MineMusicTitleCollectItemViewModel) {
            } else {
                if (observableList.get(i) instanceof MineMusicCollectItemViewModel) {
                    MineMusicCollectItemViewModel itemViewModel = (MineMusicCollectItemViewModel) observableList.get(i);
                    if (musicTypeId != null && musicTypeId.equals(itemViewModel.observableField.get().getMusicTypeId())) {
                        itemViewModel.observableField.get().setExpand(isExpand);
                        itemViewModel.observableField.notifyChange();
                    }
                }
            }
        }
    }

    /**
     * The listener can be set before or after registerRxBus, since it is read on each event.
     */
    public void initRxListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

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
