// Part of the stub server (stand-in for the app's backend): the mall cart, settling and submitting
// orders (goods, delivery and coupon totals), the pay page, my orders with cancel, confirm receipt
// and review, coupons and the receiving addresses.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class OrderRoutes {
    /** 订单状态 1 待付款, 2 待发货, 3 待收货, 5 待评价, 6 已完成, -1 已关闭 */
    static final int UNPAID = 1, PAID = 2, SENT = 3, RECEIVED = 5, FINISHED = 6, CLOSED = -1;
    /** 购物车商品状态 0 可选, 2 停止销售, 3 无库存, 5 活动已结束 */
    private static final String[] STATUS_TEXT = {"", "", "已停止销售", "库存不足", "", "活动不在进行中"};

    static void register(StubServer s) {
        Db db = s.db;
        // 加入购物车: 同一商品同一规格累加数量
        MallRoutes.on(s, "coreservice/api/app/shopCart/add", c -> {
            LoginRoutes.user(db, c.str("userId"));
            JsonObject goods = MallRoutes.goods(db, c.str("goodsId"));
            JsonObject spec = MallRoutes.spec(goods, c.str("specificationsId"));
            if (c.num("num", 0) < 1) {
                throw new StubServer.Fail("请选择购买数量");
            }
            JsonObject row = null;
            for (JsonObject detail : db.where("cartDetails", "userId", c.str("userId"))) {
                if (Db.same(detail.get("goodsId"), c.str("goodsId")) && Db.same(detail.get("specificationId"), c.str("specificationsId"))) {
                    row = detail;
                }
            }
            int buyNum = c.num("num", 0) + (row == null ? 0 : row.get("buyNum").getAsInt());
            check(db, goods, spec, buyNum);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", c.str("userId"));
                row.addProperty("goodsId", c.str("goodsId"));
                row.addProperty("specificationId", spec.get("specificationId").getAsString());
                row.addProperty("createTime", Db.now());
                db.insert("cartDetails", "id", row);
            }
            row.addProperty("buyNum", buyNum);
            return null;
        });
        // 购物车里的件数
        MallRoutes.on(s, "coreservice/api/app/shopCartDetail/selectModelVoListPageTotal", c -> {
            int count = 0;
            for (JsonObject detail : db.where("cartDetails", "userId", c.str("userId"))) {
                count += detail.get("buyNum").getAsInt();
            }
            return String.valueOf(count);
        });
        // 购物车: 按店铺(活动商品按活动)分组, 新加的在前
        MallRoutes.on(s, "coreservice/api/app/shopCart/selectCartListByUserId", c -> {
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject detail : Db.newest(db.where("cartDetails", "userId", c.str("userId")), "createTime")) {
                JsonObject goods = db.find("goods", "goodsId", str(detail, "goodsId"));
                if (goods == null) {
                    continue;
                }
                JsonObject item = item(db, goods, specOrFirst(goods, str(detail, "specificationId")), detail.get("buyNum").getAsInt());
                String key = item.get("salesType").getAsInt() == MallRoutes.ACTIVITY ? "a" + str(item, "activityId") : str(goods, "merchantId");
                item.addProperty("id", str(detail, "id"));
                item.addProperty("detailId", str(detail, "id"));
                item.addProperty("cartId", key);
                JsonObject group = groups.get(key);
                if (group == null) {
                    group = new JsonObject();
                    group.addProperty("cartId", key);
                    group.addProperty("userId", c.str("userId"));
                    group.add("salesType", item.get("salesType"));
                    group.add("merchantId", goods.get("merchantId"));
                    group.add("merchantName", goods.get("storesName"));
                    group.add("activityId", item.get("activityId"));
                    group.add("activityName", item.get("activityName"));
                    boolean activity = item.get("salesType").getAsInt() == MallRoutes.ACTIVITY;
                    group.addProperty("storesName", activity ? "" : str(goods, "storesName"));
                    group.add("cartName", activity ? item.get("activityName") : goods.get("storesName"));
                    group.add("detailList", new JsonArray());
                    groups.put(key, group);
                }
                group.getAsJsonArray("detailList").add(item);
            }
            return MallRoutes.array(new ArrayList<>(groups.values()));
        });
        // 修改购物车商品的规格和数量
        MallRoutes.on(s, "coreservice/api/app/shopCartDetail/edit", c -> {
            JsonObject detail = cartDetail(db, c.str("id"), c.str("userId"));
            JsonObject goods = MallRoutes.goods(db, str(detail, "goodsId"));
            JsonObject spec = MallRoutes.spec(goods, c.str("specificationId"));
            check(db, goods, spec, c.num("buyNum", 0));
            detail.addProperty("specificationId", spec.get("specificationId").getAsString());
            detail.addProperty("buyNum", c.num("buyNum", 0));
            return null;
        });
        MallRoutes.on(s, "coreservice/api/app/shopCartDetail/del", c -> {
            db.table("cartDetails").remove(cartDetail(db, c.str("id"), null));
            return null;
        });
        // 结算(立即购买或购物车所选): 合计商品、配送费, 可用优惠券里优惠最多的默认选中
        MallRoutes.on(s, "coreservice/api/app/shopOrder/settle", c -> {
            LoginRoutes.user(db, c.str("userId"));
            List<JsonObject> lines = lines(db, c.body.get("goodsList"), true);
            List<JsonObject> coupons = usable(db, c.str("userId"), lines);
            JsonObject best = null;
            for (JsonObject coupon : coupons) {
                if (best == null || coupon.get("discountAmount").getAsDouble() > best.get("discountAmount").getAsDouble()) {
                    best = coupon;
                }
            }
            JsonObject out = totals(lines, best);
            JsonArray couponList = new JsonArray();
            for (JsonObject coupon : coupons) {
                couponList.add(couponTo(coupon, coupon == best));
            }
            out.addProperty("couponId", best == null ? null : str(best, "couponId"));
            out.add("couponUserList", couponList);
            return out;
        });
        // 提交订单: 重新合计; 实付为0时直接待发货, 返回code "N"
        MallRoutes.on(s, "coreservice/api/app/shopOrder/submitOrder", c -> {
            LoginRoutes.user(db, c.str("userId"));
            JsonObject address = db.find("addresses", "userAddressId", c.str("addressId"));
            if (address == null || "Y".equals(str(address, "isdel")) || !Db.same(address.get("userId"), c.str("userId"))) {
                throw new StubServer.Fail("请选择地址");
            }
            List<JsonObject> lines = lines(db, c.body.get("goodsList"), true);
            JsonObject coupon = null;
            if (c.str("couponUserId") != null && !c.str("couponUserId").isEmpty()) {
                coupon = db.find("coupons", "couponUserId", c.str("couponUserId"));
                if (coupon == null || !usable(db, c.str("userId"), lines).contains(coupon)) {
                    throw new StubServer.Fail("该优惠券不能使用");
                }
            }
            JsonObject order = totals(lines, coupon);
            String orderId = db.newId();
            order.addProperty("orderId", orderId);
            order.addProperty("orderNo", Db.now().replaceAll("[^0-9]", "") + orderId);
            order.addProperty("orderUserId", c.str("userId"));
            order.addProperty("orderTime", Db.now());
            order.addProperty("orderStatus", order.get("actualPayAmount").getAsDouble() > 0 ? UNPAID : PAID);
            order.addProperty("goodsReceiverName", str(address, "userName"));
            order.addProperty("goodsReceiverPhone", str(address, "userMobile"));
            order.addProperty("goodsReceiverAddress", str(address, "userRegion") + str(address, "userAddressDetail"));
            order.addProperty("customerComments", c.str("customerComments"));
            order.addProperty("couponUserId", coupon == null ? null : str(coupon, "couponUserId"));
            order.add("orderPackageVoList", new JsonArray());
            db.insert("orders", null, order);
            // 扣库存、记销量, 从购物车结算的移出购物车
            for (JsonObject line : lines) {
                JsonObject goods = MallRoutes.goods(db, str(line, "goodsId"));
                JsonObject spec = MallRoutes.spec(goods, str(line, "specificationId"));
                int num = line.get("buyNum").getAsInt();
                spec.addProperty("stockNum", spec.get("stockNum").getAsInt() - num);
                goods.addProperty("fakeSalesNum", goods.get("fakeSalesNum").getAsInt() + num);
                if (str(line, "detailId") != null) {
                    JsonObject detail = db.find("cartDetails", "id", str(line, "detailId"));
                    if (detail != null && Db.same(detail.get("userId"), c.str("userId"))) {
                        db.table("cartDetails").remove(detail);
                    }
                }
            }
            if (coupon != null) {
                coupon.addProperty("status", 1);
                coupon.addProperty("orderId", orderId);
            }
            return MallRoutes.reply(0, "下单成功", order.get("orderStatus").getAsInt() == PAID ? "N" : null, orderId);
        });
        // 去支付: 待付款的订单给出支付宝的订单信息
        s.on("coreservice/api/app/shopOrder/enterPayOrderPage", c -> {
            JsonObject order = db.find("orders", "orderId", c.str("orderId"));
            Map<String, Object> out = new LinkedHashMap<>();
            if (order == null || order.get("orderStatus").getAsInt() != UNPAID) {
                out.put("success", 1);
                out.put("code", 1);
                out.put("message", order == null ? "订单不存在" : "该订单不是待付款状态");
                return new StubServer.Raw(out);
            }
            String money = String.format("%.2f", order.get("actualPayAmount").getAsDouble());
            JsonObject partner = new JsonObject();
            partner.addProperty("payPartner", "ALIPAY_WALLET");
            partner.addProperty("payUrl", "out_trade_no=" + str(order, "orderNo") + "&subject=悦购订单&total_amount=" + money);
            JsonArray partners = new JsonArray();
            partners.add(partner);
            JsonObject payInfo = new JsonObject();
            payInfo.addProperty("name", "悦购订单" + str(order, "orderNo"));
            payInfo.addProperty("money", money);
            payInfo.addProperty("payOrderId", str(order, "orderNo"));
            payInfo.add("payPartners", partners);
            out.put("success", 0);
            out.put("code", 0);
            out.put("message", "操作成功");
            out.put("payOrderId", str(order, "orderNo"));
            out.put("payInfo", payInfo);
            return new StubServer.Raw(out);
        });
        // 我的订单: orderStatus为空时全部, 新的在前十条一页
        MallRoutes.on(s, "coreservice/api/app/shopOrder/selectAppOrderListPage", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : db.where("orders", "orderUserId", c.str("userId"))) {
                if (c.str("orderStatus") == null || c.str("orderStatus").isEmpty() || Db.same(order.get("orderStatus"), c.str("orderStatus"))) {
                    rows.add(order);
                }
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : Db.page(Db.newest(rows, "orderTime"), Math.max(1, c.num("pageNumber", 1)), MallRoutes.pageSize(c, 10))) {
                JsonObject order = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                for (String field : new String[]{"orderId", "orderUserId", "orderStatus", "orderTime", "actualPayAmount", "picUrls", "goodsNum", "orderPackageVoList"}) {
                    row.add(field, order.get(field));
                }
                JsonArray goodsList = new JsonArray();
                for (JsonElement g : order.getAsJsonArray("detailList")) {
                    JsonObject goods = new JsonObject();
                    for (String field : new String[]{"goodsId", "goodsName", "picUrl"}) {
                        goods.add(field, g.getAsJsonObject().get(field));
                    }
                    goods.addProperty("goodsNum", g.getAsJsonObject().get("buyNum").getAsString());
                    goodsList.add(goods);
                }
                row.add("orderGoodVoList", goodsList);
                out.add(row);
            }
            return out;
        });
        MallRoutes.on(s, "coreservice/api/app/shopOrder/selectAppOrderInfo", c -> order(db, c.str("orderId")));
        // 取消待付款的订单: 退回库存和优惠券
        MallRoutes.on(s, "coreservice/api/app/shopOrder/cancelOrder", c -> {
            JsonObject order = order(db, c.str("orderId"));
            if (c.str("userId") != null && !Db.same(order.get("orderUserId"), c.str("userId"))) {
                throw new StubServer.Fail("订单不存在");
            }
            if (order.get("orderStatus").getAsInt() != UNPAID) {
                throw new StubServer.Fail("该订单不能取消");
            }
            order.addProperty("orderStatus", CLOSED);
            for (JsonElement e : order.getAsJsonArray("detailList")) {
                JsonObject goods = db.find("goods", "goodsId", str(e.getAsJsonObject(), "goodsId"));
                if (goods != null) {
                    JsonObject spec = MallRoutes.spec(goods, str(e.getAsJsonObject(), "specificationId"));
                    int num = e.getAsJsonObject().get("buyNum").getAsInt();
                    spec.addProperty("stockNum", spec.get("stockNum").getAsInt() + num);
                    goods.addProperty("fakeSalesNum", goods.get("fakeSalesNum").getAsInt() - num);
                }
            }
            JsonObject coupon = str(order, "couponUserId") == null ? null : db.find("coupons", "couponUserId", str(order, "couponUserId"));
            if (coupon != null) {
                coupon.addProperty("status", 0);
                coupon.remove("orderId");
            }
            return null;
        });
        MallRoutes.on(s, "coreservice/api/app/shopOrder/confirmReceiveOrderGoods", c -> {
            JsonObject order = order(db, c.str("orderId"));
            if (order.get("orderStatus").getAsInt() != SENT) {
                throw new StubServer.Fail("该订单不是待收货状态");
            }
            order.addProperty("orderStatus", RECEIVED);
            return null;
        });
        // 评价页: 订单里的商品
        MallRoutes.on(s, "coreservice/api/evaluate/goCommentPage", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : order(db, c.str("orderId")).getAsJsonArray("detailList")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                for (String field : new String[]{"goodsId", "goodsName", "picUrl"}) {
                    row.add(field, line.get(field));
                }
                row.add("specificationsId", line.get("specificationId"));
                row.add("specificationsName", line.get("specificationName"));
                out.add(row);
            }
            return out;
        });
        // 评价待评价的订单, 之后订单完成
        MallRoutes.on(s, "coreservice/api/evaluate/publishGoodsComment", c -> {
            JsonObject order = order(db, c.str("orderId"));
            if (!Db.same(order.get("orderUserId"), c.str("currentUserId"))) {
                throw new StubServer.Fail("订单不存在");
            }
            if (order.get("orderStatus").getAsInt() != RECEIVED) {
                throw new StubServer.Fail("该订单不是待评价状态");
            }
            JsonElement list = c.body.get("goodsEvaluateList");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
                throw new StubServer.Fail("请评价商品");
            }
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                JsonObject goods = MallRoutes.goods(db, str(item, "goodsId"));
                String result = str(item, "evaluateResult") == null ? "1" : str(item, "evaluateResult");
                if (!result.matches("[1-6]")) {
                    throw new StubServer.Fail("请选择评价");
                }
                JsonObject row = new JsonObject();
                row.addProperty("goodsId", str(goods, "goodsId"));
                row.addProperty("goodsName", str(goods, "goodsName"));
                row.addProperty("orderId", c.str("orderId"));
                row.addProperty("evaluaterId", c.str("currentUserId"));
                row.addProperty("evaluateResult", result);
                row.addProperty("evaluateContent", str(item, "evaluateContent"));
                row.addProperty("specificationsId", str(item, "specificationsId"));
                row.addProperty("specificationsName", str(item, "specificationsName"));
                row.addProperty("evaluateTime", Db.now());
                db.insert("goodsEvaluates", "evaluateId", row);
            }
            order.addProperty("orderStatus", FINISHED);
            return null;
        });
        // 我的优惠券: status 0 未使用, 1 已使用, 2 已过期
        MallRoutes.on(s, "coreservice/api/commerceCoupon/getMyCouponList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject coupon : db.where("coupons", "userId", c.str("userId"))) {
                if (status(coupon) == c.num("status", 0)) {
                    rows.add(coupon);
                }
            }
            rows.sort(Comparator.comparing(r -> str(r, "activityEndTime")));
            JsonArray out = new JsonArray();
            for (JsonElement e : Db.page(rows, Math.max(1, c.num("pageNumber", 1)), MallRoutes.pageSize(c, 10))) {
                out.add(couponTo(e.getAsJsonObject(), false));
            }
            return out;
        });
        // 下单商品可用的优惠券
        MallRoutes.on(s, "coreservice/api/commerceCoupon/getMyCouponListForCart", c -> {
            List<JsonObject> coupons = usable(db, c.str("userId"), lines(db, c.body.get("goodsList"), false));
            JsonObject best = null;
            for (JsonObject coupon : coupons) {
                if (best == null || coupon.get("discountAmount").getAsDouble() > best.get("discountAmount").getAsDouble()) {
                    best = coupon;
                }
            }
            JsonArray out = new JsonArray();
            for (JsonObject coupon : coupons) {
                out.add(couponTo(coupon, coupon == best));
            }
            return out;
        });
        // 活动券适用的活动
        MallRoutes.on(s, "coreservice/api/commerceCoupon/getCouponActivity", c -> {
            JsonObject coupon = db.find("coupons", "couponId", c.str("couponId"));
            JsonArray out = new JsonArray();
            JsonObject activity = coupon == null ? null : db.find("shopActivities", "activityId", str(coupon, "activityId"));
            if (activity != null) {
                out.add(MallRoutes.activityTo(db, activity));
            }
            return out;
        });
        // 券适用的商品(goodsIds为空时全部); sortType 1 新品, 2 价格, 3 销量
        MallRoutes.on(s, "coreservice/api/commerceCoupon/getCouponGoods", c -> {
            JsonObject coupon = db.find("coupons", "couponId", c.str("couponId"));
            if (coupon == null) {
                throw new StubServer.Fail("优惠券不存在");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject goods : MallRoutes.onSale(db, c.str("apartmentId"), null, null)) {
                if (appliesTo(db, coupon, goods)) {
                    rows.add(goods);
                }
            }
            String sort = c.num("sortType", 3) == 1 ? "NewProducts" : c.num("sortType", 3) == 2 ? "Price" : "Sales";
            JsonArray out = new JsonArray();
            for (JsonElement e : Db.page(MallRoutes.sort(rows, sort, c.str("sortOrder")), Math.max(1, c.num("pageNumber", 1)), MallRoutes.pageSize(c, 20))) {
                JsonObject goods = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                for (String field : new String[]{"goodsId", "goodsName", "picUrl", "merchantId", "storesName", "salesType",
                        "goodsSpecificationsToList", "goodsLabelToList"}) {
                    row.add(field, goods.get(field));
                }
                out.add(row);
            }
            return out;
        });
        // 收货地址: 默认的在前
        s.on("datacenter/api/dcBasicsUser/getDcUserAddressVos", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject address : db.where("addresses", "userId", c.str("userId"))) {
                if (!"Y".equals(str(address, "isdel"))) {
                    rows.add(address);
                }
            }
            rows.sort(Comparator.comparing(r -> "Y".equals(str(r, "isDefault")) ? 0 : 1));
            return MallRoutes.array(rows);
        });
        s.on("datacenter/api/dcBasicsUser/getDefaultDcUserAddressVo", c -> {
            for (JsonObject address : db.where("addresses", "userId", c.str("userId"))) {
                if (!"Y".equals(str(address, "isdel")) && "Y".equals(str(address, "isDefault"))) {
                    return address;
                }
            }
            return null;
        });
    }

    private static JsonObject order(Db db, String orderId) {
        JsonObject order = db.find("orders", "orderId", orderId);
        if (order == null) {
            throw new StubServer.Fail("订单不存在");
        }
        return order;
    }

    private static JsonObject cartDetail(Db db, String id, String userId) {
        JsonObject detail = db.find("cartDetails", "id", id);
        if (detail == null || userId != null && !Db.same(detail.get("userId"), userId)) {
            throw new StubServer.Fail("购物车里没有该商品");
        }
        return detail;
    }

    /** 规格已删时用第一个规格 */
    private static JsonObject specOrFirst(JsonObject goods, String specificationId) {
        for (JsonElement e : goods.getAsJsonArray("goodsSpecificationsToList")) {
            if (Db.same(e.getAsJsonObject().get("specificationId"), specificationId)) {
                return e.getAsJsonObject();
            }
        }
        return goods.getAsJsonArray("goodsSpecificationsToList").get(0).getAsJsonObject();
    }

    /** 购物车/下单商品的状态: 0 可选, 2 停止销售, 3 无库存, 5 活动不在进行中 */
    private static int status(Db db, JsonObject goods, JsonObject spec) {
        if (goods.get("goodsStatus").getAsInt() != MallRoutes.ON_SALE) {
            return 2;
        }
        if (goods.get("salesType").getAsInt() == MallRoutes.ACTIVITY) {
            JsonObject activity = MallRoutes.activityOf(db, goods);
            if (activity == null || Db.now().compareTo(str(activity, "activityStartTime")) < 0 || Db.now().compareTo(str(activity, "activityEndTime")) > 0) {
                return 5;
            }
        }
        return spec.get("stockNum").getAsInt() > 0 ? 0 : 3;
    }

    private static void check(Db db, JsonObject goods, JsonObject spec, int buyNum) {
        int status = status(db, goods, spec);
        if (status != 0) {
            throw new StubServer.Fail(str(goods, "goodsName") + STATUS_TEXT[status]);
        }
        if (buyNum > spec.get("stockNum").getAsInt()) {
            throw new StubServer.Fail("您已超过库存量了~");
        }
        if (goods.get("maxSalesNum").getAsInt() > 0 && buyNum > goods.get("maxSalesNum").getAsInt()) {
            throw new StubServer.Fail("您已超过最大购买量了~");
        }
        if (buyNum < Math.max(1, goods.get("minSalesNum").getAsInt())) {
            throw new StubServer.Fail("不能再少了~");
        }
    }

    /** 一件购物车/下单商品(CarGoodsTo) */
    private static JsonObject item(Db db, JsonObject goods, JsonObject spec, int buyNum) {
        JsonObject item = new JsonObject();
        for (String field : new String[]{"goodsId", "goodsName", "picUrl", "merchantId", "storesName", "salesType",
                "maxSalesNum", "minSalesNum", "distributionMode", "distributionCost"}) {
            item.add(field, goods.get(field));
        }
        item.add("merchantName", goods.get("storesName"));
        item.add("specificationId", spec.get("specificationId"));
        item.add("specificationName", spec.get("specificationName"));
        item.add("specificationsName", spec.get("specificationName"));
        item.add("currentPrice", spec.get("currentPrice"));
        item.add("stockNum", spec.get("stockNum"));
        item.add("specificationsToList", goods.get("goodsSpecificationsToList"));
        item.addProperty("buyNum", buyNum);
        item.addProperty("goodsNum", buyNum);
        item.addProperty("status", status(db, goods, spec));
        JsonObject activity = MallRoutes.activityOf(db, goods);
        item.addProperty("activityId", activity == null ? null : str(activity, "activityId"));
        item.addProperty("activityName", activity == null ? null : str(activity, "activityName"));
        return item;
    }

    /** 下单的商品: [{goodsId, specificationId, buyNum或goodsNum, detailId}]; check时查状态、库存和限购 */
    private static List<JsonObject> lines(Db db, JsonElement list, boolean check) {
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw new StubServer.Fail("请选择要购买的商品");
        }
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject bean = e.getAsJsonObject();
            JsonObject goods = MallRoutes.goods(db, str(bean, "goodsId"));
            JsonObject spec = MallRoutes.spec(goods, str(bean, "specificationId"));
            int num = bean.has("buyNum") ? bean.get("buyNum").getAsInt() : bean.has("goodsNum") ? bean.get("goodsNum").getAsInt() : 0;
            if (check) {
                check(db, goods, spec, num);
            }
            JsonObject line = item(db, goods, spec, num);
            line.addProperty("detailId", str(bean, "detailId"));
            lines.add(line);
        }
        return lines;
    }

    /** 合计(ImmediatelyGoodsTo / 订单): 商品金额, 配送费取最高一件, 优惠不超过商品金额 */
    private static JsonObject totals(List<JsonObject> lines, JsonObject coupon) {
        double total = 0, cost = 0;
        int modes = 0, pieces = 0;
        StringBuilder pics = new StringBuilder();
        for (JsonObject line : lines) {
            total += line.get("currentPrice").getAsDouble() * line.get("buyNum").getAsInt();
            cost = Math.max(cost, line.get("distributionCost").getAsDouble());
            modes |= line.get("distributionMode").getAsInt();
            pieces += line.get("buyNum").getAsInt();
            pics.append(pics.length() == 0 ? "" : ",").append(str(line, "picUrl"));
        }
        double couponAmount = coupon == null ? 0 : coupon.get("discountAmount").getAsDouble();
        JsonObject first = lines.get(0);
        boolean activity = first.get("salesType").getAsInt() == MallRoutes.ACTIVITY;
        JsonObject out = new JsonObject();
        out.addProperty("storesName", activity ? "" : str(first, "storesName"));
        out.add("activityName", first.get("activityName"));
        out.addProperty("distributionMode", modes);
        out.addProperty("distributionCost", money(cost));
        out.addProperty("freeMail", cost == 0 ? 1 : 0);
        out.addProperty("totalAmount", money(total));
        out.addProperty("couponAmount", money(couponAmount));
        out.addProperty("actualPayAmount", money(cost + Math.max(0, total - couponAmount)));
        out.addProperty("goodsNumber", pieces);
        out.addProperty("goodsNum", pieces);
        out.addProperty("picUrls", pics.toString());
        JsonArray goodsList = new JsonArray();
        lines.forEach(goodsList::add);
        out.add("goodsList", goodsList);
        out.add("detailList", goodsList);
        return out;
    }

    static double money(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** 0 未使用, 1 已使用, 2 已过期 */
    private static int status(JsonObject coupon) {
        int status = coupon.get("status").getAsInt();
        if (status == 0 && Db.now().compareTo(str(coupon, "activityEndTime")) > 0) {
            return 2;
        }
        return status;
    }

    /** 券是否适用于该商品: goodsType 0 按goodsIds(空为全部), 1 按活动 */
    private static boolean appliesTo(Db db, JsonObject coupon, JsonObject goods) {
        if (coupon.get("goodsType").getAsInt() == 1) {
            JsonObject activity = MallRoutes.activityOf(db, goods);
            return activity != null && Db.same(activity.get("activityId"), str(coupon, "activityId"));
        }
        JsonArray ids = coupon.getAsJsonArray("goodsIds");
        if (ids == null || ids.size() == 0) {
            return true;
        }
        for (JsonElement id : ids) {
            if (Db.same(id, str(goods, "goodsId"))) {
                return true;
            }
        }
        return false;
    }

    /** 用户未使用、已开始、未过期且适用商品金额满足条件的券 */
    private static List<JsonObject> usable(Db db, String userId, List<JsonObject> lines) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject coupon : db.where("coupons", "userId", userId)) {
            if (status(coupon) != 0 || Db.now().compareTo(str(coupon, "activityStartTime")) < 0) {
                continue;
            }
            double amount = 0;
            for (JsonObject line : lines) {
                if (appliesTo(db, coupon, MallRoutes.goods(db, str(line, "goodsId")))) {
                    amount += line.get("currentPrice").getAsDouble() * line.get("buyNum").getAsInt();
                }
            }
            if (amount > 0 && amount >= coupon.get("consumptionAmount").getAsDouble()) {
                out.add(coupon);
            }
        }
        return out;
    }

    private static JsonObject couponTo(JsonObject coupon, boolean checked) {
        JsonObject out = new JsonObject();
        for (String field : new String[]{"couponId", "couponUserId", "couponName", "discountAmount", "consumptionAmount",
                "activityStartTime", "activityEndTime", "goodsType"}) {
            out.add(field, coupon.get(field));
        }
        out.addProperty("isStart", Db.now().compareTo(str(coupon, "activityStartTime")) >= 0 ? 1 : 0);
        out.addProperty("checked", checked ? 1 : 0);
        return out;
    }

    private static String str(JsonObject row, String field) {
        return AccountRoutes.str(row, field);
    }
}
