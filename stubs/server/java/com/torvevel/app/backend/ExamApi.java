// Replaces the app's backend (stand-in): grade exams (exam bodies, membership applications, exam
// board applications, groups and examinees, exam videos, examiners' scores, results) and an
// organisation's sub-organisations.
package com.torvevel.app.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static com.torvevel.app.backend.BackendServer.fail;
import static com.torvevel.app.backend.BackendServer.filter;
import static com.torvevel.app.backend.BackendServer.on;
import static com.torvevel.app.backend.BackendServer.page;
import static com.torvevel.app.backend.Store.copy;
import static com.torvevel.app.backend.Store.d;
import static com.torvevel.app.backend.Store.l;
import static com.torvevel.app.backend.Store.o;
import static com.torvevel.app.backend.Store.s;
import static com.torvevel.app.backend.UserApi.need;

/**
 * Registers one handler per API path with on, and each handler reads parameters from the request
 * and reads or changes JSON rows in tables of r.db: exam bodies, member and exam-board
 * applications, groups, examinees, grades and sub-organisations. Handlers that change a record
 * first check ownership: mine, group and examinee fail unless the row's owner matches r.uid(), and
 * examinerOf fails unless r.uid() is listed in the apply's examinerIds. Status flags on the apply
 * set the order of the steps: saveGroup refuses once commitGroup has set isCommitGroup, and
 * saveExamineGrade refuses once scoreStatus is 1. commitAllGrade fails while any examinee of the
 * apply is unscored, then stores a certificate number and QR image for each examinee, with the
 * image made and served by qrCode.
 */
final class ExamApi {

    private ExamApi() {
    }

    static void register() {
        // ---- exam bodies and membership
        on("/api/examBoard/getAllExams", r -> r.db.find("examGlobals", g -> r.l("globalId") <= 0 || l(g, "id") == r.l("globalId"))
                .stream().map(g -> copy(g, "isExaminer", examiner(g, r.uid()) ? 1 : 0, "examinerIds", null, "boards", null,
                        "standard", null, "memberRule", null, "resultItem", null, "scoreOptions", null,
                        "menuInfo", Store.ja(g, "menuInfo").toString())).collect(Collectors.toList()));
        on("/api/examBoard/getApplyStatus", r -> {
            JsonObject g = need(r.db, "examGlobals", r.l("globalId"));
            JsonObject m = r.db.first("memberApplies", "globalId", l(g, "id"), "userId", r.uid());
            JsonObject a = r.db.first("examApplies", "globalId", l(g, "id"), "userId", r.uid());
            return o("memberPrice", (long) d(g, "memberPrice"), "memberStatus", m == null ? -1 : l(m, "status"),
                    "memberReason", s(m, "reason"), "examBoardStatus", a == null ? -1 : l(a, "status"), "examBoardReason", s(a, "reason"));
        });
        on("/api/examBoard/getMemberRule", r -> s(need(r.db, "examGlobals", r.l("globalId")), "memberRule"));
        on("/api/examBoard/getMemberApplyInfo", r -> {
            JsonObject m = r.db.first("memberApplies", "globalId", r.l("globalId"), "userId", r.uid());
            // no application yet: no data (the form starts at step 1); a saved one comes back to fill the form
            return m == null ? null : copy(m, "init", true, "tmpSave", false);
        });
        on("/api/examBoard/saveOrUpdateMemberApply", r -> {
            JsonObject g = need(r.db, "examGlobals", r.l("globalId"));
            JsonObject info = JsonParser.parseString(r.need("memberApplyInfo")).getAsJsonObject();
            JsonObject m = r.db.first("memberApplies", "globalId", l(g, "id"), "userId", r.uid());
            if (m == null) {
                m = r.db.add("memberApplies", o("globalId", l(g, "id"), "userId", r.uid(), "payStatus", 0,
                        "price", d(g, "memberPrice"), "name", s(g, "name") + "入会申请"));
            } else if (l(m, "status") == 1 || l(m, "status") == 2) {
                throw fail("申请已提交，不能修改");
            }
            for (Map.Entry<String, JsonElement> e : info.entrySet()) {
                if (!e.getKey().equals("id")) {
                    m.add(e.getKey(), e.getValue());
                }
            }
            // saved page by page, the application stays unsubmitted (0) until its fee is paid or it is committed
            m.addProperty("tmpSave", Store.b(info, "tmpSave"));
            m.addProperty("init", false);
            m.addProperty("status", 0);
            m.addProperty("memberApplyInfo", info.toString());
            return copy(m);
        });
        on("/api/examBoard/deleteMemberApply", r -> String.valueOf(r.db.remove("memberApplies",
                m -> l(m, "id") == r.l("applyId") && l(m, "userId") == r.uid() && l(m, "status") != 2)));
        on("/api/examBoard/commitApplyByFail", r -> {
            JsonObject m = mine(r, "memberApplies", r.l("memberApplyId"));
            if (l(m, "status") != 3) {
                throw fail("只有失败的申请可以重新提交");
            }
            m.addProperty("status", 1);
            m.addProperty("reason", "");
            return null;
        });
        on("/api/examBoard/getMemberApplyPayMsg", r -> {
            // the fee of the user's latest application not yet paid
            List<JsonObject> unpaid = r.db.find("memberApplies", x -> l(x, "userId") == r.uid() && l(x, "payStatus") != 2);
            JsonObject m = unpaid.isEmpty() ? null : unpaid.get(unpaid.size() - 1);
            JsonObject g = m == null ? null : r.db.get("examGlobals", l(m, "globalId"));
            return copy(r.db.settings.getAsJsonObject("payPage"), "name", s(m, "name"),
                    "price", g == null ? null : String.valueOf((long) d(g, "memberPrice")), "username", s(r.user, "username"));
        });
        on("/api/examBoard/createMemberApplyOrder", r -> {
            JsonObject m = mine(r, "memberApplies", r.l("applyId"));
            return CourseApi.pay(r, CourseApi.order(r, 6, m, s(m, "name"), d(m, "price"), 1), r.l("payType"));
        });
        // a bank voucher waits for review: it marks nothing paid
        on("/api/examBoard/saveVoucher", r -> {
            mine(r, "memberApplies", r.l("memberApplyId")).addProperty("voucher", r.need("voucher"));
            return null;
        });

        // ---- exam board applications (created by the H5 pages) and their records
        on("/api/examBoard/findApplyRecordList", r -> {
            if (r.s("search_EQ_type").equals("0")) {
                JsonObject m = r.db.first("memberApplies", "globalId", r.l("search_EQ_globalId"), "userId", r.uid());
                return m == null ? null : copy(m);
            }
            List<JsonObject> rows = filter(r.db.where("examApplies", "userId", r.uid()), r);
            return rows.stream().map(a -> apply(r.db, a)).collect(Collectors.toList());
        });
        on("/api/examBoard/findBoardInfoByApplyId", r -> {
            JsonObject a = need(r.db, "examApplies", r.l("applyId"));
            JsonArray boards = Store.ja(need(r.db, "examGlobals", l(a, "globalId")), "boards").deepCopy();
            if (r.l("isIncludeMixed") == 1) {
                for (JsonElement t : boards) {
                    JsonArray list = Store.ja(t.getAsJsonObject(), "boardList");
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (Store.b(list.get(i).getAsJsonObject(), "mixed")) {
                            list.remove(i);
                        }
                    }
                }
            }
            return boards.toString();
        });
        on("/api/examBoard/getExamCertificateList", r -> Store.ja(need(r.db, "examGlobals", r.l("globalId")), "certificates").deepCopy());
        on("/api/examBoard/getExamApplyOrderInfo", r -> orderInfo(r.db, need(r.db, "examApplies", r.l("applyId"))));
        on("/api/examBoard/saveExamApplyVoucher", r -> {
            mine(r, "examApplies", r.l("applyId")).addProperty("voucher", r.need("voucher"));
            return null;
        });
        on("/api/examBoard/getApplyInfo", r -> {
            JsonObject a = need(r.db, "examApplies", r.l("applyId"));
            Map<String, Integer> boards = new LinkedHashMap<>();
            r.db.where("examinees", "applyId", l(a, "id")).forEach(e -> boards.merge(boardName(r.db, a, s(e, "boardInfo")), 1, Integer::sum));
            List<JsonObject> list = new ArrayList<>();
            boards.forEach((k, v) -> list.add(o("name", k, "count", String.valueOf(v))));
            return copy(a, "boardInfoList", list);
        });
        on("/api/examBoard/updateApplyAddress", r -> {
            mine(r, "examApplies", r.l("applyId")).addProperty("address", r.need("address"));
            return null;
        });
        on("/api/examBoard/confirmApplyMessage", r -> {
            mine(r, "examApplies", r.l("applyId")).addProperty("isConfirmMessage", 1);
            return null;
        });
        on("/api/examBoard/commitGradeByOrg", r -> {
            JsonObject a = mine(r, "examApplies", r.l("applyId"));
            if (r.db.where("examinees", "applyId", l(a, "id")).isEmpty()) {
                throw fail("请先添加考生");
            }
            a.addProperty("gradeStatus", 1);
            return null;
        });
        on("/api/examBoardGroup/getExamBoardListByUserId", r -> r.db.find("examApplies", a -> l(a, "globalId") == r.l("globalId")
                && l(a, "userId") == (r.has("orgUserId") ? r.l("orgUserId") : r.uid()))
                .stream().map(a -> o("applyId", l(a, "id"), "examTime", s(a, "examTime"), "cityName", s(a, "cityName")))
                .collect(Collectors.toList()));
        on("/api/examBoardGroup/getOrgInfoList", r -> {
            List<JsonObject> orgs = r.db.find("examApplies", a -> l(a, "globalId") == r.l("globalId")
                    && (!r.has("applyId") || l(a, "id") == r.l("applyId"))).stream().map(a -> {
                JsonObject u = r.db.first("users", "userId", l(a, "userId"));
                return o("id", l(a, "id"), "userId", l(a, "userId"), "phone", s(u, "mobileNo"), "name", s(u, "username"),
                        "checkExamBoardNumber", l(a, "checkExamBoardNumber"));
            }).collect(Collectors.toList());
            return o("orgInfoList", orgs, "checkExamBoardNumber", orgs.isEmpty() ? 0 : l(orgs.get(0), "checkExamBoardNumber"));
        });
        on("/api/examBoardGroup/getShareCodeUrl", r -> shareUrl(need(r.db, "examApplies", r.l("applyId"))));
        on("/api/examBoardGroup/getShareCodePoster", r -> {
            // the group's QR code image, made from its share address; the poster is that image
            String qr = qrCode("/exam/share/" + r.l("applyId") + ".png", shareUrl(need(r.db, "examApplies", r.l("applyId"))));
            return o("shareCode", qr, "sharePoster", qr, "beforeDay", "7");
        });

        // ---- groups and examinees
        on("/api/examBoardGroup/getGroupMsg", r -> {
            JsonObject a = need(r.db, "examApplies", r.l("applyId"));
            return o("groups", groups(r.db, a, r.uid()), "unGroups", examinees(r.db, r.db.where("examinees", "applyId", l(a, "id"), "groupId", 0), r.uid()),
                    "isCommitGroup", l(a, "isCommitGroup"), "uploadVideoMode", l(a, "uploadVideoMode"));
        });
        on("/api/examiner/listExamBoardGroup", r -> {
            JsonObject a = need(r.db, "examApplies", r.l("applyId"));
            return o("groupList", groups(r.db, a, r.uid()), "uploadVideoMode", l(a, "uploadVideoMode"));
        });
        on("/api/examBoardGroup/saveGroup", r -> {
            JsonObject a = mine(r, "examApplies", r.l("applyId"));
            if (l(a, "isCommitGroup") == 1) {
                throw fail("分组已提交");
            }
            JsonObject g = r.db.add("examGroups", o("applyId", l(a, "id"), "name", r.need("name"), "type", r.l("mode"),
                    "boardCode", r.s("boardCode"), "videoUrl", "", "commitStatus", 0));
            return o("id", l(g, "id"), "boardCode", s(g, "boardCode"));
        });
        on("/api/examBoardGroup/removeGroup", r -> {
            List<String> ids = r.ids("idList");
            for (JsonObject e : r.db.t("examinees")) {
                if (ids.contains(s(e, "groupId"))) {
                    e.addProperty("groupId", 0);
                }
            }
            return String.valueOf(r.db.remove("examGroups", g -> ids.contains(s(g, "id")) && owner(r.db, g) == r.uid()));
        });
        on("/api/examBoardGroup/commitGroup", r -> {
            JsonObject a = mine(r, "examApplies", r.l("applyId"));
            if (r.db.where("examGroups", "applyId", l(a, "id")).isEmpty()) {
                throw fail("请先创建分组");
            }
            a.addProperty("isCommitGroup", 1);
            return null;
        });
        on("/api/examBoardGroup/saveExamine", r -> {
            JsonObject a = mine(r, "examApplies", r.l("applyId"));
            JsonObject e = examineeFields(r);
            if (r.db.first("examinees", "applyId", l(a, "id"), "idCard", s(e, "idCard")) != null) {
                throw fail("该考生已报名");
            }
            e.addProperty("applyId", l(a, "id"));
            e.addProperty("userId", r.uid());
            e.addProperty("groupId", 0);
            e.addProperty("serialNo", String.format("%03d", r.db.where("examinees", "applyId", l(a, "id")).size() + 1));
            e.addProperty("scoreStatus", 0);
            e.addProperty("gradeStatus", 0);
            return s(r.db.add("examinees", e), "id");
        });
        on("/api/examBoardGroup/updateExamineRecord", r -> {
            JsonObject e = examinee(r, r.l("id"));
            examineeFields(r).entrySet().forEach(x -> e.add(x.getKey(), x.getValue()));
            return s(e, "id");
        });
        on("/api/examBoardGroup/getUpdateExaminePageMsg", r -> editInfo(r.db, need(r.db, "examApplies", r.l("applyId"))));
        on("/api/examBoardGroup/getRecordInfo", r -> {
            JsonObject e = examinee(r, r.l("recordId"));
            JsonObject a = r.db.get("examApplies", l(e, "applyId"));
            JsonObject sub = r.db.get("subOrgs", l(e, "subOrgId"));
            List<String> codes = r.db.where("examGroups", "applyId", l(a, "id")).stream().map(g -> s(g, "boardCode")).distinct().collect(Collectors.toList());
            // the edit form reads the examinee's boards as a JSON list of codes
            JsonArray boards = new JsonArray();
            BackendServer.Req.split(s(e, "boardInfo")).forEach(boards::add);
            return copy(e, "boardInfo", boards.toString(), "examTime", s(a, "examTime"), "issueName", s(sub, "issueName"), "groupBoardCodeList", codes,
                    "gradeEditInfoEntity", editInfo(r.db, a));
        });
        on("/api/examBoardGroup/removeExamineRecord", r -> {
            r.db.t("examinees").remove(examinee(r, r.l("recordId")));
            return null;
        });
        on("/api/examBoardGroup/removeExamine", r -> {
            r.db.t("examinees").remove(examinee(r, r.l("examineId")));
            return null;
        });
        on("/api/examBoardGroup/removeExamineFromGroup", r -> {
            JsonObject e = examinee(r, r.l("examineId"));
            if (l(e, "groupId") != r.l("groupId")) {
                throw fail("考生不在该分组");
            }
            e.addProperty("groupId", 0);
            return null;
        });
        on("/api/examBoardGroup/moveExamine", r -> {
            JsonObject e = examinee(r, r.l("examineId"));
            group(r, r.l("newGroupId"));
            if (l(e, "groupId") != r.l("oldGroupId")) {
                throw fail("考生不在原分组");
            }
            e.addProperty("groupId", r.l("newGroupId"));
            return null;
        });
        on("/api/examBoardGroup/saveExamineToGroup", r -> {
            JsonObject g = group(r, r.l("groupId"));
            List<String> ids = r.ids("idList");
            for (String id : ids) {
                JsonObject e = examinee(r, Store.num(id));
                if (l(e, "applyId") != l(g, "applyId")) {
                    throw fail("考生不属于该考牌");
                }
                e.addProperty("groupId", l(g, "id"));
            }
            return String.valueOf(ids.size());
        });
        on("/api/examBoardGroup/findExamineList", r -> {
            List<JsonObject> rows = r.db.where("examinees", "applyId", r.l("search_EQ_applyId"));
            String action = r.s("search_EQ_action");
            rows.removeIf(e -> action.equals("unGroup") ? l(e, "groupId") != 0
                    : r.has("search_EQ_groupId") && l(e, "groupId") != r.l("search_EQ_groupId"));
            if (r.has("search_EQ_boardTypeCode")) {
                rows.removeIf(e -> !s(e, "boardInfo").contains(r.s("search_EQ_boardTypeCode")));
            }
            return examinees(r.db, rows, r.uid());
        });
        on("/api/examBoardGroup/findExamineVideoList", r -> {
            JsonObject e = need(r.db, "examinees", r.l("examineId"));
            JsonObject g = r.db.get("examGroups", l(e, "groupId"));
            List<JsonObject> out = new ArrayList<>();
            if (g != null && !s(g, "videoUrl").isEmpty()) {
                out.add(o("id", l(g, "id"), "videoUrl", s(g, "videoUrl"), "coverUrl", s(g, "videoUrl"),
                        "danceTypeName", s(g, "name"), "danceIntro", boardName(r.db, r.db.get("examApplies", l(e, "applyId")), s(g, "boardCode")),
                        "desNum", s(e, "serialNo")));
            }
            return out;
        });
        on("/api/examBoardGroup/saveVideoUrlToGroup", r -> {
            JsonObject g = group(r, r.l("groupId"));
            g.addProperty("videoUrl", r.need("videoUrl"));
            return null;
        });
        on("/api/examBoardGroup/commitVideo", r -> {
            JsonObject a = mine(r, "examApplies", r.l("applyId"));
            for (JsonObject g : r.db.where("examGroups", "applyId", l(a, "id"))) {
                if (s(g, "videoUrl").isEmpty()) {
                    throw fail("分组 " + s(g, "name") + " 还未上传视频");
                }
                g.addProperty("commitStatus", 1);
            }
            a.addProperty("isCommitVideo", 1);
            a.addProperty("commitVideo", 1);
            return null;
        });
        on("/api/examBoardGroup/searchResult", r -> r.db.find("examinees", e -> {
            JsonObject a = r.db.get("examApplies", l(e, "applyId"));
            return a != null && l(a, "globalId") == r.l("globalId") && l(e, "gradeStatus") == 1
                    && s(e, "realName").equals(r.s("realName"))
                    && (s(e, "idCard").equals(r.s("idCard")) || (r.has("certificateNo") && s(e, "certificateNo").equals(r.s("certificateNo"))));
        }).stream().map(e -> o("realName", s(e, "realName"), "idCard", s(e, "idCard"), "gradeResult", s(e, "gradeResult"),
                "boardInfo", boardName(r.db, r.db.get("examApplies", l(e, "applyId")), s(e, "boardInfo")),
                "examTime", s(r.db.get("examApplies", l(e, "applyId")), "examTime"), "certificateUrl", s(e, "certificateUrl")))
                .collect(Collectors.toList()));

        // ---- examiners
        on("/api/examiner/queryExaminerPublicity", r -> page(filter(r.db.where("examiners", "globalId", r.l("search_EQ_globalId")), r), r));
        on("/api/examiner/listExamBoardApplyByExaminer", r -> page(r.db.find("examApplies", a -> l(a, "globalId") == r.l("globalId")
                && Store.strings(a, "examinerIds").contains(String.valueOf(r.uid()))).stream().map(a -> apply(r.db, a))
                .collect(Collectors.toList()), r));
        on("/api/examiner/listExamine", r -> {
            JsonObject g = need(r.db, "examGroups", r.l("groupId"));
            examinerOf(r, r.db.get("examApplies", l(g, "applyId")));
            return examinees(r.db, r.db.where("examinees", "groupId", l(g, "id")), r.uid());
        });
        on("/api/examiner/getGradeStandard", r -> {
            JsonObject g = need(r.db, "examGlobals", r.l("globalId"));
            return o("standard", Store.ja(g, "standard").deepCopy(), "result", g.get("resultItem"));
        });
        on("/api/examiner/getBoardGradeStandard", r -> {
            JsonObject g = need(r.db, "examGlobals", r.l("globalId"));
            // each item's value is the option the examinee was given (the saved record), else empty
            JsonObject grade = r.db.first("grades", "groupId", r.l("groupId"), "examineId", r.l("examineId"));
            JsonObject record = grade == null ? new JsonObject() : JsonParser.parseString(s(grade, "gradeRecord")).getAsJsonObject();
            JsonArray standard = Store.ja(g, "standard").deepCopy();
            for (JsonElement item : standard) {
                JsonElement chosen = record.get(s(item.getAsJsonObject(), "code"));
                for (JsonElement child : Store.ja(item.getAsJsonObject(), "children")) {
                    child.getAsJsonObject().addProperty("value", chosen != null && chosen.isJsonObject() ? s(chosen.getAsJsonObject(), s(child.getAsJsonObject(), "code")) : "");
                }
            }
            JsonObject result = g.getAsJsonObject("resultItem").deepCopy();
            result.addProperty("value", s(record, s(result, "code")));
            return o("standard", standard, "result", result, "options", String.valueOf(g.get("scoreOptions")));
        });
        on("/api/examiner/getExamineGrade", r -> {
            JsonObject grade = r.db.first("grades", "groupId", r.l("groupId"), "examineId", r.l("examineId"));
            return grade == null ? "" : s(grade, "gradeRecord");
        });
        on("/api/examiner/saveExamineGrade", r -> {
            JsonObject e = need(r.db, "examinees", r.l("examineId"));
            JsonObject a = r.db.get("examApplies", l(e, "applyId"));
            examinerOf(r, a);
            if (l(a, "scoreStatus") == 1) {
                throw fail("成绩已提交");
            }
            String record = r.need("gradeRecord");
            JsonObject grade = r.db.first("grades", "groupId", r.l("groupId"), "examineId", l(e, "id"));
            if (grade == null) {
                grade = r.db.add("grades", o("groupId", r.l("groupId"), "examineId", l(e, "id")));
            }
            grade.addProperty("gradeRecord", record);
            grade.addProperty("examinerId", r.uid());
            e.addProperty("scoreStatus", 1);
            e.addProperty("gradeResult", result(record));
            // a group whose examinees all have their scores is scored (2)
            JsonObject g = r.db.get("examGroups", r.l("groupId"));
            if (g != null && r.db.where("examinees", "groupId", l(g, "id")).stream().allMatch(x -> l(x, "scoreStatus") == 1)) {
                g.addProperty("commitStatus", 2);
            }
            return null;
        });
        on("/api/examiner/getGradeCount", r -> {
            JsonObject a = need(r.db, "examApplies", r.l("applyId"));
            Map<String, Integer> byResult = new LinkedHashMap<>();
            Map<String, Integer> byBoard = new LinkedHashMap<>();
            for (JsonObject e : r.db.where("examinees", "applyId", l(a, "id"))) {
                byResult.merge(s(e, "gradeResult").isEmpty() ? "未评分" : s(e, "gradeResult"), 1, Integer::sum);
                byBoard.merge(boardName(r.db, a, s(e, "boardInfo")), 1, Integer::sum);
            }
            return o("name", s(a, "name"), "examTime", s(a, "examTime"), "gradeCount", counts(byResult), "typeCount", counts(byBoard));
        });
        on("/api/examiner/commitAllGrade", r -> {
            JsonObject a = need(r.db, "examApplies", r.l("applyId"));
            examinerOf(r, a);
            List<JsonObject> all = r.db.where("examinees", "applyId", l(a, "id"));
            if (all.stream().anyMatch(e -> l(e, "scoreStatus") != 1)) {
                throw fail("还有考生未评分");
            }
            for (JsonObject e : all) {
                // the certificate: board letters, exam year and month, serial number; its image carries the number
                String no = s(e, "boardInfo").replaceAll("[^A-Z].*", "") + s(a, "examTime").replaceAll("^(\\d{4})-(\\d{2}).*", "$1$2") + String.format("%04d", Long.parseLong("0" + s(e, "serialNo")));
                e.addProperty("gradeStatus", 1);
                e.addProperty("certificateNo", no);
                e.addProperty("certificateUrl", qrCode("/exam/cert/" + no + ".png", no));
            }
            a.addProperty("scoreStatus", 1);
            a.addProperty("gradeStatus", 2);
            return String.valueOf(all.size());
        });

        // ---- sub-organisations
        on("/api/userOrg/listAllOrgSubOrg", r -> o("orgName", s(r.user, "username"), "orgAddress", s(r.user, "address"),
                "subList", Store.copies(r.db.where("subOrgs", "orgUserId", r.uid()))));
        on("/api/userOrg/listAllSubOrg", r -> Store.copies(r.db.where("subOrgs", "orgUserId", r.has("orgUserId") && r.l("orgUserId") > 0 ? r.l("orgUserId") : r.uid())));
        on("/api/userOrg/addSubOrg", r -> s(r.db.add("subOrgs", o("orgUserId", r.uid(), "issueName", r.need("issueName"),
                "name", r.s("name"), "address", r.s("address"))), "id"));
        on("/api/userOrg/updateSubOrg", r -> {
            JsonObject sub = r.db.first("subOrgs", "id", r.l("id"), "orgUserId", r.uid());
            if (sub == null) {
                throw fail("机构不存在");
            }
            r.fields("issueName", "name", "address").entrySet().forEach(e -> sub.add(e.getKey(), e.getValue()));
            return s(sub, "id");
        });
        on("/api/userOrg/removeSubOrg", r -> String.valueOf(r.db.remove("subOrgs", x -> l(x, "id") == r.l("subOrgId") && l(x, "orgUserId") == r.uid())));
    }

    /** The share address of an apply, read by the app's scanner: id (the apply), jsonType (2: the group screen), globalId, timestamp. */
    private static String shareUrl(JsonObject a) {
        return "idance://iwu/from?jumpUrl=/user/grade/group&jsonType=2&globalId=" + l(a, "globalId") + "&id=" + l(a, "id")
                + "&timestamp=" + (System.currentTimeMillis() + 7 * 86400000L);
    }

    /** Makes the QR code image of the text (zxing), serves it under /files at the key and answers its address. */
    static String qrCode(String key, String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            Platforms.serve(key, png.toByteArray());
            return BackendServer.baseUrl() + "/files" + key;
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean examiner(JsonObject g, long uid) {
        return Store.strings(g, "examinerIds").contains(String.valueOf(uid));
    }

    private static void examinerOf(BackendServer.Req r, JsonObject apply) {
        if (apply == null || !Store.strings(apply, "examinerIds").contains(String.valueOf(r.uid()))) {
            throw fail("您不是该考牌的考官");
        }
    }

    /** A record of the signed-in user. */
    private static JsonObject mine(BackendServer.Req r, String table, long id) {
        JsonObject x = r.db.first(table, "id", id, "userId", r.uid());
        if (x == null) {
            throw fail("记录不存在");
        }
        return x;
    }

    private static long owner(Store db, JsonObject group) {
        return l(db.get("examApplies", l(group, "applyId")), "userId");
    }

    private static JsonObject group(BackendServer.Req r, long id) {
        JsonObject g = need(r.db, "examGroups", id);
        if (owner(r.db, g) != r.uid()) {
            throw fail("分组不存在");
        }
        return g;
    }

    private static JsonObject examinee(BackendServer.Req r, long id) {
        JsonObject e = need(r.db, "examinees", id);
        if (l(e, "userId") != r.uid()) {
            throw fail("考生不存在");
        }
        return e;
    }

    private static JsonObject examineeFields(BackendServer.Req r) {
        JsonObject e = Store.nums(r.fields("headImgUrl", "pinNo", "realName", "pinyin", "surname", "idCard", "gender", "phone",
                "boardInfo", "subOrgId", "certificateCode"), "gender");
        if (s(e, "realName").isEmpty() || s(e, "idCard").isEmpty()) {
            throw fail("请填写考生姓名和证件号");
        }
        e.addProperty("boardTypeCode", s(e, "boardInfo"));
        return e;
    }

    /** ExamGradeApplyEntity with its counts. */
    private static JsonObject apply(Store db, JsonObject a) {
        int n = db.where("examinees", "applyId", l(a, "id")).size();
        return copy(a, "examNumber", n, "actualExamNumber", n, "examinerIds", null,
                "groupPayStatus", a.has("groupPayStatus") ? a.get("groupPayStatus") : a.get("payStatus"));
    }

    private static List<JsonObject> groups(Store db, JsonObject a, long uid) {
        return db.where("examGroups", "applyId", l(a, "id")).stream().map(g -> {
            List<JsonObject> members = db.where("examinees", "groupId", l(g, "id"));
            return copy(g, "examineList", examinees(db, members, uid), "count", members.size(),
                    "canEdit", l(a, "isCommitGroup") != 1, "unGroups", false,
                    "haveMakeUp", members.stream().anyMatch(e -> Store.b(e, "haveMakeUp")));
        }).collect(Collectors.toList());
    }

    private static List<JsonObject> examinees(Store db, List<JsonObject> rows, long uid) {
        return rows.stream().map(e -> {
            JsonObject a = db.get("examApplies", l(e, "applyId"));
            JsonObject sub = db.get("subOrgs", l(e, "subOrgId"));
            return copy(e, "group", l(e, "groupId") != 0, "canEdit", l(e, "userId") == uid && l(a, "isCommitGroup") != 1,
                    "issueName", s(sub, "issueName"), "examiner", Store.strings(a, "examinerIds").contains(String.valueOf(uid)),
                    "canUpload", l(e, "userId") == uid && l(a, "isCommitVideo") != 1, "uploadVideoMode", l(a, "uploadVideoMode") == 1,
                    "check", false);
        }).collect(Collectors.toList());
    }

    /** What the examinee form offers: sub-organisations, certificates and, as the form parses them, the apply's boards by kind. */
    private static JsonObject editInfo(Store db, JsonObject a) {
        JsonObject g = db.get("examGlobals", l(a, "globalId"));
        List<String> codes = BackendServer.Req.split(s(a, "checkBoardInfo"));
        JsonArray boards = new JsonArray();
        for (JsonElement t : Store.ja(g, "boards")) {
            JsonObject kind = t.getAsJsonObject().deepCopy();
            JsonArray list = new JsonArray();
            Store.ja(kind, "boardList").forEach(b -> {
                if (codes.contains(s(b.getAsJsonObject(), "code"))) {
                    list.add(b);
                }
            });
            kind.add("boardList", list);
            if (list.size() > 0) {
                boards.add(kind);
            }
        }
        return o("subOrgList", Store.copies(db.where("subOrgs", "orgUserId", l(a, "userId"))),
                "certificateList", Store.ja(g, "certificates").deepCopy(),
                "checkExamBoardNumber", l(a, "checkExamBoardNumber"), "checkBoardInfo", boards.toString());
    }

    /** The board names of codes "A1,B2" of the apply's exam body. */
    static String boardName(Store db, JsonObject apply, String codes) {
        JsonObject g = apply == null ? null : db.get("examGlobals", l(apply, "globalId"));
        List<String> names = new ArrayList<>();
        for (String code : BackendServer.Req.split(codes)) {
            String name = code;
            for (JsonElement t : g == null ? new JsonArray() : Store.ja(g, "boards")) {
                for (JsonElement b : Store.ja(t.getAsJsonObject(), "boardList")) {
                    if (s(b.getAsJsonObject(), "code").equals(code)) {
                        name = s(t.getAsJsonObject(), "name") + s(b.getAsJsonObject(), "name");
                    }
                }
            }
            names.add(name);
        }
        return String.join("、", names);
    }

    static double boardPrice(Store db, JsonObject g, String code) {
        for (JsonElement t : Store.ja(g, "boards")) {
            for (JsonElement b : Store.ja(t.getAsJsonObject(), "boardList")) {
                if (s(b.getAsJsonObject(), "code").equals(code)) {
                    return d(b.getAsJsonObject(), "price");
                }
            }
        }
        return 0;
    }

    /** GradeOrderAllEntity: examinees per board with the board's fee. */
    static JsonObject orderInfo(Store db, JsonObject a) {
        JsonObject g = db.get("examGlobals", l(a, "globalId"));
        Map<String, Integer> count = new LinkedHashMap<>();
        for (JsonObject e : db.where("examinees", "applyId", l(a, "id"))) {
            for (String code : BackendServer.Req.split(s(e, "boardInfo"))) {
                count.merge(code, 1, Integer::sum);
            }
        }
        List<JsonObject> types = new ArrayList<>();
        double total = 0;
        int people = 0;
        for (Map.Entry<String, Integer> c : count.entrySet()) {
            double price = boardPrice(db, g, c.getKey());
            total += price * c.getValue();
            people += c.getValue();
            types.add(o("name", boardName(db, a, c.getKey()), "count", c.getValue(), "price", price, "totalPrice", price * c.getValue()));
        }
        return o("examTypeList", types, "totalCount", people, "totalPrice", total);
    }

    /** The result of a grade record: its "result" field, else pass at an average of 60. */
    private static String result(String record) {
        try {
            JsonElement j = JsonParser.parseString(record);
            if (j.isJsonObject() && j.getAsJsonObject().has("result")) {
                return s(j.getAsJsonObject(), "result");
            }
            List<Double> values = new ArrayList<>();
            collect(j, values);
            double avg = values.stream().mapToDouble(Double::doubleValue).average().orElse(0);
            return avg >= 60 ? "合格" : "不合格";
        } catch (RuntimeException e) {
            return record;
        }
    }

    private static void collect(JsonElement j, List<Double> into) {
        if (j.isJsonArray()) {
            j.getAsJsonArray().forEach(x -> collect(x, into));
        } else if (j.isJsonObject()) {
            j.getAsJsonObject().entrySet().forEach(e -> collect(e.getValue(), into));
        } else if (j.isJsonPrimitive() && j.getAsJsonPrimitive().isNumber()) {
            into.add(j.getAsDouble());
        } else if (j.isJsonPrimitive() && j.getAsString().matches("\\d+(\\.\\d+)?")) {
            into.add(Double.parseDouble(j.getAsString()));
        }
    }

    private static List<JsonObject> counts(Map<String, Integer> m) {
        List<JsonObject> out = new ArrayList<>();
        m.forEach((k, v) -> out.add(o("name", k, "number", String.valueOf(v))));
        return out;
    }
}
