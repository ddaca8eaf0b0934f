package com.torvevel.lib_transition;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.Pair;
import android.view.View;

/**
 * Starts activities with scene transitions: shared elements that fly from this screen into the
 * next one, or just the window transitions of both screens. Without an activity to start from,
 * the activity is started plainly.
 */
public class TransitionUtils {

    private TransitionUtils() {
    }

    /**
     * Shares each view under its transition name with the started activity.
     */
    public static void startShareElementActivity(Intent intent, Pair<View, String>[] sharedElements, Context context) {
        Activity activity = findActivity(context);
        if (activity == null) {
            startPlain(intent, context);
            return;
        }
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, sharedElements);
        activity.startActivity(intent, options.toBundle());
    }

    /**
     * Shares one view under the given transition name.
     */
    public static void startShareElementActivity(Intent intent, View sharedElement, String sharedElementName, Context context) {
        Activity activity = findActivity(context);
        if (activity == null || sharedElement == null) {
            startPlain(intent, context);
            return;
        }
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, sharedElement, sharedElementName);
        activity.startActivity(intent, options.toBundle());
    }

    /**
     * No shared element; the window transitions of both activities run.
     */
    public static void startTransitionActivity(Intent intent, Context context) {
        Activity activity = findActivity(context);
        if (activity == null) {
            startPlain(intent, context);
            return;
        }
        activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
    }

    private static void startPlain(Intent intent, Context context) {
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
