// Part of the stub server (stand-in for the app's backend): the community's notices (通知) and the
// property's publicity notices (物业公示), their comments and the detail pages the app's WebView loads.
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

class NoticeRoutes {
    static void register(StubServer s) {
        Db db = s.db;
        // 小区的通知, 新的在前
        s.on("otherservice/api/yueJiajiaNotice/getYueJiajiaNoticeInfoList", c -> list(db, "notices", c));
        s.on("otherservice/api/yueJiajiaNotice/commentYueJiajiaNoticeInfo", c -> {
            JsonObject notice = db.find("notices", "noticeId", c.str("noticeId"));
            if (notice == null) {
                throw new StubServer.Fail("公告不存在");
            }
            comment(db, "noticeComments", "noticeId", c);
            notice.addProperty("noticeCommentQty", db.where("noticeComments", "noticeId", c.str("noticeId")).size());
            return null;
        });
        // 通知详情页, 每打开一次浏览数加一
        s.on("nacityhome/api/noticePage/getNoticePage/{noticeId}/{userId}", c -> {
            JsonObject notice = db.find("notices", "noticeId", c.var(0));
            if (notice == null) {
                return DoorRoutes.page("公告详情", "<p>公告不存在</p>");
            }
            notice.addProperty("noticeBrowseQty", notice.get("noticeBrowseQty").getAsInt() + 1);
            return page(AccountRoutes.str(notice, "noticeSubject"), AccountRoutes.str(notice, "createTime"),
                    notice.get("noticeBrowseQty").getAsInt(), AccountRoutes.str(notice, "noticeImage"),
                    AccountRoutes.str(notice, "noticeContent"), db.where("noticeComments", "noticeId", c.var(0)));
        });

        // 物业公示
        s.on("otherservice/api/yueJiajiaPublicity/getYueJiajiaPublicityInfoList", c -> list(db, "publicities", c));
        s.on("otherservice/api/yueJiajiaPublicity/commentYueJiajiaPublicityInfo", c -> {
            JsonObject publicity = db.find("publicities", "publicityId", c.str("publicityId"));
            if (publicity == null) {
                throw new StubServer.Fail("公示不存在");
            }
            comment(db, "publicityComments", "publicityId", c);
            publicity.addProperty("commentQty", db.where("publicityComments", "publicityId", c.str("publicityId")).size());
            return null;
        });
        s.on("nacityhome/api/publicityPage/getPublicityPage/{publicityId}/{userId}", c -> {
            JsonObject publicity = db.find("publicities", "publicityId", c.var(0));
            if (publicity == null) {
                return DoorRoutes.page("物业公示", "<p>公示不存在</p>");
            }
            publicity.addProperty("browseQty", publicity.get("browseQty").getAsInt() + 1);
            return page(AccountRoutes.str(publicity, "subject"), AccountRoutes.str(publicity, "createTime"),
                    publicity.get("browseQty").getAsInt(), AccountRoutes.str(publicity, "image"),
                    AccountRoutes.str(publicity, "content"), db.where("publicityComments", "publicityId", c.var(0)));
        });
    }

    /** 小区的一页, 新的在前 */
    private static Object list(Db db, String table, StubServer.Call c) {
        return Db.page(Db.newest(db.where(table, "apartmentId", c.str("apartmentId")), "createTime"),
                Math.max(1, c.num("pageNumber", 1)), size(c));
    }

    private static void comment(Db db, String table, String idField, StubServer.Call c) {
        JsonObject user = verified(db, c.str("createUserId"));
        String content = c.str("commentContent");
        if (content == null || content.isEmpty()) {
            throw new StubServer.Fail("请填写评论内容");
        }
        if (content.trim().length() > 199) {
            throw new StubServer.Fail("评论内容请小于200字");
        }
        JsonObject row = new JsonObject();
        row.addProperty(idField, c.str(idField));
        row.addProperty("commentContent", content);
        row.addProperty("createUserId", c.str("createUserId"));
        row.add("createUserName", user.get("userNickName"));
        row.add("userMobile", user.get("userMobile"));
        row.add("userNo", user.get("userNo"));
        row.add("userImg", user.get("userImg"));
        row.addProperty("createTime", Db.now());
        db.insert(table, "commentId", row);
    }

    private static StubServer.Html page(String subject, String time, int browse, String image, String content, List<JsonObject> comments) {
        StringBuilder body = new StringBuilder();
        body.append("<p style=\"color:#999\">").append(esc(time)).append("　浏览 ").append(browse).append("</p>");
        if (image != null && !image.isEmpty()) {
            body.append("<p><img src=\"").append(esc(image)).append("\" style=\"max-width:100%\"></p>");
        }
        body.append("<div style=\"text-align:left\"><p>").append(esc(content)).append("</p>");
        body.append(comments(comments)).append("</div>");
        return DoorRoutes.page(esc(subject), body.toString());
    }

    /** 评论(N), 新的在前 */
    static String comments(List<JsonObject> comments) {
        StringBuilder out = new StringBuilder("<h4>评论(" + comments.size() + ")</h4>");
        for (JsonObject row : Db.newest(comments, "createTime")) {
            out.append("<p><b>").append(esc(AccountRoutes.str(row, "createUserName"))).append("</b>　")
                    .append("<span style=\"color:#999\">").append(esc(AccountRoutes.str(row, "createTime"))).append("</span><br>")
                    .append(esc(AccountRoutes.str(row, "commentContent"))).append("</p>");
        }
        return out.toString();
    }

    /** 认证通过(verificationTag 2)的用户 */
    static JsonObject verified(Db db, String userId) {
        JsonObject user = LoginRoutes.user(db, userId);
        if (!Db.same(user.get("verificationTag"), 2)) {
            throw new StubServer.Fail("此功能需要验证通过方能使用!");
        }
        return user;
    }

    /** 每页条数, 没传时10条 */
    static int size(StubServer.Call c) {
        int size = c.num("pageSize", 10);
        return size > 0 ? size : 10;
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
