// Part of the stub server (stand-in for the app's backend): the mall's home layout (banners,
// third-party entries and their page), categories, flash-sale activities, goods lists (by
// category, shop or search; by sales, price or newest), goods detail with specs and stock, and
// goods reviews.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MallRoutes {
    /** 商品状态 3 在售, 其他不能购买(goodsStatusDesc说明) */
    static final int ON_SALE = 3;
    /** 销售类型 3 为活动商品 */
    static final int ACTIVITY = 3;
    private static final String[] SORTS = {"Sales", "Price", "NewProducts"};

    static void register(StubServer s) {
        Db db = s.db;
        // 商城布局: layoutType 1 横幅, 4 第三方入口
        on(s, "coreservice/api/app/shopLayoutReleaseApartment/selectLayoutAppList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : db.where("mallLayouts", "layoutType", c.str("layoutType"))) {
                if (Db.same(row.get("apartmentId"), c.str("apartmentId"))) {
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparingInt(r -> r.get("sequenceNo").getAsInt()));
            return array(rows);
        });
        // 小区有在售商品的分类
        on(s, "coreservice/api/app/shopGoodsCategory/selectModelVoListPage", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject category : db.table("goodsCategories")) {
                if (!onSale(db, c.str("apartmentId"), "categoryId", category.get("id").getAsString()).isEmpty()) {
                    out.add(category);
                }
            }
            return out;
        });
        // 首页分类推荐: 每类销量前三的商品
        on(s, "coreservice/api/goods/getApartmentCategoryGoods", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject category : db.table("goodsCategories")) {
                List<JsonObject> goods = sort(onSale(db, c.str("apartmentId"), "categoryId", category.get("id").getAsString()), "Sales", null);
                if (goods.isEmpty()) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.add("categoryId", category.get("id"));
                row.add("categoryName", category.get("categoryName"));
                row.add("homePagePic", category.get("homePagePic"));
                row.add("shopGoodsToList", Db.page(goods, 1, 3));
                out.add(row);
            }
            return out;
        });
        // 进行中(含预热)的活动, 先开始的在前
        on(s, "coreservice/api/shopActivity/getActivity", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject activity : db.table("shopActivities")) {
                if (Db.now().compareTo(str(activity, "warmupStartTime")) >= 0 && Db.now().compareTo(str(activity, "activityEndTime")) <= 0) {
                    rows.add(activity);
                }
            }
            rows.sort(Comparator.comparing(r -> str(r, "activityStartTime")));
            JsonArray out = new JsonArray();
            for (JsonObject activity : rows) {
                out.add(activityTo(db, activity));
            }
            return out;
        });
        // 分类(单频道) / 店铺 / 搜索 的商品, 按销量、价格或新品排序
        for (String sort : SORTS) {
            on(s, "coreservice/api/goods/getSingleChannelPageBy" + sort,
                    c -> goodsPage(c, sort, onSale(db, c.str("apartmentId"), "categoryId", c.str("categoryId"))));
            on(s, "coreservice/api/goods/getSelfOrMerchantGoodsBy" + sort,
                    c -> goodsPage(c, sort, onSale(db, c.str("apartmentId"), "merchantId", c.str("merchantId"))));
            on(s, "coreservice/api/goods/getHomePageGoodsSearchBy" + sort, c -> {
                String name = c.str("goodsName") == null ? "" : c.str("goodsName").trim();
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject goods : onSale(db, c.str("apartmentId"), null, null)) {
                    if (str(goods, "goodsName").contains(name)) {
                        rows.add(goods);
                    }
                }
                return goodsPage(c, sort, rows);
            });
        }
        on(s, "coreservice/api/goods/getGoodsDetailByGoodsId", c -> {
            JsonObject goods = goods(db, c.str("goodsId")).deepCopy();
            int stock = 0;
            for (JsonElement spec : goods.getAsJsonArray("goodsSpecificationsToList")) {
                stock += spec.getAsJsonObject().get("stockNum").getAsInt();
            }
            goods.addProperty("inventoryNum", String.valueOf(stock));
            goods.addProperty("currentPrice", minPrice(goods));
            goods.addProperty("currentTime", Db.now());
            JsonObject activity = activityOf(db, goods);
            if (activity != null) {
                goods.add("activityId", activity.get("activityId"));
                goods.add("activityStartTime", activity.get("activityStartTime"));
                goods.add("activityEndTime", activity.get("activityEndTime"));
            }
            return goods;
        });
        // 第三方入口(layoutType 4)的页面, 以当前用户登录
        s.on("coreservice/api/app/shopThirdPartyAccess/loginApp", c -> {
            JsonObject user = db.find("users", "userId", c.str("userId"));
            JsonObject entry = db.find("mallLayouts", "insideForwordId", c.str("thirdPartyAccessId"));
            if (user == null || entry == null || entry.get("layoutType").getAsInt() != 4) {
                return DoorRoutes.page("花样菜场", "<p>该服务暂未开通</p>");
            }
            return DoorRoutes.page(NoticeRoutes.esc(str(entry, "layoutName")), "<p>欢迎您，" + NoticeRoutes.esc(str(user, "userNickName")) + "</p>"
                    + (str(entry, "accessContent") == null ? "" : str(entry, "accessContent")));
        });
        // 评价: evaluateResult 1、4 好评, 2、5 中评, 3、6 差评; 按所给结果筛选, 新的在前十条一页
        on(s, "coreservice/api/evaluate/getGoodsEvaluateList", c -> {
            List<String> results = Arrays.asList((c.str("evaluateResult") == null ? "" : c.str("evaluateResult")).split(","));
            int[] counts = new int[3];
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject evaluate : db.where("goodsEvaluates", "goodsId", c.str("goodsId"))) {
                int result = Integer.parseInt(str(evaluate, "evaluateResult"));
                counts[(result - 1) % 3]++;
                if (results.contains(String.valueOf(result))) {
                    rows.add(evaluate);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : Db.page(Db.newest(rows, "evaluateTime"), Math.max(1, c.num("pageNumber", 1)), 10)) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                JsonObject user = db.find("users", "userId", str(row, "evaluaterId"));
                row.addProperty("nickName", user == null ? "匿名用户" : str(user, "userNickName"));
                row.addProperty("headUrl", user == null ? null : str(user, "userImg"));
                list.add(row);
            }
            JsonObject out = new JsonObject();
            out.addProperty("evaluateTotal", counts[0] + counts[1] + counts[2]);
            out.addProperty("goodEvaluateCount", counts[0]);
            out.addProperty("centerEvaluateCount", counts[1]);
            out.addProperty("badEvaluateCount", counts[2]);
            out.add("evaluateVoList", list);
            return out;
        });
    }

    /** 商城接口: 失败时也带msg, 商城页面有的读msg */
    static void on(StubServer s, String path, StubServer.Route route) {
        s.on(path, c -> {
            try {
                return route.handle(c);
            } catch (StubServer.Fail f) {
                return reply(1, f.getMessage(), null, null);
            }
        });
    }

    /** 整个返回体; code不为null时一并返回(提交订单以code "N"表示无需支付) */
    static StubServer.Raw reply(int success, String message, String code, Object data) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("success", success);
        if (code != null) {
            out.put("code", code);
        }
        out.put("message", message);
        out.put("msg", message);
        out.put("data", data);
        return new StubServer.Raw(out);
    }

    static JsonObject goods(Db db, String goodsId) {
        JsonObject goods = db.find("goods", "goodsId", goodsId);
        if (goods == null) {
            throw new StubServer.Fail("商品不存在");
        }
        return goods;
    }

    static JsonObject spec(JsonObject goods, String specificationId) {
        for (JsonElement e : goods.getAsJsonArray("goodsSpecificationsToList")) {
            if (Db.same(e.getAsJsonObject().get("specificationId"), specificationId)) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.Fail("请先选择商品规格");
    }

    static double minPrice(JsonObject goods) {
        double min = Double.MAX_VALUE;
        for (JsonElement e : goods.getAsJsonArray("goodsSpecificationsToList")) {
            min = Math.min(min, e.getAsJsonObject().get("currentPrice").getAsDouble());
        }
        return min;
    }

    /** 活动商品所在的活动 */
    static JsonObject activityOf(Db db, JsonObject goods) {
        if (goods.get("salesType").getAsInt() != ACTIVITY) {
            return null;
        }
        for (JsonObject activity : db.table("shopActivities")) {
            for (JsonElement id : activity.getAsJsonArray("goodsIds")) {
                if (Db.same(id, str(goods, "goodsId"))) {
                    return activity;
                }
            }
        }
        return null;
    }

    static JsonObject activityTo(Db db, JsonObject activity) {
        JsonObject out = activity.deepCopy();
        out.remove("goodsIds");
        JsonArray goodsList = new JsonArray();
        for (JsonElement id : activity.getAsJsonArray("goodsIds")) {
            JsonObject goods = db.find("goods", "goodsId", id.getAsString());
            if (goods == null || goods.get("goodsStatus").getAsInt() != ON_SALE) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String field : new String[]{"goodsId", "goodsName", "goodsDescribe", "goodsPicToList", "goodsLabelToList"}) {
                row.add(field, goods.get(field));
            }
            row.addProperty("originalPriceName", "原价");
            row.addProperty("currentPriceName", "秒杀价");
            JsonArray specs = new JsonArray();
            for (JsonElement e : goods.getAsJsonArray("goodsSpecificationsToList")) {
                JsonObject spec = new JsonObject();
                spec.addProperty("originalPrice", e.getAsJsonObject().get("originalPrice").getAsString());
                spec.addProperty("currentPrice", e.getAsJsonObject().get("currentPrice").getAsString());
                specs.add(spec);
            }
            row.add("goodsSpecificationsToList", specs);
            goodsList.add(row);
        }
        out.add("activityGoodsToList", goodsList);
        return out;
    }

    /** 小区在售的商品, field不为null时再按field筛选 */
    static List<JsonObject> onSale(Db db, String apartmentId, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject goods : db.table("goods")) {
            if (goods.get("goodsStatus").getAsInt() != ON_SALE || field != null && !Db.same(goods.get(field), value)) {
                continue;
            }
            for (JsonElement id : goods.getAsJsonArray("apartmentIds")) {
                if (Db.same(id, apartmentId)) {
                    out.add(goods);
                    break;
                }
            }
        }
        return out;
    }

    /** Sales 销量高的在前, NewProducts 新上架的在前, Price 按最低规格价 asc/desc */
    static List<JsonObject> sort(List<JsonObject> rows, String sort, String order) {
        List<JsonObject> out = new ArrayList<>(rows);
        if ("Sales".equals(sort)) {
            out.sort(Comparator.comparingInt((JsonObject g) -> g.get("fakeSalesNum").getAsInt()).reversed());
        } else if ("NewProducts".equals(sort)) {
            out = Db.newest(out, "createTime");
        } else {
            out.sort(Comparator.comparingDouble(MallRoutes::minPrice));
            if ("desc".equalsIgnoreCase(order)) {
                Collections.reverse(out);
            }
        }
        return out;
    }

    /** 商品列表的一页(ShopListDetailTo), 默认20条 */
    static JsonArray goodsPage(StubServer.Call c, String sort, List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Db.page(sort(rows, sort, c.str("priceSortType")), Math.max(1, c.num("pageNumber", 1)), pageSize(c, 20))) {
            JsonObject goods = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String field : new String[]{"goodsId", "goodsName", "picUrl", "merchantId", "storesName", "salesType",
                    "goodsSpecificationsToList", "goodsLabelToList"}) {
                row.add(field, goods.get(field));
            }
            out.add(row);
        }
        return out;
    }

    static int pageSize(StubServer.Call c, int def) {
        int size = c.num("pageSize", def);
        return size > 0 ? size : def;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    static String str(JsonObject row, String field) {
        return AccountRoutes.str(row, field);
    }
}
