/*
 * Groups a file name, its raw bytes and a string-to-string parameter map.
 */
package com.torvevel.app.utils.upyun.common;

import java.util.Map;

public class PostData {

    public String fileName;
    public byte[] data;
    public Map<String,String> params;
}
