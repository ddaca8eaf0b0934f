/*
 * Parent view model for a room's participant screen. initFragment builds the two
 * LiveConferencePeopleFragment pages for one room. registerRxBus forwards every EventCenter event
 * from the app bus to the listener supplied through initListener, once one has been set.
 */
package com.torvevel.app.ui.live.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;

import com.torvevel.app.ui.authentication.itemmodel.SignUpItemViewModel;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.LiveConferencePeopleFragment;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class LiveConferenceParticipantsViewModel extends BaseViewModel {
    public ObservableList<SignUpItemViewModel> observableList=new ObservableArrayList<>();
    private Disposable mSubscription;
    public OnRxBusListener onRxBusListener;

    OnItemListener listener=new OnItemListener() {
        @Override
        public void onItemClick(Object o) {

        }
    };



    public LiveConferenceParticipantsViewModel(@NonNull Application application) {
        super(application);

    }
    /**
     * Returns a new list on each call. Position 0 holds the fragment built with true and position
     * 1 the one built with false, both for the same liveRoomId.
     */
    public ArrayList<Fragment> initFragment(int liveRoomId)
    {
        ArrayList<Fragment> fragments = new ArrayList<>();
        LiveConferencePeopleFragment  onLineFragment=new LiveConferencePeopleFragment(true,liveRoomId);
        LiveConferencePeopleFragment  offLineFragment=new LiveConferencePeopleFragment(false,liveRoomId);
        fragments.add(onLineFragment);
        fragments.add(offLineFragment);
        return  fragments;
    }


    /**
     * Stores the receiver for bus events; until this runs, registerRxBus drops every event.
     */
    public void initListener(OnRxBusListener onRxBusListener)
    {
        this.onRxBusListener=onRxBusListener;
    }



    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class).subscribe(new Consumer<EventCenter>() {
            @Override
            public void accept(EventCenter eventCenter) throws Exception {
                if (onRxBusListener != null) {
                    onRxBusListener.onRxBusListener(eventCenter);
                }
            }
        });
        RxSubscriptions.add(mSubscription);
    }


    @Override
    public void removeRxBus() {
        // Removes the subscription stored by registerRxBus from RxSubscriptions.
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }



}
