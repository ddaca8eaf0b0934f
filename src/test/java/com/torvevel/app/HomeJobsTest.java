/*
 * Drives the app's home feeds, search, 我的 dashboard, profile editing, follows, messages,
 * collections, work comments and sign-in under Robolectric, against the in-process BackendServer.
 * Each test starts the main screen with Launch.start, moves between screens with Launch.next,
 * polls with Launch.waitFor, and then checks both what the views show and what rows BackendServer
 * holds (users, marks, topics, messages, signs, sessions). Page scripts are imitated by calling
 * the WebView's "appSdk" JavaScript interface through reflection. The helpers at the end find
 * views by walking the view tree, so lists, pickers and dialogs can be driven without knowing
 * their ids. The later tests rebuild screens or send the app to the background and check what
 * survives.
 */
package com.torvevel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torvevel.app.backend.BackendServer;
import com.torvevel.app.backend.Store;
import com.torvevel.app.ui.authentication.AuthenticationRealNameActivity;
import com.torvevel.app.ui.coursedetail.CourseDetailsActivity;
import com.torvevel.app.ui.home.CourseHomeListActivity;
import com.torvevel.app.ui.home.MatchHomePageActivity;
import com.torvevel.app.ui.home.MatchMoreActivity;
import com.torvevel.app.ui.match.MatchAuthenticationActivity;
import com.torvevel.app.ui.main.MainActivity;
import com.torvevel.app.ui.mine.EditMineActivity;
import com.torvevel.app.ui.mine.GradeGroupActivity;
import com.torvevel.app.ui.mine.GradeGroupFragment;
import com.torvevel.app.ui.mine.viewmodel.MineWorksVideoCommentOtherViewModel;
import com.torvevel.app.ui.mine.viewmodel.MineWorksVideoCommentViewModel;
import com.torvevel.app.ui.search.GlobalSearchActivity;
import com.torvevel.app.ui.wallet.CoinPurseActivity;
import com.torvevel.app.ui.wallet.CoinPurseEmptyActivity;
import com.torvevel.app.ui.webview.WebTitleActivity;
import com.torvevel.app.utils.NetProvider;
import com.torvevel.app.utils.NetURLConstants;
import com.torvevel.app.weight.dialog.SignDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import me.goldze.mvvmhabit.utils.SPUtils;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * The account each test signs in with. The assertions read the backend's user 1 row, and the
     * dashboard test compares that row's username with the shown name.
     */
    private static final String PHONE = "13800000001";

    @BeforeClass
    public static void backend() {
        // Runs once for the whole class, before any test. Per-test state comes from fresh().
        Host.backend();
    }

    @Before
    public void fresh() {
        // Rows added by one test (marks, signs, comments) would otherwise show up in the next. For
        // example, oneSignInADay expects exactly one signs row.
        BackendServer.reset();
        // the settings outlive a test: start signed out, as on a fresh install
        SPUtils.getInstance().put("token", "");
        SPUtils.getInstance().put("search_history", "");
    }

    @After
    public void settle() {
        // JUnit runs this after every test, including a failed one.
        Launch.settle();
    }

    // 首页 shows a tab per module-1 topic of the server and the first one's H5 page, and a card on it opens a race
    @Test
    public void homeFeedLoadsTheServerTopicsAndOpensARace() {
        Activity main = Launch.start(PHONE, false);
        // The expected tabs and pages come from the backend's module-1 topics rows, in row order,
        // so the test follows the store's data rather than fixed names.
        List<String> pages = topicUrls(1);
        // loaded() returns the last URL of every WebView on the screen, so pages of other tabs
        // don't fail the check. Only the first topic's page has to have loaded.
        Launch.waitFor(() -> loaded(main).contains(pages.get(0)));

        assertEquals(topicNames(1), texts(main.findViewById(R.id.indicator)));
        assertEquals("首页", ((TextView) main.findViewById(R.id.tab_index)).getText().toString());
        // Imitates the page script calling goToRace(401). The race screen's WebView must then have
        // loaded a URL carrying that id.
        js(web(main, pages.get(0)), "goToRace", 401);
        Activity race = Launch.next(main);
        assertTrue(race instanceof MatchHomePageActivity);
        assertTrue(shadowOf(web(race, null)).getLastLoadedUrl().contains("401"));
    }

    // 课程 tab shows the module-2 topics; a category card opens the course square page
    @Test
    public void courseTabLoadsItsTopicsAndOpensACategory() {
        Activity main = Launch.start(PHONE, false);
        main.findViewById(R.id.tab_course).performClick();
        List<String> pages = topicUrls(2);
        // Unlike the home feed, every module-2 topic page must have loaded before a card is
        // tapped.
        Launch.waitFor(() -> loaded(main).containsAll(pages));

        // goToLesson gets a category id and a title, but the assertion expects the square page to
        // load the plain constant URL, with nothing appended.
        js(web(main, pages.get(0)), "goToLesson", 1623, "精品课");
        Activity square = Launch.next(main);
        assertTrue(square instanceof CourseHomeListActivity);
        assertEquals(NetURLConstants.H5_MATCH_MORE_LESSON, shadowOf(web(square, null)).getLastLoadedUrl());
    }

    // 赛事 tab shows the module-4 topics; "more" opens the full race list
    @Test
    public void raceTabLoadsItsTopicsAndOpensTheRaceList() {
        Activity main = Launch.start(PHONE, false);
        main.findViewById(R.id.tab_race).performClick();
        List<String> pages = topicUrls(4);
        Launch.waitFor(() -> loaded(main).containsAll(pages));

        // The title passed to the page call must appear as shown text on the list screen.
        js(web(main, pages.get(0)), "goToRaceList2", 2, "全部赛事");
        Activity list = Launch.next(main);
        assertTrue(list instanceof MatchMoreActivity);
        assertEquals(NetURLConstants.H5 + "/race/more", shadowOf(web(list, null)).getLastLoadedUrl());
        assertTrue(texts(list.getWindow().getDecorView()).contains("全部赛事"));
    }

    // an activity card of the home feed opens its H5 page in the app, which gets a fresh token
    @Test
    public void activityCardOpensTheH5PageInsideTheApp() {
        Activity main = Launch.start(PHONE, false);
        List<String> pages = topicUrls(1);
        Launch.waitFor(() -> loaded(main).contains(pages.get(0)));

        // The path is relative: the activity page is expected at NetURLConstants.H5 followed by
        // it.
        js(web(main, pages.get(0)), "goToAct", 601, "/activity/spring");
        Activity page = Launch.next(main);
        assertTrue(page instanceof WebTitleActivity);
        WebView web = web(page, null);
        assertEquals(NetURLConstants.H5 + "/activity/spring", shadowOf(web).getLastLoadedUrl());

        // Read before the call, so the wait below can see the stored token change.
        String token = SPUtils.getInstance().getString("token");
        js(web, "getToken");
        Launch.waitFor(() -> !token.equals(SPUtils.getInstance().getString("token")));
        String fresh = SPUtils.getInstance().getString("token");
        // The new token must match a sessions row, so it was issued by the backend and not made up
        // on the device.
        assertTrue(BackendServer.rows("sessions").stream().anyMatch(s -> fresh.equals(s.get("token").getAsString())));
    }

    // the search box shows the server's hot words; tapping one searches courses and races (each
    // result opens) and keeps the word in the history
    @Test
    public void searchByAHotWordFindsCoursesAndRacesAndKeepsTheHistory() {
        Activity main = Launch.start(PHONE, false);
        // The search box on the main screen acts as a button that opens the search screen.
        main.findViewById(R.id.edit).performClick();
        Activity search = Launch.next(main);
        assertTrue(search instanceof GlobalSearchActivity);
        ViewGroup hot = search.findViewById(R.id.flowlayout_hot);
        Launch.waitFor(() -> hot.getChildCount() > 0);
        assertEquals("中国舞", ((TextView) hot.getChildAt(0)).getText().toString());

        TextView word = (TextView) hot.getChildAt(1);
        assertEquals("街舞", word.getText().toString());
        word.performClick();
        // views() collects in depth-first order. The assertions take index 0 as the course results
        // and index 1 as the race results.
        List<RecyclerView> lists = views(search.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>());
        Launch.waitFor(() -> lists.get(0).getChildCount() > 0 && lists.get(1).getChildCount() > 0);
        // The hot words stay hidden while results are shown. They come back after finish_back.
        assertFalse(hot.isShown());
        // The message lists the list's texts, so a failure shows what was found.
        assertEquals(texts(lists.get(0)).toString(), 1, lists.get(0).getAdapter().getItemCount());
        assertTrue(texts(lists.get(0)).contains("街舞 Popping 入门单课"));
        // Called only for its check: row() scrolls through the race list and throws if no row
        // shows the offline race.
        row(lists.get(1), "上海城市街舞节（线下赛）");
        row(lists.get(1), "全国街舞大赛（线上赛）").performClick();
        // The online race opens the race home screen, while the offline one below opens a plain
        // web page at /offline/501.
        assertTrue(Launch.next(search) instanceof MatchHomePageActivity);
        // the offline race: its page, a path of the H5 site
        row(lists.get(1), "上海城市街舞节（线下赛）").performClick();
        Activity offline = Launch.next(search);
        assertTrue(offline instanceof WebTitleActivity);
        assertEquals(NetURLConstants.H5 + "/offline/501", shadowOf(web(offline, null)).getLastLoadedUrl());
        lists.get(0).getChildAt(0).performClick();
        Activity course = Launch.next(search);
        assertTrue(course instanceof CourseDetailsActivity);
        Launch.waitFor(() -> texts(course.getWindow().getDecorView()).contains("街舞 Popping 入门单课"));
        search.findViewById(R.id.finish_back).performClick();
        // The history is stored as a JSON array string under "search_history". fresh() cleared it,
        // so the single entry is the tapped word.
        assertEquals("[\"街舞\"]", SPUtils.getInstance().getString("search_history"));
        assertTrue(hot.isShown());
        assertEquals(Arrays.asList("街舞"), texts(search.findViewById(R.id.flowlayout_history)));
    }

    // 我的 shows my profile, counts and the server's function grid; each entry opens its screen
    @Test
    public void myDashboardShowsProfileCountsAndAGridWhoseEntriesOpenTheirScreens() {
        Activity main = mine();
        JsonObject me = user(1);
        assertEquals(me.get("username").getAsString(), text(main, R.id.tb_name));
        // Fans are follow marks whose target is user "1" (any follower). Follows are follow marks
        // made by user 1 (any target). The counts are compared as the strings shown on the first
        // child of each block.
        assertEquals(String.valueOf(marks("follow", null, "1")), text(main.findViewById(R.id.ll_fans), 0));
        assertEquals(String.valueOf(marks("follow", 1L, null)), text(main.findViewById(R.id.ll_follow), 0));
        assertEquals(me.get("integral").getAsString(), text(main.findViewById(R.id.ll_integral), 0));

        // the entries for every role ("roles" empty), in the server's order
        List<JsonObject> functions = BackendServer.rows("commonFunctions").stream()
                .filter(f -> f.getAsJsonArray("roles").size() == 0).collect(Collectors.toList());
        RecyclerView grid = main.findViewById(R.id.rv_item_function);
        assertEquals(functions.stream().map(f -> f.get("name").getAsString()).collect(Collectors.toList()), texts(grid));
        for (int i = 0; i < functions.size(); i++) {
            // NetProvider maps each entry's jumpUrl to the screen class it opens. Two entries are
            // redirected according to the account's state, as the branches below note.
            Class<?> screen = NetProvider.getItem(functions.get(i).get("jumpUrl").getAsString()).getClazz();
            if (screen == CoinPurseActivity.class) {
                screen = CoinPurseEmptyActivity.class; // no wallet opened yet
            } else if (screen == MatchAuthenticationActivity.class) {
                screen = AuthenticationRealNameActivity.class; // my real-name certification is on record
            }
            // Grid child i is taken to be function i, so every entry must be laid out on screen.
            grid.getChildAt(i).performClick();
            assertEquals(screen, Launch.next(main).getClass());
        }
    }

    // 签到 on 我的 adds the day's points on the server and shows the streak and the points won
    @Test
    public void dailySignInAddsTheDaysPointsAndShowsThem() {
        Activity main = mine();
        TextView sign = main.findViewById(R.id.tv_sign);
        Launch.waitFor(() -> sign.getText().toString().equals(main.getString(R.string.sign_in)));
        // The seeded points before signing in. Signing in must bring them to 125, which is 5
        // points for the first day.
        assertEquals("120", text(main.findViewById(R.id.ll_integral), 0));

        sign.performClick();
        Launch.waitFor(() -> sign.getText().toString().equals(main.getString(R.string.sign_in_ok)));
        // The sign-in popup is a fragment tagged "dialogPic". Its day text and the ic_sign_5 image
        // reflect a streak of 1 and 5 points.
        Fragment dialog = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("dialogPic");
        assertTrue(dialog instanceof SignDialog);
        assertEquals("1", ((TextView) dialog.getView().findViewById(R.id.day)).getText().toString());
        ImageView points = dialog.getView().findViewById(R.id.one);
        assertEquals(R.mipmap.ic_sign_5, shadowOf(points.getDrawable()).getCreatedFromResId());
        // The shown balance is the label text with the new total appended, e.g. the
        // available-points label followed by "125".
        assertTrue(texts(main.findViewById(R.id.transitions_container)).contains(main.getString(R.string.available_integral) + "125"));
        assertEquals(125, user(1).get("integral").getAsInt());
    }

    // my homepage -> 编辑: name, gender, birthday, city, intro and dance age are saved on the server
    // and shown again
    @Test
    public void editMyProfileSavesItOnTheServerAndShowsItAgain() {
        Activity main = mine();
        Activity form = editForm(main);

        ((EditText) form.findViewById(R.id.edit_name)).setText("林舞者");
        ((EditText) form.findViewById(R.id.edit_intro)).setText("热爱爵士舞");
        ((EditText) form.findViewById(R.id.text_dance_year)).setText("8");
        form.findViewById(R.id.text_sex).performClick();
        // Picks 女 on the open picker's single wheel. It is stored as gender "1" below.
        pick(form, "女");
        form.findViewById(R.id.text_birth).performClick();
        // pick() drops one leading zero from each wheel item, so "3" finds a month shown as "03".
        pick(form, "2002", "3", "15");
        assertEquals("2002-03-15", text(form, R.id.text_birth));
        form.findViewById(R.id.text_city).performClick();
        pick(form, "上海市", "徐汇区");
        assertEquals("上海市徐汇区", text(form, R.id.text_city));
        form.findViewById(R.id.save_edit).performClick();
        Launch.waitFor(form::isFinishing);

        JsonObject me = user(1);
        assertEquals("林舞者", me.get("username").getAsString());
        // The gender picked as 女 is saved as the string "1".
        assertEquals("1", me.get("gender").getAsString());
        assertEquals("2002-03-15", me.get("birthday").getAsString());
        assertEquals("热爱爵士舞", me.get("introduction").getAsString());
        assertEquals(8, me.get("danceAge").getAsInt());
        // 1504 is the backend's id for the district picked on the city wheel.
        assertEquals(1504, me.get("cityId").getAsInt());
        Launch.waitFor(() -> text(main, R.id.tb_name).equals("林舞者"));
        // The dashboard's labels show the dance age and the district (not the city) after the
        // save.
        assertEquals(Arrays.asList("舞龄:8年", "徐汇区"), texts(main.findViewById(R.id.flowlayout_label)));
    }

    // a new avatar picked from the gallery is uploaded to the image host and saved with the
    // profile
    @Test
    public void aNewAvatarFromTheGalleryIsUploadedAndSaved() throws Exception {
        Activity form = editForm(mine());
        form.findViewById(R.id.iv_head).performClick();
        // Granted after tapping the avatar but before choosing the gallery entry, so the app's
        // permission check passes when the pick intent starts.
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择").performClick();
        // Taken from the form's started-for-result queue, so the result below is delivered to the
        // same request.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File photo = new File(form.getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 8x8 JPEG, so image decoding in the upload path has valid data.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        form.findViewById(R.id.save_edit).performClick();
        Launch.waitFor(form::isFinishing);

        String avatar = user(1).get("headImgUrl").getAsString();
        // The avatar URL must end in /user/<digits>.jpeg, e.g. .../user/17.jpeg.
        assertTrue(avatar, avatar.matches(".*/user/\\d+\\.jpeg"));
        // Fetching the URL must return as many bytes as the picked file, so the upload host serves
        // the photo at the same size.
        assertEquals(photo.length(), read(new URL(avatar)).length);
    }

    // my fans and follows: follow a fan back, see them among my follows, unfollow them again
    @Test
    public void followAFanBackAndUnfollowFromMyFollows() {
        Activity main = mine();
        main.findViewById(R.id.ll_fans).performClick();
        Activity people = Launch.next(main);
        ViewPager pages = people.findViewById(R.id.view_pager);
        // Page 0 of the pager holds the fans list and page 1 the follows list. list() waits for
        // each page's view to exist.
        RecyclerView fans = list(pages, 0);
        Launch.waitFor(() -> fans.getChildCount() > 0);
        assertEquals(1, fans.getChildCount());
        assertEquals("陈舞者", text(fans.getChildAt(0), R.id.tv_nick));

        // the follows page beside it has its list too; following back refreshes it
        RecyclerView follows = list(pages, 1);
        Launch.waitFor(() -> follows.getChildCount() == 1);
        fans.getChildAt(0).findViewById(R.id.tv_concern).performClick();
        // Following back creates a follow mark from user 1 to user "5".
        Launch.waitFor(() -> marks("follow", 1L, "5") == 1);
        ((TabLayout) people.findViewById(R.id.indicator)).getTabAt(1).select();
        Launch.waitFor(() -> follows.getChildCount() == 2);
        // The tab titles carry the counts. Following back takes the follows from 1 to 2 while the
        // fans stay at 1.
        assertEquals(Arrays.asList("粉丝(1)", "关注(2)"), texts(people.findViewById(R.id.indicator)));
        // row() scrolls the follows list to the fan just followed. Its tv_concern button now
        // unfollows.
        View chen = row(follows, "陈舞者");

        chen.findViewById(R.id.tv_concern).performClick();
        Launch.waitFor(() -> marks("follow", 1L, "5") == 0);
        // Only the follow that existed before the test remains.
        assertEquals(1, marks("follow", 1L, null));
    }

    // the message icon opens my messages with unread marks; reading the follows marks them read
    // (and a fan is followed back there), the title reads all
    @Test
    public void readMyMessagesAndMarkThemRead() {
        Activity main = Launch.start(PHONE, false);
        main.findViewById(R.id.message).performClick();
        Activity messages = Launch.next(main);
        View system = messages.findViewById(R.id.message_system);
        View follows = messages.findViewById(R.id.message_attention);
        Launch.waitFor(() -> system.isShown() && follows.isShown());
        // The unread marks show only for system and follow messages. The comment mark stays
        // hidden.
        assertFalse(messages.findViewById(R.id.message_comment).isShown());

        messages.findViewById(R.id.attention).performClick();
        Activity followers = Launch.next(messages);
        RecyclerView list = views(followers.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>()).get(0);
        // Opening the follows page must clear the follow mark on the messages screen as well as
        // fill the list.
        Launch.waitFor(() -> list.getChildCount() > 0 && !follows.isShown());
        assertEquals(1, list.getChildCount());
        assertTrue(texts(list).contains("陈舞者"));
        // read() lists user 1's messages in row order. After the follows page opens, the first
        // still reads false and the second true.
        assertEquals(Arrays.asList(false, true), read());
        list.getChildAt(0).findViewById(R.id.tv_concern).performClick();
        Launch.waitFor(() -> marks("follow", 1L, "5") == 1);

        ((TextView) messages.findViewById(R.id.tv_title)).performClick();
        Launch.waitFor(() -> !system.isShown());
        assertEquals(Arrays.asList(true, true), read());
    }

    // messages -> settings: turning comment pushes off is saved on the server and shown again
    @Test
    public void turnOffCommentPushesAndSeeItKept() {
        Activity main = Launch.start(PHONE, false);
        main.findViewById(R.id.message).performClick();
        Activity messages = Launch.next(main);
        messages.findViewById(R.id.layout_right).performClick();
        Activity settings = Launch.next(messages);
        ImageView comment = settings.findViewById(R.id.notify_comment);
        Launch.waitFor(() -> comment.getDrawable() != null);
        assertEquals(R.mipmap.ic_message_open, shadowOf(comment.getDrawable()).getCreatedFromResId());

        comment.performClick();
        // The switches live in a nested "settings" object on the user row. Only isOpenCommentPush
        // goes to 0, and the other two stay 1.
        Launch.waitFor(() -> user(1).getAsJsonObject("settings").get("isOpenCommentPush").getAsInt() == 0);
        JsonObject saved = user(1).getAsJsonObject("settings");
        assertEquals(1, saved.get("isOpenLikePush").getAsInt());
        assertEquals(1, saved.get("isOpenFollowPush").getAsInt());
        // Finished and reopened, so the closed icon shown next comes from what the server sent
        // back, not from the old screen's state.
        settings.finish();
        messages.findViewById(R.id.layout_right).performClick();
        ImageView again = Launch.next(messages).findViewById(R.id.notify_comment);
        Launch.waitFor(() -> again.getDrawable() != null);
        assertEquals(R.mipmap.ic_message_close, shadowOf(again.getDrawable()).getCreatedFromResId());
    }

    // 我的收藏 lists my collected course and race; in edit mode a checked course is un-collected
    @Test
    public void myCollectionsListCourseAndRaceAndUncollectACourse() {
        Activity main = mine();
        ((View) word(main, main.getString(R.string.mine_collect)).getParent()).performClick();
        Activity collect = Launch.next(main);
        ViewPager pages = collect.findViewById(R.id.viewPager);
        RecyclerView courses = list(pages, 0);
        RecyclerView races = list(pages, 1);
        Launch.waitFor(() -> courses.getChildCount() == 1 && races.getChildCount() == 1);
        assertTrue(texts(courses).contains("中国舞基础训练（系列课）"));
        assertTrue(texts(races).contains("全国街舞大赛（线上赛）"));
        assertFalse(collect.findViewById(R.id.operate_collect).isShown());

        // The right-hand title button turns on edit mode, which shows the delete bar.
        collect.findViewById(R.id.layout_right).performClick();
        assertTrue(collect.findViewById(R.id.delete).isShown());
        ((ViewGroup) courses.getChildAt(0)).getChildAt(0).performClick();
        collect.findViewById(R.id.delete).performClick();
        // Un-collecting removes user 1's course collect mark. The race collect mark on "401" must
        // stay.
        Launch.waitFor(() -> marks("collect:course", 1L, null) == 0);
        Launch.waitFor(() -> courses.getChildCount() == 0);
        assertEquals(1, marks("collect:race", 1L, "401"));
    }

    // my homepage -> 作品 -> a work -> its comments -> a comment's replies: a comment with a page
    // of replies and one more lists them all, the last one on a load-more
    @Test
    public void aCommentOnMyWorkListsAllItsReplies() {
        Store db = BackendServer.db();
        // A top-level comment (parentId 0) by user 5 on work 1002. Its generated id becomes the
        // parent of the 21 replies below.
        long comment = db.add("userComments", Store.o("entityId", 1002, "parentId", 0, "userId", 5, "content", "求教程")).get("id").getAsLong();
        for (int i = 1; i <= 21; i++) {
            // 21 replies are one more than a page of 20, so the last one can only come from a
            // load-more.
            db.add("userComments", Store.o("entityId", 1002, "parentId", comment, "userId", 2, "content", "回复" + i));
        }
        Activity main = mine();
        main.findViewById(R.id.right_arrow).performClick();
        Activity home = Launch.next(main);
        RecyclerView works = list(home.findViewById(R.id.viewPager), 1);
        Launch.waitFor(() -> works.getChildCount() > 0);
        works.getChildAt(0).performClick();
        FragmentActivity feed = (FragmentActivity) Launch.next(home);
        ViewGroup pager = feed.findViewById(R.id.verticalviewpager);
        Launch.waitFor(() -> pager.getChildCount() > 0);
        pager.getChildAt(0).findViewById(R.id.tv_comment).performClick();
        // Launch.dialog finds the comment dialog by its tag, and Launch.vm gives its view model,
        // whose list is checked instead of rows.
        MineWorksVideoCommentViewModel comments = Launch.vm(Launch.dialog(feed, "dialogMineWorks"));
        Launch.waitFor(() -> comments.observableList.size() == 1);
        // Runs the item's reply command directly, the action its reply entry triggers.
        comments.observableList.get(0).commentOther.execute();

        Fragment replies = Launch.dialog(feed, "dialogMineWorksOther");
        MineWorksVideoCommentOtherViewModel list = Launch.vm(replies);
        Launch.waitFor(() -> list.observableList.size() == 21); // the comment on top and a page of 20
        SmartRefreshLayout layout = replies.getView().findViewById(R.id.refreshLayout);
        layout.autoLoadMore();
        // The load-more fetches the second page, adding the 21st reply.
        Launch.waitFor(() -> list.observableList.size() == 22);
    }

    // ---- rules the jobs rest on

    // a profile without a name is not sent; the form stays open
    @Test
    public void aProfileWithoutANameIsNotSaved() {
        Activity form = editForm(mine());
        ((EditText) form.findViewById(R.id.edit_name)).setText("");
        form.findViewById(R.id.save_edit).performClick();
        // The refusal shows as a toast. The checks below make sure no request went out and the
        // button is still usable.
        Launch.waitFor(() -> "名字不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertTrue(form.findViewById(R.id.save_edit).isEnabled());
        // The stored name keeps its seeded value.
        assertEquals("林小舞", user(1).get("username").getAsString());
    }

    // signed in today: the next start shows 已签到 and a tap adds no points
    @Test
    public void oneSignInADay() {
        Activity first = mine();
        TextView sign = first.findViewById(R.id.tv_sign);
        Launch.waitFor(() -> sign.getText().toString().equals(first.getString(R.string.sign_in)));
        sign.performClick();
        Launch.waitFor(() -> user(1).get("integral").getAsInt() == 125);

        // A second main screen, which must read today's sign-in from the server and show the
        // signed-in text.
        Activity again = mine();
        TextView signAgain = again.findViewById(R.id.tv_sign);
        Launch.waitFor(() -> signAgain.getText().toString().equals(again.getString(R.string.sign_in_ok)));
        signAgain.performClick();
        // Lets the tap on the already-signed label run before the row counts are read.
        Launch.show(again, false);
        assertEquals(125, user(1).get("integral").getAsInt());
        // A single signs row confirms the second tap sent nothing the server recorded.
        assertEquals(1, BackendServer.rows("signs").size());
    }

    // ---- screens the system rebuilds (a turn of the phone), the app sent to the background

    // the exam groups screen rebuilt: one list of the groups, not the restored one and a new one
    @Test
    public void theRebuiltExamGroupsScreenShowsOneListOfTheGroups() {
        // The organisation account, which owns exam application 811.
        Activity main = Launch.start("13800000003", false);
        Bundle extras = new Bundle();
        // applyId goes as a String, while mode and enableCommitGroup go as typed extras, as the
        // screen reads them.
        extras.putString("applyId", "811");
        extras.putInt("mode", 0);
        extras.putBoolean("enableCommitGroup", true);
        // Built with a controller, not started through the app, so recreate() can take it through
        // a rebuild with saved state.
        ActivityController<GradeGroupActivity> groups = Robolectric.buildActivity(GradeGroupActivity.class,
                new Intent(main, GradeGroupActivity.class).putExtras(extras)).setup();
        Launch.waitFor(() -> text(groups.get(), R.id.group_count).equals("共创建1个小组"));

        groups.recreate();
        Launch.waitFor(() -> text(groups.get(), R.id.group_count).equals("共创建1个小组"));
        // A fragment restored by the fragment manager plus a new one added on create would give 2
        // here.
        assertEquals(1, groups.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GradeGroupFragment).count());
    }

    // the sign-in popup when 我的 is rebuilt: it comes back with the streak and the points and
    // closes itself, and the popup of the screen that went no longer tries to
    @Test
    public void theRebuiltSignInPopupKeepsItsDayAndPointsAndClosesItself() {
        Launch.start(PHONE, false);
        // A separate main screen built through a controller so it can be recreated. Launch.start
        // above only signs in.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.get().findViewById(R.id.tab_my).performClick();
        TextView sign = screen.get().findViewById(R.id.tv_sign);
        Launch.waitFor(() -> sign.getText().toString().equals(screen.get().getString(R.string.sign_in)));
        sign.performClick();
        // Waits until the popup is shown before the rebuild.
        Launch.dialog(screen.get(), "dialogPic");

        screen.recreate();
        // After the rebuild, the popup is looked up on the new activity. It must still show day 1
        // and the 5-point image.
        Fragment dialog = Launch.dialog(screen.get(), "dialogPic");
        assertEquals("1", ((TextView) dialog.getView().findViewById(R.id.day)).getText().toString());
        ImageView points = dialog.getView().findViewById(R.id.one);
        assertEquals(R.mipmap.ic_sign_5, shadowOf(points.getDrawable()).getCreatedFromResId());
        // Advances the main looper's clock by 6 seconds so the popup's delayed close runs.
        // Afterwards no fragment tagged "dialogPic" may remain.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("dialogPic"));
    }

    // the app sent to the background while the sign-in popup shows: it closes itself all the same
    @Test
    public void theSignInPopupClosesItselfWhileTheAppIsInTheBackground() {
        Activity main = mine();
        TextView sign = main.findViewById(R.id.tv_sign);
        Launch.waitFor(() -> sign.getText().toString().equals(main.getString(R.string.sign_in)));
        sign.performClick();
        Launch.dialog((FragmentActivity) main, "dialogPic");

        Instrumentation device = InstrumentationRegistry.getInstrumentation();
        // Pause then stop is what the system calls as the app goes to the background. The popup's
        // timed close must still remove it.
        device.callActivityOnPause(main);
        device.callActivityOnStop(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("dialogPic"));
    }

    // ---- driving steps

    /** The main screen on its 我的 tab, after the profile and the function grid have come. */
    private static Activity mine() {
        Activity main = Launch.start(PHONE, false);
        main.findViewById(R.id.tab_my).performClick();
        RecyclerView grid = main.findViewById(R.id.rv_item_function);
        TextView name = main.findViewById(R.id.tb_name);
        // The grid's items and the name both come from the server. Waiting for both keeps callers
        // from reading an empty dashboard.
        Launch.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0 && name.getText().length() > 0);
        return main;
    }

    private static List<String> topicUrls(int module) {
        return topics(module).stream().map(t -> t.get("themeUrl").getAsString()).collect(Collectors.toList());
    }

    private static List<String> topicNames(int module) {
        return topics(module).stream().map(t -> t.get("name").getAsString()).collect(Collectors.toList());
    }

    /**
     * Keeps the store's row order, which the tab comparisons rely on.
     */
    private static List<JsonObject> topics(int module) {
        return BackendServer.rows("topics").stream().filter(t -> t.get("module").getAsInt() == module)
                .collect(Collectors.toList());
    }

    /** 我的 -> my homepage -> 编辑. */
    private static Activity editForm(Activity main) {
        // right_arrow opens my homepage, whose tv_edit opens the edit form.
        main.findViewById(R.id.right_arrow).performClick();
        Activity home = Launch.next(main);
        home.findViewById(R.id.tv_edit).performClick();
        Activity form = Launch.next(home);
        assertTrue(form instanceof EditMineActivity);
        return form;
    }

    /** Turns the open picker's wheels to the items starting with the words, one a wheel, and saves. */
    private static void pick(Activity screen, String... words) {
        // Wheels are taken in view-tree order and matched to the words one by one. Extra wheels
        // are left as they are.
        List<NumberPicker> wheels = views(screen.getWindow().getDecorView(), NumberPicker.class, new ArrayList<>());
        for (int w = 0; w < words.length; w++) {
            NumberPicker wheel = wheels.get(w);
            String[] shown = wheel.getDisplayedValues();
            for (int v = wheel.getMinValue(); v <= wheel.getMaxValue(); v++) {
                // When the wheel has displayed values, position v maps to index v - min. Otherwise
                // the number itself is the text.
                String item = shown != null ? shown[v - wheel.getMinValue()] : String.valueOf(v);
                // One leading zero is stripped, and a prefix match is enough. For example, month
                // word "3" matches "03". The first matching value is taken.
                if (item.replaceFirst("^0", "").startsWith(words[w])) {
                    scroll(wheel, v);
                    break;
                }
            }
        }
        for (TextView t : views(screen.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            // Only a 保存 label whose parent is a RelativeLayout is taken as the picker's save
            // button. The first one in tree order is clicked.
            if (t.getText().toString().equals("保存") && t.getParent() instanceof RelativeLayout) {
                t.performClick();
                return;
            }
        }
        // No such button means no picker was open.
        throw new AssertionError("no picker open");
    }

    /** What a finger's scroll ends in: the wheel's value set and its listener told. */
    private static void scroll(NumberPicker wheel, int value) {
        try {
            // NumberPicker.setValue does not notify the value-change listener. The private
            // setValueInternal with notify true does, as a finished fling would.
            Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            set.setAccessible(true);
            set.invoke(wheel, value, true);
        } catch (ReflectiveOperationException e) {
            // Wrapped as a test failure, because a missing method means the platform's
            // NumberPicker differs.
            throw new AssertionError(e);
        }
    }

    /** The list of a pager's page, once the page has its view. */
    private static RecyclerView list(ViewPager pages, int page) {
        // The page's fragment comes from the pager's adapter. Its first RecyclerView in tree order
        // is returned once its view exists.
        Fragment fragment = ((FragmentPagerAdapter) pages.getAdapter()).getItem(page);
        Launch.waitFor(() -> fragment.getView() != null
                && !views(fragment.getView(), RecyclerView.class, new ArrayList<>()).isEmpty());
        return views(fragment.getView(), RecyclerView.class, new ArrayList<>()).get(0);
    }

    /** The row of a list that shows the words, scrolled to as a user would. */
    private static View row(RecyclerView list, String words) {
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            // Scrolling one position at a time and idling the main looper lets each row be laid
            // out, so off-screen rows can be found too.
            list.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                // texts() of a row must contain the words as a whole shown text, not just a part
                // of one.
                if (texts(list.getChildAt(i)).contains(words)) {
                    return list.getChildAt(i);
                }
            }
        }
        // The failure lists the texts shown at the end, which helps tell a missing row from a
        // wrong label.
        throw new AssertionError("no row " + words + " in " + texts(list));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static byte[] read(URL url) throws Exception {
        // Fetches the URL as a client would. try-with-resources closes the stream, even on a read
        // error.
        try (InputStream in = url.openStream()) {
            return in.readAllBytes();
        }
    }

    /** Whether each of my messages is read, by id. */
    private static List<Boolean> read() {
        // In row order of the messages table, so the list's positions follow the seeded messages.
        return BackendServer.rows("messages").stream().filter(m -> m.get("userId").getAsLong() == 1)
                .map(m -> m.get("readMessage").getAsBoolean()).collect(Collectors.toList());
    }

    /** The shown TextView with the words. */
    private static TextView word(Activity screen, String words) {
        return word(screen.getWindow().getDecorView(), words);
    }

    private static TextView word(View root, String words) {
        for (TextView t : views(root, TextView.class, new ArrayList<>())) {
            // isShown needs the view and all its ancestors visible and attached. The first exact
            // match in tree order wins.
            if (t.isShown() && t.getText().toString().equals(words)) {
                return t;
            }
        }
        throw new AssertionError("no " + words);
    }

    private static JsonObject user(long userId) {
        // Throws NoSuchElementException when no row has that userId.
        return BackendServer.rows("users").stream().filter(u -> u.get("userId").getAsLong() == userId).findFirst().get();
    }

    /** Number of marks of a kind, by a user and/or on a target (null: any). */
    private static long marks(String kind, Long userId, String targetId) {
        // A null userId or targetId means no filter on that field. userId is compared as a number
        // and targetId as a string, e.g. "5".
        return BackendServer.rows("marks").stream().filter(m -> m.get("kind").getAsString().equals(kind)
                && (userId == null || m.get("userId").getAsLong() == userId)
                && (targetId == null || m.get("targetId").getAsString().equals(targetId))).count();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(ViewGroup group, int child) {
        return ((TextView) group.getChildAt(child)).getText().toString();
    }

    /** Urls the screen's WebViews have loaded. */
    private static List<String> loaded(Activity screen) {
        // One entry per WebView, in tree order. An entry is null for a WebView that has loaded
        // nothing.
        List<String> urls = new ArrayList<>();
        for (WebView w : views(screen.getWindow().getDecorView(), WebView.class, new ArrayList<>())) {
            urls.add(shadowOf(w).getLastLoadedUrl());
        }
        return urls;
    }

    /** The WebView that loaded url (any, when null). */
    private static WebView web(Activity screen, String url) {
        for (WebView w : views(screen.getWindow().getDecorView(), WebView.class, new ArrayList<>())) {
            // With url null, the first WebView in tree order is returned.
            if (url == null || url.equals(shadowOf(w).getLastLoadedUrl())) {
                return w;
            }
        }
        throw new AssertionError("no WebView with " + url);
    }

    /** What the page's script does: calls a method of the screen's "appSdk" object. */
    private static void js(WebView web, String method, Object... args) {
        // The object the screen registered under "appSdk", which the page's script would call.
        Object sdk = shadowOf(web).getJavascriptInterface("appSdk");
        try {
            for (Method m : sdk.getClass().getMethods()) {
                // Matches by name and argument count only. Boxed arguments such as 401 are unboxed
                // by reflection for int parameters, and the first match is invoked.
                if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                    m.setAccessible(true);
                    m.invoke(sdk, args);
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            // InvocationTargetException is a ReflectiveOperationException, so an exception thrown
            // inside the app method also fails the test here.
            throw new AssertionError(e);
        }
        throw new AssertionError("appSdk has no " + method);
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView t : views(root, TextView.class, new ArrayList<>())) {
            // Hidden and empty TextViews are skipped, so lists compare only what a user sees.
            if (t.isShown() && t.getText().length() > 0) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    private static <T extends View> List<T> views(View v, Class<T> type, List<T> out) {
        // Depth-first pre-order, with the root itself included. Results go into the caller's out
        // list, which is also returned.
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                views(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
        return out;
    }
}
