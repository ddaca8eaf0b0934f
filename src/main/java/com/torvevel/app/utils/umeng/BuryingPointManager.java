/*
 * Sends analytics events through MobclickAgent, using the context stored in
 * IWuApplication.mContext. Callers pick a PointType, whose string becomes the event ID, and pass a
 * parameter map that goes to the call unchanged.
 */
package com.torvevel.app.utils.umeng;

import com.torvevel.app.base.IWuApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 *     desc   :友盟埋点管理类
 */
public class BuryingPointManager {


    public static void detailPoint(PointType pointType, Map params) {
        // 对某个事件自定义参数进行统计，在友盟官网上相当于是每个自定义参数新开了一条统计事件
        MobclickAgent.onEventObject(IWuApplication.mContext, pointType.getType(), params);
    }

    public enum PointType {
        COURSE_DETAIL("course_detail"),//线上课程详情
        RACE_OFFLINE_DETAIL("race_offline_detail"),//线下课程详情大赛
        RACE_DETAIL("race_detail");//线上课程详情大赛

        /**
         * Event ID string sent for this constant.
         */
        private String type;

        PointType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
