/*
 * Robolectric tests that drive the app's race, race-video, certification, sign-up and
 * offline-activity screens through taps, intents and the H5 pages' JavaScript interface, then
 * check the rows the local backend holds. The backend is started once for the class. Before each
 * test its data is reset, the stored token is cleared and the static field that keeps the race's
 * "my videos" page is emptied, so each test logs in anew through Launch.start with a phone number.
 * The helpers openRace, openVideo and mine give the usual ways into a screen, while shown, text,
 * page and layOut find views and fragments and make lists bind their rows. Launch.settle runs
 * after every test.
 */
package com.torvevel.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torvevel.app.backend.BackendServer;
import com.torvevel.app.ui.authentication.AddUserManagementFragment;
import com.torvevel.app.ui.authentication.ManagementFragment;
import com.torvevel.app.ui.authentication.SignUpActivity;
import com.torvevel.app.ui.authentication.SignUpAddUserManagementActivity;
import com.torvevel.app.ui.evaluation.EvaluationVideoScoreActivity;
import com.torvevel.app.ui.evaluation.EvaluationVideoScoreFragment;
import com.torvevel.app.ui.home.MatchHomePageActivity;
import com.torvevel.app.ui.main.MainActivity;
import com.torvevel.app.ui.record.VideoRecordActivity;
import com.torvevel.app.ui.upload.UploadVideoActivity;
import com.torvevel.app.ui.webview.WebTitleActivity;
import com.torvevel.app.ui.match.MatchActivity;
import com.torvevel.app.ui.match.MatchAuthenticationActivity;
import com.torvevel.app.ui.match.MatchPKFragment;
import com.torvevel.app.ui.match.PromotionCompetitionFragment;
import com.torvevel.app.ui.match.MatchScheduleActivity;
import com.torvevel.app.ui.mine.JoinActivitiesActivity;
import com.torvevel.app.ui.submit.SubmitInfoFragment;
import com.torvevel.app.ui.mine.MineCollectActivity;
import com.torvevel.app.ui.mine.MineCollectRaceFragment;
import com.torvevel.app.ui.match.MatchVideoActivity;
import com.torvevel.app.ui.match.MatchVideoCommentFragment;
import com.torvevel.app.ui.match.MatchVideoCommentOtherFragment;
import com.torvevel.app.weight.dialog.BuyVoteDialog;
import com.torvevel.app.weight.dialog.EvaluationScoreDialog;
import com.torvevel.app.weight.dialog.PayThirdDialog;
import com.torvevel.app.weight.dialog.RaceVoteDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pingplusplus.android.PaymentActivity;
import com.torvevel.app.ui.match.viewmodel.MatchVideoCommentViewModel;
import com.torvevel.app.weight.dialog.viewmodel.BuyVoteViewModel;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Each test runs on Robolectric's simulated Android framework on the JVM, so screens are built
 * with Robolectric.buildActivity and inspected through their shadows (last loaded URL, started
 * intents, toasts, dialogs).
 */
@RunWith(RobolectricTestRunner.class)
public class MatchJobsTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    /** Each job from the backend's data and a fresh login (the settings object outlives a test). */
    @Before
    public void fresh() {
        // Restoring the backend's data keeps rows written by an earlier test (likes, ballots,
        // orders, sign-ups) out of the exact counts asserted later, such as a single ballot row
        // after one vote.
        BackendServer.reset();
        SPUtils.getInstance().put("token", "");
        // the race's "my videos" page is kept in a static until its screen is destroyed
        try {
            // The private static field is reached by reflection, and set with a null target
            // because the field is static.
            java.lang.reflect.Field kept = MatchPKFragment.class.getDeclaredField("matchPKFragment");
            kept.setAccessible(true);
            // With the field emptied, no page kept from an earlier test's race can reach the race
            // screens this test opens.
            kept.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field fails the test at once, rather than letting it run with
            // an old page still kept.
            throw new AssertionError(e);
        }
    }

    @After
    public void settle() {
        // Runs after every test, whether it passed or failed.
        Launch.settle();
    }

    @Test
    public void viewAnOnlineRace() {
        // The phone 13800000001 belongs to the user whose rows carry userId 1 in the later checks.
        MatchActivity race = openRace("13800000001", 401);

        TextView title = race.findViewById(R.id.title);
        // The title is compared exactly, full-width parentheses included, so the wait ends only
        // once the race detail for 401 is shown.
        Launch.waitFor(() -> title.getText().toString().equals("全国街舞大赛（线上赛）"));
        ViewPager stages = race.findViewById(R.id.viewPager);
        // The pager gets its adapter once the stages have loaded; a count of one means race 401
        // has a single stage in the backend's data.
        Launch.waitFor(() -> stages.getAdapter() != null);
        assertEquals(1, stages.getAdapter().getCount());
        // the round's ad space (its live room) is shown; the rank H5 is the race's page
        Launch.waitFor(() -> race.findViewById(R.id.goto_live_fast).getVisibility() == View.VISIBLE);
        android.webkit.WebView rank = race.findViewById(R.id.web_view_rank);
        // endsWith leaves out the backend's base address; stageId 421 and roundId 411 must be the
        // current stage and round of race 401. String.valueOf turns a missing URL into "null", so
        // the check stays false instead of throwing.
        Launch.waitFor(() -> String.valueOf(shadowOf(rank).getLastLoadedUrl()).endsWith("/race/401/rank?stageId=421&roundId=411"));
        // the current round's name opens the schedule, which lists the rounds
        ViewGroup bar = (ViewGroup) title.getParent();
        // The shallow search looks only at the direct children of the title's parent bar.
        Launch.waitFor(() -> text(bar, "海选赛") != null);
        text(bar, "海选赛").performClick();
        MatchScheduleActivity schedule = (MatchScheduleActivity) Launch.next(race);
        // Two schedule entries, one for each round of race 401.
        Launch.waitFor(() -> schedule.viewModel.observableList.size() == 2);
    }

    /** A second race opened while the first is still open: each screen gets its own "my videos" page. */
    @Test
    public void openASecondRaceOverTheFirst() {
        // shown returns the first MatchPKFragment in each race screen's fragment manager.
        Fragment first = shown(openRace("13800000001", 401), MatchPKFragment.class);
        Fragment second = shown(openRace("13800000001", 402), MatchPKFragment.class);
        // Distinct instances, plus the second page holding raceId "402", show the second screen
        // did not take over the first screen's page.
        assertTrue(second != first);
        assertEquals("402", second.getArguments().getString("raceId"));
    }

    @Test
    public void watchRaceVideosAndLikeOne() {
        // Index 0 is the first video in the first stage's list, which opens video 451 in the feed.
        MatchVideoActivity feed = openVideo("13800000001", 401, 0);

        // The page is found by its holder's position, not by child index, as the pager can hold
        // neighbouring pages in any order.
        View page = page(feed, 0);
        assertEquals("陈舞者", ((TextView) page.findViewById(R.id.tv_username)).getText().toString());
        // the user liked this video before: a tap takes the like back, the next gives it again
        assertTrue(likes(1, 451));
        TextView thumbs = page.findViewById(R.id.tv_thumbs);
        // The count is read once, before the first tap; if it shows 12, the first tap must bring
        // it to 11 and the second back to 12.
        int count = Integer.parseInt(thumbs.getText().toString());
        thumbs.performClick();
        Launch.waitFor(() -> thumbs.getText().toString().equals(String.valueOf(count - 1)));
        assertFalse(likes(1, 451));
        thumbs.performClick();
        Launch.waitFor(() -> thumbs.getText().toString().equals(String.valueOf(count)));
        assertTrue(likes(1, 451));
    }

    /**
     * True when any marks row matches the user, the kind like:raceVideo and the target; targetId
     * is compared as a string, so video 451 matches "451".
     */
    private static boolean likes(long userId, long videoId) {
        return BackendServer.rows("marks").stream().anyMatch(m -> m.get("userId").getAsLong() == userId
                && m.get("kind").getAsString().equals("like:raceVideo") && m.get("targetId").getAsString().equals("" + videoId));
    }

    @Test
    public void commentOnARaceVideoAndReply() {
        MatchVideoActivity feed = openVideo("13800000001", 401, 0);

        // The comment button opens a dialog fragment that is found by its tag, dialogComment.
        page(feed, 0).findViewById(R.id.tv_comment).performClick();
        MatchVideoCommentFragment comments = Launch.dialog(feed, "dialogComment");
        send(comments.getDialog().findViewById(R.id.edit_comment), "跳得真好");
        // The wait ends once the view model's list has two entries, which takes the sent comment
        // being listed.
        Launch.waitFor(() -> Launch.<MatchVideoCommentViewModel>vm(comments).observableList.size() == 2);
        // The saved row is found by its text; its entityId of 451 ties it to the video that was
        // opened.
        JsonObject saved = BackendServer.rows("raceComments").stream()
                .filter(c -> c.get("content").getAsString().equals("跳得真好")).findFirst().get();
        assertEquals(451, saved.get("entityId").getAsLong());

        // the new comment's reply button
        Launch.<MatchVideoCommentViewModel>vm(comments).observableList.stream()
                .filter(c -> c.observableField.get().getId().longValue() == saved.get("id").getAsLong())
                .findFirst().get().commentOther.execute();
        // Running the new comment's commentOther command opens the reply dialog, tagged
        // dialogCommentOther.
        MatchVideoCommentOtherFragment replies = Launch.dialog(feed, "dialogCommentOther");
        send(replies.getDialog().findViewById(R.id.edit_comment), "谢谢支持");
        // The reply counts only when its parentId is the id of the comment saved above.
        Launch.waitFor(() -> BackendServer.rows("raceComments").stream().anyMatch(c ->
                c.get("content").getAsString().equals("谢谢支持") && c.get("parentId").getAsLong() == saved.get("id").getAsLong()));
    }

    @Test
    public void voteForAContestantAndBuyVotes() {
        MatchVideoActivity feed = openVideo("13800000001", 401, 0);

        // The pick button opens the vote dialog, tagged dialogMainVenue.
        page(feed, 0).findViewById(R.id.tv_pick).performClick();
        RaceVoteDialog vote = Launch.dialog(feed, "dialogMainVenue");
        vote.getDialog().findViewById(R.id.vote).performClick();
        // The wait ends when video 451's popularValue reads 19; then a single ballot row shows the
        // tap cast exactly one vote.
        Launch.waitFor(() -> BackendServer.rows("raceVideos").stream().anyMatch(v ->
                v.get("id").getAsLong() == 451 && v.get("popularValue").getAsLong() == 19));
        assertEquals(1, BackendServer.rows("ballots").size());

        vote.getDialog().findViewById(R.id.buy).performClick();
        // The buy dialog is found by its class, as the test reads no tag for it.
        BuyVoteDialog buy = (BuyVoteDialog) shown(feed, BuyVoteDialog.class);
        // The buy list has two packs once they have loaded.
        Launch.waitFor(() -> Launch.<BuyVoteViewModel>vm(buy).observableList.size() == 2);
        // The agree command runs before the first pack is picked; after both, the pay button's
        // label reads 确认购买 ¥6.00.
        Launch.<BuyVoteViewModel>vm(buy).agreeClick.execute();
        Launch.<BuyVoteViewModel>vm(buy).observableList.get(0).task.execute();
        // The label gives the price in yuan with two decimals: ¥6.00 is the 600 fen asserted on
        // the order below.
        assertEquals("确认购买 ¥6.00", ((TextView) buy.getDialog().findViewById(R.id.pay)).getText().toString());
        buy.getDialog().findViewById(R.id.pay).performClick();
        PayThirdDialog pay = (PayThirdDialog) shown(feed, PayThirdDialog.class);
        assertEquals("¥6.00", ((TextView) pay.getDialog().findViewById(R.id.tv_price)).getText().toString());
        pay.getDialog().findViewById(R.id.pay_wx).performClick();
        // one pack at its price (fen); the order counts the votes it would credit
        Launch.waitFor(() -> BackendServer.rows("orders").stream().anyMatch(o -> o.get("type").getAsInt() == 7 && o.get("entityId").getAsLong() == 971));
        JsonObject order = BackendServer.rows("orders").stream().filter(o -> o.get("type").getAsInt() == 7).findFirst().get();
        assertEquals(971, order.get("entityId").getAsLong());
        // 600 fen matches the ¥6.00 label, count 10 is the number of votes the order would credit,
        // and payStatus 0 shows it is still unpaid.
        assertEquals(600, order.get("payMoney").getAsLong());
        assertEquals(10, order.get("count").getAsLong());
        assertEquals(0, order.get("payStatus").getAsInt());
        // A one-slot array lets the lambda keep the intent it found, as a lambda can capture only
        // effectively final locals.
        Intent[] charge = new Intent[1];
        Launch.waitFor(() -> (charge[0] = shadowOf(feed).getNextStartedActivity()) != null);
        // The charge extra is JSON; its amount must equal the order's payMoney, 600.
        assertEquals(600, JsonParser.parseString(charge[0].getStringExtra(PaymentActivity.EXTRA_CHARGE)).getAsJsonObject().get("amount").getAsLong());
    }

    @Test
    public void getCertifiedByRealName() {
        // The phone 13800000005 belongs to the user whose certification row carries userId 5.
        Activity main = Launch.start("13800000005", false);
        RecyclerView grid = mine(main).findViewById(R.id.rv_item_function);
        // Child 4 of the function grid opens the certification choice; the index depends on the
        // grid's item order.
        grid.getChildAt(4).performClick();
        MatchAuthenticationActivity choose = (MatchAuthenticationActivity) Launch.next(main);
        // Before the form, the real-name entry reads 未认证.
        assertEquals("未认证", ((TextView) choose.findViewById(R.id.real_name)).getText().toString());

        choose.findViewById(R.id.auth_real_name).performClick();
        Activity form = Launch.next(choose);
        ((EditText) form.findViewById(R.id.edit_name)).setText("陈舞者");
        // the types come from the backend: picked before they are in, none is taken, and the user
        // picks again
        TextView type = form.findViewById(R.id.auth_type);
        // Each time the lambda runs it taps the type field and the dialog's 保存 button, found
        // anywhere under the content view, and it returns true only once the field reads 居民身份证.
        Launch.waitFor(() -> {
            type.performClick();
            text((ViewGroup) form.findViewById(android.R.id.content), "保存", true).performClick();
            return type.getText().toString().equals("居民身份证");
        });
        ((EditText) form.findViewById(R.id.edit_id)).setText("310104200201010011");
        form.findViewById(R.id.tv_upload_auth).performClick();
        // The wait ends once a certification row for user 5 exists; that row is then read.
        Launch.waitFor(() -> BackendServer.rows("certifications").stream().anyMatch(c -> c.get("userId").getAsLong() == 5));
        JsonObject cert = BackendServer.rows("certifications").stream().filter(c -> c.get("userId").getAsLong() == 5).findFirst().get();
        // Type 0 marks a real-name certification, against type 1 for an organisation below.
        assertEquals(0, cert.get("type").getAsInt());
        assertEquals("310104200201010011", cert.get("identityNo").getAsString());
        Launch.waitFor(() -> "实名认证成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Certifying an organisation: 我的 -> 认证 -> 机构认证; the form refuses an empty required field, then saves. */
    @Test
    public void certifyAnOrganisation() {
        // The phone 13800000004 belongs to the user whose rows carry userId 4.
        Activity main = Launch.start("13800000004", false);
        RecyclerView grid = mine(main).findViewById(R.id.rv_item_function);
        grid.getChildAt(4).performClick();
        MatchAuthenticationActivity choose = (MatchAuthenticationActivity) Launch.next(main);
        assertEquals("未认证", ((TextView) choose.findViewById(R.id.real_local)).getText().toString());

        choose.findViewById(R.id.auth_real_local).performClick();
        // The controller, not just the activity, is kept so the test can later pause, stop and
        // destroy the form itself.
        ActivityController<FragmentActivity> formScreen = Launch.nextScreen(choose);
        FragmentActivity form = formScreen.get();
        Fragment submit = shown(form, SubmitInfoFragment.class);
        Launch.waitFor(() -> submit.getView() != null);
        ViewGroup fields = submit.getView().findViewById(R.id.container);
        // The form's fields come from the backend; six rows means they have all been added.
        Launch.waitFor(() -> fields.getChildCount() == 6);
        assertEquals("机构名称", ((TextView) fields.getChildAt(0).findViewById(R.id.title)).getText().toString());
        ((EditText) fields.getChildAt(0).findViewById(R.id.edit)).setText("飞扬舞蹈工作室");
        ((EditText) fields.getChildAt(1).findViewById(R.id.edit)).setText("北京市朝阳区建国路1号");
        // the licence is long-term: 是
        RecyclerView nature = fields.getChildAt(3).findViewById(R.id.rv);
        // Without a layout pass the list binds no rows and getChildAt returns null.
        layOut(nature);
        assertEquals("是", ((TextView) nature.getChildAt(1).findViewById(R.id.title)).getText().toString());
        // Ticking row 1 (是) is what makes the saved nature "1".
        nature.getChildAt(1).findViewById(R.id.check).performClick();

        // no phone number yet
        form.findViewById(R.id.submit).performClick();
        // The form refuses to submit without a contact phone and says so in a toast.
        Launch.waitFor(() -> "请先填入联系电话".equals(ShadowToast.getTextOfLatestToast()));
        // No row for user 4 confirms the refused submit sent nothing.
        assertTrue(BackendServer.rows("certifications").stream().noneMatch(c -> c.get("userId").getAsLong() == 4));

        ((EditText) fields.getChildAt(2).findViewById(R.id.edit)).setText("13800000004");
        form.findViewById(R.id.submit).performClick();
        Launch.waitFor(() -> BackendServer.rows("certifications").stream().anyMatch(c -> c.get("userId").getAsLong() == 4));
        JsonObject cert = BackendServer.rows("certifications").stream().filter(c -> c.get("userId").getAsLong() == 4).findFirst().get();
        // Type 1 marks an organisation certification.
        assertEquals(1, cert.get("type").getAsInt());
        assertEquals("飞扬舞蹈工作室", cert.get("realName").getAsString());
        assertEquals("北京市朝阳区建国路1号", cert.get("address").getAsString());
        assertEquals("13800000004", cert.get("contact").getAsString());
        // Nature "1" comes from the 是 row ticked above; the school's 否 row gives "0".
        assertEquals("1", cert.get("nature").getAsString());
        Launch.waitFor(() -> "机构认证成功".equals(ShadowToast.getTextOfLatestToast()));
        // The choice screen itself turns to 已认证 once the form has succeeded.
        Launch.waitFor(() -> "已认证".equals(((TextView) choose.findViewById(R.id.real_local)).getText().toString()));
        // the system destroys the finished form: its page no longer answers the next form's submit
        formScreen.pause().stop().destroy();

        // 星光舞蹈学校 edits its certification: the rows hold what the backend has (licence not long-term: 否)
        SPUtils.getInstance().put("token", "");
        // After the token is cleared, the phone 13800000003 logs in the organisation whose rows
        // carry userId 3.
        Activity school = Launch.start("13800000003", false);
        ((RecyclerView) mine(school).findViewById(R.id.rv_item_function)).getChildAt(4).performClick();
        // For this already certified user the same grid cell opens the edit form directly, so the
        // screen is cast to FragmentActivity and not to the choice screen.
        FragmentActivity edit = (FragmentActivity) Launch.next(school);
        Fragment saved = shown(edit, SubmitInfoFragment.class);
        // The wait needs the fragment's view as well as all six rows, because the rows are filled
        // from the backend after the view exists.
        Launch.waitFor(() -> saved.getView() != null && ((ViewGroup) saved.getView().findViewById(R.id.container)).getChildCount() == 6);
        ViewGroup rows = saved.getView().findViewById(R.id.container);
        // The rows are prefilled with the name and contact the backend holds for user 3.
        assertEquals("星光舞蹈学校", ((EditText) rows.getChildAt(0).findViewById(R.id.edit)).getText().toString());
        assertEquals("13800000003", ((EditText) rows.getChildAt(2).findViewById(R.id.edit)).getText().toString());
        // A deep search of row 4 finds the licence end date the backend holds.
        assertTrue(text((ViewGroup) rows.getChildAt(4), "2028-12-31", true) != null);
        RecyclerView longTerm = rows.getChildAt(3).findViewById(R.id.rv);
        layOut(longTerm);
        assertEquals("否", ((TextView) longTerm.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // getCreatedFromResId shows the 否 row's check image was created from the checked mipmap,
        // so the saved value is shown as ticked.
        assertEquals(R.mipmap.ic_course_check, shadowOf(((android.widget.ImageView) longTerm.getChildAt(0).findViewById(R.id.check)).getDrawable()).getCreatedFromResId());
        ((EditText) rows.getChildAt(1).findViewById(R.id.edit)).setText("上海市徐汇区漕溪北路100号");
        edit.findViewById(R.id.submit).performClick();
        // Submitting an existing certification reports an edit (机构认证编辑成功) rather than a new one.
        Launch.waitFor(() -> "机构认证编辑成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject kept = BackendServer.rows("certifications").stream().filter(c -> c.get("userId").getAsLong() == 3).findFirst().get();
        assertEquals("上海市徐汇区漕溪北路100号", kept.get("address").getAsString());
        // Only the address changed; nature keeps the saved "0".
        assertEquals("0", kept.get("nature").getAsString());
    }

    @Test
    public void signUpForARaceAsAnIndividual() {
        // For user 1 the race button first reads 立即报名, meaning the user has not signed up for race
        // 401.
        MatchActivity race = openRace("13800000001", 401);
        TextView signUp = race.findViewById(R.id.in_match_sign_up);
        Launch.waitFor(() -> signUp.getText().toString().equals("立即报名"));

        signUp.performClick();
        SignUpActivity form = (SignUpActivity) Launch.next(race);
        TextView name = form.findViewById(R.id.edit_name);
        // The name is prefilled from the backend as 林小舞 once the form has loaded it.
        Launch.waitFor(() -> name.getText().toString().equals("林小舞"));
        ((EditText) form.findViewById(R.id.edit_group)).setText("北京街舞队");
        ((EditText) form.findViewById(R.id.edit_teacher)).setText("周老师");
        ((EditText) form.findViewById(R.id.edit_introduce)).setText("六年舞龄的大学生");
        form.findViewById(R.id.sign_up_data).performClick();
        // The wait ends on a sign-up row for user 1 and race 401, and that row is then read.
        Launch.waitFor(() -> BackendServer.rows("raceApplies").stream().anyMatch(a ->
                a.get("userId").getAsLong() == 1 && a.get("raceId").getAsLong() == 401));
        JsonObject apply = BackendServer.rows("raceApplies").stream().filter(a ->
                a.get("userId").getAsLong() == 1 && a.get("raceId").getAsLong() == 401).findFirst().get();
        // The delegation field carries what was typed into edit_group.
        assertEquals("北京街舞队", apply.get("delegation").getAsString());
        Launch.waitFor(() -> "实名认证报名成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Signing up, keeping the city the form shows: the sign-up carries that city's id. */
    @Test
    public void signUpKeepsTheShownCity() {
        MatchActivity race = openRace("13800000001", 401);
        TextView signUp = race.findViewById(R.id.in_match_sign_up);
        Launch.waitFor(() -> signUp.getText().toString().equals("立即报名"));
        signUp.performClick();
        SignUpActivity form = (SignUpActivity) Launch.next(race);
        TextView city = form.findViewById(R.id.text_city);
        // The city is prefilled as 朝阳区 once the form has loaded it.
        Launch.waitFor(() -> city.getText().toString().equals("朝阳区"));
        form.findViewById(R.id.sign_up_data).performClick();
        Launch.waitFor(() -> BackendServer.rows("raceApplies").stream().anyMatch(a ->
                a.get("userId").getAsLong() == 1 && a.get("raceId").getAsLong() == 401));
        // The row's cityId is the id the backend holds for the shown city, 1502, although the city
        // was never touched.
        assertEquals(1502, BackendServer.rows("raceApplies").stream().filter(a ->
                a.get("userId").getAsLong() == 1 && a.get("raceId").getAsLong() == 401).findFirst().get().get("cityId").getAsLong());
    }

    @Test
    public void organisationSignsUpItsStudent() {
        // For the organisation 13800000003 the same button reads 上传视频 and opens student
        // management.
        MatchActivity race = openRace("13800000003", 401);
        TextView manage = race.findViewById(R.id.in_match_sign_up);
        Launch.waitFor(() -> manage.getText().toString().equals("上传视频"));

        manage.performClick();
        SignUpAddUserManagementActivity students = (SignUpAddUserManagementActivity) Launch.next(race);
        ((ViewPager) students.findViewById(R.id.viewPager)).setCurrentItem(1);
        // the student library's list (the sign-ups tab has one of its own)
        Launch.waitFor(() -> students.getSupportFragmentManager().findFragmentById(R.id.management_list_add_user) != null);
        // Found by its container id, which picks the library list rather than the sign-ups tab's
        // own list.
        ManagementFragment library = (ManagementFragment) students.getSupportFragmentManager().findFragmentById(R.id.management_list_add_user);
        // The library holds one student, 小星星.
        Launch.waitFor(() -> library.getViewModel().observableList.size() == 1);
        assertEquals("小星星", library.getViewModel().observableList.get(0).observableField.get().getName());
        View add = shown(students, AddUserManagementFragment.class).getView();
        // check_all selects every student before the sign-up button is tapped.
        add.findViewById(R.id.check_all).performClick();
        add.findViewById(R.id.in_match_sign_up).performClick();
        Launch.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The confirmation dialog's right button confirms the sign-up.
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        // The row carries the student as userId 7 and the organisation as orgUserId 3.
        Launch.waitFor(() -> BackendServer.rows("raceApplies").stream().anyMatch(a ->
                a.get("userId").getAsLong() == 7 && a.get("orgUserId").getAsLong() == 3 && a.get("raceId").getAsLong() == 401));
    }

    @Test
    public void uploadAMatchVideoFromTheAlbum() throws Exception {
        // In race 402 user 1 can upload at once; the wait also needs the button enabled.
        MatchActivity race = openRace("13800000001", 402);
        TextView upload = race.findViewById(R.id.in_match_sign_up);
        Launch.waitFor(() -> upload.getText().toString().equals("上传视频") && upload.isEnabled());

        upload.performClick();
        UploadVideoActivity screen = (UploadVideoActivity) Launch.next(race);
        // Granting storage permissions before the tap keeps a permission request from coming
        // between the tap and the album intent.
        shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.up_load_video).performClick();
        Intent[] album = new Intent[1];
        // The album intent is taken from the started activities so the test can answer it below.
        Launch.waitFor(() -> (album[0] = shadowOf(screen).getNextStartedActivity()) != null);
        // the album hands back a portrait video
        java.io.File video = new java.io.File(screen.getCacheDir(), "dance.mp4");
        java.nio.file.Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // Width 720 and height 1280 are registered for the file's path, so the screen reads a
        // video taller than wide.
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(video.getPath(), android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(video.getPath(), android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        // The album's result hands back the file's URI, as a picker would.
        shadowOf(screen).receiveResult(album[0], Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));

        screen.findViewById(R.id.up_load_video_btn).performClick();
        // The wait ends on a video row for user 1 in race 402; that row is then read.
        Launch.waitFor(() -> BackendServer.rows("raceVideos").stream().anyMatch(v ->
                v.get("userId").getAsLong() == 1 && v.get("raceId").getAsLong() == 402));
        JsonObject saved = BackendServer.rows("raceVideos").stream().filter(v -> v.get("raceId").getAsLong() == 402).findFirst().get();
        // roundId 413 is the round the upload went into, and the stored URL is built under race
        // 402's and that round's ids.
        assertEquals(413, saved.get("roundId").getAsLong());
        assertTrue(saved.get("url").getAsString().contains("race/402/413/423/video/"));
        // the race page's 我的视频 takes it in (before the next job starts)
        race.findViewById(R.id.mine_video_match).performClick();
        MatchPKFragment mine = (MatchPKFragment) shown(race, MatchPKFragment.class);
        // The new video shows up on 我的视频 by its id.
        Launch.waitFor(() -> mine.getViewModel().observableList.stream().anyMatch(v ->
                v.observableField.get().getId() == saved.get("id").getAsLong()));
    }

    /** A record stage (race 401, once signed up): the recorder fetches the stage's music from the backend before recording. */
    @Test
    public void recordingFetchesTheStagesMusic() throws Exception {
        // This first part signs user 1 up for race 401, which the recorder below needs.
        MatchActivity race = openRace("13800000001", 401);
        TextView signUp = race.findViewById(R.id.in_match_sign_up);
        Launch.waitFor(() -> signUp.getText().toString().equals("立即报名"));
        signUp.performClick();
        SignUpActivity form = (SignUpActivity) Launch.next(race);
        Launch.waitFor(() -> ((TextView) form.findViewById(R.id.edit_name)).getText().toString().equals("林小舞"));
        form.findViewById(R.id.sign_up_data).performClick();
        Launch.waitFor(() -> "实名认证报名成功".equals(ShadowToast.getTextOfLatestToast()));

        // The race is opened again so its button reflects the new sign-up and reads 上传视频.
        MatchActivity again = openRace("13800000001", 401);
        TextView upload = again.findViewById(R.id.in_match_sign_up);
        Launch.waitFor(() -> upload.getText().toString().equals("上传视频") && upload.isEnabled());
        upload.performClick();
        UploadVideoActivity screen = (UploadVideoActivity) Launch.next(again);
        // Camera and audio are granted as well, as this upload path records.
        shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.up_load_video).performClick();
        // For race 401 the upload tap opens the recorder, not the album as in race 402.
        Activity recorder = Launch.next(screen);
        assertTrue(recorder instanceof VideoRecordActivity);
        // The bytes the backend serves for race 401's music are the expected download.
        byte[] served = BackendServer.dataFile("files/music/race-401.mp3");
        java.io.File music = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "iwu/record_music/race-401.mp3");
        // The wait ends once the local file has reached the served length; a byte comparison then
        // rules out a different file of the same size.
        Launch.waitFor(() -> music.length() == served.length);
        assertArrayEquals(served, java.nio.file.Files.readAllBytes(music.toPath()));
    }

    @Test
    public void deleteMyVideoInARace() {
        // In race 401 user 1 has one video of its own, 452.
        MatchActivity race = openRace("13800000001", 401);

        race.findViewById(R.id.mine_video_match).performClick();
        MatchPKFragment mine = (MatchPKFragment) shown(race, MatchPKFragment.class);
        Launch.waitFor(() -> mine.getViewModel().observableList.size() == 1);
        assertEquals(452, mine.getViewModel().observableList.get(0).observableField.get().getId().longValue());
        // The item's delete command asks for confirmation in a dialog.
        mine.getViewModel().observableList.get(0).delete.execute();
        Launch.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The dialog's right button confirms the deletion.
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        // The list empties once the backend has removed the row, and the toast then reports the
        // deletion.
        Launch.waitFor(() -> mine.getViewModel().observableList.isEmpty());
        assertEquals("删除视频成功", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendServer.rows("raceVideos").stream().noneMatch(v -> v.get("id").getAsLong() == 452));
    }

    @Test
    public void collectARaceAndFindItInMyCollection() {
        // Race 402 starts uncollected for user 1, with the bar showing 收藏.
        MatchActivity race = openRace("13800000001", 402);
        ViewGroup bar = (ViewGroup) race.findViewById(R.id.title).getParent();
        Launch.waitFor(() -> text(bar, "收藏") != null);

        race.findViewById(R.id.in_race_collect).performClick();
        // The bar's label turns to 已收藏 once the collect is stored.
        Launch.waitFor(() -> text(bar, "已收藏") != null);
        // The mark has kind collect:race and the race id as a string target.
        assertTrue(BackendServer.rows("marks").stream().anyMatch(m -> m.get("userId").getAsLong() == 1
                && m.get("kind").getAsString().equals("collect:race") && m.get("targetId").getAsString().equals("402")));

        // 我的 -> 收藏 -> 赛事: both collected races
        Activity main = Launch.start("13800000001", false);
        main.findViewById(R.id.tab_my).performClick();
        View grid = main.findViewById(R.id.rv_item_function);
        // The collection entry is a sibling of the grid, not one of its cells, so its parent row
        // is searched.
        ViewGroup row = (ViewGroup) grid.getParent();
        Launch.waitFor(() -> row.getChildCount() > 0);
        // The entry sits three views before the grid among that row's children; the offset depends
        // on the row's layout order.
        row.getChildAt(row.indexOfChild(grid) - 3).performClick();
        MineCollectActivity collected = (MineCollectActivity) Launch.next(main);
        ((ViewPager) collected.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The collection screen's second tab holds the race list.
        MineCollectRaceFragment races = (MineCollectRaceFragment) shown(collected, MineCollectRaceFragment.class);
        // Two races: 402 just collected and one the backend's data already held.
        Launch.waitFor(() -> races.getViewModel().observableList.size() == 2);
        // both run with their sign-up open: 报名中 (an online race's codes: 1 未开始, 3 报名中, 5 报名结束)
        Launch.waitFor(() -> {
            // The list may not be in the fragment's view yet, so the lambda returns false until it
            // is.
            ViewGroup rows = races.getView().findViewById(R.id.rv);
            if (rows == null) {
                return false;
            }
            // both rows in view, as on a taller screen
            layOut(rows);
            // The list is laid out on each evaluation, and each of the two rows must contain 报名中
            // somewhere inside it.
            return rows.getChildCount() == 2 && text((ViewGroup) rows.getChildAt(0), "报名中", true) != null
                    && text((ViewGroup) rows.getChildAt(1), "报名中", true) != null;
        });
    }

    @Test
    public void judgePromotesAContestant() throws Exception {
        // For the judge 13800000006 the race button reads 点评区 and opens the race home page.
        MatchActivity race = openRace("13800000006", 401);
        TextView review = race.findViewById(R.id.in_match_sign_up);
        Launch.waitFor(() -> review.getText().toString().equals("点评区"));
        review.performClick();
        Activity home = Launch.next(race);
        assertTrue(home instanceof MatchHomePageActivity);

        // the race home H5 opens the scoring of a group of the round (appSdk.goToScore)
        Object sdk = shadowOf((android.webkit.WebView) home.findViewById(R.id.web_view)).getJavascriptInterface("appSdk");
        // The interface's method is looked up by name and parameter types; setAccessible allows
        // the call even if the interface's class is not public.
        java.lang.reflect.Method score = sdk.getClass().getMethod("goToScore", String.class, String.class);
        score.setAccessible(true);
        // The JSON lists one group, 444 with promotionSize 1, and the second argument selects it.
        score.invoke(sdk, "[{\"id\":444,\"name\":\"成人组\",\"scoreStatus\":0,\"isCommitGrade\":0,\"videoDuration\":60,\"promotionSize\":1}]", "444");
        EvaluationVideoScoreActivity judge = (EvaluationVideoScoreActivity) Launch.next(home);
        EvaluationVideoScoreFragment group = (EvaluationVideoScoreFragment) shown(judge, EvaluationVideoScoreFragment.class);
        // the group's videos are in once its first page of players shows (the loading view stands in
        // for the pager until then)
        Launch.waitFor(() -> {
            // The fragment's view can still be missing, so null is checked before the pager is
            // looked up.
            ViewPager players = group.getView() == null ? null : group.getView().findViewById(R.id.verticalviewpager);
            return players != null && players.getChildCount() > 0;
        });
        // The evaluation button opens the scoring dialog.
        group.getView().findViewById(R.id.evaluation).performClick();
        Launch.waitFor(() -> ShadowDialog.getLatestDialog() instanceof EvaluationScoreDialog && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView videos = dialog.findViewById(R.id.rv);
        // Laying out the dialog's list binds its rows, so the first video's number can be tapped.
        layOut(videos);
        videos.getChildAt(0).findViewById(R.id.num).performClick();
        // The upload button sends the grades.
        dialog.findViewById(R.id.up_load_btn).performClick();
        // Once a grade record exists, video 451's grade must read 1.
        Launch.waitFor(() -> !BackendServer.rows("gradeRecords").isEmpty());
        assertEquals(1, BackendServer.rows("raceVideos").stream().filter(v -> v.get("id").getAsLong() == 451).findFirst().get().get("grade").getAsInt());
    }

    @Test
    public void registerForAnOfflineActivityAndSeeIt() throws Exception {
        // The main screen is kept, as its 我的 tab is used at the end.
        Activity main = Launch.start("13800000001", false);
        // the activity's H5 page asks the app to open the registration (appSdk.goToRegist)
        Intent page = new Intent(main, WebTitleActivity.class).putExtra("url", BackendServer.baseUrl() + "/h5/activity/601");
        Activity web = Robolectric.buildActivity(WebTitleActivity.class, page).setup().get();
        Object sdk = shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getJavascriptInterface("appSdk");
        // goToRegist takes an int, the activity's id.
        java.lang.reflect.Method regist = sdk.getClass().getMethod("goToRegist", int.class);
        regist.setAccessible(true);
        regist.invoke(sdk, 601);
        // Calling goToRegist with 601 opens the registration form.
        Activity form = Launch.next(web);

        ViewGroup fields = form.findViewById(R.id.container);
        // The registration form has three fields once they have loaded.
        Launch.waitFor(() -> fields.getChildCount() == 3);
        ((EditText) fields.getChildAt(0).findViewById(R.id.edit)).setText("林小舞");
        // Tapping field 1 opens a picker, and 保存 confirms its default choice.
        fields.getChildAt(1).findViewById(R.id.edit).performClick();
        text((ViewGroup) form.findViewById(android.R.id.content), "保存", true).performClick();
        form.findViewById(R.id.sign_up).performClick();
        Launch.waitFor(() -> !BackendServer.rows("activityApplies").isEmpty());
        // The first sign-up row is read for its activity and its apply info.
        JsonObject apply = BackendServer.rows("activityApplies").get(0);
        assertEquals(601, apply.get("activityId").getAsLong());
        // The apply info holds what was typed, so it contains 林小舞.
        assertTrue(apply.get("applyInfo").getAsString().contains("林小舞"));

        // the fee: the order is made, the billing stand-in leaves it unpaid
        Activity pay = Launch.next(form);
        // root_zfb selects the payment option before pay is tapped.
        pay.findViewById(R.id.root_zfb).performClick();
        pay.findViewById(R.id.pay).performClick();
        // The wait ends on a type 3 order, and that row is then read.
        Launch.waitFor(() -> BackendServer.rows("orders").stream().anyMatch(o -> o.get("type").getAsInt() == 3));
        JsonObject order = BackendServer.rows("orders").stream().filter(o -> o.get("type").getAsInt() == 3).findFirst().get();
        // The order's entityId is the sign-up's id, tying the fee to this registration.
        assertEquals(apply.get("id").getAsLong(), order.get("entityId").getAsLong());
        // payStatus 0: the order exists but remains unpaid.
        assertEquals(0, order.get("payStatus").getAsInt());

        // 我的 -> 我的活动 lists it
        RecyclerView grid = mine(main).findViewById(R.id.rv_item_function);
        // Child 3 of the function grid opens 我的活动.
        grid.getChildAt(3).performClick();
        JoinActivitiesActivity mine = (JoinActivitiesActivity) Launch.next(main);
        // One joined activity, 暑期街舞体验营.
        Launch.waitFor(() -> mine.viewModel.observableList.size() == 1);
        assertEquals("暑期街舞体验营", mine.viewModel.observableList.get(0).observableField.get().getName());
        // its sign-up is open (the list is in the screen once its loading view has gone)
        Launch.waitFor(() -> mine.findViewById(R.id.rv) != null && text((ViewGroup) mine.findViewById(R.id.rv), "报名中", true) != null);
    }

    /** The 我的 tab of the main screen, its function grid laid out. */
    private static Activity mine(Activity main) {
        // The tab is switched and the grid waits for items; without the layout pass its cells
        // would not exist for getChildAt.
        main.findViewById(R.id.tab_my).performClick();
        RecyclerView grid = main.findViewById(R.id.rv_item_function);
        Launch.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        layOut(grid);
        // The same activity is returned so callers can search from it.
        return main;
    }

    /** Measures and lays out v as on a 1080 wide screen, so that a list binds the rows it holds. */
    private static void layOut(View v) {
        // Width is exact and height at most 1920, so the view can take what its rows need up to a
        // screen's height.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // Placing the view at 0,0 with the full size makes a list bind its visible rows.
        v.layout(0, 0, 1080, 1920);
    }

    /** Logs in, then opens the race from an outside link (notify, jumpType 3), as a push or share does. */
    private static MatchActivity openRace(String phone, int raceId) {
        // The activity Launch.start returns is not used here; only the login matters.
        Launch.start(phone, false);
        // The deep link carries notify=1, jumpType=3 and the race id, which route the main screen
        // to the race.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("idance://iwu/from?notify=1&jumpType=3&raceId=" + raceId));
        // A fresh main screen is built with the link, so each call opens its own race screen.
        Activity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        MatchActivity race = (MatchActivity) Launch.next(main);
        // The wait ends once the race detail has loaded, so callers can read its fields.
        Launch.waitFor(() -> race.viewModel.raceDetail.get() != null);
        return race;
    }

    /** Opens the race and taps the video at index in the first stage's list. */
    private static MatchVideoActivity openVideo(String phone, int raceId, int index) {
        // Robolectric's media player plays only media it is told of: each video (its address or the
        // app's cached copy) lasts a minute
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        MatchActivity race = openRace(phone, raceId);
        // the stage's page comes in once the pager lays it out (the screen has lists of its own)
        PromotionCompetitionFragment stage = (PromotionCompetitionFragment) shown(race, PromotionCompetitionFragment.class);
        Launch.waitFor(() -> stage.getView() != null);
        RecyclerView list = stage.getView().findViewById(R.id.rv);
        Launch.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > index);
        // Unlike layOut, the height here is exact, so the list fills 1920 and binds as many rows
        // as fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // index counts laid-out children, which equals the adapter position only while the list
        // sits at its top.
        list.getChildAt(index).performClick();
        MatchVideoActivity feed = (MatchVideoActivity) Launch.next(race);
        // The feed is ready once its pager has at least one page.
        Launch.waitFor(() -> ((ViewPager) feed.findViewById(R.id.verticalviewpager)).getChildCount() > 0);
        return feed;
    }

    /**
     * Waits until one of the fragments the screen's support fragment manager holds is an instance
     * of the type; the first such fragment is returned.
     */
    private static Fragment shown(FragmentActivity screen, Class<? extends Fragment> type) {
        // A one-slot array lets the lambda keep the fragment it found.
        Fragment[] found = new Fragment[1];
        Launch.waitFor(() -> (found[0] = screen.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().orElse(null)) != null);
        return found[0];
    }

    /** Types the text and presses the keyboard's send key. */
    private static void send(EditText edit, String text) {
        edit.setText(text);
        // onEditorAction with IME_ACTION_SEND runs the field's editor action as the keyboard's
        // send key would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    /** The shown child whose text is the given one. */
    private static View text(ViewGroup in, String text) {
        // The shallow form checks only the direct children of the group.
        return text(in, text, false);
    }

    /** The same, looking deep when asked. */
    private static View text(ViewGroup in, String text, boolean deep) {
        // Depth-first in child order: the first match wins, and null means no match.
        for (int i = 0; i < in.getChildCount(); i++) {
            View v = in.getChildAt(i);
            // A match needs the exact text and the TextView itself visible; its parents'
            // visibility is not checked.
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.getVisibility() == View.VISIBLE) {
                return v;
            }
            // Only when deep is true is a child group searched, and its own children are searched
            // the same way.
            View inner = deep && v instanceof ViewGroup ? text((ViewGroup) v, text, true) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * Looks among the pager's current children for the page whose RaceVideoAdapter holder has the
     * given position.
     */
    private static View page(MatchVideoActivity feed, int position) {
        ViewGroup pager = feed.findViewById(R.id.verticalviewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View v = pager.getChildAt(i);
            if (v.getTag() instanceof com.torvevel.app.ui.match.adapter.RaceVideoAdapter.ViewHolder
                    && ((com.torvevel.app.ui.match.adapter.RaceVideoAdapter.ViewHolder) v.getTag()).mPosition == position) {
                return v;
            }
        }
        // A position whose page is not among the pager's children fails the test.
        throw new AssertionError("no page " + position);
    }
}
