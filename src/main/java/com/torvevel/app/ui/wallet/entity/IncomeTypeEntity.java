/*
 * Fixed pair of a name and a type string, both set by the constructor and exposed only through
 * getters.
 */
package com.torvevel.app.ui.wallet.entity;

public class IncomeTypeEntity {

    private String name;
    private String type;

    public IncomeTypeEntity(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
