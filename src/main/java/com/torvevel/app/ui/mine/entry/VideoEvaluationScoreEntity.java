/*
 * Holds up to four race-video score records in fixed slots, student1 through student4, ordered by
 * the seat pattern described in the field comment.
 */
package com.torvevel.app.ui.mine.entry;

import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;

/**
 * The fields are package-private rather than private, so other classes in this package can read or
 * write the slots directly without the accessors.
 */
public class VideoEvaluationScoreEntity {
    // 按照女女 男男 女男 男女的位置排序，未填写按空写
    VideoRecordRaceEntity student1;
    /**
     * Each slot is independent: a null student2 does not move student3 into its place, so every
     * position keeps its meaning.
     */
    VideoRecordRaceEntity student2;
    VideoRecordRaceEntity student3;
    VideoRecordRaceEntity student4;

    public VideoRecordRaceEntity getStudent1() {
        return student1;
    }

    public void setStudent1(VideoRecordRaceEntity student1) {
        this.student1 = student1;
    }

    public VideoRecordRaceEntity getStudent2() {
        return student2;
    }

    public void setStudent2(VideoRecordRaceEntity student2) {
        this.student2 = student2;
    }

    public VideoRecordRaceEntity getStudent3() {
        return student3;
    }

    public void setStudent3(VideoRecordRaceEntity student3) {
        this.student3 = student3;
    }

    public VideoRecordRaceEntity getStudent4() {
        return student4;
    }

    public void setStudent4(VideoRecordRaceEntity student4) {
        this.student4 = student4;
    }
}
