/*
 * Full-screen dialog shown at the bottom that spins an image while work runs. The rotation
 * animation is loaded once, started in the constructor and restarted on every show, and dismiss
 * cancels and clears it if it is still running.
 */
package com.torvevel.app.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.torvevel.app.R;

public class ScreenLoadingDialog extends Dialog {
    ImageView iv;
    private Animation mAnim;
    Context context;

    public ScreenLoadingDialog(@NonNull Context context) {
        super(context, R.style.module_public_DialogStyle);
        this.context=context;
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_screen_loading, null));

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);
        // Neither back nor outside taps close it, so only a call to dismiss removes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        mAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate);
        iv=findViewById(R.id.iv);
        if (mAnim != null) {
            iv.startAnimation(mAnim);
        }
    }
    @Override
    public void show() {
        super.show();
        if (mAnim != null) {
            iv.startAnimation(mAnim);
        }
    }
    public void dismiss() {
        super.dismiss();
        // Cancels only an animation that has started and not ended; clearAnimation detaches it so
        // the next show can start it again.
        if (mAnim != null && mAnim.hasStarted() && !mAnim.hasEnded()) {
            mAnim.cancel();
            iv.clearAnimation();
        }
    }
}
