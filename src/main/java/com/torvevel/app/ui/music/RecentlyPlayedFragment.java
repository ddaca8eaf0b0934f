/*
 * Shows the signed-in user's recently played music and keeps each row's playing, edit and check
 * flags in step with events. initData parses the stored user info, asks the view model to load the
 * list, and passes this fragment to initRxListener. onRxBusListener casts each object it receives
 * to EventCenter and branches on its code, either changing entity flags and calling notifyChange
 * per row, or asking the view model to delete history. callBack and the 221/231 events both end in
 * initPlaying, which marks one song as current.
 */
package com.torvevel.app.ui.music;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentMusicRecentlyNewBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.music.entity.EventerMusicEntity;
import com.torvevel.app.ui.music.entity.MusicEntity;
import com.torvevel.app.ui.music.itemmodel.RecentlyPlayedItemViewModel;
import com.torvevel.app.ui.music.viewmodel.RecentlyPlayedViewModel;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.utils.SPUtils;

public class RecentlyPlayedFragment extends BaseFragment<FragmentMusicRecentlyNewBinding, RecentlyPlayedViewModel>
        implements OnRefreshLayoutListener, OnRxBusListener, OnNetSuccessCallBack {
    /**
     * Null when no user info is stored. Every request then uses an empty user id, and a present id
     * becomes a string through + "".
     */
    UserEntity userEntity;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_music_recently_new;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }

    @Override
    public void initData() {
        super.initData();
        userEntity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
        // This fragment fills both callback parameters, as the refresh listener and as the success
        // callback.
        viewModel.getListNew(userEntity == null || userEntity.getUserId() == null ? "" : userEntity.getUserId() + "", true, this, this);
        viewModel.initRxListener(this);
    }

    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean isLoadMore) {
        // Ends whichever spinner was running, then allows load-more only if the flag reports more
        // pages.
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        binding.refreshLayout.setEnableLoadMore(isLoadMore);
    }

    /**
     * Marks the row whose id string equals id as played, with the given playing flag, and clears
     * both flags on every other row. Each row's entity must have a non-null id.
     */
    public void initPlaying (String id, boolean playing) {
        for (int j = 0; j < viewModel.observableList.size(); j++) {
            RecentlyPlayedItemViewModel viewModel1 = viewModel.observableList.get(j);
            // Besides the type check, instanceof skips null entries.
            if (viewModel1 instanceof RecentlyPlayedItemViewModel) {
                RecentlyPlayedItemViewModel itemViewModel = viewModel1;
                MusicEntity musicEntity = itemViewModel.observableField.get();
                if (id.equals(musicEntity.getId().toString())) {
                    musicEntity.setPlaying(playing);
                    musicEntity.setHavePlay(true);
                } else {
                    musicEntity.setHavePlay(false);
                    musicEntity.setPlaying(false);
                }
                itemViewModel.observableField.notifyChange();
            }
        }
    }

    @Override
    public void onRxBusListener(Object o) {
        EventCenter eventCenter = (EventCenter) o;
        switch (eventCenter.getEventCode()) {
            case 167:
                // The integer payload is compared with each row's id as text, so 42 matches the
                // row whose id prints "42"; every other row is cleared.
                int position = (int) eventCenter.getData();
                for (int j = 0; j < viewModel.observableList.size(); j++) {
                    RecentlyPlayedItemViewModel itemViewModel = viewModel.observableList.get(j);
                    MusicEntity musicEntity = itemViewModel.observableField.get();
                    if ((position + "").equals(musicEntity.getId().toString())) {
                        itemViewModel.observableField.get().setHavePlay(true);
                        itemViewModel.observableField.get().setPlaying(true);
                    } else {
                        itemViewModel.observableField.get().setHavePlay(false);
                        itemViewModel.observableField.get().setPlaying(false);
                    }
                    itemViewModel.observableField.notifyChange();
                }
                break;
            // 145, 235 enter edit mode unchecked; 147 enters it with all checked; 146 leaves it.
            case 145:
            case 235:
                editStatusChange(true, false);
                break;
            case 147:
                editStatusChange(true, true);
                break;
            case 146:
                editStatusChange(false, false);
                break;
            case 148:
                viewModel.removeMusicHistory(userEntity == null || userEntity.getUserId() == null ? "" : userEntity.getUserId() + "");
                break;
            case 226:
                MusicEntity musicEntity = (MusicEntity) eventCenter.getData();
                viewModel.removeSingleMusicHistory(userEntity == null || userEntity.getUserId() == null ? "" : userEntity.getUserId() + "", musicEntity);
                break;
            case 139:
            case 140:
                // Only the matching row's playing flag changes and its played flag is left alone,
                // yet every row is refreshed.
                EventerMusicEntity eventerMusicEntity = (EventerMusicEntity) eventCenter.getData();
                for (int j = 0; j < viewModel.observableList.size(); j++) {
                    RecentlyPlayedItemViewModel itemViewModel = viewModel.observableList.get(j);
                    MusicEntity itemEntity = itemViewModel.observableField.get();
                    if (eventerMusicEntity.getMusicEntity().getId().toString().equals(itemEntity.getId().toString())) {
                        itemEntity.setPlaying(eventerMusicEntity.getMusicEntity().isPlaying());
                    }
                    itemViewModel.observableField.notifyChange();
                }
                break;
            case 221:
            case 231:
                MusicEntity updatedMusic = (MusicEntity) eventCenter.getData();
                initPlaying(updatedMusic.getId().toString(), updatedMusic.isPlaying());
                // Codes not listed fall through and are ignored.
                break;
        }
    }

    /**
     * Applies the same edit and check state to every row.
     */
    public void editStatusChange(boolean isStatusChange, boolean isSelector) {
        for (int j = 0; j < viewModel.observableList.size(); j++) {
            RecentlyPlayedItemViewModel itemViewModel = viewModel.observableList.get(j);
            MusicEntity musicEntity = itemViewModel.observableField.get();
            musicEntity.setEditStatus(isStatusChange);
            musicEntity.setCheck(isSelector);
            itemViewModel.observableField.notifyChange();
        }
    }

    @Override
    public void callBack(Object o) {
        MusicContainerActivity activity = (MusicContainerActivity) getActivity();
        if (activity != null && activity.viewModel.musicEntity.get() != null) {
            initPlaying(activity.viewModel.musicEntity.get().getId().toString(), activity.viewModel.musicEntity.get().isPlaying());
        }
    }
}
