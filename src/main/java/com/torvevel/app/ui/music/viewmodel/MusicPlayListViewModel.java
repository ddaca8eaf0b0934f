/*
 * Holds the current play queue as item view models, lets the user pick a track from it, and
 * converts between MusicEntity and the music library's Song. The click listener follows the same
 * pattern as the newest-music list: it rewrites every row's play flags around the chosen id and
 * posts either the single track or the whole queue, with its index and currentPlayListName.
 * objectConversion and conversionObject map fields in opposite directions, so a list can go to the
 * player and come back with its names kept. judgeMusic calls playMusicOrNot for a user and a
 * track.
 */
package com.torvevel.app.ui.music.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.music.entity.EventerMusicEntity;
import com.torvevel.app.ui.music.entity.MusicEntity;
import com.torvevel.app.ui.music.itemmodel.MusicPlayListItemViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.lib_music.model.Song;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MusicPlayListViewModel extends BaseViewModel {
    public ObservableList<MusicPlayListItemViewModel> observableList = new ObservableArrayList<>();
    public ObservableField<String> currentPlayListName = new ObservableField<>("");
    public OnRxBusListener onRxBusListener;
    private Disposable mSubscription;
    public MusicPlayListViewModel(Application application) {
        super(application);
    }

    /**
     * Appends to whatever the list already holds, so clear observableList first if the queue
     * should be replaced.
     */
    public void initMusic(List<MusicEntity> musicEntités){
        for (MusicEntity entity : musicEntités){
            observableList.add(new MusicPlayListItemViewModel(this,entity));
        }
    }
    public void judgeMusic(int userId,String musicId){
        // userId passes through its string form to become a long. musicId must be a decimal
        // string, or Long.parseLong throws NumberFormatException before any request is made.
        IWuApplication.getIns().getMusicService().playMusicOrNot(Long.parseLong(""+userId),Long.parseLong(musicId))
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> stringBaseEntity) {
                        stringBaseEntity.getCode();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }
    OnItemListener listener=new OnItemListener() {
        @Override
        public void onItemClick(Object obj) {
            MusicEntity musicEntity=(MusicEntity)obj;
            // needRefresh is cleared on the clicked entity before the event is built, so the
            // posted entity carries false.
            musicEntity.setNeedRefresh(false);
            EventerMusicEntity eventerMusicEntity=new EventerMusicEntity();
            List<MusicEntity> musicEntities=new ArrayList<>();
            eventerMusicEntity.setMusicEntity(musicEntity);
            // The event is named after whatever name the screen stored, which is an empty string
            // by default.
            eventerMusicEntity.setName(currentPlayListName.get());
            for(int i=0;i<observableList.size();i++){
                MusicPlayListItemViewModel musicPlayListItemViewModelNew=observableList.get(i);
                MusicEntity itemEntity=musicPlayListItemViewModelNew.observableField.get();
                // Ids are compared as strings, so they match by value rather than by boxed-object
                // identity.
                if(musicEntity.getId().toString().equals(itemEntity.getId().toString())){
                    eventerMusicEntity.setPlayIndex(i);
                    itemEntity.setHavePlay(true);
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
                musicPlayListItemViewModelNew.observableField.notifyChange();
            }
            eventerMusicEntity.setMusicEntities(musicEntities);
            // The result depends on the toggled flag, which the clicked object shows only if it is
            // the same instance as its row's entity. If it is playing, code 221 sends just that
            // track. Otherwise code 140 sends the whole queue with its index.
            if(musicEntity.isPlaying()){
                RxBus.getDefault().post(new EventCenter<>(221, musicEntity));
            } else {
                RxBus.getDefault().post(new EventCenter<>(140, eventerMusicEntity));
            }
        }
    };
    /**
     * Rows bind their item view model and the shared listener, so every click in the queue goes
     * through listener.
     */
    public ItemBinding<MusicPlayListItemViewModel> itemBinding = ItemBinding.<MusicPlayListItemViewModel>of(BR.viewModel, R.layout.item_music_play_list_view).bindExtra(BR.onItemListener,listener);
    public Song objectConversion(MusicEntity entity){
        Song song=new Song();
        song.setTitle(entity.getName());
        song.setDisplayName(entity.getName());
        // Title, display name and artist all take the entity name, and album holds the banner URI.
        // conversionObject reads the name back from artist and the banner back from album.
        song.setArtist(entity.getName());
        song.setAlbum(entity.getBannerUri());
        song.setPath(entity.getFileUri());
        // Size is always 0.
        song.setSize(0);
        song.setDuration(entity.getDuration());
        // intValue keeps only the low 32 bits, so only ids within int range survive a round trip
        // through conversionObject. For example, id 5 maps to musicId 5.
        song.setMusicId(entity.getId().intValue());
        return song;
    }
    public List<Song> objectConversionList(List<MusicEntity> entities){
        List<Song> newSongged=new ArrayList<>();
        for(MusicEntity entity : entities){
            newSongged.add(objectConversion(entity));
        }
        return newSongged;
    }
    /**
     * Rebuilds only the id, banner, name, file URI, duration and number. The play flags and all
     * other fields keep their MusicEntity defaults.
     */
    public MusicEntity conversionObject(Song song,int index){
        MusicEntity entity=new MusicEntity();
        entity.setId((long)song.getMusicId());
        entity.setBannerUri(song.getAlbum());
        entity.setName(song.getArtist());
        entity.setFileUri(song.getPath());
        entity.setDuration(song.getDuration());
        // The number is 1-based from the list position, so index 0 becomes 1.
        entity.setNumber(index+1);
        return entity;
    }
    public List<MusicEntity> conversionObjectList(List<Song> entities){
        List<MusicEntity> newSongged=new ArrayList<>();
        for(int i=0;i<entities.size();i++){
            Song song=entities.get(i);
            newSongged.add(conversionObject(song,i));
        }
        return newSongged;
    }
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
