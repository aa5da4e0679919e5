// Part of the stub server (stand-in for the app's backend): accounts, cities, communities, start-up ad.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class LoginRoutes {
    static void register(StubServer s) {
        Db db = s.db;
        s.on("datacenter/api/user/login", c -> {
            JsonObject user = db.find("users", "userMobile", c.str("phoneNo"));
            if (user == null || !user.get("userPwd").getAsString().equalsIgnoreCase(c.str("pwd"))) {
                throw new StubServer.Fail("账号或密码错误");
            }
            if (!Db.same(user.get("apartmentId"), c.str("apartmentId"))) {
                throw new StubServer.Fail("您不是该小区的住户");
            }
            return user;
        });
        s.on("datacenter/api/user/visitorLogin", c -> {
            JsonObject apartment = db.find("apartments", "apartmentId", c.str("apartmentId"));
            if (apartment == null) {
                throw new StubServer.Fail("小区不存在");
            }
            JsonObject visitor = new JsonObject();
            visitor.addProperty("userId", db.newId());
            visitor.addProperty("apartmentId", c.str("apartmentId"));
            visitor.addProperty("apartmentName", apartment.get("apartmentName").getAsString());
            visitor.addProperty("userNickName", "游客");
            visitor.addProperty("verificationTag", 0);
            // 游客也是一个账号: 之后按userId取用户信息(验证检查)时能查到
            return db.insert("users", null, visitor);
        });
        s.on("datacenter/api/user/getDcBasicsUserVoByUserId", c -> user(db, c.str("userId")));
        s.on("datacenter/api/user/submitUserDevice", c -> {
            user(db, c.str("userId")).addProperty("registrationId", c.str("registrationId"));
            return null;
        });
        s.on("datacenter/api/user/wokerLogout", c -> {
            user(db, c.str("userId")).remove("registrationId");
            return null;
        });
        s.on("datacenter/api/register/selectCityList", c -> {
            String name = c.str("regionName");
            Map<String, JsonArray> byLetter = new TreeMap<>();
            for (JsonObject city : db.table("cities")) {
                if (name == null || city.get("regionName").getAsString().contains(name)) {
                    byLetter.computeIfAbsent(city.get("letter").getAsString(), k -> new JsonArray()).add(city);
                }
            }
            return grouped(byLetter);
        });
        s.on("datacenter/api/register/selectApartmentList", c -> {
            String name = c.str("apartmentName");
            Map<String, JsonArray> byLetter = new TreeMap<>();
            for (JsonObject a : db.where("apartments", "cityId", c.str("cityId"))) {
                if (name == null || a.get("apartmentName").getAsString().contains(name)) {
                    byLetter.computeIfAbsent(a.get("letter").getAsString(), k -> new JsonArray()).add(a);
                }
            }
            return grouped(byLetter);
        });
        s.on("datacenter/api/user/getDcAppAdvertisementApartmentVosByType", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject ad : db.where("ads", "appAdvertisementType", c.num("appAdvertisementType", 0))) {
                if (ad.get("apartmentId").isJsonNull() || Db.same(ad.get("apartmentId"), c.str("apartmentId"))) {
                    out.add(ad);
                }
            }
            return out;
        });
        s.on("datacenter/api/appOptLog/OwnerLog", c -> {
            db.insert("operateLogs", null, c.body);
            return null;
        });
    }

    static JsonObject user(Db db, String userId) {
        JsonObject user = db.find("users", "userId", userId);
        if (user == null) {
            throw new StubServer.Fail("用户不存在");
        }
        return user;
    }

    /** [{title: letter, items: [...]}, ...] as the city and community lists read it. */
    static JsonArray grouped(Map<String, JsonArray> byLetter) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byLetter.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("title", e.getKey());
            group.add("items", e.getValue());
            out.add(group);
        }
        return out;
    }
}
