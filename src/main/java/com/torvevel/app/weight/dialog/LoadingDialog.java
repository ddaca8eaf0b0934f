/*
 * Shows a spinning loading indicator without dimming the screen behind it; the rotation starts in
 * initData and is cancelled on dismiss.
 */
package com.torvevel.app.weight.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentLoadingBinding;

import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class LoadingDialog extends BaseDialogFragment<FragmentLoadingBinding, BaseViewModel> {

    @Override
    public void onResume() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0f;//设置背景透明
        window.setAttributes(params);
        super.onResume();

    }

    @Override
    public void initData() {
        super.initData();
        // The animation is kept in a field so dismiss can cancel it later.
        mAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate);
        if (mAnim != null) {
            binding.iv.startAnimation(mAnim);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancels only a rotation still running; one that never started or has already ended needs
        // no clearing.
        if (mAnim != null && mAnim.hasStarted() && !mAnim.hasEnded()) {
            mAnim.cancel();
            binding.iv.clearAnimation();
        }
    }

    private Animation mAnim;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_loading;
    }

    @Override
    public int initVariableId() {
        return BR.loadViewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
