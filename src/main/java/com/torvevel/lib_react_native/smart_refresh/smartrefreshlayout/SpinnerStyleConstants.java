/*
 * Maps the spinnerStyle strings sent from JS to SpinnerStyle values, filling a static map once
 * when the class loads. Lookups are case-sensitive, and a name that is not among the five keys
 * gives null from get.
 */
package com.torvevel.lib_react_native.smart_refresh.smartrefreshlayout;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import java.util.HashMap;
import java.util.Map;

/**
 * JS 传来的 spinnerStyle 名称对应的 SpinnerStyle
 */
public class SpinnerStyleConstants {

    public static final Map<String, SpinnerStyle> SpinnerStyleMap = new HashMap<>();

    static {
        SpinnerStyleMap.put("translate", SpinnerStyle.Translate);
        SpinnerStyleMap.put("scale", SpinnerStyle.Scale);
        SpinnerStyleMap.put("fixedBehind", SpinnerStyle.FixedBehind);
        SpinnerStyleMap.put("fixedFront", SpinnerStyle.FixedFront);
        SpinnerStyleMap.put("matchLayout", SpinnerStyle.MatchLayout);
    }
}
