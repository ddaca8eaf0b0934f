/*
 * Robolectric tests that drive the wallet, recharge, withdrawal, checkout and pay-dialog screens
 * by clicking views found by id or by their exact visible text, then check the rows BackendServer
 * recorded. Host.backend() runs once for the class, BackendServer.reset() before each test and
 * Launch.settle() after each, so each test reads only the rows its own steps created on top of the
 * server's starting data. Screens are chained with Launch.next, and every wait goes through
 * Launch.waitFor with a condition lambda. The helpers at the end walk the view tree (all,
 * withText, tapIn, fill), and several of them share the fragment tag "dialogMainVenue", under
 * which the pay and password dialogs are looked up.
 */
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
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pingplusplus.android.PaymentActivity;
import com.torvevel.app.backend.BackendServer;
import com.torvevel.app.ui.main.MainActivity;
import com.torvevel.app.ui.mine.SubmitApplyActivity;
import com.torvevel.app.ui.pay.PasswordSettingActivity;
import com.torvevel.app.ui.pay.PayActivity;
import com.torvevel.app.ui.pay.PayBankActivity;
import com.torvevel.app.ui.pay.PayThirdActivity;
import com.torvevel.app.ui.pay.VerificationCodeActivity;
import com.torvevel.app.ui.wallet.RechargeRecordsActivity;
import com.torvevel.app.ui.wallet.WithdrawalRecordsActivity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.dialog.PayCenterDialog;
import com.torvevel.app.weight.dialog.PayDialog;
import com.torvevel.app.weight.dialog.PayThirdCenterDialog;
import com.torvevel.app.weight.dialog.PayThirdDialog;

import io.reactivex.plugins.RxJavaPlugins;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    @BeforeClass
    public static void backend() {
        // Runs once, before any test of the class.
        Host.backend();
    }

    @Before
    public void fresh() {
        // Runs before each test, so counts and get(0) reads in one test never see rows another
        // test made.
        BackendServer.reset();
    }

    @After
    public void settle() {
        // JUnit runs this after each test, whether it passed or failed.
        Launch.settle();
    }

    @Test
    public void walletShowsBalanceIncomeAndTodaysIncomeDetails() {
        Activity wallet = wallet("13800000002");

        // 139.30 + 14.00 + 20.00 of income; 20.00 of it today, 14.00 not yet settled
        assertNotNull(withText(wallet, "173.30"));
        assertNotNull(withText(wallet, "20.00"));
        assertNotNull(withText(wallet, "14.00"));
        // The detail row is waited for rather than asserted at once, because wallet() returns as
        // soon as the first visible text is non-empty, not when the list has loaded.
        Launch.waitFor(() -> withText(wallet, "粉丝团入团") != null);
        assertNotNull(withText(wallet, "类型：粉丝团收益"));
    }

    @Test
    public void rechargeOnlineLeavesAnUnpaidOrderAndRecordsShowThePaidOne() {
        Activity page = rechargePage("13800000002");
        // The recharge page is returned as soon as it opens, so its form may not exist yet.
        Launch.waitFor(() -> page.findViewById(R.id.edit_money) != null);
        // the account to transfer to offline, shown and copied
        Launch.waitFor(() -> withText(page, "0200 0000 0000 0000 000") != null);
        // The copy button puts the shown account text on the system clipboard, which the next line
        // reads back.
        page.findViewById(R.id.copy).performClick();
        assertEquals("0200 0000 0000 0000 000", ((ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        ((EditText) page.findViewById(R.id.edit_money)).setText("20");
        page.findViewById(R.id.recharge).performClick();
        // Returns the charge the app sent to PaymentActivity, after that screen's result has been
        // delivered back to the recharge page.
        JsonObject charge = payThroughTheStandIn(page);

        assertEquals("支付失败，原因：支付服务不可用", Launch.toast());
        JsonObject order = BackendServer.rows("orders").get(0);
        // A recharge order is recorded with type 9 for user 2, and it stays at payStatus 0 because
        // the payment came back as failed.
        assertEquals(9, order.get("type").getAsInt());
        assertEquals(2, order.get("userId").getAsInt());
        assertEquals(2000, order.get("payMoney").getAsLong());
        assertEquals(2000, charge.get("amount").getAsLong());
        assertEquals(0, order.get("payStatus").getAsInt());

        // layout_right opens the recharge records; they list a ¥50.00 entry but never the unpaid
        // ¥20.00 order.
        page.findViewById(R.id.layout_right).performClick();
        Activity records = Launch.next(page);
        assertTrue(records instanceof RechargeRecordsActivity);
        Launch.waitFor(() -> withText(records, "¥50.00") != null);
        assertEquals(null, withText(records, "¥20.00"));
    }

    @Test
    public void withdrawalWithoutPasswordLeadsToSettingOneWithTheSmsCode() {
        // This account has no withdrawal password yet, so 确认 brings up the dialog guiding to
        // 设置提现密码 instead of the password pad.
        Activity apply = withdrawal(wallet("13800000002"), "10");
        // That dialog is the latest one shown, because withdrawal() stops waiting as soon as it
        // holds that text.
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "设置提现密码");
        Activity first = Launch.next(apply);
        assertTrue(first instanceof PasswordSettingActivity);
        // Six digits typed on the first password screen open the second one, where the same six
        // digits are typed again and confirmed.
        type(first.findViewById(R.id.et_code), "246810");
        Activity again = Launch.next(first);
        type(again.findViewById(R.id.et_code), "246810");
        again.findViewById(R.id.confirm).performClick();
        Activity code = Launch.next(again);
        assertTrue(code instanceof VerificationCodeActivity);
        // the wallet's code has six digits (the login's four)
        Launch.waitFor(() -> BackendServer.lastSmsCode("13800000002") != null && BackendServer.lastSmsCode("13800000002").length() == 6);
        // The code is read from the server as it was last sent to that number, so the screen gets
        // exactly what the backend expects.
        type(code.findViewById(R.id.et_code), BackendServer.lastSmsCode("13800000002"));
        code.findViewById(R.id.tv_theme).performClick();

        // The toast is read only once the code screen is finishing, after the backend has
        // answered.
        Launch.waitFor(code::isFinishing);
        assertEquals("提现密码设置成功", Launch.toast());
        // The server's user row for id 2 now carries a walletPassword field.
        assertTrue(user(2).has("walletPassword"));
    }

    @Test
    public void withdrawWithThePasswordAndSeeItInTheRecords() {
        // This account already has a withdrawal password, so withdrawal() ends with the password
        // pad shown.
        Activity wallet = wallet("13800000006");
        Activity apply = withdrawal(wallet, "30");
        type(passwordPad(apply), "123456");

        Activity done = Launch.next(apply);
        assertTrue(done instanceof SubmitApplyActivity);
        // "30" becomes amount 3000, again in hundredths, and the new withdrawal waits in status
        // "pending".
        JsonObject w = BackendServer.rows("withdrawals").get(0);
        assertEquals(3000, w.get("amount").getAsInt());
        assertEquals("sa_stand_in_0006", w.get("settleAccountId").getAsString());
        assertEquals("pending", w.get("status").getAsString());

        // Back on the wallet screen, which is still in the activity stack, the records link opens
        // WithdrawalRecordsActivity.
        tap(wallet, "提现记录");
        Activity records = Launch.next(wallet);
        assertTrue(records instanceof WithdrawalRecordsActivity);
        Launch.waitFor(() -> withText(records, "¥30.00") != null);
        assertNotNull(withText(records, "提现-中国银行(0006)"));
    }

    @Test
    public void checkoutWithWeChatPayHandsThePayRequestOnAndTheOrderStaysUnpaid() {
        Activity detail = CourseJobsTest.openCourse("13800000001", 103, 2);
        // as the start-up config answers payTypeFlag 0: the buy button opens PayActivity
        SPUtils.getInstance().put("payTypeFlag", 0);
        Activity pay = checkout(detail);
        assertTrue(pay instanceof PayActivity);
        // root_wx picks WeChat, which shows up as payType 1 on the order; tips_container is tapped
        // before pay in every checkout here.
        pay.findViewById(R.id.root_wx).performClick();
        pay.findViewById(R.id.tips_container).performClick();
        pay.findViewById(R.id.pay).performClick();

        // the WeChat app is not on this host: the request goes no further
        Launch.waitFor(() -> ShadowToast.showedToast("请检查微信是否正确安装"));
        // The order is created before WeChat is asked to pay, so it exists yet stays unpaid.
        assertUnpaidCourseOrder(1, 103);
    }

    @Test
    public void checkoutThroughPingppEndsUnpaid() {
        // payTypeFlag is not set in this test, and the buy button opens PayThirdActivity instead
        // of PayActivity.
        Activity pay = checkout(CourseJobsTest.openCourse("13800000001", 103, 2));
        assertTrue(pay instanceof PayThirdActivity);
        // root_zfb is recorded as payType 2; the charge asks 3900, that is ¥39.00 in hundredths.
        pay.findViewById(R.id.root_zfb).performClick();
        pay.findViewById(R.id.tips_container).performClick();
        pay.findViewById(R.id.pay).performClick();
        JsonObject charge = payThroughTheStandIn(pay);

        assertEquals("支付失败，原因：支付服务不可用", Launch.toast());
        assertUnpaidCourseOrder(2, 103);
        assertEquals(3900, charge.get("amount").getAsLong());
    }

    @Test
    public void theWalletBalanceRefusesAndNothingIsPaid() {
        // 王雅's wallet account is open and holds more than the course costs
        Activity pay = checkout(CourseJobsTest.openCourse("13800000002", 103, 2));
        // The balance option shows only after the account data arrives, so it is waited for before
        // it is clicked.
        Launch.waitFor(() -> pay.findViewById(R.id.small_change_container).isShown());
        pay.findViewById(R.id.small_change_container).performClick();
        pay.findViewById(R.id.tips_container).performClick();
        pay.findViewById(R.id.pay).performClick();
        // The confirmation dialog is kept so that the next latest dialog can be told apart from
        // it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        tapIn(confirm.getWindow().getDecorView(), "确认支付");

        // the backend refuses the balance channel: the request's loading view closes, its message shows, no success, no order
        Dialog loading = ShadowDialog.getLatestDialog();
        // A new latest dialog proves the request's loading view opened after 确认支付.
        assertTrue(loading != confirm);
        Launch.waitFor(() -> !loading.isShowing());
        Launch.waitFor(() -> "余额支付暂不可用，请选择其他支付方式".equals(Launch.toast()));
        assertFalse(ShadowToast.showedToast("支付成功"));
        assertFalse(pay.isFinishing());
        // No course order (type 1) exists for user 2 at all, so the refusal happened before any
        // order was made.
        assertTrue(BackendServer.rows("orders").stream().noneMatch(o -> o.get("userId").getAsInt() == 2 && o.get("type").getAsInt() == 1));
    }

    @Test
    public void payByBankTransferAndUploadTheVoucher() throws Exception {
        // PayActivity is started straight from the main screen with the extras the membership fee
        // screen passes.
        Activity main = Launch.start("13800000005", false);
        Bundle bundle = new Bundle();
        bundle.putInt("payType", 4);
        bundle.putInt("memberPayId", 851);
        bundle.putInt("memberPayType", 2);
        main.startActivity(new Intent(main, PayActivity.class).putExtras(bundle));
        Activity pay = Launch.next(main);
        // the membership fee offers 线下支付
        Launch.waitFor(() -> pay.findViewById(R.id.offline_container).isShown());
        // Picking the offline row and paying opens PayBankActivity with the bank details.
        pay.findViewById(R.id.offline_container).performClick();
        pay.findViewById(R.id.pay).performClick();

        Activity bank = Launch.next(pay);
        assertTrue(bank instanceof PayBankActivity);
        assertNotNull(withText(bank, "开户银行：中国工商银行北京朝阳支行"));
        JsonObject order = BackendServer.rows("orders").get(0);
        // The offline choice is stored as payType 9, and the order stays unpaid until the voucher
        // is checked.
        assertEquals(9, order.get("payType").getAsInt());
        assertEquals(0, order.get("payStatus").getAsInt());
        // The order number generated by the server is the one shown as the remittance code.
        assertNotNull(withText(bank, "汇款识别码：" + order.get("orderNo").getAsString()));

        // The back control of the bank screen leads on to the voucher upload screen.
        bank.findViewById(R.id.back).performClick();
        Activity upload = Launch.next(bank);
        // no picture chosen yet
        upload.findViewById(R.id.up_load_img_btn).performClick();
        assertEquals("请先选择上传的图片", ShadowToast.getTextOfLatestToast());
        upload.findViewById(R.id.up_load_img).performClick();
        // Permissions are granted before the chooser is expected, so the upload screen can go on
        // to show it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Launch.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        // The picked file only has to exist in the cache directory; four bytes are written to it.
        File voucher = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voucher.jpg");
        Files.write(voucher.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        ShadowActivity shadow = shadowOf(upload);
        // The album choice starts an ACTION_PICK intent, which is answered by hand with the file's
        // Uri as if a picture had been chosen.
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(voucher)));
        upload.findViewById(R.id.up_load_img_btn).performClick();

        Activity done = Launch.next(upload);
        assertTrue(done instanceof SubmitApplyActivity);
        JsonObject apply = BackendServer.rows("memberApplies").get(0);
        // The stored voucher is the uploaded file's path on the server, under the bank-voucher
        // folder.
        assertTrue(apply.get("voucher").getAsString().contains("exam/pay/bank/"));
    }

    @Test
    public void openAWalletAccountWithIdentityBankAndSmsCode() {
        MainActivity main = (MainActivity) Launch.start("13800000001", false);
        // Status "0" makes MainActivity open the account-opening screen, which Launch.next picks
        // up.
        main.loadOpenAccountStatus("0");
        Activity open = Launch.next(main);
        // The identity step must show before its rows can be filled.
        Launch.waitFor(() -> withText(open, "身份证号") != null);
        fill(open, "姓名", "林小舞");
        fill(open, "身份证号", "110105200105120026");
        // next_data moves the same screen on to the bank step, whose 验证码 row is waited for.
        open.findViewById(R.id.next_data).performClick();
        Launch.waitFor(() -> withText(open, "验证码") != null);
        fill(open, "开户银行", "中国银行");
        fill(open, "银行卡号", "6217000000000001");
        fill(open, "手机号", "13800000001");
        tap(open, "获取验证码");
        // 获取验证码 has the server send a code, which is then typed back.
        Launch.waitFor(() -> BackendServer.lastSmsCode("13800000001") != null);
        fill(open, "验证码", BackendServer.lastSmsCode("13800000001"));
        open.findViewById(R.id.submit).performClick();

        Launch.waitFor(() -> withText(open, "提交成功") != null);
        JsonObject account = BackendServer.rows("walletAccounts").stream()
                .filter(a -> a.get("userId").getAsInt() == 1).findFirst().get();
        // The account is recorded as pending, with the card number kept under accountInfo.account.
        assertEquals("pending", account.get("openAccountStatus").getAsString());
        assertEquals("6217000000000001", account.getAsJsonObject("accountInfo").get("account").getAsString());
        // the code was checked and used up
        assertEquals(null, BackendServer.lastSmsCode("13800000001"));
    }

    @Test
    public void aWrongWithdrawalPasswordIsRefusedAndNothingIsWithdrawn() {
        Activity apply = withdrawal(wallet("13800000006"), "30");
        // The password pad takes the wrong password, and the same pad dialog shows the error.
        type(passwordPad(apply), "654321");

        // The pad is found by the tag showPayDialog and the screens use, "dialogMainVenue".
        DialogFragment pad = (DialogFragment) ((FragmentActivity) apply).getSupportFragmentManager().findFragmentByTag("dialogMainVenue");
        // The error text is waited for, because it arrives only after the server has answered.
        Launch.waitFor(() -> "提现密码错误".contentEquals(((TextView) pad.getDialog().findViewById(R.id.error)).getText()));
        // No withdrawal row was written.
        assertTrue(BackendServer.rows("withdrawals").isEmpty());
    }

    // ---- driving steps

    /** The order made is the course's, unpaid, of the amount the course page and the checkout showed (¥39.00). */
    private static void assertUnpaidCourseOrder(int channel, int courseId) {
        // channel is the payType the order carries: 1 after the WeChat row and 2 after root_zfb in
        // these tests.
        JsonObject order = BackendServer.rows("orders").get(0);
        assertEquals(1, order.get("userId").getAsInt());
        assertEquals(1, order.get("type").getAsInt());
        assertEquals(courseId, order.get("entityId").getAsInt());
        assertEquals(channel, order.get("payType").getAsInt());
        assertEquals(3900, order.get("payMoney").getAsLong());
        assertEquals(0, order.get("payStatus").getAsInt());
    }

    /** The course page's buy button (course 103, ¥39.00): the checkout it opens, asking that amount. */
    private static Activity checkout(Activity detail) {
        // The course page must already show the price before buying, so page and checkout agree on
        // 39.00.
        assertNotNull(withText(detail, "39.00"));
        detail.findViewById(R.id.buy_course).performClick();
        Activity pay = Launch.next(detail);
        // The checkout is ready once both the WeChat row and the full label 确认支付 ¥39.00 show;
        // withText needs the whole text.
        Launch.waitFor(() -> pay.findViewById(R.id.root_wx).isShown() && withText(pay, "确认支付 ¥39.00") != null);
        // bank transfer is offered for membership and exam fees only
        assertFalse(pay.findViewById(R.id.offline_container).isShown());
        return pay;
    }

    /** Main -> 我的 tab -> 我的钱包, once its income info has arrived. */
    private static Activity wallet(String phone) {
        Activity main = Launch.start(phone, false);
        // tab_my switches the main screen to its 我的 tab, where the 我的钱包 entry is drawn.
        main.findViewById(R.id.tab_my).performClick();
        Launch.waitFor(() -> withText(main, "我的钱包") != null);
        tap(main, "我的钱包");
        Activity wallet = Launch.next(main);
        // firstText gives "" while no visible TextView has text, so the wait also covers a wallet
        // header that has not filled in.
        Launch.waitFor(() -> withText(wallet, "提现") != null && !"".contentEquals(firstText(wallet)));
        return wallet;
    }

    /** Main -> 我的 tab -> 我的钱包 -> 充值: the recharge page, as it opens. */
    private static Activity rechargePage(String phone) {
        // The wallet is fully loaded before 充值 is tapped; the page it opens is returned without
        // waiting.
        Activity wallet = wallet(phone);
        tap(wallet, "充值");
        return Launch.next(wallet);
    }

    /** Wallet -> 提现, the amount typed and 确认 tapped once the settlement account has arrived. */
    private static Activity withdrawal(Activity wallet, String amount) {
        // 提现 answers once the wallet's income info has arrived
        Launch.waitFor(() -> {
            // The wait condition itself taps 提现 each round until a started activity is recorded;
            // peek leaves that record in place for Launch.next.
            if (shadowOf(wallet).peekNextStartedActivity() == null) {
                tap(wallet, "提现");
            }
            return shadowOf(wallet).peekNextStartedActivity() != null;
        });
        Activity apply = Launch.next(wallet);
        ((EditText) apply.findViewById(R.id.edit_money)).setText(amount);
        // 确认 answers once the settlement account has arrived: the password pad, or the guide to set one
        Launch.waitFor(() -> {
            // 确认 is clicked only while neither the pad fragment nor a showing dialog exists, so
            // repeated rounds do not stack dialogs.
            boolean shown = ((FragmentActivity) apply).getSupportFragmentManager().findFragmentByTag("dialogMainVenue") != null
                    || (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            if (!shown) {
                apply.findViewById(R.id.confirm).performClick();
            }
            // The loop ends with one of two outcomes: the pad's et_code field exists, or the
            // latest dialog holds 设置提现密码.
            return passwordPad(apply) != null || (ShadowDialog.getLatestDialog() != null
                    && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "设置提现密码") != null);
        });
        return apply;
    }

    /** The password pad of the withdrawal screen's password dialog, once it shows. */
    private static EditText passwordPad(Activity screen) {
        // Returns null both when the fragment is not added yet and when it is added but its dialog
        // is not created yet.
        DialogFragment pad = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("dialogMainVenue");
        return pad == null || pad.getDialog() == null ? null : pad.getDialog().findViewById(R.id.et_code);
    }

    /** The payment stand-in's screen, its result handed back to the screen that started it; the charge it got. */
    private static JsonObject payThroughTheStandIn(Activity from) {
        ShadowActivity shadow = shadowOf(from);
        // A one-element array holds the intent, because the lambda can only write through an
        // effectively final reference.
        Intent[] found = new Intent[1];
        Launch.waitFor(() -> {
            // the started-for-result list also holds the screens started before
            ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
            // Each round takes one entry off the recorded list, so earlier screens are skipped
            // until a PaymentActivity request turns up.
            found[0] = next == null ? null : next.intent;
            return found[0] != null && found[0].getComponent() != null
                    && PaymentActivity.class.getName().equals(found[0].getComponent().getClassName());
        });
        Intent request = found[0];
        // PaymentActivity is built from that exact request and run through setup; its result code
        // and intent are then fed back to the caller's onActivityResult.
        Activity pay = Robolectric.buildActivity(PaymentActivity.class, request).setup().get();
        shadow.receiveResult(request, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        Launch.waitFor(() -> true);
        // The charge is the JSON string the app put under EXTRA_CHARGE, parsed into an object.
        return JsonParser.parseString(request.getStringExtra(PaymentActivity.EXTRA_CHARGE)).getAsJsonObject();
    }

    /** The pay dialog over the screen, full screen and tagged as the app shows it. */
    private static void showPayDialog(DialogFragment pay, FragmentActivity host) {
        // The tag given here is the one passwordPad, withdrawal and Launch.dialog look the dialog
        // up by.
        pay.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
        pay.show(host.getSupportFragmentManager(), "dialogMainVenue");
    }

    /** The same, until its WeChat row shows. */
    private static void showPayDialogTillWeChatShows(DialogFragment pay, FragmentActivity host) {
        showPayDialog(pay, host);
        // Waits until the dialog exists and its pay_wx row shows, so clicks on the rows reach a
        // laid-out view.
        Launch.waitFor(() -> pay.getDialog() != null && pay.getDialog().findViewById(R.id.pay_wx).isShown());
    }

    /** Types into the form row titled so. */
    private static void fill(Activity screen, String title, String text) {
        // Climbs from the title up through its parents until one holds an R.id.edit view; a title
        // with no such ancestor ends in an exception, not null.
        View row = withText(screen, title);
        while (row.findViewById(R.id.edit) == null) {
            row = (View) row.getParent();
        }
        ((EditText) row.findViewById(R.id.edit)).setText(text);
    }

    /** One character at a time, as the code and password pads take them. */
    private static void type(View field, String text) {
        // Each setText replaces the whole text with a single character, so the field reports one
        // change per digit; "246810" gives six changes.
        for (char c : text.toCharArray()) {
            ((EditText) field).setText(String.valueOf(c));
        }
    }

    private static JsonObject user(int id) {
        // get() throws NoSuchElementException when no user row has that id.
        return BackendServer.rows("users").stream().filter(u -> u.get("userId").getAsInt() == id).findFirst().get();
    }

    private static CharSequence firstText(Activity screen) {
        // all() lists views root first, depth first, so this is the first shown TextView in layout
        // order; it is "" when none shows.
        for (View v : all(screen.getWindow().getDecorView())) {
            if (v instanceof TextView && v.isShown()) {
                return ((TextView) v).getText();
            }
        }
        return "";
    }

    private static void tap(Activity screen, String word) {
        tapIn(screen.getWindow().getDecorView(), word);
    }

    private static void tapIn(View root, String word) {
        // The word is the assertion message, so a missing label names itself in the failure.
        View v = withText(root, word);
        assertNotNull(word, v);
        // Labels inside rows are often not clickable, so the click goes to the nearest clickable
        // ancestor.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View withText(Activity screen, String text) {
        return withText(screen.getWindow().getDecorView(), text);
    }

    private static View withText(View root, String text) {
        for (View v : all(root)) {
            // Only shown TextViews count, and the match is on the whole text: "39.00" does not
            // match "确认支付 ¥39.00".
            if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
                return v;
            }
        }
        return null;
    }

    private static List<View> all(View root) {
        // Builds the list recursively, with each group added before its children.
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void rechargeOfAnAmountWithCentsOrdersThatAmount() {
        Activity page = rechargePage("13800000002");
        Launch.waitFor(() -> page.findViewById(R.id.edit_money) != null);
        ((EditText) page.findViewById(R.id.edit_money)).setText("19.99");
        int before = BackendServer.rows("orders").size();
        page.findViewById(R.id.recharge).performClick();

        Launch.waitFor(() -> BackendServer.rows("orders").size() > before);
        assertEquals(1999, BackendServer.rows("orders").get(0).get("payMoney").getAsLong());
    }

    @Test
    public void copyTappedBeforeTheRechargePageHasLoadedKeepsTheScreen() {
        Activity page = rechargePage("13800000002");
        // copy is tapped before the account number has loaded; the screen stays open and shows the
        // number later.
        page.findViewById(R.id.copy).performClick();

        Launch.waitFor(() -> withText(page, "0200 0000 0000 0000 000") != null);
        assertFalse(page.isFinishing());
    }

    /** The pay dialogs a live room opens for 2 dance shoes (gift 303), rebuilt by the system: still the gift's, and so is the order. */
    @Test
    public void giftPayDialogsRebuiltKeepTheGiftAndOrderIt() {
        Launch.start("13800000001", false);
        // Four dialog classes get the same gift and count; the two PayThird dialogs also take 201.
        for (DialogFragment pay : new DialogFragment[] {new PayDialog(1, 303, 2, 2), new PayCenterDialog(1, 303, 2, 2),
                new PayThirdCenterDialog(1, 303, 2, 2, 201), new PayThirdDialog(1, 303, 2, 2, 201)}) {
            ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class).setup();
            showPayDialog(pay, host.get());
            // recreate destroys the activity and builds a new one; the fragment manager brings
            // back the dialog as a new instance, found again by its tag.
            host.recreate();
            DialogFragment rebuilt = Launch.dialog(host.get(), "dialogMainVenue");
            // The rebuilt dialog must show the WeChat row and the gift's order name before it is
            // used.
            Launch.waitFor(() -> rebuilt.getDialog() != null && rebuilt.getDialog().findViewById(R.id.pay_wx).isShown()
                    && withText(rebuilt.getDialog().getWindow().getDecorView(), "订单名称：舞鞋") != null);
            int before = BackendServer.rows("orders").size();
            rebuilt.getDialog().findViewById(R.id.pay_wx).performClick();

            Launch.waitFor(() -> BackendServer.rows("orders").size() > before);
            JsonObject order = BackendServer.rows("orders").get(0);
            // The dialog's class name is the failure message, so a mismatch says which of the four
            // lost the gift.
            assertEquals(pay.getClass().getSimpleName(), 303, order.get("entityId").getAsInt());
            assertEquals(2, order.get("count").getAsInt());
            // Count 2 of gift 303 is ordered for 2000 hundredths.
            assertEquals(2000, order.get("payMoney").getAsLong());
        }
    }

    /** The centre pay dialog of a vote pack (pack 971 of race 401, ¥6.00): WeChat orders that pack for the race. */
    @Test
    public void votePackPaidThroughTheCentreDialogOrdersThePack() {
        FragmentActivity main = (FragmentActivity) Launch.start("13800000001", false);
        // The dialog is built from the pack's title, pack 971, race 401 and price 6.0.
        PayThirdCenterDialog pay = new PayThirdCenterDialog(0, "10 票助力包", 971, 401, 6.0);
        showPayDialogTillWeChatShows(pay, main);
        // The price is shown with two decimals: 6.0 becomes ¥6.00.
        assertEquals("¥6.00", ((TextView) pay.getDialog().findViewById(R.id.tv_price)).getText().toString());
        int before = BackendServer.rows("orders").size();
        pay.getDialog().findViewById(R.id.pay_wx).performClick();

        Launch.waitFor(() -> BackendServer.rows("orders").size() > before);
        JsonObject order = BackendServer.rows("orders").get(0);
        // A vote pack order has type 7, with the race in extraId and 600 hundredths for ¥6.00.
        assertEquals(7, order.get("type").getAsInt());
        assertEquals(971, order.get("entityId").getAsInt());
        assertEquals(401, order.get("extraId").getAsInt());
        assertEquals(600, order.get("payMoney").getAsLong());
    }

    /** WeChat's success (event 155, as WXPayEntryActivity posts it) comes while the room is stopped behind WeChat: the gift pay dialog closes, nothing fails. */
    @Test
    public void weChatPaidWhileTheRoomIsAwayClosesTheGiftPayDialog() {
        Launch.start("13800000001", false);
        for (DialogFragment pay : new DialogFragment[] {new PayDialog(1, 303, 2, 2), new PayThirdDialog(1, 303, 2, 2, 201)}) {
            ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class).setup();
            showPayDialogTillWeChatShows(pay, host.get());
            List<Throwable> errors = new ArrayList<>();
            // Errors that RxJava reports to its global handler are collected, not thrown, while
            // the host is stopped; the handler is reset before the host comes back so no later
            // code keeps this one.
            RxJavaPlugins.setErrorHandler(errors::add);
            // The host is stopped first, so event 155 reaches the dialog while its screen is in
            // the background.
            host.pause().stop();
            RxBus.getDefault().post(new EventCenter<>(155));
            RxJavaPlugins.reset();
            // Restarting and resuming lets any work that was put off while stopped run before the
            // checks.
            host.restart().resume();
            Launch.waitFor(() -> true);

            // Any error collected fails the test; the message names the dialog class and lists the
            // errors.
            assertTrue(pay.getClass().getSimpleName() + errors, errors.isEmpty());
            assertNull(host.get().getSupportFragmentManager().findFragmentByTag("dialogMainVenue"));
        }
    }
}
