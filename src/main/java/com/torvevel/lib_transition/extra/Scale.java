package com.torvevel.lib_transition.extra;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionValues;
import androidx.transition.Visibility;

/**
 * Visibility transition that grows appearing views from the given scale to their own size, and
 * shrinks disappearing views to it. Combine with Fade for a zoom-in entrance.
 */
public class Scale extends Visibility {

    private final float mDisappearedScale;

    /**
     * @param disappearedScale scale of the view while hidden, e.g. 0.7
     */
    public Scale(float disappearedScale) {
        mDisappearedScale = disappearedScale;
    }

    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return createAnimation(view, mDisappearedScale, 1f);
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return createAnimation(view, 1f, mDisappearedScale);
    }

    private Animator createAnimation(final View view, float startScale, float endScale) {
        final float initialScaleX = view.getScaleX();
        final float initialScaleY = view.getScaleY();
        view.setScaleX(initialScaleX * startScale);
        view.setScaleY(initialScaleY * startScale);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, initialScaleX * startScale, initialScaleX * endScale),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, initialScaleY * startScale, initialScaleY * endScale));
        // The view gets its own scale back when the transition is over.
        addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                view.setScaleX(initialScaleX);
                view.setScaleY(initialScaleY);
                transition.removeListener(this);
            }
        });
        return animator;
    }
}
