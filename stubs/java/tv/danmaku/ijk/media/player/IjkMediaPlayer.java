// Stand-in for ijkplayer IjkMediaPlayer: the native player engine is not here; its library set-up calls do nothing.
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {

    /**
     * The real player loads its native libraries here; the stand-in has none to load.
     */
    public static void loadLibrariesOnce(IjkLibLoader libLoader) {
    }

    public static void native_profileBegin(String libName) {
    }
}
