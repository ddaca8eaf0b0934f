// Replacement for citypickerview bean.DistrictBean.
package com.lljjcoder.bean;

/**
 * Name only; the library's bean also has an id.
 */
public class DistrictBean {

    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
