/*
 * Read-only boxed totalCount and totalPrice plus the GradeOrderEntity rows in examTypeList; the
 * totals are stored, not summed from the rows.
 */
package com.torvevel.app.ui.mine.entry;

import java.util.List;

public class GradeOrderAllEntity {

    private Integer totalCount;
    private Integer totalPrice;
    private List<GradeOrderEntity> examTypeList;

    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getTotalPrice() {
        return totalPrice;
    }

    public List<GradeOrderEntity> getExamTypeList() {
        return examTypeList;
    }
}
