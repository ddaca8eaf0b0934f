/*
 * Carries the three string values of a share poster: a day value, a share code and the poster
 * itself.
 */
package com.torvevel.app.ui.mine.entry;

public class CodePosterEntity {
   /**
    * Kept as text, so callers that need a number must parse it.
    */
   private String beforeDay;
   private String shareCode;
   private String sharePoster;

    public String getBeforeDay() {
        return beforeDay;
    }

    public void setBeforeDay(String beforeDay) {
        this.beforeDay = beforeDay;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public String getSharePoster() {
        return sharePoster;
    }

    public void setSharePoster(String sharePoster) {
        this.sharePoster = sharePoster;
    }
}
