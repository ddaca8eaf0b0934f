/*
 * Drains a queue of raw comment rows, each a seven-field string array, posting them one at a time
 * on RxBus as event 103 roughly every 100 ms. setCommenList appends rows, startHandler begins the
 * loop, and each message runs commentRunnable, which converts and removes the head row and
 * schedules the next message while rows remain. isLoop records whether that chain is running so
 * repeated startHandler calls do not start a second one.
 */
package com.torvevel.app.utils.comment;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.torvevel.app.ijkplayer.bean.VideoCommentijkBean;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.EventCenter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 处理视频评论轮训
 */
public class HandlerComment extends Handler {
    /**
     * Rows are taken from index 0, so they are delivered in the order they were added.
     */
    private List<String[]> commentList = new ArrayList<>();


    public Runnable commentRunnable = new Runnable() {
        @Override
        public void run() {
            if (commentList.size() > 0) {
                VideoCommentijkBean videoCommentijkBean = convertData(commentList.get(0));
                commentList.remove(0);
                if (videoCommentijkBean != null) {
                    RxBus.getDefault().post(new EventCenter<>(103, videoCommentijkBean));
                }
                if (commentList.size() > 0) {
                    sendEmptyMessageDelayed(0, 100);
                } else {
                    // Clearing isLoop lets a later startHandler call restart the chain once more
                    // rows arrive.
                    isLoop = false;
                }
            } else {
                isLoop = false;
            }
        }
    };
    public boolean isLoop = false;

    UserEntity userEntity;

    public HandlerComment() {
        // Read once here, so a user stored after construction is not seen by convertData.
        userEntity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);

    }

    public void setCommenList(List<String[]> commenList) {
        commentList.addAll(commenList);
    }

    public VideoCommentijkBean convertData(String[] data) {
        VideoCommentijkBean videoCommentijkBean = new VideoCommentijkBean();
        // Field order is content, user id, user type, username, head image, image mode and
        // timestamp; mode -1 uses data[4] as is, 1 prefixes webSocketUrl1, and any other number
        // prefixes webSocketUrl2. Rows of another length, or from the current user, give null and
        // are skipped, while non-numeric id, type, mode or time fields throw
        // NumberFormatException.
        if (data != null && data.length == 7) {
            if (userEntity != null && userEntity.getUserId().longValue() == Long.parseLong(data[1])) {
                //判断自己是否在发送弹幕
                return null;
            }
            videoCommentijkBean.setContent(data[0]);
            videoCommentijkBean.setUserId(Long.parseLong(data[1]));
            videoCommentijkBean.setUserType(Integer.parseInt(data[2]));
            videoCommentijkBean.setUsername(data[3]);
            String userHeadImg;
            if (Integer.parseInt(data[5]) == -1) {
                userHeadImg = data[4];
            } else {
                if (Integer.parseInt(data[5]) == 1) {
                    userHeadImg = Constants.webSocketUrl1 + data[4];
                } else {
                    userHeadImg = Constants.webSocketUrl2 + data[4];
                }
            }
            videoCommentijkBean.setUserHeadImg(userHeadImg);
            videoCommentijkBean.setCommentTime(DigitalUtils.formatDateTimeYMD(DigitalUtils.format5, Long.parseLong(data[6])));

        } else {
            return null;
        }
        return videoCommentijkBean;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Every message, whatever its what value, runs one step of commentRunnable on this
        // handler's thread.
        post(commentRunnable);
    }

    public void startHandler() {
        // Only the first call while idle sends message 0; isLoop is then set either way.
        if (!isLoop) {
            sendEmptyMessage(0);
        }
        isLoop = true;
    }

    public void removeCallBackHandler() {
        // Only posted runnables are removed; a delayed message already queued by
        // sendEmptyMessageDelayed still fires and runs one more step, and isLoop keeps its value.
        removeCallbacks(commentRunnable);
    }

}
