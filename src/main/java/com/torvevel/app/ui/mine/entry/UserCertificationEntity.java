/*
 * Holds identity details: a numeric id, a real name, an identity name and number, and front and
 * reverse picture strings, each exposed through a getter only.
 */
package com.torvevel.app.ui.mine.entry;

public class UserCertificationEntity {

    /**
     * id is a primitive int, so it reads 0 when absent.
     */
    private int id;
    private String realName;
    private String identityName;
    private String identityNo;
    private String frontPic;
    private String reversePic;
    // an organisation's certification (the rows of app/organizationAuth.json, read by key)
    private String address;
    private String contact;
    private String nature;
    private String certExpireTime;
    private String certImgUrl;

    public int getId() {
        return id;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdentityName() {
        return identityName;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public String getFrontPic() {
        return frontPic;
    }

    public String getReversePic() {
        return reversePic;
    }
}
