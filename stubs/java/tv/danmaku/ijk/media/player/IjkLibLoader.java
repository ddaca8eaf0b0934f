// Stand-in for ijkplayer IjkLibLoader (custom native-library loader; the stand-in has no native part).
package tv.danmaku.ijk.media.player;

public interface IjkLibLoader {
}
