/*
 * Holds what one exam upload needs: a type and id, the storage path, upload parameters as a string
 * map, the chosen method, and either a local file or a file path. tmpSave marks an upload that is
 * to be kept as temporary and starts as false.
 */
package com.torvevel.app.ui.mine.entry;

import java.io.File;
import java.util.Map;

public class ExamUploadEntity {

   /**
    * Primitive ints default to 0, so an unset type or id cannot be told apart from a real 0.
    */
   private int type;
   private int id;
   private String upyunCreatePath; //存放又拍云路径
   /**
    * Key and value strings sent with the upload; null until set.
    */
   private Map<String, String> uploadJson;
   private int chooseType;  //上传方式
   /**
    * A File object, while filePath stores a location as plain text.
    */
   private File picAuthIdFile;
   private boolean tmpSave=false;

   private String filePath;//文件路径

    public boolean isTmpSave() {
        return tmpSave;
    }

    public void setTmpSave(boolean tmpSave) {
        this.tmpSave = tmpSave;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUpyunCreatePath() {
        return upyunCreatePath;
    }

    public void setUpyunCreatePath(String upyunCreatePath) {
        this.upyunCreatePath = upyunCreatePath;
    }

    public int getChooseType() {
        return chooseType;
    }

    public void setChooseType(int chooseType) {
        this.chooseType = chooseType;
    }

    public File getPicAuthIdFile() {
        return picAuthIdFile;
    }

    public void setPicAuthIdFile(File picAuthIdFile) {
        this.picAuthIdFile = picAuthIdFile;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Map<String, String> getUploadJson() {
        return uploadJson;
    }

    public void setUploadJson(Map<String, String> uploadJson) {
        this.uploadJson = uploadJson;
    }
}
