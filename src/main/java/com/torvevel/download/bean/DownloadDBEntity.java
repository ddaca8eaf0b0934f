/*
 * Holds one download task as it moves between the download_file table and the running service.
 * DownFileStore maps each field to a column of the same meaning, and DownloadService fills in and
 * changes one instance as a download goes from queued to finished.
 */
package com.torvevel.download.bean;

/**
 * 一条下载任务记录；downloadId 为下载地址 hashCode 的字符串，downloadStatus 取 DownloadStatus 中的值
 */
public class DownloadDBEntity {

    private String downloadId;
    /**
     * Byte length taken from the response body's contentLength, so it is -1 when the server sends
     * no length. It stays 0 until a response arrives, and progress treats 0 or below as 0%.
     */
    private long totalSize;
    /**
     * Running total of bytes written to the file, raised after each buffer read and compared with
     * totalSize to give a whole-number percentage.
     */
    private long completedSize;
    private String url;
    private String saveDirPath;
    private String fileName;
    private String artistName;
    /**
     * Holds one of the DownloadStatus constants. The store returns every row whose value differs
     * from the completed one as still pending.
     */
    private int downloadStatus;

    public DownloadDBEntity() {
    }

    public DownloadDBEntity(String downloadId, long totalSize, long completedSize, String url, String saveDirPath,
                            String fileName, String artistName, int downloadStatus) {
        this.downloadId = downloadId;
        this.totalSize = totalSize;
        this.completedSize = completedSize;
        this.url = url;
        this.saveDirPath = saveDirPath;
        this.fileName = fileName;
        this.artistName = artistName;
        this.downloadStatus = downloadStatus;
    }

    public String getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getCompletedSize() {
        return completedSize;
    }

    public void setCompletedSize(long completedSize) {
        this.completedSize = completedSize;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSaveDirPath() {
        return saveDirPath;
    }

    public void setSaveDirPath(String saveDirPath) {
        this.saveDirPath = saveDirPath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }
}
