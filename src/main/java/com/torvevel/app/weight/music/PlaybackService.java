/*
 * Plays the songs of a PlayList through one MediaPlayer for clients that bind to the service and
 * call it through LocalBinder.getService(). load resets the player and prepares the song
 * asynchronously, and onPrepared starts it when mStartWhenPrepared is set. mLoadedSong, mPrepared
 * and mStartWhenPrepared together decide whether play() resumes the loaded song or loads it again.
 * playNext, playLast and onCompletion move the list's playing index according to its play mode.
 * Every state change is reported to the registered callbacks, and the speed goes back to 1 on each
 * load and is applied again whenever playback starts.
 */
package com.torvevel.app.weight.music;

import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.torvevel.lib_music.model.PlayList;
import com.torvevel.lib_music.model.Song;
import com.torvevel.lib_music.player.PlayMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 音乐播放服务（绑定方式使用）：用 MediaPlayer 播放播放列表，按播放模式切歌，并回调播放状态
 */
public class PlaybackService extends Service implements IPlayback, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private static final String TAG = "PlaybackService";

    private final IBinder mBinder = new LocalBinder();
    /**
     * Kept free of duplicates by registerCallback. Every notification loops over a copy, so a
     * callback may register or unregister while it is being called.
     */
    private final List<Callback> mCallbacks = new ArrayList<>();
    private final Random mRandom = new Random();

    private MediaPlayer mPlayer;
    private PlayList mPlayList;
    /**
     * 已装入播放器的歌曲
     */
    private Song mLoadedSong;
    /**
     * True only between onPrepared and the next load or error. It guards the calls the player
     * accepts only once prepared, such as position, seek and speed.
     */
    private boolean mPrepared;
    /**
     * 准备完成后是否立即播放
     */
    private boolean mStartWhenPrepared;
    /**
     * The last speed accepted by setPlayerSpeed, given to the player by applySpeed each time
     * playback starts.
     */
    private float mSpeed = 1f;

    public class LocalBinder extends Binder {
        public PlaybackService getService() {
            return PlaybackService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created once for the life of the service and released in onDestroy. Every song reuses it
        // through reset in load.
        mPlayer = new MediaPlayer();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build());
        }
        mPlayer.setOnPreparedListener(this);
        mPlayer.setOnCompletionListener(this);
        mPlayer.setOnErrorListener(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        // The flags are cleared along with the callbacks so that nothing treats the released
        // player as loaded or prepared.
        mCallbacks.clear();
        mPrepared = false;
        mStartWhenPrepared = false;
        mLoadedSong = null;
        mPlayer.release();
        super.onDestroy();
    }

    @Override
    public void setPlayList(PlayList list) {
        mPlayList = list;
    }

    @Override
    public PlayList getPlayList() {
        return mPlayList;
    }

    @Override
    public boolean play() {
        if (mPlayList == null) {
            return false;
        }
        // Returns false when there is no list or the list has no current song.
        Song song = mPlayList.getCurrentSong();
        if (song == null) {
            return false;
        }
        // 列表当前歌曲已在播放器中：继续播放，否则重新装入
        if (!isSameSong(song, mLoadedSong)) {
            return load(song);
        }
        // If the same song is still preparing, it is only marked to start, and onPrepared will
        // start it.
        if (mPrepared) {
            if (!mPlayer.isPlaying()) {
                mPlayer.start();
                applySpeed();
            }
        } else {
            mStartWhenPrepared = true;
        }
        notifyPlayStatusChanged(true);
        return true;
    }

    @Override
    public boolean play(PlayList list, int startIndex) {
        // Rejects an index outside the list. For a list of 3 songs, only 0 to 2 load.
        if (list == null || list.getSongs() == null || startIndex < 0 || startIndex >= list.getSongs().size()) {
            return false;
        }
        mPlayList = list;
        list.setPlayingIndex(startIndex);
        return load(list.getCurrentSong());
    }

    @Override
    public boolean playLast() {
        if (isEmpty()) {
            return false;
        }
        int size = mPlayList.getSongs().size();
        // Outside shuffle this steps back one and wraps. For 5 songs, index 0 gives (0 - 1 + 5) %
        // 5 = 4, and an unset index of -1 is treated as 0, which also gives 4.
        int index = playMode() == PlayMode.SHUFFLE ? randomIndex() : (Math.max(mPlayList.getPlayingIndex(), 0) - 1 + size) % size;
        mPlayList.setPlayingIndex(index);
        Song last = mPlayList.getCurrentSong();
        boolean result = load(last);
        // Listeners hear of the switch whatever load returned.
        for (Callback callback : new ArrayList<>(mCallbacks)) {
            callback.onSwitchLast(last);
        }
        return result;
    }

    @Override
    public boolean playNext() {
        if (isEmpty()) {
            return false;
        }
        mPlayList.setPlayingIndex(nextIndex());
        Song next = mPlayList.getCurrentSong();
        boolean result = load(next);
        for (Callback callback : new ArrayList<>(mCallbacks)) {
            callback.onSwitchNext(next);
        }
        return result;
    }

    @Override
    public boolean pause() {
        // Clearing this stops a prepare that is still running from starting playback when it
        // finishes.
        mStartWhenPrepared = false;
        if (mPrepared && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
        notifyPlayStatusChanged(false);
        return true;
    }

    @Override
    public boolean isPlaying() {
        if (mPrepared) {
            return mPlayer.isPlaying();
        }
        // 准备中且准备好后就播放，也算在播放
        return mLoadedSong != null && mStartWhenPrepared;
    }

    @Override
    public int getProgress() {
        // Reports 0 while nothing is prepared.
        return mPrepared ? mPlayer.getCurrentPosition() : 0;
    }

    @Override
    public Song getPlayingSong() {
        return mPlayList != null ? mPlayList.getCurrentSong() : null;
    }

    @Override
    public boolean seekTo(int progress) {
        if (!mPrepared) {
            return false;
        }
        // The position is in milliseconds, as MediaPlayer.seekTo takes it.
        mPlayer.seekTo(progress);
        return true;
    }

    @Override
    public void setPlayMode(PlayMode playMode) {
        if (mPlayList != null) {
            // The mode is stored on the list itself and has no effect while no list is set.
            mPlayList.setPlayMode(playMode);
        }
    }

    @Override
    public boolean setPlayerSpeed(float speed) {
        // PlaybackParams needs API 23. The speed must be above 0 and a song must be prepared.
        // Because load resets mSpeed to 1, a speed set here lasts only for the current song.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || speed <= 0 || !mPrepared) {
            return false;
        }
        // 暂停中只记下倍速，继续播放时生效（设置倍速会让暂停的播放器开始播放）
        if (mPlayer.isPlaying()) {
            try {
                mPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
            } catch (IllegalArgumentException | IllegalStateException e) {
                Log.e(TAG, "setPlayerSpeed " + speed, e);
                return false;
            }
        }
        mSpeed = speed;
        return true;
    }

    @Override
    public void registerCallback(Callback callback) {
        // A callback that is already registered is not added again, so it gets each event once.
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    @Override
    public void unregisterCallback(Callback callback) {
        mCallbacks.remove(callback);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mPrepared = true;
        // When pause() ran during preparation, the song stays prepared but silent until play()
        // starts it.
        if (mStartWhenPrepared) {
            mp.start();
            applySpeed();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (isEmpty()) {
            notifyPlayStatusChanged(false);
            return;
        }
        // 单曲循环重播当前歌曲，其余模式接着播下一首
        if (playMode() != PlayMode.SINGLE) {
            mPlayList.setPlayingIndex(nextIndex());
        }
        Song next = mPlayList.getCurrentSong();
        // The result of load is not checked here, and the callbacks receive the song whether or
        // not it loaded.
        load(next);
        for (Callback callback : new ArrayList<>(mCallbacks)) {
            callback.onComplete(next);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e(TAG, "onError what=" + what + " extra=" + extra);
        mPrepared = false;
        mStartWhenPrepared = false;
        mLoadedSong = null;
        notifyPlayStatusChanged(false);
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion. With mLoadedSong cleared, the next play() loads the song afresh.
        return true;
    }

    /**
     * 装入歌曲并在准备好后播放，倍速恢复为 1
     */
    private boolean load(Song song) {
        // reset puts the player back in the idle state, the only state in which setDataSource is
        // accepted.
        mPlayer.reset();
        mPrepared = false;
        mSpeed = 1f;
        mLoadedSong = song;
        mStartWhenPrepared = true;
        try {
            mPlayer.setDataSource(song.getPath());
            mPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            Log.e(TAG, "load " + song.getPath(), e);
            mLoadedSong = null;
            mStartWhenPrepared = false;
            notifyPlayStatusChanged(false);
            return false;
        }
        notifyPlayStatusChanged(true);
        return true;
    }

    private void applySpeed() {
        // At the default speed of 1 the player is left untouched. A failure is only logged, and
        // playback goes on at its current speed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mSpeed != 1f) {
            try {
                mPlayer.setPlaybackParams(new PlaybackParams().setSpeed(mSpeed));
            } catch (IllegalArgumentException | IllegalStateException e) {
                Log.e(TAG, "applySpeed " + mSpeed, e);
            }
        }
    }

    private boolean isEmpty() {
        return mPlayList == null || mPlayList.getSongs() == null || mPlayList.getSongs().isEmpty();
    }

    private PlayMode playMode() {
        // A list with no mode falls back to PlayMode.getDefault().
        return mPlayList.getPlayMode() == null ? PlayMode.getDefault() : mPlayList.getPlayMode();
    }

    private int nextIndex() {
        if (playMode() == PlayMode.SHUFFLE) {
            return randomIndex();
        }
        // Steps forward and wraps in every mode except shuffle. For example, index 4 of 5 gives (4
        // + 1) % 5 = 0.
        return (mPlayList.getPlayingIndex() + 1) % mPlayList.getSongs().size();
    }

    /**
     * 随机下标，列表多于一首时不重复当前歌曲
     */
    private int randomIndex() {
        int size = mPlayList.getSongs().size();
        if (size == 1) {
            return 0;
        }
        int index = mRandom.nextInt(size - 1);
        // Draws from size - 1 values and shifts the ones at or above the current index up by one,
        // which skips the current song. For example, with 4 songs and current index 1, the draws
        // 0, 1 and 2 become 0, 2 and 3. An unset index of -1 shifts nothing.
        return index >= mPlayList.getPlayingIndex() && mPlayList.getPlayingIndex() >= 0 ? index + 1 : index;
    }

    private static boolean isSameSong(Song a, Song b) {
        // Two songs match only when both are non-null and have the same music id and path.
        // TextUtils.equals also treats two null paths as equal.
        return a != null && b != null && a.getMusicId() == b.getMusicId() && TextUtils.equals(a.getPath(), b.getPath());
    }

    private void notifyPlayStatusChanged(boolean isPlaying) {
        for (Callback callback : new ArrayList<>(mCallbacks)) {
            callback.onPlayStatusChanged(isPlaying);
        }
    }
}
