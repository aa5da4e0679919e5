// Part of the stub server (stand-in for the app's backend): praise (type 1), suggestions (2) and app
// feedback (3), the resident's records and their replies.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class PraiseRoutes {
    static void register(StubServer s) {
        Db db = s.db;
        s.on("coreservice/api/app/coreFeedback/add", c -> {
            JsonObject user = LoginRoutes.user(db, c.str("feedbackUserId"));
            JsonObject apartment = db.find("apartments", "apartmentId", c.str("apartmentId"));
            if (c.str("feedbackContent") == null || c.str("feedbackContent").trim().isEmpty()) {
                throw new StubServer.Fail("请填写内容");
            }
            JsonObject row = new JsonObject();
            row.addProperty("apartmentId", c.str("apartmentId"));
            row.addProperty("apartmentName", apartment == null ? null : apartment.get("apartmentName").getAsString());
            row.addProperty("feedbackUserId", c.str("feedbackUserId"));
            row.add("feedbackUserName", user.get("userName"));
            row.addProperty("feedbackType", c.num("feedbackType", 1));
            row.addProperty("feedbackContent", c.str("feedbackContent"));
            row.addProperty("feedbackContact", c.str("feedbackContact"));
            row.addProperty("feedbackImages", c.str("feedbackImages"));
            row.addProperty("sharedNeighbor", c.str("sharedNeighbor"));
            row.addProperty("createTime", Db.now());
            db.insert("feedbacks", "feedbackId", row);
            return null;
        });
        // 本人在小区的某类记录, 新的在前; nextPage从1起, limit条一页
        s.on("coreservice/api/app/coreFeedback/selectModelVoListPage", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : db.where("feedbacks", "feedbackUserId", c.str("feedbackUserId"))) {
                if (Db.same(row.get("apartmentId"), c.str("apartmentId")) && Db.same(row.get("feedbackType"), c.num("feedbackType", 1))) {
                    rows.add(row);
                }
            }
            return Db.page(Db.newest(rows, "createTime"), Math.max(1, c.num("nextPage", 1)), c.num("limit", 10));
        });
        s.on("coreservice/api/app/coreFeedback/selectOne", c -> {
            JsonObject row = db.find("feedbacks", "feedbackId", c.str("id"));
            if (row == null) {
                throw new StubServer.Fail("记录不存在");
            }
            return row;
        });
    }
}
