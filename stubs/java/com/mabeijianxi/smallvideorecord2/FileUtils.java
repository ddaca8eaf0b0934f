// Stand-in for smallvideorecord2 FileUtils.
package com.mabeijianxi.smallvideorecord2;

import java.io.File;

public class FileUtils {

    /**
     * True when the file or directory exists.
     */
    public static boolean checkFile(File f) {
        return f != null && f.exists();
    }
}
