/*
 * Re-requests the app config from the server each time the app comes back from the background, and
 * shows an UpdateVersionDialog when the server reports a newer version. onTrimMemory with
 * TRIM_MEMORY_UI_HIDDEN sets the background flag. The next onActivityResumed clears it and calls
 * init, but only for a BaseActivity. init's response stores payTypeFlag and writes
 * "needUpdateApkInfo" as "true-" or "false-" plus a timestamp. That stored record, together with
 * the shared dialog field, decides whether a prompt appears.
 */
package com.torvevel.app.base;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.http.RRetrofit;
import com.torvevel.app.ui.home.entity.HomeConfigEntity;
import com.torvevel.app.utils.AppUtils;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.weight.dialog.UpdateVersionDialog;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 进入后台，并且弹出的dialog不显示
 */

public class BackgroundMonitorWrapper implements Application.ActivityLifecycleCallbacks,ComponentCallbacks2 {
    /**
     * Starts false, so a cold start does not trigger a request; only a resume after the UI was
     * hidden does.
     */
    private boolean mIsBackground;//是否在后台

    /**
     * Registers itself at once; release must later be given the same Application to undo both
     * registrations.
     */
    public BackgroundMonitorWrapper(Application application) {
        //只在API 14以上支持 onTrimMemory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            application.registerActivityLifecycleCallbacks(this);
            application.registerComponentCallbacks(this); //注册 onTrimMemory
        }
    }

    public void release(Application application) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            application.unregisterActivityLifecycleCallbacks(this);
            application.unregisterComponentCallbacks(this); //注销 BackgroundMonitorWrapper
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (mIsBackground) {
            mIsBackground = false;
            // While an earlier prompt is still on screen, no new request is made, so dialogs do
            // not stack.
            if (updateVersionDialog != null && updateVersionDialog.isShowing()) {
                return;
            }
            String needUpdateApkInfo = SPUtils.getInstance().getString("needUpdateApkInfo");
            if (TextUtils.isEmpty(needUpdateApkInfo)) {
                if(activity instanceof BaseActivity){
                    init("0", "0", "", Constants.DEVICE_INFO, (BaseActivity) activity);
                }
            } else {
                // The stored value has the form "<flag>-<millis>". Each of the three paths here
                // calls init with the same arguments, zero coordinates and an empty address.
                String[] needUpdate = needUpdateApkInfo.split("-");
                if (needUpdate[0].equals("true")){
                    if(activity instanceof BaseActivity){
                        init("0", "0", "", Constants.DEVICE_INFO, (BaseActivity) activity);
                    }
                }else {
                    if(activity instanceof BaseActivity){
                        init("0", "0", "", Constants.DEVICE_INFO, (BaseActivity) activity);
                    }
                }
            }
        }
    }

    @Override
    public void onTrimMemory(int level) {
        // This level is delivered when all of the app's UI has been hidden, which is how moving to
        // the background is detected.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            mIsBackground = true;
        }
    }

    /**
     * Assigned only when a dialog is created; read by onActivityResumed to skip requests while it
     * is showing.
     */
    UpdateVersionDialog updateVersionDialog;
    /**
     * The request is composed with the activity's bindToLifecycle, so it is tied to that
     * activity's lifecycle rather than to this object.
     */
    public void init(String gpsLongitude, String gpsLatitude, String address, String deviceInfo, BaseActivity baseActivity){
        IWuApplication
                .getIns()
                .getPublicService()
                .init(gpsLongitude, gpsLatitude, address, deviceInfo)
                .compose(baseActivity.bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<HomeConfigEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<HomeConfigEntity> t) {
                        if (t.getCode() == 200){
                            HomeConfigEntity data = t.getData();
                            if (data == null){
                                return;
                            }
                            // A null flag is stored as 0.
                            SPUtils.getInstance().put("payTypeFlag", data.getPayTypeFlag() == null ? 0 : data.getPayTypeFlag());
                            if (data.getCurrentAppMsg() == null){
                                return;
                            }
                            // Returning on a null versionCode comes before it is unboxed into an
                            // int below, which would otherwise throw.
                            if (data.getCurrentAppMsg().getVersionCode() == null){
                                return;
                            }
                            String version = data.getCurrentAppMsg().getVersion();
                            int versionCode = data.getCurrentAppMsg().getVersionCode();
                            boolean isForce = data.getCurrentAppMsg().getForce();
                            String path = data.getCurrentAppMsg().getUrl();
                            String updateContent = data.getCurrentAppMsg().getUpdateContent();
                            // The previous record is read before it is overwritten below, so the
                            // once-a-day check further down still sees the old timestamp.
                            String needUpdateApkInfo = SPUtils.getInstance().getString("needUpdateApkInfo");
                            String newNeedUpdateApkInfo;
                            // Example: installed 10 and server 12 gives a gap of 2, so "true-" is
                            // stored and the prompt is forced. Server 11 gives a gap of 1, which
                            // stores "false-" and keeps the server's force value.
                            if (versionCode > AppUtils.getVersionCode(baseActivity)){
                                if (versionCode - AppUtils.getVersionCode(baseActivity) > 1){
                                    // The timestamp is the server time when RRetrofit reports a
                                    // nonzero one, otherwise the device clock.
                                    newNeedUpdateApkInfo = "true-" + (RRetrofit.getServiceTime() == 0 ? System.currentTimeMillis() : RRetrofit.getServiceTime());
                                    SPUtils.getInstance().put("needUpdateApkInfo", newNeedUpdateApkInfo);
                                    isForce = true;
                                }else {
                                    newNeedUpdateApkInfo = "false-" + (RRetrofit.getServiceTime() == 0 ? System.currentTimeMillis() : RRetrofit.getServiceTime());
                                    SPUtils.getInstance().put("needUpdateApkInfo", newNeedUpdateApkInfo);
                                }

                                // A global switch; when set, the record is still updated but no
                                // dialog is shown.
                                if (!Constants.isShowUpdateApkDialog){
                                    // An optional prompt is shown at most once per calendar day.
                                    // If the previous record was "false" and its day equals today,
                                    // it returns. A previous "false-" stamped yesterday still
                                    // shows the dialog.
                                    if (!TextUtils.isEmpty(needUpdateApkInfo) && !isForce){
                                        String[] needUpdate = needUpdateApkInfo.split("-");
                                        if (!needUpdate[0].equals("true")){
                                            String currentMillis = DigitalUtils.formatDateTimeYMD(System.currentTimeMillis());
                                            // Parses the second segment as millis; this assumes
                                            // the record was written in the "<flag>-<millis>" form
                                            // above.
                                            String saveMillis = DigitalUtils.formatDateTimeYMD(Long.parseLong(needUpdate[1]));
                                            if (currentMillis.equals(saveMillis)) {
                                                return;
                                            }
                                        }
                                    }

                                    updateVersionDialog = new UpdateVersionDialog(baseActivity,version,updateContent,isForce,path);
                                    updateVersionDialog.show();
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * The remaining callbacks are required by the two interfaces and do nothing here.
     */
    @Override
    public void onActivityStarted(Activity activity) { }

    @Override
    public void onActivityStopped(Activity activity) { }

    @Override
    public void onActivityPaused(Activity activity) { }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public void onActivityDestroyed(Activity activity) { }

    @Override
    public void onConfigurationChanged(Configuration newConfig) { }

    @Override
    public void onLowMemory() { }
}
