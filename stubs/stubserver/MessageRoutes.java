// Part of the stub server (stand-in for the app's backend): the message centre, the pushes a user
// received (notices and neighbour-circle activity), ten a page.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

class MessageRoutes {
    static void register(StubServer s) {
        Db db = s.db;
        s.on("datacenter/api/message/getMessageNoticeVoByParam", c -> messages(db, "messages", c));
        s.on("datacenter/api/message/getMessageNeighbourhoodVoByParam", c -> {
            JsonArray out = messages(db, "circleMessages", c);
            // 是否已关注发消息的人
            for (JsonElement e : out) {
                JsonObject row = e.getAsJsonObject();
                boolean follow = false;
                for (JsonObject f : db.where("follows", "userId", c.str("userId"))) {
                    follow |= Db.same(f.get("followUserId"), AccountRoutes.str(row, "operateUserId"));
                }
                row.addProperty("isFollow", follow ? "Y" : "N");
            }
            return out;
        });
    }

    private static JsonArray messages(Db db, String table, StubServer.Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Db.page(Db.newest(db.where(table, "userId", c.str("userId")), "creatTime"), Math.max(1, c.num("nextPage", 1)), 10)) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.addProperty("intervalTimeStr", interval(row.get("creatTime").getAsString()));
            out.add(row);
        }
        return out;
    }

    /** 刚刚 / N分钟前 / N小时前 / N天前 / 日期 */
    static String interval(String time) {
        LocalDateTime then = LocalDateTime.parse(time, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        long minutes = Duration.between(then, LocalDateTime.now()).toMinutes();
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 60 * 24) {
            return minutes / 60 + "小时前";
        } else if (minutes < 60 * 24 * 30) {
            return minutes / 60 / 24 + "天前";
        }
        return time.substring(0, 10);
    }
}
