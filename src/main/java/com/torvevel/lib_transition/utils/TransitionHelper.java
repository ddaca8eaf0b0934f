package com.torvevel.lib_transition.utils;

import android.app.Activity;
import android.util.Pair;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the shared element list for a scene transition. The navigation bar background is always
 * shared, and the status bar background when asked, so the bars do not flash while the windows
 * change; participants without a view are left out.
 */
public class TransitionHelper {

    private TransitionHelper() {
    }

    @SafeVarargs
    @SuppressWarnings("unchecked")
    public static Pair<View, String>[] createSafeTransitionParticipants(Activity activity, boolean includeStatusBar,
                                                                       Pair<View, String>... otherParticipants) {
        List<Pair<View, String>> participants = new ArrayList<>(3);
        View decor = activity.getWindow().getDecorView();
        if (includeStatusBar) {
            addBar(participants, decor.findViewById(android.R.id.statusBarBackground));
        }
        addBar(participants, decor.findViewById(android.R.id.navigationBarBackground));
        if (otherParticipants != null) {
            for (Pair<View, String> participant : otherParticipants) {
                if (participant != null && participant.first != null) {
                    participants.add(participant);
                }
            }
        }
        return participants.toArray(new Pair[0]);
    }

    private static void addBar(List<Pair<View, String>> participants, View bar) {
        if (bar != null && bar.getTransitionName() != null) {
            participants.add(new Pair<>(bar, bar.getTransitionName()));
        }
    }
}
