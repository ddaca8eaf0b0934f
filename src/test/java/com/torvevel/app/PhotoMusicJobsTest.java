package com.torvevel.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pingplusplus.android.PaymentActivity;
import com.torvevel.app.backend.BackendServer;
import com.torvevel.app.weight.music.MusicPlayServiceManager;
import com.torvevel.download.service.DownloadService;
import com.torvevel.app.weight.music.PlaybackService;
import com.torvevel.lib_music.player.PlayMode;
import com.torvevel.app.ui.live.LiveRaceOfflineActivity;
import com.torvevel.app.ui.live.LiveRaceOfflineAlbumFragment;
import com.torvevel.app.ui.live.LiveRaceOfflineIntelligenceFilterFragment;
import com.torvevel.app.ui.live.LiveRaceOfflineIntroduceFragment;
import com.torvevel.app.ui.live.LiveRaceOfflineMainVenueFragment;
import com.torvevel.app.ui.live.LiveRaceOfflineScheduleFragment;
import com.torvevel.app.ui.main.MainActivity;
import com.torvevel.app.ui.mine.MatchPictureActivity;
import com.torvevel.app.ui.mine.OperationPicActivity;
import com.torvevel.app.ui.record.VideoRecordActivity;
import com.torvevel.app.ui.recycle.RecycleGridPublicActivity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.NetURLConstants;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PhotoMusicJobsTest {

    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    /** Each job starts from the backend's data file, signed out (the saved token died with the reset). */
    @Before
    public void fresh() {
        BackendServer.reset();
        SPUtils.getInstance().put("token", "");
    }

    /** Screens opened here leave, so that they stop answering the app's bus in the next job. */
    @After
    public void close() {
        for (ActivityController<? extends Activity> screen : opened) {
            screen.pause().stop().destroy();
        }
        Launch.settle();
    }

    @Test
    public void browseLatestMusic() {
        Activity main = main();
        Activity music = fromMenu(main, 1);

        assertEquals("最新音乐", text(music, R.id.tv_title));
        assertEquals("全部（" + BackendServer.rows("music").size() + "）", text(music, R.id.total_number));
        assertEquals(BackendServer.rows("music").size(), list(music, R.id.music_container).getAdapter().getItemCount());

        // a song sheet of the home's page opens the sheet page, which asks for its id
        js(musicHome(main), "goToSongSheet", 751, "练功常用");
        Activity sheet = next(main);
        assertEquals("练功常用", text(sheet, R.id.tv_title));
        WebView page = first(sheet.findViewById(R.id.music_container), WebView.class);
        assertEquals(NetURLConstants.H5_MUSIC_SHEET, shadowOf(page).getLastLoadedUrl());
        assertEquals(751, js(page, "getTableId"));
    }

    @Test
    public void playMusic() {
        Activity main = main();
        Activity music = fromMenu(main, 1);
        for (JsonObject song : BackendServer.rows("music")) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.get("fileUri").getAsString()),
                    new ShadowMediaPlayer.MediaInfo(song.get("duration").getAsInt() * 1000, 10));
        }
        music.findViewById(R.id.play_music).performClick();
        PlaybackService player = MusicPlayServiceManager.getPlaybackService();
        Launch.waitFor(player::isPlaying);
        String first = title(music);
        assertEquals(text(list(music, R.id.music_container), R.id.item_text), first);

        music.findViewById(R.id.operate_music_next).performClick();
        Launch.waitFor(() -> player.isPlaying() && !title(music).equals(first));
        assertEquals(1, player.getPlayList().getPlayingIndex());

        // the play panel: faster, next mode
        music.findViewById(R.id.music_head).performClick();
        Launch.waitFor(() -> music.findViewById(R.id.add_speed) != null);
        music.findViewById(R.id.add_speed).performClick();
        Launch.waitFor(() -> text(music, R.id.speed_info).equals("1.1"));
        PlayMode mode = player.getPlayList().getPlayMode();
        music.findViewById(R.id.image_mode).performClick();
        Launch.waitFor(() -> player.getPlayList().getPlayMode() == PlayMode.switchNextMode(mode));
        String second = title(music);

        // back (the panel, then the screen, which the system ends) on the music home: its player
        // entry shows, and a tap on it opens the play panel of the song playing on
        music.onBackPressed();
        music.onBackPressed();
        assertTrue(music.isFinishing());
        opened.remove(0).pause().stop().destroy();
        View entry = main.findViewById(R.id.goto_music_manage);
        Launch.waitFor(() -> entry.isShown() && entry.getWidth() > 0);
        // a tap, down and up on it (into its own layout: under the host the topics' pager does not
        // scroll the page into the window)
        View drag = (View) entry.getParent();
        float x = entry.getLeft() + entry.getWidth() / 2f, y = entry.getTop() + entry.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        drag.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        drag.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Activity manage = next(main);
        View panel = manage.findViewById(R.id.music_manage_container);
        Launch.waitFor(() -> panel.isShown() && text(panel, R.id.tv_title).equals(second));
        assertTrue(player.isPlaying());

        manage.findViewById(R.id.image_play_status).performClick();
        Launch.waitFor(() -> !player.isPlaying());
        assertTrue(BackendServer.rows("marks").stream().anyMatch(m -> m.get("kind").getAsString().equals("history:music")
                && BackendServer.rows("music").stream().anyMatch(s -> s.get("name").getAsString().equals(first)
                && s.get("id").getAsString().equals(m.get("targetId").getAsString()))));
    }

    @Test
    public void manageMySongSheets() {
        Activity music = music(2);
        RecyclerView sheets = list(music, R.id.music_container);
        assertEquals("我的音乐", text(music, R.id.tv_title));
        assertEquals(1, sheets.getAdapter().getItemCount());

        // new sheet
        music.findViewById(R.id.music_add_sheet).performClick();
        nameIn(dialog(), "周末练习");
        Launch.waitFor(() -> sheets.getAdapter().getItemCount() == 2);
        assertEquals(1, sheetsNamed("周末练习").size());

        // in the first sheet: a song into the new sheet, then out of the first
        row(sheets, "练功常用").performClick();
        ViewGroup pages = music.findViewById(R.id.music_container);
        Launch.waitFor(() -> pages.getChildCount() == 2 && first(pages.getChildAt(1), RecyclerView.class).getChildCount() == 2);
        RecyclerView songs = first(pages.getChildAt(1), RecyclerView.class);
        String song = text(row(songs, 0), R.id.item_text);
        row(songs, 0).findViewById(R.id.image_button_action).performClick();
        dialog().findViewById(R.id.play_add_music).performClick();
        clickText(dialog().findViewById(R.id.music_song_sheet_container), "周末练习");
        Launch.waitFor(() -> songsIn("周末练习").size() == 1);
        row(songs, 0).findViewById(R.id.image_button_action).performClick();
        dialog().findViewById(R.id.remove_collect_music).performClick();
        Launch.waitFor(() -> songs.getAdapter().getItemCount() == 1);
        assertEquals(1, songsIn("练功常用").size());
        assertEquals(song, musicName(songsIn("周末练习").get(0)));

        music.onBackPressed();

        // rename it from its menu
        row(sheets, "周末练习").findViewById(R.id.image_button_action).performClick();
        dialog().findViewById(R.id.edit_sheet).performClick();
        nameIn(dialog(), "周末加练");
        Launch.waitFor(() -> sheetsNamed("周末加练").size() == 1);
        row(sheets, "周末加练");
        assertTrue(sheetsNamed("周末练习").isEmpty());

        // delete the new sheet
        row(sheets, "周末加练").findViewById(R.id.image_button_action).performClick();
        dialog().findViewById(R.id.delete).performClick();
        dialog().findViewById(R.id.right_btn).performClick();
        Launch.waitFor(() -> sheetsNamed("周末加练").isEmpty());
        Launch.waitFor(() -> sheets.getAdapter().getItemCount() == 1);
    }

    @Test
    public void collectSongsAndManageMyCollection() {
        Activity main = main();
        Activity latest = fromMenu(main, 1);
        row(list(latest, R.id.music_container), "拉丁恰恰练习曲").findViewById(R.id.image_button_action).performClick();
        dialog().findViewById(R.id.play_collect_music).performClick();
        Launch.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("拉丁恰恰练习曲", "Funk Groove 120"), marked("collect:music"));

        Activity mine = fromMenu(main, 4);
        RecyclerView songs = list(mine, R.id.music_container);
        row(songs, "拉丁恰恰练习曲");
        row(songs, "Funk Groove 120");
        removeAll(mine);
        Launch.waitFor(() -> marked("collect:music").isEmpty());
        Launch.waitFor(() -> songs.getAdapter().getItemCount() == 0);
    }

    @Test
    public void recentlyPlayedSongs() {
        Activity recent = music(3);
        assertEquals("最近播放", text(recent, R.id.tv_title));
        row(list(recent, R.id.music_container), "晨光练功曲");
        assertEquals(List.of("晨光练功曲"), marked("history:music"));

        removeAll(recent);
        Launch.waitFor(() -> marked("history:music").isEmpty());
        Launch.waitFor(() -> list(recent, R.id.music_container).getAdapter().getItemCount() == 0);
    }

    @Test
    public void browseRacePhotoAlbum() {
        Activity race = offlineRace();
        RecyclerView grid = album(race);
        Launch.waitFor(() -> grid.getAdapter().getItemCount() == 3);

        // one group
        race.findViewById(R.id.filter).performClick();
        PopupWindow groups = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        row(first(groups.getContentView(), RecyclerView.class), "Breaking").performClick();
        Launch.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals("Breaking", text(race, R.id.filter_text));

        // a photo: the bought one offers its download, the other one its price
        row(grid, 1).findViewById(R.id.root).performClick();
        Activity photo = next(race);
        ViewPager pages = photo.findViewById(R.id.verticalviewpager);
        View shown = row(pages, "IMG_0541");
        assertEquals("2/2", text(shown, R.id.num));
        assertEquals("下载高清照片", text(shown, R.id.pay_pic));
        assertEquals("¥10.00购买高清照片", text(row(pages, "IMG_0542"), R.id.pay_pic));
    }

    /** The offline race hub of scene 511 of race 501, as its H5 page's sendId(id, sendId) opens it. */
    private Activity offlineRace() {
        Bundle b = new Bundle();
        b.putString("raceId", "501");
        b.putString("sendId", "511");
        return open(Launch.start("13800000001", false), LiveRaceOfflineActivity.class, b);
    }

    @Test
    public void buyRacePhotos() {
        Activity photo = photoOf(offlineRace(), "IMG_0542");
        row(photo.findViewById(R.id.verticalviewpager), "IMG_0542").findViewById(R.id.pay_pic).performClick();
        Activity pay = next(photo);
        Launch.waitFor(() -> pay.findViewById(R.id.root_wx).isShown() && text(pay, R.id.pay).equals("确认支付 ¥10.00"));
        pay.findViewById(R.id.tips_container).performClick(); // 购买须知 agreed
        pay.findViewById(R.id.pay).performClick();

        // the order is made for that amount (fen) and so is the charge; the billing service's stand-in leaves it unpaid, so the photo stays locked
        Launch.waitFor(() -> photoOrders(542).size() == 1);
        assertEquals(0, photoOrders(542).get(0).get("payStatus").getAsInt());
        assertEquals(1000, photoOrders(542).get(0).get("payMoney").getAsLong());
        Intent[] charge = new Intent[1];
        Launch.waitFor(() -> (charge[0] = shadowOf(pay).getNextStartedActivity()) != null);
        assertEquals(1000, JsonParser.parseString(charge[0].getStringExtra(PaymentActivity.EXTRA_CHARGE)).getAsJsonObject().get("amount").getAsLong());
    }

    @Test
    public void downloadMyBoughtPhotos() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE); // the user allows the storage
        Activity mine = open(Launch.start("13800000001", false), OperationPicActivity.class, new Bundle());
        // the list is in the screen once its loading view has gone
        Launch.waitFor(() -> mine.findViewById(R.id.rv) != null && mine.<RecyclerView>findViewById(R.id.rv).getChildCount() == 1);
        assertTrue(shows(mine.findViewById(R.id.rv), "上海城市街舞节（线下赛）"));

        mine.findViewById(R.id.download_container).performClick();
        mine.findViewById(R.id.text_all).performClick();
        mine.findViewById(R.id.text_download).performClick();

        // the download service gets the task, writes the original the backend holds and says so
        Intent task = startedService(DownloadService.ACTION_ADD_MULTI_TASK);
        List<Intent> told = new ArrayList<>();
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                told.add(intent);
            }
        }, new IntentFilter(DownloadService.ACTION_UPDATE_DOWN));
        Robolectric.buildService(DownloadService.class, task).create().startCommand(0, 1);
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "iwu/IMG_0541.jpg");
        Launch.waitFor(() -> DownloadService.getPrepareTasks().isEmpty() && saved.isFile());
        assertArrayEquals(BackendServer.dataFile("files/photo/541.jpg"), readAll(saved));
        assertFalse(told.isEmpty());
    }

    /** The service intent the app started with the action (the manifest gives its service). */
    private static Intent startedService(String action) {
        Intent[] started = new Intent[1];
        Launch.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (next != null && action.equals(next.getAction())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return started[0];
    }

    private static byte[] readAll(File f) {
        try {
            return java.nio.file.Files.readAllBytes(f.toPath());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void findMyPhotosByFace() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity race = offlineRace();
        album(race);
        TabLayout modes = first(((ViewPager) race.findViewById(R.id.viewPager)).getChildAt(0), TabLayout.class);
        modes.getTabAt(1).select(); // 智选模式
        Launch.waitFor(() -> race.findViewById(R.id.up_load_btn).isShown());
        race.findViewById(R.id.up_load_btn).performClick();
        Activity faces = next(race);

        // a selfie from the camera (its stand-in: the test writes the picture the camera would)
        RecyclerView shots = faces.findViewById(R.id.rv);
        Launch.waitFor(() -> shots.getChildCount() > 0);
        shots.getChildAt(0).performClick();
        Intent[] cam = new Intent[1];
        Launch.waitFor(() -> (cam[0] = shadowOf(faces).getNextStartedActivity()) != null);
        Intent camera = cam[0];
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File shot = new File(Environment.getExternalStorageDirectory(), "photoIwu/" + out.getLastPathSegment());
        write(shot, BackendServer.dataFile("files/photo/541.jpg"));
        shadowOf(faces).receiveResult(camera, Activity.RESULT_OK, null);
        faces.findViewById(R.id.submit).performClick();
        Launch.waitFor(() -> BackendServer.rows("discernPhotos").size() == 1);
        Launch.waitFor(faces::isFinishing);

        // my face is shown; the face engine (an outside service; its stand-in knows whom the race
        // photos show) finds my photos
        View filter = (View) race.findViewById(R.id.up_load_btn).getParent();
        // (the lists are in the screen while no loading or empty view stands in their place)
        Launch.waitFor(() -> count(filter, R.id.rv_head) == 2); // and the add slot
        race.findViewById(R.id.start_load).performClick();
        Launch.waitFor(() -> count(filter, R.id.rv) == 3);
        assertEquals(1, BackendServer.rows("discernStates").get(0).get("isDiscern").getAsInt());
    }

    /** A link to the photo search of a scene; a photo from the gallery, framed and uploaded, finds my photos of that scene. */
    @Test
    public void searchAPersonInASceneByPhoto() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Launch.start("13800000001", false);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("idance://iwu/from?jumpUrl=/user/photo/search&sceneId=511&sceneName="
                + Uri.encode("主会场 Day1")));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, link).setup();
        opened.add(main);
        Activity search = next(main.get());
        assertTrue(search instanceof MatchPictureActivity);

        search.findViewById(R.id.up_load_btn).performClick();
        clickText(dialog().getWindow().getDecorView(), "从相册选择");
        Intent[] gallery = new Intent[1];
        Launch.waitFor(() -> (gallery[0] = shadowOf(search).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_PICK, gallery[0].getAction());
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        write(picked, BackendServer.dataFile("files/photo/541.jpg"));
        shadowOf(search).receiveResult(gallery[0], Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // the photo under the scan frame, then 上传
        Activity frame = next(search);
        Launch.waitFor(() -> ((ImageView) frame.findViewById(R.id.zoom_img)).getDrawable() != null);
        frame.findViewById(R.id.up_load_btn).performClick();
        Activity found = next(frame);
        assertTrue(found instanceof RecycleGridPublicActivity);
        // the face engine's stand-in knows whom the scene's photos show: two of 511 show me
        Launch.waitFor(() -> list(found, R.id.rv) != null && list(found, R.id.rv).getAdapter().getItemCount() == 2);
        assertTrue(BackendServer.rows("uploads").stream().anyMatch(u -> u.get("path").getAsString().startsWith("/face/scan/")));
    }

    /** Rows of the list with the id under the view; -1 while it is not in the screen. */
    private static int count(View in, int id) {
        RecyclerView list = in.findViewById(id);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static void write(File f, byte[] data) {
        f.getParentFile().mkdirs();
        try {
            java.nio.file.Files.write(f.toPath(), data);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static List<JsonObject> photoOrders(long photoId) {
        return BackendServer.rows("orders").stream().filter(o -> o.get("type").getAsInt() == 5
                && o.get("userId").getAsLong() == 1 && o.get("entityId").getAsLong() == photoId).collect(Collectors.toList());
    }

    /** The photo of the album's 全部 grid, opened. */
    private Activity photoOf(Activity race, String name) {
        RecyclerView grid = album(race);
        Launch.waitFor(() -> grid.getAdapter().getItemCount() == 3);
        row(grid, 1).findViewById(R.id.root).performClick();
        Activity photo = next(race);
        row(photo.findViewById(R.id.verticalviewpager), name);
        return photo;
    }

    /** The 普通模式 grid of the hub's 图片 tab (the first one). */
    private static RecyclerView album(Activity race) {
        RecyclerView[] grid = new RecyclerView[1];
        Launch.waitFor(() -> race.findViewById(R.id.viewPager) != null
                && (grid[0] = first(((ViewPager) race.findViewById(R.id.viewPager)).getChildAt(0), RecyclerView.class)) != null);
        return grid[0];
    }

    /** 编辑, 全选, 删除 under a list of songs. */
    private static void removeAll(Activity music) {
        assertEquals("编辑", text(music, R.id.tv_right));
        music.findViewById(R.id.tv_right).performClick();
        music.findViewById(R.id.check_all).performClick();
        music.findViewById(R.id.delete).performClick();
    }

    /** Names of the songs the user marked on the server (collected, played), newest first. */
    private static List<String> marked(String kind) {
        return BackendServer.rows("marks").stream()
                .filter(m -> m.get("userId").getAsLong() == 1 && m.get("kind").getAsString().equals(kind))
                .map(m -> musicName(m.get("targetId").getAsString())).collect(Collectors.toList());
    }

    private static Dialog dialog() {
        Launch.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static void nameIn(Dialog d, String name) {
        ((EditText) d.findViewById(R.id.edit_name)).setText(name);
        d.findViewById(R.id.right_btn).performClick();
    }

    private static void clickText(View in, String text) {
        if (in instanceof TextView && ((TextView) in).getText().toString().equals(text)) {
            in.performClick();
            return;
        }
        if (in instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) in).getChildCount(); i++) {
                clickText(((ViewGroup) in).getChildAt(i), text);
            }
        }
    }

    private static List<JsonObject> sheetsNamed(String name) {
        return BackendServer.rows("sheets").stream().filter(t -> t.get("name").getAsString().equals(name)).collect(Collectors.toList());
    }

    private static List<String> songsIn(String sheet) {
        List<String> ids = new ArrayList<>();
        sheetsNamed(sheet).get(0).getAsJsonArray("musicIds").forEach(id -> ids.add(id.getAsString()));
        return ids;
    }

    private static String musicName(String id) {
        return BackendServer.rows("music").stream().filter(m -> m.get("id").getAsString().equals(id))
                .findFirst().get().get("name").getAsString();
    }

    private static View row(RecyclerView list, int position) {
        Launch.waitFor(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    /** The row of the list that shows the text. */
    private static View row(ViewGroup list, String text) {
        View[] found = new View[1];
        Launch.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static boolean shows(View in, String text) {
        if (in instanceof TextView && ((TextView) in).getText().toString().equals(text)) {
            return true;
        }
        if (in instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) in).getChildCount(); i++) {
                if (shows(((ViewGroup) in).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The music home's menu entry from the main screen. */
    private Activity music(int type) {
        return fromMenu(main(), type);
    }

    private static Activity main() {
        Activity main = Launch.start("13800000001", false);
        // the main screen has loaded the user (user_info) the music screens read
        Launch.waitFor(() -> !SPUtils.getInstance().getString("user_info").isEmpty());
        return main;
    }

    /** The music home: the main screen's 音乐 topic, tapped. */
    private static WebView musicHome(Activity main) {
        TabLayout topics = main.findViewById(R.id.indicator);
        Launch.waitFor(() -> topics.getTabCount() > 0);
        for (int i = 0; i < topics.getTabCount(); i++) {
            if ("音乐".contentEquals(topics.getTabAt(i).getText())) {
                topics.getTabAt(i).view.performClick();
            }
        }
        WebView[] home = new WebView[1];
        Launch.waitFor(() -> (home[0] = web(main.getWindow().getDecorView(), NetURLConstants.H5_MUSIC)) != null);
        return home[0];
    }

    /** A menu entry of the music home (its page calls goToMenu(type)) and the list it opens. */
    private Activity fromMenu(Activity main, int type) {
        js(musicHome(main), "goToMenu", type);
        Activity music = next(main);
        // its songs or sheets have come
        Launch.waitFor(() -> list(music, R.id.music_container) != null && list(music, R.id.music_container).getAdapter() != null
                && list(music, R.id.music_container).getAdapter().getItemCount() > 0);
        return music;
    }

    /** The shown WebView under v that loaded url. */
    private static WebView web(View v, String url) {
        if (v instanceof WebView && v.isShown() && url.equals(shadowOf((WebView) v).getLastLoadedUrl())) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = web(((ViewGroup) v).getChildAt(i), url);
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /** What the page's script does: calls a method of its "appSdk" object. */
    private static Object js(WebView web, String method, Object... args) {
        Object sdk = shadowOf(web).getJavascriptInterface("appSdk");
        try {
            for (Method m : sdk.getClass().getMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                    m.setAccessible(true);
                    return m.invoke(sdk, args);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("appSdk has no " + method);
    }

    private static String title(Activity music) {
        return text(music, R.id.title);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /** The first list under the view with the id. */
    private static RecyclerView list(Activity screen, int id) {
        return first(screen.findViewById(id), RecyclerView.class);
    }

    private static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = first(((ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The screen the given one started, kept to be closed after the job. */
    private Activity next(Activity from) {
        ActivityController<? extends Activity> screen = Launch.nextScreen(from);
        opened.add(0, screen);
        return screen.get();
    }

    /** Starts a screen from another the way the app's startActivity(Class, Bundle) does. */
    private Activity open(Activity from, Class<? extends Activity> type, Bundle extras) {
        Intent intent = new Intent(from, type).putExtras(extras);
        from.startActivity(intent);
        Intent[] started = new Intent[1];
        Launch.waitFor(() -> {
            // screens the one before started on its own (an earlier job's left-overs) are passed by
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null && type.getName().equals(next.getComponent().getClassName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, started[0]).setup();
        opened.add(0, screen);
        return screen.get();
    }

    @Test
    public void turnThePhoneOnThePlayPanel() {
        Activity music = fromMenu(main(), 1);
        for (JsonObject song : BackendServer.rows("music")) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.get("fileUri").getAsString()),
                    new ShadowMediaPlayer.MediaInfo(song.get("duration").getAsInt() * 1000, 10));
        }
        music.findViewById(R.id.play_music).performClick();
        Launch.waitFor(MusicPlayServiceManager.getPlaybackService()::isPlaying);
        music.findViewById(R.id.music_head).performClick();
        Launch.waitFor(() -> music.findViewById(R.id.speed_info) != null);
        Activity turned = opened.get(0).recreate().get();
        Launch.waitFor(() -> turned.findViewById(R.id.speed_info) != null);
        assertEquals("1.0", text(turned, R.id.speed_info));
    }

    /** The offline race hub, turned: its tabs keep their race, scenes and schedule. */
    @Test
    public void turnTheOfflineRaceHub() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // the race's schedule is a picture (320x180)
        BackendServer.db().get("offlineLiveRooms", 521).addProperty("processUrl", BackendServer.baseUrl() + "/files/offline/501.jpg");
        album(offlineRace());
        Activity race = opened.get(0).recreate().get();
        FragmentManager tabs = ((FragmentActivity) race).getSupportFragmentManager();
        assertEquals(List.of("511:true", "512:false"), scenes(race)); // loaded once, not twice
        RxBus.getDefault().post(new EventCenter(999)); // the network is back (the main screen says so)
        assertEquals(List.of("511:true", "512:false"), scenes(race)); // loaded again, not added
        ImageView schedule = fragment(tabs, LiveRaceOfflineScheduleFragment.class).getView().findViewById(R.id.image);
        Launch.waitFor(() -> schedule.getDrawable() != null && schedule.getDrawable().getIntrinsicWidth() == 320); // not the placeholder
        assertEquals("上海城市街舞节", text(fragment(tabs, LiveRaceOfflineIntroduceFragment.class).getView(), R.id.title)); // 简介
        // 图片, 智选模式 (its page itself: the album's tab switch calls the page its view model built,
        // not the restored one): the faces to upload are for this race
        FragmentManager modes = fragment(tabs, LiveRaceOfflineAlbumFragment.class).getChildFragmentManager();
        fragment(modes, LiveRaceOfflineIntelligenceFilterFragment.class).getView().findViewById(R.id.up_load_btn).performClick();
        assertEquals("501", next(race).getIntent().getStringExtra("raceId"));
    }

    /** The 主会场 tab's scenes once loaded (id:checked). */
    private static List<String> scenes(Activity race) {
        LiveRaceOfflineMainVenueFragment venue = fragment(((FragmentActivity) race).getSupportFragmentManager(), LiveRaceOfflineMainVenueFragment.class);
        // the list is in the tab once its loading view has gone
        Launch.waitFor(() -> venue.getView() != null && venue.getView().findViewById(R.id.rv) != null);
        return venue.getViewModel().observableList.stream().map(i -> i.observableField.get().getId() + ":" + i.observableField.get().isCheck())
                .collect(Collectors.toList());
    }

    private static <T extends Fragment> T fragment(FragmentManager in, Class<T> type) {
        return type.cast(in.getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** A stage's music that is no mp3 (an .m4a the organiser uploaded): the recording screen downloads it for the take. */
    @Test
    public void recordingFetchesAStagesM4aMusic() throws Exception {
        byte[] tune = BackendServer.dataFile("files/music/race-401.mp3");
        // the organiser's upload to the media store, which serves it under /files
        HttpURLConnection upload = (HttpURLConnection) new URL(BackendServer.baseUrl() + "/iwu-media/music/race-401.m4a").openConnection();
        upload.setRequestMethod("PUT");
        upload.setRequestProperty("Authorization", "UPYUN iwu-operator:signed");
        upload.setDoOutput(true);
        upload.getOutputStream().write(tune);
        assertEquals(200, upload.getResponseCode());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Bundle stage = new Bundle();
        stage.putString("uploadVideoMusic", BackendServer.baseUrl() + "/files/music/race-401.m4a");
        stage.putInt("videoDuration", 60);
        open(Launch.start("13800000001", false), VideoRecordActivity.class, stage);
        File music = new File(Environment.getExternalStorageDirectory(), "iwu/record_music/race-401.m4a");
        Launch.waitFor(() -> music.length() == tune.length);
        assertArrayEquals(tune, readAll(music));
    }
}
