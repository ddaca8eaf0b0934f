// Replaces the app's backend (stand-in): login, users and their profile, follows and fans, sign-in
// points, messages and their settings, certification, feedback, fan club and works videos.
package com.torvevel.app.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import static com.torvevel.app.backend.BackendServer.fail;
import static com.torvevel.app.backend.BackendServer.filter;
import static com.torvevel.app.backend.BackendServer.on;
import static com.torvevel.app.backend.BackendServer.page;
import static com.torvevel.app.backend.BackendServer.pub;
import static com.torvevel.app.backend.Store.b;
import static com.torvevel.app.backend.Store.copy;
import static com.torvevel.app.backend.Store.l;
import static com.torvevel.app.backend.Store.o;
import static com.torvevel.app.backend.Store.s;

final class UserApi {

    private UserApi() {
    }

    /** Sets marks on for add/follow/start/1, off for reduce/cancel/end/0. */
    static boolean turnsOn(String action) {
        switch (action) {
            case "reduce":
            case "cancel":
            case "end":
            case "0":
            case "false":
                return false;
            case "add":
            case "follow":
            case "start":
            case "1":
            case "true":
                return true;
            default:
                throw fail("未知操作 " + action);
        }
    }

    static JsonObject user(Store db, long userId) {
        JsonObject u = db.first("users", "userId", userId);
        if (u == null) {
            throw fail("用户不存在");
        }
        return u;
    }

    /** UserEntity as seen by me. */
    static JsonObject view(Store db, JsonObject u, long me) {
        long id = l(u, "userId");
        JsonObject cert = db.first("certifications", "userId", id);
        JsonObject v = copy(u,
                "fansCount", String.valueOf(db.markCount("follow", id)),
                "followCount", String.valueOf(db.marks(id, "follow").size()),
                "collect", db.marked(me, "follow", id),
                "integral", String.valueOf(l(u, "integral")),
                "openWallet", db.first("walletAccounts", "userId", id) != null,
                "userCertType", cert == null ? null : l(cert, "type"));
        if (id == me) {
            v.addProperty("messageCount", String.valueOf(db.where("messages", "userId", me, "readMessage", false).size()));
        } else {
            v.remove("mobileNo");
            v.remove("messageCount");
        }
        v.remove("regId");
        v.remove("settings");
        v.remove("walletPassword");
        return v;
    }

    /** Short user fields other records carry: username, headImgUrl and the like. */
    static JsonObject author(Store db, long userId) {
        JsonObject u = db.first("users", "userId", userId);
        return o("userId", userId, "username", s(u, "username"), "headImgUrl", s(u, "headImgUrl"),
                "userHeadImg", s(u, "headImgUrl"), "headImg", s(u, "headImgUrl"));
    }

    /** A message to a user: type 0 system, 1 comment, 2 like, 3 follow. */
    static void notify(Store db, long to, int type, long from, String content, Object entityId, String coverUrl, int targetType) {
        if (to == 0 || to == from) {
            return;
        }
        JsonObject source = db.first("users", "userId", from);
        db.add("messages", o("userId", to, "type", type, "sourceUserId", from,
                "sourceUsername", s(source, "username"), "sourceHeadImg", s(source, "headImgUrl"),
                "roleList", source == null ? new JsonArray() : Store.ja(source, "roleTypes"),
                "content", content, "entityId", entityId, "coverUrl", coverUrl, "targetType", targetType,
                "module", targetType, "readMessage", false, "title", ""));
    }

    static JsonObject newUser(Store db, String phone) {
        long id = db.nextId();
        return db.add("users", o("id", id, "userId", id, "mobileNo", phone, "username", "", "headImgUrl", "",
                "gender", "0", "roleTypes", new JsonArray(), "integral", 0, "isVip", 0, "danceValue", 0,
                "settings", o("isReceivePush", 1, "isOpenLikePush", 1, "isOpenCommentPush", 1, "isOpenFollowPush", 1)));
    }

    static void register() {
        // ---- login and account
        pub("/2/api/login/getPhoneCode", r -> {
            BackendServer.issueSms(r.s("phone"), "login");
            return null;
        });
        pub("/api/login/doLoginByPhoneAndCode", r -> {
            String phone = r.need("phone");
            BackendServer.useSms(phone, r.s("code"));
            JsonObject u = r.db.first("users", "mobileNo", phone);
            if (u == null) {
                u = newUser(r.db, phone);
            }
            if (r.has("regId")) {
                u.addProperty("regId", r.s("regId"));
            }
            return Sessions.open(r.db, u, r.s("uuid"));
        });
        pub("/api/login/checkUserByUnionId", r -> {
            JsonObject u = r.db.first("users", "unionId", r.need("unionId"));
            // an unknown WeChat user gets no session: the app goes on to bind a phone
            return u == null ? null : Sessions.open(r.db, u, r.s("uuid"));
        });
        pub("/api/login/doLoginByWeChat", r -> {
            String phone = r.need("phone");
            BackendServer.useSms(phone, r.s("code"));
            JsonObject other = r.db.first("users", "unionId", r.need("unionId"));
            JsonObject u = r.db.first("users", "mobileNo", phone);
            if (other != null && other != u) {
                throw fail("该微信已绑定其他账号");
            }
            if (u == null) {
                u = newUser(r.db, phone);
            }
            u.addProperty("unionId", r.s("unionId"));
            u.addProperty("appOpenId", r.s("appOpenId"));
            if (s(u, "username").isEmpty()) {
                u.addProperty("username", r.s("username"));
                u.addProperty("headImgUrl", r.s("headImgUrl"));
                u.addProperty("gender", r.s("gender"));
            }
            return Sessions.open(r.db, u, r.s("uuid"));
        });
        pub("/api/login/refreshToken", r -> {
            JsonObject login = Sessions.refresh(r.db, r.s("refreshToken"));
            if (login == null) {
                throw new BackendServer.Fail(1001, "登录已失效，请重新登录");
            }
            return login;
        });
        on("/api/user/logout", r -> {
            Sessions.close(r.db, r.token(), r.s("refreshToken"));
            return "退出成功";
        });
        on("/api/user/bindWeChat", r -> {
            JsonObject other = r.db.first("users", "unionId", r.need("unionId"));
            if (other != null && other != r.user) {
                throw fail("该微信已绑定其他账号");
            }
            r.user.addProperty("unionId", r.s("unionId"));
            r.user.addProperty("appOpenId", r.s("appOpenId"));
            return "绑定成功";
        });
        on("/api/user/getChangePhoneCode", r -> {
            if (!r.s("phone").equals(s(r.user, "mobileNo"))) {
                throw fail("手机号与当前账号不一致");
            }
            BackendServer.issueSms(r.s("phone"), "change phone, old");
            return null;
        });
        on("/api/user/checkChangePhoneCode", r -> {
            BackendServer.useSms(r.s("phone"), r.s("code"));
            r.user.addProperty("phoneChangeChecked", true);
            return null;
        });
        on("/api/user/getChangeNewPhoneCode", r -> {
            if (r.db.first("users", "mobileNo", r.s("phone")) != null) {
                throw fail("该手机号已注册");
            }
            BackendServer.issueSms(r.s("phone"), "change phone, new");
            return null;
        });
        on("/api/user/saveChangePhone", r -> {
            if (!b(r.user, "phoneChangeChecked")) {
                throw fail("请先验证原手机号");
            }
            BackendServer.useSms(r.s("phone"), r.s("code"));
            r.user.addProperty("mobileNo", r.s("phone"));
            r.user.remove("phoneChangeChecked");
            return null;
        });
        on("/api/user/updateRegId", r -> {
            r.user.addProperty("regId", r.s("regId"));
            return null;
        });
        pub("/api/app/getProtocolOrPrivacy", r -> s(r.db.settings, r.s("type").equals("privacy") ? "privacy" : "protocol"));

        // ---- profile
        on("/api/app/getUserMsg", r -> view(r.db, r.has("userId") ? user(r.db, r.l("userId")) : r.user, r.uid()));
        on("/api/courseLiveRoom/getLiveRoomUserInfo", r -> view(r.db, user(r.db, r.l("userId")), r.uid()));
        on("/api/user/editMyInfo", r -> {
            for (String k : new String[]{"headImgUrl", "username", "gender", "birthday", "introduction", "danceAge", "cityId"}) {
                if (r.p.containsKey(k)) {
                    r.user.addProperty(k, r.s(k));
                }
            }
            Store.nums(r.user, "danceAge", "cityId");
            if (r.has("cityId")) {
                JsonObject city = r.db.get("cities", r.l("cityId"));
                JsonObject province = city == null ? null : r.db.get("cities", l(city, "parentId"));
                r.user.addProperty("city", s(city, "areaName"));
                r.user.addProperty("province", s(province, "areaName"));
            }
            if (r.p.containsKey("username") && r.s("username").isEmpty()) {
                throw fail("请输入昵称");
            }
            return "保存成功";
        });
        on("/api/user/getCelebrityRecord", r -> s(user(r.db, r.l("celebrityUserId")), "celebrityRecord"));
        on("/api/app/getCommonFunctions", r -> {
            List<String> roles = Store.strings(r.user, "roleTypes");
            return r.db.find("commonFunctions", f -> {
                List<String> need = Store.strings(f, "roles");
                return need.isEmpty() || need.stream().anyMatch(roles::contains);
            }).stream().map(f -> copy(f)).collect(Collectors.toList());
        });

        // ---- follows and fans
        on("/api/userFans/userFollow", r -> {
            long target = r.l("followUserId");
            user(r.db, target);
            if (target == r.uid()) {
                throw fail("不能关注自己");
            }
            boolean on = turnsOn(r.s("action"));
            if (r.db.mark(r.uid(), "follow", target, on) && on) {
                notify(r.db, target, 3, r.uid(), "关注了你", r.uid(), "", 3);
            }
            return on ? "关注成功" : "取消关注成功";
        });
        on("/api/userFans/userFansList", r -> {
            long userId = r.has("search_EQ_userId") ? r.l("search_EQ_userId") : r.uid();
            boolean fans = !"follow".equals(r.s("search_EQ_type"));
            List<Long> people = fans ? r.db.markers("follow", userId)
                    : r.db.marks(userId, "follow").stream().map(Store::num).collect(Collectors.toList());
            List<JsonObject> rows = people.stream().map(id -> {
                JsonObject u = user(r.db, id);
                boolean mine = r.db.marked(r.uid(), "follow", id);
                return o("type", fans ? 1 : 2, "userId", fans ? id : userId, "followUserId", fans ? userId : id,
                        "username", s(u, "username"), "headImgUrl", s(u, "headImgUrl"),
                        "introduction", s(u, "introduction"), "roles", Store.ja(u, "roleTypes"),
                        "attention", mine, "followEachOther", mine && r.db.marked(id, "follow", r.uid()));
            }).collect(Collectors.toList());
            return page(rows, r);
        });

        // ---- sign-in points
        on("/api/signIntegral/integralListAndInfo", r -> {
            JsonArray rewards = r.db.settings.getAsJsonArray("signRewards");
            JsonArray list = new JsonArray();
            for (int i = 0; i < rewards.size(); i++) {
                list.add(o("days", i + 1, "integral", rewards.get(i)));
            }
            JsonObject last = r.db.first("signs", "userId", r.uid());
            boolean today = last != null && s(last, "date").equals(Store.today());
            boolean yesterday = last != null && s(last, "date").equals(day(-1));
            return o("isSign", today ? 1 : 0, "continuousSign", today || yesterday ? l(last, "day") : 0,
                    "currentIntegral", l(r.user, "integral"), "integralList", list);
        });
        on("/api/userSign/userSign", r -> {
            JsonObject last = r.db.first("signs", "userId", r.uid());
            if (last != null && s(last, "date").equals(Store.today())) {
                throw fail("今天已经签到过了");
            }
            long dayNo = last != null && s(last, "date").equals(day(-1)) ? l(last, "day") + 1 : 1;
            JsonArray rewards = r.db.settings.getAsJsonArray("signRewards");
            long add = rewards.get((int) ((dayNo - 1) % rewards.size())).getAsLong();
            long total = l(r.user, "integral") + add;
            r.user.addProperty("integral", total);
            r.db.add("signs", o("userId", r.uid(), "date", Store.today(), "day", dayNo, "integral", add));
            // integral is the new total: the app works out the gain from it
            return o("day", dayNo, "integral", String.valueOf(total), "integralCurrent", String.valueOf(add));
        });

        // ---- messages and their settings
        on("/api/message/myMessageList", r -> {
            List<JsonObject> rows = filter(r.db.where("messages", "userId", r.uid()), r).stream()
                    .map(m -> copy(m, "followEachOther", r.db.marked(r.uid(), "follow", l(m, "sourceUserId"))))
                    .collect(Collectors.toList());
            return page(rows, r);
        });
        on("/api/message/getUnReadMessageCount", r -> {
            int[] n = new int[4];
            for (JsonObject m : r.db.where("messages", "userId", r.uid(), "readMessage", false)) {
                n[(int) l(m, "type") & 3]++;
            }
            return o("systemMessageCount", n[0], "commentMessageCount", n[1], "likeMessageCount", n[2], "followMessageCount", n[3]);
        });
        on("/api/message/readMessage", r -> {
            List<String> ids = r.ids("idList");
            for (JsonObject m : r.db.where("messages", "userId", r.uid())) {
                if (ids.isEmpty() ? s(m, "type").equals(r.s("type")) : ids.contains(s(m, "id"))) {
                    m.addProperty("readMessage", true);
                }
            }
            return null;
        });
        on("/api/message/readAllMessage", r -> {
            r.db.where("messages", "userId", r.uid()).forEach(m -> m.addProperty("readMessage", true));
            return null;
        });
        on("/api/message/getSettingInfo", r -> copy(r.user.getAsJsonObject("settings")));
        on("/api/message/saveSetting", r -> {
            JsonObject settings = r.user.getAsJsonObject("settings");
            for (String k : new String[]{"isReceivePush", "isOpenLikePush", "isOpenCommentPush", "isOpenFollowPush"}) {
                if (r.has(k)) {
                    settings.addProperty(k, r.l(k));
                }
            }
            return "保存成功";
        });

        // ---- certification
        on("/api/user/getCertificationInfo", r -> copy(r.db.first("certifications", "userId", r.uid())));
        on("/api/user/getUserCert", r -> copy(r.db.first("certifications", "userId", r.uid())));
        on("/api/user/listAllCert", r -> Store.copies(r.db.t("certTypes")));
        on("/api/user/saveUserCert", r -> {
            if (r.db.first("certifications", "userId", r.uid()) != null) {
                throw fail("已提交过认证");
            }
            JsonObject cert = certFields(r);
            cert.addProperty("userId", r.uid());
            cert.addProperty("status", 1);
            return s(r.db.add("certifications", cert), "id");
        });
        on("/api/user/updateUserCert", r -> {
            JsonObject cert = r.db.first("certifications", "userId", r.uid(), "id", r.l("id"));
            if (cert == null) {
                throw fail("认证信息不存在");
            }
            certFields(r).entrySet().forEach(e -> cert.add(e.getKey(), e.getValue()));
            return s(cert, "id");
        });

        // ---- feedback
        on("/suggestion/saveSuggestion", r -> {
            if (r.s("content").isEmpty()) {
                throw fail("请输入反馈内容");
            }
            JsonObject f = r.fields("content", "contact", "pictures", "formType", "name", "phone", "email", "position", "appendixFilesUrl");
            f.addProperty("userId", r.uid());
            return s(r.db.add("suggestions", f), "id");
        });

        // ---- fan club
        on("/api/userFans/fansClubExchangeList", r -> page(r.db.where("fansClub", "celebrityUserId", r.l("search_EQ_userId"))
                .stream().map(c -> club(r.db, c, r.uid())).collect(Collectors.toList()), r));
        on("/api/userFans/getFansClubExchangeInfo", r -> club(r.db, need(r.db, "fansClub", r.l("clubId")), r.uid()));
        on("/api/userFans/saveFansClubExchange", r -> {
            user(r.db, r.l("celebrityUserId"));
            if (r.s("content").isEmpty() && r.s("imgUrls").isEmpty() && r.s("videoUrl").isEmpty()) {
                throw fail("请输入内容");
            }
            JsonObject c = Store.nums(r.fields("celebrityUserId", "content", "imgUrls", "videoUrl", "type"), "celebrityUserId", "type");
            c.addProperty("userId", r.uid());
            c.addProperty("coverUrl", r.s("videoUrl"));
            return s(r.db.add("fansClub", c), "id");
        });
        on("/api/userFans/operationFansClubTimes", r -> {
            JsonObject c = need(r.db, "fansClub", r.l("clubId"));
            boolean on = turnsOn(r.s("action"));
            if (r.db.mark(r.uid(), "like:fansClub", r.l("clubId"), on) && on) {
                notify(r.db, l(c, "userId"), 2, r.uid(), "赞了你的动态", s(c, "id"), s(c, "coverUrl"), 4);
            }
            return null;
        });
        on("/api/userFans/saveFansClubComment", r -> {
            JsonObject c = need(r.db, "fansClub", r.l("clubId"));
            JsonObject comment = r.db.add("fansComments", o("entityId", r.l("clubId"), "userId", r.uid(), "content", r.need("content")));
            notify(r.db, l(c, "userId"), 1, r.uid(), r.s("content"), s(c, "id"), s(c, "coverUrl"), 4);
            return fansComment(r.db, comment);
        });
        on("/api/userFans/fansCommentList", r -> page(r.db.where("fansComments", "entityId", r.l("search_EQ_entityId"))
                .stream().map(c -> fansComment(r.db, c)).collect(Collectors.toList()), r));

        // ---- works videos
        on("/api/userVideo/listUserVideo", r -> page(r.db.where("userVideos", "userId",
                r.has("search_EQ_userId") ? r.l("search_EQ_userId") : r.uid())
                .stream().map(v -> work(r.db, v, r.uid())).collect(Collectors.toList()), r));
        on("/api/userVideo/getSingleUserVideoInfo", r -> work(r.db, need(r.db, "userVideos", r.l("videoId")), r.uid()));
        on("/api/userVideo/listCelebrityUserVideo", r -> {
            long userId = r.l("search_EQ_userId");
            JsonObject videos = page(r.db.where("userVideos", "userId", userId).stream()
                    .map(v -> work(r.db, v, r.uid())).collect(Collectors.toList()), r);
            JsonObject courses = page(r.db.find("courses", c -> l(c, "speakerUserId") == userId && l(c, "parentId") == 0), r);
            return o("userVideoList", videos, "courseList", courses);
        });
        on("/api/userVideo/listRaceVideo", r -> page(r.db.where("raceVideos", "userId", r.uid()), r));
        on("/api/userVideo/saveUserVideo", r -> {
            JsonObject v = Store.nums(r.fields("duration", "displayMode", "url", "name", "introduce", "screenType"),
                    "duration", "displayMode", "screenType");
            if (s(v, "url").isEmpty()) {
                throw fail("请上传视频");
            }
            v.addProperty("userId", r.uid());
            v.addProperty("coverUrl", r.s("url"));
            v.addProperty("status", 1);
            v.addProperty("showTime", 0);
            return s(r.db.add("userVideos", v), "id");
        });
        on("/api/userVideo/removeUserVideo", r -> {
            List<String> ids = r.ids("idList");
            return String.valueOf(r.db.remove("userVideos", v -> l(v, "userId") == r.uid() && ids.contains(s(v, "id"))));
        });
        on("/api/userVideo/operationUserVideoTimes", r -> {
            JsonObject v = need(r.db, "userVideos", r.l("videoId"));
            if (r.s("type").equals("like")) {
                boolean on = turnsOn(r.s("action"));
                if (r.db.mark(r.uid(), "like:userVideo", r.l("videoId"), on) && on) {
                    notify(r.db, l(v, "userId"), 2, r.uid(), "赞了你的作品", s(v, "id"), s(v, "coverUrl"), 2);
                }
            } else {
                v.addProperty("showTime", l(v, "showTime") + 1);
            }
            return null;
        });
        on("/api/userVideo/saveComment", r -> comment(r, "userVideos", "userComments", 0));
        on("/api/userVideo/saveCommentReply", r -> comment(r, "userVideos", "userComments", r.l("commentId")));
        on("/api/userVideo/commentList", r -> page(comments(r.db, "userComments", "like:userComment",
                r.db.where("userComments", "entityId", r.l("search_EQ_entityId"), "parentId", 0), r.uid()), r));
        on("/api/userVideo/commentReplyList", r -> page(comments(r.db, "userComments", "like:userComment",
                r.db.where("userComments", "parentId", r.l("search_EQ_commentId")), r.uid()), r));
        on("/api/userVideo/operationUserVideoComment", r -> {
            need(r.db, "userComments", r.l("commentId"));
            r.db.mark(r.uid(), "like:userComment", r.l("commentId"), turnsOn(r.s("action")));
            return null;
        });
    }

    private static JsonObject certFields(BackendServer.Req r) {
        JsonObject cert = Store.nums(r.fields("realName", "type", "identityType", "identityNo", "identityPics", "address",
                "licenseNo", "contact", "frontPic", "reversePic", "nature", "certImgUrl", "certExpireTime"), "type");
        JsonObject type = r.db.first("certTypes", "code", r.s("identityType"));
        cert.addProperty("identityName", type == null ? r.s("identityType") : s(type, "name"));
        return cert;
    }

    static String day(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    static JsonObject need(Store db, String table, long id) {
        JsonObject r = db.get(table, id);
        if (r == null) {
            throw fail("内容不存在或已删除");
        }
        return r;
    }

    private static JsonObject club(Store db, JsonObject c, long me) {
        JsonObject a = author(db, l(c, "userId"));
        return copy(c, "username", s(a, "username"), "headImgUrl", s(a, "headImgUrl"),
                "like", db.marked(me, "like:fansClub", l(c, "id")),
                "likeTimes", String.valueOf(db.markCount("like:fansClub", l(c, "id"))),
                "commentTimes", String.valueOf(db.where("fansComments", "entityId", l(c, "id")).size()));
    }

    private static JsonObject fansComment(Store db, JsonObject c) {
        JsonObject a = author(db, l(c, "userId"));
        return copy(c, "username", s(a, "username"), "userHeadImg", s(a, "headImgUrl"));
    }

    /** UserWorksVideoEntity as seen by me. */
    static JsonObject work(Store db, JsonObject v, long me) {
        JsonObject a = author(db, l(v, "userId"));
        return copy(v, "username", s(a, "username"), "headImg", s(a, "headImgUrl"),
                "favorite", db.marked(me, "like:userVideo", l(v, "id")),
                "likeTime", String.valueOf(db.markCount("like:userVideo", l(v, "id"))),
                "commentTime", db.where("userComments", "entityId", l(v, "id")).size(),
                "showTime", String.valueOf(l(v, "showTime")));
    }

    /** Saves a comment (or reply when parentId is set) on a video and tells its owner. */
    static Object comment(BackendServer.Req r, String videos, String table, long parentId) {
        JsonObject v = need(r.db, videos, r.l("videoId"));
        if (parentId != 0) {
            need(r.db, table, parentId);
        }
        JsonObject c = o("entityId", r.l("videoId"), "parentId", parentId, "userId", r.uid(),
                "content", r.need("content"), "stageId", r.s("stageId"));
        r.db.add(table, c);
        notify(r.db, l(v, "userId"), 1, r.uid(), r.s("content"), s(v, "id"), s(v, "coverUrl"), videos.equals("userVideos") ? 2 : 1);
        return s(c, "id");
    }

    /** VideoCommentEntity rows as seen by me. */
    static List<JsonObject> comments(Store db, String table, String likeKind, List<JsonObject> rows, long me) {
        return rows.stream().map(c -> {
            JsonObject a = author(db, l(c, "userId"));
            int replies = db.where(table, "parentId", l(c, "id")).size();
            return copy(c, "username", s(a, "username"), "userHeadImg", s(a, "headImgUrl"),
                    "like", db.marked(me, likeKind, l(c, "id")), "likeTime", db.markCount(likeKind, l(c, "id")),
                    "replyCount", replies, "total", String.valueOf(replies));
        }).collect(Collectors.toList());
    }
}
