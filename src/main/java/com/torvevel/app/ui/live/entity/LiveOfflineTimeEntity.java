/*
 * A page of photo results split into two named stages, each holding its own photo list; page and
 * total are Integers that read null when absent.
 */
package com.torvevel.app.ui.live.entity;

import java.util.List;

public class LiveOfflineTimeEntity {

    private Integer page;
    private Integer total;
    private TimeEntity firstStage;
    private TimeEntity secondStage;

    public Integer getPage() {
        return page;
    }

    public Integer getTotal() {
        return total;
    }

    public TimeEntity getFirstStage() {
        return firstStage;
    }

    public TimeEntity getSecondStage() {
        return secondStage;
    }

    /**
     * Static nested, so a stage can be created without an outer instance; both of its fields are
     * read-only.
     */
    public static class TimeEntity {

        private String name;
        private List<PhotoEntity> photoList;

        public String getName() {
            return name;
        }

        public List<PhotoEntity> getPhotoList() {
            return photoList;
        }
    }
}
