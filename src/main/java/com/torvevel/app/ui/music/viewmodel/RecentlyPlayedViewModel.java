/*
 * Holds the recently played music list for a data-bound screen and turns row taps into player
 * events on the app-wide RxBus. getListNew loads the user's played tracks from the music service
 * into observableList, wrapping each MusicEntity in a row view model and numbering it. The two
 * removal methods call the service and, on a 200 code, drop rows; they then renumber the remaining
 * rows through initNum. Row clicks walk observableList to mark the tapped track and clear the
 * others, then post event code 219 or 140. registerRxBus forwards EventCenter posts to the
 * listener set by initRxListener, and removeRxBus drops that subscription.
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
import com.torvevel.app.ui.music.itemmodel.RecentlyPlayedItemViewModel;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RecentlyPlayedViewModel extends BaseViewModel {
    public RecentlyPlayedViewModel(Application application) {
        super(application);
    }

    public ObservableList<RecentlyPlayedItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each row gets this listener through the extra binding below; the clicked item is cast to
     * MusicEntity without a type check.
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object item) {
            MusicEntity entity  = (MusicEntity) item;
            EventerMusicEntity mEntity= new EventerMusicEntity();
            List<MusicEntity> entities= new ArrayList<>();

            mEntity.setMusicEntity(entity);
            mEntity.setName("最近播放");
            //设置播放的位置
            for (int i = 0; i < observableList.size(); i++) {
                RecentlyPlayedItemViewModel itemViewModel = observableList.get(i);
                MusicEntity ent = itemViewModel.observableField.get();

                if (entity.getId().toString().equals(ent.getId().toString())){
                    mEntity.setPlayIndex(i);
                    ent.setHavePlay(true);
                    if (ent.isPlaying()){
                        ent.setPlaying(false);
                    }else {
                        ent.setPlaying(true);
                    }
                }else {
                    ent.setHavePlay(false);
                    ent.setPlaying(false);
                }
                entities.add(ent);
                // The entity was changed in place, which the ObservableField does not detect by
                // itself, so the row is told to rebind.
                itemViewModel.observableField.notifyChange();
            }
            mEntity.setMusicEntities(entities);

            //再次点击 切换暂停与播放
            if (entity.isPlaying()) {
                RxBus.getDefault().post(new EventCenter<MusicEntity>(219, entity));
            } else {
                RxBus.getDefault().post(new EventCenter<EventerMusicEntity>(140, mEntity));
            }
        }
    };
    /**
     * Rows bind with BR.viewModel and get the click listener as extra BR.onItemListener. Both must
     * match the ids declared by the row layout.
     */
    public ItemBinding<RecentlyPlayedItemViewModel> itemBinding = ItemBinding.<RecentlyPlayedItemViewModel>of(BR.viewModel, R.layout.item_music_recently_play_view)
            .bindExtra(BR.onItemListener, listener);

    /**
     * The bound action has an empty body, so invoking this command has no effect.
     */
    public BindingCommand weCat = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * Refresh resets to page 1; otherwise the page counter moves before the request and is moved
     * back if the load fails.
     */
    public void getListNew(String userId, boolean refresh, OnRefreshLayoutListener layoutListener, OnNetSuccessCallBack netSuccessCallBack) {
        // An empty id returns before currentPage moves; any other id must parse as a long or
        // Long.parseLong throws.
        if (TextUtils.isEmpty(userId)) return;
        if (refresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        // The request always asks for a page size of 10000 at the current page number.
        IWuApplication.getIns().getMusicService().listUserPlayedMusic(Long.parseLong(userId), Integer.parseInt("" + currentPage), Integer.parseInt("" + 10000))
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<MusicEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<MusicEntity>> baseArrayEntityBaseEntity) {
                        if (baseArrayEntityBaseEntity.getCode() == 200) {
                            BaseArrayEntity<MusicEntity> entity = baseArrayEntityBaseEntity.getData();
                            // Clearing waits for a 200 response, so a refresh that fails or
                            // returns another code keeps the old rows on screen.
                            if (refresh) observableList.clear();
                            if (entity != null && entity.getList() != null && entity.getList().size() > 0) {
                                for (int i = 0; i < entity.getList().size(); i++) {
                                    MusicEntity item = entity.getList().get(i);
                                    // Numbers come from the index within this response, starting
                                    // at 1.
                                    item.setNumber(i + 1);
                                    observableList.add(new RecentlyPlayedItemViewModel(RecentlyPlayedViewModel.this, item));
                                }
                            }
                            if (netSuccessCallBack != null)
                                netSuccessCallBack.callBack("");
                            //是否还有更多数据
                            layoutListener.onLayoutStatusListener(refresh, (entity == null ? 0 : entity.getTotalItem()) > observableList.size());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Undoing the increment makes the next load-more ask for the same page
                        // again. On failure a load-more reports that more data remains, while a
                        // refresh reports none.
                        if (!refresh) currentPage--;
                        layoutListener.onLayoutStatusListener(refresh, !refresh);
                    }
                });
    }
    /**
     * 删除单条播放记录
     */
    public void removeSingleMusicHistory(String userId, MusicEntity entity) {
        if (TextUtils.isEmpty(userId)) return;
        // The id is sent as a string here, but rows are matched below by intValue.
        IWuApplication.getIns().getMusicService().removeMusicHistory("" + entity.getId(), Long.parseLong(userId))
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> stringBaseEntity) {
                        if (stringBaseEntity.getCode() == 200) {
                            //删除数据
                            for (int i = 0; i < observableList.size(); i++) {
                                RecentlyPlayedItemViewModel item = observableList.get(i);
                                // Only the first row with that id is removed. initNum runs after
                                // every successful response, even when the code is not 200.
                                if (item.observableField.get().getId().intValue() == entity.getId().intValue()) {
                                    observableList.remove(item);
                                    break;
                                }
                            }
                        }
                        initNum();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                    }
                });
    }

    //更新索引
    public void initNum() {
        // Renumbers rows 1..n in list order and rebinds each one; after removing row 2 of 4, the
        // remaining rows read 1, 2, 3.
        int currNum = 0;
        for (int i = 0; i < observableList.size(); i++) {
            RecentlyPlayedItemViewModel item = observableList.get(i);
            MusicEntity entity = item.observableField.get();
            entity.setNumber(currNum + 1);
            item.observableField.notifyChange();
            currNum += 1;
        }
    }

    public void removeMusicHistory(String userId) {
        if (TextUtils.isEmpty(userId)) return;
        //只要要删除的音乐ID
        List<Integer> removeIndex = new ArrayList<>();
        String musicIds = "";
        for (int i = 0; i < observableList.size(); i++) {
            MusicEntity entity = observableList.get(i).observableField.get();
            if (entity.isCheck()) {
                musicIds += (TextUtils.isEmpty(musicIds) ? "" : ",") + entity.getId();
                removeIndex.add(i);
            }
        }
        if (removeIndex.size() == 0) {
            ToastUtils.showShort("请选择要删除的数据");
            return;
        }
        // Removing the highest positions first keeps the lower ones valid: [1, 3] is removed as 3,
        // then 1. The list must not change between the request and its response, or these
        // positions no longer point at the checked rows.
        Collections.reverse(removeIndex);
        IWuApplication.getIns().getMusicService().removeMusicHistory(musicIds, Long.parseLong(userId))
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> stringBaseEntity) {
                        if (stringBaseEntity.getCode() == 200) {
                            //删除数据
                            for (Integer index : removeIndex) {
                                observableList.remove(observableList.get(index));
                            }
                            //更新索引
                            initNum();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                    }
                });
    }

    /**
     * 订阅
     */
    private Disposable mSubscription;
    public OnRxBusListener onRxBusListener;

    public void initRxListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every EventCenter post reaches this consumer. The listener is checked on each event, so
        // initRxListener can be called before or after registration.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter o) throws Exception {
                        if (onRxBusListener != null) {
                            onRxBusListener.onRxBusListener(o);
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription made in registerRxBus; if that never ran, mSubscription is
        // still null here.
        RxSubscriptions.remove(mSubscription);
    }

}
