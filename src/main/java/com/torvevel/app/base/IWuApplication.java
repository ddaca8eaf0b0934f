/*
 * Holds app-wide state for the rest of the code: onCreate publishes this object through sInstance
 * and mContext, then fills Constants.DEVICE_INFO and Constants.PUSH_ID for later readers. The
 * seven service objects are built once in field initializers, so each getter returns the same
 * instance for the life of the process. The WeChat API is created on first use in getApi.
 */
package com.torvevel.app.base;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torvevel.app.http.impl.ApiServiceImpl;
import com.torvevel.app.http.impl.CourseServiceImpl;
import com.torvevel.app.http.impl.MusicServiceImpl;
import com.torvevel.app.http.impl.PublicServiceImpl;
import com.torvevel.app.http.impl.RaceServiceImpl;
import com.torvevel.app.http.impl.UserServiceImpl;
import com.torvevel.app.http.impl.WalletServiceImpl;
import com.torvevel.app.http.services.ApiService;
import com.torvevel.app.http.services.CourseService;
import com.torvevel.app.http.services.MusicService;
import com.torvevel.app.http.services.PublicService;
import com.torvevel.app.http.services.RaceService;
import com.torvevel.app.http.services.UserService;
import com.torvevel.app.http.services.WalletService;
import com.torvevel.app.rn.ReactMainApplication;
import com.torvevel.app.utils.Constants;

import java.util.UUID;

import cn.jpush.android.api.JPushInterface;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Application：全局实例、各接口服务、微信 API，启动时初始化设备标识、推送 id 和后台监听
 */
public class IWuApplication extends ReactMainApplication {
    /**
     * Set in onCreate; getIns and getInstance both return it and give null if called before then.
     */
    private static IWuApplication sInstance;
    // 友盟埋点用的 Context
    public static Context mContext;

    private final UserService userService = new UserServiceImpl();
    private final RaceService raceService = new RaceServiceImpl();
    private final CourseService courseService = new CourseServiceImpl();
    private final PublicService publicService = new PublicServiceImpl();
    private final WalletService walletService = new WalletServiceImpl();
    private final MusicService musicService = new MusicServiceImpl();
    private final ApiService apiService = new ApiServiceImpl();

    // 微信 API，第一次用到时创建并注册
    private IWXAPI api;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so anything called later in onCreate can already reach the application
        // through the static fields.
        sInstance = this;
        mContext = this;
        initDeviceInfo();
        // 回到前台时检查版本更新
        new BackgroundMonitorWrapper(this);
        // 推送注册 id，登录和 updateRegId 时上传
        JPushInterface.init(this);
        // Read once at startup; nothing in this class updates it afterwards.
        Constants.PUSH_ID = JPushInterface.getRegistrationID(this);
    }

    /**
     * 设备标识：第一次启动时生成并保存，之后一直用同一个
     */
    private void initDeviceInfo() {
        // An empty or missing value generates a random UUID (36 characters, 8-4-4-4-12 hex groups)
        // and stores it, so later launches read the same value back from SPUtils.
        String deviceInfo = SPUtils.getInstance().getString("deviceInfo");
        if (TextUtils.isEmpty(deviceInfo)) {
            deviceInfo = UUID.randomUUID().toString();
            SPUtils.getInstance().put("deviceInfo", deviceInfo);
        }
        Constants.DEVICE_INFO = deviceInfo;
    }

    public static IWuApplication getIns() {
        return sInstance;
    }

    public static IWuApplication getInstance() {
        return sInstance;
    }

    public IWXAPI getApi() {
        // Only the first call creates and registers the API; later calls return the cached object.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, Constants.APP_ID, true);
            api.registerApp(Constants.APP_ID);
        }
        return api;
    }

    public UserService getUserService() {
        return userService;
    }

    public RaceService getRaceService() {
        return raceService;
    }

    public CourseService getCourseService() {
        return courseService;
    }

    public PublicService getPublicService() {
        return publicService;
    }

    public WalletService getWalletService() {
        return walletService;
    }

    public MusicService getMusicService() {
        return musicService;
    }

    public ApiService getApiService() {
        return apiService;
    }
}
