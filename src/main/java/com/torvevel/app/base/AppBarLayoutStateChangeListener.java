/*
 * Turns the raw offsets reported by an AppBarLayout into expanded, collapsed or in-between states.
 * onStateChanged fires only when the new state differs from the last one stored, while
 * onStateOffset fires on every offset with the absolute distance scrolled. IDLE is never assigned
 * here.
 */
package com.torvevel.app.base;

import com.google.android.material.appbar.AppBarLayout;

/** 自定义AppBarLayout滑动状态改变的监听器 */
public abstract class AppBarLayoutStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Starting as INTERMEDIATE means a first callback at offset 0 or at the full range reports a
     * change, but a first mid-scroll callback does not.
     */
    private State mCurrentState = State.INTERMEDIATE;

    public enum State {
        EXPANDED,
        COLLAPSED,
        INTERMEDIATE,
        IDLE
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (offset == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            onStateOffset(0);
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            onStateOffset(Math.abs(offset));
            mCurrentState = State.COLLAPSED;
        } else {
            if (mCurrentState != State.INTERMEDIATE) {
                onStateChanged(appBarLayout, State.INTERMEDIATE);
            }
            onStateOffset(Math.abs(offset));
            mCurrentState = State.INTERMEDIATE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    public abstract void onStateOffset(int offset);
}
