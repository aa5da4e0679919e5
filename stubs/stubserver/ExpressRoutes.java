// Part of the stub server (stand-in for the app's backend): parcels kept at the property for the
// residents (expressStatus 1 待领取, 2 已领取), found by the resident's phone.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class ExpressRoutes {
    static void register(StubServer s) {
        Db db = s.db;
        // 本人在小区的某种状态的快递; 待领取按到达时间, 已领取按领取时间, 新的在前
        s.on("otherservice/api/expressInfoApp/findYueJiaJiaExpressList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : db.where("expresses", "expressPhone", c.str("expressPhone"))) {
                if (Db.same(row.get("aparetmentId"), c.str("aparetmentId")) && Db.same(row.get("expressStatus"), c.num("expressStatus", 1))) {
                    rows.add(row);
                }
            }
            return Db.page(Db.newest(rows, c.num("expressStatus", 1) == 1 ? "createTime" : "lastModTime"),
                    Math.max(1, c.num("pageNumber", 1)), NoticeRoutes.size(c));
        });
        s.on("otherservice/api/expressInfoApp/findYueJiaJiaExpressById", c -> {
            JsonObject row = db.find("expresses", "expressId", c.str("expressId"));
            if (row == null) {
                throw new StubServer.Fail("快递不存在");
            }
            return row;
        });
    }
}
