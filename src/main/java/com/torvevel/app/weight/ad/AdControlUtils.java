/*
 * Picks the advertisement for an entity and ad slot, pauses most slots for 15 minutes after an ad
 * is recorded, and turns an ad link into a screen to open. The static lists act as a shared cache
 * that getAdUrl only reads, so they must be filled before it can return anything. recordAdvertise
 * and getAdUrl build the same time key from entityType, entityId and isPop, and the pause works
 * only while both formulas match.
 */
package com.torvevel.app.weight.ad;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torvevel.app.R;
import com.torvevel.app.ui.coursedetail.CourseDetailsActivity;
import com.torvevel.app.ui.webview.WebTitleActivity;
import com.torvevel.app.ui.welcome.entity.AdvertisementDetailEntity;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.zxing.QRCodeParseUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;

public class AdControlUtils {

    public static List<AdvertisementDetailEntity> advertisementDetailOriginEntityList = new ArrayList<>();
    public static List<AdvertisementDetailEntity> advertisementDetailEntityList = new ArrayList<>();
    public static List<AdvertisementDetailEntity> advertisementOrdinaryList = new ArrayList<>(); //通用广告
    public static List<AdvertisementDetailEntity> advertisementRaceList = new ArrayList<>(); //竞赛
    public static List<AdvertisementDetailEntity> advertisementOfflineRaceList = new ArrayList<>(); //线下赛
    public static List<AdvertisementDetailEntity> advertisementCourseList = new ArrayList<>(); //课程集
    public static List<AdvertisementDetailEntity> advertisementSingleCourseList = new ArrayList<>(); //课程
    public static List<AdvertisementDetailEntity> advertisementLiveRoomList = new ArrayList<>(); //直播间

    /**
     * 中间弹出广告
     */
    public static View getCenterAdLayout(final BaseActivity activity, View view, final String linkUrl, final String imageUrl, final OnNetSuccessCallBack callBack) {
        // The view must contain the ad_center and back ids, and the image is loaded with the
        // application context rather than the activity.
        ImageView imageView = view.findViewById(R.id.ad_center);
        Glide.with(BaseApplication.getInstance()).load(imageUrl).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(activity, linkUrl);
            }
        });
        view.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back tap only notifies the callback with an empty string; hiding the view is
                // left to the caller, and a null callback makes the tap do nothing.
                if (callBack != null) {
                    callBack.callBack("");
                }
            }
        });
        return view;
    }

    public static void recordAdvertise(int entityType, String entityId, boolean isPop) {
        // With isPop true, (3, "12") gives "course_12", while a type outside 2 to 5, such as 1,
        // gets no prefix and the key is just "12"; with isPop false the key is "course_live_" plus
        // the id for every type. The new time replaces any earlier one under that key.
        String key = isPop ? (entityType == 2 ? "offline_race_" : entityType == 3 ? "course_" : entityType == 4 ? "course_single_" : entityType == 5 ? "live_room_" : "") + (entityId) : "course_live_" + entityId;
        Constants.advertiseTime.put(key, System.currentTimeMillis());
    }

    public static AdvertisementDetailEntity getAdUrl(int entityType, String entityId, String adSpaceType, boolean isPop) {
        Map<String, Long> advertiseTime = Constants.advertiseTime;
        // adSpaceType must not be null because equals is called on it. The five listed slots are
        // never paused; any other slot returns null for 15 * 60 * 1000 = 900000 ms after a time
        // was stored under the matching key, e.g. a time 600000 ms old blocks, one 900000 ms old
        // falls through to the search.
        if (!adSpaceType.equals("course_video_under") && !adSpaceType.equals("offline_race_room_video_under") &&
                !adSpaceType.equals("offline_race_room_startup_page") && !adSpaceType.equals("app_startup_page") && !adSpaceType.equals("live_room_video_under")) {
            String key = isPop ? (entityType == 2 ? "offline_race_" : entityType == 3 ? "course_" : entityType == 4 ? "course_single_" : entityType == 5 ? "live_room_" : "") + (entityId) : "course_live_" + entityId;
            Long time = advertiseTime.get(key);
            if (time != null && System.currentTimeMillis() - time < 15 * 60 * 1000) {
                return null;
            }
        }
        // Only the list for the given entityType is searched; the first ad whose entity id,
        // compared as a string, and slot type both match wins.
        if (entityType == 1) {
            for (AdvertisementDetailEntity entity : advertisementRaceList) {
                if (entity.getEntityId().toString().equals(entityId) && adSpaceType.equals(entity.getAdSpaceType())) {
                    return entity;
                }
            }
        }
        if (entityType == 2) {
            for (AdvertisementDetailEntity entity : advertisementOfflineRaceList) {
                if (entity.getEntityId().toString().equals(entityId) && adSpaceType.equals(entity.getAdSpaceType())) {
                    return entity;
                }
            }
        }
        if (entityType == 3) {
            for (AdvertisementDetailEntity entity : advertisementCourseList) {
                if (entity.getEntityId().toString().equals(entityId) && adSpaceType.equals(entity.getAdSpaceType())) {
                    return entity;
                }
            }
        }
        if (entityType == 4) {
            for (AdvertisementDetailEntity entity : advertisementSingleCourseList) {
                if (entity.getEntityId().toString().equals(entityId) && adSpaceType.equals(entity.getAdSpaceType())) {
                    return entity;
                }
            }
        }
        if (entityType == 5) {
            for (AdvertisementDetailEntity entity : advertisementLiveRoomList) {
                if (entity.getEntityId().toString().equals(entityId) && adSpaceType.equals(entity.getAdSpaceType())) {
                    return entity;
                }
            }
        }
        // Reached when nothing entity-specific matched or entityType is outside 1 to 5; the first
        // general ad for the slot is returned whatever the entity, and null means nothing fits.
        for (AdvertisementDetailEntity entity : advertisementOrdinaryList) {
            if (adSpaceType.equals(entity.getAdSpaceType())) {
                return entity;
            }
        }
        return null;
    }

    public static void gotoActivity(BaseActivity activity, String linkUrl) {
        if (TextUtils.isEmpty(linkUrl)) {
            return;
        }
        // "http" also matches "https"; the web screen gets the full link, type 2, and the first
        // "title" query value when there is one.
        if (linkUrl.startsWith("http")) {
            Map<String, List<String>> queryParams = QRCodeParseUtils.getQueryParams(linkUrl);
            List<String> titles = queryParams.get("title");
            Bundle bundle = new Bundle();
            bundle.putString("url", linkUrl);
            bundle.putInt("type", 2);
            if (titles != null && titles.size() > 0) {
                bundle.putString("title", titles.get(0));
            }
            activity.startActivity(WebTitleActivity.class, bundle);
        } else if (linkUrl.startsWith("/")) {
            // Other "/" paths are ignored; both courseId and type must be present, and each first
            // value is parsed with Integer.parseInt, so a non-numeric value throws
            // NumberFormatException.
            if (linkUrl.startsWith("/user/course")) {
                Map<String, List<String>> queryParams = QRCodeParseUtils.getQueryParams(linkUrl);
                List<String> ids = queryParams.get("courseId");
                List<String> types = queryParams.get("type");
                if (ids == null || ids.size() <= 0) {
                    return;
                }
                if (types == null || types.size() <= 0) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putInt("courseId", Integer.parseInt(ids.get(0)));
                bundle.putInt("type", Integer.parseInt(types.get(0)));
                activity.startActivity(CourseDetailsActivity.class, bundle);
            }
        }
    }
}
