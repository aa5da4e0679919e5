// Part of the stub server (stand-in for the app's backend): doors of a community, a user's doors,
// door applications, remote opening, open logs and the health code that gates opening.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

class DoorRoutes {
    static void register(StubServer s) {
        Db db = s.db;
        s.on("coreservice/api/userDoor/getOpenDoorMainVoByParam", c -> {
            JsonObject out = new JsonObject();
            out.add("openDoorDetailVos", myDoors(db, c.str("apartmentSid"), c.str("ownerSid"), false));
            return out;
        });
        s.on("coreservice/api/userDoor/getOpenDoorMainVoMinByParam", c -> {
            JsonObject out = new JsonObject();
            out.add("openDoorDetailVos", myDoors(db, c.str("apartmentSid"), c.str("ownerSid"), true));
            return out;
        });
        // 有可远程开的门禁时显示远程开门页
        s.on("coreservice/api/userDoor/getOwnerVisitorQrCode", c -> myDoors(db, c.str("apartmentSid"), c.str("ownerSid"), true).size() > 0);
        s.on("coreservice/api/userDoor/getApartmentDeviceMinVo", c -> {
            TreeSet<String> suppliers = new TreeSet<>();
            for (JsonObject door : db.where("doors", "apartmentId", c.str("apartmentSid"))) {
                suppliers.add(door.get("supplierId").getAsString());
            }
            JsonObject out = new JsonObject();
            out.addProperty("openDevice", !suppliers.isEmpty());
            JsonArray list = new JsonArray();
            suppliers.forEach(list::add);
            out.add("openSupplier", list);
            return out;
        });
        // 可申请的门禁: 本小区还没有的门, 按名称搜索, 每页10条
        s.on("coreservice/api/userDoor/getSelectApartmentDoorVoListByParam", c -> {
            String name = c.str("doorName");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject door : db.where("doors", "apartmentId", c.str("apartmentSid"))) {
                if (grant(db, c.str("ownerSid"), door.get("doorId").getAsString()) == null
                        && (name == null || door.get("doorName").getAsString().contains(name))) {
                    rows.add(door);
                }
            }
            return Db.page(rows, Math.max(1, c.num("pageIndex", 1)), 10);
        });
        s.on("coreservice/api/userDoor/saveApiUserDoor", c -> {
            JsonObject user = LoginRoutes.user(db, c.str("ownerSid"));
            String ids = c.str("doorIds");
            if (ids == null || ids.isEmpty()) {
                throw new StubServer.Fail("请选择要申请的门");
            }
            StringBuilder names = new StringBuilder();
            for (String id : ids.split(",")) {
                JsonObject door = db.find("doors", "doorId", id);
                if (door == null || !Db.same(door.get("apartmentId"), c.str("apartmentSid"))) {
                    throw new StubServer.Fail("门禁不存在");
                }
                if (grant(db, c.str("ownerSid"), id) != null) {
                    throw new StubServer.Fail("您已拥有该门禁：" + door.get("doorName").getAsString());
                }
                for (JsonObject apply : db.where("doorApplies", "userId", c.str("ownerSid"))) {
                    if (apply.get("applyStatus").getAsInt() == 0 && ("," + apply.get("doorIds").getAsString() + ",").contains("," + id + ",")) {
                        throw new StubServer.Fail("该门禁正在审核中：" + door.get("doorName").getAsString());
                    }
                }
                names.append(names.length() == 0 ? "" : ";").append(door.get("doorName").getAsString());
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("userId", c.str("ownerSid"));
            apply.addProperty("apartmentId", c.str("apartmentSid"));
            apply.addProperty("userName", AccountRoutes.str(user, "userName"));
            apply.addProperty("doorIds", ids);
            apply.addProperty("doorNameConcat", names.toString());
            apply.addProperty("applyStatus", 0);
            apply.addProperty("createTime", Db.now());
            apply.addProperty("applyTime", Db.now());
            apply.addProperty("lastModTime", Db.now());
            db.insert("doorApplies", "doorApplyId", apply);
            return null;
        });
        s.on("coreservice/api/userDoor/getDoorApplyVoList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject apply : db.where("doorApplies", "userId", c.str("ownerSid"))) {
                if (Db.same(apply.get("apartmentId"), c.str("apartmentSid"))) {
                    rows.add(apply);
                }
            }
            return Db.page(Db.newest(rows, "createTime"), Math.max(1, c.num("pageIndex", 1)), 10);
        });
        s.on("coreservice/api/acDevice/remoteOpenDoor", c -> {
            JsonObject door = db.find("doors", "doorId", c.str("doorId"));
            if (door == null || grant(db, c.str("userId"), c.str("doorId")) == null) {
                throw new StubServer.Fail("您没有该门禁的开门权限");
            }
            if (!Db.same(door.get("deviceId"), c.str("deviceId"))) {
                throw new StubServer.Fail("该门禁不支持远程开门");
            }
            return null;
        });
        // 开门记录; 开门成功时计入该用户该门的开门次数和最近开门时间
        s.on("coreservice/api/userDoor/saveOpenDoorLog", c -> {
            JsonObject log = c.body.deepCopy();
            log.addProperty("createTime", Db.now());
            db.insert("doorLogs", "logId", log);
            JsonObject grant = grant(db, c.str("ownerSid"), c.str("doorId"));
            if (grant != null && c.num("isOpenSuccess", 0) == 1) {
                grant.addProperty("openDoorCount", grant.get("openDoorCount").getAsInt() + 1);
                String time = c.str("openDoorTime") == null ? Db.now() : c.str("openDoorTime");
                grant.addProperty("lastOpenTime", time.length() > 16 ? time.substring(0, 16) : time);
            }
            return null;
        });
        // 健康码: code 0 绿码有效可开门, 1 未申报, 2 已过期或非绿码; url为要打开的页面
        s.on("datacenter/api/health-yard/ClientQueryUserHealthCode", c -> {
            JsonObject out = new JsonObject();
            String apartmentId = c.str("apartmentId");
            String userId = c.str("userId");
            if (db.find("users", "userId", userId) == null) {
                out.addProperty("code", -1);
                out.addProperty("message", "用户不存在");
                out.addProperty("url", "");
                return new StubServer.Raw(out);
            }
            JsonObject health = db.find("healthCodes", "userId", userId);
            int code = health == null ? 1 : valid(health) ? 0 : 2;
            out.addProperty("code", code);
            out.addProperty("message", code == 0 ? "绿码" : code == 1 ? "请先申报健康信息" : "健康码已过期，请重新申报");
            out.addProperty("url", "nacityhome/api/healthCode/" + (code == 0 ? "getHealthCodePage/" : "fillHealthInfo/") + apartmentId + "/" + userId);
            return new StubServer.Raw(out);
        });
        s.on("nacityhome/api/healthCode/getHealthCodePage/{apartmentId}/{userId}", c -> {
            JsonObject user = LoginRoutes.user(db, c.var(1));
            JsonObject health = db.find("healthCodes", "userId", c.var(1));
            if (health == null) {
                return page("一码通", "<p>暂无健康码信息</p>" + link("去申报", "../../fillHealthInfo/" + c.var(0) + "/" + c.var(1)));
            }
            boolean green = valid(health);
            return page("一码通", "<p>" + AccountRoutes.str(user, "userName") + "</p>"
                    + "<div style=\"margin:20px auto;width:160px;height:160px;background:" + (green ? "#2bb24c" : "#f0a020") + "\"></div>"
                    + "<p>" + (green ? "绿码" : "健康码已过期") + "　有效期至 " + health.get("validDate").getAsString() + "</p>"
                    + (green ? "" : link("重新申报", "../../fillHealthInfo/" + c.var(0) + "/" + c.var(1))));
        });
        s.on("nacityhome/api/healthCode/fillHealthInfo/{apartmentId}/{userId}", c -> page("健康申报",
                "<form action=\"../../saveHealthInfo\" method=\"get\">"
                        + "<input type=\"hidden\" name=\"apartmentId\" value=\"" + c.var(0) + "\">"
                        + "<input type=\"hidden\" name=\"userId\" value=\"" + c.var(1) + "\">"
                        + "<p>今日体温(℃) <input name=\"temperature\" value=\"36.5\"></p>"
                        + "<p><label><input type=\"checkbox\" name=\"noSymptom\" value=\"Y\">无发热、咳嗽等症状</label></p>"
                        + "<p><label><input type=\"checkbox\" name=\"noRiskArea\" value=\"Y\">14天内未去过中高风险地区</label></p>"
                        + "<p><button type=\"submit\">提交</button></p></form>"));
        // 申报通过得7天绿码, 页面上的按钮回到开门(launcher.setValue)
        s.on("nacityhome/api/healthCode/saveHealthInfo", c -> {
            LoginRoutes.user(db, c.str("userId"));
            double temperature;
            try {
                temperature = Double.parseDouble(c.str("temperature"));
            } catch (RuntimeException e) {
                return page("健康申报", "<p>请填写体温</p>");
            }
            if (temperature >= 37.3 || !"Y".equals(c.str("noSymptom")) || !"Y".equals(c.str("noRiskArea"))) {
                return page("健康申报", "<p>申报未通过，请联系物业服务中心</p>");
            }
            JsonObject health = db.find("healthCodes", "userId", c.str("userId"));
            if (health == null) {
                health = db.insert("healthCodes", null, new JsonObject());
                health.addProperty("userId", c.str("userId"));
            }
            health.addProperty("apartmentId", c.str("apartmentId"));
            health.addProperty("healthStatus", "green");
            health.addProperty("temperature", temperature);
            health.addProperty("validDate", LocalDate.now().plusDays(7).toString());
            health.addProperty("createTime", Db.now());
            return page("健康申报", "<p>申报成功，已生成绿码</p>"
                    + "<p><button type=\"button\" onclick=\"window.launcher.setValue()\">继续开门</button></p>");
        });
    }

    /** 用户在小区的门禁(含开门次数/最近开门时间); onlyRemote 只要能远程开的(有设备id) */
    static JsonArray myDoors(Db db, String apartmentId, String userId, boolean onlyRemote) {
        JsonArray out = new JsonArray();
        for (JsonObject grant : db.where("userDoors", "userId", userId)) {
            JsonObject door = db.find("doors", "doorId", grant.get("doorId").getAsString());
            if (door != null && Db.same(door.get("apartmentId"), apartmentId)
                    && (!onlyRemote || AccountRoutes.str(door, "deviceId") != null)) {
                JsonObject to = door.deepCopy();
                to.add("openDoorCount", grant.get("openDoorCount"));
                to.add("lastOpenTime", grant.get("lastOpenTime"));
                out.add(to);
            }
        }
        return out;
    }

    private static JsonObject grant(Db db, String userId, String doorId) {
        for (JsonObject grant : db.where("userDoors", "userId", userId)) {
            if (Db.same(grant.get("doorId"), doorId)) {
                return grant;
            }
        }
        return null;
    }

    private static boolean valid(JsonObject health) {
        return "green".equals(AccountRoutes.str(health, "healthStatus"))
                && !LocalDate.parse(health.get("validDate").getAsString()).isBefore(LocalDate.now());
    }

    private static String link(String text, String href) {
        return "<p><a href=\"" + href + "\">" + text + "</a></p>";
    }

    static StubServer.Html page(String title, String body) {
        return new StubServer.Html("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head>"
                + "<body style=\"text-align:center;font-size:16px\"><h3>" + title + "</h3>" + body + "</body></html>");
    }
}
