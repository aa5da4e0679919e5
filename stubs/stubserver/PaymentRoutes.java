// Part of the stub server (stand-in for the app's backend): property bill categories, a resident's
// bills (billStatus 1 未缴费, 2 已缴费) and the pay page the app opens through the setting payUrl. The
// pay page hands over to no payment channel: like the billing stand-in it answers unpaid.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

class PaymentRoutes {
    static void register(StubServer s) {
        Db db = s.db;
        s.on("payservice/v1/propertybill/queryBillCategory", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject row : db.table("billCategories")) {
                JsonObject to = new JsonObject();
                to.add("categoryId", row.get("categoryId"));
                to.add("categoryName", row.get("categoryName"));
                out.add(to);
            }
            return out;
        });
        // 本人某类的账单, 新的账期在前, 带上该类的颜色
        s.on("payservice/api/propBill/xsclist", c -> {
            LoginRoutes.user(db, c.str("userId"));
            JsonObject category = db.find("billCategories", "categoryId", c.str("categoryId"));
            if (category == null) {
                throw new StubServer.Fail("缴费类型不存在");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject bill : db.where("bills", "userId", c.str("userId"))) {
                if (Db.same(bill.get("categoryId"), c.str("categoryId"))) {
                    JsonObject to = bill.deepCopy();
                    to.add("color", category.get("color"));
                    rows.add(to);
                }
            }
            JsonArray out = new JsonArray();
            Db.newest(rows, "billDateSpan").forEach(out::add);
            return out;
        });
        // 缴费页: 选中的账单(BillItemNO以","分隔)及合计
        s.on("payservice/v1/propertybill/test", c -> {
            List<JsonObject> bills;
            try {
                bills = bills(db, c);
            } catch (StubServer.Fail f) {
                return DoorRoutes.page("物业缴费", "<p>" + f.getMessage() + "</p>");
            }
            BigDecimal total = BigDecimal.ZERO;
            StringBuilder body = new StringBuilder("<p>房屋：" + NoticeRoutes.esc(c.str("HouseName")) + "　业主："
                    + NoticeRoutes.esc(c.str("ownerName")) + "</p><div style=\"text-align:left\">");
            for (JsonObject bill : bills) {
                boolean unpaid = bill.get("billStatus").getAsInt() == 1;
                body.append("<p>").append(NoticeRoutes.esc(bill.get("billDesc").getAsString())).append("　￥")
                        .append(bill.get("billMoney").getAsString()).append(unpaid ? "" : "（已缴费）").append("</p>");
                if (unpaid) {
                    total = total.add(bill.get("billMoney").getAsBigDecimal());
                }
            }
            body.append("</div><p>合计：￥").append(total.toPlainString()).append("</p>");
            if (total.signum() > 0) {
                body.append("<p><a href=\"pay?BillItemNO=").append(NoticeRoutes.esc(c.str("BillItemNO"))).append("&userSid=")
                        .append(NoticeRoutes.esc(c.str("userSid"))).append("\">确认支付</a></p>");
            }
            return DoorRoutes.page("物业缴费", body.toString());
        });
        s.on("payservice/v1/propertybill/pay", c -> {
            try {
                bills(db, c);
            } catch (StubServer.Fail f) {
                return DoorRoutes.page("物业缴费", "<p>" + f.getMessage() + "</p>");
            }
            return DoorRoutes.page("物业缴费", "<p>支付未完成，账单仍为未缴费</p><p>暂无可用的支付渠道，请到物业服务中心缴费</p>");
        });
    }

    /** BillItemNO 中属于 userSid 的账单 */
    private static List<JsonObject> bills(Db db, StubServer.Call c) {
        String numbers = c.str("BillItemNO");
        if (numbers == null || numbers.isEmpty()) {
            throw new StubServer.Fail("请选择账单");
        }
        List<JsonObject> out = new ArrayList<>();
        for (String no : numbers.split(",")) {
            JsonObject bill = db.find("bills", "billItemNO", no);
            if (bill == null || !Db.same(bill.get("userId"), c.str("userSid"))) {
                throw new StubServer.Fail("账单不存在");
            }
            out.add(bill);
        }
        return out;
    }
}
