// Stand-in for Cling controlpoint.ControlPoint: a search finds no device by itself (devices come as the
// test or a run adds them to the Registry); actions are answered by the stand-in device, later, on the main looper.
package org.fourthline.cling.controlpoint;

import android.os.Handler;
import android.os.Looper;

public class ControlPoint {

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Would ask the network for devices; in the stand-in none answer a search.
     */
    public void search() {
    }

    /**
     * Sends the callback's action to its device; the answer comes to the callback.
     */
    public void execute(ActionCallback callback) {
        handler.post(callback);
    }
}
