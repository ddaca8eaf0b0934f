/*
 * Holds a name, an exam time and two lists of BaseInfoEntity name and number pairs, one under
 * typeCount and one under gradeCount.
 */
package com.torvevel.app.ui.mine.entry;

import java.util.List;

public class GradeCountEntity {

    private String name;
    private String examTime;
    private List<BaseInfoEntity> typeCount;
    private List<BaseInfoEntity> gradeCount;

    public String getName() {
        return name;
    }

    public String getExamTime() {
        return examTime;
    }

    public List<BaseInfoEntity> getTypeCount() {
        return typeCount;
    }

    public List<BaseInfoEntity> getGradeCount() {
        return gradeCount;
    }

    public static class BaseInfoEntity {

        private String name;
        /**
         * number is a String, so it is kept as given and must be parsed before summing.
         */
        private String number;

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }
    }
}
