/*
 * Shows one schedule picture, loaded with Glide into the layout's image view. The URL comes from
 * the constructor and is written to the saved-state bundle in onSaveInstanceState. initContentView
 * reads it back, so a fragment rebuilt through the no-argument constructor still has the URL to
 * load.
 */
package com.torvevel.app.ui.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentLiveRaceOfflineScheduleBinding;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 赛程安排图片页面
 */
public class LiveRaceOfflineScheduleFragment extends BaseFragment<FragmentLiveRaceOfflineScheduleBinding, BaseViewModel> {
    /**
     * Stays null when the no-argument constructor runs and no saved bundle holds the key.
     */
    private String imageUrl;

    /**
     * imageUrl is set here. When the platform recreates the fragment through the no-argument
     * constructor, it is read back from saved state.
     */
    public LiveRaceOfflineScheduleFragment(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public LiveRaceOfflineScheduleFragment() {
    }

    @Override
    public void initData() {
        super.initData();
        // PREFER_RGB_565 uses two bytes per pixel instead of four, so a 1000×3000 image decoded at
        // original size takes about 6 MB rather than 12 MB.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).
                        format(DecodeFormat.PREFER_RGB_565).placeholder(R.mipmap.ic_default_icon)
                .error(R.mipmap.ic_default_icon);
        // A null imageUrl counts as a failed load, so the default icon set as the error drawable
        // is shown.
        Glide.with(this).setDefaultRequestOptions(options).load(imageUrl).into(binding.image);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imageUrl", imageUrl);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The default argument keeps the constructor value when the bundle has no "imageUrl"
            // key.
            imageUrl = savedInstanceState.getString("imageUrl", imageUrl);
        }
        return R.layout.fragment_live_race_offline_schedule;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }
}
