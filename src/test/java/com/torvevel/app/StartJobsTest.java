/*
 * Drives the app's start screens end to end under Robolectric against a local backend. Each test
 * builds real activities, clicks their views and feeds back the results the platform or WeChat
 * would deliver. It then checks the next screen together with the backend's rows or the saved
 * preferences. Launch.start starts the app for a phone number and returns the screen it lands on,
 * and Launch.next follows a screen to the one it started. Launch.waitFor holds a test until its
 * condition is true, so assertions run only after the asynchronous work they depend on. The
 * private helpers near the end chain common steps (request a code, type it, open settings, pick a
 * photo) and find views by their text.
 */
package com.torvevel.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.torvevel.app.backend.BackendServer;
import com.torvevel.app.helper.updatehelper.DownloadApkDialog;
import com.torvevel.app.ui.coursedetail.CourseDetailsActivity;
import com.torvevel.app.ui.login.BindPhoneActivity;
import com.torvevel.app.ui.login.CodeActivity;
import com.torvevel.app.ui.login.LoginActivity;
import com.torvevel.app.ui.main.MainActivity;
import com.torvevel.app.ui.mine.AboutAppActivity;
import com.torvevel.app.ui.mine.AgreementAppActivity;
import com.torvevel.app.ui.mine.PerfectUserInfoActivity;
import com.torvevel.app.ui.push.PushMessageTransferActivity;
import com.torvevel.app.ui.recycle.RecyclePublicActivity;
import com.torvevel.app.ui.scan.ScanActivity;
import com.torvevel.app.ui.setting.ModifyPhoneActivity;
import com.torvevel.app.ui.setting.ModifyPhoneCodeActivity;
import com.torvevel.app.ui.setting.SettingActivity;
import com.torvevel.app.ui.webview.WebTitleActivity;
import com.torvevel.app.ui.welcome.WelcomeActivity;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.wxapi.WXEntryActivity;
import com.torvevel.lib_video.player.VideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.recovery.AppStatusManager;

/**
 * The start area: launch, update, outside links, QR codes, push, the logins and the account
 * settings. The phone login from the launcher is StartTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * Runs once for the whole class rather than per test, before any test below.
     */
    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    /** Each test starts as a new app process would: backend data as in the file, statics as at process start. */
    @Before
    public void fresh() {
        // Reset first, so rows an earlier test wrote (sessions, uploads, changed users) cannot
        // leak into this test's assertions.
        BackendServer.reset();
        Host.services();
        // A static field keeps any value an earlier test in the same JVM set, so it is put back to
        // false here.
        Constants.isShowUpdateApkDialog = false;
        // The push helper sets this same status again after its own start, so the push path
        // depends on it.
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_FORCE_KILLED);
    }

    @After
    public void settle() {
        // JUnit runs this after every test, failed ones included, so Launch.settle always runs
        // before the next fresh().
        Launch.settle();
    }

    // ---- launch, update, outside links, QR codes, push

    @Test
    public void launchShowsTheStartupAdTheLastStartSaved() {
        // The first start saves the startup ad. Waiting for a non-empty welcome_advertise ensures
        // the welcome screen built next has an ad to show.
        Launch.start("13800000001", false);
        Launch.waitFor(() -> !SPUtils.getInstance().getString("welcome_advertise").isEmpty());

        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TextView skip = welcome.findViewById(R.id.tv_skip);
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.iv_ad).getVisibility());
        // The countdown stands at 3 when the screen comes up.
        assertEquals("跳过 3", skip.getText().toString());
        // the ad's picture, from the backend
        Launch.waitFor(() -> ((ImageView) welcome.findViewById(R.id.iv_ad)).getDrawable() != null);
        // Skipping goes straight on to the main screen instead of waiting out the countdown.
        skip.performClick();
        assertTrue(Launch.next(welcome) instanceof MainActivity);
    }

    @Test
    public void launchPlaysAVideoStartupAdAndKeepsItForTheNextStart() {
        Launch.start("13800000001", false);
        // The first start plays from this URL, and the second start plays from the kept file under
        // bundle_assets.
        String url = BackendServer.baseUrl() + "/files/media/101.mp4";
        File kept = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bundle_assets/101.mp4");
        startupAdIsAVideo(url);
        // ShadowMediaPlayer plays only sources registered with addMediaInfo, so both sources get a
        // 5000 ms duration and no preparation delay.
        for (String media : new String[]{url, kept.getAbsolutePath()}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media), new ShadowMediaPlayer.MediaInfo(5000, 0));
        }

        // startupAdIsAVideo has already rewritten the saved ad, so this welcome screen reads a
        // video ad.
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        VideoView player = welcome.findViewById(R.id.player);
        TextView skip = welcome.findViewById(R.id.tv_skip);
        Launch.waitFor(player::isPlaying);
        assertEquals("跳过 3", skip.getText().toString());
        // Advancing the main looper one second moves the label from 3 to 2, which shows it ticks
        // once per second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("跳过 2", skip.getText().toString());
        skip.performClick();
        assertTrue(Launch.next(welcome) instanceof MainActivity);

        // the video came down into the splash files: the next start plays it from there
        Launch.waitFor(() -> SPUtils.getInstance().getBoolean("netSplashEnable") && kept.length() > 0);
        // This start has saved the ad again as an image (adType 0), so it is turned into a video
        // once more before the next welcome screen.
        startupAdIsAVideo(url);
        Activity next = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        VideoView again = next.findViewById(R.id.player);
        Launch.waitFor(again::isPlaying);
        // Tapping the playing video acts as tapping the ad: the ad's page opens over the main
        // screen.
        again.performClick();
        Intent page = shadowOf(Launch.next(next)).getNextStartedActivity();
        assertEquals(WebTitleActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(BackendServer.baseUrl() + "/h5/activity/spring", page.getStringExtra("url"));
    }

    @Test
    public void tappedStartupAdOpensItsPageOverTheMainScreen() {
        Launch.start("13800000001", false);
        Launch.waitFor(() -> !SPUtils.getInstance().getString("welcome_advertise").isEmpty());

        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Tapping the ad image, not skip, both moves on to the main screen and queues the ad page
        // on it.
        welcome.findViewById(R.id.iv_ad).performClick();
        Activity main = Launch.next(welcome);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebTitleActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(BackendServer.baseUrl() + "/h5/activity/spring", page.getStringExtra("url"));
    }

    @Test
    public void optionalUpdatePutOffIsNotOfferedAgainThatDay() {
        // versionCode 0 against the server's current 1 makes the update check offer the newer
        // version.
        installedBuildIsOlder();
        Launch.start("13800000001", false);
        Dialog[] offer = new Dialog[1];
        // The one-slot array lets the lambda hand back the dialog it found. The wait ends once a
        // showing dialog carries the version title.
        Launch.waitFor(() -> (offer[0] = dialog("发现新版本 v1.0.0")) != null);
        find(offer[0].getWindow().getDecorView(), "以后再说").performClick();

        // the next start the same day: app/init answers again (it rewrites the saved ad), no offer
        SPUtils.getInstance().put("welcome_advertise", "");
        // Building MainActivity alone stands for the next start on the same day.
        Robolectric.buildActivity(MainActivity.class).setup();
        Launch.waitFor(() -> !SPUtils.getInstance().getString("welcome_advertise").isEmpty());
        assertTrue(dialog("发现新版本 v1.0.0") == null);
    }

    @Test
    public void newerVersionIsOfferedAndItsApkHandedToTheInstaller() throws Exception {
        installedBuildIsOlder();
        Activity main = Launch.start("13800000001", false);
        Dialog[] offer = new Dialog[1];
        Launch.waitFor(() -> (offer[0] = dialog("发现新版本 v1.0.0")) != null);
        // The offer also shows the release-notes text of that version.
        assertNotNull(find(offer[0].getWindow().getDecorView(), "首个版本"));

        find(offer[0].getWindow().getDecorView(), "立即更新").performClick();
        // The tap replaces the offer with the download progress dialog, which is the most recent
        // dialog shown.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof DownloadApkDialog);
        assertTrue(progress.isShowing());
        // the download ends (its thread with it) when the APK is handed to the installer
        Intent[] install = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so this drains any other started
        // screens until the one with the APK MIME type appears, and keeps it.
        Launch.waitFor(() -> {
            Intent started = shadowOf(main).getNextStartedActivity();
            if (started != null && "application/vnd.android.package-archive".equals(started.getType())) {
                install[0] = started;
            }
            return install[0] != null;
        });
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        // Once the installer intent is out, the progress dialog has been dismissed.
        assertFalse(progress.isShowing());
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "apk/update.apk");
        // The saved APK must match the backend's file byte for byte, so a partial or altered
        // download fails here.
        assertArrayEquals(BackendServer.dataFile("files/app/iwu-1.0.0.apk"), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void outsideLinkOpensItsContentAfterTheLogin() {
        // The manifest's intent filters pick the activity that handles this scheme, and that
        // activity is started with the link as its intent.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("idance://iwu/from?jumpUrl=openCourse&id=1&courseId=101&courseType=1"));
        Activity screen = Robolectric.buildActivity(resolve(link), link).setup().get();
        // No one is signed in yet, so two hops from the link handler reach the login screen.
        screen = Launch.next(Launch.next(screen));
        assertTrue(screen instanceof LoginActivity);

        // Asks for a code for the number, follows to the code screen, then types the code the
        // backend sent.
        Activity code = enterCode(Launch.next(requestCode(screen, "13800000001")), "13800000001");
        Launch.waitFor(() -> shadowOf(code).peekNextStartedActivity() != null);
        // After the login the original link is fired again, and it must resolve to MainActivity.
        Intent refired = shadowOf(code).getNextStartedActivity();
        assertEquals(MainActivity.class, resolve(refired));
        // Building MainActivity with the re-fired intent lets it read the link and open the
        // course, with courseId 101 taken from the link's query.
        Activity main = Robolectric.buildActivity(MainActivity.class, refired).setup().get();
        Intent course = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(101, course.getIntExtra("courseId", 0));
    }

    /** A card shared into a WeChat chat, opened from there: WeChat hands its extra info to WXEntryActivity. */
    @Test
    public void weChatCardOpensItsContent() {
        Launch.start("13800000001", false);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        ShowMessageFromWX.Req card = new ShowMessageFromWX.Req();
        card.message = new WXMediaMessage();
        // messageExt is JSON whose url field holds the same link an outside app would send.
        card.message.messageExt = "{\"url\":\"idance://iwu/from?jumpUrl=openCourse&id=1&courseId=101&courseType=1\"}";
        entry.onReq(card);

        // Two hops from the WeChat entry reach MainActivity.
        Activity main = Launch.next(Launch.next(entry));
        assertTrue(main instanceof MainActivity);
        Intent course = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(101, course.getIntExtra("courseId", 0));
    }

    @Test
    public void scannedCodeOpensItsPage() {
        Activity main = Launch.start("13800000001", false);
        // The scan button needs camera and storage permissions, so they are granted before the
        // click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.zxing).performClick();
        Launch.waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        // The scanner is only recorded as started for a result, not built. Its result is delivered
        // directly below.
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("com.torvevel.app.ui.scan.ScanActivity", scan.getComponent().getClassName());

        // The title query value must come through as the page's title extra, and the whole URL as
        // its url extra.
        String page = BackendServer.baseUrl() + "/h5/activity/spring?title=春季活动";
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", page));
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebTitleActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(page, web.getStringExtra("url"));
        assertEquals("春季活动", web.getStringExtra("title"));
    }

    /** Exam codes are time-limited and open only for a group of the exam: otherwise the score page. */
    @Test
    public void expiredOrForeignExamCodeOpensTheScorePage() {
        Activity main = Launch.start("13800000001", false);
        // Two codes for exam 801. The first is for group 811 with a timestamp one minute in the
        // past. The second has a timestamp one hour ahead but is for group 999.
        long now = System.currentTimeMillis();
        for (String code : new String[]{
                "idance://iwu/from?jumpUrl=/user/grade/group&id=811&globalId=801&timestamp=" + (now - 60000),
                "idance://iwu/from?jumpUrl=/user/grade/group&id=999&globalId=801&timestamp=" + (now + 3600000)}) {
            // Each round starts the scan intent the app itself would use and then takes it off the
            // started queue, so the next started activity is only what the result opens.
            Intent scan = new IntentIntegrator(main).setCaptureActivity(ScanActivity.class).createScanIntent();
            main.startActivityForResult(scan, IntentIntegrator.REQUEST_CODE);
            shadowOf(main).getNextStartedActivity();
            // receiveResult matches the intent that was started for a result, then delivers the
            // code as SCAN_RESULT.
            shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
            Intent[] opened = new Intent[1];
            Launch.waitFor(() -> (opened[0] = shadowOf(main).getNextStartedActivity()) != null);
            assertEquals(WebTitleActivity.class.getName(), opened[0].getComponent().getClassName());
            // Both cases land on the web page whose URL ends in /score.
            assertTrue(opened[0].getStringExtra("url").endsWith("/score"));
        }
    }

    /** The gallery route of the scanner: a photo of an exam group's code, decoded by the app. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void codeInAPickedPhotoOpensTheExamGroup() throws Exception {
        // A valid group code: exam 801, group 811, jsonType 2, and a timestamp one hour ahead.
        // Native graphics lets the picked PNG decode to real pixels, and no queue clearing is
        // needed since the pick intent was already taken off.
        Activity scanner = scanPickedPhoto("idance://iwu/from?jumpUrl=/user/grade/group&jsonType=2&globalId=801&id=811&timestamp="
                + (System.currentTimeMillis() + 3600000), false).get();

        // The scanner finishes itself once it has opened the group.
        Launch.waitFor(scanner::isFinishing);
        Intent group = shadowOf(scanner).getNextStartedActivity();
        assertEquals(RecyclePublicActivity.class.getName(), group.getComponent().getClassName());
        // id 811 arrives as a String extra, and jsonType 2 arrives as the int extra named type.
        assertEquals("811", group.getStringExtra("id"));
        assertEquals(2, group.getIntExtra("type", 0));
    }

    @Test
    public void pushTappedAfterTheAppWasKilledOpensItsCourse() {
        // n_extras holds every value as a string here. The last test sends the same push with
        // numeric values.
        String push = "{\"msg_id\":\"58\",\"rom_type\":0,\"n_title\":\"新课上线\",\"n_content\":\"快来看\","
                + "\"n_extras\":{\"jumpType\":\"0\",\"jumpUrl\":\"openCourse\",\"courseId\":\"101\",\"type\":\"1\"}}";
        assertEquals(101, courseOpenedByTappedPush(push));
    }

    // ---- the phone login

    /** The server no longer knows the session (1001): the app clears it and shows the login. */
    @Test
    public void droppedSessionIsClearedAndTheLoginShown() {
        // Starts signed in with a number whose session the backend reset on the next line removes.
        Activity main = Launch.start("13800000004", false);
        BackendServer.reset(); // the server starts again from its data: its sessions are gone
        // Opening the My tab sends a request with the token the server no longer knows.
        main.findViewById(R.id.tab_my).performClick();

        assertTrue(Launch.next(main) instanceof LoginActivity);
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertEquals("", SPUtils.getInstance().getString("refreshToken"));
        assertEquals("", SPUtils.getInstance().getString("user_info"));
        // The server's error message appears as a toast.
        assertEquals("登录已失效，请重新登录", Launch.toast());
    }

    // ---- the WeChat login, a new phone's first login, the logout

    @Test
    public void weChatLoginOfABoundAccountReachesTheMainScreen() {
        Activity login = loginScreen();
        weChatButton(login).performClick();
        // In the backend data, this code belongs to a WeChat account already bound to a phone.
        weChatAnswers("code-wx-open-chen-1");
        Launch.waitFor(() -> !SPUtils.getInstance().getString("token").isEmpty());

        assertTrue(Launch.next(login) instanceof MainActivity);
        String token = SPUtils.getInstance().getString("token");
        // The session stored for the saved token must belong to user 5, the account that code is
        // bound to.
        assertEquals(5, BackendServer.rows("sessions").stream()
                .filter(s -> s.get("token").getAsString().equals(token)).findFirst().get().get("userId").getAsLong());
    }

    @Test
    public void outsideLinkOpensItsContentAfterAWeChatLogin() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("idance://iwu/from?jumpUrl=openCourse&id=1&courseId=101&courseType=1"));
        // Two screens on from the link handler, the login screen shows.
        Activity login = Launch.next(Launch.next(Robolectric.buildActivity(resolve(link), link).setup().get()));
        assertTrue(login instanceof LoginActivity);
        weChatButton(login).performClick();
        weChatAnswers("code-wx-open-chen-1");

        // The WeChat login carries the link through to the main screen, as the phone login does.
        Activity main = Launch.next(login);
        assertTrue(main instanceof MainActivity);
        Intent course = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(101, course.getIntExtra("courseId", 0));
    }

    @Test
    public void weChatRegistrationBindsANewPhone() {
        Activity screen = loginScreen();
        weChatButton(screen).performClick();
        // This code belongs to a WeChat account with no phone, so the app asks to bind one.
        weChatAnswers("code-wx-open-new-1");
        screen = Launch.next(screen);
        assertTrue(screen instanceof BindPhoneActivity);

        screen = Launch.next(requestCode(screen, "13900000011"));
        assertTrue(screen instanceof CodeActivity);
        assertTrue(Launch.next(enterCode(screen, "13900000011")) instanceof MainActivity);
        // The new user row carries the WeChat account's unionId and name.
        JsonObject user = user("13900000011");
        assertEquals("union-new-100", user.get("unionId").getAsString());
        assertEquals("新舞友", user.get("username").getAsString());
    }

    @Test
    public void firstLoginOfANewPhoneCompletesTheProfile() throws Exception {
        // A number that has never logged in lands on the profile screen instead of the main
        // screen.
        Activity screen = Launch.start("13900000012", false);
        assertTrue(screen instanceof PerfectUserInfoActivity);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.iv_head).performClick();
        Activity profile = screen;
        View[] album = new View[1];
        // The photo-source picker is a dialog fragment, so its option is searched for among the
        // shown dialogs.
        Launch.waitFor(() -> (album[0] = dialogText("从相册选择")) != null);
        album[0].performClick();
        Intent pick = shadowOf(profile).getNextStartedActivity();
        // Any image serves as the avatar. qrPhoto just writes one to a file the picker result can
        // point at.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(qrPhoto("头像"))));
        ((EditText) screen.findViewById(R.id.edit_name)).setText("新学员");
        screen.findViewById(R.id.sex_boy).performClick();
        screen.findViewById(R.id.save_edit).performClick();
        assertTrue(Launch.next(screen) instanceof MainActivity);
        JsonObject user = user("13900000012");
        assertEquals("新学员", user.get("username").getAsString());
        // The boy option is stored as gender 0.
        assertEquals("0", user.get("gender").getAsString());
        // The avatar URL must be the URL the first upload received.
        assertEquals(BackendServer.rows("uploads").get(0).get("url").getAsString(), user.get("headImgUrl").getAsString());
    }

    @Test
    public void logoutEndsTheSessionAndShowsTheLogin() {
        // No extra step is needed before the settings row is tapped.
        Activity settings = settings(() -> {});
        settings.findViewById(R.id.out_login).performClick();
        // The logout asks in a dialog, and only its confirm button ends the session.
        find(dialog("确认退出登录？").getWindow().getDecorView(), "确认").performClick();

        assertTrue(Launch.next(settings) instanceof LoginActivity);
        assertEquals("", SPUtils.getInstance().getString("token"));
        // The server's session table ends up empty.
        assertTrue(BackendServer.rows("sessions").isEmpty());
    }

    /** The server sends no code (it refuses the number): its message shows and the phone page stays for another try. */
    @Test
    public void weChatRegistrationStaysOnThePhonePageWhenNoCodeIsSent() throws Exception {
        Activity login = loginScreen();
        weChatButton(login).performClick();
        weChatAnswers("code-wx-open-new-1");
        Activity bind = Launch.next(login);
        assertTrue(bind instanceof BindPhoneActivity);

        // a number of no mobile network: the app's own check lets it pass, the server refuses it
        requestCode(bind, "12000000011");
        // The server's refusal comes back as this toast.
        Launch.waitFor(() -> "请输入正确的手机号".equals(Launch.toast()));
        assertEquals(null, shadowOf(bind).getNextStartedActivity());
        assertFalse(bind.isFinishing());
    }

    // ---- the account settings

    @Test
    public void settingsClearTheCacheAndShowTheAgreement() {
        Activity settings = settings(() -> {});
        assertEquals("V1.0.0", ((TextView) settings.findViewById(R.id.version)).getText().toString());
        settings.findViewById(R.id.clear_cache).performClick();
        // After clearing, the cache size reads zero in the app's 0.00K format.
        assertEquals("0.00K", ((TextView) settings.findViewById(R.id.cache)).getText().toString());

        settings.findViewById(R.id.about_app).performClick();
        Activity about = Launch.next(settings);
        assertTrue(about instanceof AboutAppActivity);
        about.findViewById(R.id.agreement).performClick();
        Activity agreement = Launch.next(about);
        assertTrue(agreement instanceof AgreementAppActivity);
        // The agreement's WebView is taken by position, as the first child of root_container,
        // rather than by id.
        android.webkit.WebView page = (android.webkit.WebView) ((ViewGroup) agreement.findViewById(R.id.root_container)).getChildAt(0);
        Launch.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        // The page is loaded as HTML data through loadDataWithBaseURL rather than as a URL, so the
        // check reads that data.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("用户协议"));
    }

    @Test
    public void bindWeChatMarksTheAccountBound() {
        Activity settings = settings(() -> {});
        TextView wx = settings.findViewById(R.id.wx);
        // The WeChat row shows the unbound label until the bind answer is in.
        assertEquals("去绑定", wx.getText().toString());
        wx.performClick();
        // A second new-account code, whose unionId the backend then stores on the signed-in user.
        weChatAnswers("code-wx-open-new-2");

        Launch.waitFor(() -> "已绑定".contentEquals(wx.getText()));
        assertEquals("union-new-100", user("13800000001").get("unionId").getAsString());
    }

    @Test
    public void changeTheBoundPhone() {
        Activity settings = settings(() -> {});
        // Changing the phone takes two rounds on ModifyPhoneActivity: first verify the current
        // number with a code, then enter and verify the new one.
        settings.findViewById(R.id.mobile).performClick();
        Activity screen = Launch.next(settings);
        assertTrue(screen instanceof ModifyPhoneActivity);
        screen.findViewById(R.id.tv_theme).performClick();
        screen = Launch.next(screen);
        assertTrue(screen instanceof ModifyPhoneCodeActivity);
        // The first code goes to the current number. Submitting it returns to ModifyPhoneActivity
        // for the new number.
        screen = Launch.next(typeChangeCode(screen, "13800000001"));
        assertTrue(screen instanceof ModifyPhoneActivity);

        ((EditText) screen.findViewById(R.id.edit_phone)).setText("13900000013");
        screen.findViewById(R.id.tv_theme).performClick();
        screen = Launch.next(screen);
        Activity code = typeChangeCode(screen, "13900000013");
        // The code screen finishes once the new number is accepted.
        Launch.waitFor(code::isFinishing);
        // The settings row shows the new number masked: 13900000013 keeps its first three and last
        // four digits, giving 139****0013.
        assertEquals("139****0013", ((TextView) settings.findViewById(R.id.mobile)).getText().toString());
        // A user row now exists under the new number.
        assertNotNull(user("13900000013"));
    }

    // ---- driving steps

    /** The startup ad app/init saved (once it has) as a video ad (adType 1) of a video the backend serves. */
    private static void startupAdIsAVideo(String url) {
        // A one-slot array, because the lambda cannot assign a local variable. It keeps the parsed
        // ad for the edit below.
        JsonObject[] ad = new JsonObject[1];
        // Requiring adType 0 skips a value already rewritten to 1, so after a later start this
        // waits for the app to save the ad afresh.
        Launch.waitFor(() -> !SPUtils.getInstance().getString("welcome_advertise").isEmpty()
                && (ad[0] = JsonParser.parseString(SPUtils.getInstance().getString("welcome_advertise")).getAsJsonObject())
                .get("adType").getAsInt() == 0);
        // Only adType and url change and the rest of the saved ad stays. That is why tapping the
        // video opens the same page as tapping the image ad.
        ad[0].addProperty("adType", 1);
        ad[0].addProperty("url", url);
        SPUtils.getInstance().put("welcome_advertise", ad[0].toString());
    }

    /** The installed build is older than the one the server names current (1.0.0, versionCode 1). */
    private static void installedBuildIsOlder() {
        Application app = RuntimeEnvironment.getApplication();
        // Lowers the installed versionCode in Robolectric's package info to 0, below the server's
        // 1.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
    }

    /** A logged-in app killed, then the push (JPush's JMessageExtra) tapped: the splash, the main screen, the course it opens; its courseId. */
    private static int courseOpenedByTappedPush(String push) {
        Launch.start("13800000001", false);
        // Set again after the start, so the tapped push is handled as it would be for a killed
        // app.
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_FORCE_KILLED);

        // The push payload is passed as the JMessageExtra string extra.
        Activity screen = Robolectric.buildActivity(PushMessageTransferActivity.class,
                new Intent().putExtra("JMessageExtra", push)).setup().get();
        screen = Launch.next(screen);
        // A killed app comes back through the splash before the main screen.
        assertTrue(screen instanceof WelcomeActivity);
        screen = Launch.next(screen);
        assertTrue(screen instanceof MainActivity);
        Activity main = screen;
        // peek leaves intents on the queue. The wait ends once the next one is the course page,
        // which the return then takes off.
        Launch.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null
                && shadowOf(main).peekNextStartedActivity().getComponent().getClassName().equals(CourseDetailsActivity.class.getName()));
        return shadowOf(main).getNextStartedActivity().getIntExtra("courseId", 0);
    }

    private static Activity loginScreen() {
        Host.services();
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // With no one signed in, the welcome screen leads to the login.
        Activity login = Launch.next(welcome);
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    /** The WeChat icon: the last view of the login layout. */
    private static View weChatButton(Activity login) {
        // The first child of content is the login layout's root, and its last child is taken as
        // the WeChat icon. Adding a view after the icon would change what this returns.
        ViewGroup root = (ViewGroup) ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0);
        return root.getChildAt(root.getChildCount() - 1);
    }

    /** WeChat (a device app) approves the sign-in and its SDK calls WXEntryActivity back. */
    private static void weChatAnswers(String code) {
        // A freshly built entry activity receives the answer, as the SDK's callback would deliver
        // it.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 marks success, and the code is what the backend turns into a WeChat account.
        resp.errCode = 0;
        resp.code = code;
        entry.onResp(resp);
    }

    private static Activity requestCode(Activity screen, String phone) {
        ((EditText) screen.findViewById(R.id.edit_phone)).setText(phone);
        // On these phone screens tv_theme is the submit button. The same screen is returned so
        // callers can chain it into Launch.next.
        screen.findViewById(R.id.tv_theme).performClick();
        return screen;
    }

    /** Types the code the backend sent, digit by digit, on CodeActivity (it logs in on the fourth). */
    private static Activity enterCode(Activity code, String phone) {
        // Waits until the backend has recorded a code for the number, then types that code.
        Launch.waitFor(() -> BackendServer.lastSmsCode(phone) != null);
        EditText field = code.findViewById(R.id.et_code);
        for (char digit : BackendServer.lastSmsCode(phone).toCharArray()) {
            // Each setText replaces the field's text with one digit, so the screen receives the
            // digits one at a time, as typing would deliver them.
            field.setText(String.valueOf(digit));
        }
        return code;
    }

    private static Activity typeChangeCode(Activity code, String phone) {
        Launch.waitFor(() -> BackendServer.lastSmsCode(phone) != null);
        EditText field = code.findViewById(R.id.et_code);
        for (char digit : BackendServer.lastSmsCode(phone).toCharArray()) {
            field.setText(String.valueOf(digit));
        }
        // Unlike enterCode, this screen needs tv_theme tapped to submit the code.
        code.findViewById(R.id.tv_theme).performClick();
        return code;
    }

    /** Main -> 我的 -> 设置; beforeOpening runs once the row is there, just before it is tapped. */
    private static Activity settings(Runnable beforeOpening) {
        Activity main = Launch.start("13800000001", false);
        // a device destroys the finished login screen, which then no longer hears WeChat's answers
        Instrumentation device = InstrumentationRegistry.getInstrumentation();
        // The calls follow the platform's lifecycle order (pause, then stop, then destroy) on the
        // static instance the login left behind.
        device.callActivityOnPause(LoginActivity.instance);
        device.callActivityOnStop(LoginActivity.instance);
        device.callActivityOnDestroy(LoginActivity.instance);
        main.findViewById(R.id.tab_my).performClick();
        View[] entry = new View[1];
        // Waits for both the row text and the saved profile, so the row is tapped only once the
        // profile has loaded, unless beforeOpening undoes that.
        Launch.waitFor(() -> (entry[0] = find(main.getWindow().getDecorView(), "设置")) != null
                && !SPUtils.getInstance().getString("user_info").isEmpty());
        // Runs the caller's step, then taps the text view's parent, which is the clickable row.
        beforeOpening.run();
        ((View) entry[0].getParent()).performClick();
        Activity settings = Launch.next(main);
        assertTrue(settings instanceof SettingActivity);
        return settings;
    }

    /** The dialog on screen that shows the text. */
    private static Dialog dialog(String text) {
        // Returns the first shown dialog that is still showing and holds a visible TextView with
        // exactly this text, or null if there is none.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) {
                return d;
            }
        }
        return null;
    }

    /** A text in a dialog fragment on screen (the pickers are fragments). */
    private static View dialogText(String text) {
        // Same search as dialog, but it returns the matching view itself so the caller can click
        // it.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View found = d.isShowing() ? find(d.getWindow().getDecorView(), text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Class<? extends Activity> resolve(Intent intent) {
        // The package manager picks the activity from the manifest's filters, and its class is
        // loaded so tests can build it.
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        try {
            return Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            // A missing class becomes an unchecked error that fails the test, so callers need no
            // throws clause.
            throw new AssertionError(e);
        }
    }

    /**
     * Main -> the scanner -> its album: a photo of the code picked there. With clearStarted the screens
     * the scanner started so far are cleared before the photo comes back, so only what the code opens is left.
     */
    private static ActivityController<ScanActivity> scanPickedPhoto(String code, boolean clearStarted) throws Exception {
        Activity main = Launch.start("13800000001", false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.zxing).performClick();
        Launch.waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        // The scanner is built from the exact intent main started, so it sees main's extras.
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup();
        Activity scanner = controller.get();

        // The album button starts a pick for result, which must be an ACTION_PICK intent.
        scanner.findViewById(R.id.album_container).performClick();
        Launch.waitFor(() -> shadowOf(scanner).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        if (clearStarted) {
            shadowOf(scanner).clearNextStartedActivities();
        }
        File photo = qrPhoto(code);
        // The picked photo comes back as a file Uri for the scanner to decode.
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The controller is returned so a caller can drive the scanner's lifecycle further.
        return controller;
    }

    /** A photo in the gallery showing the code. */
    private static File qrPhoto(String content) throws Exception {
        // A 400 by 400 matrix. Each set bit becomes a black pixel and each clear bit a white one.
        BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 400, 400);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        // The file name in the cache dir never changes, so each call overwrites the previous
        // photo.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "code.png");
        // PNG is lossless, so the pixels the scanner decodes are exactly the ones written.
        ImageIO.write(img, "png", f);
        return f;
    }

    private static JsonObject user(String phone) {
        // Only rows that have a mobileNo are compared. The first match is returned, or null when
        // no user has the number.
        return BackendServer.rows("users").stream().filter(u -> u.has("mobileNo")
                && u.get("mobileNo").getAsString().equals(phone)).findFirst().orElse(null);
    }

    private static View find(View v, String text) {
        // Only a visible TextView whose text equals the given text exactly matches. Visibility is
        // checked on the view itself, not on its parents.
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            // Depth-first, with children in index order, so the first match in layout order wins.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The gallery route with an account-opening code: the account screen opens as the scanner goes. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void accountCodeInAPickedPhotoOpensTheAccountScreen() throws Exception {
        // clearStarted is true, so screens the scanner started before the photo came back are
        // dropped and the queue can hold only the account screen.
        ActivityController<ScanActivity> controller = scanPickedPhoto("idance://iwu/from?jumpUrl=openAccount&id=0", true);
        Activity scanner = controller.get();

        // Waits only if the scanner has not already finished.
        if (!scanner.isFinishing()) {
            Launch.waitFor(scanner::isFinishing);
        }
        controller.pause().stop().destroy(); // a finished screen goes at once, and its requests with it
        // The account screen is awaited after the scanner is destroyed, so the check also holds
        // for a start issued as the scanner goes.
        Launch.waitFor(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        assertEquals("com.torvevel.app.ui.pay.OpeningAccountActivity",
                shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePhoneRowOfSettingsOpenedBeforeMyProfileArrivedKeepsTheScreen() {
        // beforeOpening clears the saved profile after the main screen has settled, so the row is
        // tapped as if the profile had not arrived yet.
        Activity settings = settings(() -> {
            // as before the profile has arrived (once the main screen's other profile loads are in)
            Launch.settle();
            SPUtils.getInstance().put("user_info", "");
        });

        settings.findViewById(R.id.mobile).performClick();
        // The condition is already true, so this serves only for whatever Launch.waitFor does
        // before it returns.
        Launch.waitFor(() -> true);
        // No screen is started, and settings stays open.
        assertEquals(null, shadowOf(settings).getNextStartedActivity());
        assertFalse(settings.isFinishing());
    }

    @Test
    public void pushWithNumberIdsOpensItsCourse() {
        // The same push as the first push test, but jumpType, courseId and type are JSON numbers.
        // The course opened must still be 101.
        String push = "{\"msg_id\":\"59\",\"rom_type\":0,\"n_title\":\"新课上线\",\"n_content\":\"快来看\","
                + "\"n_extras\":{\"jumpType\":0,\"jumpUrl\":\"openCourse\",\"courseId\":101,\"type\":1}}";
        assertEquals(101, courseOpenedByTappedPush(push));
    }
}
