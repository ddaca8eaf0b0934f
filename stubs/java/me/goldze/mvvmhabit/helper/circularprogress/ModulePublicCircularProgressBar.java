// Replaces the mvvmhabit framework fork: a stand-in replacement written from the app's callers.
package me.goldze.mvvmhabit.helper.circularprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 圆形进度条
 */
public class ModulePublicCircularProgressBar extends ProgressBar {

    public ModulePublicCircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
