/*
 * Loads a live room's ranking list into bindable item view models and relays bus events to a
 * listener. getLiveRoomRanking clears the list and requests the ranking, bound to the host
 * activity's lifecycle. It then numbers each entry from 1 and wraps it for the list. The user's
 * own rank is published only when isTutor is false. registerRxBus subscribes to every EventCenter
 * posted on the shared bus and forwards each one to the listener set via initListener; removeRxBus
 * removes that subscription.
 */
package com.torvevel.app.weight.dialog.viewmodel;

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
import com.torvevel.app.ui.live.entity.OnLineInteractiveEntity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.dialog.itemmodel.OnLineInteractiveRankItemViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class OnLineInteractiveRankViewModel extends BaseViewModel {
    public ObservableList<OnLineInteractiveRankItemViewModel> observableList = new ObservableArrayList<>();
    public ObservableField<OnLineInteractiveEntity.CurrentUserRank> observableCurrentUser = new ObservableField<>();
    /**
     * Rows bind through the onLineInteractiveRankItemViewModel binding variable, so the item
     * layout must declare a variable with that name.
     */
    public ItemBinding<OnLineInteractiveRankItemViewModel> itemBinding = ItemBinding.of(BR.onLineInteractiveRankItemViewModel, R.layout.item_online_interactive_rank);
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    public ObservableField<Boolean> isFullScreen = new ObservableField<>(false);
    /**
     * isTutor is read when the response arrives, so it must be set before then for the user's own
     * rank to be skipped.
     */
    public ObservableField<Boolean> isTutor = new ObservableField<>(false);
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Holds the bus subscription created by registerRxBus; it stays null until that method runs.
     */
    private Disposable mSubscription;
    public OnRxBusListener onRxBusListener;

    public void initListener(OnRxBusListener listener) {
        this.onRxBusListener = listener;
    }

    public OnLineInteractiveRankViewModel(Application application) {
        super(application);
    }

    public void getLiveRoomRanking(int roomId) {
        // The list is cleared before the request, so it stays empty while loading and stays empty
        // if the request fails.
        observableList.clear();
        IWuApplication.getIns().getCourseService().getLiveRoomRanking(roomId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<OnLineInteractiveEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<OnLineInteractiveEntity> result) {
                        if (result.getCode() == 200 && result.getData() != null) {
                            title.set(result.getData().getTitle());
                            // For tutors observableCurrentUser is not touched, so it keeps
                            // whatever value it held before.
                            if (!isTutor.get()) {
                                observableCurrentUser.set(result.getData().getCurrentUser());
                            }
                            if (result.getData() != null && result.getData().getRankingList() != null && result.getData().getRankingList().size() > 0) {
                                for (int i = 0; i < result.getData().getRankingList().size(); i++) {
                                    // Ranks are 1-based and follow server order: with three
                                    // entries the items get indices 1, 2 and 3.
                                    result.getData().getRankingList().get(i).setIndex(i + 1);
                                    observableList.add(new OnLineInteractiveRankItemViewModel(OnLineInteractiveRankViewModel.this, result.getData().getRankingList().get(i)));
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {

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
                        // Events that arrive before initListener has run are ignored.
                        if (onRxBusListener != null) {
                            onRxBusListener.onRxBusListener(eventCenter);
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
    }


    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the disposable stored in mSubscription, so registerRxBus must run first for
        // anything to be removed.
        RxSubscriptions.remove(mSubscription);
    }
}
