/*
 * Hosts the music screens. It picks one of five list fragments from an intent type, or a
 * management fragment. It keeps a bottom player bar (spinning cover, progress bar,
 * previous/play/next) in step with the playback service, and routes event-bus messages between
 * child fragments, the player and the view model. The player reference arrives in
 * onPlaybackServiceBound, and the IPlayback callbacks funnel into onSongUpdated, playSwitch and
 * updatePlayToggle, which edit viewModel.musicEntity in place and notify bindings. A main-thread
 * Handler reruns mProgressCallback every second while playing. Child screens talk to this activity
 * through numeric EventCenter codes, so sender and receiver must agree on both the code and the
 * data type cast in onRxBusListener.
 */
package com.torvevel.app.ui.music;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityMusicContainerBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.music.entity.EventerMusicEntity;
import com.torvevel.app.ui.music.entity.EventerNextMusicEntity;
import com.torvevel.app.ui.music.entity.EventerProgressEntity;
import com.torvevel.app.ui.music.entity.EventerSheetEntity;
import com.torvevel.app.ui.music.entity.MusicEntity;
import com.torvevel.app.ui.music.entity.SheetEntity;
import com.torvevel.app.ui.music.viewmodel.MusicContainerViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.MusicDataSourceUtils;
import com.torvevel.app.utils.MusicDialogUtils;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.music.IPlayback;
import com.torvevel.app.weight.music.MusicPlayServiceManager;
import com.torvevel.app.weight.music.PlaybackService;
import com.torvevel.app.weight.music.controller.MusicPlayerContract;
import com.torvevel.app.weight.music.controller.MusicPlayerPresenter;
import com.torvevel.lib_music.model.PlayList;
import com.torvevel.lib_music.model.Song;
import com.torvevel.lib_music.player.PlayMode;
import com.torvevel.lib_music.source.PreferenceManager;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MusicContainerActivity extends BaseAppActivity<ActivityMusicContainerBinding, MusicContainerViewModel> implements OnRxBusListener, MusicPlayerContract.View, IPlayback.Callback, View.OnClickListener, OnNetSuccessCallBack {
    /**
     * Playback service handle, null until onPlaybackServiceBound and null again after
     * onPlaybackServiceUnbound; branches that use it with no null check assume the service is
     * bound.
     */
    private IPlayback mPlayer;
    private MusicPlayerContract.Presenter mPresenter;
    /**
     * Zero-based after the decrement in initData; values 0 to 4 choose the list fragment, the
     * title and the right-hand title-bar action.
     */
    private int containerType;
    /**
     * When true, no list fragment is placed, the management fragment opens directly if a song is
     * current, and event 175 finishes the activity instead of popping the back stack.
     */
    private boolean fromManage;
    /**
     * Parsed from the stored user JSON and may be null; every server call below then falls back to
     * user id 0.
     */
    UserEntity userEntity;
    /**
     * Cover rotation, given a linear interpolator in initData so the spin runs at constant speed.
     */
    Animation rotateAnim;
    /**
     * Filled only when containerType is 4 and passed to MusicSheetFragment; name also becomes the
     * title for that type.
     */
    private int id;
    private String name="";
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_music_container;
    }

    /**
     * Builds the screen in a fixed order: read extras, set the title and list fragment, wire
     * clicks, place the play-list fragment, subscribe the presenter, request the user's sheets,
     * then restore the bar from any song the service already holds.
     */
    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        userEntity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);

        rotateAnim = AnimationUtils.loadAnimation(this, R.anim.music_round_head_anim);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnim.setInterpolator(lin);
        Bundle bundle = getIntent().getExtras();
        if ( bundle != null) {
            fromManage=bundle.getBoolean("manage", false);
            containerType = bundle.getInt("type");
            // The extra is one-based, so an extra of 5 becomes 4, which is the only value that
            // also reads title and id.
            containerType--;
            if(containerType==4){
                name=bundle.getString("title");
                id=bundle.getInt("id");
            }
        }
        viewModel.initRxListener(this);
        // With fromManage set, music_container stays empty and the title bar keeps its layout
        // defaults.
        if (!fromManage) {
            // The chain tests 0, 1, 3, 2 in that order; any other value, 4 included, falls through
            // to name.
            binding.tbTitle.setTitle(containerType == 0 ? "最新音乐" : containerType == 1 ? "我的音乐" : containerType == 3 ? "我的收藏" : containerType == 2 ? "最近播放" : name);
            // Types 0, 1 and 4 get a search icon; types 2 and 3 get the edit label that rightClick
            // toggles.
            if (containerType == 0 || containerType == 1 || containerType == 4) {
                binding.tbTitle.setRightDrawable(R.mipmap.ic_match_search);
            } else if (containerType == 2 || containerType == 3) {
                binding.tbTitle.setRightText("编辑");
            }
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // The fragment choice follows the same order as the title chain; anything outside 0 to
            // 3 gets MusicSheetFragment built from id and name.
            ft.replace(R.id.music_container, containerType == 0 ? new MusicNewFragment() : containerType == 1 ? new MineMusicFragment() : containerType == 3 ? new MineMusicCollectFragment() : containerType == 2 ? new RecentlyPlayedFragment() : new MusicSheetFragment(id, name)).commit();
        }
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                // Pops one back-stack entry if there is any, otherwise finishes through the view
                // model.
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    // Checks the last fragment in the manager's list by simple class name; event
                    // 162 replaced the title with a sheet name when it added that fragment, so
                    // popping it must restore the list title.
                    if (getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1).getClass().getSimpleName().equals("MineMusicDetailFragment")) {

                        binding.tbTitle.setTitle("我的音乐");
                    }
                    getSupportFragmentManager().popBackStack();
                } else {
                    viewModel.finish();
                }
            }

            @Override
            public void rightClick() {
                // Only the editable types 2 and 3 react. Clicking while the label reads the second
                // text restores the first, calls controllerBottomStatus(true) and posts 146;
                // otherwise it switches to the second text, calls controllerBottomStatus(false)
                // and posts 145.
                if (containerType == 2 || containerType == 3) {
                    if (binding.tbTitle.getRightText().equals("保存")) {
                        binding.tbTitle.setRightText("编辑");
                        controllerBottomStatus(true);
                        RxBus.getDefault().post(new EventCenter(146));
                    } else {
                        binding.tbTitle.setRightText("保存");
                        controllerBottomStatus(false);
                        RxBus.getDefault().post(new EventCenter(145));
                    }
                }
            }
        });
        binding.title.setSelected(true);
        binding.operateMusicList.setOnClickListener(this);
        binding.playListContainer.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
        binding.checkAll.setOnClickListener(this);
        binding.delete.setOnClickListener(this);


        binding.operateMusicPrevious.setOnClickListener(this);
        binding.operateMusicStatus.setOnClickListener(this);
        binding.operateMusicNext.setOnClickListener(this);

        // The play-list fragment lives in its own container; playListStatus shows and hides that
        // container rather than the fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.music_play_container, MusicPlayListFragment.getInstance(null)).commit();
        new MusicPlayerPresenter(this).subscribe();
        // Requests the user's sheets; the result comes back through callBack, which this activity
        // passes as the OnNetSuccessCallBack.
        viewModel.getUsersMusicTable(userEntity!=null && userEntity.getUserId() != null ? userEntity.getUserId() : 0, this);
        binding.musicHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no current song the click is ignored. Otherwise the management fragment is
                // added with the current speed and pushed on the back stack, so back or event 175
                // removes it.
                MusicEntity musicEntity = viewModel.musicEntity.get();
                if (musicEntity == null) {
                    return;
                }
                binding.musicManageContainer.setVisibility(View.VISIBLE);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(R.id.music_manage_container, new MusicManagementFragment(musicEntity, viewModel.musicSpeed.get()));
                ft.addToBackStack(null);
                ft.commit();
            }
        });
        // Restores the bar when the service already holds a non-empty play list with a current
        // song: the song is converted to a MusicEntity and given the service's playing flag before
        // the view model takes it.
        if (MusicPlayServiceManager.getPlaybackService() != null && MusicPlayServiceManager.getPlaybackService().getPlayList() != null && MusicPlayServiceManager.getPlaybackService().getPlayList().getSongs() != null && MusicPlayServiceManager.getPlaybackService().getPlayList().getSongs().size() > 0 && MusicPlayServiceManager.getPlaybackService().getPlayList().getCurrentSong() != null) {
            MusicEntity musicEntity = MusicDataSourceUtils.conversionObject(MusicPlayServiceManager.getPlaybackService().getPlayList().getCurrentSong(), 0);
            musicEntity.setPlaying(MusicPlayServiceManager.getPlaybackService().isPlaying());
            viewModel.musicEntity.set(musicEntity);
            // Added without addToBackStack, so back press with an empty back stack leaves the
            // activity, matching event 175's finish for fromManage.
            if (fromManage) {
                binding.musicManageContainer.setVisibility(View.VISIBLE);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(R.id.music_manage_container, new MusicManagementFragment(musicEntity, viewModel.musicSpeed.get()));
                ft.commit();
            }
            setPlayAnim(musicEntity.isPlaying());
            // While playing, the ticker is restarted; otherwise the bar is set once. Example: max
            // 1000, position 30000, duration 120000 gives 1000 × 0.25 = 250, and the float cast
            // keeps the division from truncating to 0.
            if (mHandler != null) {
                if (musicEntity.isPlaying()) {
                    mHandler.removeCallbacks(mProgressCallback);
                    mHandler.post(mProgressCallback);
                } else {
                    int progress = (int) (binding.musicProgress.getMax() * (mPlayer.getProgress() / (float) musicEntity.getDuration()));
                    mHandler.removeCallbacks(mProgressCallback);
                    binding.musicProgress.setProgress(progress);
                }
            }
            // Posted 500 ms later with the restored entity; commit() is asynchronous, so the
            // fragments added above may not exist yet when initData returns.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RxBus.getDefault().post(new EventCenter(231, musicEntity));
                }
            }, 500);
        }
    }

    /**
     * Same title restore as the title bar's back arrow, then the framework pops the top entry or
     * finishes.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            if (getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1).getClass().getSimpleName().equals("MineMusicDetailFragment")) {

                binding.tbTitle.setTitle("我的音乐");
            }
        }
        super.onBackPressed();
    }

    /**
     * The two bottom bars are mutually exclusive: true shows musicController and hides
     * operateMusic, false does the reverse.
     */
    public void controllerBottomStatus(boolean status) {
        binding.operateMusic.setVisibility(status ? View.GONE : View.VISIBLE);
        binding.musicController.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public void playListStatus(boolean status) {
        binding.playListContainer.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    /**
     * Cancel, select-all and delete only post 235, 147 and 148 for the list fragment to act on.
     * The player buttons are ignored until both a bound player and a displayed song exist.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.operate_music_list:
                playListStatus(true);
                break;
            case R.id.play_list_container:
                playListStatus(false);
                break;
            case R.id.cancel:
                RxBus.getDefault().post(new EventCenter(235));
                break;
            case R.id.check_all:
                RxBus.getDefault().post(new EventCenter(147));
                break;
            case R.id.delete:
                RxBus.getDefault().post(new EventCenter(148));
                break;
            case R.id.operate_music_previous:
                if (mPlayer == null || viewModel.musicEntity.get() == null) {
                    return;
                }
                // playSwitch(false) stops the spin and zeroes the bar before the switch;
                // onSongUpdated later calls playSwitch again with the real playing state.
                playSwitch(false);
                mPlayer.playLast();
                break;
            case R.id.operate_music_status:
                if (mPlayer == null || viewModel.musicEntity.get() == null) {
                    return;
                }
                // Only the play branch updates the bar eagerly; pausing leaves the display to
                // onPlayStatusChanged.
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                } else {
                    playSwitch(true);
                    mPlayer.play();
                }
                break;
            case R.id.operate_music_next:
                if (mPlayer == null || viewModel.musicEntity.get() == null) {
                    return;
                }
                playSwitch(false);
                mPlayer.playNext();
                break;
        }
    }

    /**
     * Casts the event and its data without type checks, so a sender posting the wrong data type
     * for a code throws ClassCastException here. Cases that return instead of break end the same
     * way, since nothing follows the switch.
     */
    @Override
    public void onRxBusListener(Object o) {
        EventCenter eventCenter = (EventCenter) o;
        int eventCode = eventCenter.getEventCode();
        MusicEntity musicEntity;
        switch (eventCode) {
            // Shows a copy of the sent song and pauses the player without loading the new song.
            case 137:
            case 140:
                musicEntity = ((EventerMusicEntity) eventCenter.getData()).getMusicEntity();
                if (musicEntity == null) {
                    return;
                }
                viewModel.musicEntity.set(MusicDataSourceUtils.generateMusicEntity(musicEntity));
                viewModel.musicEntity.notifyChange();
                if (mPlayer != null) {
                    mPlayer.pause();
                }
                break;
            case 135:
            case 139:
                EventerMusicEntity eventerMusicEntity = (EventerMusicEntity) eventCenter.getData();
                musicEntity = eventerMusicEntity.getMusicEntity();
                if (musicEntity == null) {
                    return;
                }
                // Re-posts the same wrapper as 143 before updating the displayed song.
                RxBus.getDefault().post(new EventCenter(143, eventerMusicEntity));
                viewModel.musicEntity.set(MusicDataSourceUtils.generateMusicEntity(musicEntity));
                viewModel.musicEntity.notifyChange();
                break;
            case 141:
            case 152:
                MusicDialogUtils.getMusicMenuDialog(this, (MusicEntity) eventCenter.getData()).show();
                break;
            case 153:
                MusicEntity collectEntity = (MusicEntity) eventCenter.getData();
                // Collects or uncollects by the song's type id and id; the result arrives in
                // callBack.
                viewModel.musicCollection(userEntity != null && userEntity.getUserId() != null ? userEntity.getUserId() : 0, collectEntity.getMusicTypeId(), collectEntity.getId(), this);
                break;
            // Unlike the on-screen buttons, these remote controls skip playSwitch; the bar follows
            // only through the IPlayback callbacks.
            case 172:
                if (mPlayer == null) {
                    return;
                }
                mPlayer.playLast();
                break;
            case 173:
                if (mPlayer == null) {
                    return;
                }
                mPlayer.playNext();
                break;
            case 176:
                if (mPlayer == null) {
                    return;
                }
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                } else {
                    mPlayer.play();
                }
                break;
            case 169:
                String playerModel = (String) eventCenter.getData();
                if (mPlayer == null) {
                    return;
                }
                // Cycles the play mode: the stored mode is advanced, written back to preferences,
                // applied to the player, and 234 tells listeners to refresh.
                PlayMode mode = PlayMode.switchNextMode(PreferenceManager.lastPlayMode(this));
                PreferenceManager.setPlayMode(this, mode);
                mPlayer.setPlayMode(mode);
                RxBus.getDefault().post(new EventCenter(234));
                break;
            case 156:
                EventerSheetEntity eventerSheetEntity = (EventerSheetEntity) eventCenter.getData();
                if (eventerSheetEntity != null) {
                    // Joins ids with commas, adding a comma only once the string is non-empty; ids
                    // 7, 12 and 30 give "7,12,30", and an empty list gives "".
                    String musicId = "";
                    for (MusicEntity entity : eventerSheetEntity.getMusicEntities()) {
                        musicId += (TextUtils.isEmpty(musicId) ? "" : ",") + entity.getId();
                    }
                    viewModel.addMusicToTable(userEntity != null && userEntity.getUserId() != null ? userEntity.getUserId() : 0, musicId + "", eventerSheetEntity.getSheetEntity().getId(), this);
                }
                break;
            case 157:
                List<MusicEntity> musicEntities = (List<MusicEntity>) eventCenter.getData();
                if (musicEntities != null) {
                    String musicId = "";
                    for (MusicEntity entity : musicEntities) {
                        musicId += (TextUtils.isEmpty(musicId) ? "" : ",") + entity.getId();
                    }
                    // Creates a new sheet named after the first entity's getNewSheetName and
                    // holding all the joined ids; true marks this path apart from the empty-sheet
                    // creation in 163.
                    viewModel.insertMusicTable(true, userEntity != null && userEntity.getUserId() != null ? userEntity.getUserId() : 0, musicEntities.get(0).getNewSheetName(), musicId + "", this);
                }
                break;
            case 230:
                List<MusicEntity> list=(List<MusicEntity>) eventCenter.getData();
                MusicDialogUtils.getMusicMenuAddDialog(this,list,null).show();
                break;
            // Adds the sheet detail over the list on the back stack and shows the sheet name as
            // title; back press restores the list title.
            case 162:
                SheetEntity sheetEntity = (SheetEntity) eventCenter.getData();
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(R.id.music_container, new MineMusicDetailFragment(sheetEntity));
                ft.addToBackStack(null);
                ft.commit();
                binding.tbTitle.setTitle(sheetEntity.getName());
                break;
            case 163:
                SheetEntity sheetEdit = (SheetEntity) eventCenter.getData();
                OnDialogCallBackListener onDialogCallBackListener = new OnDialogCallBackListener() {
                    @Override
                    public void onSubmitListener(Object object) {
                        String sheetName = (String) object;
                        // An edited sheet keeps its id and gets a new name; otherwise a sheet is
                        // created with an empty id string. The dialog mode is 1 for edit and 0 for
                        // new.
                        if (sheetEdit.isEdit()) {
                            viewModel.updateMusicTable(userEntity != null && userEntity.getUserId() != null ? userEntity.getUserId() : 0, sheetName, sheetEdit.getId(), MusicContainerActivity.this);
                        } else {
                            viewModel.insertMusicTable(false, userEntity != null && userEntity.getUserId() != null ? userEntity.getUserId() : 0, sheetName, "", MusicContainerActivity.this);
                        }
                    }

                    @Override
                    public void onCancelListener() {

                    }
                };
                MusicDialogUtils.getMusicAddSheetNameDialog(MusicContainerActivity.this, sheetEdit.isEdit() ? 1 : 0).setOnDialogCallBackListener(onDialogCallBackListener);
                MusicDialogUtils.getMusicAddSheetNameDialog(this, sheetEdit.isEdit() ? 1 : 0).show();
                break;
            case 158:
                MusicDialogUtils.getMusicSheetMenuDialog(this, (SheetEntity) eventCenter.getData()).show();
                break;
            case 159:
                SheetEntity deletedSheet = (SheetEntity) eventCenter.getData();
                if (deletedSheet != null) {
                    // A null sheet is ignored; otherwise deletion goes through the view model and
                    // its result returns in callBack.
                    viewModel.deleteMusicTable(userEntity != null && userEntity.getUserId() != null ? userEntity.getUserId() : 0, deletedSheet.getId(), this);
                }
                break;
            case 181:
                EventerProgressEntity manage = (EventerProgressEntity) eventCenter.getData();
                Log.e("wyh", "(int) (entity.getDuration()*((float) entity.getProgress()/100))=" + (int) (manage.getDuration() / 1000f * (manage.getProgress() / 100f)));
                // The incoming progress is a percentage of the duration: duration 200000 and
                // progress 25 seek to 50000, which the log line prints as 50.0 after dividing the
                // duration by 1000.
                seekTo((int) (manage.getDuration() * (manage.getProgress() / 100f)));
                // Seeking does not restart the ticker on its own, so it is reposted when playing;
                // event 180 stops it without touching the bar.
                if (mPlayer.isPlaying()) {
                    mHandler.removeCallbacks(mProgressCallback);
                    mHandler.post(mProgressCallback);
                }
                break;
            case 180:
                mHandler.removeCallbacks(mProgressCallback);

                break;
            case 144:
                PlayList playList = (PlayList) eventCenter.getData();
                // Plays only when the displayed song's id, compared as a string, matches the music
                // id at the list's playing index, and marks that song playable first.
                if (viewModel.musicEntity.get().getId().toString().equals("" + playList.getSongs().get(playList.getPlayingIndex()).getMusicId())) {
                    viewModel.musicEntity.get().setCanPlay(true);
                    viewModel.musicEntity.notifyChange();
                    playSong(playList, playList.getPlayingIndex());
                }
                break;
            case 182:
            case 184:
                float speed = (float) eventCenter.getData();
                // The view model speed and the 187 broadcast change only when the player accepts
                // the speed; 183 does the same with 1.
                if (mPlayer.setPlayerSpeed(speed)) {
                    viewModel.musicSpeed.set(speed);
                    RxBus.getDefault().post(new EventCenter(187, speed));
                }
                break;
            case 183:
                if (mPlayer.setPlayerSpeed(1)) {
                    viewModel.musicSpeed.set(1f);
                    RxBus.getDefault().post(new EventCenter(187,1f));
                }
                break;
            case 233:
                PlayList playList1 =(PlayList) eventCenter.getData();
                // A negative playing index means nothing is selected, so the event is dropped.
                // Otherwise the list is loaded without starting playback and the bar is refreshed
                // from its current song.
                if (playList1.getPlayingIndex() < 0) {
                    return;
                }
                viewModel.musicEntity.set(MusicDataSourceUtils.conversionObject(playList1.getCurrentSong(), playList1.getPlayingIndex()));
                mPlayer.setPlayList((PlayList) eventCenter.getData());
                onSongUpdated(playList1.getCurrentSong());
                break;
            case 225:
                playList1=(PlayList) eventCenter.getData();
                playSong(playList1,playList1.getPlayingIndex());
                break;
            case 218:
                // Replaces the player's list without playing or touching the display.
                if (mPlayer != null) {
                    mPlayer.setPlayList((PlayList) eventCenter.getData());
                }
                break;
            case 166:
                int musicId = (int) eventCenter.getData();
                if (mPlayer == null) {
                    return;
                }
                playList = mPlayer.getPlayList();
                // Finds the index of the matching music id; the loop keeps scanning, so the last
                // match wins, and with no match position stays 0, so the first song plays.
                int position=0;
                if (playList != null && playList.getSongs() != null) {
                    for (int i = 0; i < playList.getSongs().size(); i++) {
                        if (playList.getSongs().get(i).getMusicId() == musicId) {
                            position = i;
                        }
                    }
                }
                if (viewModel.musicEntity != null && viewModel.musicEntity.get().getId().equals(musicId)) {
                    if (mPlayer != null) {
                        mPlayer.play();
                    }
                    return;
                }

                playSong(playList, position);

                break;
            case 223:
                // Replies on 224 with a copy of the song plus the player's current index and
                // playing flag.
                MusicEntity nextMusic = MusicDataSourceUtils.generateMusicEntity((MusicEntity) eventCenter.getData());
                EventerNextMusicEntity nextMusicEntity = new EventerNextMusicEntity();
                nextMusicEntity.setPlayIndex(mPlayer.getPlayList().getPlayingIndex());
                nextMusicEntity.setPlaying(mPlayer.isPlaying());
                nextMusicEntity.setMusicEntity(nextMusic);
                RxBus.getDefault().post(new EventCenter(224, nextMusicEntity));
                break;
            // Re-syncs the spin, ticker and play flag with a player that is already playing; a
            // paused player leaves the bar as it is.
            case 168:
                if (viewModel.musicEntity.get() == null) {
                    return;
                }
                if (mPlayer.isPlaying()) {
                    setPlayAnim(true);
                    mHandler.removeCallbacks(mProgressCallback);
                    mHandler.post(mProgressCallback);
                    updatePlayToggle(true);
                }
                break;
            case 175:
                // From a fromManage launch there is no back-stack entry to pop, so the activity
                // finishes.
                if (fromManage) {
                    finish();
                    return;
                }
                getSupportFragmentManager().popBackStack();
                binding.musicManageContainer.setVisibility(View.GONE);
                break;
            case 178:
                playListStatus(true);
                break;
            case 219:
            case 221:
                MusicEntity selectEntity = (MusicEntity) eventCenter.getData();
                if (selectEntity == null) {
                    return;
                }
                // Ids are compared as strings. A different song is announced as 220 when it needs
                // a refresh and as 222 otherwise; in every non-null case the displayed song
                // becomes a copy of the selection.
                if (viewModel.musicEntity.get() != null && viewModel.musicEntity.get().getId().toString().equals(selectEntity.getId().toString())) {
                    // 同一首歌直接继续播放
                    if (mPlayer != null) {
                        mPlayer.play();
                    }
                } else if (selectEntity.isNeedRefresh()) {
                    RxBus.getDefault().post(new EventCenter(220, selectEntity));
                } else {
                    RxBus.getDefault().post(new EventCenter(222, selectEntity));
                }
                viewModel.musicEntity.set(MusicDataSourceUtils.generateMusicEntity(selectEntity));
                viewModel.musicEntity.notifyChange();
                break;

        }
    }

    /**
     * Forwards an already scaled position; event 181 is the caller that does the scaling.
     */
    private void seekTo(int progress) {
        mPlayer.seekTo(progress);
    }

    /**
     * 封面旋转动画
     */
    public void setPlayAnim(boolean isPlaying) {
        // startAnimation restarts the rotation from its start; clearAnimation stops it and returns
        // the cover to rest.
        if (isPlaying) {
            if (rotateAnim != null) {
                binding.musicHead.startAnimation(rotateAnim);
            }
        } else {
            binding.musicHead.clearAnimation();
        }
    }


    /**
     * Ticker period in milliseconds.
     */
    private static final int MSG_PROGRESS_DELAY = 1000;
    /**
     * Created on the main thread with the activity, so mProgressCallback runs on the UI thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Reschedules itself only while the player is playing and the computed progress lies in
     * 0..max. A zero duration with a nonzero position divides to Infinity, casts to
     * Integer.MAX_VALUE and fails the range check, which ends the loop. Example: max 1000,
     * position 45000, duration 180000 gives 250.
     */
    private Runnable mProgressCallback = new Runnable() {
        @Override
        public void run() {
            if (mPlayer != null && mPlayer.isPlaying() && viewModel.musicEntity != null) {
                int progress = (int) (binding.musicProgress.getMax() * ((float) mPlayer.getProgress() / viewModel.musicEntity.get().getDuration()));
                if (progress >= 0 && progress <= binding.musicProgress.getMax()) {
                    // The animated setProgress overload exists only from API 24, so older devices
                    // jump without animation.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.musicProgress.setProgress(progress, true);
                    } else {
                        binding.musicProgress.setProgress(progress);
                    }
                    // Progress is forwarded as 179 only while the management container is visible.
                    if (binding.musicManageContainer.getVisibility() == View.VISIBLE) {
                        EventerProgressEntity entity = new EventerProgressEntity();
                        entity.setDuration(viewModel.musicEntity.get().getDuration());
                        entity.setPlayingProgress(mPlayer.getProgress());
                        entity.setProgress(progress);
                        RxBus.getDefault().post(new EventCenter(179, entity));
                    }
                    mHandler.postDelayed(this, MSG_PROGRESS_DELAY);
                }
            }
        }
    };

    /**
     * removeCallbacks before post keeps a single ticker loop when onStart runs again.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mPlayer != null && mPlayer.isPlaying()) {

            mHandler.removeCallbacks(mProgressCallback);
            mHandler.post(mProgressCallback);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops ticking while the screen is not visible; onStart resumes it.
        mHandler.removeCallbacks(mProgressCallback);
    }

    @Override
    protected void onDestroy() {
        // Leaving the music screens: the music home shows its player entry while the service plays on.
        RxBus.getDefault().post(new EventCenter(232, mPlayer != null && mPlayer.isPlaying()));
        // Dereferences mPresenter, so setPresenter must have run before the activity is destroyed.
        mPresenter.unsubscribe();
        MusicDialogUtils.clearDialog();
        super.onDestroy();

    }

    private void playSong(Song song) {
        playSong(new PlayList(song), 0);
    }

    /**
     * Applies the stored play mode before handing the list to the player, then refreshes the bar
     * from the list's current song; a null list is ignored.
     */
    private void playSong(PlayList playList, int position) {
        if (playList == null) {
            return;
        }
        playList.setPlayMode(PreferenceManager.lastPlayMode(this));
        mPlayer.play(playList, position);
        onSongUpdated(playList.getCurrentSong());
    }

    /**
     * Registering this activity makes the player call the IPlayback.Callback methods below.
     */
    @Override
    public void onPlaybackServiceBound(PlaybackService service) {
        mPlayer = service;
        mPlayer.registerCallback(this);
    }

    /**
     * Unregisters before clearing the reference, since the callback needs the still-bound player.
     */
    @Override
    public void onPlaybackServiceUnbound() {
        mPlayer.unregisterCallback(this);
        mPlayer = null;
    }

    /**
     * 更新播放按钮
     */
    public void playSwitch(boolean playing) {
        // Playing starts the spin, posts the ticker and sets the play flag. Not playing stops the
        // spin, clears the flag, cancels the ticker and resets the bar to 0.
        if (playing) {
            setPlayAnim(true);
            mHandler.post(mProgressCallback);
            updatePlayToggle(true);
        } else {
            setPlayAnim(false);
            if (viewModel.musicEntity.get() != null) {
                viewModel.musicEntity.get().setPlaying(false);
                viewModel.musicEntity.notifyChange();
            }

            mHandler.removeCallbacks(mProgressCallback);
            binding.musicProgress.setProgress(0);
        }
    }

    /**
     * Nothing happens until a song is displayed. A null song shows a stopped state but keeps the
     * bar position. Otherwise the displayed entity is overwritten in place from the song's fields,
     * 167 carries the new music id, speed resets to 1 in the view model, and the management screen
     * is told about speed and song while visible.
     */
    @Override
    public void onSongUpdated(Song song) {
        if (viewModel.musicEntity.get() == null) {
            return;
        }
        if (song == null) {
            setPlayAnim(false);
            if (viewModel.musicEntity.get() != null) {
                viewModel.musicEntity.get().setPlaying(false);
                viewModel.musicEntity.notifyChange();
            }
            mHandler.removeCallbacks(mProgressCallback);
            return;
        }
        viewModel.musicEntity.get().setId((long) song.getMusicId());
        viewModel.musicEntity.get().setName(song.getDisplayName());
        viewModel.musicEntity.get().setBannerUri(song.getAlbum());
        viewModel.musicEntity.get().setFileUri(song.getPath());
        viewModel.musicEntity.get().setDuration(song.getDuration());
        viewModel.musicEntity.notifyChange();
        RxBus.getDefault().post(new EventCenter(167, song.getMusicId()));
        viewModel.musicSpeed.set(1f);
        if (binding.musicManageContainer.getVisibility() == View.VISIBLE) {
            RxBus.getDefault().post(new EventCenter(186, viewModel.musicSpeed.get()));
            RxBus.getDefault().post(new EventCenter(174, viewModel.musicEntity.get()));

        }
        // Run last so the spin, ticker and bar match the service's actual state for the new song.
        playSwitch(mPlayer.isPlaying());
    }

    @Override
    public void onSongSetAsFavorite(Song song) {
    }

    @Override
    public void updatePlayMode(PlayMode playMode) {
        PlayMode mode = playMode == null ? PlayMode.getDefault() : playMode;
        switch (mode) {
            default:
                break;
        }
    }

    @Override
    public void updatePlayToggle(boolean play) {
        // Updates the shared entity in place, then forwards the flag as 177 only while the
        // management container is visible.
        if (viewModel.musicEntity.get() == null) {
            return;
        }
        viewModel.musicEntity.get().setPlaying(play);
        viewModel.musicEntity.notifyChange();
        if (binding.musicManageContainer.getVisibility() == View.VISIBLE) {
            RxBus.getDefault().post(new EventCenter(177, play));
        }
    }

    @Override
    public void updateFavoriteToggle(boolean favorite) {
    }

    @Override
    public void setPresenter(MusicPlayerContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Previous, next and completion all lead to the same refresh through onSongUpdated.
     */
    @Override
    public void onSwitchLast(Song song) {
        onSongUpdated(song);
    }

    @Override
    public void onSwitchNext(Song song) {
        onSongUpdated(song);
    }

    @Override
    public void onComplete(Song song) {
        onSongUpdated(song);
    }

    /**
     * Updates the spin and play flag only; the ticker is started and stopped by the other paths.
     */
    @Override
    public void onPlayStatusChanged(boolean isPlaying) {
        setPlayAnim(isPlaying);
        updatePlayToggle(isPlaying);
    }

    @Override
    public int initVariableId() {
        return BR.musicContainerViewModel;
    }

    /**
     * View-model results are told apart only by runtime type, and a null result matches none of
     * them. A non-empty List goes to the add-to-sheet dialog factory as sheets; a SheetEntity
     * shows a toast and posts 165; a Map shows a toast and posts 164; a String is shown as a
     * toast.
     */
    @Override
    public void callBack(Object result) {
        if (result instanceof List) {
            List<SheetEntity> sheetEntities = (List<SheetEntity>) result;
            if (sheetEntities != null && sheetEntities.size() > 0) {
                MusicDialogUtils.getMusicMenuAddDialog(this, null, sheetEntities);
            }
        } else if (result instanceof SheetEntity) {
            ToastUtils.showShort("新建歌单成功");
            RxBus.getDefault().post(new EventCenter(165, result));
        } else if (result instanceof Map) {
            ToastUtils.showShort("编辑歌单成功");

            RxBus.getDefault().post(new EventCenter(164, result));
        } else if(result instanceof String){
            String message=(String) result;
            ToastUtils.showShort(message);
            // Only this exact success message hides the add-to-sheet dialog; any other string is
            // just shown.
            if (message.equals("添加歌单成功")) {
                MusicDialogUtils.getMusicMenuAddDialog(this, null,null).hide();
            }
        }
    }

    /**
     * Request errors are dropped here, so failures show nothing on this screen.
     */
    @Override
    public void handleError(Throwable throwable) {

    }
}
