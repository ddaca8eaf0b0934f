/*
 * Holds a boxed Long id and a name, both settable, plus read-only boxed type, three Integer flags,
 * a location URL and a menuInfo string.
 */
package com.torvevel.app.ui.mine.entry;

public class ExamGlobalEntity {

    private Long id;
    private String name;
    private Integer type;
    /**
     * isExaminer, isNeedMemberApply and isNeedPayByGroup are Integer rather than boolean, so
     * callers compare their values and must handle null before unboxing.
     */
    private Integer isExaminer;
    private Integer isNeedMemberApply;
    private Integer isNeedPayByGroup;
    private String locationUrl;
    private String menuInfo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public Integer getIsExaminer() {
        return isExaminer;
    }

    public Integer getIsNeedMemberApply() {
        return isNeedMemberApply;
    }

    public Integer getIsNeedPayByGroup() {
        return isNeedPayByGroup;
    }

    public String getLocationUrl() {
        return locationUrl;
    }

    public String getMenuInfo() {
        return menuInfo;
    }
}
