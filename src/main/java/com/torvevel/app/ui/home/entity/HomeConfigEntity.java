/*
 * Holds the configuration returned by the public service's init call. The home view models receive
 * it wrapped in BaseEntity<HomeConfigEntity> and pass it to their success callback. It is a plain
 * bean whose getters and setters read and store each field directly, with no copying or checks.
 */
package com.torvevel.app.ui.home.entity;

import com.torvevel.app.ui.login.entity.LoginEntity;
import com.torvevel.app.ui.main.entity.AutoUpdateAppEntity;
import com.torvevel.app.ui.welcome.entity.AdvertisementDetailEntity;

import java.util.List;

public class HomeConfigEntity {
    private List<AdvertisementDetailEntity> advertisementDetail;
    //支付方式配置
    private Integer payTypeFlag;
    //更新配置
    private AutoUpdateAppEntity currentAppMsg;
    /**
     * The topic list has the same element type that initFragment in the home view models turns
     * into tabs, one tab per entry.
     */
    private List<TopicsEntity> topics;

    private LoginEntity tokenInfo;

    public List<AdvertisementDetailEntity> getAdvertisementDetail() {
        return advertisementDetail;
    }

    public void setAdvertisementDetail(List<AdvertisementDetailEntity> advertisementDetail) {
        this.advertisementDetail = advertisementDetail;
    }

    public Integer getPayTypeFlag() {
        return payTypeFlag;
    }

    public void setPayTypeFlag(Integer payTypeFlag) {
        this.payTypeFlag = payTypeFlag;
    }

    public AutoUpdateAppEntity getCurrentAppMsg() {
        return currentAppMsg;
    }

    public void setCurrentAppMsg(AutoUpdateAppEntity currentAppMsg) {
        this.currentAppMsg = currentAppMsg;
    }

    public List<TopicsEntity> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicsEntity> topics) {
        this.topics = topics;
    }

    public LoginEntity getTokenInfo() {
        return tokenInfo;
    }

    public void setTokenInfo(LoginEntity tokenInfo) {
        this.tokenInfo = tokenInfo;
    }
}
