// Stand-in for smallvideorecord2 JianXiCamera (recorder settings; the FFmpeg engine is not here).
package com.mabeijianxi.smallvideorecord2;

import android.os.Environment;

public class JianXiCamera {

    /**
     * Folder of the recorder's output, ending with a separator. The app keeps its compressed and
     * recorded video under DCIM/iwu_compress/ (MainActivity.deleteDir clears it).
     */
    public static String getVideoCachePath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/iwu_compress/";
    }
}
