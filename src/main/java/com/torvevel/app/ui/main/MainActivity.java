/*
 * Hosts the app's four-tab main screen and routes incoming links to other screens. Links come from
 * three places: the launch or new intent's data URI (schemeInitData), a JSON string left in
 * Constants.WX_EXTRA_INFO (schemeFromWx), and a QR scan result delivered to onActivityResult. Each
 * link is opened either in a fixed activity or in the class that NetProvider maps its jumpUrl to.
 * The timestamped links first pass viewModel.getServerTime and, when an id is given,
 * viewModel.searchResult. Shared state lives largely in static Constants fields, in SPUtils
 * preferences and in the qrType map, which carries a deferred link from schemeInitData to
 * onNewIntent. The activity also relays screen-cast events to RxBus, drives the version-update
 * dialog and posts network-change events.
 */
package com.torvevel.app.ui.main;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseMainActivity;
import com.torvevel.app.databinding.ActivityMainBinding;
import com.torvevel.app.http.RRetrofit;
import com.torvevel.app.ijkplayer.utils.VideoDlnaScreenUtils;
import com.torvevel.app.ui.coursedetail.CourseDetailsActivity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.home.CourseHomeFragment;
import com.torvevel.app.ui.home.HomeFragment;
import com.torvevel.app.ui.home.RaceHomeFragment;
import com.torvevel.app.ui.home.entity.HomeConfigEntity;
import com.torvevel.app.ui.live.LiveRaceOfflineActivity;
import com.torvevel.app.ui.login.LoginActivity;
import com.torvevel.app.ui.main.adapter.RebuildingFragmentStatePagerAdapter;
import com.torvevel.app.ui.main.viewmodel.MainViewModel;
import com.torvevel.app.ui.match.MatchActivity;
import com.torvevel.app.ui.mine.MineFragment;
import com.torvevel.app.ui.mine.MineTutorFragment;
import com.torvevel.app.ui.mine.entry.OrgInfoEntity;
import com.torvevel.app.ui.pay.OpeningAccountActivity;
import com.torvevel.app.ui.pay.entity.OpenAccountInfoEntity;
import com.torvevel.app.ui.webview.WebTitleActivity;
import com.torvevel.app.utils.AppUtils;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.DealPushMessage;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.NetProvider;
import com.torvevel.app.utils.NetURLConstants;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.utils.UserTypeManage;
import com.torvevel.app.utils.net.NetStateChangeObserver;
import com.torvevel.app.utils.net.NetStateChangeReceiver;
import com.torvevel.app.utils.net.NetworkType;
import com.torvevel.app.utils.net.NetworkUtil;
import com.torvevel.app.utils.system.VolumeChangeObserver;
import com.torvevel.app.utils.zxing.QRCodeParseUtils;
import com.torvevel.app.weight.ad.AdControlUtils;
import com.torvevel.app.weight.dialog.UpdateVersionDialog;
import com.torvevel.app.weight.music.MusicPlayServiceManager;
import com.torvevel.app.weight.music.PlaybackService;
import com.torvevel.lib_screen.entity.AVTransportInfo;
import com.torvevel.lib_screen.entity.ClingDevice;
import com.torvevel.lib_screen.entity.RenderingControlInfo;
import com.torvevel.lib_screen.event.ControlEvent;
import com.torvevel.lib_screen.event.DeviceEvent;
import com.torvevel.lib_screen.manager.ControlManager;
import com.torvevel.lib_screen.manager.DeviceManager;
import com.torvevel.lib_screen.utils.VMDate;
import com.mabeijianxi.smallvideorecord2.DeviceUtils;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides being the tab host, the activity is the listener for RxBus events (onRxBusListener),
 * system volume changes, the view model's home-config result (callBack) and connectivity changes
 * (NetStateChangeObserver).
 */
public class MainActivity extends BaseMainActivity<ActivityMainBinding, MainViewModel> implements OnRxBusListener, VolumeChangeObserver.OnVolumeChangeListener, OnNetSuccessCallBack, NetStateChangeObserver {

    /**
     * Index i of tabText, normalIcon and selectIcon describes the same tab, in the same order as
     * the fragments built by initFragment: home, course, race, mine.
     */
    private String[] tabText = {"首页", "课程", "赛事", "我的"};
    private int[] normalIcon = {R.mipmap.ic_home_f, R.mipmap.ic_class_f, R.mipmap.ic_home_race, R.mipmap.ic_mine_f};
    private int[] selectIcon = {R.mipmap.ic_home_t, R.mipmap.ic_class_t, R.mipmap.ic_home_race_check, R.mipmap.ic_mine_t};
    /**
     * Built in initTab and rebuilt in onNewIntent after a login, always from the current
     * mFragments.
     */
    private RebuildingFragmentStatePagerAdapter pagerAdapter;
    /**
     * Id of the tab currently checked; the tab listener compares against it so that re-checking
     * the same tab does nothing.
     */
    private int mLastCheckId;
    /**
     * Holds exactly four fragments after initFragment; the list index is the ViewPager page that
     * each tab id selects.
     */
    private ArrayList<Fragment> mFragments;
    //版本更新提示
    UpdateVersionDialog updateVersionDialog;

    private long lastClickTime = 0;
    /**
     * Created and registered in initData and unregistered in onDestroy, so it is null before
     * initData has run.
     */
    private VolumeChangeObserver mVolumeChangeObserver;

    /**
     * Keyed by the Integer request code that getServerTime may return instead of a Boolean. Each
     * value holds jumpUrl, timestamp, id and type for a link whose check was deferred. onNewIntent
     * replays only the entry with key 1.
     */
    private Map<Integer, Map<String, Object>> qrType = new HashMap<>();
    /**
     * Publishes the bound PlaybackService through MusicPlayServiceManager, so other code can reach
     * the player without binding itself. The disconnect callback resets it to null.
     */
    private  ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast relies on the binding made in initData, which always targets
            // PlaybackService and so receives its LocalBinder.
            PlaybackService.LocalBinder b = (PlaybackService.LocalBinder) service;
            PlaybackService ps = b.getService();
            MusicPlayServiceManager.setPlaybackService(ps);
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            MusicPlayServiceManager.setPlaybackService(null);
        }
    };
    @Override
    public void initParam() {
        super.initParam();
        // Locks this activity to portrait before its content is set up.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Empties the iwu_compress folder under the public DCIM directory and leaves the folder itself
     * in place. On ZTE devices whose DCIM path does not exist, "/sdcard/" in that path is replaced
     * by "/sdcard-ext/": for example "/sdcard/DCIM" becomes "/sdcard-ext/DCIM/iwu_compress/".
     */
    public static void deleteDir() {
        String rootDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM).toString();
        if (DeviceUtils.isZte()) {
            File file1 = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM);
            if (file1.exists()) {
                rootDir = rootDir + "/iwu_compress/";
            } else {
                String path = file1.getPath();
                rootDir = path.replace("/sdcard/", "/sdcard-ext/");
                rootDir = rootDir + "/iwu_compress/";
            }
        } else {
            rootDir = rootDir + "/iwu_compress/";
        }

        deleteDirWihtFile(new File(rootDir));
    }
    /**
     * Recursive delete that returns at once for a null, missing or non-directory argument. It
     * deletes the files first, then recurses into each subdirectory, then removes the directory
     * itself. Because of the name check at the end, any directory named iwu_compress is emptied
     * but kept.
     */
    public static void deleteDirWihtFile(File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory())
            return;
        for (File file : dir.listFiles()) {
            if (file.isFile())
                file.delete(); // 删除所有文件

            else if (file.isDirectory())
                deleteDirWihtFile(file); // 递规的方式删除文件夹

        }
        // Keeps the top cache folder so later writes find it; only its contents are removed.
        if (!dir.getName().equals("iwu_compress")) {
            dir.delete();// 删除目录本身
        }
    }

    /**
     * Static handle to the live main screen, set in initData and cleared in onDestroy.
     */
    public static MainActivity instance;

    @Override
    public void initData() {
        super.initData();
        instance = this;


        final PackageManager pm = getPackageManager();
        // Both read and write storage permissions are checked against this package name. The cache
        // is only cleared when both are granted.
        boolean permission_read =
                (PackageManager.PERMISSION_GRANTED ==
                        pm.checkPermission("android.permission.READ_EXTERNAL_STORAGE", "com.torvevel.app"));
        boolean permission_write =
                (PackageManager.PERMISSION_GRANTED ==
                        pm.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", "com.torvevel.app"));
        if (permission_read && permission_write) {
            deleteDir();

        }
        // Initialises the analytics SDK for a phone device with the given key and channel string.
        UMConfigure.init(this,"YOUR_UMENG_APPKEY"
                ,"umeng-iwu", UMConfigure.DEVICE_TYPE_PHONE,null);


        //监听网络变化
        NetStateChangeReceiver.registerReceiver(this);
        //注册网络监听
        NetStateChangeReceiver.registerObserver(this);
        // Marks the start as offline so that the first onNetConnected call counts as a
        // reconnection and posts event 999.
        if (NetworkUtil.getNetworkType(this) == NetworkType.NETWORK_NO) {
            isNetDisConnected = true;
        }
        // Gives the view model a reference to this activity before the listeners and requests
        // below start.
        viewModel.activityObservableField.set(this);

        // Must run before initTab, which builds the pager adapter from mFragments.
        initFragment();
        initTab();
        viewModel.initListener(this);

        // Registers the two onEventBus handlers for DeviceEvent and ControlEvent; they are
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);

        // Starts the DLNA cling service that supplies the device and control events below;
        // onDestroy stops it.
        VideoDlnaScreenUtils.getSingleton().startClingService();

        mVolumeChangeObserver = new VolumeChangeObserver(this);
        mVolumeChangeObserver.setOnVolumeChangeListener(this);
        mVolumeChangeObserver.registerVolumeReceiver();
        // The stored value has the form "true-<millis>" or "false-<millis>" and is written by
        // callBack. Every branch below makes the same viewModel.init call, so the home config
        // request is sent whatever the stored value holds. Its result comes back to callBack.
        String info = SPUtils.getInstance().getString("needUpdateApkInfo");
        if (TextUtils.isEmpty(info)) {
            viewModel.init("0", "0", "", Constants.DEVICE_INFO, this);
        } else {
            // tmp[0] is the "true"/"false" flag and tmp[1] is the millisecond time of the last
            // prompt.
            String[] tmp = info.split("-");
            if (tmp[0].equals("true")) {
                viewModel.init("0", "0", "", Constants.DEVICE_INFO, this);
            } else {
                String today = DigitalUtils.formatDateTimeYMD(System.currentTimeMillis());
                String lastPromptDay = DigitalUtils.formatDateTimeYMD(Long.parseLong(tmp[1]));
                if (!today.equals(lastPromptDay)) {
                    viewModel.init("0", "0", "", Constants.DEVICE_INFO, this);
                } else {
                    viewModel.init("0", "0", "", Constants.DEVICE_INFO, this);
                }
            }
        }
        //绑定音乐播放服务器
        bindService(new Intent(this, PlaybackService.class), mConnection,
                Context.BIND_AUTO_CREATE);

        // schemeInitData runs first because it can send the user to LoginActivity and finish this
        // activity when no token is stored.
        schemeInitData();
        schemeFromWx();


        // welcomeJump is a one-shot target; it is cleared after use so that a later initData does
        // not open it again.
        if (!TextUtils.isEmpty(Constants.welcomeJump)) {
            AdControlUtils.gotoActivity(this,Constants.welcomeJump);
            Constants.welcomeJump = "";
        }
        if (DealPushMessage.messageType != null) {
            // Waits 1000 ms before handling a pending push message, giving this screen time to
            // finish setting up first.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DealPushMessage.callBackDealMessage(MainActivity.this);
                }
            },1000);

        }


    }

    /**
     * Handles a link stored as JSON in Constants.WX_EXTRA_INFO. Any exception is caught and
     * ignored, so bad JSON or a non-numeric courseId simply opens nothing.
     */
    public void schemeFromWx(){
        if(!TextUtils.isEmpty(Constants.WX_EXTRA_INFO)){
            try {
                Gson gson = new Gson();

                Map<String, String> maps = gson.fromJson(Constants.WX_EXTRA_INFO, new TypeToken<HashMap<String, String>>() {
                }.getType());
                // The stored string is cleared right after parsing, before any routing, so it is
                // handled at most once even if routing later fails.
                Constants.WX_EXTRA_INFO = null;

                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(maps.get("url"))) {
                    String url = maps.get("url");
                    if (url.contains("idance://iwu/from?")) {//跳转到app
                        Map<String, List<String>> urlDataMap = QRCodeParseUtils.getQueryParams(url);

                        List<String> jumpUrls = urlDataMap.get("jumpUrl");
                        // Without a jumpUrl parameter there is nothing to route to, so the link is
                        // dropped.
                        if (jumpUrls == null || jumpUrls.size() == 0) {
                            return;
                        }

                        bundle.putString("jumpUrl", jumpUrls.get(0));

                        List<String> ids = urlDataMap.get("id");
                        // courseId, courseType and the openAccount case are read only when an id
                        // parameter is present.
                        if (ids != null && ids.size() != 0) {
                            bundle.putString("id", ids.get(0));
                            if (jumpUrls.get(0).contains("openCourse")) {//跳转到课程详情页
                                List<String> courseIds = urlDataMap.get("courseId");
                                if (courseIds != null && courseIds.size() > 0) {
                                    bundle.putInt("courseId", Integer.parseInt(courseIds.get(0)));
                                }
                                List<String> types = urlDataMap.get("courseType");
                                if (types != null && types.size() > 0) {
                                    bundle.putInt("type", Integer.parseInt(types.get(0)));
                                }
                            }

                            //单独处理开户
                            if (jumpUrls.get(0).equals("openAccount")) {
                                // The account status screen depends on a server lookup, so routing
                                // stops here and continues in loadOpenAccountStatus.
                                loadOpenAccountStatus(ids.get(0));
                                return;
                            }

                        }

                        // An unknown jumpUrl, or one that maps to no class, is silently ignored.
                        NetProvider item = NetProvider.getItem(jumpUrls.get(0));
                        if (item == null) return;
                        Class<?> clazz = item.getClazz();
                        if (clazz != null)
                            viewModel.startActivity(clazz, bundle);

                    } else {//加载web页面
                        // Any URL without the app prefix is opened as a web page.
                        bundle.putString("url", url);
                        startActivity(WebTitleActivity.class, bundle);
                    }
                }

            }catch (Exception e){

            }

        }
    }
    /**
     * Routes the intent's data URI. With no stored token, the user is sent to login and this
     * activity finishes. Otherwise there are two URI forms: one with a "notify" parameter, routed
     * by jumpType 1, 2 or 3; and one with a "jumpUrl" parameter, routed by timestamp, openCourse,
     * openAccount or NetProvider, in that order.
     */
    public void schemeInitData() {
        String scheme = getIntent().getScheme();
        Uri uri = getIntent().getData();
        //先登录
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            // The URI is forwarded as a string under "uri" so that the login flow can carry the
            // link on.
            Bundle bundle = new Bundle();
            if (uri != null)
                bundle.putString("uri", uri.toString());
            startActivity(LoginActivity.class, bundle);
            finish();
            return;
        }

        if (uri != null) {
            if (!TextUtils.isEmpty(uri.getQueryParameter("notify"))) {
                String jumpType = uri.getQueryParameter("jumpType");
                if (!TextUtils.isEmpty(jumpType)) {
                    Bundle bundle = new Bundle();
                    // jumpType "1" opens course details, "2" opens the offline live race and "3"
                    // opens the match screen; any other value opens nothing.
                    switch (jumpType) {
                        case "1"://    跳转课程详情
                            String courseId = uri.getQueryParameter("courseId");
                            String type = uri.getQueryParameter("type");
                            bundle.putInt("courseId", Integer.parseInt(courseId));
                            bundle.putInt("type", Integer.parseInt(type));
                            startActivity(CourseDetailsActivity.class, bundle);
                            break;
                        case "2"://    跳转赛事
                            String oscId = uri.getQueryParameter("sceneId");
                            String raceId = uri.getQueryParameter("raceId");
                            bundle.putString("sendId", oscId);
                            bundle.putString("raceId", raceId);
                            startActivity(LiveRaceOfflineActivity.class, bundle);
                            break;
                        case "3"://  跳转到赛事详情
                            bundle.putInt("raceId", Integer.parseInt(uri.getQueryParameter("raceId")));
                            startActivity(MatchActivity.class, bundle);
                            break;
                    }
                }
            } else {
                String jumpUrl = uri.getQueryParameter("jumpUrl");

                if (!TextUtils.isEmpty(jumpUrl)) {
                    String id = uri.getQueryParameter("id");
                    String type = uri.getQueryParameter("jsonType");
                    String timestamp = uri.getQueryParameter("timestamp");
                    String globalId = uri.getQueryParameter("globalId");
                    String isIncludePinNo = uri.getQueryParameter("isIncludePinNo");

                    // globalId and isIncludePinNo are saved as ints in preferences for screens
                    // opened later, not passed in the bundle.
                    if (!TextUtils.isEmpty(globalId)) {
                        SPUtils.getInstance().put("globalId", Integer.parseInt(globalId));
                    }
                    if (!TextUtils.isEmpty(isIncludePinNo)) {
                        SPUtils.getInstance().put("isIncludePinNo", Integer.parseInt(isIncludePinNo));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("jumpUrl", jumpUrl);

                    // A missing timestamp is stored as "", which is what the isEmpty check further
                    // down tests.
                    bundle.putString("timestamp", TextUtils.isEmpty(timestamp) ? "" : timestamp);
                    bundle.putString("id", id);
                    // type comes from jsonType and defaults to 0; for openCourse links it is
                    // overwritten by courseType below.
                    bundle.putInt("type", Integer.parseInt(TextUtils.isEmpty(type) ? "0" : type));
                    bundle.putString("sceneId", uri.getQueryParameter("sceneId"));
                    bundle.putString("sceneName", uri.getQueryParameter("sceneName"));

                    if (jumpUrl.contains("openCourse")) {
                        String courseId = uri.getQueryParameter("courseId");
                        String courseType = uri.getQueryParameter("courseType");
                        bundle.putInt("courseId", Integer.parseInt(TextUtils.isEmpty(courseId) ? "0" : courseId));
                        bundle.putInt("type", Integer.parseInt(TextUtils.isEmpty(courseType) ? "0" : courseType));
                        // The link's id is also copied into Constants.WX_EXTRA_USER_ID for course
                        // links.
                        Constants.WX_EXTRA_USER_ID = id;
                    }

                    // A timestamped link is validated through getServerTime before anything opens;
                    // links without one go straight to course details, account status or the
                    // NetProvider lookup.
                    if (!TextUtils.isEmpty(bundle.getString("timestamp"))) {
                        // The callback receives either a Boolean or an Integer. true means the
                        // link passed: if there is an id, searchResult checks it, and an empty org
                        // list opens the "/score" web page with type 2, while otherwise
                        // jumpActivity runs. false opens the same "/score" page. An Integer is a
                        // request code under which the link's fields are saved in qrType.
                        viewModel.getServerTime(Long.parseLong(bundle.getString("timestamp")), new OnNetSuccessCallBack() {
                            @Override
                            public void callBack(Object o) {
                                if (o instanceof Boolean) {
                                    if ((boolean) o) {
                                        //判断所属机构

                                        if (!TextUtils.isEmpty(bundle.getString("id"))) {
                                            viewModel.searchResult(bundle.getString("id"), new OnNetSuccessCallBack() {
                                                @Override
                                                public void callBack(Object o) {
                                                    OrgInfoEntity orgInfoEntity = (OrgInfoEntity) o;
                                                    if (orgInfoEntity == null
                                                            || orgInfoEntity.getOrgInfoList() == null
                                                            || orgInfoEntity.getOrgInfoList().size() <= 0) {
                                                        Bundle bundle1 = new Bundle();
                                                        bundle1.putInt("type", 2);
                                                        bundle1.putString("url", NetURLConstants.H5_SHARE_HOST + "/score");
                                                        startActivity(WebTitleActivity.class, bundle1);
                                                    }else {
                                                        jumpActivity(bundle);
                                                    }
                                                }
                                            });
                                        }else {
                                            jumpActivity(bundle);
                                        }
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", NetURLConstants.H5_SHARE_HOST + "/score");
                                        bundle.putInt("type", 2);
                                        startActivity(WebTitleActivity.class, bundle);
                                    }
                                } else if (o instanceof Integer) {
                                    Integer requestCode = (Integer) o;
                                    // Only jumpUrl, timestamp, id and type are kept, so sceneId,
                                    // sceneName and courseId are not carried into the replay in
                                    // onNewIntent.
                                    Map map = new HashMap<>();
                                    map.put("jumpUrl",jumpUrl);
                                    map.put("timestamp",TextUtils.isEmpty(timestamp) ? "" : timestamp);
                                    map.put("id",id);
                                    map.put("type", Integer.parseInt(TextUtils.isEmpty(type) ? "0" : type));
                                    qrType.put(requestCode, map);
                                }
                            }
                        });
                    } else if (!TextUtils.isEmpty(bundle.getString("jumpUrl")) && bundle.getString("jumpUrl").contains("openCourse")) {
                        viewModel.startActivity(CourseDetailsActivity.class, bundle);
                    }else if (!TextUtils.isEmpty(bundle.getString("jumpUrl")) && bundle.getString("jumpUrl").equals("openAccount")) {

                        loadOpenAccountStatus(id);

                    } else {
                        jumpActivity(bundle);
                    }
                }

            }

        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        //从注册页面登录过来需要还原页面
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("isLogin")){
            // After a login, the fragments and adapter are rebuilt because initFragment chooses
            // the mine tab's fragment from the current user type. This is skipped when no adapter
            // with pages exists yet.
            if (pagerAdapter != null && pagerAdapter.getFragments().size() > 0) {
                initFragment();
                pagerAdapter = new RebuildingFragmentStatePagerAdapter(getSupportFragmentManager(), mFragments);
                binding.container.setAdapter(pagerAdapter);
                binding.tabs.check(R.id.tab_index);
            }
        }

        schemeInitData();
        schemeFromWx();

        // Replays a link deferred under request code 1. The entry is removed inside the loop, so
        // the break right after it stops iteration over a key set that has just changed.
        for (Integer r:qrType.keySet()) {
            if(r==1){
                Map<String, Object> maps = qrType.remove(r);
                String jumpUrl = (String) maps.get("jumpUrl");
                String id =  (String) maps.get("id");
                // type was saved as an Integer and is turned back into a string and then into an
                // int for the bundle.
                String type = String.valueOf((Integer)maps.get("type"));
                String localType =   "" + type;
                String timestamp = (String) maps.get("timestamp");
                Bundle bundle = new Bundle();
                bundle.putString("jumpUrl", jumpUrl);
                bundle.putString("timestamp", TextUtils.isEmpty(timestamp) ? "" : timestamp);
                bundle.putString("id", id);
                bundle.putInt("type", Integer.parseInt(localType));
                // Only the Boolean outcome is handled here; an Integer result is not saved back
                // into qrType.
                viewModel.getServerTime(Long.parseLong(timestamp), new OnNetSuccessCallBack() {
                    @Override
                    public void callBack(Object o) {
                        if (o instanceof Boolean) {
                            if ((boolean) o) {
                                if (!TextUtils.isEmpty(bundle.getString("id"))) {
                                    viewModel.searchResult(bundle.getString("id"), new OnNetSuccessCallBack() {
                                        @Override
                                        public void callBack(Object o) {
                                            OrgInfoEntity orgInfoEntity = (OrgInfoEntity) o;
                                            if (orgInfoEntity == null
                                                    || orgInfoEntity.getOrgInfoList() == null
                                                    || orgInfoEntity.getOrgInfoList().size() <= 0) {
                                                Bundle bundle1 = new Bundle();
                                                bundle1.putInt("type", 2);
                                                bundle1.putString("url", NetURLConstants.H5_SHARE_HOST + "/score");
                                                startActivity(WebTitleActivity.class, bundle1);
                                            }else {
                                                jumpActivity(bundle);
                                            }
                                        }
                                    });
                                }else {
                                    jumpActivity(bundle);
                                }
                            } else {
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("url", NetURLConstants.H5_SHARE_HOST + "/score");
                                bundle1.putInt("type", 2);
                                startActivity(WebTitleActivity.class, bundle1);
                            }
                        }
                    }
                });
                break;
            }
        }
    }

    //扫描搜索到的设备
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(DeviceEvent event) {
        List<ClingDevice> tmpLi = DeviceManager.getInstance().getClingDeviceList();
        List<ClingDevice> needAddLi = new ArrayList<>();
        for (int i = 0; i < tmpLi.size(); i++) {    // 外循环是循环的次数
            // j counts down from the end, so removing index j never shifts an element that is
            // still to be compared with index i.
            for (int j = tmpLi.size() - 1; j > i; j--) {  // 内循环是 外循环一次比较的次数
                if (tmpLi.get(i).getDevice().getDetails().getFriendlyName()
                        .equals(tmpLi.get(j).getDevice().getDetails().getFriendlyName())) {

                    tmpLi.remove(j);
                }
            }
        }

        // With an empty global list there is nothing to compare against, so every de-duplicated
        // device is added.
        if (Constants.clingDeviceList.size() == 0) {
            needAddLi.addAll(tmpLi);
        } else {
            for (ClingDevice last : tmpLi) {
                boolean is = false;
                for (ClingDevice now : Constants.clingDeviceList) {
                    if (last.getDevice().getDetails().getFriendlyName()
                            .equals(now.getDevice().getDetails().getFriendlyName())) {
                        is = true;
                    }
                }
                if (!is) {
                    needAddLi.add(last);
                }
            }
        }

        if(needAddLi.size()>0){
            Constants.clingDeviceList.addAll(needAddLi);

            // 设备列表更新
            RxBus.getDefault().post(new EventCenter<>(247));
        }


    }

    //播放成功后，返回播放结果通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ControlEvent event) {
        if (!Constants.inTv) {
            return;
        }
        AVTransportInfo avtInfo = event.getAvtInfo();
        if (avtInfo != null) {
            if (!TextUtils.isEmpty(avtInfo.getState())) {
                if (avtInfo.getState().equals("TRANSITIONING")) {
                    ControlManager.getInstance().setState(ControlManager.CastState.TRANSITIONING);
                } else if (avtInfo.getState().equals("PLAYING")) {
                    ControlManager.getInstance().setState(ControlManager.CastState.PLAYING);
                    Log.e("wyh", "播放中连接------");
                    // 投屏设备已连接
                    RxBus.getDefault().post(new EventCenter<>(248,
                            VideoDlnaScreenUtils.getSingleton().getCurrClingDevice()));
                    Constants.inTv = true;
                    Constants.lastClingDevice = VideoDlnaScreenUtils.getSingleton().getCurrClingDevice();
                } else if (avtInfo.getState().equals("PAUSED_PLAYBACK")) {
                    ControlManager.getInstance().setState(ControlManager.CastState.PAUSED);
                } else if (avtInfo.getState().equals("STOPPED")) {
                    ControlManager.getInstance().setState(ControlManager.CastState.STOPED);
                    Constants.inTv = false;
                    Constants.lastClingDevice = null;
                    Log.e("wyh", "失去连接------");
                    // 投屏设备失去连接
                    RxBus.getDefault().post(new EventCenter<>(250));
                    ToastUtils.showShort("与投屏设备失去连接,请重新投屏");
                } else {
                    ControlManager.getInstance().setState(ControlManager.CastState.STOPED);
                    Constants.inTv = false;
                    Constants.lastClingDevice = null;
                    RxBus.getDefault().post(new EventCenter<>(250));
                }
            }
            // The remote playback position string is parsed by VMDate.fromTimeString and saved in
            // Constants.inTvOutProgress for other screens.
            if (!TextUtils.isEmpty(avtInfo.getTimePosition())) {
                long progress = VMDate.fromTimeString(avtInfo.getTimePosition());
                Constants.inTvOutProgress = progress;
                Log.e("wyh", "progress=" + progress);
            }

        }
        RenderingControlInfo rcInfo = event.getRcInfo();
        //返回音量信息
        if (rcInfo != null) {
            // The mute flag is updated only while casting is not stopped; either an explicit mute
            // or a volume of 0 counts as muted.
            if (ControlManager.getInstance().getState() != ControlManager.CastState.STOPED) {
                if (rcInfo.isMute() || rcInfo.getVolume() == 0) {
                    ControlManager.getInstance().setMute(true);
                } else {
                    ControlManager.getInstance().setMute(false);
                }
            }
        }
    }

    /**
     * 音量改变监听
     *
     * @param volume 音量数值
     */
    @Override
    public void onVolumeChange(int volume) {
        // Forwards the phone's volume value to the current cast device.
        VideoDlnaScreenUtils.getSingleton().setVolume(volume);
    }

    /**
     * 初始化首页tab
     */
    private void initTab() {
        // A limit of 4 with only four pages keeps every tab fragment alive once it has been
        // created.
        binding.container.setOffscreenPageLimit(4);
        binding.container.setCanScroll(false);
        pagerAdapter = new RebuildingFragmentStatePagerAdapter(getSupportFragmentManager(), mFragments);
        binding.container.setAdapter(pagerAdapter);
        // The first tab is checked before the checked-change listener is attached, so startup
        // posts no event 332 and does not move the pager.
        binding.tabs.check(R.id.tab_index);
        mLastCheckId = R.id.tab_index;
        binding.container.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Posts event 333 on every page change, whether it comes from a tab or from code.
                RxBus.getDefault().post(new EventCenter<>(333));

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Posts event 332 before changing page. Tab ids map to pages 0 to 3, and each jump
                // is made without a scroll animation.
                if (checkedId == mLastCheckId) {
                    return;
                }
                //关闭
                RxBus.getDefault().post(new EventCenter<>(332));

                mLastCheckId = checkedId;

                switch (checkedId) {
                    case R.id.tab_index:
                        binding.container.setCurrentItem(0, false);
                        break;

                    case R.id.tab_course:
                        binding.container.setCurrentItem(1, false);
                        break;

                    case R.id.tab_race:
                        binding.container.setCurrentItem(2, false);
                        break;

                    case R.id.tab_my:
                        binding.container.setCurrentItem(3, false);
                        break;
                }

            }
        });
    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        // A new list is built on each call; the fourth fragment depends on
        // UserTypeManage.isTutorType at that moment.
        mFragments = new ArrayList<>();
        mFragments.add(new HomeFragment());
        mFragments.add(new CourseHomeFragment());
        mFragments.add(new RaceHomeFragment());
        mFragments.add(UserTypeManage.isTutorType() ? new MineTutorFragment() : new MineFragment());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        // The data binding variable id under which the view model is bound to the layout.
        return BR.mianViewModel;
    }

    @Override
    public void onRxBusListener(Object o) {
        // Event 204 closes this screen. Event 377 checks the course tab, which moves the pager to
        // page 1 through the tab listener. Event 273 re-shows a hidden update dialog, or sends the
        // config request again otherwise. Event 309 sends Constants.PUSH_ID to the server. Other
        // codes are ignored.
        EventCenter msg = (EventCenter) o;
        switch (msg.getEventCode()) {
            case 204:
                finish();
                break;
            case 377:
                binding.tabs.check(R.id.tab_course);
                break;
            case 273:
                if (updateVersionDialog != null && !updateVersionDialog.isShowing()) {
                    updateVersionDialog.show();
                    return;
                }
                viewModel.init("0", "0", "", Constants.DEVICE_INFO, this);
                break;
            default:
                break;
            case 309:
                viewModel.updateRegId(Constants.PUSH_ID);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These steps share one try block, so a failure in one of them skips the rest of the
        // block. The EventBus unregister and the cling stop below still run.
        try {
            instance = null;
            NetStateChangeReceiver.unRegisterObserver(this);
            NetStateChangeReceiver.unRegisterReceiver(this);
            unbindService(mConnection);
            mVolumeChangeObserver.unregisterVolumeReceiver();
        } catch (Exception e) {

        }
        EventBus.getDefault().unregister(this);
        VideoDlnaScreenUtils.getSingleton().stopClingService();
    }

    @Override
    public void callBack(Object o) {
        if (o instanceof HomeConfigEntity) {
            HomeConfigEntity entity = (HomeConfigEntity) o;
            if (entity == null || entity.getCurrentAppMsg() == null)
                return;
            if (entity.getCurrentAppMsg().getVersionCode() == null) return;
            //版本提示
            String apkVersionName = entity.getCurrentAppMsg().getVersion();
            int version = entity.getCurrentAppMsg().getVersionCode();
            boolean force = entity.getCurrentAppMsg().getForce();

            String apkUrl = entity.getCurrentAppMsg().getUrl();
            String apkDesc = entity.getCurrentAppMsg().getUpdateContent();

            //  上次保存的更新信息：true-时间戳/false-时间戳

            String info = SPUtils.getInstance().getString("needUpdateApkInfo");


            if (version > AppUtils.getVersionCode(this)) {
                // A gap of more than one version code forces the update and stores "true-<time>";
                // a gap of exactly one stores "false-<time>". The time is the server time, or the
                // local clock when RRetrofit reports 0.
                int diffVersion = version - AppUtils.getVersionCode(this);
                //超过两个版本号
                if (diffVersion > 1) {
                    SPUtils.getInstance().put("needUpdateApkInfo", "true-" + (RRetrofit.getServiceTime() == 0 ? System.currentTimeMillis() : RRetrofit.getServiceTime()));
                    force = true;
                }else {
                    SPUtils.getInstance().put("needUpdateApkInfo", "false-" + (RRetrofit.getServiceTime() == 0 ? System.currentTimeMillis() : RRetrofit.getServiceTime()));
                }

                if (Constants.isShowUpdateApkDialog) {
                    return;
                }

                //如果服务端不强升，则根据当天时间戳查看是否提示过
                if (!TextUtils.isEmpty(info) && !force) {
                    String[] tmp = info.split("-");

                    if (!tmp[0].equals("true")) {//不强制更新
                        String today = DigitalUtils.formatDateTimeYMD(System.currentTimeMillis());
                        String lastPromptDay = DigitalUtils.formatDateTimeYMD(Long.parseLong(tmp[1]));
                        if (today.equals(lastPromptDay)) {
                            return;
                        }
                    }
                }
                updateVersionDialog = new UpdateVersionDialog(this, apkVersionName, apkDesc, force, apkUrl);
                updateVersionDialog.show();

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A scan result must start with "http" or "idance" and is URL-decoded before parsing. A
        // bad percent escape shows the parse-failure toast instead. Results that are not from the
        // scanner go to the superclass.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            //处理扫描结果
            if (result.getContents() != null) {
                if (TextUtils.isEmpty(result.getContents())) {
                    ToastViewUtils.showToastErrorView("二维码地址解析失败");
                } else if (!result.getContents().startsWith("http") && !result.getContents().startsWith("idance")) {
                    ToastViewUtils.showToastErrorView("二维码地址解析失败");
                } else {
                    String contents;
                    try {
                        contents = URLDecoder.decode(result.getContents());
                    } catch (IllegalArgumentException badEscape) {
                        ToastViewUtils.showToastErrorView("二维码地址解析失败");
                        return;
                    }
                    QRCodeParseUtils.parseUrl(contents, new OnNetSuccessCallBack() {
                        @Override
                        public void callBack(Object o) {
                            Bundle bundle = (Bundle) o;
                            // type 1 from the QR parser means a plain web page; every other type
                            // goes through the same routing as schemeInitData.
                            if (bundle.getInt("type") == 1) {
                                startActivity(WebTitleActivity.class, bundle);
                            } else {
                                if (!TextUtils.isEmpty(bundle.getString("timestamp"))) {
                                    long timestamp;
                                    try {
                                        // A non-numeric timestamp stops routing with the
                                        // parse-failure toast instead of throwing.
                                        timestamp = Long.parseLong(bundle.getString("timestamp"));
                                    } catch (NumberFormatException e) {
                                        ToastViewUtils.showToastErrorView("二维码地址解析失败");
                                        return;
                                    }
                                    viewModel.getServerTime(timestamp, new OnNetSuccessCallBack() {
                                        @Override
                                        public void callBack(Object o) {
                                            if ((boolean) o) {
                                                //判断所属机构
                                                if (!TextUtils.isEmpty(bundle.getString("id"))) {
                                                    viewModel.searchResult(bundle.getString("id"), new OnNetSuccessCallBack() {
                                                        @Override
                                                        public void callBack(Object o) {
                                                            OrgInfoEntity orgInfoEntity = (OrgInfoEntity) o;
                                                            if (orgInfoEntity == null
                                                                    || orgInfoEntity.getOrgInfoList() == null
                                                                    || orgInfoEntity.getOrgInfoList().size() <= 0) {
                                                                Bundle bundle1 = new Bundle();
                                                                bundle1.putInt("type", 2);
                                                                bundle1.putString("url", NetURLConstants.H5_SHARE_HOST + "/score");
                                                                startActivity(WebTitleActivity.class, bundle1);
                                                            }else {
                                                                jumpActivity(bundle);
                                                            }
                                                        }
                                                    });
                                                }else {
                                                    jumpActivity(bundle);
                                                }
                                            } else {
                                                Bundle bundle1 = new Bundle();
                                                bundle1.putString("url", NetURLConstants.H5_SHARE_HOST + "/score");
                                                bundle1.putInt("type", 2);
                                                startActivity(WebTitleActivity.class, bundle1);
                                            }
                                        }
                                    });
                                } else if (!TextUtils.isEmpty(bundle.getString("jumpUrl")) && bundle.getString("jumpUrl").contains("openCourse")) {
                                    viewModel.startActivity(CourseDetailsActivity.class, bundle);
                                }else if (!TextUtils.isEmpty(bundle.getString("jumpUrl")) && bundle.getString("jumpUrl").equals("openAccount")) {
                                    loadOpenAccountStatus(bundle.getString("id"));
                                } else {
                                   jumpActivity(bundle);
                                }
                            }
                        }
                    });
                }


            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void jumpActivity(Bundle bundle) {
        // A null jumpUrl is looked up as "". A missing mapping or a missing class opens nothing.
        NetProvider item = NetProvider.getItem(TextUtils.isEmpty(bundle.getString("jumpUrl")) ? "" : bundle.getString("jumpUrl"));
        if (item == null) return;
        Class<?> clazz = item.getClazz();
        if (clazz != null)
            viewModel.startActivity(clazz, bundle);
    }

    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void exit() {
        // Two back presses within 2000 ms leave the app. Example: the first press shows the toast
        // and records its time; a second press 1500 ms later exits; a press 2500 ms later only
        // shows the toast again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtils.showShort("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
                // Brings the home screen forward and then ends the whole process with System.exit.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                System.exit(0);
            } else {// android2.1
                ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                am.restartPackage(getPackageName());
            }
        }
    }

    /**
     * Starts false unless initData finds no network; onNetConnected uses it to post 999 only after
     * a recorded disconnect.
     */
    private boolean isNetDisConnected = false;
    private String networkTypeInfo = "";
    @Override
    public void onNetDisconnected() {
        isNetDisConnected = true;
        Log.e("wyh", "断开网络连接");
        // Clearing the last type makes the next connection also post event 998 as a type change.
        networkTypeInfo = "";
    }

    @Override
    public void onNetConnected(NetworkType networkType) {
        if (isNetDisConnected) {
            isNetDisConnected = false;
            // 网络恢复连接
            RxBus.getDefault().post(new EventCenter(999));

        }
        // Posts 998 whenever the type string differs from the last one, including the first
        // connection, since networkTypeInfo starts empty. Switching from Wi-Fi to mobile without a
        // disconnect posts only 998.
        if (!networkTypeInfo.equals(networkType.toString())) {
            // 网络类型变化
            RxBus.getDefault().post(new EventCenter(998));
        }
        networkTypeInfo = networkType.toString();
        Log.e("wyh", "网络连接类型=" + networkType.toString());
    }


    /**
     * The id must parse as an int, otherwise the parse-failure toast is shown and no request is
     * made. The status returned by getAccountInfo picks the screen: "unIdentify" opens
     * OpeningAccountActivity with no status extra, while "pending", "succeeded" and "failed" open
     * it with that status. An empty or other status opens nothing.
     */
    public void loadOpenAccountStatus(String iId) {
        int accountId;
        try {
            accountId = Integer.parseInt(iId);
        } catch (NumberFormatException e) {
            ToastViewUtils.showToastErrorView("二维码地址解析失败");
            return;
        }
        viewModel.getAccountInfo(accountId, new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object o) {
                OpenAccountInfoEntity infoEntity = (OpenAccountInfoEntity) o;
                if (infoEntity != null) {
                    if (TextUtils.isEmpty(infoEntity.getOpenAccountStatus())) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id", iId);
                    // accountInfo and definitionInfo are passed as Serializable extras only when
                    // the server returned them.
                    if (infoEntity.getAccountInfo() != null) {
                        bundle.putSerializable("accountInfo", infoEntity.getAccountInfo());
                    }
                    if (infoEntity.getDefinitionInfo() != null) {
                        bundle.putSerializable("definitionInfo", infoEntity.getDefinitionInfo());
                    }
                    if (infoEntity.getOpenAccountStatus().equals("unIdentify")) {
                        startActivity(OpeningAccountActivity.class, bundle);
                    } else if (infoEntity.getOpenAccountStatus().equals("pending")) {
                        bundle.putString("status", "pending");
                        startActivity(OpeningAccountActivity.class, bundle);
                    } else if (infoEntity.getOpenAccountStatus().equals("succeeded")) {
                        bundle.putString("status", "succeeded");
                        startActivity(OpeningAccountActivity.class, bundle);
                    } else if (infoEntity.getOpenAccountStatus().equals("failed")) {
                        bundle.putString("status", "failed");
                        startActivity(OpeningAccountActivity.class, bundle);
                    }

                }
            }
        });



    }
}
