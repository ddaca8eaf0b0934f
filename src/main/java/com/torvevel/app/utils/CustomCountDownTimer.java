/*
 * Counts down whole seconds on a Handler. start posts an immediate message; each message
 * decrements totalSeconds, calls onTick with the seconds left and reposts itself about a second
 * later. The message that finds zero calls finish.
 */
package com.torvevel.app.utils;

import android.os.Handler;
import android.os.Message;

public class CustomCountDownTimer extends Handler {

    private int totalSeconds;
    private long lastMills = 0;

    public CustomCountDownTimer(int totalSeconds) {
        this.totalSeconds = totalSeconds;
    }

    public void start() {
        lastMills = 0;
        sendMessage(obtainMessage());
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        if (totalSeconds > 0) {
            totalSeconds--;
            long msg_delayMills = 1000;
            // shorten the delay by the drift from the expected tick time
            long currentMillis = System.currentTimeMillis();
            // Example: if the next tick is expected at T+1000 but is handled at T+1030, the delay
            // is 970 ms and the expected time moves to T+2000.
            if (0 != lastMills) {
                msg_delayMills = msg_delayMills - (currentMillis - lastMills);
                lastMills += 1000;
            } else {
                lastMills = currentMillis + msg_delayMills;
            }
            onTick(totalSeconds);
            sendMessageDelayed(obtainMessage(), msg_delayMills);

        } else {
            finish();

        }
    }

    public void cancel() {
        // Removes pending messages carrying the default what code, which every message this class
        // posts uses.
        removeMessages(obtainMessage().what);
    }

    public void finish() {

    }

    public void onTick(long millisUntilFinished) {

    }
}
