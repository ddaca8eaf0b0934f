package com.torvevel.app.weight.video.component;

/**
 * Host actions of the live control bars: open the comment input and the gift panel.
 */
public interface LiveControlViewController {

    /**
     * 评论
     */
    void commentCourse();

    /**
     * 送礼物。Hosts without a gift panel keep this empty default.
     */
    default void giftCourse() {
    }
}
