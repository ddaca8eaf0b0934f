/*
 * Shows the current playlist as a list of item view models and keeps it in step with a PlayList
 * record that a PlayListPresenter loads, saves and deletes. initData restores the play-mode button
 * from the saved mode, wires the click listeners, registers this fragment for bus events and
 * starts loading playlists, which arrive in onPlayListsLoaded. Bus events then update playing
 * flags or reorder, insert and remove songs. Each structural change is applied by index to both
 * viewModel.observableList and playListInfo's song list, saved through mPresenter and re-posted as
 * a PlayList event. The play-mode label text is the only record of the chosen mode inside this
 * fragment.
 */
package com.torvevel.app.ui.music;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentMusicPlayListBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.music.entity.EventerMusicEntity;
import com.torvevel.app.ui.music.entity.EventerNextMusicEntity;
import com.torvevel.app.ui.music.entity.MusicEntity;
import com.torvevel.app.ui.music.itemmodel.MusicPlayListItemViewModel;
import com.torvevel.app.ui.music.viewmodel.MusicPlayListViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.MusicDataSourceUtils;
import com.torvevel.app.utils.RecyclerViewUtils;
import com.torvevel.lib_music.model.PlayList;
import com.torvevel.lib_music.model.Song;
import com.torvevel.lib_music.operate.PlayListContract;
import com.torvevel.lib_music.operate.impl.PlayListPresenter;
import com.torvevel.lib_music.source.AppRepository;
import com.torvevel.lib_music.source.PreferenceManager;
import com.torvevel.lib_music.utils.DBUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MusicPlayListFragment extends BaseFragment<FragmentMusicPlayListBinding, MusicPlayListViewModel> implements OnRxBusListener, PlayListContract.View, View.OnClickListener {
    /**
     * Assigned only in setPresenter. onDestroyView and several bus handlers call it without a null
     * check; only onClick checks it first.
     */
    PlayListContract.Presenter mPresenter;
    /**
     * Stays null until onPlayListsLoaded gets at least one playlist or onPlayListDeleted builds a
     * default one, so the bus handlers that need it return early while it is null.
     */
    PlayList playListInfo;
    /**
     * Parsed from the JSON stored under "user_info" and possibly null; judgeMusic receives its
     * user id, or "-1" when the entity or its id is missing.
     */
    UserEntity userEntity;
    /**
     * Shared single instance returned by getInstance and cleared again in onDestroy.
     */
    public static MusicPlayListFragment musicPlayListFragment;

    /**
     * Synchronized so two callers cannot each create an instance. The arguments are applied only
     * when the instance is created, so later calls return the existing fragment and ignore their
     * args.
     */
    public synchronized static MusicPlayListFragment getInstance(Bundle args) {
        if (null == musicPlayListFragment) {
            musicPlayListFragment = new MusicPlayListFragment();
            musicPlayListFragment.setArguments(args);
        }
        return musicPlayListFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_music_play_list;
    }

    @Override
    public int initVariableId() {
        // Id of the binding variable that receives the view model.
        return BR.recyclerModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the static reference makes the next getInstance build a new fragment instead of
        // returning this destroyed one.
        musicPlayListFragment = null;
    }

    @Override
    public void initData() {
        super.initData();
        // Registers this fragment so bus events reach onRxBusListener.
        viewModel.initRxListener(this);

        Gson gson = new Gson();
        // May yield null, which is why every later use of userEntity checks it first.
        userEntity = gson.fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
        // LOOP, SHUFFLE and SINGLE map to the loop, shuffle and single-repeat icon and label, the
        // same pairs the click handler and event 171 use.
        switch (PreferenceManager.lastPlayMode(getActivity())) {// 重启程序之后需要基于用户上次是设置播放模式去显示
            case LOOP:
                Drawable loopIcon = getResources().getDrawable(R.mipmap.ic_music_menu_circle);
                // setCompoundDrawables draws with the drawable's own bounds, so without setBounds
                // the icon would have no size and would not show.
                loopIcon.setBounds(0, 0, loopIcon.getMinimumWidth(), loopIcon.getMinimumHeight());
                binding.playMode.setCompoundDrawables(loopIcon, null, null, null);
                binding.playMode.setText("循环播放");
                break;
            case SHUFFLE:
                Drawable shuffleIcon = getResources().getDrawable(R.mipmap.ic_music_mode_random);
                shuffleIcon.setBounds(0, 0, shuffleIcon.getMinimumWidth(), shuffleIcon.getMinimumHeight());
                binding.playMode.setCompoundDrawables(shuffleIcon, null, null, null);
                binding.playMode.setText("随机播放");
                break;
            case SINGLE:
                Drawable singleIcon = getResources().getDrawable(R.mipmap.ic_music_mode_single);
                singleIcon.setBounds(0, 0, singleIcon.getMinimumWidth(), singleIcon.getMinimumHeight());
                binding.playMode.setCompoundDrawables(singleIcon, null, null, null);
                binding.playMode.setText("单曲循环");
                break;
        }
        // Cycles loop to shuffle to single repeat and back by reading the current label. Each step
        // sets the next icon and label and posts event 169 carrying the new label. A label
        // matching none of the three strings makes a click do nothing.
        binding.playMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (binding.playMode.getText().toString()) {
                    case "循环播放":
                        Drawable shuffleIcon = getResources().getDrawable(R.mipmap.ic_music_mode_random);
                        shuffleIcon.setBounds(0, 0, shuffleIcon.getMinimumWidth(), shuffleIcon.getMinimumHeight());
                        binding.playMode.setCompoundDrawables(shuffleIcon, null, null, null);
                        binding.playMode.setText("随机播放");
                        RxBus.getDefault().post(new EventCenter<>(169, "随机播放"));
                        break;
                    case "随机播放":
                        Drawable singleIcon = getResources().getDrawable(R.mipmap.ic_music_mode_single);
                        singleIcon.setBounds(0, 0, singleIcon.getMinimumWidth(), singleIcon.getMinimumHeight());
                        binding.playMode.setCompoundDrawables(singleIcon, null, null, null);
                        binding.playMode.setText("单曲循环");
                        RxBus.getDefault().post(new EventCenter<>(169, "单曲循环"));
                        break;
                    case "单曲循环":
                        Drawable loopIcon = getResources().getDrawable(R.mipmap.ic_music_menu_circle);
                        loopIcon.setBounds(0, 0, loopIcon.getMinimumWidth(), loopIcon.getMinimumHeight());
                        binding.playMode.setCompoundDrawables(loopIcon, null, null, null);
                        binding.playMode.setText("循环播放");
                        RxBus.getDefault().post(new EventCenter<>(169, "循环播放"));
                        break;
                }
            }
        });
        //关闭默认动画
        RecyclerViewUtils.closeDefaultAnimator(binding.rv);

        // clear_list and add_menu are handled in onClick. rootContainer matches no case there, so
        // its listener only makes the container clickable.
        binding.clearList.setOnClickListener(this);
        binding.addMenu.setOnClickListener(this);
        binding.rootContainer.setOnClickListener(this);

        // 加载播放列表
        new PlayListPresenter(AppRepository.getInstance(), this).subscribe();
    }

    @Override
    public void onRxBusListener(Object o) {
        // Every bus object is cast to EventCenter, so any other type would throw
        // ClassCastException here.
        EventCenter eventCenter = (EventCenter) o;
        int eventCode = eventCenter.getEventCode();
        switch (eventCode) {
            // For 135 and 137 the item whose id string equals the event's id takes the event's
            // playing flag. Every item is notified, changed or not.
            case 135:
            case 137:// 更新对应音乐的播放状态
                EventerMusicEntity eventerMusicEntity = (EventerMusicEntity) eventCenter.getData();
                for (int i = 0; i < viewModel.observableList.size(); i++) {
                    MusicPlayListItemViewModel listItemViewModel = viewModel.observableList.get(i);
                    MusicEntity musicEntity = listItemViewModel.observableField.get();
                    if (eventerMusicEntity.getMusicEntity().getId().toString().equals(musicEntity.getId().toString())) {
                        musicEntity.setPlaying(eventerMusicEntity.getMusicEntity().isPlaying());
                    }
                    listItemViewModel.observableField.notifyChange();
                }
                break;
            case 140:// 需要刷新时更新对应音乐的播放状态
                MusicEntity refreshEntity = ((EventerMusicEntity) eventCenter.getData()).getMusicEntity();
                // Acts only when the entity is present and flagged as needing refresh; otherwise
                // the event is ignored.
                if (null != refreshEntity && refreshEntity.isNeedRefresh()) {
                    for (int i = 0; i < viewModel.observableList.size(); i++) {
                        MusicPlayListItemViewModel listItemViewModel = viewModel.observableList.get(i);
                        MusicEntity itemEntity = listItemViewModel.observableField.get();
                        if (refreshEntity.getId().toString().equals(itemEntity.getId().toString())) {
                            itemEntity.setPlaying(refreshEntity.isPlaying());
                        }
                        listItemViewModel.observableField.notifyChange();
                    }
                }
                break;
            case 143:// 刷新播放列表
                EventerMusicEntity musicEntity = (EventerMusicEntity) eventCenter.getData();
                List<MusicEntity> musicEntities = musicEntity.getMusicEntities();
                MusicEntity currentMusic = musicEntity.getMusicEntity();
                // Event 143 replaces the whole list. It is dropped silently before a playlist has
                // loaded, and a missing name or id only shows a toast.
                if (null == currentMusic || null == musicEntities || null == playListInfo) {
                    return;
                }
                if (TextUtils.isEmpty(musicEntity.getName()) || null == musicEntities || null == currentMusic || null == currentMusic.getId()) {
                    ToastUtils.showShort("音乐模块同步失败");
                    return;
                }
                // The current song's id is read before the list is rebuilt and is passed to
                // judgeMusic at the end.
                int musicId = currentMusic.getId().intValue();
                // Emptied first so the display list holds only the entities from this event.
                viewModel.observableList.clear();
                viewModel.initMusic(MusicDataSourceUtils.generateMusicList(musicEntities));
                // The song list is converted from the same raw entities, and the count and playing
                // index are taken from the event so the record matches the rebuilt display list.
                List<Song> songList = viewModel.objectConversionList(musicEntities);
                playListInfo.setSongs(songList);
                playListInfo.setNumOfSongs(songList.size());
                playListInfo.setPlayingIndex(musicEntity.getPlayIndex());
                viewModel.currentPlayListName.set(musicEntity.getName());
                // Broadcasts the updated record as 144 before it is saved through the presenter.
                RxBus.getDefault().post(new EventCenter<PlayList>(144, playListInfo));
                mPresenter.editPlayList(playListInfo);
                viewModel.judgeMusic(musicId, null != userEntity && null != userEntity.getUserId() ? userEntity.getUserId().toString() : "-1");
                break;
            case 167:// 标记正在播放的音乐
                // Event 167 marks exactly the items whose id string equals the decimal form of
                // playingId as played and playing, and clears both flags on all others. With
                // playingId 7, only an item whose id prints as "7" is marked.
                int playingId = (Integer) eventCenter.getData();
                for (int i = 0; i < viewModel.observableList.size(); i++) {
                    MusicPlayListItemViewModel listItemViewModel = viewModel.observableList.get(i);
                    MusicEntity itemEntity = listItemViewModel.observableField.get();
                    if (("" + playingId).equals(itemEntity.getId().toString())) {
                        listItemViewModel.observableField.get().setHavePlay(true);
                        listItemViewModel.observableField.get().setPlaying(true);
                    } else {
                        listItemViewModel.observableField.get().setHavePlay(false);
                        listItemViewModel.observableField.get().setPlaying(false);
                    }
                    listItemViewModel.observableField.notifyChange();
                }
                break;
            case 222:// 定位正在播放的音乐下标
                // Event 222 sets the playing index to the first song whose music id matches and
                // posts 144. If no song matches, nothing changes and nothing is posted.
                MusicEntity playingMusic = MusicDataSourceUtils.generateMusicEntity((MusicEntity) eventCenter.getData());
                if (null == playListInfo) {
                    return;
                }
                for (int i = 0; i < playListInfo.getSongs().size(); i++) {
                    Song song = playListInfo.getSongs().get(i);
                    if (song.getMusicId() == playingMusic.getId().intValue()) {
                        playListInfo.setPlayingIndex(i);
                        RxBus.getDefault().post(new EventCenter<>(144, playListInfo));
                        break;
                    }
                }
                break;
            case 224:// 下一首播放音乐
                EventerNextMusicEntity eventerNextMusicEntity = (EventerNextMusicEntity) eventCenter.getData();
                MusicEntity nextMusic = eventerNextMusicEntity.getMusicEntity();
                if (null == nextMusic) {
                    ToastUtils.showShort("歌曲信息异常");
                    return;
                }
                if (null == playListInfo) {
                    return;
                }
                // Event 224 places a song right after the one at the event's play index. The
                // search keeps the last match when an id appears twice.
                int existingIndex = -1;
                // With playIndex 2 the song is placed at 3, unless the earlier-position case below
                // lowers it.
                int nextIndex = eventerNextMusicEntity.getPlayIndex() + 1;
                for (int i = 0; i < playListInfo.getSongs().size(); i++) {
                    if (playListInfo.getSongs().get(i).getMusicId() == nextMusic.getId().intValue()) {
                        existingIndex = i;
                    }
                }

                if (existingIndex > -1) {// 当前列表存在
                    MusicPlayListItemViewModel movedItem = viewModel.observableList.get(existingIndex);
                    // The item is removed before it is inserted right after the playing song, so
                    // an item from before the playing song goes to playIndex and the playing index
                    // drops by one. With [A,B,C,D,E], playIndex 1 and E at 4, the result is
                    // [A,B,E,C,D]. playIndex + 1 must not exceed the list size.
                    if (existingIndex < eventerNextMusicEntity.getPlayIndex()) {
                        nextIndex = eventerNextMusicEntity.getPlayIndex();
                        playListInfo.setPlayingIndex(eventerNextMusicEntity.getPlayIndex() - 1);
                    }
                    // Both lists are changed with the same indices, so the display list and the
                    // song list must stay aligned position for position.
                    viewModel.observableList.remove(existingIndex);
                    viewModel.observableList.add(nextIndex, movedItem);

                    Song song = playListInfo.getSongs().get(existingIndex);
                    playListInfo.getSongs().remove(existingIndex);
                    playListInfo.getSongs().add(nextIndex, song);
                } else {
                    // Only a new song raises the song count; a move keeps the same number of
                    // songs.
                    viewModel.observableList.add(nextIndex, new MusicPlayListItemViewModel(viewModel, nextMusic));

                    playListInfo.setNumOfSongs(playListInfo.getNumOfSongs() + 1);
                    playListInfo.getSongs().add(nextIndex, viewModel.objectConversion(nextMusic));
                }

                // Every song id is set to 0 before the list is renumbered and saved.
                for (Song song : playListInfo.getSongs()) {
                    song.setId(0);
                }

                // Renumbers the display after the move or insert and before saving.
                initNum();
                mPresenter.editPlayList(playListInfo);

                // Event 218 is posted before the playing index changes below, so it carries the
                // old index. When the event reports no playback, the placed song is marked
                // playing, becomes the playing index and is posted as 225.
                RxBus.getDefault().post(new EventCenter<PlayList>(218, playListInfo));
                if (!eventerNextMusicEntity.getPlaying()) {// 非播放状态下直接播放该音乐
                    initPlaying(nextMusic.getId().toString(), true);
                    playListInfo.setPlayingIndex(nextIndex);
                    RxBus.getDefault().post(new EventCenter<PlayList>(225, playListInfo));
                }
                break;
            case 219:
            case 231:
                // 219 and 231 mark the given song with its playing flag and clear the flags on all
                // other items.
                MusicEntity updatedMusic = (MusicEntity) eventCenter.getData();
                initPlaying(updatedMusic.getId().toString(), updatedMusic.isPlaying());
                break;
            case 220:// 将音乐移到或添加到列表首位
                // Event 220 moves a song already in the list, or inserts a new one, at the front
                // and makes it the playing index.
                MusicEntity topMusic = MusicDataSourceUtils.generateMusicEntity((MusicEntity) eventCenter.getData());
                if (null == topMusic) {
                    ToastUtils.showShort("音乐模块同步失败");
                    return;
                }
                if (null == playListInfo) {
                    return;
                }
                // With [A,B,C] and C sent, C is found at 2 and the result is [C,A,B] with playing
                // index 0.
                int existingTopIndex = -1;
                for (int i = 0; i < playListInfo.getSongs().size(); i++) {
                    if (playListInfo.getSongs().get(i).getMusicId() == topMusic.getId().intValue()) {
                        existingTopIndex = i;
                    }
                }
                if (existingTopIndex > -1) {// 当前列表存在
                    MusicPlayListItemViewModel movedItem = viewModel.observableList.get(existingTopIndex);
                    viewModel.observableList.remove(existingTopIndex);
                    viewModel.observableList.add(0, movedItem);

                    Song song = playListInfo.getSongs().get(existingTopIndex);
                    playListInfo.getSongs().remove(existingTopIndex);
                    playListInfo.getSongs().add(0, song);
                } else {
                    viewModel.observableList.add(0, new MusicPlayListItemViewModel(viewModel, topMusic));

                    playListInfo.setNumOfSongs(playListInfo.getNumOfSongs() + 1);
                    playListInfo.getSongs().add(0, viewModel.objectConversion(topMusic));
                }
                // Marks the front song playing or not before the list is renumbered and saved.
                initPlaying(topMusic.getId().toString(), topMusic.isPlaying());

                for (Song song : playListInfo.getSongs()) {
                    song.setId(0);
                }

                initNum();
                playListInfo.setPlayingIndex(0);

                // 144 goes out before the save and 218 after it, both carrying playing index 0.
                RxBus.getDefault().post(new EventCenter<PlayList>(144, playListInfo));
                mPresenter.editPlayList(playListInfo);
                RxBus.getDefault().post(new EventCenter<PlayList>(218, playListInfo));

                // Scrolls to the top so the song just placed at the front is visible.
                binding.rv.scrollToPosition(0);// 滚动到指定位置
                viewModel.judgeMusic(topMusic.getId().intValue(), null != userEntity && null != userEntity.getUserId() ? userEntity.getUserId().toString() : "-1");
                break;
            case 217:// 删除播放列表内某个音乐
                // Event 217 removes the matching item from the display list by id string, and from
                // the song list by integer music id.
                MusicEntity removedMusic = (MusicEntity) eventCenter.getData();
                for (int i = 0; i < viewModel.observableList.size(); i++) {
                    MusicPlayListItemViewModel listItemViewModel = viewModel.observableList.get(i);
                    MusicEntity itemEntity = listItemViewModel.observableField.get();
                    if (removedMusic.getId().toString().equals(itemEntity.getId().toString())) {
                        viewModel.observableList.remove(i);
                    }
                }
                // Renumbering runs before the playlist null check, so the display numbers update
                // even when no record is loaded.
                initNum();

                if (null == playListInfo) {
                    return;
                }
                int removedIndex = -1;
                for (int i = 0; i < playListInfo.getSongs().size(); i++) {
                    if (playListInfo.getSongs().get(i).getMusicId() == removedMusic.getId().intValue()) {
                        removedIndex = i;
                    }
                }

                // The count is lowered and the record saved only when the song was found. Event
                // 218 is posted in either case.
                if (removedIndex > -1) {// 当前列表存在
                    playListInfo.getSongs().remove(removedIndex);
                    playListInfo.setNumOfSongs(playListInfo.getNumOfSongs() - 1);
                    mPresenter.editPlayList(playListInfo);
                }
                RxBus.getDefault().post(new EventCenter<PlayList>(218, playListInfo));
                break;
            case 171:// 切换播放模式
                // Event 171 sets the button straight to the named mode rather than cycling, then
                // echoes that mode as event 169. An unrecognised name changes nothing.
                String mode = (String) eventCenter.getData();
                switch (mode) {
                    case "循环播放":
                        Drawable loopIcon = getResources().getDrawable(R.mipmap.ic_music_menu_circle);
                        loopIcon.setBounds(0, 0, loopIcon.getMinimumWidth(), loopIcon.getMinimumHeight());
                        binding.playMode.setCompoundDrawables(loopIcon, null, null, null);
                        binding.playMode.setText("循环播放");
                        RxBus.getDefault().post(new EventCenter<>(169, "循环播放"));
                        break;
                    case "随机播放":
                        Drawable shuffleIcon = getResources().getDrawable(R.mipmap.ic_music_mode_random);
                        shuffleIcon.setBounds(0, 0, shuffleIcon.getMinimumWidth(), shuffleIcon.getMinimumHeight());
                        binding.playMode.setCompoundDrawables(shuffleIcon, null, null, null);
                        binding.playMode.setText("随机播放");
                        RxBus.getDefault().post(new EventCenter<>(169, "随机播放"));
                        break;
                    case "单曲循环":
                        Drawable singleIcon = getResources().getDrawable(R.mipmap.ic_music_mode_single);
                        singleIcon.setBounds(0, 0, singleIcon.getMinimumWidth(), singleIcon.getMinimumHeight());
                        binding.playMode.setCompoundDrawables(singleIcon, null, null, null);
                        binding.playMode.setText("单曲循环");
                        RxBus.getDefault().post(new EventCenter<>(169, "单曲循环"));
                        break;
                }

                break;
        }
    }

    // 重新计算排序
    public void initNum() {
        // Display numbers start at 1 in list order, so the item at position 2 shows 3.
        for (int i = 0; i < viewModel.observableList.size(); i++) {
            MusicPlayListItemViewModel listItemViewModel = viewModel.observableList.get(i);
            MusicEntity musicEntity = listItemViewModel.observableField.get();
            musicEntity.setNumber(i + 1);
            listItemViewModel.observableField.notifyChange();
        }
    }

    // 更新播放列表播放状态
    public void initPlaying(String id, boolean playing) {
        // Items whose id string equals id take the given playing flag and are marked played. Every
        // other item has both flags cleared, so no other item stays highlighted.
        for (int i = 0; i < viewModel.observableList.size(); i++) {
            MusicPlayListItemViewModel listItemViewModel = viewModel.observableList.get(i);
            MusicEntity musicEntity = listItemViewModel.observableField.get();
            if (id.equals(musicEntity.getId().toString())) {
                musicEntity.setPlaying(playing);
                musicEntity.setHavePlay(true);
            } else {
                musicEntity.setHavePlay(false);
                musicEntity.setPlaying(false);
            }
            listItemViewModel.observableField.notifyChange();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the presenter together with the view. mPresenter must already be set here, since
        // it is called without a check.
        mPresenter.unsubscribe();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void handleError(Throwable error) {

    }

    @Override
    public void onPlayListCreated(PlayList playList) {

    }

    @Override
    public void onPlayListDeleted(PlayList playList) {
        // After a delete the display is emptied, and a default favourites playlist becomes
        // playListInfo and is passed to createPlayList. onPlayListCreated is empty, so the display
        // is not refilled from that call.
        viewModel.observableList.clear();
        // 建立默认播放列表
        playListInfo = DBUtils.generateFavoritePlayList();
        mPresenter.createPlayList(playListInfo);
    }

    @Override
    public void onPlayListEdited(PlayList playList) {

    }

    @Override
    public void onPlayListsLoaded(List<PlayList> playLists) {
        // Only the first playlist is used, and its play mode is replaced by the saved mode. With
        // no songs the display is not filled and 233 is not posted.
        if (null != playLists && playLists.size() > 0) {
            playListInfo = playLists.get(0);
            playListInfo.setPlayMode(PreferenceManager.lastPlayMode(getActivity()));

            List<Song> songList = playLists.get(0).getSongs();
            if (songList.size() != 0) {
                List<MusicEntity> musicEntityList = viewModel.conversionObjectList(songList);
                viewModel.initMusic(musicEntityList);
                RxBus.getDefault().post(new EventCenter<PlayList>(233, playListInfo));
            }
        }
    }

    @Override
    public void setPresenter(PlayListContract.Presenter presenter) {
        // The only place mPresenter is assigned.
        mPresenter = presenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear_list:
                // Deleting leads to onPlayListDeleted, which builds a replacement default
                // playlist.
                if (null != mPresenter) {
                    mPresenter.deletePlayList(playListInfo);
                }
                break;
            case R.id.add_menu:
                // Collects the displayed entities in list order and posts them as event 230.
                List<MusicEntity> musicEntityList = new ArrayList<>();
                for (MusicPlayListItemViewModel musicPlayListItemViewModel : viewModel.observableList) {
                    MusicEntity musicEntity = musicPlayListItemViewModel.observableField.get();
                    musicEntityList.add(musicEntity);
                }
                RxBus.getDefault().post(new EventCenter<List<MusicEntity>>(230, musicEntityList));
                break;
        }
    }
}
