/*
 * Factory for short-video render views: each createRenderView call builds a new
 * VideoView.RenderView for the context, passing true as its second argument.
 */
package com.torvevel.lib_video.widget.render;

import android.content.Context;

import com.torvevel.lib_video.player.VideoView;

/**
 * 短视频画面：竖屏视频铺满裁剪，横屏视频完整显示
 */
public class TikTokRenderViewFactory {

    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    public VideoView.RenderView createRenderView(Context context) {
        return new VideoView.RenderView(context, true);
    }
}
