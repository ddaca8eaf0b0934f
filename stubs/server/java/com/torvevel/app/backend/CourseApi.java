// Replaces the app's backend (stand-in): start-up config, search, courses with lessons and live
// rooms, reviews, gifts, the annual meeting room, and orders (the payment itself is a billing
// service whose stand-in always ends unpaid: no path here marks an order paid).
package com.torvevel.app.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.torvevel.app.backend.BackendServer.fail;
import static com.torvevel.app.backend.BackendServer.filter;
import static com.torvevel.app.backend.BackendServer.on;
import static com.torvevel.app.backend.BackendServer.page;
import static com.torvevel.app.backend.BackendServer.pub;
import static com.torvevel.app.backend.BackendServer.sorted;
import static com.torvevel.app.backend.Store.copy;
import static com.torvevel.app.backend.Store.d;
import static com.torvevel.app.backend.Store.l;
import static com.torvevel.app.backend.Store.o;
import static com.torvevel.app.backend.Store.s;
import static com.torvevel.app.backend.UserApi.author;
import static com.torvevel.app.backend.UserApi.need;
import static com.torvevel.app.backend.UserApi.turnsOn;

final class CourseApi {

    private CourseApi() {
    }

    static void register() {
        // ---- start-up, search, server time
        pub("/api/app/init", r -> {
            // the Android app sends clientType 0
            JsonObject app = r.db.first("appVersions", "clientType", r.s("clientType").isEmpty() || r.s("clientType").equals("0") ? "android" : r.s("clientType"));
            return o("topics", Store.copies(r.db.t("topics")), "advertisementDetail", Store.copies(r.db.t("advertisements")),
                    "payTypeFlag", r.db.settings.get("payTypeFlag"), "currentAppMsg", app == null ? null : copy(app));
        });
        pub("/api/app/getAdvertisementDetailWithOther", r -> Store.copies(r.db.find("advertisements",
                a -> s(a, "entityId").equals(r.s("entityId")) && s(a, "entityType").equals(r.s("entityType"))
                        // ad spaces on a page of another entity (a race round, type 6) name it as location
                        || s(a, "locationId").equals(r.s("entityId")) && s(a, "locationType").equals(r.s("entityType")))));
        pub("/api/course/getServerTime", r -> String.valueOf(System.currentTimeMillis()));
        pub("/api/app/globalHotSearchKeys", r -> sorted(r.db.t("searchKeys"), Store.byNum("hits").reversed())
                .stream().limit(10).map(k -> s(k, "key")).collect(Collectors.toList()));
        pub("/api/app/globalSearch", r -> {
            String key = r.s("key");
            if (!key.isEmpty() && r.l("currentPage") <= 1) {
                JsonObject k = r.db.first("searchKeys", "key", key);
                if (k == null) {
                    k = r.db.add("searchKeys", o("key", key, "hits", 0));
                }
                k.addProperty("hits", l(k, "hits") + 1);
            }
            long tab = r.l("tab");
            List<JsonObject> rows;
            if (tab == 2) {
                rows = new ArrayList<>();
                for (String table : new String[]{"races", "offlineRaces"}) {
                    r.db.find(table, x -> text(x, "name", "hostCity").contains(key))
                            .forEach(x -> rows.add(race(r.db, x, r.uid(), table)));
                }
            } else if (tab == 3) {
                rows = r.db.find("music", x -> text(x, "name", "musicTypeName").contains(key));
            } else {
                rows = r.db.find("courses", x -> l(x, "parentId") == 0 && text(x, "name", "speaker", "tags").contains(key))
                        .stream().map(c -> joined(r.db, c, r.uid())).collect(Collectors.toList());
            }
            rows.forEach(x -> x.addProperty("searchContent", key));
            return page(rows, r);
        });

        // ---- courses
        pub("/api/course/getCourseInfo", r -> {
            JsonObject c = need(r.db, "courses", r.l("courseId"));
            boolean owned = owned(r.db, r.uid(), c);
            List<JsonObject> lessons = lessons(r.db, c);
            JsonObject last = r.db.first("coursePlays", "userId", r.uid(), "seriesId", l(c, "id"));
            JsonObject current = last != null ? r.db.get("courses", l(last, "courseId")) : lessons.isEmpty() ? c : lessons.get(0);
            JsonObject info = copy(c, "collect", r.db.marked(r.uid(), "collect:course", l(c, "id")),
                    "courseNumber", lessons.size(), "progress", progress(r.db, r.uid(), current),
                    "currentCourseId", s(current, "id"), "currentCourseName", s(current, "name"),
                    "commentTimes", r.db.where("reviews", "courseId", l(c, "id")).size(),
                    "isCanPay", d(c, "price") > 0 ? 1 : 0);
            if (current != c && current.has("videoUrlList")) {
                // the player starts on the current lesson: its videos
                info.add("videoUrlList", current.get("videoUrlList").deepCopy());
            }
            return o("isNeedBuy", !owned, "courseInfo", info, "courseAuth", owned ? auth(c) : null);
        });
        pub("/api/course/getCourseIntro", r -> o("intro", s(need(r.db, "courses", r.l("courseId")), "intro")));
        pub("/api/course/getCourseList", r -> {
            JsonObject c = need(r.db, "courses", r.l("courseId"));
            boolean owned = owned(r.db, r.uid(), c);
            List<JsonObject> lessons = lessons(r.db, c);
            List<JsonObject> rows = (lessons.isEmpty() ? List.of(c) : lessons).stream().map(x -> {
                boolean free = owned || owned(r.db, r.uid(), x);
                return copy(x, "isNeedBuy", free ? 0 : l(x, "freeDuration") > 0 ? 1 : 2,
                        "progress", progress(r.db, r.uid(), x));
            }).collect(Collectors.toList());
            List<JsonObject> auths = new ArrayList<>();
            for (JsonObject x : rows) {
                if (owned(r.db, r.uid(), r.db.get("courses", l(x, "id")))) {
                    auths.add(auth(x));
                }
            }
            return o("courseList", rows, "courseAuthList", auths);
        });
        on("/api/course/operationCourseTimes", r -> {
            JsonObject c = need(r.db, "courses", r.l("courseId"));
            if (r.s("type").equals("collect")) {
                r.db.mark(r.uid(), "collect:course", l(c, "id"), turnsOn(r.s("action")));
            } else {
                c.addProperty("playTimes", l(c, "playTimes") + 1);
                play(r.db, r.uid(), c, -1);
            }
            return null;
        });
        on("/api/course/collectSeriesCourse", r -> {
            JsonObject c = need(r.db, "courses", r.l("courseId"));
            r.db.mark(r.uid(), "collect:course", l(c, "id"), turnsOn(r.s("action")));
            return null;
        });
        on("/api/course/updatePlayProgress", r -> {
            play(r.db, r.uid(), need(r.db, "courses", r.l("courseId")), r.l("playTime"));
            return null;
        });
        on("/api/course/removeCoursePlay", r -> {
            List<String> ids = r.ids("idList");
            return String.valueOf(r.db.remove("coursePlays", p -> l(p, "userId") == r.uid() && ids.contains(s(p, "id"))));
        });
        on("/api/course/myBoughtCourseList", r -> {
            List<JsonObject> rows = r.db.find("courses", c -> l(c, "parentId") == 0 && d(c, "price") > 0 && owned(r.db, r.uid(), c))
                    .stream().map(c -> joined(r.db, c, r.uid())).collect(Collectors.toList());
            JsonObject p = page(rows, r);
            return o("rows", p.get("rows"), "total", p.get("total"));
        });
        on("/api/course/myJoinCourseList", r -> {
            Map<String, List<JsonObject>> days = new LinkedHashMap<>();
            for (String k : new String[]{"currentDayCourses", "lastDayCourses", "earlierDayCourses"}) {
                days.put(k, new ArrayList<>());
            }
            for (JsonObject p : r.db.where("coursePlays", "userId", r.uid())) {
                JsonObject c = r.db.get("courses", l(p, "courseId"));
                String day = s(p, "updateTime").substring(0, 10);
                String k = day.equals(Store.today()) ? "currentDayCourses" : day.equals(UserApi.day(-1)) ? "lastDayCourses" : "earlierDayCourses";
                // a title marks a day header in the app's list, so a course row has none
                days.get(k).add(copy(joined(r.db, c, r.uid()), "coursePlayId", l(p, "id"), "title", null));
            }
            boolean earlierOnly = "true".equals(r.s("search_EQ_PagingEarlier"));
            JsonObject out = new JsonObject();
            days.forEach((k, rows) -> {
                JsonObject p = k.equals("earlierDayCourses") ? page(rows, r)
                        : o("rows", earlierOnly ? new ArrayList<>() : rows, "total", earlierOnly ? 0 : rows.size());
                out.add(k, o("rows", p.get("rows"), "total", p.get("total")));
            });
            return out;
        });
        pub("/api/course/celebrityCourseList", r -> {
            long userId = r.has("search_EQ_userId") ? r.l("search_EQ_userId") : r.uid();
            List<JsonObject> rows = r.db.find("courses", c -> l(c, "speakerUserId") == userId && l(c, "parentId") == 0);
            if (r.s("search_EQ_type").equals("-1")) {
                // type -1: every type (the live list asks by mode alone)
                r.p.remove("search_EQ_type");
            }
            return page(filter(rows, r).stream().map(c -> {
                JsonObject room = r.db.get("liveRooms", l(c, "liveRoomId"));
                return copy(c, "courseNumber", lessons(r.db, c).size(), "liveStatus", room == null ? c.get("liveStatus") : room.get("status"),
                        "pushWay", room == null ? null : room.get("pushWay"), "gotoLiveRoom", room != null && entryOpen(s(c, "startTime")));
            }).collect(Collectors.toList()), r);
        });

        // ---- reviews
        on("/api/course/getOwnReviews", r -> review(r.db, r.db.first("reviews", "userId", r.uid(), "courseId", r.l("courseId"))));
        pub("/api/course/listReviews", r -> page(r.db.where("reviews", "courseId", r.l("search_EQ_courseId")).stream()
                .map(x -> review(r.db, x)).collect(Collectors.toList()), r));
        pub("/api/course/getReviewsTotal", r -> {
            List<JsonObject> all = r.db.where("reviews", "courseId", r.l("courseId"));
            JsonArray total = new JsonArray();
            for (int score = 5; score >= 1; score--) {
                final int sc = score;
                long n = all.stream().filter(x -> l(x, "score") == sc).count();
                total.add(o("score", String.valueOf(score), "count", n, "progress", all.isEmpty() ? 0 : n * 100 / all.size()));
            }
            double avg = all.stream().mapToLong(x -> l(x, "score")).average().orElse(0);
            return o("avg", String.format("%.1f", avg), "total", total);
        });
        on("/api/course/saveReviews", r -> {
            need(r.db, "courses", r.l("courseId"));
            long score = r.l("score");
            if (score < 1 || score > 5) {
                throw fail("请选择评分");
            }
            JsonObject x = r.db.first("reviews", "userId", r.uid(), "courseId", r.l("courseId"));
            if (x == null) {
                x = r.db.add("reviews", o("userId", r.uid(), "courseId", r.l("courseId"), "courseType", r.l("courseType")));
            }
            x.addProperty("score", score);
            x.addProperty("content", r.s("content"));
            return s(x, "id");
        });

        // ---- course live rooms
        pub("/api/courseLiveRoom/getOrdinaryLiveRoomInfo", r -> {
            JsonObject room = r.has("liveRoomId") && r.l("liveRoomId") > 0 ? r.db.get("liveRooms", r.l("liveRoomId"))
                    : r.db.first("liveRooms", "courseId", r.l("courseId"));
            if (room == null) {
                throw fail("直播间不存在");
            }
            if (r.uid() != 0) {
                r.db.mark(r.uid(), "in:liveRoom", l(room, "id"), true);
            }
            JsonObject host = author(r.db, l(room, "userId"));
            int online = r.db.markCount("in:liveRoom", l(room, "id"));
            JsonObject v = copy(room, "follow", r.db.marked(r.uid(), "follow", l(room, "userId")),
                    "speaker", s(host, "username"), "speakerHeadImg", s(host, "headImgUrl"),
                    "onlineNumber", online, "actualNumber", online);
            if (l(room, "userId") != r.uid()) {
                v.remove("livePushUrl");
            }
            return v;
        });
        on("/api/courseLiveRoom/operationOrdinaryLiveRoom", r -> {
            JsonObject room = need(r.db, "liveRooms", r.l("liveRoomId"));
            String action = r.s("action");
            if (action.equals("start") || action.equals("end")) {
                if (l(room, "userId") != r.uid()) {
                    throw fail("只有主播可以操作直播间");
                }
                room.addProperty("status", action.equals("start") ? 2 : 3);
                room.addProperty(action.equals("start") ? "startTime" : "endTime", Store.now());
                if (action.equals("end")) {
                    RoomSocket.send("liveroom/" + l(room, "id"), "adviceLiveRoomOver");
                }
                JsonObject c = r.db.get("courses", l(room, "courseId"));
                if (c != null) {
                    c.addProperty("liveStatus", action.equals("start") ? 2 : 3);
                }
            } else {
                r.db.mark(r.uid(), "in:liveRoom", l(room, "id"), turnsOn(action));
            }
            return null;
        });
        on("/api/courseLiveRoom/adviceLiveRoomLeave", r -> {
            r.db.mark(r.uid(), "in:liveRoom", r.l("liveRoomId"), false);
            JsonObject room = r.db.get("liveRooms", r.l("liveRoomId"));
            if (room != null && l(room, "userId") == r.uid()) {
                RoomSocket.send("liveroom/" + l(room, "id"), "adviceLiveRoomLeave");
            }
            return null;
        });
        pub("/api/courseLiveRoom/liveRoomCommentList", r -> liveComments(r, "liveComments", "liveRooms"));
        on("/api/courseLiveRoom/saveLiveRoomComment", r -> saveLiveComment(r, "liveComments", "liveRooms"));
        pub("/api/courseLiveRoom/liveRoomBarrageList", r -> {
            long lastId = r.l("search_EQ_lastId");
            List<JsonObject> rows = sorted(r.db.find("liveComments", x -> l(x, "courseId") == r.l("search_EQ_courseId")
                    && l(x, "id") > lastId), Store.byNum("id"));
            return page(rows.stream().map(x -> liveComment(r.db, x, r.uid(), 0)).collect(Collectors.toList()), r);
        });
        pub("/api/courseLiveRoom/findRankingWithTopThree", r -> ranking(r.db, r.l("liveRoomId")).stream().limit(3).collect(Collectors.toList()));
        pub("/api/courseLiveRoom/getLiveRoomRanking", r -> {
            List<JsonObject> rank = ranking(r.db, r.l("liveRoomId"));
            JsonObject me = rank.stream().filter(x -> l(x, "userId") == r.uid()).findFirst().orElse(null);
            JsonObject u = author(r.db, r.uid());
            long index = me == null ? 0 : l(me, "index");
            long value = me == null ? 0 : l(me, "interactionValue");
            long ahead = index > 1 ? l(rank.get((int) index - 2), "interactionValue") : rank.isEmpty() || me != null ? value : l(rank.get(rank.size() - 1), "interactionValue");
            return o("title", s(r.db.settings.getAsJsonObject("rankingIntro"), "title"), "rankingList", rank,
                    "currentUser", o("userId", r.uid(), "username", s(u, "username"), "headImgUrl", s(u, "headImgUrl"),
                            "currentIndex", index, "lastIndex", index > 1 ? index - 1 : index, "differValue", ahead - value));
        });
        pub("/api/courseLiveRoom/findLiveRoomRankingIntro", r -> copy(r.db.settings.getAsJsonObject("rankingIntro")));
        on("/api/courseLiveRoom/calculateRanking", r -> String.valueOf(ranking(r.db, r.l("liveRoomId")).size()));
        on("/api/courseLiveRoom/getMyLiveRoomList", r -> page(r.db.where("liveRooms", "userId", r.uid()).stream()
                .map(x -> copy(x, "gotoLiveRoom", entryOpen(s(x, "startTime")), "timeDiff", "", "startTimeInfo", s(x, "startTime")))
                .collect(Collectors.toList()), r));
        on("/api/courseLiveRoom/findGiftList", r -> {
            int free = freeGifts(r.db, r.uid());
            List<JsonObject> gifts = r.db.t("gifts").stream().map(g -> copy(g, "haveNum",
                    d(g, "price") == 0 ? free : have(r.db, r.uid(), l(g, "id")), "sendNum", 0, "check", false))
                    .collect(Collectors.toList());
            return o("giftList", gifts, "freeGiftCount", free, "userGiftList", r.db.where("userGifts", "userId", r.uid())
                    .stream().map(x -> o("giftId", l(x, "giftId"), "count", l(x, "count"))).collect(Collectors.toList()));
        });
        on("/api/courseLiveRoom/sendGift", r -> {
            need(r.db, "liveRooms", r.l("liveRoomId"));
            JsonObject g = need(r.db, "gifts", r.l("giftId"));
            long count = Math.max(1, r.l("count"));
            if (d(g, "price") == 0) {
                if (freeGifts(r.db, r.uid()) < count) {
                    throw fail("免费礼物数量不足");
                }
            } else {
                JsonObject stock = r.db.first("userGifts", "userId", r.uid(), "giftId", l(g, "id"));
                if (stock == null || l(stock, "count") < count) {
                    throw fail("礼物数量不足，请先购买");
                }
                stock.addProperty("count", l(stock, "count") - count);
            }
            // interaction value: a point per yuan of the gift's price (in fen), at least one
            r.db.add("giftRecords", o("liveRoomId", r.l("liveRoomId"), "userId", r.uid(), "giftId", l(g, "id"),
                    "count", count, "value", (long) (Math.max(1, d(g, "price") / 100) * count), "date", Store.today()));
            String room = "liveroom/" + r.l("liveRoomId");
            RoomSocket.send(room, "sendLiveRoomGift", "gift", o("userId", r.uid(), "username", s(r.user, "username"),
                    "headImgUrl", s(r.user, "headImgUrl"), "giftId", l(g, "id"), "giftName", s(g, "name"),
                    "giftImg", s(g, "bannerImg"), "count", count, "duration", 3));
            RoomSocket.send(room, "adviceLiveRoomRefreshRanking", "rankingList", ranking(r.db, r.l("liveRoomId")).stream().limit(3)
                    .collect(Collectors.toList()));
            return null;
        });

        // ---- the annual review meeting room
        on("/api/meeting/checkMeetingUserAuth", r -> r.db.find("meetings", m -> Store.strings(m, "userIds").contains(String.valueOf(r.uid()))).size() > 0);
        on("/api/meeting/getMeetingInfo", r -> {
            JsonObject m = meeting(r);
            r.db.mark(r.uid(), "in:meeting", l(m, "id"), true);
            return copy(m, "onlineNumber", r.db.markCount("in:meeting", l(m, "id")),
                    "actualNumber", String.valueOf(r.db.markCount("in:meeting", l(m, "id"))), "userIds", null);
        });
        on("/api/meeting/findMeetingUserList", r -> {
            JsonObject m = meeting(r);
            List<JsonObject> online = new ArrayList<>();
            List<JsonObject> offline = new ArrayList<>();
            int i = 0;
            for (String id : Store.strings(m, "userIds")) {
                JsonObject u = r.db.first("users", "userId", Store.num(id));
                boolean in = r.db.marked(Store.num(id), "in:meeting", l(m, "id"));
                (in ? online : offline).add(o("userId", Store.num(id), "username", s(u, "username"), "headImg", s(u, "headImgUrl"),
                        "city", s(u, "city"), "sort", ++i, "index", i, "isLeave", in ? 0 : 1));
            }
            return o("onlineUserList", online, "offlineUserList", offline);
        });
        on("/api/meeting/liveRoomCommentList", r -> liveComments(r, "meetingComments", "meetings"));
        on("/api/meeting/saveLiveRoomComment", r -> {
            meeting(r);
            return saveLiveComment(r, "meetingComments", "meetings");
        });

        // ---- orders and the pay pages
        on("/api/app/getPayPageMsg", r -> payPage(r));
        on("/api/app/getRoyaltyPayTypeList", r -> payPage(r));
        on("/api/course/createCourseOrder", r -> {
            JsonObject c = need(r.db, "courses", r.l("courseId"));
            return pay(r, order(r, 1, c, s(c, "name"), d(c, "price"), 1), r.l("payType"));
        });
        on("/api/course/createCoursePackageOrder", r -> {
            JsonObject p = need(r.db, "coursePackages", r.l("coursePackageId"));
            return pay(r, order(r, 4, p, s(p, "name"), d(p, "price"), 1), r.l("payType"));
        });
        on("/api/app/createPayOrder", CourseApi::payOrder);
        on("/2/api/app/createPayOrder", CourseApi::payOrder);
        on("/api/course/myOrderList", r -> page(r.db.where("orders", "userId", r.uid()).stream().map(x -> {
            JsonObject c = r.db.get(table((int) l(x, "type")), l(x, "entityId"));
            JsonObject item = copy(c, "orderType", l(x, "type"), "id", l(x, l(x, "type") == 7 ? "id" : "entityId"), "name", s(x, "orderName"),
                    "coverImg", c == null ? "" : s(c, "coverImg").isEmpty() ? s(c, "bannerImg") : s(c, "coverImg"),
                    "permanent", "1", "endTime", "", "exchangeDescription", "");
            // a bundle's entries are its courses (each opens its course page); a vote pack opens its order's detail
            List<JsonObject> items = l(x, "type") != 4 || c == null ? List.of(item) : Store.strings(c, "courseIds").stream()
                    .map(id -> r.db.get("courses", Store.num(id))).filter(k -> k != null)
                    .map(k -> copy(k, "orderType", 4, "permanent", "1", "endTime", "", "exchangeDescription", "")).collect(Collectors.toList());
            // the order list spells its status 1 waiting, 2 paid (kept here as 0 unpaid, 1 paid)
            return o("id", l(x, "id"), "type", l(x, "type"), "payStatus", l(x, "payStatus") == 1 ? "2" : "1", "payMoney", d(x, "payMoney"),
                    "payTime", s(x, "payTime"), "courseInfoDtoList", items, "orderNo", s(x, "orderNo"));
        }).collect(Collectors.toList()), r));
        on("/api/order/getOrderDetail", r -> {
            JsonObject x = r.db.first("orders", "id", r.l("orderId"), "userId", r.uid());
            if (x == null) {
                throw fail("订单不存在");
            }
            // the detail page reads 1 waiting, 2 paid (kept here as 0 unpaid, 1 paid)
            return copy(x, "payStatus", l(x, "payStatus") == 1 ? 2 : 1, "existCoupon", x.has("orderInfo"));
        });
    }

    // ---- courses

    static String text(JsonObject x, String... keys) {
        StringBuilder b = new StringBuilder();
        for (String k : keys) {
            b.append(s(x, k)).append(' ');
        }
        return b.toString();
    }

    static List<JsonObject> lessons(Store db, JsonObject c) {
        return sorted(db.where("courses", "parentId", l(c, "id")), Store.byNum("sort"));
    }

    /** Free, or bought with a paid order (for itself or its series). */
    static boolean owned(Store db, long uid, JsonObject c) {
        if (c == null) {
            return false;
        }
        if (d(c, "price") <= 0 || l(c, "chargeType") == 0) {
            return true;
        }
        if (uid == 0) {
            return false;
        }
        if (db.first("orders", "userId", uid, "type", 1, "entityId", l(c, "id"), "payStatus", 1) != null) {
            return true;
        }
        for (JsonObject p : db.where("orders", "userId", uid, "type", 4, "payStatus", 1)) {
            JsonObject pack = db.get("coursePackages", l(p, "entityId"));
            if (pack != null && Store.strings(pack, "courseIds").contains(s(c, "id"))) {
                return true;
            }
        }
        return l(c, "parentId") != 0 && owned(db, uid, db.get("courses", l(c, "parentId")));
    }

    private static JsonObject auth(JsonObject c) {
        return o("courseId", l(c, "id"), "startTime", s(c, "startTime"), "endTime", "", "permanent", 1);
    }

    private static long progress(Store db, long uid, JsonObject c) {
        JsonObject p = db.first("coursePlays", "userId", uid, "courseId", l(c, "id"));
        return p == null ? 0 : l(p, "playTime");
    }

    /** Play history: one record per user and course, newest first. */
    private static void play(Store db, long uid, JsonObject c, long playTime) {
        JsonObject p = db.first("coursePlays", "userId", uid, "courseId", l(c, "id"));
        if (p == null) {
            p = o("userId", uid, "courseId", l(c, "id"), "seriesId", l(c, "parentId") == 0 ? l(c, "id") : l(c, "parentId"), "playTime", 0);
        } else {
            db.t("coursePlays").remove(p);
        }
        if (playTime >= 0) {
            p.addProperty("playTime", playTime);
        }
        p.addProperty("updateTime", Store.now());
        db.add("coursePlays", p);
    }

    /** CourseJoinEntity. */
    static JsonObject joined(Store db, JsonObject c, long uid) {
        return copy(c, "progress", String.valueOf(progress(db, uid, c)), "title", s(c, "name"),
                "edit", false, "check", false);
    }

    /** UserRaceEntity of an online or offline race. */
    static JsonObject race(Store db, JsonObject x, long uid, String table) {
        boolean offline = table.equals("offlineRaces");
        return copy(x, "raceId", l(x, "id"), "type", offline ? 1 : 0,
                "collect", db.marked(uid, offline ? "collect:offlineRace" : "collect:race", l(x, "id")),
                "visitNumber", String.valueOf(l(x, "visitNumber")), "edit", false, "check", false);
    }

    private static JsonObject review(Store db, JsonObject x) {
        if (x == null) {
            return null;
        }
        JsonObject a = author(db, l(x, "userId"));
        return copy(x, "username", s(a, "username"), "userHeadImg", s(a, "headImgUrl"), "comment", true);
    }

    // ---- live rooms

    static JsonObject liveComment(Store db, JsonObject x, long uid, long hostId) {
        JsonObject a = author(db, l(x, "userId"));
        // the rooms read the time as milliseconds in text
        return copy(x, "username", s(a, "username"), "userHeadImg", s(a, "headImgUrl"), "commentTime", millis(s(x, "createTime")),
                "userOwn", l(x, "userId") == uid, "userType", l(x, "userId") == hostId ? 1 : 0, "systemMessage", false);
    }

    private static String millis(String time) {
        try {
            return String.valueOf(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime());
        } catch (java.text.ParseException e) {
            return time;
        }
    }

    /** The app's rule: a room opens half an hour before its start time and stays open after it. */
    private static boolean entryOpen(String startTime) {
        String at = millis(startTime);
        return at.matches("\\d+") && Long.parseLong(at) < System.currentTimeMillis() + 30 * 60 * 1000L;
    }

    /** A room of the table; course live rooms also stand for the offline races' rooms. */
    private static JsonObject room(Store db, String rooms, long id) {
        JsonObject room = db.get(rooms, id);
        return room == null && rooms.equals("liveRooms") ? db.get("offlineLiveRooms", id) : room;
    }

    /** Comments of a room, newest first; search_LT_createTime pages back in time. */
    static JsonObject liveComments(BackendServer.Req r, String table, String rooms) {
        long roomId = r.l("search_EQ_liveRoomId");
        JsonObject room = room(r.db, rooms, roomId);
        List<JsonObject> rows = filter(r.db.where(table, "liveRoomId", roomId), r);
        return page(rows.stream().map(x -> liveComment(r.db, x, r.uid(), l(room, "userId"))).collect(Collectors.toList()), r);
    }

    static Object saveLiveComment(BackendServer.Req r, String table, String rooms) {
        JsonObject room = room(r.db, rooms, r.l("liveRoomId"));
        if (room == null) {
            throw fail("直播间不存在");
        }
        if (l(room, "isOpenComment") == 0 && room.has("isOpenComment")) {
            throw fail("评论已关闭");
        }
        JsonObject x = r.db.add(table, o("liveRoomId", r.l("liveRoomId"), "courseId", l(room, "courseId"),
                "userId", r.uid(), "content", r.need("content")));
        // everyone in the room gets it: content, user id, user type, name, head image, -1 (a full address), time
        String[] said = {s(x, "content"), String.valueOf(r.uid()), l(room, "userId") == r.uid() ? "1" : "0",
                s(r.user, "username"), s(r.user, "headImgUrl"), "-1", String.valueOf(System.currentTimeMillis())};
        RoomSocket.send((rooms.equals("meetings") ? "conference/" : "liveroom/") + r.l("liveRoomId"), "sendComment",
                "comment", said, "comments", java.util.Collections.singletonList(said));
        return s(x, "id");
    }

    /** Interaction ranking of a room: gift value per user, highest first. */
    static List<JsonObject> ranking(Store db, long roomId) {
        Map<Long, Long> sum = new LinkedHashMap<>();
        for (JsonObject g : db.where("giftRecords", "liveRoomId", roomId)) {
            sum.merge(l(g, "userId"), l(g, "value"), Long::sum);
        }
        List<JsonObject> out = new ArrayList<>();
        sum.entrySet().stream().sorted(Map.Entry.<Long, Long>comparingByValue().reversed()).forEach(e -> {
            JsonObject a = author(db, e.getKey());
            out.add(o("userId", e.getKey(), "username", s(a, "username"), "headImageUrl", s(a, "headImgUrl"),
                    "interactionValue", e.getValue(), "index", out.size() + 1));
        });
        return out;
    }

    private static int freeGifts(Store db, long uid) {
        long used = 0;
        for (JsonObject g : db.where("giftRecords", "userId", uid, "date", Store.today())) {
            JsonObject gift = db.get("gifts", l(g, "giftId"));
            if (d(gift, "price") == 0) {
                used += l(g, "count");
            }
        }
        return (int) Math.max(0, l(db.settings, "freeGiftsPerDay") - used);
    }

    private static long have(Store db, long uid, long giftId) {
        JsonObject stock = db.first("userGifts", "userId", uid, "giftId", giftId);
        return stock == null ? 0 : l(stock, "count");
    }

    private static JsonObject meeting(BackendServer.Req r) {
        JsonObject m = need(r.db, "meetings", r.l("liveRoomId"));
        if (!Store.strings(m, "userIds").contains(String.valueOf(r.uid()))) {
            throw fail("您没有参会权限");
        }
        return m;
    }

    // ---- orders: kinds 1 course, 2 gift, 3 activity apply, 4 course bundle, 5 photo,
    // 6 membership apply, 7 ballot pack, 8 activity sign-up fee, 9 wallet recharge, 10 exam apply

    static String table(int kind) {
        switch (kind) {
            case 1:
                return "courses";
            case 2:
                return "gifts";
            case 3:
            case 8:
                return "activityApplies";
            case 4:
                return "coursePackages";
            case 5:
                return "photos";
            case 6:
                return "memberApplies";
            case 7:
                return "ballotPacks";
            default:
                return "none";
        }
    }

    /** The thing of an order kind; kind 8 is also the fee of an exam apply (its examinees' boards). */
    private static JsonObject thing(Store db, int kind, long id) {
        JsonObject thing = db.get(table(kind), id);
        JsonObject apply = kind == 8 && thing == null ? db.get("examApplies", id) : null;
        return apply == null ? thing : copy(apply, "price", d(ExamApi.orderInfo(db, apply), "totalPrice"));
    }

    /** Pay page: the pay types, the wallet balance and the thing's name and price (whole cents, as the page parses it). */
    private static JsonObject payPage(BackendServer.Req r) {
        JsonObject thing = thing(r.db, (int) r.l("type"), r.l("entityId"));
        JsonObject account = r.db.first("walletAccounts", "userId", r.uid());
        JsonObject out = copy(r.db.settings.getAsJsonObject("payPage"),
                // no name and price without a thing; the pay page parses the price as whole cents
                "name", thing == null ? null : s(thing, "name"), "price", thing == null ? null : String.valueOf(Math.round(amount((int) r.l("type"), thing, r.l("count")))),
                "payTypeList", payTypes(r.db, r.l("type")),
                "username", s(r.user, "username"),
                "openAccountStatus", account == null ? "unIdentify" : s(account, "openAccountStatus"),
                "withdrawableBalance", MusicWalletApi.balance(r.db, r.uid()));
        return out;
    }

    /** createPayOrder: entityId, type (kind), payType (channel), price, entityType, count, extraId. */
    private static Object payOrder(BackendServer.Req r) {
        int kind = (int) r.l("type");
        long count = Math.max(1, r.l("count"));
        if (kind == 9) {
            return pay(r, order(r, 9, null, "钱包充值", r.l("price"), 1), r.l("payType"));
        }
        JsonObject thing = thing(r.db, kind, r.l("entityId"));
        if (thing == null) {
            thing = need(r.db, table(kind), r.l("entityId"));
        }
        String name = s(thing, "name").isEmpty() ? s(thing, "orderName") : s(thing, "name");
        return pay(r, order(r, kind, thing, name, amount(kind, thing, count), kind == 7 ? l(thing, "number") : count), r.l("payType"));
    }

    /** The amount of an order (fen): the price times the count, but one pack's price for a vote pack (its count is the votes it credits). */
    static double amount(int kind, JsonObject thing, long count) {
        return d(thing, "price") * (kind == 7 ? 1 : Math.max(1, count));
    }

    /** The pay types the data offers for an order kind (bank transfer only where a voucher can be sent: kinds 6 and 8). */
    static JsonArray payTypes(Store db, long kind) {
        JsonObject all = db.settings.getAsJsonObject("payTypes");
        JsonArray out = new JsonArray();
        for (com.google.gson.JsonElement t : all.has(String.valueOf(kind)) ? all.getAsJsonArray(String.valueOf(kind)) : all.getAsJsonArray("other")) {
            out.add(o("type", t.getAsLong()));
        }
        return out;
    }

    /** Creates an unpaid order of the user; the amount comes from the thing bought. */
    static JsonObject order(BackendServer.Req r, int kind, JsonObject thing, String name, double amount, long count) {
        if (amount <= 0) {
            throw fail("该内容无需购买");
        }
        // the wallet-balance channel settles nothing here (no path marks an order paid)
        if (r.l("payType") == 3) {
            throw fail("余额支付暂不可用，请选择其他支付方式");
        }
        long id = r.db.nextId();
        return r.db.add("orders", o("id", id, "orderNo", "IW" + System.currentTimeMillis() + id, "userId", r.uid(),
                "type", kind, "entityId", thing == null ? null : thing.get("id"), "entityType", r.s("entityType"),
                "count", count, "extraId", r.s("extraId"), "orderName", name, "payMoney", Math.round(amount),
                "payType", r.l("payType"), "payTypeName", payTypeName(r.l("payType")), "payStatus", 0, "payTime", ""));
    }

    static String payTypeName(long channel) {
        return channel == 1 ? "微信支付" : channel == 2 ? "支付宝支付" : channel == 3 ? "余额支付" : channel == 9 ? "线下支付" : "";
    }

    /**
     * PayResultEntity for the order (price in whole cents, as the pay pages parse it): the charge the
     * billing service gets (its stand-in leaves the order unpaid), or the bank details of an offline
     * transfer.
     */
    static JsonObject pay(BackendServer.Req r, JsonObject order, long channel) {
        if (channel == 9) {
            return copy(r.db.settings.getAsJsonObject("offlineBank"), "type", 9, "price", String.valueOf(Math.round(d(order, "payMoney"))),
                    "remitCode", s(order, "orderNo"), "unionPayNo", s(order, "orderNo"), "orderId", l(order, "id"));
        }
        String nonce = Platforms.md5(s(order, "orderNo")).substring(0, 16);
        JsonObject charge = o("id", "ch_" + s(order, "orderNo"), "order_no", s(order, "orderNo"),
                "amount", Math.round(d(order, "payMoney")), "channel", channel == 1 ? "wx" : channel == 2 ? "alipay" : "balance",
                "subject", s(order, "orderName"), "paid", false, "appid", s(r.db.settings, "wechatAppId"),
                "partnerid", s(r.db.settings, "wechatPartnerId"), "prepayid", s(order, "orderNo"), "package", "Sign=WXPay",
                "noncestr", nonce, "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "sign", Platforms.md5(s(order, "orderNo") + nonce));
        return o("type", channel, "parameters", charge.toString(), "price", String.valueOf(Math.round(d(order, "payMoney"))),
                "orderId", l(order, "id"));
    }

}
