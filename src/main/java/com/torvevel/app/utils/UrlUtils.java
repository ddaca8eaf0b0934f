/*
 * Parses the query part of a URL into a map from decoded names to lists of decoded values.
 */
package com.torvevel.app.utils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 链接参数解析
 */
public class UrlUtils {

    /**
     * "?" 后的参数，同名参数按出现顺序放在一个列表里，值经过 URL 解码。没有参数时返回空表
     */
    public static Map<String, List<String>> getQueryParams(String url) {
        Map<String, List<String>> params = new HashMap<>();
        if (url == null) {
            return params;
        }
        int index = url.indexOf('?');
        if (index < 0) {
            return params;
        }
        String query = url.substring(index + 1);
        // Everything after "#" is a fragment and is dropped, so "?a=1#top" gives a=[1].
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        for (String param : query.split("&")) {
            // Empty pieces from "&&" or a trailing "&" are skipped.
            if (param.isEmpty()) {
                continue;
            }
            // Split at the first "=" only: "a=b=c" gives a=["b=c"], and a bare "b" gives b=[""].
            // Repeats keep their order, so "?a=1&a=2" gives a=[1,2].
            String[] pair = param.split("=", 2);
            try {
                String key = URLDecoder.decode(pair[0], "UTF-8");
                String value = pair.length > 1 ? URLDecoder.decode(pair[1], "UTF-8") : "";
                List<String> values = params.get(key);
                if (values == null) {
                    values = new ArrayList<>();
                    params.put(key, values);
                }
                values.add(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return params;
    }
}
