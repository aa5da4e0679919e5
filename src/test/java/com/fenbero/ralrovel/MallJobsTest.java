/*
 * Robolectric tests that drive the app's mall screens through their real views against a stub
 * server, then check both what the screens show and the rows the server stores. Each test logs in
 * a seeded user with loggedIn, which writes the user the way the app saves it, and then moves from
 * screen to screen with tap, type and next. The helpers wait for text with Host.until instead of
 * sleeping for a fixed time, because screens fill in only after the server's answers arrive. Tests
 * read and change the server's JsonObject rows directly, and reseed puts every table back after
 * each test so no change leaks into the next one.
 */
package com.fenbero.ralrovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenbero.ralrovel.login.GuideActivity;
import com.fenbero.ralrovel.main.MainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrovel.base.UserInfoHelp;
import com.ralrovel.domain.login.UserInfoTo;
import com.ralrovel.domain.mail.CategoryTo;
import com.ralrovel.mall.base.shoputil.wheelview.WheelView;
import com.ralrovel.mall.car.MallCarActivity;
import com.ralrovel.mall.detail.CommentListActivity;
import com.ralrovel.mall.detail.GoodsDetailActivity;
import com.ralrovel.mall.detail.MerchantShopActivity;
import com.ralrovel.mall.main.CampaignListActivity;
import com.ralrovel.mall.main.MainMallFragment;
import com.ralrovel.mall.main.MallActivity;
import com.ralrovel.mall.main.MoreTypeActivity;
import com.ralrovel.mall.main.SearchActivity;
import com.ralrovel.mall.main.ThirdPartActivity;
import com.ralrovel.mall.myself.CouponGoodsActivity;
import com.ralrovel.mall.myself.EvaluateOrderActivity;
import com.ralrovel.mall.myself.MyMallActivity;
import com.ralrovel.mall.myself.OrderDetailActivity;
import com.ralrovel.mall.order.AddAddressActivity;
import com.ralrovel.mall.order.AddOrderActivity;
import com.ralrovel.mall.order.ImmediatelyPurchaseActivity;
import com.ralrovel.mall.order.MyAddressActivity;
import com.ralrovel.mall.order.PayFinishActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import stubserver.Db;

/** J1-J14: the mall, from the mall tab and the "Me" rows: goods, cart, orders, payment, addresses, reviews, coupons. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MallJobsTest.DeviceSleep.class)
public class MallJobsTest {

    /**
     * The mall's countdown threads tick with SystemClock.sleep(100); off the main thread it waits for real,
     * as on a device, instead of only moving Robolectric's clock (which lets them spin and flood the looper).
     */
    @Implements(value = SystemClock.class, isInAndroidSdk = false)
    public static class DeviceSleep extends ShadowPausedSystemClock {
        @Implementation
        protected static void sleep(long millis) {
            // On the main looper the paused clock is advanced, so code on the UI thread sees time
            // pass without the test blocking.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // Delegating to the parent shadow keeps Robolectric's own main-thread timing
                // unchanged.
                ShadowPausedSystemClock.sleep(millis);
            } else {
                // Background countdown threads block for real here, so each tick costs the given
                // number of milliseconds rather than returning at once.
                try {
                    Thread.sleep(millis);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so a thread that is being stopped still sees the
                    // interrupt after the sleep ends early.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * The only names that shown() counts when it checks sort order; names outside this list, such
     * as the apple goods, are ignored there, which is why some tests use inOrder instead.
     */
    private static final List<String> GOODS = Arrays.asList("有机大米", "压榨花生油", "富强面粉", "原木抽纸");
    /**
     * Set by loggedIn through the entry helpers; tests then pass it to next to get the screen it
     * started.
     */
    private MainActivity main;

    @Test
    public void mallHomeShowsBannersFlashSaleChannelsAndTheCartBadge() {
        // User 1's mall tab, already loaded with the home goods.
        View mall = mallTab("1");
        // Banners, the flash sale with its original price, the channels and their goods must all
        // be on screen before any other check.
        waitFor(mall, "生活缴费", "冬季鲜果秒杀", "砂糖橘", "智利车厘子", "原价 ¥ 19.9", "粮油米面", "有机大米", "压榨花生油", "生鲜水果", "红富士苹果");
        // The badge shows user 1's seeded cart count once the server has answered.
        badge(mall, R.id.carNumber, "4");
        // the flash sale counts down to its end, 2030-12-31 23:59:59, in hours
        Host.until(() -> !"00".equals(text(mall, R.id.hour)), 5000);
        // Whole hours from now until the sale ends: the difference in milliseconds divided by
        // 3,600,000, so 7,250,000 ms gives 2.
        long hours = (java.sql.Timestamp.valueOf("2030-12-31 23:59:59").getTime() - System.currentTimeMillis()) / 3600000;
        // A tolerance of one hour covers the truncation and the moment between the screen's tick
        // and this reading.
        assertTrue(text(mall, R.id.hour), Math.abs(Long.parseLong(text(mall, R.id.hour)) - hours) <= 1);

        tap(mall.findViewById(R.id.shop_type));
        // The category picker is a PopupWindow, so it is taken from the application's shadow
        // rather than from the activity's views.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The picker lists the three categories in server order.
        assertEquals(Arrays.asList("粮油米面", "生鲜水果", "日用百货"), Host.texts(popup));
        tap(find(popup, "生鲜水果"));
        // Tapping the popup's own layout closes it, which the next assertion checks.
        tap(popup.findViewById(R.id.pup_layout));
        assertFalse(popup.isShown());
        // The chosen category travels to the list screen as a serialized CategoryTo extra.
        assertEquals("12", ((CategoryTo) started(MoreTypeActivity.class).getSerializableExtra("category")).getId());
        // the first banner leads to its category, a flash-sale goods to its detail
        tap(((ViewGroup) ((ViewGroup) mall.findViewById(R.id.autoRow)).getChildAt(0)).getChildAt(0));
        assertEquals("鲜果上新", ((CategoryTo) started(MoreTypeActivity.class).getSerializableExtra("category")).getCategoryName());
        tap(find(mall, "砂糖橘"));
        // A flash-sale goods opens its detail screen by goods id.
        assertEquals("g5", started(GoodsDetailActivity.class).getStringExtra("GoodsSid"));
        tap(mall.findViewById(R.id.shoppingCar));
        started(MallCarActivity.class);

        // the mall screen the guide opens on a first start
        Activity guide = Host.launch(GuideActivity.class, null);
        Activity mallScreen = next(guide);
        // The mall screen shows the same home data and badge as the tab.
        assertTrue(mallScreen instanceof MallActivity);
        waitFor(mallScreen, "红富士苹果", "生活缴费", "冬季鲜果秒杀", "砂糖橘", "粮油米面");
        badge(mallScreen, R.id.carNumber, "4");
    }

    @Test
    public void channelsStrikeThroughTheOriginalPriceOfGroupGoodsAndShowGoodsWithoutSpecs() {
        // Marks the rice goods as a group buy in the live server row before the tab loads it.
        Host.server().db.find("goods", "goodsId", "g1").addProperty("isGroup", "团购");
        // Gives the oil goods an empty spec list; the test checks that the channel still shows it.
        Host.server().db.find("goods", "goodsId", "g2").add("goodsSpecificationsToList", new JsonArray());
        View mall = mallTab("1");
        waitFor(mall, "压榨花生油");
        // The rice name sits deep inside its row, so the loop below climbs to the first ancestor
        // that holds a prime_price view.
        View rice = findText(mall, "有机大米");
        // This throws a NullPointerException at the root if no ancestor has a prime_price view.
        while (rice.findViewById(R.id.prime_price) == null) {
            rice = (View) rice.getParent();
        }
        // Only group goods are expected to show the original price.
        assertEquals(View.VISIBLE, rice.findViewById(R.id.prime_price).getVisibility());
        assertEquals("¥69.9", text(rice, R.id.prime_price));
    }

    @Test
    public void goodsListsOfACategoryAndOfAShopSortBySalesPriceAndNewest() {
        // The category list starts sorted by sales; each sorted call compares only the first three
        // names.
        View mall = mallTab("1");
        tap(mall.findViewById(R.id.shop_type));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(find(popup, "粮油米面"));
        tap(popup.findViewById(R.id.pup_layout));
        Activity list = next(main);
        assertTrue(list instanceof MoreTypeActivity);
        sorted(list, "有机大米", "压榨花生油", "富强面粉");
        // The first price tap sorts in one direction and the second tap reverses it.
        tap(list.findViewById(R.id.price));
        sorted(list, "富强面粉", "有机大米", "压榨花生油");
        tap(list.findViewById(R.id.price));
        sorted(list, "压榨花生油", "有机大米", "富强面粉");
        // The newest goods come first after this tap.
        tap(list.findViewById(R.id.new_goods));
        sorted(list, "富强面粉", "压榨花生油", "有机大米");

        // a goods of the list, then its shop
        tap(item(list, "有机大米"));
        Activity detail = next(list);
        waitFor(detail, "东北五常有机稻花香米");
        tap(detail.findViewById(R.id.shopLayout));
        Activity shop = next(detail);
        assertTrue(shop instanceof MerchantShopActivity);
        // The shop's list has its own default order, which differs from the category's.
        sorted(shop, "原木抽纸", "有机大米", "压榨花生油");
        tap(shop.findViewById(R.id.price));
        sorted(shop, "富强面粉", "原木抽纸", "有机大米");
        tap(shop.findViewById(R.id.new_goods));
        sorted(shop, "富强面粉", "压榨花生油", "有机大米");
    }

    @Test
    public void searchFindsGoodsByKeywordAsItIsTyped() {
        View mall = mallTab("1");
        // The search screen searches as text is typed; each type call lets listeners run before
        // the check.
        tap(mall.findViewById(R.id.searchGoods));
        Activity search = next(main);
        assertTrue(search instanceof SearchActivity);
        type(search, R.id.search_text, "米");
        // Only rice among the tracked names matches this keyword, and the empty-result text must
        // not show.
        sorted(search, "有机大米");
        assertFalse(Host.texts(search).contains("没有找到相关商品"));
        type(search, R.id.search_text, "油");
        sorted(search, "压榨花生油");
        // A keyword with no match shows the empty text and leaves no tracked names in the list.
        type(search, R.id.search_text, "榴莲");
        waitFor(search, "没有找到相关商品");
        sorted(search);
        // 价格 re-sorts the results, a second tap flips the order; 新品 puts the newest first
        type(search, R.id.search_text, "富");
        inOrder(search, "红富士苹果", "富强面粉");
        tap(search.findViewById(R.id.price));
        // Lets the first re-sort finish before the second tap flips the order.
        Host.idle(500);
        tap(search.findViewById(R.id.price));
        inOrder(search, "富强面粉", "红富士苹果");
        tap(search.findViewById(R.id.new_goods));
        inOrder(search, "红富士苹果", "富强面粉");
        type(search, R.id.search_text, "花生");
        sorted(search, "压榨花生油");
        tap(item(search, "压榨花生油"));
        // The result row opens the goods detail with the oil goods' id.
        assertEquals("g2", started(GoodsDetailActivity.class).getStringExtra("GoodsSid"));
    }

    @Test
    public void campaignListsItsGoodsWithTheCountdown() {
        View mall = mallTab("1");
        // The flash-sale block on the home page opens the campaign list.
        tap(mall.findViewById(R.id.adLayout));
        Activity campaign = next(main);
        assertTrue(campaign instanceof CampaignListActivity);
        waitFor(campaign, "砂糖橘", "冬季鲜果秒杀", "秒杀价 ¥", "9.9");
        // The countdown starts at 00 and changes after the first tick from the background thread.
        Host.until(() -> !"00".equals(text(campaign, R.id.hour)), 5000);
        // More than 24 × 365 = 8,760 hours are left, so the sale ends more than a year away.
        assertTrue(Long.parseLong(text(campaign, R.id.hour)) > 24 * 365);
        tap(item(campaign, "砂糖橘"));
        Activity detail = next(campaign);
        waitFor(detail, "广西砂糖橘 皮薄多汁");
        // an activity goods leads back to its campaign instead of a shop
        tap(detail.findViewById(R.id.shopLayout));
        started(CampaignListActivity.class);
    }

    @Test
    public void goodsDetailShowsSpecsAndReviewsAndTheSpecDialogKeepsItsLimits() {
        View mall = mallTab("1");
        tap(find(mall, "有机大米"));
        Activity detail = next(main);
        // The detail screen shows price, sales, delivery, the review count and a preview review.
        waitFor(detail, "米很香，煮粥特别好", "有机大米", "59.9", "已售120件", "自营", "配送方式：物业配送", "评论(2)", "小李");
        // The same data must show again after Host.restore.
        waitFor(Host.restore(detail), "有机大米", "59.9", "已售120件");
        // the preview shows good reviews only; the list shows all
        assertFalse(Host.texts(detail).contains("还行，包装有点破"));
        // The full review list includes the review that the preview left out.
        tap(detail.findViewById(R.id.comment_layout));
        Activity comments = next(detail);
        assertTrue(comments instanceof CommentListActivity);
        waitFor(comments, "还行，包装有点破", "芳芳", "10kg", "小李", "米很香，煮粥特别好");

        // Adding to the cart opens the spec dialog; before a spec is picked, both adding and
        // confirming are refused with a toast.
        tap(detail.findViewById(R.id.add_car));
        Dialog spec = ShadowDialog.getLatestDialog();
        tap(spec.findViewById(R.id.purchaseAdd));
        toast("请先选择商品规格");
        tap(spec.findViewById(R.id.confirmPurchase));
        toast("请先选择商品规格");
        tap(find(spec.findViewById(R.id.flowlayout), "10kg"));
        // Picking the 10kg spec shows that spec's stock and price.
        assertEquals("库存:20", text(spec, R.id.purchaseSurplus));
        assertEquals("价格：¥ 109.0", text(spec, R.id.purchaseCost));
        // The quantity starts at 1 and cannot go below it.
        tap(spec.findViewById(R.id.purchaseReduce));
        toast("不能再少了~");
        // Nine more taps take the quantity from 1 to 10, the purchase limit; the next tap is
        // refused.
        for (int i = 1; i < 10; i++) {
            tap(spec.findViewById(R.id.purchaseAdd));
        }
        assertEquals("10", text(spec, R.id.purchaseNumber));
        tap(spec.findViewById(R.id.purchaseAdd));
        toast("您已超过最大购买量了~");
        // The detail screen reflects the chosen spec and quantity.
        assertEquals("已选择:10kg  x10", text(detail, R.id.specificationContent));

        // stock bounds before the purchase limit: 砂糖橘 has 3 left and a limit of 5
        tap(find(mall, "砂糖橘"));
        Activity tangerine = next(main);
        waitFor(tangerine, "广西砂糖橘 皮薄多汁");
        // This goods has one spec, so the dialog starts with it chosen; from 1, two taps reach the
        // stock of 3 and the third is refused.
        tap(tangerine.findViewById(R.id.purchase));
        Dialog one = ShadowDialog.getLatestDialog();
        tap(one.findViewById(R.id.purchaseAdd));
        tap(one.findViewById(R.id.purchaseAdd));
        tap(one.findViewById(R.id.purchaseAdd));
        toast("您已超过库存量了~");
        // A refused tap leaves the quantity at the stock, not at the purchase limit.
        assertEquals("3", text(one, R.id.purchaseNumber));
    }

    @Test
    public void addingToTheCartGrowsTheBadge() {
        View mall = mallTab("1");
        tap(find(mall, "有机大米"));
        Activity detail = next(main);
        waitFor(detail, "米很香，煮粥特别好");
        // The detail screen's badge starts at the seeded count of 4.
        badge(detail, R.id.shopCarNumber, "4");
        tap(detail.findViewById(R.id.select_specification));
        Dialog spec = ShadowDialog.getLatestDialog();
        tap(find(spec.findViewById(R.id.flowlayout), "10kg"));
        // Raises the quantity to 2, then closes the dialog; add_car then uses the quantity already
        // picked.
        tap(spec.findViewById(R.id.purchaseAdd));
        tap(spec.findViewById(R.id.purchaseClose));
        tap(detail.findViewById(R.id.add_car));
        toast("加入购物车成功");
        // The badge grows by the quantity: 4 + 2 = 6.
        badge(detail, R.id.shopCarNumber, "6");
        // The server keeps one cart row per goods and spec pair.
        JsonObject row = cartRow("1", "g1", "s12");
        assertEquals(2, row.get("buyNum").getAsInt());
        // the same goods again adds to its row
        tap(detail.findViewById(R.id.add_car));
        // Adding the same pair again raises both the badge (6 + 2 = 8) and the row's buyNum (2 + 2
        // = 4).
        badge(detail, R.id.shopCarNumber, "8");
        assertEquals(4, cartRow("1", "g1", "s12").get("buyNum").getAsInt());
    }

    @Test
    public void cartChangesQuantityDeletesAndSettles() {
        Activity cart = cart("1");
        waitFor(cart, "鲜果坊", "红富士苹果", "阳光自营店", "有机大米", "浓缩洗衣液");
        // The shop's header and its goods live inside the view with the parent id; header controls
        // are looked up from it.
        View shop = row(cart, "阳光自营店", R.id.parent);
        // Edit mode shows quantity buttons; a second edit tap saves them to the server.
        tap(shop.findViewById(R.id.edit));
        // The 5kg rice row goes from 2 to 3.
        tap(row(cart, "已选择:5kg", R.id.goodInfo).findViewById(R.id.purchaseAdd));
        assertEquals("3", text(row(cart, "已选择:5kg", R.id.goodInfo), R.id.purchaseNumber));
        tap(shop.findViewById(R.id.edit));
        // The save reaches the server asynchronously, so the test waits for buyNum to read 3.
        Host.until(() -> cartRow("1", "g1", "s11").get("buyNum").getAsInt() == 3, 5000);
        assertEquals(3, cartRow("1", "g1", "s11").get("buyNum").getAsInt());
        assertEquals("3", text(row(cart, "有机大米", R.id.goodInfo), R.id.carNumber));
        // Ticking the rice makes the total 3 × 59.9 = 179.7 for one selected goods.
        tap(row(cart, "有机大米", R.id.goodInfo).findViewById(R.id.selectGoodsLayout));
        assertEquals("179.7", text(shop, R.id.goodsPrice));
        assertEquals("1", text(shop, R.id.goodsCount));

        // The delete button sits in the row's parent, beside goodInfo, so the lookup starts one
        // level up.
        tap(((View) row(cart, "红富士苹果", R.id.goodInfo).getParent()).findViewById(R.id.btnDelete));
        assertEquals("删除商品？", text(ShadowDialog.getLatestDialog(), R.id.title));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        // Deleting the shop's only goods also removes that shop's header.
        Host.until(() -> !Host.texts(cart).contains("红富士苹果"), 5000);
        assertFalse(Host.texts(cart).contains("鲜果坊"));
        // The server row for the deleted goods is gone.
        assertNull(cartRow("1", "g4", "s41"));

        // Settling the ticked goods opens the order form with the default address and a 10
        // discount: 179.7 − 10 = 169.7.
        tap(shop.findViewById(R.id.balanceLayout));
        Activity order = next(cart);
        assertTrue(order instanceof AddOrderActivity);
        waitFor(order, "张三", "阳光自营店", "3", "￥179.7", "抵扣：￥10.0", "￥169.7",
                "河南省 郑州市 金水区金水路1号阳光花园1-1-101");
    }

    @Test
    public void buyNowTakesTheDefaultAddressAndACouponAndAFreeOrderNeedsNoPayment() {
        View mall = mallTab("1");
        tap(find(mall, "富强面粉"));
        Activity detail = next(main);
        waitFor(detail, "高筋小麦粉");
        tap(detail.findViewById(R.id.purchase));
        // Confirming in the spec dialog with the default quantity opens the buy-now order screen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirmPurchase));
        Activity order = next(detail);
        assertTrue(order instanceof ImmediatelyPurchaseActivity);
        // the server picks the coupon that takes off most: 40 off the flour, so nothing is left to pay
        waitFor(order, "张三", "河南省 郑州市 金水区金水路1号阳光花园1-1-101",
                "13800000001", "￥32.5", "抵扣：￥40.0", "￥0.0");
        tap(order.findViewById(R.id.couponLayout));
        Dialog coupons = ShadowDialog.getLatestDialog();
        // The coupon picker is a Dialog, so its decor view is passed because waitFor accepts only
        // a View or an Activity.
        waitFor(coupons.getWindow().getDecorView(), "40.0", "满0.0元使用");
        tap(find(coupons.getWindow().getDecorView(), "40.0"));
        // another address from the list
        tap(order.findViewById(R.id.address_layout));
        // The request is peeked before next consumes it, so the picked result can be delivered
        // back to the order screen below.
        Intent pick = shadowOf(order).peekNextStartedActivityForResult().intent;
        Activity addresses = next(order);
        waitFor(addresses, "河南省 郑州市 金水区花园路8号公司前台");
        tap(item(addresses, "河南省 郑州市 金水区花园路8号公司前台"));
        // Picking an address finishes the list with a result.
        assertTrue(addresses.isFinishing());
        // Delivers the list's result by hand, because Robolectric does not pass it back to the
        // caller on its own.
        shadowOf(order).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        waitFor(order, "河南省 郑州市 金水区花园路8号公司前台");
        type(order, R.id.remarks, "放前台");
        // A payable sum of zero needs no payment and goes straight to the finished screen.
        tap(order.findViewById(R.id.pay));
        Activity done = next(order);
        assertTrue(done instanceof PayFinishActivity);
        JsonObject placed = Host.server().db.find("orders", "orderId", done.getIntent().getStringExtra("OrderSid"));
        // The order is stored as paid (status 2) with the remark, the chosen address and the
        // coupon marked used (status 1).
        assertEquals(2, placed.get("orderStatus").getAsInt());
        assertEquals(0.0, placed.get("actualPayAmount").getAsDouble(), 0);
        assertEquals("放前台", placed.get("customerComments").getAsString());
        assertEquals("河南省 郑州市 金水区花园路8号公司前台", placed.get("goodsReceiverAddress").getAsString());
        assertEquals(1, Host.server().db.find("coupons", "couponUserId", "cu7").get("status").getAsInt());

        // The finished screen leads to the order's detail, which shows the remark, the
        // awaiting-shipment state and the discount.
        tap(done.findViewById(R.id.look_order));
        Activity detailOfOrder = next(done);
        assertTrue(detailOfOrder instanceof OrderDetailActivity);
        waitFor(detailOfOrder, "放前台", "待发货", "-¥40.0");
    }

    @Test
    public void unpaidOrderShowsPaymentFailedAndWaitsInTheUnpaidTab() {
        Activity cart = cart("1");
        View shop = row(cart, "阳光自营店", R.id.parent);
        // Ticks the rice at its seeded 2 × 59.9 = 119.8; less the 10 coupon this gives the 109.8
        // stored below.
        tap(row(cart, "有机大米", R.id.goodInfo).findViewById(R.id.selectGoodsLayout));
        tap(shop.findViewById(R.id.balanceLayout));
        Activity order = next(cart);
        waitFor(order, "张三");
        // Payment fails in the test environment; the order is still placed, unpaid (status 1), and
        // its cart row is removed.
        tap(order.findViewById(R.id.pay));
        toast("支付失败");
        // The newest order by orderTime is the one just placed.
        JsonObject placed = Db.newest(Host.server().db.table("orders"), "orderTime").get(0);
        assertEquals(1, placed.get("orderStatus").getAsInt());
        assertEquals(109.8, placed.get("actualPayAmount").getAsDouble(), 0.001);
        assertNull(cartRow("1", "g1", "s11"));

        // After the failure the app opens the user's orders on tab index 1, the unpaid tab.
        Activity mine = next(order);
        assertTrue(mine instanceof MyMallActivity);
        assertEquals(1, mine.getIntent().getIntExtra("Index", 0));
        waitFor(page(mine), "待支付", "¥109.8", "¥89.0", "去支付");
        // paying again from the order's detail fails the same way
        tap(item(page(mine), "¥109.8"));
        Activity detail = next(mine);
        waitFor(detail, "去支付");
        // Paying from the detail fails the same way and leaves the status at 1.
        tap(detail.findViewById(R.id.payOlder));
        toast("支付失败");
        assertEquals(1, placed.get("orderStatus").getAsInt());
    }

    @Test
    public void addressesAreAddedWithTheRegionPickerEditedMadeDefaultAndDeleted() {
        // 芳芳 has none yet: her first address becomes the default
        Activity list = addresses("3");
        waitFor(list, "暂无地址");
        Activity add = newAddress(list, "王芳", "13800000003", "文化路2号");
        type(add, R.id.idCard, "410105199001012345");
        tap(add.findViewById(R.id.address_area));
        // The region picker is a PopupWindow of wheels; the items set below pick the region text
        // that the next assertion checks.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((WheelView) picker.getContentView().findViewById(R.id.wv_address_province)).setCurrentItem(15);
        ((WheelView) picker.getContentView().findViewById(R.id.wv_address_area)).setCurrentItem(3);
        tap(picker.getContentView().findViewById(R.id.btn_address_sure));
        assertEquals("河南郑州金水区", text(add, R.id.address_area));
        // A successful submit finishes the form; the server row then holds the region and the ID
        // card number.
        tap(add.findViewById(R.id.submit));
        Host.until(add::isFinishing, 5000);
        JsonObject first = Host.server().db.find("addresses", "userAddressDetail", "文化路2号");
        assertEquals("河南郑州金水区", first.get("userRegion").getAsString());
        assertEquals("410105199001012345", first.get("identityCard").getAsString());
        // The list reloads when the user comes back to it, which back simulates.
        back(list);
        waitFor(list, "河南郑州金水区文化路2号");
        // The first address of a user is made the default, both on screen and in the row.
        assertEquals("默认地址", text(item(list, "河南郑州金水区文化路2号"), R.id.tv_set));
        assertEquals("Y", first.get("isDefault").getAsString());

        // The edit form opens with the saved fields and overwrites the same server row.
        tap(item(list, "河南郑州金水区文化路2号").findViewById(R.id.addressEdit));
        Activity edit = next(list);
        assertEquals("王芳", text(edit, R.id.name));
        type(edit, R.id.addressDetail, "文化路8号");
        tap(edit.findViewById(R.id.submit));
        Host.until(edit::isFinishing, 5000);
        assertEquals("文化路8号", first.get("userAddressDetail").getAsString());
        back(list);
        waitFor(list, "河南郑州金水区文化路8号");

        // a second one, made the default in place of the first
        Activity second = newAddress(list, "王芳", "13800000003", "公司前台");
        // The picker's default wheel positions give a different region from the first address.
        tap(second.findViewById(R.id.address_area));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_address_sure));
        tap(second.findViewById(R.id.submit));
        Host.until(second::isFinishing, 5000);
        back(list);
        waitFor(list, "浙江杭州西湖区公司前台");
        // A second address is not the default until it is set as one.
        assertEquals("设为默认", text(item(list, "浙江杭州西湖区公司前台"), R.id.tv_set));
        tap(item(list, "浙江杭州西湖区公司前台").findViewById(R.id.change_default_address));
        JsonObject other = Host.server().db.find("addresses", "userAddressDetail", "公司前台");
        // Making it the default clears the flag on the first address.
        Host.until(() -> "Y".equals(other.get("isDefault").getAsString()), 5000);
        assertEquals("N", first.get("isDefault").getAsString());

        // deleting the default one leaves the other as the default
        Host.until(() -> item(list, "浙江杭州西湖区公司前台") != null && "默认地址".equals(text(item(list, "浙江杭州西湖区公司前台"), R.id.tv_set)), 5000);
        tap(item(list, "浙江杭州西湖区公司前台").findViewById(R.id.addressDelete));
        assertEquals("确认要删除这个地址", text(ShadowDialog.getLatestDialog(), R.id.title));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        Host.until(() -> !Host.texts(list).contains("浙江杭州西湖区公司前台"), 5000);
        // The address is only flagged as deleted; the row stays in the table.
        assertEquals("Y", other.get("isdel").getAsString());
        // With the default deleted, the server makes the remaining address the default again.
        Host.until(() -> "Y".equals(first.get("isDefault").getAsString()), 5000);
        assertEquals("Y", first.get("isDefault").getAsString());
    }

    @Test
    public void myOrdersByStatusCancelAndConfirmReceipt() {
        Activity orders = myOrders("1");
        // User 1's orders cover the unpaid and the awaiting-receipt states, each with its own
        // buttons.
        waitFor(page(orders), "待支付", "¥89.0", "取消订单", "去支付", "待收货", "¥49.9", "确认收货");
        tap(item(page(orders), "¥89.0").findViewById(R.id.deleteOlder));
        assertEquals("取消订单", text(ShadowDialog.getLatestDialog(), R.id.title));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        Host.until(() -> Host.texts(page(orders)).contains("已关闭"), 5000);
        // Cancelling sets status −1 and the page shows the order as closed.
        assertEquals(-1, order("o1").get("orderStatus").getAsInt());
        // the coupon and stock go back with the cancelled order
        assertEquals(31, Host.server().db.find("goods", "goodsId", "g2").getAsJsonArray("goodsSpecificationsToList")
                .get(0).getAsJsonObject().get("stockNum").getAsInt());

        tap(item(page(orders), "¥49.9"));
        Activity detail = next(orders);
        assertTrue(detail instanceof OrderDetailActivity);
        // The detail of an order awaiting receipt shows the courier, the order number, the
        // receiver, the price and the discount.
        waitFor(detail, "配送员姓名：王师傅", "订单编号:20261212100000o2", "待收货", "收货人:张三", "¥59.9", "-¥10.0");
        // In this state payOlder confirms receipt after a dialog and returns to the orders screen.
        tap(detail.findViewById(R.id.payOlder));
        assertEquals("确认收货", text(ShadowDialog.getLatestDialog(), R.id.title));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        Activity after = next(detail);
        assertEquals(5, order("o2").get("orderStatus").getAsInt());
        assertTrue(after instanceof MyMallActivity);

        // the tab of orders to review lists it now
        tap(find(orders, "待评价"));
        waitFor(page(orders), "¥49.9", "¥67.8", "去评价");
        assertFalse(Host.texts(page(orders)).contains("¥89.0"));
    }

    @Test
    public void anOrderToReviewIsRatedAndCommented() {
        Activity orders = myOrders("1");
        tap(find(orders, "待评价"));
        waitFor(page(orders), "¥67.8");
        // For an order awaiting review, payOlder opens the review screen.
        tap(item(page(orders), "¥67.8").findViewById(R.id.payOlder));
        Activity review = next(orders);
        assertTrue(review instanceof EvaluateOrderActivity);
        // The rating views are built only after the order's goods arrive.
        Host.until(() -> review.findViewById(R.id.middleCommentLayout) != null, 5000);
        tap(review.findViewById(R.id.middleCommentLayout));
        type(review, R.id.commentContent, "酸甜适中");
        // Sending the review opens the orders on tab index 5 and sets the order's status to 6.
        tap(review.findViewById(R.id.bottom_btn));
        Activity after = next(review);
        assertTrue(after instanceof MyMallActivity);
        assertEquals(5, after.getIntent().getIntExtra("Index", 0));
        assertEquals(6, order("o3").get("orderStatus").getAsInt());
        JsonObject posted = Host.server().db.find("goodsEvaluates", "orderId", "o3");
        // The middle rating is stored as evaluateResult "2" with the typed text.
        assertEquals("2", posted.get("evaluateResult").getAsString());
        assertEquals("酸甜适中", posted.get("evaluateContent").getAsString());

    }

    @Test
    public void couponsByStatusLeadToTheirGoodsOrCampaign() {
        main = loggedIn("1");
        // The coupons screen is reached from the Me tab.
        tap(main.findViewById(R.id.main_myself_layout));
        tap(main.findViewById(R.id.my_coupon_layout));
        Activity coupons = next(main);
        // The unused tab lists the coupons with their rules, amounts and validity.
        waitFor(page(coupons), "使用规则：满50.0元使用", "10.0", "5.0", "使用时间：2026.01.01-2030.12.31");
        waitFor(page(Host.restore(coupons)), "使用规则：满50.0元使用");
        // The used tab and the expired tab each list their own coupons; un_use goes back to the
        // first.
        tap(coupons.findViewById(R.id.already_use));
        waitFor(page(coupons), "已\n使\n用");
        tap(coupons.findViewById(R.id.already_out));
        waitFor(page(coupons), "使用规则：满100.0元使用");
        assertTrue(Host.texts(page(coupons)).contains("使用时间：2026.11.01-2026.11.30"));
        tap(coupons.findViewById(R.id.un_use));

        // A coupon tied to goods opens the goods it applies to, and only those.
        tap(item(page(coupons), "使用规则：满20.0元使用"));
        Activity goods = next(coupons);
        assertTrue(goods instanceof CouponGoodsActivity);
        waitFor(goods, "红富士苹果");
        assertFalse(Host.texts(goods).contains("有机大米"));
        // A coupon tied to a campaign opens that campaign's list.
        tap(item(page(coupons), "使用规则：满9.0元使用"));
        Activity campaign = next(coupons);
        assertTrue(campaign instanceof CampaignListActivity);
        waitFor(campaign, "砂糖橘");
        assertTrue(Host.texts(campaign).contains("冬季鲜果秒杀"));
    }

    @Test
    public void thirdPartyPageLogsTheUserInAndHandsAlipayLinksToTheSdk() throws Exception {
        View mall = mallTab("1");
        // The bill-payment entry opens a web page through the stub server's login link for user 1.
        tap(find(mall, "生活缴费"));
        Activity third = next(main);
        assertTrue(third instanceof ThirdPartActivity);
        assertTrue(Host.texts(third).contains("生活缴费"));
        WebView web = third.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.endsWith("coreservice/api/app/shopThirdPartyAccess/loginApp?userId=1&thirdPartyAccessId=tp1"));
        // Fetches the page over real HTTP to check that the server logged the user in.
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            String page = in.useDelimiter("\\A").next();
            assertTrue(page, page.contains("欢迎您，老张") && page.contains("燃气费"));
        }
        // an Alipay cashier link goes to the SDK (which pays nothing here); other links open in the page
        String pay = "https://mclient.alipay.com/cashier/mobilepay.htm?alipay_exterface_invoke_assigned_eid=1";
        // The payment cashier link is taken over; true means the WebView does not load it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, pay));
        Host.idle(300);
        // The page is unchanged, since the payment call does nothing here.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        String next = Host.server().baseUrl + "coreservice/api/app/shopThirdPartyAccess/loginApp?userId=1&thirdPartyAccessId=none";
        // Any other link is also taken over, but the client loads it into the same WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next));
        assertEquals(next, shadowOf(web).getLastLoadedUrl());
    }

    // ---- rules and refusals the jobs rest on

    @Test
    public void campaignInWarmUpCountsDownToItsStartAndItsGoodsCannotBeBoughtYet() {
        // Puts campaign a1 into warm-up: started an hour ago, opening in 2 h 30 min.
        JsonObject campaign = Host.server().db.find("shopActivities", "activityId", "a1");
        long now = System.currentTimeMillis();
        campaign.addProperty("warmupStartTime", format(now - 3600000));
        campaign.addProperty("activityStartTime", format(now + 2 * 3600000 + 30 * 60000));
        View mall = mallTab("1");
        Host.until(() -> !"00".equals(text(mall, R.id.hour)), 5000);
        // The countdown now runs to the start, so it shows 2 hours and at least 29 minutes, since
        // some time has passed.
        assertEquals("2", text(mall, R.id.hour));
        assertTrue(Integer.parseInt(text(mall, R.id.minute)) >= 29);
        tap(find(mall, "智利车厘子"));
        Activity detail = next(main);
        // The detail marks the goods as coming soon and disables both buy buttons.
        waitFor(detail, "即将上线");
        assertFalse(detail.findViewById(R.id.purchase).isEnabled());
        assertFalse(detail.findViewById(R.id.add_car).isEnabled());
        // nor from the spec dialog
        tap(detail.findViewById(R.id.select_specification));
        Dialog spec = ShadowDialog.getLatestDialog();
        // The dialog's buttons are tapped too; no screen, toast or cart row may follow.
        tap(spec.findViewById(R.id.purchase));
        tap(spec.findViewById(R.id.add_car));
        Host.idle(500);
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(cartRow("1", "g8", "s81"));
    }

    @Test
    public void buyNowWithoutAnAddressOrBeyondTheStockLeftIsRefused() {
        // 芳芳 has no receiving address yet
        View mall = mallTab("3");
        // User 3 has no address, so the order form cannot be paid.
        tap(find(mall, "压榨花生油"));
        Activity detail = next(main);
        waitFor(detail, "一级压榨 5L装");
        tap(detail.findViewById(R.id.purchase));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirmPurchase));
        Activity order = next(detail);
        waitFor(order, "￥89.0");
        tap(order.findViewById(R.id.pay));
        // Paying without an address is refused with a toast and no order is stored.
        toast("请选择地址");
        assertNull(Host.server().db.find("orders", "orderUserId", "3"));

        // the stock ran out since the page was opened
        Host.server().db.find("goods", "goodsId", "g2").getAsJsonArray("goodsSpecificationsToList").get(0).getAsJsonObject()
                .addProperty("stockNum", 0);
        tap(detail.findViewById(R.id.purchase));
        // The stock check runs before the order screen opens, so none is started.
        toast("压榨花生油库存不足");
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void addressFormChecksEachFieldBeforeSending() {
        Activity list = addresses("1");
        waitFor(list, "河南省 郑州市 金水区花园路8号公司前台");
        // The add form checks the fields in order: name, phone, region, detail, then the phone's
        // format.
        tap(list.findViewById(R.id.bottom_btn));
        Activity add = next(list);
        tap(add.findViewById(R.id.submit));
        toast("请先填写收货人姓名");
        type(add, R.id.name, "王五");
        tap(add.findViewById(R.id.submit));
        toast("请先填写收货人联系方式");
        // A seven-digit number passes the empty check but fails the format check at the end.
        type(add, R.id.phone, "1390000");
        tap(add.findViewById(R.id.submit));
        toast("请先填写收货人地区");
        tap(add.findViewById(R.id.address_area));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_address_sure));
        tap(add.findViewById(R.id.submit));
        toast("请先填写收货人详细地址");
        type(add, R.id.addressDetail, "文化路2号");
        tap(add.findViewById(R.id.submit));
        toast("请检查您的手机号码输入是否正确");
        Host.idle(300);
        // After every refusal the form stays open and nothing reaches the server.
        assertFalse(add.isFinishing());
        assertNull(Host.server().db.find("addresses", "userName", "王五"));
    }

    @Test
    public void cartKeepsQuantitiesWithinLimitsAndStoppedGoodsOutOfTheOrder() {
        Activity cart = cart("1");
        View shop = row(cart, "阳光自营店", R.id.parent);
        // stopped goods cannot be ticked nor opened; nothing ticked settles nothing
        assertEquals(View.GONE, row(cart, "浓缩洗衣液", R.id.goodInfo).findViewById(R.id.goodsSelect).getVisibility());
        tap(row(cart, "浓缩洗衣液", R.id.goodInfo));
        assertNull(shadowOf(cart).getNextStartedActivity());
        // Select-all ticks only the goods that can be bought, here one, and a second tap clears
        // it.
        tap(shop.findViewById(R.id.all_select_layout));
        assertEquals("1", text(shop, R.id.goodsCount));
        tap(shop.findViewById(R.id.all_select_layout));
        assertEquals("0", text(shop, R.id.goodsCount));
        // Settling with nothing ticked starts no order screen.
        tap(shop.findViewById(R.id.balanceLayout));
        assertNull(shadowOf(cart).getNextStartedActivity());

        tap(shop.findViewById(R.id.edit));
        View rice = row(cart, "已选择:5kg", R.id.goodInfo);
        // The 5kg rice goes from 2 to 1; a second reduce is refused.
        tap(rice.findViewById(R.id.purchaseReduce));
        tap(rice.findViewById(R.id.purchaseReduce));
        toast("不能再少了");
        assertEquals("1", text(rice, R.id.purchaseNumber));
        // Nine taps take it from 1 to 10, the purchase limit; the next one is refused.
        for (int i = 1; i < 10; i++) {
            tap(rice.findViewById(R.id.purchaseAdd));
        }
        tap(rice.findViewById(R.id.purchaseAdd));
        toast("已超过最大购买量了");
        assertEquals("10", text(rice, R.id.purchaseNumber));
        tap(shop.findViewById(R.id.edit));
        // Closing edit mode saves 10 to the server; the row's price stays the unit price.
        Host.until(() -> cartRow("1", "g1", "s11").get("buyNum").getAsInt() == 10, 5000);
        assertEquals("￥59.9", text(row(cart, "有机大米", R.id.goodInfo), R.id.price));
    }

    // ---- helpers

    /** Logs in as the seeded user the way the app saves it and opens the main screen. */
    private static MainActivity loggedIn(String userId) {
        // Reads the user's seeded row from the server and converts it with Gson into the app's
        // UserInfoTo.
        JsonObject user = Host.server().db.find("users", "userId", userId);
        // The user must be saved and flagged as logged in before MainActivity launches, so it
        // starts already logged in.
        new UserInfoHelp().saveUserInfo(new Gson().fromJson(user, UserInfoTo.class));
        new UserInfoHelp().setUserLogin(true);
        return Host.launch(MainActivity.class, null);
    }

    /** The mall tab of the main screen, loaded. */
    private View mallTab(String userId) {
        // Assigns the shared main field, which tests later pass to next.
        main = loggedIn(userId);
        tap(main.findViewById(R.id.main_mail_layout));
        // The tab's content is the MainMallFragment among the fragments the main screen holds.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainMallFragment) {
                // Waits for a goods from the home data, so the tab is loaded before it is
                // returned.
                waitFor(f.getView(), "红富士苹果");
                return f.getView();
            }
        }
        // Fails the test if the tab never appeared.
        throw new AssertionError("no mall tab");
    }

    private Activity cart(String userId) {
        View mall = mallTab(userId);
        tap(mall.findViewById(R.id.shoppingCar));
        Activity cart = next(main);
        // The cart is returned only once its goods show.
        waitFor(cart, "有机大米");
        return cart;
    }

    private Activity myOrders(String userId) {
        main = loggedIn(userId);
        tap(main.findViewById(R.id.main_myself_layout));
        tap(main.findViewById(R.id.my_order_layout));
        // The screen that the orders row starts, with its tabs of orders by status.
        return next(main);
    }

    private Activity addresses(String userId) {
        main = loggedIn(userId);
        tap(main.findViewById(R.id.main_myself_layout));
        tap(main.findViewById(R.id.setting_layout));
        // Addresses are reached through the settings screen started from the Me tab.
        Activity settings = next(main);
        tap(settings.findViewById(R.id.address_manage));
        Activity list = next(settings);
        assertTrue(list instanceof MyAddressActivity);
        return list;
    }

    /**
     * Opens the add form from the list and fills name, phone and detail; the region and the submit
     * are left to the caller.
     */
    private static Activity newAddress(Activity list, String name, String phone, String detail) {
        tap(list.findViewById(R.id.bottom_btn));
        Activity add = next(list);
        assertTrue(add instanceof AddAddressActivity);
        type(add, R.id.name, name);
        type(add, R.id.phone, phone);
        type(add, R.id.addressDetail, detail);
        return add;
    }

    /** Puts the server's data back as seeded (tests change carts, orders, stock, addresses and coupons). */
    @After
    public void reseed() throws Exception {
        // Parses the seed file anew on every run, so each test gets fresh row objects.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(Db.DATA)), StandardCharsets.UTF_8)).getAsJsonObject();
        Db db = Host.server().db;
        // Holding the Db's lock keeps the server's threads from reading a half-filled table.
        synchronized (db) {
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                // Each list is cleared and refilled in place, so the table lists the server holds
                // stay the same objects.
                List<JsonObject> rows = db.table(e.getKey());
                rows.clear();
                e.getValue().getAsJsonArray().forEach(r -> rows.add(r.getAsJsonObject()));
            }
        }
    }

    private static JsonObject order(String orderId) {
        return Host.server().db.find("orders", "orderId", orderId);
    }

    private static JsonObject cartRow(String userId, String goodsId, String specId) {
        // Returns the user's row for one goods and spec pair, or null when the cart has none.
        for (JsonObject row : Host.server().db.where("cartDetails", "userId", userId)) {
            if (goodsId.equals(row.get("goodsId").getAsString()) && specId.equals(row.get("specificationId").getAsString())) {
                return row;
            }
        }
        return null;
    }

    /** The goods names of a list in the order shown, once its first rows are the expected ones. */
    private static void sorted(Activity list, String... expected) {
        // Waits up to five seconds for the order, then asserts once more so a failure shows both
        // lists.
        Host.until(() -> shown(list).equals(Arrays.asList(expected)), 5000);
        assertEquals(Arrays.asList(expected), shown(list));
    }

    /** Waits until these goods show in this order. */
    private static void inOrder(Activity list, String... names) {
        List<String> expected = Arrays.asList(names);
        // Keeps only the given names from all the texts on screen, in screen order; a name shown
        // twice appears twice and fails the check.
        Supplier<List<String>> shown = () -> Host.texts(list).stream().filter(expected::contains).collect(Collectors.toList());
        Host.until(() -> shown.get().equals(expected), 5000);
        assertEquals(expected, shown.get());
    }

    private static List<String> shown(Activity list) {
        List<String> names = new ArrayList<>();
        // Goes through every text on screen in order and keeps only the names from GOODS.
        for (String t : Host.texts(list)) {
            if (GOODS.contains(t)) {
                names.add(t);
            }
        }
        // Only the first three tracked names count, so rows further down never affect a sort
        // check.
        return names.size() > 3 ? names.subList(0, 3) : names;
    }

    /** The intent of the screen started last, which must be of the given class. */
    private static Intent started(Class<?> type) {
        // Takes the intent off the application's queue; it fails if nothing was started or another
        // screen was.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String format(long millis) {
        // Uses the device's default time zone, as the campaign times built from it need.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static void tap(View v) {
        // Fails with an assertion, not a NullPointerException, when a view is not found.
        assertNotNull(v);
        v.performClick();
        // Idles 100 ms so click handlers and posted tasks run before the next step.
        Host.idle(100);
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        Host.idle(100);
    }

    private static String text(Object in, int id) {
        // Accepts a View, a Dialog or an Activity; anything else fails the Activity cast.
        View v = in instanceof View ? ((View) in).findViewById(id)
                : in instanceof Dialog ? ((Dialog) in).findViewById(id) : ((Activity) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /** The cart count shown once the server's answer is in. */
    private static void badge(Object in, int id, String count) {
        // Waits because the badge is set only after the server answers.
        Host.until(() -> count.equals(text(in, id)), 5000);
        assertEquals(count, text(in, id));
    }

    /** Waits until the screen (or a part of it) shows all the texts. */
    private static void waitFor(Object in, String... texts) {
        // Takes a View or an Activity; a Dialog must pass its window's decor view.
        View root = in instanceof View ? (View) in : ((Activity) in).getWindow().getDecorView();
        Host.until(() -> Host.texts(root).containsAll(Arrays.asList(texts)), 5000);
        assertTrue(Host.texts(root).toString(), Host.texts(root).containsAll(Arrays.asList(texts)));
    }

    /** The toast shown last; cleared afterwards so that the same text shown again is seen anew. */
    private static void toast(String text) {
        // Waits for a toast with exactly this text and fails on any other.
        Host.until(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
    }

    /** The user comes back to the screen (from the one it started, now closed). */
    private static void back(Activity a) {
        // Calls only the activity's onRestart, which is where the list reloads its data.
        new android.app.Instrumentation().callActivityOnRestart(a);
        Host.idle(100);
    }

    /** The screen that the given one started, once it is started. */
    private static Activity next(Activity from) {
        // Allows eight seconds for the start, longer than the other waits, then hands the screen
        // over to Host.follow.
        Host.until(() -> shadowOf(from).peekNextStartedActivity() != null, 8000);
        return Host.follow(from);
    }

    /** The page of a tabbed screen that the user sees. */
    private static View page(Activity a) {
        // Returns the first fragment that is visible to the user and has a view; tabbed screens
        // keep their other pages attached.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no page shown");
    }

    private static View find(Activity a, String text) {
        // Searches the whole window, including views outside the content area.
        return find(a.getWindow().getDecorView(), text);
    }

    /** The nearest clickable view around the view showing the text. */
    private static View find(View root, String text) {
        View v = findText(root, text);
        // Climbs to the first clickable ancestor; if none is clickable it stops at the top of the
        // tree.
        while (v != null && !v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View item(Activity a, String text) {
        return item(a.getWindow().getDecorView(), text);
    }

    /** The list row (item of a RecyclerView) showing the text. */
    private static View item(View root, String text) {
        // Returns null when no ancestor sits directly in a RecyclerView.
        View v = findText(root, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    /** The nearest view with the given id around the view showing the text. */
    private static View row(Activity a, String text, int id) {
        View v = findText(a.getWindow().getDecorView(), text);
        // Climbs until the id matches, or returns null at the top.
        while (v != null && v.getId() != id) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    /**
     * Depth-first search in child order that returns the first exact text match.
     */
    private static View findText(View v, String text) {
        // Hidden or gone views and all of their children are skipped, so text on a closed page is
        // not found.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only exact, whole-text matches count; a text that merely contains the string is not
        // found.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null means no visible view shows the text.
        return null;
    }
}
