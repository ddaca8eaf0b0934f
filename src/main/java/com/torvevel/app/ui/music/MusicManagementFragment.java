/*
 * Runs the now-playing screen. It shows the current track's title, length, progress, play state,
 * play mode and speed. Every user action becomes an EventCenter post on RxBus, and the player is
 * never called directly. initData fills the views from the constructor's MusicEntity and the saved
 * play mode, wires the buttons and both seek bars, then registers the fragment for bus events
 * through the view model. Player replies arrive in onRxBusListener, which redraws the views and
 * refreshes the fields musicSpeed and duration; the speed buttons read musicSpeed and the
 * seek-finished post sends duration, so both are only as fresh as the last event received.
 */
package com.torvevel.app.ui.music;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.ActivityMusicManagementBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.music.entity.EventerProgressEntity;
import com.torvevel.app.ui.music.entity.MusicEntity;
import com.torvevel.app.ui.music.viewmodel.MusicManagementViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.TimeUtils;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.lib_music.source.PreferenceManager;

import java.math.BigDecimal;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MusicManagementFragment extends BaseFragment<ActivityMusicManagementBinding, MusicManagementViewModel>
        implements View.OnClickListener, OnRxBusListener {
    /**
     * Track shown when the screen opens; it is null with the no-argument constructor, and then the
     * title and play views stay unset until event 174 arrives.
     */
    MusicEntity musicEntity;
    /**
     * Last speed known to this screen; it changes only on events 186 and 187, so the speed buttons
     * step from the value last reported to the fragment, not from their own earlier posts.
     */
    Float musicSpeed;

    /**
     * Length of the current track, replaced on a track change (174) and on every progress event
     * (179), and sent with the seek-finished event 181.
     */
    int duration;
    /**
     * Disc rotation loaded in initData; setPlayAnim skips starting it while it is still null.
     */
    Animation rotateAnim;

    public MusicManagementFragment(MusicEntity musicEntity, Float musicSpeed) {
        this.musicEntity = musicEntity;
        this.musicSpeed = musicSpeed;
    }

    /**
     * This constructor leaves musicEntity null and starts musicSpeed at normal speed (1.0), since
     * initData unboxes musicSpeed.
     */
    public MusicManagementFragment() {
        this.musicSpeed = 1.0f;
    }

    @Override
    public void initData() {
        super.initData();
        // Loaded before any setPlayAnim call below, so a track that is already playing starts
        // spinning at once; the linear interpolator keeps the turn rate even.
        rotateAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.music_round_head_anim);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnim.setInterpolator(lin);

        // The duration text is written only for a positive length; a zero length leaves that text
        // as it was.
        if (musicEntity != null && musicEntity.getDuration() > 0) {
            viewModel.observableField.set(musicEntity);
            binding.tbTitle.setTitle(musicEntity.getName());
            binding.textViewDuration.setText(TimeUtils.formatDuration(musicEntity.getDuration()));
            viewModel.observableField.notifyChange();
        }

        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                // The left title button only posts event 175; nothing here closes the screen.
                RxBus.getDefault().post(new EventCenter(175));
            }

            @Override
            public void rightClick() {
            }
        });
        // An empty listener still makes the container clickable, so taps on it are consumed there
        // instead of reaching views below.
        binding.bgContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Play icon and disc spin follow the entity's playing flag at creation; later changes come
        // through event 177.
        if (musicEntity != null) {
            viewModel.observableField.set(musicEntity);
            binding.tbTitle.setTitle(musicEntity.getName());
            binding.imagePlayStatus.setImageResource(musicEntity.isPlaying() ? R.mipmap.ic_music_manage_play_stop : R.mipmap.ic_music_manage_play);
            setPlayAnim(musicEntity.isPlaying());
            duration = musicEntity.getDuration();
        }
        binding.imageMode.setOnClickListener(this);
        binding.imagePrevious.setOnClickListener(this);
        binding.imagePlayStatus.setOnClickListener(this);
        binding.imageNext.setOnClickListener(this);
        binding.imagePlayList.setOnClickListener(this);

        binding.reduceSpeed.setOnClickListener(this);
        binding.speedReset.setOnClickListener(this);
        binding.addSpeed.setOnClickListener(this);

        // Shown with one decimal through toFixed, so 1.0f reads as "1.0".
        binding.speedInfo.setText(toFixed(musicSpeed, 1) + "");

        // Icon follows the saved mode; a mode outside these three cases leaves the icon unchanged.
        switch (PreferenceManager.lastPlayMode(getActivity())) {
            case LOOP:
                binding.imageMode.setImageResource(R.mipmap.ic_music_manage_play_circle);
                break;
            case SHUFFLE:
                binding.imageMode.setImageResource(R.mipmap.ic_music_manage_play_random);
                break;
            case SINGLE:
                binding.imageMode.setImageResource(R.mipmap.ic_music_manage_single);
                break;
        }
        // From here on, bus events reach onRxBusListener.
        viewModel.initRxListener(this);

        binding.seekBarSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress calls from events 186 and 187 arrive here with fromUser false, so
                // redrawing the bar never posts a speed event back.
                if (fromUser) {
                    // the middle (50) means normal speed; right half speeds up, left half slows down
                    if (progress >= 50) {
                        binding.seekBarSpeedLeft.setVisibility(View.INVISIBLE);
                        binding.seekBarSpeedRight.setVisibility(View.VISIBLE);

                        // Integer division does the stepping before Math.ceil sees it, so the step
                        // is already a multiple of 10: progress 73 gives (23*2)/10 = 4, step 40,
                        // and speed 40*0.5/100+1 = 1.2; progress 100 gives step 100 and speed 1.5,
                        // and progress 50 posts 182 with 1.0.
                        int speedStep = (int) (Math.ceil((progress - 50) * 2 / 10) * 10);
                        binding.seekBarSpeedRight.setProgress(speedStep);

                        RxBus.getDefault().post(new EventCenter(182, speedStep * 0.5f / 100 + 1));
                    } else {
                        binding.seekBarSpeedLeft.setVisibility(View.VISIBLE);
                        binding.seekBarSpeedRight.setVisibility(View.INVISIBLE);
                        // Mirror of the right half: progress 38 gives (12*2)/10 = 2, step 20, and
                        // speed 1 - 20*0.5/100 = 0.9; progress 0 gives step 100 and the floor
                        // speed of 0.5, posted as 184.
                        int speedStep = (int) (Math.floor((50 - progress) * 2 / 10) * 10);

                        binding.seekBarSpeedLeft.setProgress((int) (Math.floor(speedStep / 10) * 10));

                        RxBus.getDefault().post(new EventCenter(184, 1 - speedStep * 0.5f / 100));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The text follows the thumb only while the user drags; event 179 writes it from
                // its own playing-progress value.
                if (fromUser) {
                    binding.textViewProgress.setText(TimeUtils.formatDuration(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 180 is posted as the drag starts; 181 on release carries the chosen progress and
                // the current duration.
                RxBus.getDefault().post(new EventCenter(180));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                EventerProgressEntity e = new EventerProgressEntity();
                e.setProgress(seekBar.getProgress());
                e.setDuration(duration);
                RxBus.getDefault().post(new EventCenter(181, e));
            }
        });
    }

    /**
     * Starts the disc spin when playing and clears it otherwise; the previous, next and play
     * buttons stop it first, and event 177 restarts it once playing is reported.
     */
    public void setPlayAnim(boolean isPlaying) {
        if (isPlaying) {
            if (rotateAnim != null)
                binding.bg.startAnimation(rotateAnim);
        } else {
            binding.bg.clearAnimation();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.activity_music_management;
    }


    @Override
    public int initVariableId() {
        return BR.musicManagementViewModel;
    }

    /**
     * Resets the shown progress to zero and stores the new length; event 174 calls it with 0 and
     * then overwrites duration with the track's own length.
     */
    public void initDuration(int duration) {
        binding.textViewProgress.setText(TimeUtils.formatDuration(0));
        binding.textViewDuration.setText(TimeUtils.formatDuration(duration));
        binding.seekBar.setProgress(0);
        this.duration = duration;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.speed_reset:
                RxBus.getDefault().post(new EventCenter(183));
                break;
            case R.id.reduce_speed:
                // The boxed float is widened to double, so 0.6f reads as about 0.6000000238; the
                // 0.41 and 1.51 bounds leave 0.01 of slack, so stepping down stops at about 0.5
                // and stepping up at about 1.5, the same range as the seek bar.
                double speed = musicSpeed;
                if (speed - 0.1 <= 0.41) {
                    ToastUtils.showShort("已经达到最低倍速");
                    return;
                }
                // musicSpeed is not changed here; it updates when event 187 reports the new value.
                RxBus.getDefault().post(new EventCenter(184, (float) (speed - 0.1)));
                break;
            case R.id.add_speed:
                speed = musicSpeed;
                if (speed + 0.1 > 1.51) {
                    ToastUtils.showShort("已经达到最高倍速");
                    return;
                }
                RxBus.getDefault().post(new EventCenter(182, (float) (speed + 0.1)));
                break;
            case R.id.image_mode:
                // Shows the next mode in the cycle LOOP, SHUFFLE, SINGLE and back to LOOP, posting
                // 171 with that mode's label; the preference is not written here, and event 234
                // redraws the icon from it.
                switch (PreferenceManager.lastPlayMode(getActivity())) {
                    case LOOP:
                        binding.imageMode.setImageResource(R.mipmap.ic_music_manage_play_random);
                        RxBus.getDefault().post(new EventCenter(171, "随机播放"));
                        break;
                    case SHUFFLE:
                        binding.imageMode.setImageResource(R.mipmap.ic_music_manage_single);
                        RxBus.getDefault().post(new EventCenter(171, "单曲循环"));
                        break;
                    case SINGLE:
                        binding.imageMode.setImageResource(R.mipmap.ic_music_manage_play_circle);
                        RxBus.getDefault().post(new EventCenter(171, "循环播放"));
                        break;
                }
                Log.e("music", "PreferenceManager.lastPlayMode(getActivity())=" + PreferenceManager.lastPlayMode(getActivity()).name());
                break;
            case R.id.image_previous:
                // The spin stops at once and resumes only when event 177 reports playing.
                setPlayAnim(false);
                RxBus.getDefault().post(new EventCenter(172));
                break;
            case R.id.image_next:
                setPlayAnim(false);
                RxBus.getDefault().post(new EventCenter(173));
                break;
            case R.id.image_play_list:
                RxBus.getDefault().post(new EventCenter(178));
                break;
            case R.id.image_play_status:
                setPlayAnim(false);
                RxBus.getDefault().post(new EventCenter(176));
                break;
        }
    }

    @Override
    public void onRxBusListener(Object event) {
        EventCenter<?> eventCenter = (EventCenter<?>) event;
        switch (eventCenter.getEventCode()) {
            case 174:
                MusicEntity currentMusic = (MusicEntity) eventCenter.getData();
                // A null payload leaves every view as it was and only shows a toast.
                if (currentMusic == null) {
                    ToastUtils.showShort("同步数据失败");
                    return;
                }
                // Clears the progress display first, then duration is overwritten with the new
                // track's length.
                initDuration(0);
                viewModel.observableField.set(currentMusic);
                binding.tbTitle.setTitle(currentMusic.getName());
                duration = currentMusic.getDuration();
                binding.textViewDuration.setText(TimeUtils.formatDuration(currentMusic.getDuration()));
                viewModel.observableField.notifyChange();
                break;
            case 177:
                Boolean isPlaying = ((Boolean) eventCenter.getData());
                binding.imagePlayStatus.setImageResource(isPlaying ? R.mipmap.ic_music_manage_play_stop : R.mipmap.ic_music_manage_play);
                setPlayAnim(isPlaying);
                break;
            case 179:
                EventerProgressEntity progressEntity = (EventerProgressEntity) eventCenter.getData();
                int progress = progressEntity.getProgress();
                // The animated setProgress overload exists from API 24 (N); older devices jump
                // straight to the position.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.seekBar.setProgress(progress, true);
                } else {
                    binding.seekBar.setProgress(progress);
                }
                binding.textViewProgress.setText(TimeUtils.formatDuration((int) progressEntity.getPlayingProgress()));
                binding.textViewDuration.setText(TimeUtils.formatDuration((int) progressEntity.getDuration()));
                duration = (int) progressEntity.getDuration();
                break;
            case 186:
                // Puts the speed controls back to neutral: label "1.0", both side bars hidden and
                // the main thumb at the middle value 50.
                musicSpeed = 1.0f;
                binding.speedInfo.setText("1.0");
                binding.seekBarSpeedLeft.setVisibility(View.INVISIBLE);
                binding.seekBarSpeedRight.setVisibility(View.INVISIBLE);
                binding.seekBarSpeed.setProgress(50);
                break;
            case 234:
                // Redraws the mode icon from the saved preference with the same mapping as
                // initData.
                switch (PreferenceManager.lastPlayMode(getActivity())) {
                    case LOOP:
                        binding.imageMode.setImageResource(R.mipmap.ic_music_manage_play_circle);
                        break;
                    case SHUFFLE:
                        binding.imageMode.setImageResource(R.mipmap.ic_music_manage_play_random);
                        break;
                    case SINGLE:
                        binding.imageMode.setImageResource(R.mipmap.ic_music_manage_single);
                        break;
                }
                break;
            case 187:
                musicSpeed = ((float) eventCenter.getData());
                binding.speedInfo.setText(toFixed(musicSpeed, 1) + "");
                // Converts the speed back into bar positions, the inverse of the drag handler: 1.3
                // gives tempSpeed 30, the right bar 60 and the main bar 80, and progress 80 would
                // again yield 1.3; 0.7 gives left 60 and main 20; exactly 1.0 takes the else
                // branch, showing the left bar at 0 with the main bar at 50.
                float difference = musicSpeed - 1;
                // Rounding absorbs float error, since a difference of 0.29999995 times 100 becomes
                // 30.
                int tempSpeed = Math.round(Math.abs(difference * 100));
                if (difference > 0) {
                    binding.seekBarSpeedLeft.setVisibility(View.INVISIBLE);
                    binding.seekBarSpeedRight.setVisibility(View.VISIBLE);
                    binding.seekBarSpeedRight.setProgress((int) Math.ceil(tempSpeed * 2 / 10) * 10);
                    binding.seekBarSpeed.setProgress((int) Math.ceil((tempSpeed + 50) / 10) * 10);
                } else {
                    binding.seekBarSpeedLeft.setVisibility(View.VISIBLE);
                    binding.seekBarSpeedRight.setVisibility(View.INVISIBLE);
                    binding.seekBarSpeedLeft.setProgress((int) (Math.floor(tempSpeed * 2 / 10) * 10));
                    binding.seekBarSpeed.setProgress((int) (Math.floor((50 - tempSpeed) / 10) * 10));
                }
                break;
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value and HALF_UP then rounds to scale digits:
     * 1.2f arrives as 1.2000000476837158 and returns 1.2, while 1.25 returns 1.3.
     */
    public static double toFixed(double d, int scale) {
        return new BigDecimal(d).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
