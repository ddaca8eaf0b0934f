/*
 * Carries a list of OrgInfoItemEntity entries together with a top-level checkExamBoardNumber, and
 * each nested entry repeats a checkExamBoardNumber of its own beside its id, user id, name and
 * phone.
 */
package com.torvevel.app.ui.mine.entry;

import java.util.List;

public class OrgInfoEntity {

    private Integer checkExamBoardNumber;
    /**
     * There is no setter, so the list stays as it was when the object was built and may be null.
     */
    private List<OrgInfoItemEntity> orgInfoList;

    public Integer getCheckExamBoardNumber() {
        return checkExamBoardNumber;
    }

    public List<OrgInfoItemEntity> getOrgInfoList() {
        return orgInfoList;
    }

    public static class OrgInfoItemEntity {

        /**
         * id is a primitive int and reads 0 when absent, while userId is a boxed Long and reads
         * null.
         */
        private int id;
        private Long userId;
        private String name;
        private String phone;
        private Integer checkExamBoardNumber;

        public int getId() {
            return id;
        }

        public Long getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public Integer getCheckExamBoardNumber() {
            return checkExamBoardNumber;
        }

        /**
         * Only the item's checkExamBoardNumber can change after construction; the outer one has no
         * setter.
         */
        public void setCheckExamBoardNumber(Integer checkExamBoardNumber) {
            this.checkExamBoardNumber = checkExamBoardNumber;
        }
    }
}
