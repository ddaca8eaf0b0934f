// Stand-in for yasea SrsRecordHandler: carries local-recording events to the listener (the stand-in records nothing).
package net.ossrs.yasea;

import java.io.IOException;

public class SrsRecordHandler {

    private final SrsRecordListener mListener;

    public SrsRecordHandler(SrsRecordListener listener) {
        mListener = listener;
    }

    public interface SrsRecordListener {

        void onRecordPause();

        void onRecordResume();

        void onRecordStarted(String msg);

        void onRecordFinished(String msg);

        void onRecordIllegalArgumentException(IllegalArgumentException e);

        void onRecordIOException(IOException e);
    }
}
