// Stand-in for smallvideorecord2 model.MediaObject: the folder one recording session writes to.
package com.mabeijianxi.smallvideorecord2.model;

import java.io.File;

public class MediaObject {

    private final String key;
    private final String outputDirectory;

    public MediaObject(String key, String outputDirectory) {
        this.key = key;
        this.outputDirectory = outputDirectory;
    }

    /**
     * Starts a new recorded part; nothing is recorded without the engine.
     */
    public void buildMediaPart(int cameraId) {
    }

    /**
     * Deletes the session folder and what is in it.
     */
    public void delete() {
        deleteAll(new File(outputDirectory));
    }

    public String getOutputTempTranscodingVideoPath() {
        return outputDirectory + File.separator + key + ".mp4";
    }

    private static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        file.delete();
    }
}
