/*
 * Shows the user's collected music and keeps each row's playing, edit and check flags in step with
 * events from the RxBus. initData reads the stored user JSON and requests the list with the user
 * id, or 0 when it is missing. It then registers this fragment as the bus listener. callBack
 * serves as the load-success hook and marks the track held by the hosting MusicContainerActivity.
 * Every update walks the view model's list, touches only MineMusicCollectItemViewModel entries,
 * changes the MusicEntity in place and calls notifyChange so the bound row redraws.
 */
package com.torvevel.app.ui.music;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.ActivityMineMusicCollectBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.music.entity.EventerMusicEntity;
import com.torvevel.app.ui.music.entity.MusicEntity;
import com.torvevel.app.ui.music.itemmodel.MineMusicCollectItemViewModel;
import com.torvevel.app.ui.music.viewmodel.MineMusicCollectViewModel;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.SPUtils;

public class MineMusicCollectFragment extends BaseFragment<ActivityMineMusicCollectBinding, MineMusicCollectViewModel> implements OnRxBusListener, OnNetSuccessCallBack {
    UserEntity userEntity;

    @Override
    public void initData() {
        super.initData();
        String userInfo = SPUtils.getInstance().getString("user_info");
        // A missing or unparsable user leaves the null checks below to supply 0 or an empty id.
        userEntity = new Gson().fromJson(userInfo, UserEntity.class);
        // This fragment is passed as the success callback, so callBack runs once the list has
        // loaded.
        viewModel.getListNew(userEntity != null && userEntity.getUserId() != null ? userEntity.getUserId().longValue() : 0L, this);
        viewModel.initRxListener(this);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return R.layout.activity_mine_music_collect;
    }

    @Override
    public int initVariableId() {
        return BR.mineMusicCollectViewModel;
    }

    /**
     * The row whose id string equals musicId gets havePlay true and playing set to status; every
     * other row gets both false, so at most one id is marked.
     */
    public void initPlaying(String musicId, boolean status) {
        for (int i = 0; i < viewModel.observableList.size(); i++) {
            if (viewModel.observableList.get(i) instanceof MineMusicCollectItemViewModel) {
                MineMusicCollectItemViewModel itemViewModel = (MineMusicCollectItemViewModel) viewModel.observableList.get(i);
                MusicEntity entity = itemViewModel.observableField.get();

                if (musicId.equals(entity.getId().toString())) {
                    entity.setPlaying(status);
                    entity.setHavePlay(true);
                } else {
                    entity.setHavePlay(false);
                    entity.setPlaying(false);
                }

                // Needed because the setters change the entity inside the field rather than
                // replacing it, so the field would not signal on its own.
                itemViewModel.observableField.notifyChange();
            }
        }
    }

    @Override
    public void onRxBusListener(Object o) {
        EventCenter eventCenter = (EventCenter) o;
        // Codes 147, 146 and 145/235 choose edit mode with all rows checked, no edit mode and
        // unchecked, or edit mode and unchecked.
        switch (eventCenter.getEventCode()) {
            case 147:
                editStatusChange(true, true);
                break;
            case 146:
                editStatusChange(false, false);
                break;
            case 145:
            case 235:
                editStatusChange(true, false);
                break;
            case 221:
                // Codes 221 and 231 both carry a MusicEntity and are handled the same way.
                MusicEntity musicEntity1 = (MusicEntity) eventCenter.getData();
                initPlaying(musicEntity1.getId().toString(), musicEntity1.isPlaying());
                break;
            case 231:
                MusicEntity musicEntity2 = (MusicEntity) eventCenter.getData();
                initPlaying(musicEntity2.getId().toString(), musicEntity2.isPlaying());
                break;
            case 167:
                // The data must be an Integer, which is compared with each id as a decimal string.
                int playingId = (int) eventCenter.getData();
                for (int i = 0; i < viewModel.observableList.size(); i++) {
                    if (viewModel.observableList.get(i) instanceof MineMusicCollectItemViewModel) {
                        MineMusicCollectItemViewModel itemViewModel = (MineMusicCollectItemViewModel) viewModel.observableList.get(i);
                        MusicEntity entity = itemViewModel.observableField.get();

                        if (("" + playingId).equals(entity.getId().toString())) {
                            itemViewModel.observableField.get().setHavePlay(true);
                            itemViewModel.observableField.get().setPlaying(true);
                        } else {
                            itemViewModel.observableField.get().setHavePlay(false);
                            itemViewModel.observableField.get().setPlaying(false);
                        }
                        itemViewModel.observableField.notifyChange();
                    }
                }
                break;
            case 139:
            case 140:
                // Codes 139 and 140 only set playing on the matching row and leave havePlay as it
                // is, but every row is still notified.
                EventerMusicEntity eventerMusicEntity = (EventerMusicEntity) eventCenter.getData();
                for (int i = 0; i < viewModel.observableList.size(); i++) {
                    if (viewModel.observableList.get(i) instanceof MineMusicCollectItemViewModel) {
                        MineMusicCollectItemViewModel itemViewModel = (MineMusicCollectItemViewModel) viewModel.observableList.get(i);
                        MusicEntity entity = itemViewModel.observableField.get();

                        if (eventerMusicEntity.getMusicEntity().getId().toString().equals(entity.getId().toString())) {
                            entity.setPlaying(eventerMusicEntity.getMusicEntity().isPlaying());
                        }
                        itemViewModel.observableField.notifyChange();
                    }
                }
                break;
            case 148:
                // The user id goes as a string, or as an empty string when the user is unknown.
                viewModel.removeMusicCollect(userEntity != null && userEntity.getUserId() != null ? userEntity.getUserId() + "" : "");
                break;
            case 226:
                MusicEntity followEntity = (MusicEntity) eventCenter.getData();
                // The tapped MusicEntity is passed with the same user id string.
                viewModel.removeSingleMusicCollect(userEntity != null && userEntity.getUserId() != null ? userEntity.getUserId() + "" : "", followEntity);
                break;
        }
    }

    public void editStatusChange(boolean editStatus, boolean isCheck) {
        for (int i = 0; i < viewModel.observableList.size(); i++) {
            if (viewModel.observableList.get(i) instanceof MineMusicCollectItemViewModel) {
                MineMusicCollectItemViewModel itemViewModel = (MineMusicCollectItemViewModel) viewModel.observableList.get(i);
                MusicEntity entity = itemViewModel.observableField.get();
                entity.setEditStatus(editStatus);
                entity.setCheck(isCheck);
                itemViewModel.observableField.notifyChange();
            }
        }
    }

    @Override
    public void callBack(Object object) {
        // The host must be a MusicContainerActivity or this cast throws; a null result means the
        // fragment is detached and nothing is marked.
        MusicContainerActivity musicContainerActivity = (MusicContainerActivity) getActivity();
        if (musicContainerActivity != null) {
            // Nothing is marked while the activity holds no current track.
            if (musicContainerActivity.viewModel.musicEntity.get() != null) {
                initPlaying(musicContainerActivity.viewModel.musicEntity.get().getId().toString(), musicContainerActivity.viewModel.musicEntity.get().isPlaying());
            }
        }
    }
}
