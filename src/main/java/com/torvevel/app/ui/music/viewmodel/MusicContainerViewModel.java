/*
 * Backs the music container screen. It holds the current track and the playback speed as bindable
 * fields and wraps music service requests: musicCollection, plus creating, renaming, deleting and
 * adding to the user's sheets. Each request reports through an OnNetSuccessCallBack only on a 200
 * code, and several also post EventCenter codes so that other subscribers learn of the change.
 * insertMusicTable chains into addMusicToTable and getUsersMusicTable, so one call can fire the
 * same callback more than once with different payload types. Bus events reach onRxBusListener only
 * between registerRxBus and removeRxBus.
 */
package com.torvevel.app.ui.music.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.music.entity.MusicEntity;
import com.torvevel.app.ui.music.entity.SheetEntity;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class MusicContainerViewModel extends BaseViewModel {
    public ObservableField<MusicEntity> musicEntity = new ObservableField<>();
    /**
     * Starts at 1.0f, and no method in this class writes it.
     */
    public ObservableField<Float> musicSpeed = new ObservableField<>(1.0f);
    public OnRxBusListener onRxBusListener;
    private Disposable mSubscription;
    public MusicContainerViewModel(Application application) {
        super(application);
    }

    public void musicCollection(Long userId, Long musicId,Long musicTableId,OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getMusicService().musicCollection(userId, musicId,musicTableId)
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> stringBaseEntity) {
                        if (stringBaseEntity.getCode() == 200) {
                            // The callback receives a fixed message string, not the server's data.
                            onNetSuccessCallBack.callBack("收藏成功");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }
    public void addMusicToTable(Long userId,String musicId,Long musicTableId, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getMusicService().addMusicToTable(userId,musicId,musicTableId)
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> stringBaseEntity) {
                        if (stringBaseEntity.getCode() == 200) {
                            // Event code 229 carries the target table id. It is posted before the
                            // caller's callback runs.
                            RxBus.getDefault().post(new EventCenter<Long>(229,musicTableId));
                            onNetSuccessCallBack.callBack("添加歌单成功");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }
    public BindingCommand weCat = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public void getUsersMusicTable(Long userId,OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getMusicService().getUsersMusicTable(userId)
                .subscribe(new BaseObserver<BaseEntity<List<SheetEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<SheetEntity>> listBaseEntity) {
                        if (listBaseEntity.getCode() == 200) {
                            // Unlike the other requests here, this one accepts a null callback.
                            // The fetched list is not stored in this view model, so the callback
                            // is its only output.
                            if(onNetSuccessCallBack!=null){
                                onNetSuccessCallBack.callBack(listBaseEntity.getData());
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }
    /**
     * When addMusic is true, the new sheet is created and musicId is then added to it. When it is
     * false, the created SheetEntity itself goes to the callback.
     */
    public void insertMusicTable(boolean addMusic,Long userId,String tableName,String musicId,OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getMusicService().insertMusicTable(userId,tableName)
                .subscribe(new BaseObserver<BaseEntity<SheetEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<SheetEntity> sheetEntityBaseEntity) {
                        if (sheetEntityBaseEntity.getCode() == 200) {
                            if(addMusic){
                                // The id of the newly created sheet feeds the second request, so a
                                // response with null data throws here.
                                addMusicToTable(userId,musicId,sheetEntityBaseEntity.getData().getId(),onNetSuccessCallBack);
                            } else {
                                onNetSuccessCallBack.callBack(sheetEntityBaseEntity.getData());
                            }
                            // Code 228 is posted as soon as the sheet exists, without waiting for
                            // the add or list requests started around it.
                            RxBus.getDefault().post(new EventCenter<String>(228));
                            // The same callback also receives the refreshed List<SheetEntity>.
                            // Callers therefore get a SheetEntity followed by a list, or, with
                            // addMusic, a String and a list in whichever order the two responses
                            // arrive.
                            getUsersMusicTable(userId,onNetSuccessCallBack);
                        }
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }
    public void updateMusicTable(Long userId,String tableName,Long tableId,OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getMusicService().updateMusicTable(userId,tableName,tableId)
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> stringBaseEntity) {
                        if (stringBaseEntity.getCode() == 200) {
                            // The response data is only a String, so the callback gets back the id
                            // and name that were sent, both as strings. tableId + "" turns a null
                            // id into the text "null".
                            Map<String, String> map = new HashMap<>();
                            map.put("id", tableId + "");
                            map.put("name", tableName);
                            onNetSuccessCallBack.callBack(map);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }
    public void deleteMusicTable(Long userId,Long tableId,OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getMusicService().deleteMusicTable(userId,tableId)
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> stringBaseEntity) {
                        if (stringBaseEntity.getCode() == 200) {
                            // Code 160 carries the deleted table id and goes out before either
                            // callback.
                            RxBus.getDefault().post(new EventCenter<Long>(160,tableId));
                            onNetSuccessCallBack.callBack("删除歌单成功");
                            // As in insertMusicTable, the callback fires twice: first with the
                            // fixed message, then later with the refreshed sheet list.
                            getUsersMusicTable(userId,onNetSuccessCallBack);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        // Every EventCenter on the bus is forwarded unfiltered, so the listener
                        // must switch on the event's code itself.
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
        // Only the Disposable stored by the most recent registerRxBus is removed, so register and
        // remove should be called once each, as a pair.
        RxSubscriptions.remove(mSubscription);
    }

}
