/*
 * Plays a short pop on a view, scaling X and Y from 1.4 down to 1 over 400 ms with an overshoot;
 * each instance keeps its last animator so a new start ends the previous one first.
 */
package com.torvevel.app.utils.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public class NumAnim {
    private Animator lastAnimator = null;

    public void start(View bubbleSelectNum) {

        if (lastAnimator != null) {
            // Listeners go before end() so ending the old set fires no callbacks, and the view
            // snaps to the old set's final scale before the new one starts.
            lastAnimator.removeAllListeners();
            lastAnimator.end();
            lastAnimator.cancel();
        }

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(bubbleSelectNum, "scaleX", 1.4f, 1);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(bubbleSelectNum, "scaleY", 1.4f, 1);
        AnimatorSet set = new AnimatorSet();
        lastAnimator = set;

        set.setDuration(400);
        set.setInterpolator(new OvershootInterpolator());
        set.playTogether(scaleX, scaleY);
        set.start();


    }
}
