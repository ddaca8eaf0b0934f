/*
 * Describes one form field for an offline activity: a name, label and type, max and min held as
 * strings, a required flag and an optional list of values.
 */
package com.torvevel.app.ui.activities.entity;

public class OfflineFieldCheckEntity {

    private String name;
    private String label;
    private String type;
    private String max;
    private String min;
    /**
     * Boxed Boolean, so it can be null until setRequired runs; unboxing it directly in that state
     * would throw NullPointerException.
     */
    private Boolean required;
    private OfflineFieldValueEnumEntity valueEnum;

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }

    public Boolean getRequired() {
        return required;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public OfflineFieldValueEnumEntity getValueEnum() {
        return valueEnum;
    }
}
