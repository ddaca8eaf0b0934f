/*
 * Builds a RemoteItem from the current course video and hands it to the VideoDlnaScreenUtils
 * singleton, setting the item before calling play.
 */
package com.torvevel.app.utils;

import com.torvevel.app.ijkplayer.utils.VideoDlnaScreenUtils;
import com.torvevel.app.ui.coursedetail.entity.CourseMiddleEntity;
import com.torvevel.lib_screen.entity.RemoteItem;

/**
 * 投屏中切换内容时，把当前课程视频推到已连接的设备上播放
 */
public class ProjectionScreenManager {

    /**
     * RemoteItem 的 id 为当前视频 id，size 为课程 id（CourseJudgeUtils 据此判断是否正在投屏）
     */
    public static void initPlay(CourseMiddleEntity entity) {
        // Without an entity or URL the singleton is not touched. The fixed time and size strings
        // below are the same for every entity.
        if (entity == null || entity.getUrl() == null) {
            return;
        }
        RemoteItem remoteItem = new RemoteItem(entity.getTitle(), entity.getCurrentVideoId(), entity.getSpeakerName(),
                entity.getCourseId(), "00:00:00", "1280x720", entity.getUrl());
        VideoDlnaScreenUtils.getSingleton().setRemoteItem(remoteItem);
        VideoDlnaScreenUtils.getSingleton().play();
    }
}
