// Part of the stub server (stand-in for the app's backend): repairs and complaints (one work order
// table for both: classify 2 room repair, 3 public repair, 5 complaint, 8 parking safety,
// 9 environment), their types, visit times, messages, cancel, send back, evaluation and the
// records of the old system.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

class RepairRoutes {
    /** 工单状态 1 待受理, 2 已派单, 3 处理中, 4 待评价, 5 已评价, 6 已打回, 7 已撤销 */
    private static final String[] STATUS = {"", "待受理", "已派单", "处理中", "待评价", "已评价", "已打回", "已撤销"};
    private static final String[] TIMES = {"08:00-10:00", "10:00-12:00", "14:00-16:00", "16:00-18:00"};
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    static void register(StubServer s) {
        Db db = s.db;
        s.on("coreservice/api/repair/service/type", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject type : db.where("serviceTypes", "categoryId", c.num("categoryId", 0))) {
                if (Db.same(type.get("apartmentId"), c.str("apartmentId"))) {
                    out.add(type);
                }
            }
            return out;
        });
        // 可预约的上门时间: 今天起7天, 今天只留一小时后开始的时段
        s.on("coreservice/api/repair/service/time", c -> {
            JsonArray out = new JsonArray();
            for (int d = 0; d < 7; d++) {
                LocalDate date = LocalDate.now().plusDays(d);
                JsonArray times = new JsonArray();
                for (String t : TIMES) {
                    if (d > 0 || LocalTime.parse(t.substring(0, 5)).isAfter(LocalTime.now().plusHours(1))) {
                        times.add(t);
                    }
                }
                if (times.size() > 0) {
                    JsonObject day = new JsonObject();
                    day.addProperty("day", date.toString());
                    day.addProperty("date", WEEK[date.getDayOfWeek().getValue() - 1]);
                    day.add("time", times);
                    out.add(day);
                }
            }
            return out;
        });
        s.on("coreservice/api/repair/service_request", c -> {
            JsonObject type = db.find("serviceTypes", "id", c.str("serviceTypeId"));
            if (type == null) {
                throw new StubServer.Fail("请选择相应的维修分类");
            }
            if (empty(c.str("serviceAreaDetail"))) {
                throw new StubServer.Fail("请填写维修地址");
            }
            int classify = c.num("serviceClassify", 0);
            if (classify == 2 && empty(c.str("repairTime"))) {
                throw new StubServer.Fail("请选择维修时间");
            }
            if (classify == 3 && empty(c.str("serviceDesc"))) {
                throw new StubServer.Fail("请填写服务描述");
            }
            JsonObject order = order(db, c, type, classify);
            order.addProperty("repairTime", c.str("repairTime"));
            return null;
        });
        s.on("coreservice/api/coreWork/presentWork", c -> {
            if (empty(c.str("serviceDesc"))) {
                throw new StubServer.Fail("请填写投诉内容");
            }
            JsonObject type = db.find("serviceTypes", "id", c.str("serviceTypeId"));
            if (type == null) {
                throw new StubServer.Fail("投诉类型不存在");
            }
            order(db, c, type, type.get("categoryId").getAsInt());
            return null;
        });
        // 本人在小区某一类的工单, 新的在前, 每页10条
        s.on("coreservice/api/repair/service_list/{apartmentSid}/{userSid}/{serviceType}/{page}", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : db.where("services", "createUserId", c.var(1))) {
                if (Db.same(order.get("apartmentId"), c.var(0)) && Db.same(order.get("serviceClassify"), c.var(2))) {
                    rows.add(order);
                }
            }
            return Db.page(Db.newest(rows, "createTime"), Math.max(1, Integer.parseInt(c.var(3))), 10);
        });
        s.on("coreservice/api/repair/service_main/{serviceId}", c -> order(db, c.var(0)));
        s.on("coreservice/api/repair/service_revoke/{serviceId}/{userId}", c -> {
            JsonObject order = mine(db, c.var(0), c.var(1));
            if (order.get("serviceStatus").getAsInt() != 1) {
                throw new StubServer.Fail("当前状态不能撤销");
            }
            status(order, 7);
            return null;
        });
        s.on("coreservice/api/repair/service_return", c -> {
            JsonObject order = mine(db, c.str("serviceId"), c.str("userId"));
            if (empty(c.str("operateDesc"))) {
                throw new StubServer.Fail("请填写打回原因");
            }
            if (order.get("serviceStatus").getAsInt() != 4) {
                throw new StubServer.Fail("当前状态不能打回");
            }
            order.addProperty("remark", c.str("operateDesc"));
            status(order, 6);
            return null;
        });
        s.on("coreservice/api/repair/service_evaluation", c -> {
            JsonObject order = mine(db, c.str("serviceId"), c.str("userId"));
            if (order.get("serviceStatus").getAsInt() != 4) {
                throw new StubServer.Fail("当前状态不能评价");
            }
            for (String field : new String[]{"evaluateServiceAttitude", "evaluateFinishSpeed", "evaluatePleasedDegree", "evaluateStatus"}) {
                order.addProperty(field, c.num(field, 0));
            }
            for (String field : new String[]{"evaluateRemark", "badEvaluationDescribe", "badEvaluationRemark"}) {
                order.addProperty(field, c.str(field));
            }
            status(order, 5);
            return null;
        });
        s.on("coreservice/api/repair/service_message", c -> {
            JsonObject order = order(db, c.str("serviceId"));
            if (empty(c.str("content"))) {
                throw new StubServer.Fail("请填写留言内容");
            }
            JsonObject user = LoginRoutes.user(db, c.str("userId"));
            JsonObject basic = new JsonObject();
            basic.add("userId", user.get("userId"));
            basic.add("userName", user.get("userName"));
            basic.add("userNickName", user.get("userNickName"));
            basic.add("apartmentId", user.get("apartmentId"));
            basic.addProperty("userType", 6);
            JsonObject message = new JsonObject();
            message.addProperty("id", db.newId());
            message.addProperty("serviceId", c.str("serviceId"));
            message.addProperty("messageType", c.num("messageType", 1));
            message.addProperty("content", c.str("content"));
            message.addProperty("createUserId", c.str("userId"));
            message.addProperty("createTime", Db.now());
            message.addProperty("readed", "N");
            message.add("userBasic", basic);
            order.getAsJsonArray("msgList").add(message);
            return null;
        });
        s.on("coreservice/api/coreWork/getCoreEvaluationLabelVoList", c ->
                db.where("evaluateTags", "evaluationLabelType", c.num("evaluationLabelType", 0)));
        s.on("coreservice/api/coreServiceHistory/getCoreServiceHistoryList", c ->
                Db.page(Db.newest(db.where("serviceHistory", "userId", c.str("userId")), "createTime"),
                        Math.max(1, c.num("pageNumber", 1)), c.num("pageSize", 10)));
        s.on("coreservice/api/coreServiceHistory/getCoreServiceHistoryInfo", c -> {
            JsonObject row = db.find("serviceHistory", "serviceId", c.str("serviceId"));
            if (row == null) {
                throw new StubServer.Fail("记录不存在");
            }
            return row;
        });
    }

    /** 新工单, 待受理 */
    private static JsonObject order(Db db, StubServer.Call c, JsonObject type, int classify) {
        JsonObject user = LoginRoutes.user(db, c.str("userId"));
        JsonObject apartment = db.find("apartments", "apartmentId", c.str("apartmentId"));
        if (apartment == null) {
            throw new StubServer.Fail("小区不存在");
        }
        String id = db.newId();
        JsonObject order = new JsonObject();
        order.addProperty("serviceId", id);
        order.addProperty("serviceNo", (classify == 2 || classify == 3 ? "BX" : "TS") + Db.now().replaceAll("\\D", "").substring(0, 8) + id);
        order.addProperty("apartmentId", c.str("apartmentId"));
        order.add("apartmentName", apartment.get("apartmentName"));
        order.addProperty("serviceClassify", classify);
        order.add("serviceTypeId", type.get("id"));
        order.add("serviceTypeName", type.get("name"));
        order.addProperty("serviceDesc", c.str("serviceDesc"));
        order.addProperty("serviceImgs", c.str("serviceImgs"));
        order.addProperty("serviceUserName", c.str("serviceUserName"));
        order.addProperty("serviceUserPhone", c.str("serviceUserPhone"));
        order.addProperty("serviceAreaDetail", c.str("serviceAreaDetail"));
        order.add("roomNo", user.get("userNo"));
        order.add("ownerPhone", user.get("userMobile"));
        order.addProperty("createUserId", c.str("userId"));
        order.addProperty("createTime", Db.now());
        order.addProperty("evaluateStatus", 0);
        order.add("msgList", new JsonArray());
        status(order, 1);
        return db.insert("services", null, order);
    }

    private static JsonObject order(Db db, String serviceId) {
        JsonObject order = db.find("services", "serviceId", serviceId);
        if (order == null) {
            throw new StubServer.Fail("工单不存在");
        }
        return order;
    }

    private static JsonObject mine(Db db, String serviceId, String userId) {
        JsonObject order = order(db, serviceId);
        if (!Db.same(order.get("createUserId"), userId)) {
            throw new StubServer.Fail("只能处理自己提交的工单");
        }
        return order;
    }

    private static void status(JsonObject order, int status) {
        order.addProperty("serviceStatus", status);
        order.addProperty("statusStr", STATUS[status]);
        order.addProperty("lastModTime", Db.now());
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
