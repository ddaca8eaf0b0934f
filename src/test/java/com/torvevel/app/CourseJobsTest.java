package com.torvevel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pingplusplus.android.PaymentActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.torvevel.app.backend.BackendServer;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.ijkplayer.utils.VideoDlnaScreenUtils;
import com.torvevel.app.ui.coursedetail.CourseDetailsActivity;
import com.torvevel.lib_video.player.VideoView;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.registry.Registry;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The course jobs, each from the screen a user starts at: the main screen after a
 * phone login, its 课程 tab's H5 page (whose taps reach the app through the appSdk bridge) or its
 * 我的 tab; against the backend replacement, which starts from its data file in every test.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    @Before
    public void data() {
        BackendServer.reset();
    }

    @After
    public void settle() {
        Launch.settle();
    }

    @Test
    public void viewACourse() {
        Activity detail = openCourse(101, 1);

        // the score and the catalogue have come
        Launch.waitFor(() -> texts(detail).contains("4.5") && texts(detail).contains("共3节"));
        List<String> seen = texts(detail);
        assertTrue(seen.contains("中国舞基础训练（系列课）"));
        assertTrue(seen.contains("共3节"));
        assertTrue(seen.contains("课程评价(2)"));
        assertTrue(seen.contains("4.5"));
        // the catalogue lists the three lessons; the intro page holds the course's text
        assertEquals(3, list(shown(detail, "第1课 站姿与呼吸")).getAdapter().getItemCount());
        assertTrue(all(detail.getWindow().getDecorView()).stream().anyMatch(v -> v instanceof WebView
                && shadowOf((WebView) v).getLastLoadDataWithBaseURL() != null
                && shadowOf((WebView) v).getLastLoadDataWithBaseURL().data.contains("系统打好中国舞基础")));
        assertTrue(detail.findViewById(R.id.view_stub_ad).isShown());
    }

    @Test
    public void watchACourseVideo() {
        Activity room = playFromTheDetailPage();
        VideoView player = room.findViewById(R.id.player);
        // it goes on from where the last watch stopped (600 s)
        long from = player.getCurrentPosition() / 1000;
        assertTrue(from >= 600 && from < 610);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        player.pause();

        // the pause saves the position on the server
        Launch.waitFor(() -> progress(111) >= from + 30);
        assertTrue(progress(111) <= from + 32);

        // half speed, picked from the player's 倍速 list
        player.resume();
        showControls(room);
        shown(room, "倍速").performClick();
        Launch.show(room, false);
        Dialog speeds = ((DialogFragment) ((AppCompatActivity) room).getSupportFragmentManager().findFragmentByTag("dialogSpeed")).getDialog();
        View half = all(speeds.getWindow().getDecorView()).stream().filter(v -> v instanceof TextView && v.isShown()
                && ((TextView) v).getText().toString().equals("0.5X")).findFirst().get();
        while (!half.isClickable()) {
            half = (View) half.getParent();
        }
        half.performClick();
        Launch.show(room, false);
        assertFalse(speeds.isShowing());
        assertTrue(texts(room).contains("0.5X"));
        assertFalse(texts(room).contains("倍速"));
        // the lesson's own video (30 minutes) is the one playing
        assertTrue(texts(room).contains("30:00"));
    }

    @Test
    public void castALessonToATv() throws Exception {
        // the main screen of an earlier test in this JVM was never closed: its UPnP service goes, as on its onDestroy
        VideoDlnaScreenUtils.getSingleton().stopClingService();
        Activity room = playFromTheDetailPage();
        VideoView player = room.findViewById(R.id.player);
        // a tap on the picture shows the controls; the TV icon is among them
        showControls(room);
        View tv = all(room.getWindow().getDecorView()).stream().filter(v -> v.getId() == R.id.tv && v.isShown()).findFirst().get();
        tv.performClick();
        Activity cast = Launch.next(room);

        // no DLNA renderer answers on this network: after the search time the list says so
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(texts(cast).contains("暂未搜索到可投屏设备"));
        assertFalse(cast.findViewById(R.id.ll_loading).isShown());

        // then a TV answers: it joins the registry of the app's UPnP service and the list
        Application app = RuntimeEnvironment.getApplication();
        Registry[] registry = new Registry[1];
        app.bindService(new Intent(app, AndroidUpnpServiceImpl.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                registry[0] = ((AndroidUpnpService) service).getRegistry();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        Launch.waitFor(() -> registry[0] != null);
        RemoteDevice set = new RemoteDevice(new DeviceDetails(new URL("http://localhost:49152/"), "客厅电视"));
        registry[0].addDevice(set);
        Launch.waitFor(() -> texts(cast).contains("客厅电视"));
        assertFalse(texts(cast).contains("暂未搜索到可投屏设备"));

        // picked, it plays the lesson's address; the cast screen closes and the room shows the cast
        ((View) shown(cast, "客厅电视").getParent()).performClick();
        Launch.waitFor(() -> "PLAYING".equals(set.getTransportState()));
        String lesson = BackendServer.rows("courses").stream().filter(c -> c.get("id").getAsInt() == 111).findFirst().get()
                .getAsJsonArray("videoUrlList").get(0).getAsJsonObject().get("url").getAsString();
        assertEquals(lesson, set.getTransportURI());
        Launch.waitFor(() -> cast.isFinishing() && room.findViewById(R.id.tv_out).isShown());
        assertFalse(player.isPlaying());

        // 退出投屏: the TV stops and the lesson plays on here
        room.findViewById(R.id.tv_out).performClick();
        Launch.waitFor(() -> "STOPPED".equals(set.getTransportState()) && player.isPlaying());
        assertFalse(room.findViewById(R.id.tv_out).isShown());
    }

    /** A tap on the picture shows the player's controls. */
    private static void showControls(Activity room) {
        View picture = room.findViewById(R.id.player);
        long t = SystemClock.uptimeMillis();
        picture.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** Course 101's detail page -> 继续学习 -> the lesson room, playing once mobile data is allowed. */
    private static Activity playFromTheDetailPage() {
        media();
        Activity detail = openCourse(101, 1);
        // the catalogue has come (a lesson of a series plays in its room)
        Launch.waitFor(() -> texts(detail).contains("共3节"));
        assertTrue(texts(detail).contains("当前学习到：第1课 站姿与呼吸"));
        detail.findViewById(R.id.start_play_video).performClick();
        Activity room = Launch.next(detail);
        // on mobile data the player asks first (once allowed, it no longer asks)
        View allow = room.findViewById(R.id.status_btn);
        if (allow.isShown()) {
            allow.performClick();
        }
        VideoView player = room.findViewById(R.id.player);
        Launch.waitFor(player::isPlaying);
        return room;
    }

    @Test
    public void collectAndUncollectASeriesCourse() {
        Activity detail = openCourse(101, 1);
        assertTrue(collected(101));

        detail.findViewById(R.id.collection_status).performClick();
        Launch.waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(collected(101));

        detail.findViewById(R.id.collection_status).performClick();
        Launch.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(collected(101));
    }

    @Test
    public void rateAndReviewACourse() {
        Activity detail = openCourse(101, 1);
        Launch.waitFor(() -> texts(detail).contains("4.5"));
        ViewGroup form = reviewForm(detail);
        ((ViewGroup) form.getChildAt(0)).getChildAt(3).performClick();
        ((EditText) form.findViewById(R.id.edit)).setText("动作分解很清楚");
        form.findViewById(R.id.text_publish).performClick();

        Launch.waitFor(() -> texts(detail).contains("课程评价(3)"));
        JsonObject mine = BackendServer.rows("reviews").stream().filter(r -> r.get("userId").getAsInt() == 1).findFirst().get();
        assertEquals(101, mine.get("courseId").getAsInt());
        assertEquals(4, mine.get("score").getAsInt());
        assertEquals("动作分解很清楚", mine.get("content").getAsString());
    }

    @Test
    public void aReviewNeedsTheCourseBoughtAndAScore() {
        Activity locked = openCourse("13800000005", 102, 1);
        ViewGroup form = reviewForm(locked);
        ((ViewGroup) form.getChildAt(0)).getChildAt(4).performClick();
        ((EditText) form.findViewById(R.id.edit)).setText("想看");
        form.findViewById(R.id.text_publish).performClick();
        assertEquals("你还未购买此课程", ShadowToast.getTextOfLatestToast());

        Activity free = openCourse("13800000005", 101, 1);
        form = reviewForm(free);
        // user 5 reviewed it before; without a star picked the server refuses, and its message shows
        ((EditText) form.findViewById(R.id.edit)).setText("再评一次");
        form.findViewById(R.id.text_publish).performClick();
        Launch.waitFor(() -> "请选择评分".equals(Launch.toast()));
        JsonObject kept = BackendServer.rows("reviews").stream().filter(r -> r.get("userId").getAsInt() == 5).findFirst().get();
        assertEquals("讲得非常细致，适合零基础。", kept.get("content").getAsString());
        assertEquals(2, BackendServer.rows("reviews").size());
    }

    private static ViewGroup reviewForm(Activity detail) {
        Launch.waitFor(() -> texts(detail).contains("0/200"));
        return (ViewGroup) list(shown(detail, "0/200")).getChildAt(0);
    }

    @Test
    public void buyACourseLeavesTheOrderUnpaidAndTheCourseLocked() {
        Activity detail = openCourse("13800000005", 102, 1);
        assertTrue(detail.findViewById(R.id.app_bottom_buy).isShown());
        assertTrue(texts(detail).contains("199.00"));
        detail.findViewById(R.id.buy_course).performClick();
        Activity pay = Launch.next(detail);
        // the amount asked is the course's price
        Launch.waitFor(() -> pay.findViewById(R.id.root_wx).isShown() && texts(pay).contains("确认支付 ¥199.00"));
        pay.findViewById(R.id.tips_container).performClick();
        pay.findViewById(R.id.pay).performClick();

        // the billing service's stand-in answers at once: not paid; the order and the charge are of that amount (fen)
        Intent charge = nextStarted(pay);
        assertEquals(19900, JsonParser.parseString(charge.getStringExtra(PaymentActivity.EXTRA_CHARGE)).getAsJsonObject().get("amount").getAsLong());
        Activity billing = Robolectric.buildActivity(shadowOf(charge).getIntentClass().asSubclass(Activity.class), charge).setup().get();
        shadowOf(pay).receiveResult(charge, shadowOf(billing).getResultCode(), shadowOf(billing).getResultIntent());
        JsonObject order = BackendServer.rows("orders").stream().filter(o -> o.get("userId").getAsInt() == 5).findFirst().get();
        assertEquals(1, order.get("type").getAsInt());
        assertEquals(102, order.get("entityId").getAsInt());
        assertEquals(19900, order.get("payMoney").getAsLong());
        assertEquals(0, order.get("payStatus").getAsInt());
        assertFalse(pay.isFinishing());

        // the course stays locked: opened again, it still asks to be bought
        Activity again = openCourse("13800000005", 102, 1);
        assertTrue(again.findViewById(R.id.app_bottom_buy).isShown());
    }

    @Test
    public void shareACourseToWeChat() throws Exception {
        List<BaseReq> handed = weChat();
        Activity detail = openCourse(102, 1);
        detail.findViewById(R.id.share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.wx).performClick();

        Launch.waitFor(() -> !handed.isEmpty());
        SendMessageToWX.Req req = (SendMessageToWX.Req) handed.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("古典舞身韵进阶（系列课）", req.message.title);
        String url = ((WXWebpageObject) req.message.mediaObject).webpageUrl;
        assertTrue(url, url.contains("/lessonTwo?courseId=102&courseType=1&jumpUrl=openCourse") && url.contains("&id=1&"));
        assertFalse(share.isShowing());
    }

    @Test
    public void shareACourseWhoseNameHoldsAnAmpersand() throws Exception {
        BackendServer.db().get("courses", 102).addProperty("name", "Popping & Locking 进阶");
        List<BaseReq> handed = weChat();
        Activity detail = openCourse(102, 1);
        detail.findViewById(R.id.share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.wx).performClick();

        // the link carries the whole name as its title
        Launch.waitFor(() -> !handed.isEmpty());
        String url = ((WXWebpageObject) ((SendMessageToWX.Req) handed.get(0)).message.mediaObject).webpageUrl;
        assertEquals(url, "Popping & Locking 进阶", android.net.Uri.parse(url).getQueryParameter("title"));
    }

    /** The WeChat SDK is an outside app: its IWXAPI is replaced by one that keeps the requests the app hands it. */
    private static List<BaseReq> weChat() throws Exception {
        List<BaseReq> handed = new ArrayList<>();
        Object api = Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendReq")) {
                handed.add((BaseReq) args[0]);
            }
            return m.getReturnType() == boolean.class ? true : m.getReturnType() == int.class ? 0 : null;
        });
        Field field = IWuApplication.class.getDeclaredField("api");
        field.setAccessible(true);
        field.set(IWuApplication.getIns(), api);
        return handed;
    }

    @Test
    public void myCoursesAndWatchHistory() {
        Activity main = Launch.start("13800000001", false);
        main.findViewById(R.id.tab_my).performClick();
        Launch.waitFor(() -> texts(main).contains("我的课程"));
        ((View) shown(main, "我的课程").getParent()).performClick();
        Activity mine = Launch.next(main);

        // 已购课程: the series bought with a paid order
        Launch.waitFor(() -> texts(mine).contains("古典舞身韵进阶（系列课）"));
        assertEquals(1, list(shown(mine, "古典舞身韵进阶（系列课）")).getAdapter().getItemCount());

        // 我参加的: the lesson watched, under its day; edit, tick it, delete
        ((ViewPager) mine.findViewById(R.id.viewPager)).setCurrentItem(1);
        Launch.waitFor(() -> texts(mine).contains("第1课 站姿与呼吸"));
        assertTrue(texts(mine).contains("更早以前"));
        View row = shown(mine, "第1课 站姿与呼吸");
        RecyclerView joined = list(row);
        while (row.getParent() != joined) {
            row = (View) row.getParent();
        }
        ((TextView) mine.findViewById(R.id.text_edit)).performClick();
        Launch.show(mine, false);
        ((ViewGroup) row).getChildAt(0).performClick();
        shown(mine, "删除").performClick();

        Launch.waitFor(() -> joined.getAdapter().getItemCount() == 0);
        assertTrue(BackendServer.rows("coursePlays").stream().noneMatch(p -> p.get("userId").getAsInt() == 1));
    }

    @Test
    public void myOrdersAndAnOrderDetail() {
        Activity main = Launch.start("13800000001", false);
        main.findViewById(R.id.tab_my).performClick();
        Launch.waitFor(() -> texts(main).contains("我的订单"));
        View entry = shown(main, "我的订单");
        while (!(entry.getParent() instanceof RecyclerView)) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
        Activity orders = Launch.next(main);

        // the rows grow taller than the screen as their covers come in: the user scrolls to each
        // (a loading view stands in for the list until the orders are in)
        Launch.waitFor(() -> {
            RecyclerView list = orders.findViewById(R.id.rv);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 4;
        });
        RecyclerView rows = orders.findViewById(R.id.rv);
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            int at = i;
            Launch.waitFor(() -> row(rows, at) != null && seen.addAll(texts(row(rows, at))));
        }
        assertTrue(seen.contains("IMG_0541"));
        assertTrue(seen.contains("订单编号：1301"));
        assertTrue(seen.contains("订单编号：1302"));
        // the bundle and the vote pack are still to be paid
        assertTrue(seen.contains("¥599.00") && seen.contains("¥25.00"));
        assertEquals(2, seen.stream().filter("待支付"::equals).count());
        // the course of an order opens its detail page, bought: no buy bar
        Launch.waitFor(() -> tap(row(rows, 0), "古典舞身韵进阶（系列课）"));
        Activity detail = Launch.next(orders);
        assertTrue(detail instanceof CourseDetailsActivity);
        Launch.waitFor(() -> texts(detail).contains("古典舞身韵进阶（系列课）") && texts(detail).stream().anyMatch(t -> t.startsWith("课程评价")));
        assertFalse(detail.findViewById(R.id.app_bottom_buy).isShown());

        // a course of the unpaid bundle opens its page, still to be bought
        Launch.waitFor(() -> tap(row(rows, 2), "街舞 Popping 入门单课"));
        Activity single = Launch.next(orders);
        Launch.waitFor(() -> texts(single).contains("街舞 Popping 入门单课") && texts(single).stream().anyMatch(t -> t.startsWith("课程评价")));
        assertTrue(single.findViewById(R.id.app_bottom_buy).isShown());

        // the vote pack opens the order's detail: waiting to be paid
        Launch.waitFor(() -> tap(row(rows, 3), "50 票助力包"));
        Activity order = Launch.next(orders);
        Launch.waitFor(() -> texts(order).contains("50 票助力包"));
        assertTrue(texts(order).contains("待支付") && texts(order).contains("¥25.00"));
    }

    @Test
    public void tutorHomepageAndFollow() {
        Activity main = Launch.start("13800000001", false);
        Activity tutor = h5Tap(main, "goToTeach", 2);
        Launch.waitFor(() -> texts(tutor).contains("已关注"));
        assertTrue(texts(tutor).contains("王雅老师"));
        assertTrue(follows(2));

        // works: her courses and videos; resume: her record
        tutor.findViewById(R.id.root_2).performClick();
        Launch.waitFor(() -> texts(tutor).contains("中国舞基础训练（系列课）") && texts(tutor).contains("古典舞《春江花月夜》片段"));
        tutor.findViewById(R.id.root_3).performClick();
        Launch.waitFor(() -> all(tutor.getWindow().getDecorView()).stream().anyMatch(v -> v instanceof WebView && v.isShown()
                && shadowOf((WebView) v).getLastLoadDataWithBaseURL() != null
                && shadowOf((WebView) v).getLastLoadDataWithBaseURL().data.contains("全国舞蹈大赛金奖")));

        tutor.findViewById(R.id.tv_edit).performClick();
        Launch.waitFor(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(follows(2));
        tutor.findViewById(R.id.tv_edit).performClick();
        Launch.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(follows(2));
    }

    private static boolean follows(int userId) {
        return BackendServer.rows("marks").stream().anyMatch(m -> m.get("userId").getAsInt() == 1
                && m.get("kind").getAsString().equals("follow") && m.get("targetId").getAsString().equals("" + userId));
    }

    /** The list a view is in. */
    private static RecyclerView list(View item) {
        View v = item;
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return (RecyclerView) v.getParent();
    }

    /** The list's row at the position while it shows; else scrolls it to the top, as a user does, and is null. */
    private static View row(RecyclerView rows, int position) {
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(position);
        if (row == null) {
            ((LinearLayoutManager) rows.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
        return row == null ? null : row.itemView;
    }

    /** Taps the shown text's parent in the view, if it is there. */
    private static boolean tap(View in, String text) {
        View v = in == null ? null : all(in).stream().filter(t -> t instanceof TextView && t.isShown()
                && ((TextView) t).getText().toString().equals(text)).findFirst().orElse(null);
        if (v != null) {
            ((View) v.getParent()).performClick();
        }
        return v != null;
    }

    private static View shown(Activity screen, String text) {
        return all(screen.getWindow().getDecorView()).stream().filter(v -> v instanceof TextView && v.isShown()
                && ((TextView) v).getText().toString().equals(text)).findFirst().get();
    }

    private static Intent nextStarted(Activity from) {
        Intent[] started = new Intent[1];
        Launch.waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    private static boolean collected(int courseId) {
        return BackendServer.rows("marks").stream().anyMatch(m -> m.get("userId").getAsInt() == 1
                && m.get("kind").getAsString().equals("collect:course") && m.get("targetId").getAsString().equals("" + courseId));
    }

    /** Tells Robolectric's media player the length of every course video the backend serves. */
    private static void media() {
        for (JsonObject c : BackendServer.rows("courses")) {
            if (c.has("videoUrlList")) {
                for (JsonElement v : c.getAsJsonArray("videoUrlList")) {
                    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(v.getAsJsonObject().get("url").getAsString()),
                            new ShadowMediaPlayer.MediaInfo(c.get("duration").getAsInt() * 1000, 0));
                }
            }
        }
    }

    /** Main -> 课程 tab -> the H5 course card the page's script reports through its appSdk bridge. */
    private static Activity openCourse(int courseId, int type) {
        return openCourse("13800000001", courseId, type);
    }

    static Activity openCourse(String phone, int courseId, int type) {
        Activity main = Launch.start(phone, false);
        // the main screen has loaded the user (user_info) the detail page reads
        Launch.waitFor(() -> !SPUtils.getInstance().getString("user_info").isEmpty());
        Activity detail = h5Tap(main, "gotoCourseDetailActivity", courseId, type);
        // the course info, catalogue and reviews have come
        Launch.waitFor(() -> texts(detail).stream().anyMatch(t -> t.startsWith("课程评价")));
        return detail;
    }

    /** 课程 tab -> a tap in its H5 page, which the page's script reports through the appSdk bridge; the screen it opens. */
    private static Activity h5Tap(Activity main, String call, int... args) {
        main.findViewById(R.id.tab_course).performClick();
        Object[] sdk = new Object[1];
        Launch.waitFor(() -> all(main.getWindow().getDecorView()).stream().anyMatch(v -> v instanceof WebView && v.isShown()
                && (sdk[0] = shadowOf((WebView) v).getJavascriptInterface("appSdk")) != null));
        try {
            Class<?>[] types = new Class<?>[args.length];
            Object[] values = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                types[i] = int.class;
                values[i] = args[i];
            }
            Method m = sdk[0].getClass().getMethod(call, types);
            m.setAccessible(true);
            m.invoke(sdk[0], values);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return Launch.next(main);
    }

    /** Seconds the server holds as the user's position in the lesson. */
    private static long progress(int courseId) {
        return BackendServer.rows("coursePlays").stream().filter(p -> p.get("userId").getAsLong() == 1
                && p.get("courseId").getAsInt() == courseId).mapToLong(p -> p.get("playTime").getAsLong()).findFirst().orElse(-1);
    }

    /** Texts of the shown text views. */
    private static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (View v : all(root)) {
            if (v instanceof TextView && v.isShown()) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    private static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }
}
