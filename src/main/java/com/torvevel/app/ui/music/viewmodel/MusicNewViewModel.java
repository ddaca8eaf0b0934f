/*
 * Drives the newest-music list. getListNew pages music from the service into numbered item view
 * models, and both the click listener and sendTotalMessage turn that list into play events on the
 * bus. Both of those rewrite every row's havePlay and playing flags around one chosen track,
 * notify each row so it redraws, and post an EventerMusicEntity that holds the whole list and the
 * chosen index. observableFieldNum mirrors the row count for the view, and currentPage, shared
 * across calls, records the page last requested. Bus events reach onRxBusListener only between
 * registerRxBus and removeRxBus.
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
import com.torvevel.app.ui.music.itemmodel.MusicNewItemViewModel;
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
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MusicNewViewModel extends BaseViewModel {
    public ObservableField<Integer> observableFieldNum = new ObservableField<Integer>(0);
    public ObservableList<MusicNewItemViewModel> observableList = new ObservableArrayList<>();
    public ObservableField<MusicEntity> musicEntityObservableField = new ObservableField<>();
    public OnRxBusListener onRxBusListener;
    private Disposable mSubscription;
    public MusicNewViewModel(Application application) {
        super(application);
    }
    public void sendTotalMessage(){
        EventerMusicEntity entity=new EventerMusicEntity();
        List<MusicEntity> entities=new ArrayList<>();
        entity.setName("最新音乐列表");
            // Always starts from index 0. The first row becomes the played and playing track and
            // every other row is reset. On an empty list the event is still posted, with no track
            // and an empty list.
            for(int i=0;i<observableList.size();i++){
                MusicNewItemViewModel itemViewModel=observableList.get(i);
                // The row's own entity is changed in place, so the flags set here are the ones the
                // row shows after notifyChange.
                MusicEntity musicEntity=itemViewModel.observableField.get();
                if(i==0){
                    entity.setMusicEntity(musicEntity);
                    entity.setPlayIndex(i);
                    musicEntity.setHavePlay(true);
                    musicEntity.setPlaying(true);
                } else {
                    musicEntity.setHavePlay(false);
                    musicEntity.setPlaying(false);
                }
                entities.add(musicEntity);
                itemViewModel.observableField.notifyChange();
            }
            entity.setMusicEntities(entities);
            RxBus.getDefault().post(new EventCenter<>(135,entity));
    }
    public void getListNew(boolean isRefreh, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Saved so that a failed request can roll back the page counter.
        final int previousPage = currentPage;
        int page = 1;
        // A refresh always requests page 1. Load-more asks for the page after currentPage, so a
        // currentPage of 2 requests page 3.
        if (!isRefreh) {
            page = currentPage + 1;
            currentPage = page;
        }
        currentPage=page;
        IWuApplication.getIns().getMusicService().listNewMusic(page, 10000)
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<MusicEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<MusicEntity>> listBaseEntity) {
                        if (listBaseEntity.getCode() == 200) {
                            BaseArrayEntity baseArrayEntity = listBaseEntity.getData();
                            if (isRefreh) {
                                // Clearing only on refresh lets load-more append to the rows
                                // already shown.
                                observableList.clear();
                                if (baseArrayEntity != null) {
                                    // Only on refresh, code 138 carries the page's raw list. It is
                                    // sent before the entities are numbered below, but those are
                                    // the same objects, so the listeners' references see the
                                    // numbers afterwards.
                                    RxBus.getDefault().post(new EventCenter<List<MusicEntity>>(138, baseArrayEntity.getList()));
                                }
                            }
                            // Numbers continue from the current row count. With 20 rows shown, a
                            // page of 3 gets 21, 22 and 23. After a refresh, numbering starts at
                            // 1.
                            int firstNumber = observableList.size();
                            if (baseArrayEntity != null && baseArrayEntity.getList() != null) {
                                if (baseArrayEntity.getList().size() > 0) {
                                    for (int i = 0; i < baseArrayEntity.getList().size(); i++) {
                                        // baseArrayEntity is a raw BaseArrayEntity, so getList()
                                        // is untyped and each element must be cast.
                                        MusicEntity musicEntity = (MusicEntity) baseArrayEntity.getList().get(i);
                                        musicEntity.setNumber(firstNumber+i+1);
                                        observableList.add(new MusicNewItemViewModel(MusicNewViewModel.this, musicEntity));
                                    }
                                }
                            }
                            observableFieldNum.set(observableList.size());
                            // ObservableField.set skips notification when the very same value
                            // object is stored again, so the explicit notifyChange makes sure the
                            // count view refreshes.
                            observableFieldNum.notifyChange();
                            // The callback may be null here and only signals completion with an
                            // empty string. onRefreshLayoutListener, by contrast, must be
                            // non-null.
                            if(onNetSuccessCallBack!=null){
                                onNetSuccessCallBack.callBack("");
                            }
                            boolean loadMore;
                            // A null page counts as zero total items, which turns load-more off.
                            int totalItem = baseArrayEntity == null ? 0 : baseArrayEntity.getTotalItem();
                            // Load-more stays on only while totalItem exceeds the rows held. A
                            // total of 25 with 20 rows gives true, and a total of 20 gives false.
                            if (totalItem <= observableList.size()) {
                                loadMore = false;
                            } else {
                                loadMore = true;
                            }
                            onRefreshLayoutListener.onLayoutStatusListener(isRefreh, loadMore);
                        }
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Restores the page counter and reports loadMore as true, so the next
                        // load-more requests the same page again.
                        currentPage = previousPage;
                        onRefreshLayoutListener.onLayoutStatusListener(isRefreh, true);
                    }
                });
    }
    OnItemListener listener=new OnItemListener() {
        @Override
        public void onItemClick(Object obj) {
            MusicEntity musicEntity=(MusicEntity)obj;
            EventerMusicEntity eventerMusicEntity=new EventerMusicEntity();
            List<MusicEntity> musicEntities=new ArrayList<>();
            eventerMusicEntity.setMusicEntity(musicEntity);
            eventerMusicEntity.setName("最新音乐列表");
            for(int i=0;i<observableList.size();i++){
                MusicNewItemViewModel musicNewItemViewModel=observableList.get(i);
                MusicEntity itemEntity=musicNewItemViewModel.observableField.get();
                // Comparing the string forms matches ids by value. Using == on two boxed Longs
                // would compare object references instead.
                if(musicEntity.getId().toString().equals(itemEntity.getId().toString())){
                    eventerMusicEntity.setPlayIndex(i);
                    itemEntity.setHavePlay(true);
                    // Clicking the row that matches flips its playing flag. Every other row is
                    // reset to not played and not playing.
                    if(itemEntity.isPlaying()){
                        itemEntity.setPlaying(false);
                    } else {
                        itemEntity.setPlaying(true);
                    }
                } else {
                    itemEntity.setHavePlay(false);
                    itemEntity.setPlaying(false);
                }
                musicEntities.add(itemEntity);
                musicNewItemViewModel.observableField.notifyChange();
            }
            eventerMusicEntity.setMusicEntities(musicEntities);
            // This reads the clicked object, which reflects the flip above only if it is the same
            // instance as the matching row's entity. If it is playing now, code 219 sends just
            // that track. Otherwise code 137 sends the full list with its index.
            if(musicEntity.isPlaying()){
                RxBus.getDefault().post(new EventCenter<>(219, musicEntity));
            } else {
                RxBus.getDefault().post(new EventCenter<>(137, eventerMusicEntity));
            }
        }
    };
    /**
     * Each row gets its item view model plus the shared click listener as an extra binding
     * variable.
     */
    public ItemBinding<MusicNewItemViewModel> itemBinding = ItemBinding.<MusicNewItemViewModel>of(BR.viewModel, R.layout.item_music_new_view).bindExtra(BR.onItemListener,listener);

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
    public void initRxListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

}
