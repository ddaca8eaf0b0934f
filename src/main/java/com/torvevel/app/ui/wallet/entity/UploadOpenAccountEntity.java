/*
 * Pair of a key and a file_id string. key can be reassigned through its setter, while file_id is
 * read-only.
 */
package com.torvevel.app.ui.wallet.entity;

public class UploadOpenAccountEntity {

    private String key;
    private String file_id;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getFile_id() {
        return file_id;
    }
}
