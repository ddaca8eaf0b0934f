package com.torvevel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvevel.app.backend.BackendServer;
import com.torvevel.app.ui.mine.ApplyInfoActivity;
import com.torvevel.app.ui.mine.GradeCardDetailActivity;
import com.torvevel.app.ui.mine.GradeCardVipApplyActivity;
import com.torvevel.app.ui.mine.MechanismSettingActivity;
import com.torvevel.app.ui.mine.PublicExaminerActivity;
import com.torvevel.app.ui.mine.QueryScoreActivity;
import com.torvevel.app.ui.mine.ScoreMakeUpDetailActivity;
import com.torvevel.app.ui.previewvideo.PreviewVideoListActivity;
import com.torvevel.app.ui.recycle.RecyclePublicActivity;
import com.torvevel.app.ui.upload.UploadVideoWithoutCompressActivity;
import com.torvevel.app.ui.webview.WebTitleActivity;
import com.torvevel.app.weight.dialog.QRCodeShareDialog;
import com.torvevel.lib_react_native.MainRNActivity;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GradeJobsTest {

    private static final String ORG = "13800000003";
    private static final String EXAMINER = "13800000004";

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    /** Each job from the data file. */
    @Before
    public void fresh() {
        BackendServer.reset();
    }

    @After
    public void settle() {
        Launch.settle();
    }

    /** 我的 -> 考级考牌 lists the exam bodies; an exam body opens its menu. */
    @Test
    public void examCenterOpensAnExamBodyMenu() {
        Activity detail = examMenu(ORG, "中国舞蹈考级");
        Launch.waitFor(() -> find(detail.getWindow().getDecorView(), "考官公示") != null);

        assertTrue(detail instanceof GradeCardDetailActivity);
        assertEquals("中国舞蹈考级", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        ViewGroup rows = detail.findViewById(R.id.root);
        assertEquals(5, rows.getChildCount());
        // the membership row shows the apply status the backend holds
        assertEquals("申请成功", ((TextView) rows.getChildAt(0).findViewById(R.id.status)).getText().toString());
    }

    /** A membership application page by page (an empty required field is refused), then its fee, which stays unpaid. */
    @Test
    public void membershipIsAppliedForAndItsFeeStaysUnpaid() {
        Activity apply = open(examMenu(ORG, "芭蕾考级"), "入会申请");
        assertTrue(apply instanceof GradeCardVipApplyActivity);
        Launch.waitFor(() -> find(apply.getWindow().getDecorView(), "¥300") != null);
        apply.findViewById(R.id.next_data).performClick();
        Launch.waitFor(() -> toastShows("请确保必填项都已经填写完毕"));
        type(apply, "申请单位", "星光舞蹈学校");
        apply.findViewById(R.id.next_data).performClick();
        type(apply, "负责人及职务", "张校长 校长");
        apply.findViewById(R.id.next_data).performClick();
        type(apply, "单位简介", "少儿舞蹈培训机构");
        apply.findViewById(R.id.submit).performClick();

        Activity checkout = Launch.next(apply);
        JsonObject member = BackendServer.rows("memberApplies").stream().filter(m -> m.get("globalId").getAsInt() == 802).findFirst().get();
        assertEquals("星光舞蹈学校", member.get("name").getAsString());
        assertEquals("少儿舞蹈培训机构", member.get("raceIntro").getAsString());
        Launch.waitFor(() -> find(checkout.getWindow().getDecorView(), "课程名称：星光舞蹈学校") != null);
        checkout.findViewById(R.id.root_zfb).performClick();
        checkout.findViewById(R.id.pay).performClick();
        Launch.waitFor(() -> BackendServer.rows("orders").stream().anyMatch(o -> o.get("type").getAsInt() == 6));
        JsonObject fee = BackendServer.rows("orders").stream().filter(o -> o.get("type").getAsInt() == 6).findFirst().get();
        assertEquals(member.get("id").getAsLong(), fee.get("entityId").getAsLong());
        assertEquals(30000, fee.get("payMoney").getAsInt());
        assertEquals(0, fee.get("payStatus").getAsInt());
        assertEquals(0, member.get("payStatus").getAsInt());
    }

    /** A membership fee with ten fen (¥123.50) shows both decimals on the apply screen and its fee row. */
    @Test
    public void membershipFeeShowsBothDecimals() {
        BackendServer.db().get("examGlobals", 802).addProperty("memberPrice", 12350);
        Activity apply = open(examMenu(ORG, "芭蕾考级"), "入会申请");
        Launch.waitFor(() -> find(apply.getWindow().getDecorView(), "会费") != null);

        assertNotNull(find(apply.getWindow().getDecorView(), "¥123"));
        assertNotNull(find(apply.getWindow().getDecorView(), ".50"));
        assertNull(find(apply.getWindow().getDecorView(), ".5"));
    }

    /** 考牌申请 with an application running offers the records, which list the applications. */
    @Test
    public void examApplicationRecordsAreListed() {
        Activity detail = examMenu(ORG, "中国舞蹈考级");
        tap(detail, "考牌申请");
        dialogButton("查看申请");
        Activity records = Launch.next(detail);

        assertEquals(ApplyInfoActivity.class, records.getClass());
        View shown = records.getWindow().getDecorView();
        // the exam applications and, in its own tab, the membership application
        Launch.waitFor(() -> find(shown, "主办方：2023 冬季中国舞考级（星光舞蹈学校）") != null
                && find(shown, "主办方：2024 秋季中国舞考级（星光舞蹈学校）") != null && find(shown, "申请机构：中国舞蹈考级入会申请") != null);
    }

    /** A new exam group from the form; a group without examinees keeps the groups from being committed. */
    @Test
    public void organisationBuildsAnExamGroup() {
        Activity applies = open(open(examMenu(ORG, "中国舞蹈考级"), "考牌管理"), "考牌分组");
        scrollTo(applies, "主办方：2024 秋季中国舞考级（星光舞蹈学校）");
        tap(applies, "主办方：2024 秋季中国舞考级（星光舞蹈学校）");
        Activity groups = Launch.next(applies);
        Launch.waitFor(() -> find(groups.getWindow().getDecorView(), "共创建1个小组") != null);
        groups.findViewById(R.id.create_group).performClick();
        Activity form = Launch.next(groups);
        form.findViewById(R.id.submit).performClick();
        Launch.waitFor(() -> toastShows("请先填入组别名称") || toastShows("请先填入考试级别"));
        type(form, "组别名称", "二级A组");
        edit(form, "考试级别").performClick();
        View boards = dialogFragment(form).getDialog().getWindow().getDecorView();
        tap(boards, "二级");
        boards.findViewById(R.id.up_load_btn).performClick();
        assertEquals("中国舞二级", edit(form, "考试级别").getText().toString());
        form.findViewById(R.id.submit).performClick();
        Launch.waitFor(() -> find(groups.getWindow().getDecorView(), "共创建2个小组") != null);
        JsonObject group = BackendServer.rows("examGroups").stream()
                .filter(g -> g.get("name").getAsString().equals("二级A组")).findFirst().get();
        assertEquals(811, group.get("applyId").getAsInt());
        assertEquals("ZG2", group.get("boardCode").getAsString());

        groups.findViewById(R.id.up_load_group).performClick();
        dialogButton("提交分组");
        Launch.waitFor(() -> toastShows("请保证所有组别下都存在考生"));
        assertEquals(0, row("examApplies", 811).get("isCommitGroup").getAsInt());
    }

    /** The exam fee of committed groups: order summary, pay page, an order of kind 8 that stays unpaid. */
    @Test
    public void examFeeOrderStaysUnpaid() {
        Activity applies = open(open(examMenu(ORG, "中国舞蹈考级"), "考牌管理"), "考牌分组");
        scrollTo(applies, "主办方：2025 春季芭蕾考级（星光舞蹈学校）");
        tap(applies, "主办方：2025 春季芭蕾考级（星光舞蹈学校）");
        Activity groups = Launch.next(applies);
        TextView pay = groups.findViewById(R.id.up_load_group);
        Launch.waitFor(() -> "去支付".contentEquals(pay.getText()));
        pay.performClick();
        Activity order = Launch.next(groups);
        Launch.waitFor(() -> find(order.getWindow().getDecorView(), "1人") != null);
        assertNotNull(find(order.getWindow().getDecorView(), "合计：¥150.00"));
        order.findViewById(R.id.submit_order).performClick();
        Activity checkout = Launch.next(order);
        Launch.waitFor(() -> find(checkout.getWindow().getDecorView(), "课程名称：2025 春季芭蕾考级（星光舞蹈学校）") != null);
        checkout.findViewById(R.id.root_zfb).performClick();
        checkout.findViewById(R.id.pay).performClick();

        Launch.waitFor(() -> BackendServer.rows("orders").stream().anyMatch(o -> o.get("type").getAsInt() == 8));
        JsonObject fee = BackendServer.rows("orders").stream().filter(o -> o.get("type").getAsInt() == 8).findFirst().get();
        assertEquals(813, fee.get("entityId").getAsInt());
        assertEquals(15000, fee.get("payMoney").getAsInt());
        // the billing service's stand-in answers unpaid: the order and the exam stay unpaid
        assertEquals(0, fee.get("payStatus").getAsInt());
        assertEquals(0, row("examApplies", 813).get("payStatus").getAsInt());
    }

    /** 视频考牌: the group's header offers 上传视频; a video from the gallery goes to the upload host and onto the group; then the videos are committed. */
    @Test
    public void examVideosAreCommitted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity applies = open(open(examMenu(ORG, "中国舞蹈考级"), "考牌管理"), "视频考牌");
        scrollTo(applies, "主办方：2025 春季芭蕾视频考级（星光舞蹈学校）");
        tap(applies, "主办方：2025 春季芭蕾视频考级（星光舞蹈学校）");
        Activity groups = Launch.next(applies);
        TextView commit = groups.findViewById(R.id.up_load_group);
        Launch.waitFor(() -> find(groups.getWindow().getDecorView(), "共创建1个小组") != null);
        assertEquals("提交视频", commit.getText().toString());
        // no group has its video yet
        assertFalse(commit.isEnabled());
        // the first tap asks for the shooting requirements, which open; the next opens the upload
        tapGroupLabel(groups);
        dialogButton("确定");
        assertEquals(WebTitleActivity.class, Launch.next(groups).getClass());
        tapGroupLabel(groups);
        Activity upload = Launch.next(groups);
        assertEquals(UploadVideoWithoutCompressActivity.class, upload.getClass());
        // nothing picked yet
        upload.findViewById(R.id.up_load_img_btn).performClick();
        Launch.waitFor(() -> toastShows("请先选择上传的视频"));
        upload.findViewById(R.id.up_load_img).performClick();
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "group.mp4");
        Files.write(video.toPath(), new byte[2048]);
        Launch.waitFor(() -> shadowOf(upload).peekNextStartedActivityForResult() != null);
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(video)));
        upload.findViewById(R.id.up_load_img_btn).performClick();

        Launch.waitFor(upload::isFinishing);
        String url = row("examGroups", 824).get("videoUrl").getAsString();
        assertTrue(url, url.startsWith(BackendServer.baseUrl() + "/files/videoGroup/") && url.endsWith(".mp4"));
        assertTrue(BackendServer.rows("uploads").stream().anyMatch(u -> u.get("url").getAsString().equals(url) && u.get("size").getAsInt() == 2048));
        Launch.waitFor(commit::isEnabled);
        commit.performClick();
        dialogButton("确定");
        Launch.waitFor(() -> row("examApplies", 814).get("isCommitVideo").getAsInt() == 1);
        assertEquals(1, row("examGroups", 824).get("commitStatus").getAsInt());
    }

    /** The examiner's exam body opens the exams to score; the group's video is scored for its examinee; the scores are committed and each examinee gets a certificate. */
    @Test
    public void examinerCommitsTheScores() {
        Activity exams = examMenu(EXAMINER, "中国舞蹈考级");
        assertTrue(exams instanceof RecyclePublicActivity);
        scrollTo(exams, "主办方：2025 夏季中国舞视频考级（星光舞蹈学校）");
        tap(exams, "主办方：2025 夏季中国舞视频考级（星光舞蹈学校）");
        Activity groups = Launch.next(exams);
        TextView commit = groups.findViewById(R.id.up_load_group);
        Launch.waitFor(() -> "提交评分".contentEquals(commit.getText()) && commit.isEnabled());
        // the group's header label opens its video; 评分 opens the examinees' score form
        tapGroupLabel(groups);
        Activity video = Launch.next(groups);
        assertTrue(video instanceof PreviewVideoListActivity);
        TextView score = video.findViewById(R.id.score_btn);
        assertEquals("评分", score.getText().toString());
        score.performClick();
        Activity form = Launch.next(video);
        assertTrue(form instanceof ScoreMakeUpDetailActivity);
        tap(form, "优");
        tap(form, "良好");
        form.findViewById(R.id.submit_back).performClick();
        Launch.waitFor(form::isFinishing);
        JsonObject grade = BackendServer.rows("grades").stream().filter(g -> g.get("examineId").getAsInt() == 835).findFirst().get();
        assertEquals(825, grade.get("groupId").getAsInt());
        assertEquals(JsonParser.parseString("{\"S1\":{\"S11\":\"A\"},\"result\":\"良好\"}"), JsonParser.parseString(grade.get("gradeRecord").getAsString()));
        assertEquals("良好", row("examinees", 835).get("gradeResult").getAsString());
        assertEquals(2, row("examGroups", 825).get("commitStatus").getAsInt());
        video.findViewById(R.id.back).performClick();

        commit.performClick();
        dialogButton("确定");
        Activity counts = Launch.next(groups);
        assertTrue(counts instanceof QueryScoreActivity);
        assertNotNull(find(counts.getWindow().getDecorView(), "良好"));
        counts.findViewById(R.id.submit).performClick();

        Launch.waitFor(counts::isFinishing);
        JsonObject examinee = row("examinees", 835);
        assertEquals(1, examinee.get("gradeStatus").getAsInt());
        assertEquals("ZG2025070001", examinee.get("certificateNo").getAsString());
        assertTrue(examinee.get("certificateUrl").getAsString().endsWith("/files/exam/cert/ZG2025070001.png"));
        assertEquals(2, row("examApplies", 815).get("gradeStatus").getAsInt());
    }

    /** An examined exam's info is confirmed with a new mailing address. */
    @Test
    public void resultInfoIsConfirmedWithTheMailingAddress() {
        Activity confirmList = open(open(examMenu(ORG, "中国舞蹈考级"), "考牌管理"), "信息确认");
        RecyclerView list = list(confirmList, 1);
        tapItem(list, 0);
        Activity confirm = Launch.next(confirmList);
        Launch.waitFor(() -> find(confirm.getWindow().getDecorView(), "1人") != null);
        confirm.findViewById(R.id.modify_address).performClick();
        ((EditText) confirm.findViewById(R.id.edit_address)).setText("上海市徐汇区漕溪北路100号");
        confirm.findViewById(R.id.submit).performClick();
        dialogButton("确定");

        Launch.waitFor(() -> confirm.findViewById(R.id.submit_root).getVisibility() == View.GONE);
        JsonObject apply = row("examApplies", 812);
        assertEquals("上海市徐汇区漕溪北路100号", apply.get("address").getAsString());
        assertEquals(1, apply.get("isConfirmMessage").getAsInt());
    }

    /** 成绩查询 wants the name, then finds the result with its certificate. */
    @Test
    public void scoreQueryFindsTheExamResult() {
        Activity query = open(examMenu(ORG, "中国舞蹈考级"), "成绩查询");
        type(query, "证件号码", "310104201405050026");
        query.findViewById(R.id.submit).performClick();
        Launch.waitFor(() -> toastShows("请确保必填项都已经填写完毕"));
        type(query, "姓名", "王小溪");
        query.findViewById(R.id.submit).performClick();
        Activity results = Launch.next(query);
        RecyclerView list = list(results, 1);
        assertNotNull(find(list, "成绩：优秀"));
        assertNotNull(find(list, "证件号码：310104201405050026"));
        tapItem(list, 0);
        Activity result = Launch.next(results);

        View form = result.findViewById(R.id.container);
        Launch.waitFor(() -> find(form, "中国舞一级") != null);
        assertNotNull(find(form, "优秀"));
        assertTrue(result.getIntent().getStringExtra("queryResult").contains("/files/exam/cert-830.jpg"));
    }

    /** 考官公示 lists the exam body's examiners. */
    @Test
    public void publicisedExaminersAreListed() {
        Activity examiners = open(examMenu(ORG, "中国舞蹈考级"), "考官公示");

        assertTrue(examiners instanceof PublicExaminerActivity);
        RecyclerView list = list(examiners, 2);
        assertNotNull(find(list, "李考官"));
        assertNotNull(find(list, "赵考官"));
    }

    /** The organisation's 机构设置 adds a sub-organisation (an empty required field is refused). */
    @Test
    public void organisationAddsASubOrganisation() {
        Activity main = Launch.start(ORG, false);
        main.findViewById(R.id.tab_my).performClick();
        Activity card = open(open(main, "考级考牌"), "机构设置");
        assertTrue(card instanceof MechanismSettingActivity);
        Launch.waitFor(() -> find(card.getWindow().getDecorView(), "星光舞蹈学校徐汇校区") != null);
        card.findViewById(R.id.add_org).performClick();
        Activity form = Launch.next(card);
        form.findViewById(R.id.submit).performClick();
        Launch.waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("请先填入"));
        type(form, "发证机构名称", "星光舞蹈学校闵行校区");
        type(form, "机构名称", "闵行校区");
        type(form, "机构地址", "上海市闵行区莘庄");
        form.findViewById(R.id.submit).performClick();

        Launch.waitFor(() -> BackendServer.rows("subOrgs").size() == 2);
        Launch.waitFor(() -> find(card.getWindow().getDecorView(), "星光舞蹈学校闵行校区") != null);
    }

    /** The exam H5 page asks the app to share an exam's group code: the dialog shows its QR image. */
    @Test
    public void examGroupQrCodeIsShared() throws Exception {
        Activity h5 = examPage();
        assertEquals("https://app.sample.example/exam/step1?globalId=801", h5.getIntent().getStringExtra("url"));

        Object app = Shadows.shadowOf((WebView) h5.findViewById(R.id.web_view)).getJavascriptInterface("appSdk");
        Method add = app.getClass().getMethod("add", int.class);
        add.setAccessible(true);
        add.invoke(app, 813);
        Launch.waitFor(() -> ShadowDialog.getLatestDialog() instanceof QRCodeShareDialog);
        Dialog share = ShadowDialog.getLatestDialog();
        TextView warn = share.findViewById(R.id.qr_warn);
        ImageView qr = share.findViewById(R.id.qr_code);
        Launch.waitFor(() -> warn.getText().toString().contains("考试时间前7天失效") && qr.getDrawable() != null);
    }

    /** The organisation's 考牌申请 with an application running: the dialog's left button opens the exam H5 page. */
    private static Activity examPage() {
        Activity detail = examMenu(ORG, "中国舞蹈考级");
        tap(detail, "考牌申请");
        Dialog running = ShadowDialog.getLatestDialog();
        Launch.waitFor(running::isShowing);
        running.findViewById(R.id.left_btn).performClick();
        return Launch.next(detail);
    }

    /** The examiner's 考官确认 row opens the React Native list page of the exam body. */
    @Test
    public void examinerConfirmOpensTheReactNativeListPage() {
        Activity rn = open(examMenu(EXAMINER, "芭蕾考级"), "考官确认");

        assertTrue(rn instanceof MainRNActivity);
        assertEquals("user/grade/exam/list", rn.getIntent().getStringExtra("page"));
        assertEquals("802", rn.getIntent().getStringExtra("globalId"));
        assertEquals("考官确认", rn.getIntent().getStringExtra("title"));
    }

    /** The exam H5 page opens an examinee's details: the edit form (examInformationEdit) refuses an empty name and saves the new one. */
    @Test
    public void examineeIsEditedFromTheExamPage() throws Exception {
        Activity h5 = examPage();
        Object app = Shadows.shadowOf((WebView) h5.findViewById(R.id.web_view)).getJavascriptInterface("appSdk");
        Method goToDetail = app.getClass().getMethod("goToDetail", String.class);
        goToDetail.setAccessible(true);
        goToDetail.invoke(app, "{\"canEdit\":true,\"applyId\":811,\"recordId\":831,\"isIncludePinNo\":0}");
        Activity form = Launch.next(h5);
        Launch.waitFor(() -> find(form.getWindow().getDecorView(), "所属机构") != null);
        assertEquals("张小雨", edit(form, "考生姓名").getText().toString());
        assertEquals("中国舞一级", edit(form, "报考级别").getText().toString());

        type(form, "考生姓名", "");
        form.findViewById(R.id.submit).performClick();
        Launch.waitFor(() -> toastShows("请先填入考生姓名"));
        type(form, "考生姓名", "张小雨雨");
        form.findViewById(R.id.submit).performClick();
        Launch.waitFor(() -> row("examinees", 831).get("realName").getAsString().equals("张小雨雨"));
        assertEquals("310104201601010028", row("examinees", 831).get("idCard").getAsString());
    }

    /** From the launcher through 我的 -> 考级考牌 to the exam body's screen. */
    private static Activity examMenu(String phone, String body) {
        Activity main = Launch.start(phone, false);
        main.findViewById(R.id.tab_my).performClick();
        return open(open(main, "考级考牌"), body);
    }

    /** The dialog fragment the screen shows. */
    private static DialogFragment dialogFragment(Activity screen) {
        FragmentManager fm = ((FragmentActivity) screen).getSupportFragmentManager();
        Launch.waitFor(() -> fm.getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
        return (DialogFragment) fm.getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().get();
    }

    /** Taps the confirming button of the dialog showing, once it shows the text. */
    private static void dialogButton(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView button = dialog.findViewById(R.id.right_btn);
        Launch.waitFor(() -> dialog.isShowing() && button.isEnabled() && text.contentEquals(button.getText()));
        button.performClick();
    }

    /** Whether the latest toast, plain or with the app's own view, shows the text. */
    private static boolean toastShows(String text) {
        Toast toast = ShadowToast.getLatestToast();
        return toast != null && (text.equals(ShadowToast.getTextOfLatestToast())
                || toast.getView() != null && find(toast.getView(), text) != null);
    }

    private static JsonObject row(String table, long id) {
        return BackendServer.rows(table).stream().filter(x -> x.get("id").getAsLong() == id).findFirst().orElse(null);
    }

    /** Taps the row and follows the screen it starts. */
    private static Activity open(Activity screen, String text) {
        tap(screen, text);
        Activity next = Launch.next(screen);
        Launch.show(next, false);
        return next;
    }

    /** Types into the edit field of the form row with the title. */
    private static void type(Activity screen, String title, String text) {
        edit(screen, title).setText(text);
    }

    private static EditText edit(Activity screen, String title) {
        Launch.waitFor(() -> find(screen.getWindow().getDecorView(), title) != null);
        View row = find(screen.getWindow().getDecorView(), title);
        // a one-line row's box, or a block row's (et_info)
        while (row.findViewById(R.id.edit) == null && row.findViewById(R.id.et_info) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.edit) != null ? row.findViewById(R.id.edit) : row.findViewById(R.id.et_info);
    }

    /** The screen's list once it shows the count of items (a loading view stands in for it until then). */
    private static RecyclerView list(Activity screen, int count) {
        Launch.waitFor(() -> screen.findViewById(R.id.rv) != null && ((RecyclerView) screen.findViewById(R.id.rv)).getChildCount() == count);
        return screen.findViewById(R.id.rv);
    }

    /** Scrolls the screen's list until an item shows the text, as a user looks for it. */
    private static void scrollTo(Activity screen, String text) {
        Launch.waitFor(() -> screen.findViewById(R.id.rv) != null && ((RecyclerView) screen.findViewById(R.id.rv)).getAdapter() != null
                && ((RecyclerView) screen.findViewById(R.id.rv)).getAdapter().getItemCount() > 0);
        RecyclerView list = screen.findViewById(R.id.rv);
        for (int i = 0; i < list.getAdapter().getItemCount() && find(list, text) == null; i++) {
            list.scrollToPosition(i);
            Launch.waitFor(() -> true);
        }
    }

    /** Taps the item of the list at the position. */
    private static void tapItem(RecyclerView list, int position) {
        View item = list.getChildAt(position);
        while (!item.isClickable()) {
            item = ((ViewGroup) item).getChildAt(0);
        }
        item.performClick();
    }

    /** Taps the label at the end of the header of the list's first group (the list draws its headers; they are no views). */
    private static void tapGroupLabel(Activity screen) {
        // the group list is the page's, in the screen once its loading view has gone
        RecyclerView[] found = new RecyclerView[1];
        Launch.waitFor(() -> (found[0] = screen.findViewById(R.id.rv)) != null && found[0].getChildCount() > 0);
        RecyclerView list = found[0];
        // the host draws no frames: the list is drawn once as the screen shows it
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
        View row = list.getChildAt(0);
        // the label ends at the header's right padding (15dp), half way down the header above the row
        float x = list.getWidth() - 15 * list.getResources().getDisplayMetrics().density - 1;
        float y = (list.getLayoutManager().getDecoratedTop(row) + row.getTop()) / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps the clickable row holding the text. */
    private static void tap(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
    }

    private static void tap(View root, String text) {
        Launch.waitFor(() -> find(root, text) != null);
        View v = find(root, text);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The view showing the text, or null. */
    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
