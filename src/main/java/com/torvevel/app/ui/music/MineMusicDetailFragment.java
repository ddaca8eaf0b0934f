/*
 * Shows the tracks of one song sheet for the stored user, paged through a pull-to-refresh layout,
 * and keeps each row's playing and have-played flags in step with playback. initData reads the
 * user from preferences, publishes the sheet to the view model, sends the first list request and
 * registers the bus listener. Refresh and load-more repeat that request, differing only in the
 * boolean argument. The view model answers through onLayoutStatusListener, which closes the
 * matching indicator, and through callBack, which marks the host activity's current track. The
 * sheet is kept in saved state as JSON and read back in initContentView, so a recreated fragment
 * lists the same sheet.
 */
package com.torvevel.app.ui.music;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentMineMusicDetailBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.music.entity.EventerMusicEntity;
import com.torvevel.app.ui.music.entity.MusicEntity;
import com.torvevel.app.ui.music.entity.SheetEntity;
import com.torvevel.app.ui.music.itemmodel.MineMusicDetailItemViewModel;
import com.torvevel.app.ui.music.viewmodel.MineMusicDetailViewModel;
import com.torvevel.app.utils.EventCenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.utils.SPUtils;

public class MineMusicDetailFragment extends BaseFragment<FragmentMineMusicDetailBinding, MineMusicDetailViewModel> implements OnRefreshLayoutListener, OnRxBusListener, OnNetSuccessCallBack {
    /**
     * Sheet whose tracks are listed, set by the constructor or restored from saved state; while
     * null, requests send sheet id -1.
     */
    SheetEntity sheetDetail;
    /**
     * Parsed from the "user_info" preference in initData; when it or its user id is null, requests
     * send user id 0.
     */
    UserEntity userEntity;
    /**
     * No-argument constructor for system recreation; sheetDetail stays null until initContentView
     * finds it in the saved bundle.
     */
    public MineMusicDetailFragment() {

    }

    /**
     * When the system recreates the fragment through the no-argument constructor, sheetDetail is
     * read back from saved state. If it is still null, every request sends sheet id -1 (or "-1"
     * when removing).
     */
    public  MineMusicDetailFragment(SheetEntity  sheetEntity) {
         sheetDetail = sheetEntity;
    }


    @Override
    public void initData() {
        super.initData();
        String s = SPUtils.getInstance().getString("user_info");
        userEntity = new Gson().fromJson(s,UserEntity.class);
        // Set before the first request so views bound to observableSheet show the sheet while its
        // tracks load.
        viewModel.observableSheet.set(sheetDetail);


        // The first load passes true, the same flag the refresh listener passes. The fragment is
        // passed twice, once as the listener told when loading ends and once as the success
        // callback.
        viewModel.listMusicInTable(userEntity != null && userEntity.getUserId() != null ? userEntity.getUserId().longValue(): 0L,sheetDetail != null? sheetDetail.getId().longValue():-1L,true,this,this);
        viewModel.initRxListener(this);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.listMusicInTable(userEntity != null && userEntity.getUserId() != null ? userEntity.getUserId().longValue(): 0L,sheetDetail != null? sheetDetail.getId().longValue():-1L,true,MineMusicDetailFragment.this,MineMusicDetailFragment.this);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more passes false, so onLayoutStatusListener closes the load-more indicator
                // instead of the refresh one.
                viewModel.listMusicInTable(userEntity != null && userEntity.getUserId() != null ? userEntity.getUserId().longValue(): 0L,sheetDetail != null? sheetDetail.getId().longValue():-1L, false, MineMusicDetailFragment.this,MineMusicDetailFragment.this);

            }
        });
        binding.playMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.initData(null,true);
            }
        });




    }

    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean isHasMoreData) {
        // Only the indicator for the kind of request that ran is closed.
        if(isRefresh){
            binding.refreshLayout.finishRefresh();
        }else{
            binding.refreshLayout.finishLoadMore();
        }
        // Load-more is enabled only while the view model reports more data, so after a short last
        // page it stays off until a later response says otherwise.
        binding.refreshLayout.setEnableLoadMore(isHasMoreData);
    }
    /**
     * Marks exactly one row: the track whose id string equals musicId gets havePlay true and
     * playing set to isPlay, and every other row is cleared. Ids compare as strings, so a Long id
     * 42 matches "42". musicId must not be null, since equals is called on it. Each row is
     * notified so its binding redraws.
     */
    public void initPlaying(String musicId,boolean isPlay){
        for (int i = 0; i < viewModel.observableList.size(); i++) {
            MineMusicDetailItemViewModel mineMusicItemViewModel = viewModel.observableList.get(i);
            MusicEntity musicEntity = mineMusicItemViewModel.observableField.get();
            if (musicId.equals(musicEntity.getId().toString())){

                musicEntity.setPlaying(isPlay);
                musicEntity.setHavePlay(true);
            }else{
                musicEntity.setHavePlay(false);
                musicEntity.setPlaying(false);
            }
                mineMusicItemViewModel.observableField.notifyChange();
        }
    }
    @Override
    public void onRxBusListener(Object object) {
        // The cast expects every bus object delivered here to be an EventCenter.
        EventCenter eventCenter = (EventCenter) object;
        switch (eventCenter.getEventCode()) {
            // Codes 139 and 140 copy only the playing flag onto the row with the matching id,
            // leave havePlay alone, and notify every row.
            case 139:
            case 140:
                EventerMusicEntity musicEntity = (EventerMusicEntity) eventCenter.getData();
                for (int i = 0; i < viewModel.observableList.size(); i++) {
                    MineMusicDetailItemViewModel mineMusicItemViewModel = viewModel.observableList.get(i);
                    MusicEntity itemEntity = mineMusicItemViewModel.observableField.get();

                    if (musicEntity.getMusicEntity().getId().toString().equals(itemEntity.getId().toString())){
                        itemEntity.setPlaying(musicEntity.getMusicEntity().isPlaying());

                    }
                    mineMusicItemViewModel.observableField.notifyChange();
                }

            break;
        case 167:
            // The payload is an int; for id 7, "7" is compared with each track id's string, with
            // the same effect as initPlaying("7", true).
            int id = (int) eventCenter.getData();
            for (int i = 0; i < viewModel.observableList.size(); i++) {
                MineMusicDetailItemViewModel mineMusicItemViewModel = viewModel.observableList.get(i);
                MusicEntity itemEntity = mineMusicItemViewModel.observableField.get();
                if ((id+"").equals(itemEntity.getId().toString())){
                mineMusicItemViewModel.observableField.get().setHavePlay(true);
                mineMusicItemViewModel.observableField.get().setPlaying(true);
            }else{
                mineMusicItemViewModel.observableField.get().setHavePlay(false);
                mineMusicItemViewModel.observableField.get().setPlaying(false);
            }
                mineMusicItemViewModel.observableField.notifyChange();
        }

            break;
            case 221:
                MusicEntity updatedMusic = (MusicEntity) eventCenter.getData();
                // Uses the track's own playing state, so a paused track stays marked as played but
                // not playing.
                initPlaying(updatedMusic.getId().toString(),updatedMusic.isPlaying());
            break;
            case 226:
                MusicEntity deleteEntity = (MusicEntity) eventCenter.getData();
                // The view model receives both ids as strings; with no sheet, "-1" is sent as the
                // sheet id.
                viewModel.removeMusicFromTable(deleteEntity.getId().toString(),sheetDetail != null? sheetDetail.getId().toString():"-1");
                break;
        }
    }

    @Override
    public void callBack(Object object) {
        // Runs after a list load so the new rows show the track the activity is playing. Nothing
        // happens when the fragment is detached or when the activity has no current track.
        MusicContainerActivity activity = (MusicContainerActivity) getActivity();
        if (activity != null ) {
            if (activity.viewModel.musicEntity.get() != null) {
                initPlaying(activity.viewModel.musicEntity.get().getId().toString(),activity.viewModel.musicEntity.get().isPlaying());
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written only when present, which is why the restore step checks containsKey first.
        if (sheetDetail != null) {
            outState.putString("sheetDetail", new Gson().toJson(sheetDetail));
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("sheetDetail")) {
            // Restored here so sheetDetail is set again before initData builds its requests.
            sheetDetail = new Gson().fromJson(savedInstanceState.getString("sheetDetail"), SheetEntity.class);
        }
        return R.layout.fragment_mine_music_detail;
    }

    @Override
    public int initVariableId() {
        // The binding variable that receives the view model.
        return BR.recyclerModel;
    }
}
