/*
 * Read-only offline activity record with a Long id, a name, an int price and a fieldCheck string;
 * it has getters only, so nothing here sets the fields.
 */
package com.torvevel.app.ui.activities.entity;

public class OfflineActivityBaseEntity {

    private Long id;
    private String name;
    private int price;
    private String fieldCheck;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public String getFieldCheck() {
        return fieldCheck;
    }
}
