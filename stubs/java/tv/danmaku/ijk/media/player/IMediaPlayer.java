// Stand-in for ijkplayer IMediaPlayer (the player interface; only its info callback is used).
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {

    interface OnInfoListener {
        /**
         * @return true when the event was handled
         */
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }
}
