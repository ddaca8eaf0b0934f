/*
 * Wraps a list of choices for a field, and that list may be null; each FieldEnum pairs a key
 * string with a label string.
 */
package com.torvevel.app.ui.activities.entity;

import java.util.List;

public class OfflineFieldValueEnumEntity {

    private List<FieldEnum> value;

    public List<FieldEnum> getValue() {
        return value;
    }

    public static class FieldEnum {

        private String key;
        private String label;

        public String getKey() {
            return key;
        }

        public String getLabel() {
            return label;
        }
    }
}
