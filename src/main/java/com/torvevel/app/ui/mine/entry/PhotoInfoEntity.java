/*
 * Read-only photo record with an id, name, medium and source URLs and a price; it has no setters,
 * so its values stay as built.
 */
package com.torvevel.app.ui.mine.entry;

public class PhotoInfoEntity {

    private Integer id;
    private String name;
    /**
     * price is a primitive double, so a missing price reads 0.0.
     */
    private double price;
    private String mediumUrl;
    private String sourceUrl;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getMediumUrl() {
        return mediumUrl;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }
}
