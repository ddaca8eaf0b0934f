// Replaces the app's backend (stand-in): music, play history, collections and song sheets; the
// wallet (settlement account, income, recharge orders, withdrawal password and withdrawals).
// Wallet amounts are in cents.
package com.torvevel.app.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static com.torvevel.app.backend.BackendServer.fail;
import static com.torvevel.app.backend.BackendServer.on;
import static com.torvevel.app.backend.BackendServer.page;
import static com.torvevel.app.backend.BackendServer.pub;
import static com.torvevel.app.backend.BackendServer.sorted;
import static com.torvevel.app.backend.Store.copy;
import static com.torvevel.app.backend.Store.d;
import static com.torvevel.app.backend.Store.l;
import static com.torvevel.app.backend.Store.o;
import static com.torvevel.app.backend.Store.s;
import static com.torvevel.app.backend.UserApi.need;

final class MusicWalletApi {

    private MusicWalletApi() {
    }

    static void register() {
        // ---- music
        pub("/api/music/listNewMusic", r -> page(songs(r, sorted(r.db.t("music"), Store.by("createTime").reversed())), r));
        on("/api/userMusic/addMusicPlayHistory", r -> {
            JsonObject m = need(r.db, "music", r.l("musicId"));
            m.addProperty("playTimes", l(m, "playTimes") + 1);
            r.db.mark(r.uid(), "history:music", l(m, "id"), true);
            return null;
        });
        on("/api/userMusic/musicCollection", r -> {
            JsonObject m = need(r.db, "music", r.l("musicId"));
            if (!r.db.mark(r.uid(), "collect:music", l(m, "id"), true)) {
                throw fail("已收藏");
            }
            return null;
        });
        on("/api/userMusic/removeMusicHistory", r -> unmark(r, "history:music"));
        on("/api/userMusic/removeMusicCollection", r -> unmark(r, "collect:music"));
        on("/api/userMusic/listMyCollectionMusic", r -> page(songs(r, marked(r, "collect:music")), r));
        on("/api/userMusic/listUserPlayedMusic", r -> page(songs(r, marked(r, "history:music")), r));

        // ---- song sheets
        on("/api/musicTable/getUsersMusicTable", r -> r.db.where("sheets", "userId", r.uid()).stream()
                .map(t -> copy(t, "musicNumber", Store.ja(t, "musicIds").size(), "edit", false, "musicIds", null))
                .collect(Collectors.toList()));
        on("/api/musicTable/insertMusicTable", r -> {
            String name = r.need("name");
            if (r.db.first("sheets", "userId", r.uid(), "name", name) != null) {
                throw fail("歌单名称已存在");
            }
            JsonObject t = r.db.add("sheets", o("userId", r.uid(), "name", name, "musicIds", new ArrayList<>()));
            return copy(t, "musicNumber", 0, "edit", false, "musicIds", null);
        });
        on("/api/musicTable/updateMusicTable", r -> {
            sheet(r, r.l("id")).addProperty("name", r.need("name"));
            return null;
        });
        on("/api/musicTable/deleteMusicTable", r -> {
            r.db.t("sheets").remove(sheet(r, r.l("tableId")));
            return null;
        });
        on("/api/musicTable/listMusicInTable", r -> {
            JsonObject t = sheet(r, r.l("tableId"));
            return page(songs(r, Store.strings(t, "musicIds").stream().map(id -> r.db.get("music", Store.num(id)))
                    .filter(m -> m != null).collect(Collectors.toList())), r);
        });
        on("/api/musicTable/addMusicToTable", r -> {
            JsonObject t = sheet(r, r.l("musicTableId"));
            List<String> have = Store.strings(t, "musicIds");
            for (String id : r.ids("musicIdList[]")) {
                need(r.db, "music", Store.num(id));
                if (!have.contains(id)) {
                    have.add(0, id);
                }
            }
            t.add("musicIds", Store.arr(have));
            return String.valueOf(have.size());
        });
        on("/api/musicTable/removeMusicFromTable", r -> {
            JsonObject t = sheet(r, r.l("musicTableId"));
            List<String> gone = r.ids("musicIdList[]");
            List<String> have = Store.strings(t, "musicIds");
            List<String> removed = have.stream().filter(gone::contains).collect(Collectors.toList());
            have.removeAll(gone);
            t.add("musicIds", Store.arr(have));
            return removed;
        });

        // ---- wallet account
        on("/api/wallet/getOpenBankList", r -> r.db.settings.getAsJsonArray("banks").deepCopy());
        on("/api/wallet/getAccountInfo", r -> {
            JsonObject a = r.db.first("walletAccounts", "userId", r.uid());
            return o("openAccountStatus", a == null ? "unIdentify" : s(a, "openAccountStatus"),
                    "accountInfo", a == null ? null : a.get("accountInfo"), "failReason", s(a, "failReason"),
                    "definitionInfo", r.db.settings.get("openAccountTexts"));
        });
        on("/api/wallet/getPingOpenCountField", r -> {
            JsonElement fields = r.db.settings.getAsJsonObject("openAccountFields").get(r.s("identifyType"));
            if (fields == null) {
                throw fail("不支持的开户类型");
            }
            return fields.toString();
        });
        on("/api/wallet/getMessageCode", r -> {
            BackendServer.issueSms(r.s("mobile"), "wallet");
            return null;
        });
        on("/api/wallet/getMessageCodeBySetPassword", r -> {
            BackendServer.issueSms(r.s("mobile"), "wallet password", 6);
            return null;
        });
        on("/api/wallet/uploadPic", r -> {
            JsonObject f = r.db.add("walletFiles", o("userId", r.uid(), "fileType", r.s("fileType"), "pic", r.need("pic"),
                    "billType", r.s("billType")));
            return o("key", r.s("billType"), "file_id", "file_" + Platforms.md5(s(f, "pic") + l(f, "id")).substring(0, 24));
        });
        on("/api/wallet/openAccount", r -> {
            JsonObject info = JsonParser.parseString(r.need("accountJson")).getAsJsonObject();
            for (String k : new String[]{"messageCode", "smsCode", "code", "verifyCode"}) {
                if (info.has(k)) {
                    String phone = s(info, info.has("mobile") ? "mobile" : info.has("phone") ? "phone" : "tel");
                    BackendServer.useSms(phone, s(info, k));
                }
            }
            JsonObject a = r.db.first("walletAccounts", "userId", r.uid());
            if (a != null && s(a, "openAccountStatus").equals("succeeded")) {
                throw fail("已开户");
            }
            if (a == null) {
                a = r.db.add("walletAccounts", o("userId", r.uid(), "settleAccountId", "sa_" + Platforms.md5("sa" + r.uid()).substring(0, 16)));
            }
            a.add("accountInfo", info);
            // the settlement provider reviews the account; nothing here approves it
            a.addProperty("openAccountStatus", "pending");
            a.addProperty("failReason", "");
            return s(a, "settleAccountId");
        });
        on("/api/wallet/setPassword", r -> {
            BackendServer.useSms(s(r.user, "mobileNo"), r.s("messageCode"));
            String password = r.need("password");
            if (!password.matches("\\d{6}")) {
                throw fail("请设置6位数字密码");
            }
            r.user.addProperty("walletPassword", Platforms.md5("wallet:" + password));
            return null;
        });
        on("/api/wallet/getSettleAccountInfo", r -> {
            JsonObject a = r.db.first("walletAccounts", "userId", r.uid());
            if (a == null) {
                throw fail("请先开户");
            }
            JsonObject info = a.getAsJsonObject("accountInfo");
            return o("settleAccountId", s(a, "settleAccountId"), "account", first(info, "account", "bankAccount", "cardNo"),
                    "bankName", first(info, "bankName", "openBank"), "name", first(info, "name", "accountName", "realName"),
                    "mobile", s(r.user, "mobileNo"), "setPassword", r.user.has("walletPassword") ? 1 : 0,
                    "withdrawalRule", s(r.db.settings, "withdrawalRule"));
        });
        on("/api/wallet/withdrawalApply", r -> {
            JsonObject a = r.db.first("walletAccounts", "userId", r.uid(), "settleAccountId", r.s("settleAccountId"));
            if (a == null) {
                throw fail("结算账户不存在");
            }
            if (!r.user.has("walletPassword")) {
                throw fail("请先设置提现密码");
            }
            if (!s(r.user, "walletPassword").equals(Platforms.md5("wallet:" + r.s("password")))) {
                throw fail("提现密码错误");
            }
            long amount = r.l("amount");
            if (amount <= 0 || amount > balance(r.db, r.uid())) {
                throw fail("提现金额超出可提现余额");
            }
            JsonObject w = r.db.add("withdrawals", o("userId", r.uid(), "amount", amount, "account", r.s("account"),
                    "name", r.s("name"), "bankName", r.s("bankName"), "settleAccountId", r.s("settleAccountId"), "status", "pending"));
            return s(w, "id");
        });
        on("/api/wallet/findWithdrawalApplyList", r -> page(dated(r, BackendServer.keep(r.db.where("withdrawals", "userId", r.uid()),
                w -> !r.has("search_EQ_status") || s(w, "status").equals(r.s("search_EQ_status")))), r));

        // ---- income, recharge
        on("/api/wallet/getIncomeInfo", r -> {
            List<JsonObject> all = r.db.where("incomes", "userId", r.uid());
            double settled = all.stream().filter(x -> l(x, "settleAccountStatus") == 1).mapToDouble(x -> d(x, "amount")).sum();
            double unsettled = all.stream().filter(x -> l(x, "settleAccountStatus") != 1).mapToDouble(x -> d(x, "amount")).sum();
            double today = all.stream().filter(x -> s(x, "createTime").startsWith(Store.today())).mapToDouble(x -> d(x, "amount")).sum();
            return o("availableBalance", settled + unsettled - withdrawn(r.db, r.uid()), "withdrawableBalance", (double) balance(r.db, r.uid()),
                    "toadyIncome", today, "unSettleAccountIncome", unsettled, "totalIncome", settled + unsettled);
        });
        on("/api/wallet/getIncomeTypeList", r -> r.db.settings.getAsJsonArray("incomeTypes").deepCopy());
        on("/api/wallet/findIncomeList", r -> page(dated(r, BackendServer.keep(r.db.where("incomes", "userId", r.uid()),
                x -> !r.has("search_EQ_orderType") || s(x, "orderType").equals(r.s("search_EQ_orderType")))), r));
        on("/api/wallet/getRechargePageMsg", r -> {
            JsonObject a = r.db.first("walletAccounts", "userId", r.uid());
            return copy(r.db.settings.getAsJsonObject("rechargePage"), "username", s(r.user, "username"),
                    "openAccountStatus", a == null ? "unIdentify" : s(a, "openAccountStatus"),
                    // 线下充值: the account to transfer to
                    "account", s(r.db.settings.getAsJsonObject("offlineBank"), "bankNo"),
                    "withdrawableBalance", (double) balance(r.db, r.uid()));
        });
        on("/api/wallet/createRechargeOrder", r -> {
            long cents = r.l("price");
            if (cents <= 0) {
                throw fail("请输入充值金额");
            }
            return CourseApi.pay(r, CourseApi.order(r, 9, null, "钱包充值", cents, 1), r.l("payType"));
        });
        on("/api/wallet/findRechargeRecordList", r -> page(dated(r, r.db.where("orders", "userId", r.uid(), "type", 9, "payStatus", 1)).stream()
                .filter(x -> !r.has("search_EQ_payType") || s(x, "payType").equals(r.s("search_EQ_payType")))
                .map(x -> o("price", Math.round(d(x, "payMoney")), "payType", l(x, "payType"), "payName", s(x, "payTypeName"),
                        "successTime", s(x, "payTime"), "account", s(r.user, "mobileNo"))).collect(Collectors.toList()), r));
        on("/api/wallet/getExamApplyOrderInfo", r -> {
            JsonObject order = r.db.first("orders", "id", r.l("orderId"), "userId", r.uid());
            JsonObject apply = order == null ? null : r.db.get("examApplies", l(order, "entityId"));
            if (apply == null) {
                throw fail("订单不存在");
            }
            return ExamApi.orderInfo(r.db, apply);
        });
    }

    /** Withdrawable: settled income less withdrawals (cents). */
    static long balance(Store db, long uid) {
        double settled = db.where("incomes", "userId", uid, "settleAccountStatus", 1).stream().mapToDouble(x -> d(x, "amount")).sum();
        return (long) settled - withdrawn(db, uid);
    }

    private static long withdrawn(Store db, long uid) {
        return db.where("withdrawals", "userId", uid).stream().filter(w -> !s(w, "status").equals("failed"))
                .mapToLong(w -> l(w, "amount")).sum();
    }

    private static String first(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o != null && !s(o, k).isEmpty()) {
                return s(o, k);
            }
        }
        return "";
    }

    /** search_EQ_startTime / search_EQ_endTime on createTime (days, inclusive). */
    private static List<JsonObject> dated(BackendServer.Req r, List<JsonObject> rows) {
        String from = padded(r.s("search_EQ_startTime"));
        String to = padded(r.s("search_EQ_endTime"));
        return rows.stream().filter(x -> (from.isEmpty() || s(x, "createTime").compareTo(from) >= 0)
                && (to.isEmpty() || s(x, "createTime").compareTo(to + (to.length() <= 10 ? " 23:59:59" : "")) <= 0))
                .collect(Collectors.toList());
    }

    /** "2026-1-5 00:00:00" (the app leaves month and day unpadded) as "2026-01-05 00:00:00". */
    private static String padded(String time) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})(.*)").matcher(time);
        return m.matches() ? String.format("%s-%02d-%02d%s", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)), m.group(4)) : time;
    }

    private static JsonObject sheet(BackendServer.Req r, long id) {
        JsonObject t = r.db.first("sheets", "id", id, "userId", r.uid());
        if (t == null) {
            throw fail("歌单不存在");
        }
        return t;
    }

    private static Object unmark(BackendServer.Req r, String kind) {
        int n = 0;
        for (String id : r.ids("musicIdList[]")) {
            n += r.db.mark(r.uid(), kind, id, false) ? 1 : 0;
        }
        return String.valueOf(n);
    }

    private static List<JsonObject> marked(BackendServer.Req r, String kind) {
        return r.db.marks(r.uid(), kind).stream().map(id -> r.db.get("music", Store.num(id))).filter(m -> m != null)
                .collect(Collectors.toList());
    }

    /** MusicEntity rows: playable when free or VIP-free for a VIP. */
    private static List<JsonObject> songs(BackendServer.Req r, List<JsonObject> rows) {
        boolean vip = r.user != null && l(r.user, "isVip") == 1;
        return rows.stream().map(m -> copy(m, "canPlay", l(m, "chargeType") == 0 || (vip && l(m, "isVipFree") == 1)))
                .collect(Collectors.toList());
    }
}
