// Part of the stub server (stand-in for the app's backend): the home page's banners, bill card and
// recommendations.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class HomeRoutes {
    static void register(StubServer s) {
        Db db = s.db;
        s.on("datacenter/api/user/getOwnerAppIndexVo", c -> {
            JsonObject apartment = db.find("apartments", "apartmentId", c.str("apartmentId"));
            JsonObject user = db.find("users", "userId", c.str("userId"));
            JsonObject out = new JsonObject();
            out.add("topBannerVos", ads(db, 1, c.str("apartmentId")));
            out.add("advertisingPositionVo", ads(db, 2, c.str("apartmentId")));
            out.addProperty("isHealthCode", apartment == null || !apartment.has("isHealthCode") ? "Y" : apartment.get("isHealthCode").getAsString());
            if (user != null && user.has("showHousekeeping")) {
                out.add("showHousekeeping", user.get("showHousekeeping"));
                out.add("replaceChannelId", user.get("replaceChannelId"));
                out.add("replaceChannelName", user.get("replaceChannelName"));
            }
            return out;
        });
        s.on("payservice/v1/propertybill/queryBillStaticsForOneUser", c -> {
            double total = 0;
            int count = 0;
            for (JsonObject bill : db.where("bills", "userId", c.str("userId"))) {
                if (bill.get("billStatus").getAsInt() == 1) {
                    total += bill.get("billMoney").getAsDouble();
                    count++;
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("totalAmount", total);
            out.addProperty("totalCnt", count);
            return out;
        });
        s.on("coreservice/api/homeCommend/getHomeCommendList", c -> {
            JsonArray out = new JsonArray();
            db.where("recommends", "apartmentId", c.str("apartmentId")).forEach(out::add);
            return out;
        });
    }

    static JsonArray ads(Db db, int type, String apartmentId) {
        JsonArray out = new JsonArray();
        for (JsonObject ad : db.where("ads", "appAdvertisementType", type)) {
            if (ad.get("apartmentId").isJsonNull() || Db.same(ad.get("apartmentId"), apartmentId)) {
                out.add(ad);
            }
        }
        return out;
    }
}
