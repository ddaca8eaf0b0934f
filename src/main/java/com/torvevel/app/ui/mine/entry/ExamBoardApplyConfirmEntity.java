/*
 * Read-only summary with a name, principal name, phone, address, exam time and a list of
 * BaseInfoEntity rows, each holding a name and a count.
 */
package com.torvevel.app.ui.mine.entry;

import java.util.List;

public class ExamBoardApplyConfirmEntity {

    private String name;
    private String principalName;
    private String phone;
    private String address;
    private String examTime;
    private List<BaseInfoEntity> boardInfoList;

    public String getName() {
        return name;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getExamTime() {
        return examTime;
    }

    public List<BaseInfoEntity> getBoardInfoList() {
        return boardInfoList;
    }

    /**
     * Nested row type; count is a String, so it must be parsed before any arithmetic, and this
     * class is distinct from GradeCountEntity.BaseInfoEntity despite the same simple name.
     */
    public static class BaseInfoEntity {

        private String name;
        private String count;

        public String getName() {
            return name;
        }

        public String getCount() {
            return count;
        }
    }
}
