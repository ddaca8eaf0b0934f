// Stand-in for DanmakuFlameMaster's DanmakuView: the bullet-comment renderer is not here; the view draws nothing and is never prepared.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DanmakuView extends View {

    private boolean mPaused;
    private boolean mDanmakuVisible = true;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the comments again; the view itself keeps its visibility.
     */
    public void show() {
        mDanmakuVisible = true;
    }

    public void hide() {
        mDanmakuVisible = false;
    }

    public void pause() {
        mPaused = true;
    }

    public void resume() {
        mPaused = false;
    }

    public void release() {
        mPaused = false;
    }

    public boolean isPaused() {
        return mPaused;
    }

    /**
     * False: without the renderer there is nothing prepared to draw.
     */
    public boolean isPrepared() {
        return false;
    }
}
