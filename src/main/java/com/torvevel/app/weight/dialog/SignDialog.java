/*
 * Shows a sign-in result in a dimmed full-screen dialog: the number of consecutive days as text
 * and the points as digit images. Three animations run in a chain: the centre container pops in
 * for 1000ms, then the continue container grows while rising 280px, then the points container
 * grows while rising 200px, each taking 500ms. When the last one ends, a tap closes the dialog and
 * a 3-second timer closes it anyway. The two values are saved with the instance state and read
 * back before the layout is returned.
 */
package com.torvevel.app.weight.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentSignInfoBinding;

import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class SignDialog extends BaseDialogFragment<FragmentSignInfoBinding, BaseViewModel> {
    /**
     * Used on recreation: continueDay and integral then come from the saved state.
     */
    public SignDialog() {
    }

    /**
     * Consecutive day count and the points as a digit string.
     */
    private int continueDay;
    private String integral;

    public SignDialog(int continueDay, String integral) {
        this.continueDay = continueDay;
        this.integral = integral;
    }

    @Override
    public void onResume() {
        // Fills the screen, then sets a dim of 0.5 behind the dialog before super runs.
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        super.onResume();
    }

    /**
     * Digit images indexed by digit value 0 to 9.
     */
    private int[] mipmapInfo = new int[]{R.mipmap.ic_sign_0
            , R.mipmap.ic_sign_1
            , R.mipmap.ic_sign_2
            , R.mipmap.ic_sign_3
            , R.mipmap.ic_sign_4
            , R.mipmap.ic_sign_5
            , R.mipmap.ic_sign_6
            , R.mipmap.ic_sign_7
            , R.mipmap.ic_sign_8
            , R.mipmap.ic_sign_9};
    /**
     * Becomes true only when the last animation ends; until then taps on the root are ignored.
     */
    boolean isFinishAnim = false;
    /**
     * Held so onDestroyView can cancel the pending close.
     */
    private Runnable autoDismiss;

    //初始化界面和数据
    @Override
    public void initData() {
        super.initData();
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFinishAnim) {
                    dismiss();
                }
            }
        });
        // The day count is shown as text.
        binding.day.setText(continueDay + "");
        // Only the first one or two characters are used: "25" shows ic_sign_2 then ic_sign_5, and
        // "7" sets only the first image. In the two-digit case both digits are parsed before any
        // image is set, so a non-digit, empty or null value leaves both images as the layout has
        // them.
        try {
            if (integral.length() > 1) {
                int index = Integer.parseInt(integral.charAt(0) + "");
                int indexTwo = Integer.parseInt(integral.charAt(1) + "");
                binding.one.setImageResource(mipmapInfo[index]);
                binding.two.setImageResource(mipmapInfo[indexTwo]);
            } else {
                int index = Integer.parseInt(integral);
                binding.one.setImageResource(mipmapInfo[index]);
            }
        } catch (Exception e) {

        }


        // Scales 0 to 1.5 and back to 1 for a pop; the container turns visible on the first frame
        // above 0.
        ValueAnimator centerAnim = ValueAnimator.ofFloat(0f, 1.5f, 1f);
        centerAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float val = (float) animation.getAnimatedValue();
                if (val > 0) {
                    binding.centerContainer.setVisibility(View.VISIBLE);
                }
                binding.centerContainer.setScaleX(val);
                binding.centerContainer.setScaleY(val);
            }
        });
        // Appears only once its scale passes 0.8, so it shows up already partly grown.
        ValueAnimator continueAnim = ValueAnimator.ofFloat(0f, 1.5f, 1f);
        continueAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float val = (float) animation.getAnimatedValue();
                if (val > 0.8) {
                    binding.continueContainer.setVisibility(View.VISIBLE);
                }
                binding.continueContainer.setScaleX(val);
                binding.continueContainer.setScaleY(val);
            }
        });
        // Moves up 280 pixels from its current offset, in raw pixels rather than dp.
        float dialogHeightFrom = binding.continueContainer.getTranslationY();
        final AnimatorSet continueSet = new AnimatorSet();
        ValueAnimator continueObjectAnimator = ValueAnimator.ofFloat(dialogHeightFrom,
                dialogHeightFrom - 280);
        continueObjectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float val = (float) animation.getAnimatedValue();
                binding.continueContainer.setTranslationY(val);
            }
        });
        // The set's duration applies to both children, so scale and rise each take 500ms.
        continueSet.setDuration(500L);
        continueSet.playTogether(continueAnim, continueObjectAnimator);
        ValueAnimator integralAnim = ValueAnimator.ofFloat(0f, 1.2f, 1f);
        integralAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float val = (float) animation.getAnimatedValue();
                if (val > 0.8) {
                    binding.integralContainer.setVisibility(View.VISIBLE);
                }
                binding.integralContainer.setScaleX(val);
                binding.integralContainer.setScaleY(val);
            }
        });
        // Same pattern for the points container, rising 200 pixels.
        float dialogHeightFrom2 = binding.integralContainer.getTranslationY();
        final AnimatorSet integralSet = new AnimatorSet();
        ValueAnimator integralObjectAnimator = ValueAnimator.ofFloat(dialogHeightFrom2,
                dialogHeightFrom2 - 200);
        integralObjectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float val = (float) animation.getAnimatedValue();
                binding.integralContainer.setTranslationY(val);
            }
        });
        integralSet.setDuration(500L);
        integralSet.playTogether(integralAnim, integralObjectAnimator);
        // Ending the last stage enables tap-to-close and schedules the close 3000ms later.
        integralSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isFinishAnim = true;
                binding.root.postDelayed(autoDismiss = new Runnable() {
                    @Override
                    public void run() {
                        // It may run after the app has gone to the background.
                        dismissAllowingStateLoss();
                    }
                }, 3000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // When the continue stage ends, the points stage starts.
        continueSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                integralSet.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // First stage: only the centre pop, 1000ms; its end starts the continue stage, so tapping
        // works after about 2000ms and the auto-close comes about 5000ms after start.
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000L);
        animatorSet.playTogether(centerAnim);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                continueSet.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();

    }


    @Override
    public void onDestroyView() {
        // Before super, which dismisses the dialog: a detached view no longer reaches its handler.
        binding.root.removeCallbacks(autoDismiss);
        super.onDestroyView();
    }

    /**
     * Stores both values so a recreated dialog built with the no-argument constructor can show
     * them.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("continueDay", continueDay);
        outState.putString("integral", integral);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing key keeps the field's current value.
        if (savedInstanceState != null) {
            continueDay = savedInstanceState.getInt("continueDay", continueDay);
            integral = savedInstanceState.getString("integral", integral);
        }
        return R.layout.fragment_sign_info;
    }

    @Override
    public int initVariableId() {
        // Binding variable id used by the base class.
        return BR.recyclerModel;
    }
}
