// Part of the stub server (stand-in for the app's backend): community campaigns (活动) and topics (话题),
// both found by interactionId. What residents do there is kept as participation logs (logType 1 点赞,
// 2 评论, 3 参与话题); posts into a topic are neighbour-circle notes (table notes) carrying the topic's
// interactionId. The detail pages carry the buttons that call the app's JS interface "campaign".
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class CampaignRoutes {
    static void register(StubServer s) {
        Db db = s.db;
        s.on("otherservice/api/activityApp/findActivityList", c -> list(db, "campaigns", "activity", c));
        s.on("otherservice/api/topicApp/findTopicList", c -> list(db, "topics", "topic", c));
        // 点一次赞, 再点取消
        s.on("otherservice/api/activityApp/saveOrDelActivityPraise", c -> {
            JsonObject campaign = db.find("campaigns", "interactionId", c.str("noteId"));
            if (campaign == null) {
                throw new StubServer.Fail("活动不存在");
            }
            JsonObject user = NoticeRoutes.verified(db, c.str("createUserId"));
            JsonObject praise = praise(db, c.str("noteId"), c.str("createUserId"));
            if (praise != null) {
                db.table("interactionLogs").remove(praise);
            } else {
                log(db, campaign, user, 1, null);
            }
            return null;
        });
        s.on("otherservice/api/activityApp/saveActivityComment", c -> {
            JsonObject interaction = interaction(db, c.str("noteId"));
            JsonObject user = NoticeRoutes.verified(db, c.str("createUserId"));
            String content = c.str("commentContent");
            if (content == null || content.trim().isEmpty()) {
                throw new StubServer.Fail("请填写评论内容");
            }
            log(db, interaction, user, 2, content);
            return null;
        });
        // 话题下的帖子, 新的在前
        s.on("otherservice/api/topicApp/getNotesListByTopic", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject note : db.where("notes", "interactionId", c.str("interactionId"))) {
                if (!"Y".equals(AccountRoutes.str(note, "isdel"))) {
                    rows.add(note);
                }
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : Db.page(Db.newest(rows, "createTime"), Math.max(1, c.num("pageNumber", 1)), NoticeRoutes.size(c))) {
                JsonObject note = e.getAsJsonObject().deepCopy();
                String noteId = note.get("noteId").getAsString();
                List<JsonObject> praises = db.where("notePraises", "noteId", noteId);
                boolean praised = false;
                for (JsonObject p : praises) {
                    praised |= Db.same(p.get("createUserId"), c.str("currentUserId"));
                }
                note.addProperty("praiseTotal", praises.size());
                note.addProperty("praised", praised);
                note.addProperty("commentTotal", db.where("noteComments", "noteId", noteId).size());
                out.add(note);
            }
            return out;
        });
        s.on("otherservice/api/topicApp/participateInTopic", c -> {
            JsonObject topic = db.find("topics", "interactionId", c.str("interactionId"));
            if (topic == null) {
                throw new StubServer.Fail("话题不存在");
            }
            JsonObject user = NoticeRoutes.verified(db, c.str("currentUserId"));
            String content = c.str("topicContent");
            if (content == null || content.trim().isEmpty()) {
                throw new StubServer.Fail("请填写话题内容");
            }
            if (Db.now().compareTo(topic.get("topicDeadline").getAsString()) > 0) {
                throw new StubServer.Fail("话题已结束");
            }
            JsonObject note = new JsonObject();
            note.addProperty("noteId", db.newId());
            note.addProperty("noteTypeName", "话题");
            note.add("apartmentId", topic.get("aparetmentId"));
            note.add("createUserId", user.get("userId"));
            note.add("createUserName", user.get("userName"));
            note.add("createUserNick", user.get("userNickName"));
            note.add("userMobile", user.get("userMobile"));
            note.add("userImg", user.get("userImg"));
            note.add("userType", user.get("userType"));
            note.add("noteTitleUrl", topic.get("topicTitle"));
            note.addProperty("noteContent", content);
            note.addProperty("noteImages", c.str("topicImages"));
            note.addProperty("createTime", Db.now());
            note.addProperty("isTop", 0);
            note.add("refid", topic.get("refid"));
            note.add("topicTitle", topic.get("topicTitle"));
            note.addProperty("topic", true);
            note.add("interactionId", topic.get("interactionId"));
            note.addProperty("isdel", "N");
            db.insert("notes", null, note);
            log(db, topic, user, 3, content);
            return null;
        });

        // 活动详情页, 每打开一次浏览数加一
        s.on("nacityhome/api/interactiveManagementApi/getActivityDetailForPage/{interactionId}/{userId}", c -> {
            JsonObject campaign = db.find("campaigns", "interactionId", c.var(0));
            if (campaign == null) {
                return DoorRoutes.page("活动详情", "<p>活动不存在</p>");
            }
            campaign.addProperty("showviews", campaign.get("showviews").getAsInt() + 1);
            JsonObject to = to(db, campaign, "activity");
            boolean praised = praise(db, c.var(0), c.var(1)) != null;
            String body = detail(to, "activity")
                    + "<p><button type=\"button\" onclick=\"window.campaign.addParticipatePraise()\">" + (praised ? "取消赞" : "点赞")
                    + "(" + to.get("praiseTotal").getAsInt() + ")</button>　"
                    + "<button type=\"button\" onclick=\"window.campaign.addParticipateComment()\">评论</button></p>"
                    + "<div style=\"text-align:left\">" + NoticeRoutes.comments(comments(db, c.var(0))) + "</div>";
            return DoorRoutes.page(NoticeRoutes.esc(campaign.get("activityTitle").getAsString()), body);
        });
        // 话题详情页: 话题内容, 参与的帖子和评论
        s.on("nacityhome/api/interactiveManagementApi/getTopicDetailForPage/{interactionId}/{userId}", c -> {
            JsonObject topic = db.find("topics", "interactionId", c.var(0));
            if (topic == null) {
                return DoorRoutes.page("话题详情", "<p>话题不存在</p>");
            }
            topic.addProperty("showviews", topic.get("showviews").getAsInt() + 1);
            StringBuilder body = new StringBuilder(detail(to(db, topic, "topic"), "topic"));
            body.append("<p><button type=\"button\" onclick=\"window.campaign.addParticipateTopic()\">参与话题</button>　")
                    .append("<button type=\"button\" onclick=\"window.campaign.addParticipateComment()\">评论</button></p>")
                    .append("<div style=\"text-align:left\">");
            List<JsonObject> notes = new ArrayList<>();
            for (JsonObject note : db.where("notes", "interactionId", c.var(0))) {
                if (!"Y".equals(AccountRoutes.str(note, "isdel"))) {
                    notes.add(note);
                }
            }
            body.append("<h4>参与(").append(notes.size()).append(")</h4>");
            for (JsonObject note : Db.newest(notes, "createTime")) {
                body.append("<p><b>").append(NoticeRoutes.esc(AccountRoutes.str(note, "createUserNick"))).append("</b>　<span style=\"color:#999\">")
                        .append(NoticeRoutes.esc(AccountRoutes.str(note, "createTime"))).append("</span><br>#")
                        .append(NoticeRoutes.esc(AccountRoutes.str(note, "topicTitle"))).append("# ")
                        .append(NoticeRoutes.esc(AccountRoutes.str(note, "noteContent"))).append("</p>");
            }
            body.append(NoticeRoutes.comments(comments(db, c.var(0)))).append("</div>");
            return DoorRoutes.page(NoticeRoutes.esc(topic.get("topicTitle").getAsString()), body.toString());
        });
    }

    /** 小区的活动或话题, 新开始的在前 */
    private static JsonArray list(Db db, String table, String prefix, StubServer.Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Db.page(Db.newest(db.where(table, "aparetmentId", c.str("apartmentId")), prefix + "Startdate"),
                Math.max(1, c.num("pageNumber", 1)), NoticeRoutes.size(c))) {
            out.add(to(db, e.getAsJsonObject(), prefix));
        }
        return out;
    }

    /** 带上评论数、点赞数、参与的人和剩余时间 */
    private static JsonObject to(Db db, JsonObject row, String prefix) {
        JsonObject to = row.deepCopy();
        List<JsonObject> logs = db.where("interactionLogs", "interactionId", row.get("interactionId").getAsString());
        int comments = 0;
        int praises = 0;
        Set<String> users = new HashSet<>();
        JsonArray joined = new JsonArray();
        for (JsonObject log : logs) {
            comments += log.get("logType").getAsInt() == 2 ? 1 : 0;
            praises += log.get("logType").getAsInt() == 1 ? 1 : 0;
            if (users.add(log.get("createUserId").getAsString())) {
                joined.add(log);
            }
        }
        to.addProperty("commentTotal", comments);
        to.addProperty("praiseTotal", praises);
        to.addProperty("showpaticipants", users.size());
        to.add("showpaticipantsImg", joined);
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime start = time(row.get(prefix + "Startdate").getAsString());
        LocalDateTime end = time(row.get(prefix + "Deadline").getAsString());
        boolean ended = now.isAfter(end);
        to.addProperty("expireStatus", ended ? 1 : 0);
        to.addProperty("expireStatusTxt", ended ? "已结束" : now.isBefore(start) ? "未开始" : "进行中");
        to.addProperty("countTime", ended ? "已结束" : now.isBefore(start) ? "未开始" : "剩余" + (Duration.between(now, end).toHours() / 24 + 1) + "天");
        return to;
    }

    private static String detail(JsonObject to, String prefix) {
        StringBuilder out = new StringBuilder();
        String media = AccountRoutes.str(to, "mediaUrl");
        if (media != null && !media.isEmpty()) {
            out.append("<p><img src=\"").append(NoticeRoutes.esc(media)).append("\" style=\"max-width:100%\"></p>");
        }
        out.append("<p style=\"color:#999\">").append(NoticeRoutes.esc(to.get(prefix + "Startdate").getAsString())).append(" 至 ")
                .append(NoticeRoutes.esc(to.get(prefix + "Deadline").getAsString())).append("　").append(to.get("expireStatusTxt").getAsString())
                .append("　").append(to.get("showviews").getAsInt()).append("人浏览</p>")
                .append("<p style=\"text-align:left\">").append(NoticeRoutes.esc(AccountRoutes.str(to, prefix + "Content"))).append("</p>");
        StringBuilder names = new StringBuilder();
        for (JsonElement e : to.getAsJsonArray("showpaticipantsImg")) {
            names.append(names.length() == 0 ? "" : "、").append(NoticeRoutes.esc(AccountRoutes.str(e.getAsJsonObject(), "userName")));
        }
        out.append("<p>").append(to.get("showpaticipants").getAsInt()).append("人参加").append(names.length() == 0 ? "" : "：" + names).append("</p>");
        return out.toString();
    }

    private static JsonObject interaction(Db db, String interactionId) {
        JsonObject row = db.find("campaigns", "interactionId", interactionId);
        row = row != null ? row : db.find("topics", "interactionId", interactionId);
        if (row == null) {
            throw new StubServer.Fail("活动不存在");
        }
        return row;
    }

    private static JsonObject praise(Db db, String interactionId, String userId) {
        for (JsonObject log : db.where("interactionLogs", "interactionId", interactionId)) {
            if (log.get("logType").getAsInt() == 1 && Db.same(log.get("createUserId"), userId)) {
                return log;
            }
        }
        return null;
    }

    private static void log(Db db, JsonObject interaction, JsonObject user, int logType, String content) {
        JsonObject log = new JsonObject();
        log.add("interactionId", interaction.get("interactionId"));
        log.add("refid", interaction.get("refid"));
        log.add("aparetmentId", interaction.get("aparetmentId"));
        log.addProperty("status", 1);
        log.addProperty("logType", logType);
        log.add("createUserId", user.get("userId"));
        log.add("userAccount", user.get("userMobile"));
        log.add("userName", user.get("userNickName"));
        log.add("userImg", user.get("userImg"));
        log.add("userNo", user.get("userNo"));
        log.addProperty("logContent", content);
        log.addProperty("createTime", Db.now());
        db.insert("interactionLogs", "logId", log);
    }

    /** 评论, 以公告评论的字段给出 */
    private static List<JsonObject> comments(Db db, String interactionId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject log : db.where("interactionLogs", "interactionId", interactionId)) {
            if (log.get("logType").getAsInt() == 2) {
                JsonObject row = new JsonObject();
                row.add("createUserName", log.get("userName"));
                row.add("commentContent", log.get("logContent"));
                row.add("createTime", log.get("createTime"));
                out.add(row);
            }
        }
        return out;
    }

    private static LocalDateTime time(String s) {
        return LocalDateTime.parse(s, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
