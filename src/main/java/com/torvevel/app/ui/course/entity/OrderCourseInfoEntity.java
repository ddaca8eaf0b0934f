/*
 * One course line inside an order. Its id is set through a setter that takes a Long and is read
 * back as an Integer, and callers can overwrite orderType.
 */
package com.torvevel.app.ui.course.entity;

public class OrderCourseInfoEntity {

    private Integer id;
    private Integer type;
    private Integer orderType;
    private String name;
    private String coverImg;
    /**
     * String-typed, unlike the Integer permanent in CourseAuthEntity.
     */
    private String permanent;
    private String endTime;
    private String exchangeDescription;

    // 订单行的 id 是 Long，写入时转成 int
    public void setId(Long id) {
        // intValue keeps only the low 32 bits, so 4294967297L becomes 1; a null id maps to null
        // instead of throwing.
        this.id = id == null ? null : id.intValue();
    }

    public Integer getId() {
        return id;
    }

    public Integer getType() {
        return type;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public String getName() {
        return name;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getPermanent() {
        return permanent;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExchangeDescription() {
        return exchangeDescription;
    }
}
