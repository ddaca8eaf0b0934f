/*
 * Loads the gift entry and exit animations from XML resources and casts each to its concrete
 * animation type.
 */
package com.torvevel.app.utils.anim;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.torvevel.app.R;

public class AnimUtils {

    /**
     * 输入动画
     * @param context
     * @return
     */
    public static Animation getInAnimation(Context context) {
        // The cast needs the gift_in resource to produce a TranslateAnimation; any other root type
        // throws ClassCastException.
        TranslateAnimation translateAnimation= (TranslateAnimation) AnimationUtils.loadAnimation(context, R.anim.gift_in);
        return translateAnimation;
    }

    /**
     * 退场动画
     * @param context
     * @return
     */
    public static AnimationSet getOutAnimation(Context context){
        // Likewise gift_out must produce an AnimationSet.
        AnimationSet animationSet= (AnimationSet) AnimationUtils.loadAnimation(context,R.anim.gift_out);
        return animationSet;
    }
}
