package com.torvevel.app.ijkplayer.helper;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Small chained view helper: id(...) selects a view (in the given root, else in the activity) and
 * the following calls act on it. A missing view makes the calls do nothing.
 */
public class LayoutQuery {

    private final Activity activity;
    private final View rootView;
    private View view;

    public LayoutQuery(Activity activity) {
        this(activity, null);
    }

    public LayoutQuery(Activity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    public LayoutQuery id(int id) {
        view = rootView != null ? rootView.findViewById(id) : activity.findViewById(id);
        return this;
    }

    public LayoutQuery image(int resId) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);
        }
        return this;
    }

    public LayoutQuery visible() {
        return visibility(View.VISIBLE);
    }

    public LayoutQuery gone() {
        return visibility(View.GONE);
    }

    public LayoutQuery visibility(int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
        return this;
    }

    /**
     * Visibility of the selected view; GONE when there is none.
     */
    public int visibilityStatus() {
        return view != null ? view.getVisibility() : View.GONE;
    }

    public LayoutQuery text(CharSequence text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    public LayoutQuery clicked(View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }

    /**
     * Sets the layout height, in dp when dip is true, otherwise in pixels.
     */
    public LayoutQuery height(int height, boolean dip) {
        if (view != null) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp != null) {
                lp.height = dip && height > 0
                        ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, view.getResources().getDisplayMetrics())
                        : height;
                view.setLayoutParams(lp);
            }
        }
        return this;
    }
}
