/*
 * Shows a pull-to-refresh list of music items and keeps each row's playing and havePlay flags in
 * step with the player. Loads go through viewModel.getListNew, true to refresh and false to load
 * more, with the fragment handed in twice, as it implements both OnRefreshLayoutListener and
 * OnNetSuccessCallBack. onLayoutStatusListener then closes the spinner, and callBack re-marks the
 * host activity's current track. Player events, registered through initRxListener, arrive in
 * onRxBusListener and either update one row's playing flag or mark a single row as current.
 */
package com.torvevel.app.ui.music;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentMusicNewBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.music.entity.EventerMusicEntity;
import com.torvevel.app.ui.music.entity.MusicEntity;
import com.torvevel.app.ui.music.itemmodel.MusicNewItemViewModel;
import com.torvevel.app.ui.music.viewmodel.MusicNewViewModel;
import com.torvevel.app.utils.EventCenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;

public class MusicNewFragment extends BaseFragment<FragmentMusicNewBinding, MusicNewViewModel> implements OnRefreshLayoutListener, OnRxBusListener, View.OnClickListener, OnNetSuccessCallBack {

    @Override
    public void initData() {
        super.initData();
        // The first load is a refresh (true), so the list starts from scratch.
        viewModel.getListNew(true,this, this);
        viewModel.initRxListener(this);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.getListNew(true, MusicNewFragment.this, MusicNewFragment.this);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.getListNew(false, MusicNewFragment.this, MusicNewFragment.this);
            }
        });
        binding.playMusic.setOnClickListener(this);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_music_new;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }

    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean operatingResults) {
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        // operatingResults decides whether load-more stays enabled; false switches it off until a
        // later call turns it back on.
        binding.refreshLayout.setEnableLoadMore(operatingResults);
    }

    /**
     * Rows whose id text equals id get havePlay true and the given playing flag; every other row
     * is cleared. Ids are compared through toString, and with no match every row ends cleared.
     */
    public void initPlaying(String id, boolean isPlaying) {
        for (int i = 0; i < viewModel.observableList.size(); i++) {
            MusicNewItemViewModel v = viewModel.observableList.get(i);
            MusicEntity t = v.observableField.get();
            if (id.equals(t.getId().toString())) {
                t.setPlaying(isPlaying);
                t.setHavePlay(true);
            } else {
                t.setHavePlay(false);
                t.setPlaying(false);
            }
            // Each row is notified, matched or not, so cleared rows redraw too.
            v.observableField.notifyChange();
        }
    }

    @Override
    public void onRxBusListener(Object event) {
        EventCenter<?> eventCenter = (EventCenter<?>) event;
        switch (eventCenter.getEventCode()) {
            case 139:
            case 140:
                // Only the matching row's playing flag changes; havePlay and the other rows keep
                // their values, though every row is still notified.
                EventerMusicEntity e = (EventerMusicEntity) eventCenter.getData();
                for (int i = 0; i < viewModel.observableList.size(); i++) {
                    MusicNewItemViewModel v = viewModel.observableList.get(i);
                    MusicEntity t = v.observableField.get();
                    if (e.getMusicEntity().getId().toString().equals(t.getId().toString())) {
                        t.setPlaying(e.getMusicEntity().isPlaying());
                    }
                    v.observableField.notifyChange();
                }
                break;
            case 167:
                // Same marking as initPlaying(id, true): the Integer id is compared as text, so 12
                // matches an id whose string is "12".
                int musicId = (Integer) eventCenter.getData();
                for (int i = 0; i < viewModel.observableList.size(); i++) {
                    MusicNewItemViewModel v = viewModel.observableList.get(i);
                    MusicEntity t = v.observableField.get();
                    if (("" + musicId).equals(t.getId().toString())) {
                        v.observableField.get().setHavePlay(true);
                        v.observableField.get().setPlaying(true);
                    } else {
                        v.observableField.get().setHavePlay(false);
                        v.observableField.get().setPlaying(false);
                    }
                    v.observableField.notifyChange();
                }
                break;
            case 221:
            case 231:
                // The payload's own id and playing flag drive the marking, so a pause marks the
                // row as played but not playing.
                MusicEntity musicEntity = (MusicEntity) eventCenter.getData();
                initPlaying(musicEntity.getId().toString(), musicEntity.isPlaying());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.play_music) {
            // The play button only hands off to the view model.
            viewModel.sendTotalMessage();
        }
    }

    @Override
    public void callBack(Object object) {
        // After a load succeeds, reapplies the host activity's current track so the playing row
        // stays marked in the fresh list; nothing happens when the fragment is detached or no
        // track is set, and the cast expects the host to be MusicContainerActivity.
        MusicContainerActivity activity = (MusicContainerActivity) getActivity();
        if (null != activity) {
            if (null != activity.viewModel.musicEntity.get()) {
                initPlaying(activity.viewModel.musicEntity.get().getId().toString(), activity.viewModel.musicEntity.get().isPlaying());
            }
        }
    }
}
