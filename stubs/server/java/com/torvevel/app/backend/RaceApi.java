// Replaces the app's backend (stand-in): online races with rounds, stages, groups, videos,
// comments and votes; sign-ups and organisation students; offline races with scenes, live rooms
// and photos; offline activities; collections; UPYUN upload signatures.
package com.torvevel.app.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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

final class RaceApi {

    private RaceApi() {
    }

    static void register() {
        // ---- online races
        pub("/api/race/getRaceInfoById", r -> {
            JsonObject race = need(r.db, "races", r.l("raceId"));
            race.addProperty("visitNumber", l(race, "visitNumber") + 1);
            JsonObject cert = r.db.first("certifications", "userId", r.uid());
            boolean applied = r.db.first("raceApplies", "raceId", l(race, "id"), "userId", r.uid()) != null;
            List<JsonObject> rounds = sorted(r.db.where("rounds", "raceId", l(race, "id")), Store.byNum("sequence"));
            List<JsonObject> rs = rounds.stream().map(x -> copy(x, "authUploadVideo", applied && l(x, "status") == 2,
                    "stages", Store.ja(x, "stages"), "select", false)).collect(Collectors.toList());
            return copy(race, "rounds", rs, "applied", applied, "collect", r.db.marked(r.uid(), "collect:race", l(race, "id")),
                    "assessor", Store.strings(race, "assessorIds").contains(String.valueOf(r.uid())), "assessorIds", null,
                    "userCertType", cert == null ? null : l(cert, "type"),
                    "uploadedVideo", r.db.first("raceVideos", "raceId", l(race, "id"), "userId", r.uid()) != null,
                    // an online race's status as the app's lists read it: 1 未开始, 3 报名中, 5 报名结束, else 已结束
                    "canApply", l(race, "status") == 3 && !applied);
        });
        pub("/api/raceRound/getRaceGroupTree", r -> Store.copies(sorted(r.db.where("raceAreas", "stageId", r.l("stageId")), Store.byNum("id"))));
        pub("/api/raceRound/listRoundLiveRoom", r -> {
            JsonObject round = need(r.db, "rounds", r.l("roundId"));
            List<JsonObject> rooms = r.db.where("liveRooms", "roundId", l(round, "id")).stream()
                    .map(x -> copy(x, "liveRoomId", l(x, "id"))).collect(Collectors.toList());
            return o("list", rooms, "H5Url", s(round, "scheduleUrl"));
        });
        pub("/api/raceVideo/getVideoInfoList", r -> page(videos(r, stageVideos(r)), r));
        pub("/api/raceVideo/queryVideoInfoList", r -> {
            String key = r.s("search_EQ_key");
            return page(videos(r, BackendServer.keep(stageVideos(r), v -> key.isEmpty() || s(v, "serialNo").contains(key)
                    || s(author(r.db, l(v, "userId")), "username").contains(key))), r);
        });
        pub("/api/raceVideo/getUserVideoList", r -> {
            long userId = r.has("search_EQ_userId") ? r.l("search_EQ_userId") : r.uid();
            return page(videos(r, BackendServer.keep(r.db.where("raceVideos", "userId", userId),
                    v -> !r.has("search_EQ_raceId") || l(v, "raceId") == r.l("search_EQ_raceId"))), r);
        });
        pub("/api/raceVideo/getSingleVideoInfo", r -> videos(r, List.of(need(r.db, "raceVideos", r.l("videoId")))).get(0));
        on("/api/raceVideo/getVideoInfoListByAssessor", r -> {
            List<JsonObject> rows = BackendServer.keep(r.db.t("raceVideos"), v ->
                    (!r.has("search_EQ_roundId") || l(v, "roundId") == r.l("search_EQ_roundId"))
                            && (!r.has("search_EQ_groupId") || l(v, "groupId") == r.l("search_EQ_groupId")));
            assessor(r, rows.isEmpty() ? null : rows.get(0));
            return page(videos(r, sort(rows, r.s("search_EQ_sort"))), r);
        });
        on("/api/raceVideo/listAllVideoByAssessor", r -> {
            List<JsonObject> rows = r.db.where("raceVideos", "groupId", r.l("groupId"));
            assessor(r, rows.isEmpty() ? null : rows.get(0));
            return page(videos(r, sort(rows, "")), r);
        });
        on("/api/raceVideo/saveGradeRecordsByGroup", r -> {
            List<String> promoted = r.ids("videoIds");
            List<JsonObject> rows = r.db.where("raceVideos", "groupId", r.l("groupId"));
            if (rows.isEmpty()) {
                throw fail("该组没有视频");
            }
            assessor(r, rows.get(0));
            for (JsonObject v : rows) {
                v.addProperty("grade", promoted.contains(s(v, "id")) ? 1 : 0);
            }
            r.db.add("gradeRecords", o("groupId", r.l("groupId"), "assessorId", r.uid(), "videoIds", promoted));
            return String.valueOf(promoted.size());
        });
        on("/api/raceVideo/saveRaceVideoRecord", r -> {
            JsonObject race = need(r.db, "races", r.l("raceId"));
            JsonObject round = need(r.db, "rounds", r.l("roundId"));
            long userId = r.has("stuUserId") && r.l("stuUserId") > 0 ? r.l("stuUserId") : r.uid();
            JsonObject apply = r.db.first("raceApplies", "raceId", l(race, "id"), "userId", userId);
            if (apply == null) {
                throw fail("请先报名");
            }
            if (userId != r.uid() && l(apply, "orgUserId") != r.uid()) {
                throw fail("只能为本机构学员上传");
            }
            JsonObject stage = Store.ja(round, "stages").size() > 0 ? Store.ja(round, "stages").get(0).getAsJsonObject() : new JsonObject();
            String groupName = "";
            for (JsonElement g : Store.ja(r.db.get("raceAreas", l(apply, "raceAreaId")), "children")) {
                if (l(g.getAsJsonObject(), "id") == l(apply, "groupId")) {
                    groupName = s(g.getAsJsonObject(), "name");
                }
            }
            JsonObject v = o("raceId", l(race, "id"), "roundId", l(round, "id"), "stageId", l(stage, "id"),
                    "raceAreaId", l(apply, "raceAreaId"), "groupId", l(apply, "groupId"), "userId", userId,
                    "url", r.need("url"), "coverUrl", r.s("url"), "status", 1, "grade", 0, "popularValue", 0, "clickTime", 0,
                    "serialNo", String.format("%04d", r.db.where("raceVideos", "raceId", l(race, "id")).size() + 1),
                    "groupName", groupName);
            return s(r.db.add("raceVideos", v), "id");
        });
        on("/api/raceVideo/deleteVideoByUser", r -> {
            JsonObject v = need(r.db, "raceVideos", r.l("videoId"));
            JsonObject apply = r.db.first("raceApplies", "raceId", l(v, "raceId"), "userId", l(v, "userId"));
            if (l(v, "userId") != r.uid() && l(apply, "orgUserId") != r.uid()) {
                throw fail("只能删除自己的视频");
            }
            r.db.t("raceVideos").remove(v);
            return null;
        });
        on("/api/raceVideo/operationVideoRecord", r -> {
            JsonObject v = need(r.db, "raceVideos", r.l("videoId"));
            String type = r.s("type");
            if (type.equals("like")) {
                if (r.db.mark(r.uid(), "like:raceVideo", l(v, "id"), turnsOn(r.s("action"))) && turnsOn(r.s("action"))) {
                    UserApi.notify(r.db, l(v, "userId"), 2, r.uid(), "赞了你的参赛视频", s(v, "id"), s(v, "coverUrl"), 1);
                }
            } else {
                String k = type.equals("share") ? "shareTime" : "clickTime";
                v.addProperty(k, l(v, k) + (turnsOn(r.s("action")) ? 1 : -1));
            }
            return null;
        });

        // ---- race comments
        pub("/api/raceComment/getRaceVideoComment", r -> page(UserApi.comments(r.db, "raceComments", "like:raceComment",
                r.db.where("raceComments", "entityId", r.l("search_EQ_entityId"), "parentId", 0), r.uid()), r));
        pub("/api/raceComment/commentReplyList", r -> page(UserApi.comments(r.db, "raceComments", "like:raceComment",
                r.db.where("raceComments", "parentId", r.l("search_EQ_commentId")), r.uid()), r));
        on("/api/raceComment/saveComment", r -> UserApi.comment(r, "raceVideos", "raceComments", 0));
        on("/api/raceComment/saveCommentReply", r -> UserApi.comment(r, "raceVideos", "raceComments", r.l("commentId")));
        on("/api/raceComment/operationRaceComment", r -> {
            need(r.db, "raceComments", r.l("commentId"));
            r.db.mark(r.uid(), "like:raceComment", r.l("commentId"), turnsOn(r.s("action")));
            return null;
        });

        // ---- votes
        on("/api/raceBallot/getRaceUserBallotInfo", r -> {
            JsonObject race = need(r.db, "races", r.l("raceId"));
            JsonObject v = r.has("videoId") ? r.db.get("raceVideos", r.l("videoId")) : null;
            return o("userId", r.uid(), "raceId", l(race, "id"), "ballotNum", bought(r.db, r.uid(), l(race, "id")),
                    "freeBallotNum", freeBallots(r.db, r.uid(), race), "enableDailyTask", race.has("dailyTasks") ? 1 : 0,
                    "videoBallotValue", v == null ? 0 : l(v, "popularValue"),
                    "raceDailyTaskList", Store.ja(race, "dailyTasks"), "purchaseAgreement", s(r.db.settings, "ballotAgreement"));
        });
        pub("/api/raceBallot/listRaceBallotPack", r -> Store.copies(r.db.where("ballotPacks", "raceId", r.l("raceId"))));
        on("/api/raceBallot/userBalloting", r -> {
            JsonObject v = need(r.db, "raceVideos", r.l("videoId"));
            JsonObject race = need(r.db, "races", l(v, "raceId"));
            if (freeBallots(r.db, r.uid(), race) > 0) {
                r.db.add("ballots", o("userId", r.uid(), "raceId", l(race, "id"), "videoId", l(v, "id"), "free", true, "date", Store.today()));
            } else {
                JsonObject stock = r.db.first("userBallots", "userId", r.uid(), "raceId", l(race, "id"));
                if (stock == null || l(stock, "count") <= 0) {
                    throw fail("票数不足");
                }
                stock.addProperty("count", l(stock, "count") - 1);
                r.db.add("ballots", o("userId", r.uid(), "raceId", l(race, "id"), "videoId", l(v, "id"), "free", false, "date", Store.today()));
            }
            v.addProperty("popularValue", l(v, "popularValue") + 1);
            return String.valueOf(l(v, "popularValue"));
        });
        on("/api/raceBallot/createBallotPackOrder", r -> {
            JsonObject pack = need(r.db, "ballotPacks", r.l("ballotPackId"));
            return CourseApi.pay(r, CourseApi.order(r, 7, pack, s(pack, "name"), d(pack, "price"), l(pack, "number")), r.l("payType"));
        });

        // ---- sign-ups, organisation students
        on("/api/race/apply/getPersonalApplyInfo", r -> {
            JsonObject last = r.db.first("raceApplies", "userId", r.uid(), "orgUserId", 0);
            // a certified person signs up under the ID of the certification
            JsonObject cert = r.db.first("certifications", "userId", r.uid(), "type", 0);
            return last != null ? copy(last) : o("identityType", s(cert, "identityType"), "identityName", s(cert, "identityName"),
                    "idCard", s(cert, "identityNo"), "username", s(r.user, "username"), "headImg", s(r.user, "headImgUrl"),
                    "gender", Store.num(s(r.user, "gender")), "birthday", s(r.user, "birthday"), "introduction", s(r.user, "introduction"),
                    "cityId", l(r.user, "cityId"), "areaName", s(r.user, "city"), "danceAge", r.user.get("danceAge"));
        });
        on("/api/race/apply/saveRaceApplyRecord", r -> {
            JsonObject race = need(r.db, "races", r.l("raceId"));
            if (r.db.first("raceApplies", "raceId", l(race, "id"), "userId", r.uid()) != null) {
                throw fail("已报名");
            }
            JsonObject a = Store.nums(r.fields("idCard", "identityType", "username", "headImg", "gender", "danceAge", "delegation",
                    "birthday", "danceTeacher", "introduction", "cityId", "raceAreaCode"), "gender", "danceAge", "cityId");
            return s(apply(r, race, r.uid(), 0, a), "id");
        });
        on("/api/race/apply/saveOrgStudentApply", r -> {
            JsonObject race = need(r.db, "races", r.l("raceId"));
            int n = 0;
            for (String id : r.ids("studentIds")) {
                JsonObject st = r.db.first("orgStudents", "id", Store.num(id), "orgUserId", r.uid());
                if (st == null) {
                    throw fail("学员不存在");
                }
                if (r.db.first("raceApplies", "raceId", l(race, "id"), "userId", l(st, "userId")) == null) {
                    apply(r, race, l(st, "userId"), r.uid(), copy(st, "username", s(st, "name"), "danceTeacher", s(st, "teacher"), "id", null));
                    n++;
                }
            }
            return String.valueOf(n);
        });
        on("/api/user/listRaceOrgStudent", r -> {
            long raceId = r.l("raceId");
            return r.db.where("orgStudents", "orgUserId", r.uid()).stream().map(st -> {
                JsonObject apply = r.db.first("raceApplies", "raceId", raceId, "userId", l(st, "userId"));
                return copy(st, "canApply", apply == null, "check", false,
                        "uploadVideoStatus", r.db.first("raceVideos", "raceId", raceId, "userId", l(st, "userId")) == null ? 0 : 1,
                        "gradeStatus", apply == null ? 0 : 1);
            }).filter(st -> r.s("action").equals("applied") ? !Store.b(st, "canApply")
                    : !r.s("action").equals("unApply") || Store.b(st, "canApply")).collect(Collectors.toList());
        });
        on("/api/user/addOrgStudent", r -> {
            JsonObject st = Store.nums(r.fields("identityType", "idCard", "name", "headImg", "gender", "danceAge", "delegation",
                    "birthday", "teacher", "introduction", "cityId", "areaName"), "gender", "danceAge", "cityId");
            if (s(st, "name").isEmpty()) {
                throw fail("请输入姓名");
            }
            JsonObject u = UserApi.newUser(r.db, "");
            u.addProperty("username", s(st, "name"));
            u.addProperty("headImgUrl", s(st, "headImg"));
            st.addProperty("orgUserId", r.uid());
            st.addProperty("userId", l(u, "userId"));
            st.addProperty("identityName", identityName(r.db, s(st, "identityType")));
            return s(r.db.add("orgStudents", st), "id");
        });
        on("/api/user/updateOrgStudent", r -> {
            JsonObject st = r.db.first("orgStudents", "id", r.l("id"), "orgUserId", r.uid());
            if (st == null) {
                throw fail("学员不存在");
            }
            Store.nums(r.fields("name", "headImg", "gender", "danceAge", "delegation", "birthday", "teacher", "introduction",
                    "cityId", "areaName", "identityType", "idCard"), "gender", "danceAge", "cityId")
                    .entrySet().forEach(e -> st.add(e.getKey(), e.getValue()));
            st.addProperty("identityName", identityName(r.db, s(st, "identityType")));
            return s(st, "id");
        });

        // ---- collections and my races
        on("/api/race/collectionRace", r -> {
            boolean offline = r.s("raceType").equals("1");
            need(r.db, offline ? "offlineRaces" : "races", r.l("raceId"));
            r.db.mark(r.uid(), offline ? "collect:offlineRace" : "collect:race", r.l("raceId"), turnsOn(r.s("action")));
            return null;
        });
        on("/api/user/MyJoinRaceList", r -> page(r.db.where("raceApplies", "userId", r.uid()).stream()
                .map(a -> CourseApi.race(r.db, r.db.get("races", l(a, "raceId")), r.uid(), "races")).collect(Collectors.toList()), r));
        on("/api/user/findCollectCourseOrRace", r -> {
            List<JsonObject> rows = new ArrayList<>();
            if (r.s("search_EQ_type").equals("course")) {
                for (String id : r.db.marks(r.uid(), "collect:course")) {
                    JsonObject c = r.db.get("courses", Store.num(id));
                    if (c != null) {
                        rows.add(CourseApi.joined(r.db, c, r.uid()));
                    }
                }
            } else {
                for (JsonObject m : r.db.where("marks", "userId", r.uid())) {
                    String kind = s(m, "kind");
                    if (kind.equals("collect:race") || kind.equals("collect:offlineRace")) {
                        String table = kind.equals("collect:race") ? "races" : "offlineRaces";
                        JsonObject x = r.db.get(table, Store.num(s(m, "targetId")));
                        if (x != null) {
                            rows.add(CourseApi.race(r.db, x, r.uid(), table));
                        }
                    }
                }
                // "all" (what the app sends) keeps both kinds
                if (r.has("search_EQ_raceType") && !r.s("search_EQ_raceType").equals("all")) {
                    rows.removeIf(x -> !s(x, "type").equals(r.s("search_EQ_raceType")));
                }
            }
            return page(rows, r);
        });
        on("/api/user/cancelCollectCourseOrRace", r -> {
            List<String> ids = r.ids("idList");
            List<String> types = r.ids(r.s("type").equals("course") ? "courseTypeList" : "raceTypeList");
            for (int i = 0; i < ids.size(); i++) {
                String kind = r.s("type").equals("course") ? "collect:course"
                        : i < types.size() && types.get(i).equals("1") ? "collect:offlineRace" : "collect:race";
                r.db.mark(r.uid(), kind, ids.get(i), false);
            }
            return String.valueOf(ids.size());
        });

        // ---- offline races, scenes, live rooms
        pub("/api/offlineRace/getRaceSceneList", r -> Store.copies(sorted(r.db.where("scenes", "raceId", r.l("raceId")), Store.by("startTime"))));
        pub("/api/offlineRace/getLiveRoomInfo", r -> offlineRoom(r, need(r.db, "offlineLiveRooms", r.l("id"))));
        pub("/api/offlineRace/getLiveRoomBySceneId", r -> {
            JsonObject room = r.db.first("offlineLiveRooms", "sceneId", r.l("sceneId"));
            if (room == null) {
                throw fail("该场次暂无直播");
            }
            return offlineRoom(r, room);
        });

        // ---- photos
        pub("/api/offlineRace/findPhotoSeperateList", r -> Store.copies(r.db.where("photoSeperates", "sceneId", r.l("sceneId"))));
        pub("/api/offlineRace/findPhotoList", r -> page(photos(r, scenePhotos(r)), r));
        pub("/api/offlineRace/findPhotoListByTimeStream", r -> {
            Map<String, List<JsonObject>> slots = new LinkedHashMap<>();
            for (JsonObject p : sorted(scenePhotos(r), Store.byNum("timestamp"))) {
                String hour = Store.time(l(p, "timestamp")).substring(11, 13);
                slots.computeIfAbsent(hour + ":00-" + hour + ":59", k -> new ArrayList<>()).add(p);
            }
            List<String> names = new ArrayList<>(slots.keySet());
            int at = (int) Math.max(0, r.l("search_EQ_page") - 1);
            JsonObject out = o("page", at + 1, "total", names.size());
            String[] keys = {"firstStage", "secondStage"};
            for (int i = 0; i < 2; i++) {
                if (at + i < names.size()) {
                    String name = names.get(at + i);
                    out.add(keys[i], o("name", name, "photoList", photos(r, slots.get(name))));
                }
            }
            return out;
        });
        pub("/api/offlineRace/getPhotoInfo", r -> photos(r, List.of(need(r.db, "photos", r.l("photoId")))).get(0));
        on("/api/offlineRace/createPhotoOrder", r -> {
            JsonObject p = need(r.db, "photos", r.l("photoId"));
            if (boughtPhoto(r.db, r.uid(), l(p, "id"))) {
                throw fail("已购买该照片");
            }
            return CourseApi.pay(r, CourseApi.order(r, 5, p, s(p, "name"), d(p, "price"), 1), r.l("payType"));
        });
        on("/api/user/myBoughtPhotoList", r -> {
            List<String> races = r.ids("search_IN_offlineRaceId");
            List<JsonObject> rows = r.db.where("orders", "userId", r.uid(), "type", 5, "payStatus", 1).stream()
                    .map(x -> r.db.get("photos", l(x, "entityId"))).filter(p -> p != null)
                    .filter(p -> races.isEmpty() || races.contains(s(p, "offlineRaceId")))
                    .map(p -> copy(photos(r, List.of(p)).get(0), "offlineRaceName", s(r.db.get("offlineRaces", l(p, "offlineRaceId")), "name")))
                    .collect(Collectors.toList());
            return page(rows, r);
        });
        on("/api/user/getPhotoFilterConditionList", r -> r.db.where("orders", "userId", r.uid(), "type", 5, "payStatus", 1).stream()
                .map(x -> l(r.db.get("photos", l(x, "entityId")), "offlineRaceId")).distinct()
                .map(id -> o("offlineRaceId", id, "offlineRaceName", s(r.db.get("offlineRaces", id), "name"), "check", false))
                .collect(Collectors.toList()));

        // ---- finding people in photos: the face engine is an outside service; its stand-in
        // recognises the signed-in user, whose tagged photos ("persons") it finds
        on("/api/offlineRace/searchPerson", r -> {
            r.need("url");
            return r.db.where("photos", "sceneId", r.l("sceneId")).stream()
                    .filter(p -> Store.strings(p, "persons").contains(String.valueOf(r.uid())))
                    .map(p -> o("id", l(p, "id"), "smallUrl", s(p, "smallUrl"))).collect(Collectors.toList());
        });
        on("/api/offlineRace/findDiscernUserPhotoList", r -> {
            JsonObject state = r.db.first("discernStates", "userId", r.uid(), "offlineRaceId", r.l("offlineRaceId"));
            return o("isDiscern", state == null ? 0 : l(state, "isDiscern"), "photoList", r.db.where("discernPhotos",
                    "userId", r.uid(), "offlineRaceId", r.l("offlineRaceId")).stream()
                    .map(p -> o("id", l(p, "id"), "photoUrl", s(p, "photoUrl"))).collect(Collectors.toList()));
        });
        on("/api/offlineRace/uploadDiscernPhotoList", r -> {
            need(r.db, "offlineRaces", r.l("offlineRaceId"));
            List<String> urls = r.ids("discernPhotos");
            for (String url : urls) {
                r.db.add("discernPhotos", o("userId", r.uid(), "offlineRaceId", r.l("offlineRaceId"), "photoUrl", url));
            }
            return String.valueOf(urls.size());
        });
        on("/api/offlineRace/removeDiscernPhoto", r -> String.valueOf(r.db.remove("discernPhotos",
                p -> l(p, "id") == r.l("discernPhotoId") && l(p, "userId") == r.uid())));
        on("/api/offlineRace/startDiscernPhoto", r -> {
            long raceId = r.l("offlineRaceId");
            if (r.db.where("discernPhotos", "userId", r.uid(), "offlineRaceId", raceId).isEmpty()) {
                throw fail("请先上传人脸照片");
            }
            JsonObject state = r.db.first("discernStates", "userId", r.uid(), "offlineRaceId", raceId);
            if (state == null) {
                state = r.db.add("discernStates", o("userId", r.uid(), "offlineRaceId", raceId));
            }
            List<String> found = r.db.where("photos", "offlineRaceId", raceId).stream()
                    .filter(p -> Store.strings(p, "persons").contains(String.valueOf(r.uid())))
                    .map(p -> s(p, "id")).collect(Collectors.toList());
            state.addProperty("isDiscern", 1);
            state.add("photoIds", Store.arr(found));
            return String.join(",", found);
        });
        on("/api/offlineRace/findDiscernResultPhotoList", r -> {
            List<String> faces = r.ids("search_IN_discernPhotoIds");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject state : r.db.where("discernStates", "userId", r.uid())) {
                boolean asked = faces.isEmpty() || r.db.where("discernPhotos", "userId", r.uid(), "offlineRaceId", l(state, "offlineRaceId"))
                        .stream().anyMatch(f -> faces.contains(s(f, "id")));
                if (asked) {
                    Store.strings(state, "photoIds").forEach(id -> rows.add(r.db.get("photos", Store.num(id))));
                }
            }
            return page(photos(r, rows), r);
        });

        // ---- offline activities
        pub("/api/offlineActivity/getById", r -> o("offlineActivity", copy(need(r.db, "activities", r.l("id")))));
        on("/api/offlineActivityApply/findApplyInfo", r -> {
            // no data when I have not applied yet
            JsonObject a = r.db.first("activityApplies", "activityId", r.l("id"), "userId", r.uid());
            return a == null ? null : copy(a);
        });
        on("/api/offlineActivity/saveOfflineActivityApply", r -> {
            JsonObject act = need(r.db, "activities", r.l("offlineActivityId"));
            JsonObject a = r.db.first("activityApplies", "activityId", l(act, "id"), "userId", r.uid());
            if (a != null && l(a, "payStatus") != 0) {
                throw fail("已报名");
            }
            if (a == null) {
                a = r.db.add("activityApplies", o("activityId", l(act, "id"), "userId", r.uid(), "name", s(act, "name"),
                        "price", d(act, "price"), "payStatus", d(act, "price") > 0 ? 0 : 1));
            }
            a.addProperty("applyInfo", r.need("applyInfo"));
            return o("applyId", l(a, "id"));
        });
        on("/api/offlineActivity/createApplyOrder", r -> {
            JsonObject a = r.db.first("activityApplies", "id", r.l("applyId"), "userId", r.uid());
            if (a == null) {
                throw fail("报名信息不存在");
            }
            return CourseApi.pay(r, CourseApi.order(r, 3, a, s(a, "name"), d(a, "price"), 1), r.l("payType"));
        });
        on("/api/user/MyJoinActivityList", r -> page(r.db.where("activityApplies", "userId", r.uid()).stream().map(a -> {
            JsonObject act = r.db.get("activities", l(a, "activityId"));
            return copy(act, "currentPeopleNum", String.valueOf(r.db.where("activityApplies", "activityId", l(act, "id")).size()),
                    "startEndTime", s(act, "startTime") + " - " + s(act, "endTime"), "applyId", l(a, "id"),
                    "payStatus", l(a, "payStatus"), "fieldCheck", null);
        }).collect(Collectors.toList()), r));

        // ---- UPYUN signatures
        on("/api/upyun/getUpyunSignature", r -> Platforms.sign(r.db, r.s("saveKey")));
        on("/api/upyun/getUpyunImgSignature", r -> Platforms.sign(r.db, r.s("saveKey")));
    }

    private static String identityName(Store db, String code) {
        JsonObject t = db.first("certTypes", "code", code);
        return t == null ? code : s(t, "name");
    }

    private static JsonObject apply(BackendServer.Req r, JsonObject race, long userId, long orgUserId, JsonObject fields) {
        // the sign-up lands in the race area named by raceAreaCode (else the first) and its first group
        JsonObject area = r.db.first("raceAreas", "raceId", l(race, "id"), "code", s(fields, "raceAreaCode"));
        if (area == null) {
            area = r.db.first("raceAreas", "raceId", l(race, "id"));
        }
        JsonArray groups = area == null ? new JsonArray() : Store.ja(area, "children");
        JsonObject a = copy(fields, "raceId", l(race, "id"), "userId", userId, "orgUserId", orgUserId,
                "raceAreaId", area == null ? 0 : l(area, "id"),
                "groupId", groups.size() == 0 ? 0 : l(groups.get(0).getAsJsonObject(), "id"),
                "identityName", identityName(r.db, s(fields, "identityType")));
        return r.db.add("raceApplies", a);
    }

    private static void assessor(BackendServer.Req r, JsonObject video) {
        JsonObject race = video == null ? null : r.db.get("races", l(video, "raceId"));
        if (race != null && !Store.strings(race, "assessorIds").contains(String.valueOf(r.uid()))) {
            throw fail("您不是该赛事的评委");
        }
    }

    private static List<JsonObject> stageVideos(BackendServer.Req r) {
        List<JsonObject> rows = BackendServer.keep(r.db.t("raceVideos"), v ->
                (!r.has("search_EQ_stageId") || l(v, "stageId") == r.l("search_EQ_stageId"))
                        && (!r.has("search_EQ_raceAreaId") || l(v, "raceAreaId") == r.l("search_EQ_raceAreaId"))
                        && (!r.has("search_EQ_groupId") || l(v, "groupId") == r.l("search_EQ_groupId")));
        return sort(rows, r.s("search_EQ_sort"));
    }

    private static List<JsonObject> sort(List<JsonObject> rows, String sort) {
        switch (sort) {
            case "popular":
                return sorted(rows, Store.byNum("popularValue").reversed());
            case "createTime":
                return sorted(rows, Store.by("createTime").reversed());
            case "group":
                return sorted(rows, Store.byNum("groupId").thenComparing(Store.by("serialNo")));
            default:
                return sorted(rows, Store.by("serialNo"));
        }
    }

    /** VideoRecordRaceEntity rows as seen by me. */
    private static List<JsonObject> videos(BackendServer.Req r, List<JsonObject> rows) {
        return rows.stream().map(v -> {
            JsonObject a = author(r.db, l(v, "userId"));
            JsonObject race = r.db.get("races", l(v, "raceId"));
            JsonObject round = r.db.get("rounds", l(v, "roundId"));
            JsonObject area = r.db.get("raceAreas", l(v, "raceAreaId"));
            JsonObject apply = r.db.first("raceApplies", "raceId", l(v, "raceId"), "userId", l(v, "userId"));
            boolean mine = l(v, "userId") == r.uid() || (apply != null && l(apply, "orgUserId") == r.uid() && r.uid() != 0);
            return copy(v, "username", s(a, "username"), "headImg", s(a, "headImgUrl"), "raceName", s(race, "name"),
                    "roundName", s(round, "name"), "raceAreaName", s(area, "name"),
                    "favorite", r.db.marked(r.uid(), "like:raceVideo", l(v, "id")),
                    "likeTime", r.db.markCount("like:raceVideo", l(v, "id")),
                    "commentTime", r.db.where("raceComments", "entityId", l(v, "id")).size(),
                    // voting is open on videos of a stage that allows interaction
                    "isBallot", Store.ja(round, "stages").size() > 0 && Store.b(Store.ja(round, "stages").get(0).getAsJsonObject(), "isCanInteraction") ? 1 : 0,
                    "enableDelete", mine, "canUploadVideo", mine && l(round, "status") == 2, "check", false);
        }).collect(Collectors.toList());
    }

    private static long freeBallots(Store db, long uid, JsonObject race) {
        long used = db.where("ballots", "userId", uid, "raceId", l(race, "id"), "free", true, "date", Store.today()).size();
        return Math.max(0, l(race, "freeBallotsPerDay") - used);
    }

    private static long bought(Store db, long uid, long raceId) {
        JsonObject stock = db.first("userBallots", "userId", uid, "raceId", raceId);
        return stock == null ? 0 : l(stock, "count");
    }

    private static JsonObject offlineRoom(BackendServer.Req r, JsonObject room) {
        JsonObject race = r.db.get("offlineRaces", l(room, "entityId"));
        JsonObject scene = r.db.get("scenes", l(room, "sceneId"));
        if (r.uid() != 0) {
            r.db.mark(r.uid(), "in:offlineRoom", l(room, "id"), true);
        }
        int online = r.db.markCount("in:offlineRoom", l(room, "id"));
        return copy(room, "collect", r.db.marked(r.uid(), "collect:offlineRace", l(room, "entityId")),
                "raceStatus", race == null ? null : race.get("status"), "raceStartTime", s(race, "startTime"),
                "raceEndTime", s(race, "endTime"), "dateInfo", s(scene, "dateInfo"),
                "onlineNumber", online, "actualNumber", String.valueOf(online), "totalNumber", l(race, "visitNumber"));
    }

    private static List<JsonObject> scenePhotos(BackendServer.Req r) {
        List<JsonObject> rows = BackendServer.keep(r.db.t("photos"), p ->
                (!r.has("search_EQ_sceneId") || l(p, "sceneId") == r.l("search_EQ_sceneId"))
                        && (!r.has("search_EQ_seperateId") || r.l("search_EQ_seperateId") == -1 // -1: 全部
                        || l(p, "seperateId") == r.l("search_EQ_seperateId")));
        return sorted(rows, r.s("search_EQ_sort").equals("asc") ? Store.byNum("timestamp") : Store.byNum("timestamp").reversed());
    }

    static boolean boughtPhoto(Store db, long uid, long photoId) {
        return db.first("orders", "userId", uid, "type", 5, "entityId", photoId, "payStatus", 1) != null;
    }

    /** PhotoEntity rows: the original only for those who bought it. */
    private static List<JsonObject> photos(BackendServer.Req r, List<JsonObject> rows) {
        return rows.stream().map(p -> {
            JsonObject c = copy(p, "persons", null, "stageType", false);
            if (!boughtPhoto(r.db, r.uid(), l(p, "id")) && d(p, "price") > 0) {
                c.addProperty("sourceUrl", "");
            }
            return c;
        }).collect(Collectors.toList());
    }
}
