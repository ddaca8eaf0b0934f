// Stand-in for yasea SrsEncodeHandler: carries encoder events to the listener (the stand-in encoder sends none).
package net.ossrs.yasea;

public class SrsEncodeHandler {

    private final SrsEncodeListener mListener;

    public SrsEncodeHandler(SrsEncodeListener listener) {
        mListener = listener;
    }

    public interface SrsEncodeListener {

        void onNetworkWeak();

        void onNetworkResume();

        void onEncodeIllegalArgumentException(IllegalArgumentException e);
    }
}
