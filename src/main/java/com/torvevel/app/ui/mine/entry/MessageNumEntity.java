/*
 * Read-only counts of system, comment, like and follow messages, each an int that reads 0 when
 * unset; any total has to be summed by the caller.
 */
package com.torvevel.app.ui.mine.entry;

public class MessageNumEntity {

    private int systemMessageCount;
    private int commentMessageCount;
    private int likeMessageCount;
    private int followMessageCount;

    public int getSystemMessageCount() {
        return systemMessageCount;
    }

    public int getCommentMessageCount() {
        return commentMessageCount;
    }

    public int getLikeMessageCount() {
        return likeMessageCount;
    }

    public int getFollowMessageCount() {
        return followMessageCount;
    }
}
