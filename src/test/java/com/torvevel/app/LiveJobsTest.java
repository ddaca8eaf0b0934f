package com.torvevel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.torvevel.app.backend.BackendServer;
import com.torvevel.app.ui.course.TutorCourseLiveManageFragment;
import com.torvevel.app.ui.course.TutorCourseManageActivity;
import com.torvevel.app.ui.course.TutorCourseSeriesManageFragment;
import com.torvevel.app.ui.course.TutorCourseSingleManageFragment;
import com.torvevel.app.ui.course.TutorLiveRoomActivity;
import com.torvevel.app.ui.home.HomeTabSelectedFragment;
import com.torvevel.app.ui.live.LiveConferenceActivity;
import com.torvevel.app.ui.live.LiveConferenceParticipantsFragment;
import com.torvevel.app.ui.live.LiveConferencePeopleFragment;
import com.torvevel.app.ui.live.LiveRaceOfflineActivity;
import com.torvevel.app.ui.live.LiveRaceRoomActivity;
import com.torvevel.app.ui.live.LiveRoomsActivity;
import com.torvevel.app.ui.main.MainActivity;
import com.torvevel.app.ui.mine.MineWorksActivity;
import com.torvevel.app.ui.mine.MineWorksVideoActivity;
import com.torvevel.app.ui.webview.WebTitleActivity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.dialog.viewmodel.UserCardBottomViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.recovery.AppStatusManager;

@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    /**
     * Each job starts from the data file, signed out, as a new process would: SPUtils keeps the
     * first application's preferences (and the last test's token) in a static, RxBus the last
     * test's screens as listeners, LiveChatFragment and LiveGiftFragment their instances until the room is destroyed.
     */
    @Before
    public void fresh() throws Exception {
        BackendServer.reset();
        String[][] kept = {{"me.goldze.mvvmhabit.utils.SPUtils", "sInstance"}, {"me.goldze.mvvmhabit.bus.RxBus", "sDefault"},
            {"com.torvevel.app.ijkplayer.live.LiveChatFragment", "liveChatFragment"}, {"com.torvevel.app.ui.live.LiveGiftFragment", "liveGiftFragment"}};
        for (String[] k : kept) {
            java.lang.reflect.Field f = Class.forName(k[0]).getDeclaredField(k[1]);
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    @After
    public void settle() {
        Launch.settle();
    }

    /** A viewer opens the live course room, comments, and sees another viewer's comment arrive. */
    @Test
    public void watchALiveCourseRoomAndComment() throws Exception {
        Activity room = liveRoom("13800000001");
        // the room's history: one comment in the data
        Launch.waitFor(() -> chat(room) != null && chat(room).getAdapter().getItemCount() == 1);
        Host.startServices();

        ((EditText) room.findViewById(R.id.ll_live_edit).findViewById(R.id.edit_live_comment)).setText("老师好");
        room.findViewById(R.id.send_comment).performClick();
        Launch.waitFor(() -> chat(room).getAdapter().getItemCount() == 2);
        assertTrue(has("liveComments", "userId", "1", "content", "老师好"));

        // another viewer comments; the room's socket brings it in
        api("13800000005", "/api/courseLiveRoom/saveLiveRoomComment", "liveRoomId", "201", "content", "我也来了");
        Launch.waitFor(() -> chat(room).getAdapter().getItemCount() == 3);
    }

    /** A viewer sends the free gift, then wants a paid one with none in stock: an order, unpaid. */
    @Test
    public void sendGiftsInALiveRoom() throws Exception {
        Activity room = liveRoom("13800000001");
        Launch.waitFor(() -> chat(room) != null);

        room.findViewById(R.id.app_live_gift_menu).performClick();
        View gifts = dialog(room, "dialogGiftVenue");
        Launch.waitFor(() -> items(gifts, R.id.photo_container).size() == 4);
        // the free flower comes first and selected
        gifts.findViewById(R.id.send_gift).performClick();
        Launch.waitFor(() -> has("giftRecords", "userId", "1", "giftId", "301", "liveRoomId", "201"));

        // the dance shoes: none in stock
        items(gifts, R.id.photo_container).get(2).performClick();
        assertEquals("购买", ((TextView) gifts.findViewById(R.id.send_gift)).getText().toString());
        gifts.findViewById(R.id.send_gift).performClick();
        View pay = dialog(room, "dialogMainVenue");
        Launch.waitFor(() -> pay.findViewById(R.id.pay_wx).getVisibility() == View.VISIBLE);
        pay.findViewById(R.id.pay_wx).performClick();
        Launch.waitFor(() -> has("orders", "userId", "1", "entityId", "303", "type", "2"));
        // the billing stand-in answers unpaid: the order stays so, and no shoes arrive
        assertTrue(has("orders", "userId", "1", "entityId", "303", "payStatus", "0"));
        assertTrue(BackendServer.rows("userGifts").stream().noneMatch(g -> g.get("giftId").getAsInt() == 303
                && g.get("userId").getAsInt() == 1 && g.get("count").getAsInt() > 0));
    }

    /** A tutor opens 课程管理 from 我的 and sees the series and live course lists. */
    @Test
    public void tutorManagesMyCourses() {
        Activity manage = function("13800000002", "课程管理");
        assertTrue(manage instanceof TutorCourseManageActivity);
        Launch.waitFor(() -> count(manage, TutorCourseSeriesManageFragment.class) == 2);
        ((ViewPager) manage.findViewById(R.id.viewPager)).setCurrentItem(2);
        Launch.waitFor(() -> count(manage, TutorCourseLiveManageFragment.class) == 1);
        assertTrue(texts(page(manage, TutorCourseLiveManageFragment.class)).contains("周三晚直播：少儿拉丁公开课"));
    }

    /** A tutor with a single course sees it under 单课. */
    @Test
    public void tutorSeesMySingleCourses() {
        Activity manage = function("13800000006", "课程管理");
        ((ViewPager) manage.findViewById(R.id.viewPager)).setCurrentItem(1);
        Launch.waitFor(() -> count(manage, TutorCourseSingleManageFragment.class) == 1);
        assertTrue(texts(page(manage, TutorCourseSingleManageFragment.class)).contains("街舞 Popping 入门单课"));
    }

    /** The tutor enters the live course's room from 课程管理, starts (the RTMP push fails here), and ends it. */
    @Test
    public void tutorBroadcastsALiveCourse() {
        // the course starts in ten minutes: its room is open (from half an hour before the start)
        String start = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() + 600000));
        BackendServer.db().get("courses", 104).addProperty("startTime", start);
        BackendServer.db().get("liveRooms", 201).addProperty("startTime", start);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity manage = function("13800000002", "课程管理");
        ((ViewPager) manage.findViewById(R.id.viewPager)).setCurrentItem(2);
        Launch.waitFor(() -> count(manage, TutorCourseLiveManageFragment.class) == 1);
        tap(page(manage, TutorCourseLiveManageFragment.class), "周三晚直播：少儿拉丁公开课");
        Activity room = Launch.next(manage);
        assertTrue(room instanceof TutorLiveRoomActivity);
        assertEquals("距课程直播开始还有", ((TextView) room.findViewById(R.id.des_title)).getText().toString());

        // the room's detail is in once its speaker shows
        TextView speaker = room.findViewById(R.id.app_video_live_user);
        Launch.waitFor(() -> speaker.getText().length() > 0);
        room.findViewById(R.id.start_live).performClick();
        Launch.waitFor(() -> liveRoom(201).get("status").getAsInt() == 2);
        room.findViewById(R.id.app_live_finish_menu).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        sure.findViewById(R.id.right_btn).performClick();
        Launch.waitFor(() -> liveRoom(201).get("status").getAsInt() == 3);
        assertTrue(room.isFinishing());
        // the system destroys the finished room, and 课程管理 as the tutor leaves it: their timers stop
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        for (Activity screen : new Activity[] {room, manage}) {
            system.callActivityOnPause(screen);
            system.callActivityOnStop(screen);
            system.callActivityOnDestroy(screen);
        }
    }

    /** Asked on the first tap, the tutor grants the camera and the microphone (storage, which Android 13 on never grants, stays denied): the room opens. */
    @Test
    public void tutorGrantsTheLiveRoomPermissionsWhenAsked() {
        String start = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() + 600000));
        BackendServer.db().get("courses", 104).addProperty("startTime", start);
        BackendServer.db().get("liveRooms", 201).addProperty("startTime", start);
        Activity manage = function("13800000002", "课程管理");
        ((ViewPager) manage.findViewById(R.id.viewPager)).setCurrentItem(2);
        Launch.waitFor(() -> count(manage, TutorCourseLiveManageFragment.class) == 1);
        tap(page(manage, TutorCourseLiveManageFragment.class), "周三晚直播：少儿拉丁公开课");
        ShadowActivity.PermissionsRequest asked = shadowOf(manage).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        manage.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        Launch.waitFor(() -> {
            Intent next = shadowOf(manage).getNextStartedActivity();
            return next != null && TutorLiveRoomActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    /** Feedback from 我的 with a picture from the gallery; the picture goes to the upload host. */
    @Test
    public void sendFeedbackWithAPicture() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity form = function("13800000001", "意见反馈");
        RecyclerView slots = form.findViewById(R.id.rv);
        Launch.waitFor(() -> slots.getChildCount() == 1);
        slots.getChildAt(0).findViewById(R.id.feedback_up).performClick();
        Launch.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        pick(form, picture());
        Launch.waitFor(() -> slots.getAdapter().getItemCount() == 2);

        ((EditText) form.findViewById(R.id.et_info)).setText("直播间卡顿");
        ((EditText) form.findViewById(R.id.et_mobile)).setText("13800000001");
        form.findViewById(R.id.up_load_btn).performClick();
        Launch.waitFor(() -> has("suggestions", "userId", "1", "content", "直播间卡顿", "contact", "13800000001"));
        String pictures = BackendServer.rows("suggestions").get(BackendServer.rows("suggestions").size() - 1)
                .get("pictures").getAsString();
        assertTrue(pictures, pictures.contains("feedback/"));
    }

    /** 我的 -> 作品 lists my work; it opens in the swipe player, where I like it. */
    @Test
    public void watchAndLikeMyWorks() {
        Activity main = Launch.start("13800000001", false);
        ((RadioGroup) main.findViewById(R.id.tabs)).getChildAt(3).performClick();
        Launch.waitFor(() -> find(main.getWindow().getDecorView(), "作品") != null);
        tap(main.getWindow().getDecorView(), "作品");
        Activity works = Launch.next(main);
        assertTrue(String.valueOf(works), works instanceof MineWorksActivity);
        Launch.waitFor(() -> works.findViewById(R.id.rv) != null && find(works.findViewById(R.id.rv), "我的第一支 Popping") != null
                && ((RecyclerView) works.findViewById(R.id.rv)).getAdapter().getItemCount() == 1);
        tap(works.findViewById(R.id.rv), "我的第一支 Popping");
        Activity player = Launch.next(works);
        assertTrue(player instanceof MineWorksVideoActivity);
        Launch.waitFor(() -> player.findViewById(R.id.tv_thumbs) != null && player.findViewById(R.id.tv_thumbs).isShown());
        player.findViewById(R.id.tv_thumbs).performClick();
        Launch.waitFor(() -> has("marks", "userId", "1", "kind", "like:userVideo", "targetId", "1002"));
    }

    /** A participant follows the home page's link to the annual review meeting and comments; another's comment comes in. */
    @Test
    public void attendTheAnnualReviewMeeting() throws Exception {
        Activity main = Launch.start("13800000002", false);
        page(main, "goToOther", "idance://iwu/from?jumpUrl=/annual/review/meeting&id=901");
        Activity meeting = Launch.next(main);
        assertTrue(meeting instanceof LiveConferenceActivity);
        Launch.waitFor(() -> chat(meeting) != null && chat(meeting).getAdapter() != null);
        Host.startServices();

        ((EditText) meeting.findViewById(R.id.ll_live_edit).findViewById(R.id.edit_live_comment)).setText("各位好");
        meeting.findViewById(R.id.send_comment).performClick();
        Launch.waitFor(() -> has("meetingComments", "userId", "2", "liveRoomId", "901", "content", "各位好"));
        Launch.waitFor(() -> chat(meeting).getAdapter().getItemCount() == 1);
        api("13800000004", "/api/meeting/saveLiveRoomComment", "liveRoomId", "901", "content", "收到");
        Launch.waitFor(() -> chat(meeting).getAdapter().getItemCount() == 2);
    }

    /** Before the meeting starts: its room has no status yet; the meeting still opens and takes a comment. */
    @Test
    public void attendTheAnnualReviewMeetingNotStartedYet() throws Exception {
        BackendServer.db().get("meetings", 901).remove("status");
        Activity main = Launch.start("13800000002", false);
        page(main, "goToOther", "idance://iwu/from?jumpUrl=/annual/review/meeting&id=901");
        Activity meeting = Launch.next(main);
        Launch.waitFor(() -> chat(meeting) != null && chat(meeting).getAdapter() != null);
        ((EditText) meeting.findViewById(R.id.ll_live_edit).findViewById(R.id.edit_live_comment)).setText("等开会");
        meeting.findViewById(R.id.send_comment).performClick();
        Launch.waitFor(() -> has("meetingComments", "userId", "2", "liveRoomId", "901", "content", "等开会"));
    }

    /** When the system rebuilds the meeting (e.g. after a language change), its participants are still those of the meeting. */
    @Test
    public void meetingParticipantsAfterTheScreenIsRebuilt() throws Exception {
        ActivityController<LiveConferenceActivity> screen = meeting("13800000002");
        Launch.waitFor(() -> fragment(screen.get(), LiveConferenceParticipantsFragment.class) != null);
        screen.recreate();
        Activity meeting = screen.get();
        // online: the participant in the room; offline: the other two of the meeting
        Launch.waitFor(() -> fragment(meeting, LiveConferenceParticipantsFragment.class) != null
                && texts(fragment(meeting, LiveConferenceParticipantsFragment.class).getView()).containsAll(List.of("王雅老师", "李考官", "周老师")));
    }

    /** The race page's live link (goToLive) opens the offline race's live room; a comment there reaches the room. */
    @Test
    public void watchAnOfflineRaceLiveRoom() throws Exception {
        Activity race = racePage("13800000001");
        bridge(race.findViewById(R.id.web_view), "goToLive", 521);
        Activity room = Launch.next(race);
        assertTrue(room instanceof LiveRaceRoomActivity);
        // the room's details (its online number) are in before a comment can be sent
        Launch.waitFor(() -> chat(room) != null && chat(room).getAdapter() != null
                && ((TextView) room.findViewById(R.id.onlineNumber)).length() > 0);
        Host.startServices();
        EditText edit = room.findViewById(R.id.ll_live_edit).findViewById(R.id.edit_live_comment);
        edit.setText("加油！");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Launch.waitFor(() -> has("liveComments", "userId", "1", "liveRoomId", "521", "content", "加油！"));
        Launch.waitFor(() -> chat(room).getAdapter().getItemCount() >= 1);
        int seen = chat(room).getAdapter().getItemCount();
        api("13800000005", "/api/courseLiveRoom/saveLiveRoomComment", "liveRoomId", "521", "content", "好帅");
        Launch.waitFor(() -> chat(room).getAdapter().getItemCount() > seen);
    }

    /** Before the race starts: the live room has no status yet and no videos; it still opens and takes a comment. */
    @Test
    public void watchAnOfflineRaceLiveRoomNotStartedYet() throws Exception {
        BackendServer.db().get("offlineLiveRooms", 521).remove("status");
        BackendServer.db().get("offlineLiveRooms", 521).remove("videos");
        Activity race = racePage("13800000001");
        bridge(race.findViewById(R.id.web_view), "goToLive", 521);
        Activity room = Launch.next(race);
        Launch.waitFor(() -> chat(room) != null && chat(room).getAdapter() != null
                && ((TextView) room.findViewById(R.id.onlineNumber)).length() > 0);
        EditText edit = room.findViewById(R.id.ll_live_edit).findViewById(R.id.edit_live_comment);
        edit.setText("等开赛");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Launch.waitFor(() -> has("liveComments", "userId", "1", "liveRoomId", "521", "content", "等开赛"));
    }

    /** The race page opens the offline race hub (sendId) on its first venue; a comment is saved for its room. */
    @Test
    public void followAnOfflineRace() throws Exception {
        Activity race = racePage("13800000001");
        bridge(race.findViewById(R.id.web_view), "sendId", 501, "511");
        Activity hub = Launch.next(race);
        assertTrue(hub instanceof LiveRaceOfflineActivity);
        Launch.waitFor(() -> find(hub.getWindow().getDecorView(), "主会场 Day1") != null);
        ((EditText) hub.findViewById(R.id.ll_live_edit).findViewById(R.id.edit_live_comment)).setText("现场好热闹");
        hub.findViewById(R.id.send_comment).performClick();
        Launch.waitFor(() -> has("liveComments", "userId", "1", "liveRoomId", "521", "content", "现场好热闹"));
    }

    /** Before the race starts: the hub's room has no status yet and no videos; it still opens and takes a comment. */
    @Test
    public void followAnOfflineRaceNotStartedYet() throws Exception {
        BackendServer.db().get("offlineLiveRooms", 521).remove("status");
        BackendServer.db().get("offlineLiveRooms", 521).remove("videos");
        Activity race = racePage("13800000001");
        bridge(race.findViewById(R.id.web_view), "sendId", 501, "511");
        Activity hub = Launch.next(race);
        Launch.waitFor(() -> find(hub.getWindow().getDecorView(), "主会场 Day1") != null);
        ((EditText) hub.findViewById(R.id.ll_live_edit).findViewById(R.id.edit_live_comment)).setText("等开赛");
        hub.findViewById(R.id.send_comment).performClick();
        Launch.waitFor(() -> has("liveComments", "userId", "1", "liveRoomId", "521", "content", "等开赛"));
    }

    /** From a push or link (notify, jumpType 2): the hub opens on the scene it names; a comment is saved for that scene's room. */
    @Test
    public void aPushOpensTheOfflineRaceOnItsScene() {
        Launch.start("13800000001", false);
        Intent push = new Intent(Intent.ACTION_VIEW, Uri.parse("idance://iwu/from?notify=1&jumpType=2&raceId=501&sceneId=512"));
        Activity main = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        Activity hub = Launch.next(main);
        assertTrue(hub instanceof LiveRaceOfflineActivity);
        Launch.waitFor(() -> find(hub.getWindow().getDecorView(), "主会场 Day2") != null);
        ((EditText) hub.findViewById(R.id.ll_live_edit).findViewById(R.id.edit_live_comment)).setText("决赛加油");
        hub.findViewById(R.id.send_comment).performClick();
        Launch.waitFor(() -> has("liveComments", "userId", "1", "liveRoomId", "522", "content", "决赛加油"));
    }

    /** A fan opens the tutor's page from the home page (goToTeach) and posts to the fan group. */
    @Test
    public void postToTheTutorsFanGroup() throws Exception {
        Activity main = Launch.start("13800000001", false);
        page(main, "goToTeach", 2);
        Activity tutor = Launch.next(main);
        tutor.findViewById(R.id.edit).performClick();
        Activity edit = Launch.next(tutor);
        ((EditText) edit.findViewById(R.id.edit_text)).setText("老师的课太棒了");
        edit.findViewById(R.id.publish).performClick();
        Launch.waitFor(() -> has("fansClub", "celebrityUserId", "2", "userId", "1", "content", "老师的课太棒了"));
    }

    /** 我的 -> 作品 -> add: a video of the device is picked, described and published (compression is the recorder's stand-in). */
    @Test
    public void publishAWorkVideo() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dance.mp4");
        java.nio.file.Files.write(video.toPath(), new byte[2048]);
        LocalVideos.path = video.getPath();
        Robolectric.setupContentProvider(LocalVideos.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = Launch.start("13800000001", false);
        ((RadioGroup) main.findViewById(R.id.tabs)).getChildAt(3).performClick();
        Launch.waitFor(() -> find(main.getWindow().getDecorView(), "作品") != null);
        tap(main.getWindow().getDecorView(), "作品");
        Activity works = Launch.next(main);
        works.findViewById(R.id.goto_check_video_manage).performClick();
        Activity choose = Launch.next(works);
        RecyclerView local = choose.findViewById(R.id.rv);
        Launch.waitFor(() -> local.getAdapter() != null && local.getAdapter().getItemCount() == 1 && local.getChildCount() == 1);
        clickIn(local.getChildAt(0));
        Activity edit = Launch.next(choose);
        ((EditText) edit.findViewById(R.id.edit_introduce)).setText("新编排的一段齐舞");
        edit.findViewById(R.id.up_load_video_btn).performClick();
        Launch.waitFor(() -> has("userVideos", "userId", "1", "introduce", "新编排的一段齐舞"));
    }

    /** The device's media store with one video (what MediaStore.Video lists on a phone). */
    public static class LocalVideos extends android.content.ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[] {MediaStore.Video.Media.DATA,
                MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.RESOLUTION,
                MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DATE_MODIFIED});
            c.addRow(new Object[] {path, 1, "dance.mp4", "720x1280", new File(path).length(), 15000L, System.currentTimeMillis() / 1000});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // ---- driving steps

    /** After the login: the offline race's H5 page, as the race tab opens it. */
    private static Activity racePage(String phone) {
        Launch.start(phone, false);
        return open(WebTitleActivity.class, "url", BackendServer.baseUrl() + "/h5/offline/501");
    }

    /** What an H5 page does: calls the app's bridge (appSdk) of the web view with the arguments. */
    private static void bridge(WebView web, String method, Object... args) throws Exception {
        Object sdk = shadowOf(web).getJavascriptInterface("appSdk");
        for (java.lang.reflect.Method m : sdk.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                m.invoke(sdk, args);
            }
        }
        Launch.waitFor(() -> true);
    }

    /** After the login: the home page's live room entry (goToRoom) to the course's live room. */
    private static Activity liveRoom(String phone) throws Exception {
        Activity room = liveRoomScreen(phone).get();
        assertTrue(room instanceof LiveRoomsActivity);
        return room;
    }

    /** The same, kept in a controller the test can rebuild. */
    private static ActivityController<LiveRoomsActivity> liveRoomScreen(String phone) throws Exception {
        Activity main = Launch.start(phone, false);
        page(main, "goToRoom", 201, 0, "");
        return Launch.nextScreen(main);
    }

    /** The ranking's first viewer: once some live_people list has a child, the first such child. */
    private static View rankedViewer(View decor) {
        View[] first = new View[1];
        Launch.waitFor(() -> (first[0] = items(decor, R.id.live_people).stream()
                .filter(v -> ((ViewGroup) v).getChildCount() > 0)
                .map(v -> ((ViewGroup) v).getChildAt(0))
                .findFirst().orElse(null)) != null);
        return first[0];
    }

    /** What the home page's H5 does: calls the app's bridge (appSdk) with the arguments. */
    private static void page(Activity main, String method, Object... args) throws Exception {
        Launch.waitFor(() -> fragment(main, HomeTabSelectedFragment.class) != null
                && fragment(main, HomeTabSelectedFragment.class).getView() != null);
        bridge(fragment(main, HomeTabSelectedFragment.class).getView().findViewById(R.id.web_view), method, args);
    }

    /** A fragment of the type anywhere in the screen. */
    private static Fragment fragment(Activity screen, Class<? extends Fragment> type) {
        List<Fragment> all = new ArrayList<>(((FragmentActivity) screen).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i))) {
                return all.get(i);
            }
            if (all.get(i).isAdded()) {
                all.addAll(all.get(i).getChildFragmentManager().getFragments());
            }
        }
        return null;
    }

    /** Answers the screen's gallery / file request with the file, as the picker would. */
    private static void pick(Activity screen, File file) {
        Launch.waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Launch.waitFor(() -> true);
    }

    /** A small JPEG on the device's storage. */
    private static File picture() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick-" + System.nanoTime() + ".jpeg");
        Bitmap bmp = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    private static JsonObject liveRoom(int id) {
        return BackendServer.rows("liveRooms").stream().filter(r -> r.get("id").getAsInt() == id).findFirst().get();
    }

    /** After the login: 我的 tab, then the function of the grid with the name. */
    private static Activity function(String phone, String name) {
        Activity main = Launch.start(phone, false);
        ((RadioGroup) main.findViewById(R.id.tabs)).getChildAt(3).performClick();
        Launch.waitFor(() -> find(main.getWindow().getDecorView(), name) != null);
        tap(main.getWindow().getDecorView(), name);
        return Launch.next(main);
    }

    /** The view of the screen's page (fragment) of the type. */
    private static View page(Activity screen, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    /** Items of the list (R.id.rv) on the screen's page of the type. */
    private static int count(Activity screen, Class<? extends Fragment> type) {
        View p = page(screen, type);
        RecyclerView rv = p == null ? null : p.findViewById(R.id.rv);
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Taps the text as a user would: the nearest view around it that takes clicks. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("nothing to tap at " + text);
        }
        v.performClick();
        Launch.waitFor(() -> true);
    }

    /** Clicks the first view in v (v included) that takes clicks. */
    private static boolean clickIn(View v) {
        if (v.hasOnClickListeners()) {
            v.performClick();
            Launch.waitFor(() -> true);
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickIn(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** The content of the dialog fragment the screen shows under the tag. */
    private static View dialog(Activity screen, String tag) {
        Launch.waitFor(() -> ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment d = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(tag);
        Launch.waitFor(() -> d.getDialog() != null && d.getDialog().isShowing());
        return d.getDialog().getWindow().getDecorView();
    }

    /** The views with the id under root, in layout order. */
    private static List<View> items(View root, int id) {
        List<View> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** Opens a screen with the extras its caller puts in the bundle. */
    private static Activity open(Class<? extends Activity> screen, Object... extras) {
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        Bundle b = new Bundle();
        for (int i = 0; i < extras.length; i += 2) {
            Object v = extras[i + 1];
            if (v instanceof Integer) {
                b.putInt((String) extras[i], (Integer) v);
            } else {
                b.putString((String) extras[i], String.valueOf(v));
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(b);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static RecyclerView chat(Activity room) {
        return room.findViewById(R.id.rv);
    }

    /** Whether the server holds a row of the table with these field values. */
    private static boolean has(String table, String... kv) {
        return BackendServer.rows(table).stream().anyMatch(r -> {
            for (int i = 0; i < kv.length; i += 2) {
                if (!r.has(kv[i]) || !r.get(kv[i]).getAsString().equals(kv[i + 1])) {
                    return false;
                }
            }
            return true;
        });
    }

    /** What another user does meanwhile: signs in by SMS code and calls the backend. */
    private static String api(String phone, String path, String... form) throws Exception {
        post("/2/api/login/getPhoneCode", null, "phone", phone);
        String login = post("/api/login/doLoginByPhoneAndCode", null, "phone", phone, "code", BackendServer.lastSmsCode(phone));
        String token = com.google.gson.JsonParser.parseString(login).getAsJsonObject()
                .getAsJsonObject("data").get("token").getAsString();
        return post(path, token, form);
    }

    private static String post(String path, String token, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(body.length() == 0 ? "" : "&").append(form[i]).append('=')
                    .append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A viewer types 0 as the gift count and taps send: nothing is sent; with 1 one flower goes. */
    @Test
    public void aGiftCountOfZeroSendsNothing() throws Exception {
        Activity room = liveRoom("13800000001");
        Launch.waitFor(() -> chat(room) != null);
        room.findViewById(R.id.app_live_gift_menu).performClick();
        View gifts = dialog(room, "dialogGiftVenue");
        Launch.waitFor(() -> items(gifts, R.id.photo_container).size() == 4);
        TextView send = gifts.findViewById(R.id.send_gift);

        gifts.findViewById(R.id.root_send_num).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.custom).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edit_live_comment)).setText("0");
        input.findViewById(R.id.confirm).performClick();
        Launch.waitFor(() -> ((TextView) gifts.findViewById(R.id.send_num)).getText().toString().equals("0"));
        send.performClick();
        Launch.waitFor(send::isEnabled);

        gifts.findViewById(R.id.root_send_num).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_1).performClick();
        send.performClick();
        Launch.waitFor(() -> has("giftRecords", "userId", "1", "giftId", "301") && send.isEnabled());
        assertEquals(1, BackendServer.rows("giftRecords").stream().filter(g -> g.get("userId").getAsInt() == 1).count());
    }

    /** In the full-screen gift panel a viewer sends a flower and picks the claps before the reply: the flower is the one shown sent and taken from stock. */
    @Test
    public void anotherGiftPickedWhileASendIsUnderWay() throws Exception {
        Activity room = liveRoom("13800000001");
        Launch.waitFor(() -> chat(room) != null);
        // the full-screen gift panel, as its count input opens it
        RxBus.getDefault().post(new EventCenter<>(351, "1"));
        View gifts = dialog(room, "dialogGiftFullVenue");
        RecyclerView rv = gifts.findViewById(R.id.rv);
        Launch.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4);
        // the free flower (first, selected, 3 a day) goes; the claps (5 held) are picked before the reply
        View claps = row(rv, 1);
        gifts.findViewById(R.id.send_gift).performClick();
        claps.findViewById(R.id.root).performClick();
        Launch.waitFor(() -> has("giftRecords", "userId", "1", "giftId", "301") && gifts.findViewById(R.id.send_gift).isEnabled());
        Launch.waitFor(() -> texts(room.getWindow().getDecorView()).contains("送出 小花"));
        assertFalse(texts(room.getWindow().getDecorView()).contains("送出 掌声"));
        assertEquals("x5", ((TextView) row(rv, 1).findViewById(R.id.have_num)).getText().toString());
        assertEquals("x2", ((TextView) row(rv, 0).findViewById(R.id.have_num)).getText().toString());
    }

    /** The row of the horizontal list at the position, scrolled to as a user swipes. */
    private static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        Launch.waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Two participants join at once, both above everyone online: the online list shows all three, in sort order. */
    @Test
    public void twoJoinTheMeetingAboveEveryoneOnline() throws Exception {
        Activity meeting = meeting("13800000002").get();
        Launch.waitFor(() -> online(meeting) != null && texts(online(meeting).getView()).contains("王雅老师"));
        // the room's socket: 周老师 (sort 3) and 李考官 (sort 2) join; 王雅老师, online, has sort 1
        meeting.sendBroadcast(socket("{\"event\":\"updateMeetingUser\",\"addUserList\":[{\"userId\":6,\"username\":\"周老师\",\"sort\":3,\"index\":3},"
                + "{\"userId\":4,\"username\":\"李考官\",\"sort\":2,\"index\":2}]}"));
        Launch.waitFor(() -> true);
        List<String> names = texts(online(meeting).getView());
        names.retainAll(List.of("周老师", "李考官", "王雅老师"));
        assertEquals(List.of("周老师", "李考官", "王雅老师"), names);
    }

    /** A comment event of the room's socket without comments comes first: another viewer's next comment still shows. */
    @Test
    public void aCommentEventWithoutCommentsLeavesTheNextOneShown() throws Exception {
        Activity room = liveRoom("13800000001");
        Launch.waitFor(() -> chat(room) != null && chat(room).getAdapter().getItemCount() == 1);
        room.sendBroadcast(socket("{\"event\":\"sendComment\",\"comments\":[]}"));
        Launch.waitFor(() -> true);
        // content, user id, user type, name, head image, -1 (a full address), time
        room.sendBroadcast(socket("{\"event\":\"sendComment\",\"comments\":[[\"我也来了\",\"5\",\"0\",\"小舞\","
                + "\"" + BackendServer.baseUrl() + "/files/avatar/5.jpg\",\"-1\",\"" + System.currentTimeMillis() + "\"]]}"));
        Launch.waitFor(() -> chat(room).getAdapter().getItemCount() == 2);
    }

    /** The meeting's introduction, open when the system rebuilds the screen, still shows the introduction. */
    @Test
    public void meetingIntroductionAfterTheScreenIsRebuilt() throws Exception {
        ActivityController<LiveConferenceActivity> screen = meeting("13800000002");
        Launch.waitFor(() -> fragment(screen.get(), LiveConferenceParticipantsFragment.class) != null);
        screen.get().findViewById(R.id.introduce).performClick();
        dialog(screen.get(), "dialogIntroduce");
        screen.recreate();
        View page = dialog(screen.get(), "dialogIntroduce");
        ViewGroup container = page.findViewById(R.id.introduce_container);
        WebView web = (WebView) container.getChildAt(container.getChildCount() - 1);
        String body = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(body, body.contains("年度舞蹈教育评审会议"));
    }

    /** The full-screen gift panel and a viewer's card, open when the system rebuilds the live room, stay those of the room and the viewer. */
    @Test
    public void liveRoomDialogsAfterTheScreenIsRebuilt() throws Exception {
        ActivityController<LiveRoomsActivity> screen = liveRoomScreen("13800000001");
        // the room's ranking (the data's viewer 5) in its title: a tap opens the viewer's card
        rankedViewer(screen.get().getWindow().getDecorView()).performClick();
        dialog(screen.get(), "dialogBottomCardVenue");
        // the full-screen gift panel, as its count input opens it
        RxBus.getDefault().post(new EventCenter<>(351, "1"));
        dialog(screen.get(), "dialogGiftFullVenue");

        screen.recreate();
        // the panel lists the room's gifts once and sends the free flower (first, selected) to the room
        View gifts = dialog(screen.get(), "dialogGiftFullVenue");
        Launch.waitFor(() -> ((RecyclerView) gifts.findViewById(R.id.rv)).getAdapter().getItemCount() == 4);
        gifts.findViewById(R.id.send_gift).performClick();
        Launch.waitFor(() -> has("giftRecords", "userId", "1", "giftId", "301", "liveRoomId", "201"));
        // the card follows its viewer
        View card = dialog(screen.get(), "dialogBottomCardVenue");
        UserCardBottomViewModel loaded = Launch.vm(Launch.dialog(screen.get(), "dialogBottomCardVenue"));
        Launch.waitFor(() -> loaded.observableFieldUserInfo.get() != null);
        card.findViewById(R.id.attention).performClick();
        Launch.waitFor(() -> has("marks", "userId", "1", "kind", "follow", "targetId", "5"));
    }

    /** In full screen the ranking's viewer opens the centred card; the screen is rebuilt with it open and it follows that viewer. */
    @Test
    public void fullScreenUserCardAfterTheScreenIsRebuilt() throws Exception {
        ActivityController<LiveRoomsActivity> screen = liveRoomScreen("13800000001");
        View decor = screen.get().getWindow().getDecorView();
        // the ranking has its viewer before the tap on full screen
        rankedViewer(decor);
        items(decor, R.id.fullscreen).get(0).performClick();
        rankedViewer(decor).performClick();
        dialog(screen.get(), "dialogCenterCardVenue");

        screen.recreate();
        View card = dialog(screen.get(), "dialogCenterCardVenue");
        UserCardBottomViewModel loaded = Launch.vm(Launch.dialog(screen.get(), "dialogCenterCardVenue"));
        Launch.waitFor(() -> loaded.observableFieldUserInfo.get() != null);
        card.findViewById(R.id.attention).performClick();
        Launch.waitFor(() -> has("marks", "userId", "1", "kind", "follow", "targetId", "5"));
    }

    /** Closed at once after 关注, the bottom card and then the full-screen one do not end the app when the answer comes. */
    @Test
    public void userCardClosedRightAfterFollowing() throws Exception {
        Activity room = liveRoom("13800000001");
        View decor = room.getWindow().getDecorView();
        // the device's handler of an uncaught error ends the app; this one keeps it
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler system = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            for (String card : new String[] {"dialogBottomCardVenue", "dialogCenterCardVenue"}) {
                if (card.equals("dialogCenterCardVenue")) {
                    items(decor, R.id.fullscreen).get(0).performClick();
                }
                rankedViewer(decor).performClick();
                View shown = dialog(room, card);
                UserCardBottomViewModel loaded = Launch.vm(Launch.dialog((FragmentActivity) room, card));
                Launch.waitFor(() -> loaded.observableFieldUserInfo.get() != null);
                shown.findViewById(R.id.attention).performClick();
                shown.findViewById(R.id.root).performClick();
                Launch.waitFor(() -> has("marks", "userId", "1", "kind", "follow", "targetId", "5") == card.equals("dialogBottomCardVenue"));
                Launch.settle();
            }
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(system);
        }
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    /** After the login: the annual review meeting from the home page's link, kept in a controller the test can rebuild. */
    private static ActivityController<LiveConferenceActivity> meeting(String phone) throws Exception {
        Activity main = Launch.start(phone, false);
        page(main, "goToOther", "idance://iwu/from?jumpUrl=/annual/review/meeting&id=901");
        return Launch.nextScreen(main);
    }

    /** The meeting's page of the participants online. */
    private static LiveConferencePeopleFragment online(Activity meeting) {
        Fragment parent = fragment(meeting, LiveConferenceParticipantsFragment.class);
        if (parent == null || !parent.isAdded()) {
            return null;
        }
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (f instanceof LiveConferencePeopleFragment && ((LiveConferencePeopleFragment) f).onLine && f.getView() != null) {
                return (LiveConferencePeopleFragment) f;
            }
        }
        return null;
    }

    /** What the room's socket service hands the screen: the message with the data (event and fields). */
    private static Intent socket(String data) {
        return new Intent("com.torvevel.servicecallback.content").setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("message", "{\"code\":200,\"message\":\"success\",\"data\":" + data + "}");
    }
}
