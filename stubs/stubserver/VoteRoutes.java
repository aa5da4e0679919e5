// Part of the stub server (stand-in for the app's backend): community votes, their candidates, the
// votes cast and the ranking. A user may cast maxchoices votes a day in one vote; revotableTime 1 lets
// him vote for the same candidate again on a later day, 0 only once.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class VoteRoutes {
    static void register(StubServer s) {
        Db db = s.db;
        // 小区的投票, 新开始的在前, 每页10条
        s.on("otherservice/api/vote/findArticleMesage/0/{apartmentSid}/{index}", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : Db.page(Db.newest(db.where("votes", "apartmentId", c.var(0)), "startTime"),
                    Math.max(1, Integer.parseInt(c.var(1))), 10)) {
                JsonObject vote = e.getAsJsonObject().deepCopy();
                List<JsonObject> records = db.where("voteRecords", "voteId", vote.get("voteId").getAsString());
                String now = Db.now();
                vote.addProperty("currentTime", now);
                vote.addProperty("voteTotal", records.size());
                vote.addProperty("ownerVoteTotal", voters(records).size());
                vote.addProperty("status", now.compareTo(vote.get("startTime").getAsString()) < 0 ? 0
                        : now.compareTo(vote.get("endTime").getAsString()) > 0 ? 2 : 1);
                out.add(vote);
            }
            return out;
        });
        // 投票详情: 候选项按编号, flag 1 为本人已投(可重复投的只算今天)
        s.on("otherservice/api/vote/findArticleVoteAndVoteItemMesage/{voteId}/{apartmentSid}/{userSid}", c -> {
            JsonObject vote = vote(db, c.var(0));
            if (!Db.same(vote.get("apartmentId"), c.var(1))) {
                throw new StubServer.Fail("投票不存在");
            }
            String now = Db.now();
            JsonObject out = new JsonObject();
            out.add("title", vote.get("title"));
            out.add("contentImgUrl", vote.get("contentImgUrl"));
            out.add("startTime", vote.get("startTime"));
            out.add("endTime", vote.get("endTime"));
            out.addProperty("currentTime", now);
            JsonArray items = new JsonArray();
            List<JsonObject> mine = mine(db, vote, c.var(2));
            List<JsonObject> rows = db.where("voteItems", "voteId", c.var(0));
            rows.sort((a, b) -> a.get("sn").getAsString().compareTo(b.get("sn").getAsString()));
            for (JsonObject row : rows) {
                JsonObject item = total(db, row);
                item.add("endTime", vote.get("endTime"));
                item.addProperty("currentTime", now);
                item.addProperty("flag", votedFor(mine, row.get("itemId").getAsString()) ? 1 : 0);
                items.add(item);
            }
            out.add("articleVoteItemList", items);
            return out;
        });
        // 排名: 票数多的在前, 每页10条
        s.on("otherservice/api/vote/findArticlVoteItemTotalInfo/{voteId}/{index}", c -> {
            JsonObject vote = vote(db, c.var(0));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject row : db.where("voteItems", "voteId", c.var(0))) {
                JsonObject item = total(db, row);
                item.addProperty("endTime", millis(vote.get("endTime").getAsString()));
                item.addProperty("currentTime", System.currentTimeMillis());
                item.addProperty("flag", 0);
                items.add(item);
            }
            items.sort((a, b) -> b.get("itemvoteTotal").getAsInt() - a.get("itemvoteTotal").getAsInt());
            return Db.page(items, Math.max(1, Integer.parseInt(c.var(1))), 10);
        });
        s.on("otherservice/api/vote/save_VoteRecordMessage", c -> {
            JsonObject vote = vote(db, c.str("voteId"));
            JsonObject item = db.find("voteItems", "itemId", c.str("itemId"));
            if (item == null || !Db.same(item.get("voteId"), c.str("voteId"))) {
                throw new StubServer.Fail("投票选项不存在");
            }
            JsonObject user = NoticeRoutes.verified(db, c.str("userId"));
            if (!Db.same(vote.get("apartmentId"), user.get("apartmentId").getAsString())) {
                throw new StubServer.Fail("您不是该小区的住户");
            }
            String now = Db.now();
            if (now.compareTo(vote.get("startTime").getAsString()) < 0) {
                throw new StubServer.Fail("投票还没有开始哦");
            }
            if (now.compareTo(vote.get("endTime").getAsString()) > 0) {
                throw new StubServer.Fail("投票已经结束了");
            }
            List<JsonObject> mine = mine(db, vote, c.str("userId"));
            if (votedFor(mine, c.str("itemId"))) {
                throw new StubServer.Fail(daily(vote) ? "今天已经投过该选项了" : "您已经投过该选项了");
            }
            int max = vote.get("maxchoices").getAsInt();
            if (mine.size() >= max) {
                throw new StubServer.Fail((daily(vote) ? "每人每天最多投" : "每人最多投") + max + "票");
            }
            JsonObject record = new JsonObject();
            record.addProperty("voteId", c.str("voteId"));
            record.addProperty("itemId", c.str("itemId"));
            record.addProperty("userId", c.str("userId"));
            record.addProperty("userName", c.str("userName"));
            record.addProperty("apartmentId", c.str("apartmentId"));
            record.addProperty("createTime", now);
            db.insert("voteRecords", null, record);
            return null;
        });
    }

    private static JsonObject vote(Db db, String voteId) {
        JsonObject vote = db.find("votes", "voteId", voteId);
        if (vote == null) {
            throw new StubServer.Fail("投票不存在");
        }
        return vote;
    }

    /** 候选项及其票数(itemvoteTotal)和投票人数(userItemvoteTotal) */
    private static JsonObject total(Db db, JsonObject row) {
        JsonObject item = row.deepCopy();
        List<JsonObject> records = db.where("voteRecords", "itemId", row.get("itemId").getAsString());
        item.addProperty("itemvoteTotal", records.size());
        item.addProperty("userItemvoteTotal", voters(records).size());
        return item;
    }

    private static Set<String> voters(List<JsonObject> records) {
        Set<String> out = new HashSet<>();
        for (JsonObject r : records) {
            out.add(r.get("userId").getAsString());
        }
        return out;
    }

    private static boolean daily(JsonObject vote) {
        return vote.get("revotableTime").getAsInt() == 1;
    }

    /** 本人在这个投票里算数的票: 可重复投的只算今天的 */
    private static List<JsonObject> mine(Db db, JsonObject vote, String userId) {
        List<JsonObject> out = new ArrayList<>();
        String today = Db.now().substring(0, 10);
        for (JsonObject r : db.where("voteRecords", "userId", userId)) {
            if (Db.same(r.get("voteId"), vote.get("voteId").getAsString())
                    && (!daily(vote) || r.get("createTime").getAsString().startsWith(today))) {
                out.add(r);
            }
        }
        return out;
    }

    private static boolean votedFor(List<JsonObject> records, String itemId) {
        for (JsonObject r : records) {
            if (Db.same(r.get("itemId"), itemId)) {
                return true;
            }
        }
        return false;
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
