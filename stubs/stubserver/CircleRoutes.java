// Part of the stub server (stand-in for the app's backend): the neighbour circle — posts of the
// share, consult and idle pages (posts into a topic are served by CampaignRoutes), praise, comments
// and replies, person pages, follows and fans, and a user's participation.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class CircleRoutes {
    static final String IDLE = "3569029654283264";

    static void register(StubServer s) {
        Db db = s.db;
        // 小区某类帖子, createUserUserId不为空时只要此人的
        s.on("otherservice/api/neighborNote/getNotesList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject note : notes(db)) {
                if (Db.same(note.get("apartmentId"), c.str("apartmentId"))
                        && (empty(c.str("noteTypeId")) || Db.same(note.get("noteTypeId"), c.str("noteTypeId")))
                        && (empty(c.str("createUserUserId")) || Db.same(note.get("createUserId"), c.str("createUserUserId")))) {
                    rows.add(note);
                }
            }
            return posts(db, rows, c, c.str("currentUserId"));
        });
        s.on("otherservice/api/neighborNote/insertNotes", c -> {
            JsonObject user = LoginRoutes.user(db, c.str("currentUserId"));
            JsonObject type = db.find("noteTypes", "noteTypeId", c.str("noteTypeId"));
            if (type == null) {
                throw new StubServer.Fail("请选择帖子类型");
            }
            if (IDLE.equals(c.str("noteTypeId"))) {
                if (empty(c.str("noteTitle"))) {
                    throw new StubServer.Fail("请输入闲置物品标题");
                }
                if (empty(c.str("goodsPrice"))) {
                    throw new StubServer.Fail("请输入意向金额");
                }
                if (empty(c.str("telephone"))) {
                    throw new StubServer.Fail("请输入您的联系电话");
                }
            }
            if (empty(c.str("noteContent"))) {
                throw new StubServer.Fail("请填写发帖内容");
            }
            JsonObject note = new JsonObject();
            note.addProperty("apartmentId", empty(c.str("apartmentId")) ? str(user, "apartmentId") : c.str("apartmentId"));
            note.addProperty("noteTypeId", c.str("noteTypeId"));
            note.add("noteTypeName", type.get("noteTypeName"));
            note.addProperty("createUserId", c.str("currentUserId"));
            note.addProperty("noteContent", c.str("noteContent"));
            note.addProperty("noteImages", c.str("noteImages"));
            note.addProperty("noteTitle", c.str("noteTitle"));
            note.addProperty("goodsPrice", c.str("goodsPrice"));
            note.addProperty("telephoneNum", c.str("telephone"));
            note.addProperty("noteTitleUrl", c.str("noteTitleUrl"));
            note.addProperty("noteUrl", c.str("noteUrl"));
            note.addProperty("isTop", 0);
            note.addProperty("topic", false);
            note.addProperty("createTime", Db.now());
            note.addProperty("isdel", "N");
            db.insert("notes", "noteId", note);
            return null;
        });
        s.on("otherservice/api/neighborNote/getNotesInfoById", c -> detail(db, note(db, c.str("noteId")), c.str("currentUserId")));
        // 点赞或取消点赞, 返回最新的帖子
        s.on("otherservice/api/notePraise/saveOrDeleteOneNotePraise", c -> {
            JsonObject note = note(db, c.str("noteId"));
            LoginRoutes.user(db, c.str("createUserId"));
            JsonObject praise = null;
            for (JsonObject row : db.where("notePraises", "noteId", c.str("noteId"))) {
                if (Db.same(row.get("createUserId"), c.str("createUserId"))) {
                    praise = row;
                }
            }
            if (praise != null) {
                db.table("notePraises").remove(praise);
            } else {
                praise = new JsonObject();
                praise.addProperty("noteId", c.str("noteId"));
                praise.addProperty("createUserId", c.str("createUserId"));
                praise.addProperty("createTime", Db.now());
                db.insert("notePraises", "praiseId", praise);
            }
            return detail(db, note, c.str("createUserId"));
        });
        s.on("otherservice/api/neighborNote/deleteNotes", c -> {
            JsonObject note = note(db, c.str("noteId"));
            if (!Db.same(note.get("createUserId"), c.str("currentUserId"))) {
                throw new StubServer.Fail("只能删除自己的帖子");
            }
            note.addProperty("isdel", "Y");
            return null;
        });
        // 评论帖子, 有replyCommentId时为回复
        s.on("otherservice/api/noteComment/saveOneNoteComment", c -> {
            note(db, c.str("noteId"));
            LoginRoutes.user(db, c.str("createUserId"));
            if (empty(c.str("commentContent"))) {
                throw new StubServer.Fail("请填写评论内容");
            }
            JsonObject comment = new JsonObject();
            if (!empty(c.str("replyCommentId"))) {
                JsonObject reply = db.find("noteComments", "commentId", c.str("replyCommentId"));
                if (reply == null || "Y".equals(str(reply, "isdel")) || !Db.same(reply.get("noteId"), c.str("noteId"))) {
                    throw new StubServer.Fail("该评论已删除");
                }
                if (Db.same(reply.get("createUserId"), c.str("createUserId"))) {
                    throw new StubServer.Fail("你不能回复自己");
                }
                comment.addProperty("replyCommentId", c.str("replyCommentId"));
                comment.add("replyUserId", reply.get("createUserId"));
            }
            comment.addProperty("noteId", c.str("noteId"));
            comment.addProperty("commentContent", c.str("commentContent"));
            comment.addProperty("createUserId", c.str("createUserId"));
            comment.addProperty("createTime", Db.now());
            comment.addProperty("isdel", "N");
            db.insert("noteComments", "commentId", comment);
            return null;
        });
        s.on("otherservice/api/noteComment/deleteOneNoteComment", c -> {
            JsonObject comment = db.find("noteComments", "commentId", c.str("commentId"));
            if (comment == null || "Y".equals(str(comment, "isdel"))) {
                throw new StubServer.Fail("该评论已删除");
            }
            if (!Db.same(comment.get("createUserId"), c.str("modUserId"))) {
                throw new StubServer.Fail("只能删除自己的评论");
            }
            comment.addProperty("isdel", "Y");
            return null;
        });
        s.on("otherservice/api/neighborPersonalHomePage/findUserInfo", c -> {
            JsonObject user = LoginRoutes.user(db, c.str("createUserId"));
            JsonObject out = new JsonObject();
            out.add("userName", user.get("userName"));
            out.add("userAccount", user.get("userMobile"));
            out.add("userImg", user.get("userImg"));
            out.add("nickName", user.get("userNickName"));
            out.addProperty("followType", follow(db, c.str("currentUserId"), c.str("createUserId")) != null);
            return out;
        });
        // 某人的帖子
        s.on("otherservice/api/neighborPersonalHomePage/findNeighborNoteList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject note : notes(db)) {
                if (Db.same(note.get("createUserId"), c.str("createUserId"))
                        && (empty(c.str("noteTypeId")) || Db.same(note.get("noteTypeId"), c.str("noteTypeId")))) {
                    rows.add(note);
                }
            }
            return posts(db, rows, c, c.str("currentUserId"));
        });
        // 参与、关注、粉丝数; New为上次查看之后新增的
        s.on("otherservice/api/neighborPersonalHomePage/countUserTotal", c -> {
            JsonObject user = LoginRoutes.user(db, c.str("currentUserId"));
            String seen = user.has("circleSeenTime") ? str(user, "circleSeenTime") : "";
            List<JsonObject> joins = joins(db, c.str("currentUserId"));
            List<JsonObject> follows = db.where("follows", "userId", c.str("currentUserId"));
            List<JsonObject> fans = db.where("follows", "followUserId", c.str("currentUserId"));
            JsonObject out = new JsonObject();
            out.addProperty("joinTotal", joins.size());
            out.addProperty("followTotal", follows.size());
            out.addProperty("fansTotal", fans.size());
            out.addProperty("joinNewTotal", after(joins, seen));
            out.addProperty("followNewTotal", after(follows, seen));
            out.addProperty("fansNewTotal", after(fans, seen));
            user.addProperty("circleSeenTime", Db.now());
            return out;
        });
        // 关注或取消关注
        s.on("otherservice/api/neighborPersonalHomePage/saveOrDeleteOneUserFollow", c -> {
            LoginRoutes.user(db, c.str("userId"));
            LoginRoutes.user(db, c.str("followUserId"));
            if (c.str("userId").equals(c.str("followUserId"))) {
                throw new StubServer.Fail("不能关注自己");
            }
            JsonObject follow = follow(db, c.str("userId"), c.str("followUserId"));
            if (follow != null) {
                db.table("follows").remove(follow);
            } else {
                follow = new JsonObject();
                follow.addProperty("userId", c.str("userId"));
                follow.addProperty("followUserId", c.str("followUserId"));
                follow.addProperty("createTime", Db.now());
                db.insert("follows", "followId", follow);
            }
            return null;
        });
        s.on("otherservice/api/neighborPersonalHomePage/findMyFollowList", c -> {
            String userId = empty(c.str("userId")) ? c.str("currentUserId") : c.str("userId");
            JsonArray out = new JsonArray();
            for (JsonElement e : Db.page(Db.newest(db.where("follows", "userId", userId), "createTime"), Math.max(1, c.num("pageNumber", 1)), MallRoutes.pageSize(c, 10))) {
                out.add(careTo(db, e.getAsJsonObject(), c.str("currentUserId")));
            }
            return out;
        });
        s.on("otherservice/api/neighborPersonalHomePage/findMyFansList", c -> {
            String userId = empty(c.str("followUserId")) ? c.str("currentUserId") : c.str("followUserId");
            JsonArray out = new JsonArray();
            for (JsonElement e : Db.page(Db.newest(db.where("follows", "followUserId", userId), "createTime"), Math.max(1, c.num("pageNumber", 1)), MallRoutes.pageSize(c, 10))) {
                out.add(careTo(db, e.getAsJsonObject(), c.str("currentUserId")));
            }
            return out;
        });
        s.on("otherservice/api/neighborPersonalHomePage/cancelUserFollow", c -> removeFollows(db, c.str("followIds")));
        s.on("otherservice/api/neighborPersonalHomePage/cancelUserFans", c -> removeFollows(db, c.str("followIds")));
        // 我的参与: 我的评论和点赞, 新的在前
        s.on("otherservice/api/neighborPersonalHomePage/findMyParticipationList", c -> {
            String userId = empty(c.str("createUserId")) ? c.str("userId") : c.str("createUserId");
            JsonArray out = new JsonArray();
            for (JsonElement e : Db.page(Db.newest(joins(db, userId), "createTime"), Math.max(1, c.num("pageNumber", 1)), MallRoutes.pageSize(c, 10))) {
                JsonObject join = e.getAsJsonObject();
                JsonObject note = db.find("notes", "noteId", str(join, "noteId"));
                JsonObject author = db.find("users", "userId", str(note, "createUserId"));
                JsonObject me = db.find("users", "userId", userId);
                boolean comment = join.has("commentId");
                JsonObject row = new JsonObject();
                row.addProperty("id", str(join, comment ? "commentId" : "praiseId"));
                row.addProperty("type", comment ? 1 : 2);
                row.addProperty("desc", comment ? "评论了帖子" : "赞了帖子");
                row.addProperty("content", str(comment ? join : note, comment ? "commentContent" : "noteContent"));
                row.add("noteId", join.get("noteId"));
                row.add("createTime", join.get("createTime"));
                row.addProperty("createUserId", userId);
                row.add("replyUserId", join.get("replyUserId"));
                row.add("userName", me.get("userName"));
                row.add("nickname", me.get("userNickName"));
                row.add("createUserNick", me.get("userNickName"));
                row.add("userImg", me.get("userImg"));
                row.add("noteUserName", author.get("userName"));
                row.add("noteNickname", author.get("userNickName"));
                row.add("noteUserImg", author.get("userImg"));
                row.add("noteUserMobile", author.get("userMobile"));
                out.add(row);
            }
            return out;
        });
    }

    private static List<JsonObject> notes(Db db) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject note : db.table("notes")) {
            if (!"Y".equals(str(note, "isdel"))) {
                out.add(note);
            }
        }
        return out;
    }

    private static JsonObject note(Db db, String noteId) {
        JsonObject note = db.find("notes", "noteId", noteId);
        if (note == null || "Y".equals(str(note, "isdel"))) {
            throw new StubServer.Fail("该帖子已删除");
        }
        return note;
    }

    /** 置顶的在前, 再新的在前, 一页(默认十条) */
    private static JsonArray posts(Db db, List<JsonObject> rows, StubServer.Call c, String currentUserId) {
        List<JsonObject> sorted = Db.newest(rows, "createTime");
        sorted.sort(Comparator.comparingInt(r -> -r.get("isTop").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonElement e : Db.page(sorted, Math.max(1, c.num("pageNumber", 1)), MallRoutes.pageSize(c, 10))) {
            out.add(postTo(db, e.getAsJsonObject(), currentUserId));
        }
        return out;
    }

    /** 帖子(PostTo): 作者、评论数、赞数、是否赞过、是否关注作者 */
    private static JsonObject postTo(Db db, JsonObject note, String currentUserId) {
        JsonObject out = note.deepCopy();
        out.remove("isdel");
        author(db, out, str(note, "createUserId"));
        int comments = 0;
        for (JsonObject comment : db.where("noteComments", "noteId", str(note, "noteId"))) {
            comments += "Y".equals(str(comment, "isdel")) ? 0 : 1;
        }
        boolean praised = false;
        List<JsonObject> praises = db.where("notePraises", "noteId", str(note, "noteId"));
        for (JsonObject praise : praises) {
            praised |= Db.same(praise.get("createUserId"), currentUserId);
        }
        out.addProperty("commentTotal", comments);
        out.addProperty("praiseTotal", praises.size());
        out.addProperty("praised", praised);
        out.addProperty("followed", follow(db, currentUserId, str(note, "createUserId")) != null);
        return out;
    }

    /** 帖子详情: 另有赞的人和评论(每条评论带它下面的回复) */
    private static JsonObject detail(Db db, JsonObject note, String currentUserId) {
        JsonObject out = postTo(db, note, currentUserId);
        JsonArray praises = new JsonArray();
        for (JsonObject praise : Db.newest(db.where("notePraises", "noteId", str(note, "noteId")), "createTime")) {
            JsonObject row = praise.deepCopy();
            author(db, row, str(praise, "createUserId"));
            praises.add(row);
        }
        JsonArray comments = new JsonArray();
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject comment : db.where("noteComments", "noteId", str(note, "noteId"))) {
            if (!"Y".equals(str(comment, "isdel"))) {
                all.add(comment);
            }
        }
        all.sort(Comparator.comparing(r -> str(r, "createTime")));
        for (JsonObject comment : all) {
            if (!empty(str(comment, "replyCommentId"))) {
                continue;
            }
            JsonObject row = commentTo(db, comment);
            JsonArray replies = new JsonArray();
            for (JsonObject reply : all) {
                if (!empty(str(reply, "replyCommentId")) && root(db, reply) == comment) {
                    replies.add(commentTo(db, reply));
                }
            }
            row.add("noteCommentVoList", replies);
            comments.add(row);
        }
        out.add("notePraiseVoList", praises);
        out.add("noteCommentVoList", comments);
        return out;
    }

    /** 回复所在的那条评论 */
    private static JsonObject root(Db db, JsonObject comment) {
        JsonObject row = comment;
        for (int i = 0; i < 100 && !empty(str(row, "replyCommentId")); i++) {
            JsonObject parent = db.find("noteComments", "commentId", str(row, "replyCommentId"));
            if (parent == null) {
                return null;
            }
            row = parent;
        }
        return row;
    }

    private static JsonObject commentTo(Db db, JsonObject comment) {
        JsonObject out = comment.deepCopy();
        out.remove("isdel");
        author(db, out, str(comment, "createUserId"));
        JsonObject replyUser = empty(str(comment, "replyUserId")) ? null : db.find("users", "userId", str(comment, "replyUserId"));
        out.addProperty("replyUserNick", replyUser == null ? null : str(replyUser, "userNickName"));
        return out;
    }

    /** 作者的名字、昵称、手机和头像 */
    private static void author(Db db, JsonObject out, String userId) {
        JsonObject user = db.find("users", "userId", userId);
        out.addProperty("createUserName", user == null ? null : str(user, "userName"));
        out.addProperty("createUserNick", user == null ? null : str(user, "userNickName"));
        out.addProperty("userMobile", user == null ? null : str(user, "userMobile"));
        out.addProperty("userImg", user == null ? null : str(user, "userImg"));
    }

    private static JsonObject follow(Db db, String userId, String followUserId) {
        for (JsonObject follow : db.where("follows", "userId", userId)) {
            if (Db.same(follow.get("followUserId"), followUserId)) {
                return follow;
            }
        }
        return null;
    }

    /** 关注记录(MyCareTo): 关注人和被关注人的信息, followed为当前用户是否关注了对方 */
    private static JsonObject careTo(Db db, JsonObject follow, String currentUserId) {
        JsonObject out = follow.deepCopy();
        JsonObject user = db.find("users", "userId", str(follow, "userId"));
        JsonObject followUser = db.find("users", "userId", str(follow, "followUserId"));
        out.addProperty("createUserId", str(follow, "userId"));
        if (user != null) {
            out.add("userName", user.get("userName"));
            out.add("nickname", user.get("userNickName"));
            out.add("userImg", user.get("userImg"));
            out.add("userMobile", user.get("userMobile"));
        }
        if (followUser != null) {
            out.add("followUserName", followUser.get("userName"));
            out.add("followNickname", followUser.get("userNickName"));
            out.add("followUserImg", followUser.get("userImg"));
            out.add("followUserMobile", followUser.get("userMobile"));
        }
        String other = Db.same(follow.get("userId"), currentUserId) ? str(follow, "followUserId") : str(follow, "userId");
        out.addProperty("followed", follow(db, currentUserId, other) != null);
        return out;
    }

    private static Object removeFollows(Db db, String followIds) {
        List<JsonObject> rows = new ArrayList<>();
        for (String id : (followIds == null ? "" : followIds).split(",")) {
            JsonObject follow = id.trim().isEmpty() ? null : db.find("follows", "followId", id.trim());
            if (follow != null) {
                rows.add(follow);
            }
        }
        if (rows.isEmpty()) {
            throw new StubServer.Fail("请选择要移除的人");
        }
        db.table("follows").removeAll(rows);
        return null;
    }

    /** 某人在未删帖子上的评论和点赞 */
    private static List<JsonObject> joins(Db db, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject comment : db.where("noteComments", "createUserId", userId)) {
            JsonObject note = db.find("notes", "noteId", str(comment, "noteId"));
            if (!"Y".equals(str(comment, "isdel")) && note != null && !"Y".equals(str(note, "isdel"))) {
                out.add(comment);
            }
        }
        for (JsonObject praise : db.where("notePraises", "createUserId", userId)) {
            JsonObject note = db.find("notes", "noteId", str(praise, "noteId"));
            if (note != null && !"Y".equals(str(note, "isdel"))) {
                out.add(praise);
            }
        }
        return out;
    }

    private static int after(List<JsonObject> rows, String time) {
        int count = 0;
        for (JsonObject row : rows) {
            count += str(row, "createTime").compareTo(time) > 0 ? 1 : 0;
        }
        return count;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String str(JsonObject row, String field) {
        return AccountRoutes.str(row, field);
    }
}
