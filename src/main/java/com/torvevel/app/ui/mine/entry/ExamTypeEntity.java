/*
 * Holds a type name and its list of BoardEntity items; each board has a code, a name, a boxed
 * level and a check flag that starts false.
 */
package com.torvevel.app.ui.mine.entry;

import java.util.List;

public class ExamTypeEntity {

    private String name;
    private List<BoardEntity> boardList;

    public String getName() {
        return name;
    }

    public List<BoardEntity> getBoardList() {
        return boardList;
    }

    public static class BoardEntity {

        private String code;
        private String name;
        private Integer level;
        private boolean check;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public Integer getLevel() {
            return level;
        }

        /**
         * check is the only field a caller can change on a board, set per item through setCheck.
         */
        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
