package com.torvevel.lib_transition;

/**
 * Window transition an activity asks for when it opens and closes (BaseActivity.initTransitionStatus).
 */
public enum TransitionType {
    EXPLODE,
    FADE,
    SLIDE
}
