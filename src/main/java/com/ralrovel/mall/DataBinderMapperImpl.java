/*
 * Maps Android layout resource ids and view tags to binding objects for the 31 layouts listed
 * below. Each layout has three linked entries. The first is a small positive internal number. The
 * second is a put into INTERNAL_LAYOUT_ID_LOOKUP from its R.layout id to that number. The third is
 * a switch case in getDataBinder that checks the view tag and builds the matching BindingImpl.
 * getLayoutId runs the other way, from a tag string back to the R.layout id through
 * InnerLayoutIdLookup. convertBrIdToString answers name queries for BR ids, and
 * collectDependencies hands back one further mapper instance.
 */
package com.ralrovel.mall;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrovel.mall.databinding.ActivityAddMallAddressBindingImpl;
import com.ralrovel.mall.databinding.ActivityGoodsListBindingImpl;
import com.ralrovel.mall.databinding.ActivityImmediatelyPurchaseBindingImpl;
import com.ralrovel.mall.databinding.ActivityMallBindingImpl;
import com.ralrovel.mall.databinding.ActivityMallGoodsDetailBindingImpl;
import com.ralrovel.mall.databinding.ActivityMyCouponBindingImpl;
import com.ralrovel.mall.databinding.ActivityMyMallBindingImpl;
import com.ralrovel.mall.databinding.ActivityOrderDetailBindingImpl;
import com.ralrovel.mall.databinding.ActivityOrderEvaluateBindingImpl;
import com.ralrovel.mall.databinding.ActivityPaymentFinishBindingImpl;
import com.ralrovel.mall.databinding.ActivitySearchShopBindingImpl;
import com.ralrovel.mall.databinding.ActivityShopMoreTypeBindingImpl;
import com.ralrovel.mall.databinding.CampaignHeadViewBindingImpl;
import com.ralrovel.mall.databinding.DialogAddPurchaseBindingImpl;
import com.ralrovel.mall.databinding.FragmentGoodsDetailImageText2BindingImpl;
import com.ralrovel.mall.databinding.FragmentMallBindingImpl;
import com.ralrovel.mall.databinding.FragmentMallGoodsDetailBindingImpl;
import com.ralrovel.mall.databinding.FragmentMyMallBindingImpl;
import com.ralrovel.mall.databinding.GoodCommentItemBindingImpl;
import com.ralrovel.mall.databinding.GoodCommentItemNewBindingImpl;
import com.ralrovel.mall.databinding.GoodsPostCommentItemBindingImpl;
import com.ralrovel.mall.databinding.ListActivityShopBindingImpl;
import com.ralrovel.mall.databinding.MallCarGoodsItemBindingImpl;
import com.ralrovel.mall.databinding.MallCarItemBindingImpl;
import com.ralrovel.mall.databinding.MyAddressItemBindingImpl;
import com.ralrovel.mall.databinding.MyMallCouponItemBindingImpl;
import com.ralrovel.mall.databinding.MyShoppingItemBindingImpl;
import com.ralrovel.mall.databinding.OrderGoodsListItemBindingImpl;
import com.ralrovel.mall.databinding.ShopExpressItemBindingImpl;
import com.ralrovel.mall.databinding.ShopMoreItemBindingImpl;
import com.ralrovel.mall.databinding.SortListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class initialization, so
 * every instance answers every query the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers run from 1 to 31 with no gaps, and none is 0. SparseIntArray.get returns 0
   * for an absent key, so a new constant must stay positive and unique. Otherwise getDataBinder
   * would mistake it for an unknown layout or route it to another layout's case.
   */
  private static final int LAYOUT_ACTIVITYADDMALLADDRESS = 1;

  private static final int LAYOUT_ACTIVITYGOODSLIST = 2;

  private static final int LAYOUT_ACTIVITYIMMEDIATELYPURCHASE = 3;

  private static final int LAYOUT_ACTIVITYMALL = 4;

  private static final int LAYOUT_ACTIVITYMALLGOODSDETAIL = 5;

  private static final int LAYOUT_ACTIVITYMYCOUPON = 6;

  private static final int LAYOUT_ACTIVITYMYMALL = 7;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 8;

  private static final int LAYOUT_ACTIVITYORDEREVALUATE = 9;

  private static final int LAYOUT_ACTIVITYPAYMENTFINISH = 10;

  private static final int LAYOUT_ACTIVITYSEARCHSHOP = 11;

  private static final int LAYOUT_ACTIVITYSHOPMORETYPE = 12;

  private static final int LAYOUT_CAMPAIGNHEADVIEW = 13;

  private static final int LAYOUT_DIALOGADDPURCHASE = 14;

  private static final int LAYOUT_FRAGMENTGOODSDETAILIMAGETEXT2 = 15;

  private static final int LAYOUT_FRAGMENTMALL = 16;

  private static final int LAYOUT_FRAGMENTMALLGOODSDETAIL = 17;

  private static final int LAYOUT_FRAGMENTMYMALL = 18;

  private static final int LAYOUT_GOODCOMMENTITEM = 19;

  private static final int LAYOUT_GOODCOMMENTITEMNEW = 20;

  private static final int LAYOUT_GOODSPOSTCOMMENTITEM = 21;

  private static final int LAYOUT_LISTACTIVITYSHOP = 22;

  private static final int LAYOUT_MALLCARGOODSITEM = 23;

  private static final int LAYOUT_MALLCARITEM = 24;

  private static final int LAYOUT_MYADDRESSITEM = 25;

  private static final int LAYOUT_MYMALLCOUPONITEM = 26;

  private static final int LAYOUT_MYSHOPPINGITEM = 27;

  private static final int LAYOUT_ORDERGOODSLISTITEM = 28;

  private static final int LAYOUT_SHOPEXPRESSITEM = 29;

  private static final int LAYOUT_SHOPMOREITEM = 30;

  private static final int LAYOUT_SORTLISTITEM = 31;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The capacity of 31
   * matches the 31 puts in the static block. A layout id that was never put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Every entry here needs a matching case in the switch of getDataBinder and a tag entry in
    // InnerLayoutIdLookup. Without this put, getDataBinder returns null for the layout. Without
    // the case, the switch matches nothing and null is returned too. Without the tag entry,
    // getLayoutId returns 0 for the layout's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_mall_address, LAYOUT_ACTIVITYADDMALLADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_list, LAYOUT_ACTIVITYGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_immediately_purchase, LAYOUT_ACTIVITYIMMEDIATELYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall, LAYOUT_ACTIVITYMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_goods_detail, LAYOUT_ACTIVITYMALLGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon, LAYOUT_ACTIVITYMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_mall, LAYOUT_ACTIVITYMYMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_evaluate, LAYOUT_ACTIVITYORDEREVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_finish, LAYOUT_ACTIVITYPAYMENTFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_shop, LAYOUT_ACTIVITYSEARCHSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_more_type, LAYOUT_ACTIVITYSHOPMORETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.campaign_head_view, LAYOUT_CAMPAIGNHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_purchase, LAYOUT_DIALOGADDPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_detail_image_text2, LAYOUT_FRAGMENTGOODSDETAILIMAGETEXT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall, LAYOUT_FRAGMENTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall_goods_detail, LAYOUT_FRAGMENTMALLGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_mall, LAYOUT_FRAGMENTMYMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.good_comment_item, LAYOUT_GOODCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.good_comment_item_new, LAYOUT_GOODCOMMENTITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_post_comment_item, LAYOUT_GOODSPOSTCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_activity_shop, LAYOUT_LISTACTIVITYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_car_goods_item, LAYOUT_MALLCARGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_car_item, LAYOUT_MALLCARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_address_item, LAYOUT_MYADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_mall_coupon_item, LAYOUT_MYMALLCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_shopping_item, LAYOUT_MYSHOPPINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_goods_list_item, LAYOUT_ORDERGOODSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_express_item, LAYOUT_SHOPEXPRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_more_item, LAYOUT_SHOPMOREITEM);
    // The order of the puts does not matter, since each key is a distinct resource id. Only the
    // key-to-number pairing is used later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_list_item, LAYOUT_SORTLISTITEM);
  }

  /**
   * Builds the binding for a single-root layout. The R.layout id is first turned into an internal
   * number. Then the view's tag must read "layout/<layout name>_0" for that same layout before the
   * matching BindingImpl is constructed from the component and the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_mall yields 16 and reaches the LAYOUT_FRAGMENTMALL case, while an
    // id that was never registered yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout this mapper does not hold skips every check, including the null tag check, and ends
    // at the final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag fails here, before any case is tried, with a plain
      // RuntimeException rather than the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns or throws, so no case falls through to the next. A registered
      // number with no case leaves the switch and reaches return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDMALLADDRESS: {
          // The test is exact equality through the literal's equals, so a non-String tag, a
          // null-safe mismatch, or the same name with another suffix such as "_1" is rejected by
          // the throw below.
          if("layout/activity_add_mall_address_0".equals(tag)) {
            return new ActivityAddMallAddressBindingImpl(component, view);
          }
          // The message names the layout that was expected and includes the tag actually found.
          // This shows when the view was inflated from a different layout than the id passed in.
          throw new IllegalArgumentException("The tag for activity_add_mall_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSLIST: {
          if("layout/activity_goods_list_0".equals(tag)) {
            return new ActivityGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMMEDIATELYPURCHASE: {
          if("layout/activity_immediately_purchase_0".equals(tag)) {
            return new ActivityImmediatelyPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_immediately_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMALL: {
          if("layout/activity_mall_0".equals(tag)) {
            return new ActivityMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMALLGOODSDETAIL: {
          if("layout/activity_mall_goods_detail_0".equals(tag)) {
            return new ActivityMallGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOUPON: {
          if("layout/activity_my_coupon_0".equals(tag)) {
            return new ActivityMyCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMALL: {
          if("layout/activity_my_mall_0".equals(tag)) {
            return new ActivityMyMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDEREVALUATE: {
          if("layout/activity_order_evaluate_0".equals(tag)) {
            return new ActivityOrderEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTFINISH: {
          if("layout/activity_payment_finish_0".equals(tag)) {
            return new ActivityPaymentFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSHOP: {
          if("layout/activity_search_shop_0".equals(tag)) {
            return new ActivitySearchShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPMORETYPE: {
          if("layout/activity_shop_more_type_0".equals(tag)) {
            return new ActivityShopMoreTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_more_type is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMPAIGNHEADVIEW: {
          if("layout/campaign_head_view_0".equals(tag)) {
            return new CampaignHeadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for campaign_head_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDPURCHASE: {
          if("layout/dialog_add_purchase_0".equals(tag)) {
            return new DialogAddPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_purchase is invalid. Received: " + tag);
        }
        // As in every case, the tag keeps the layout name exactly as written, digit included, and
        // adds the "_0" suffix. InnerLayoutIdLookup must spell it the same way.
        case  LAYOUT_FRAGMENTGOODSDETAILIMAGETEXT2: {
          if("layout/fragment_goods_detail_image_text2_0".equals(tag)) {
            return new FragmentGoodsDetailImageText2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_detail_image_text2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALL: {
          if("layout/fragment_mall_0".equals(tag)) {
            return new FragmentMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALLGOODSDETAIL: {
          if("layout/fragment_mall_goods_detail_0".equals(tag)) {
            return new FragmentMallGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYMALL: {
          if("layout/fragment_my_mall_0".equals(tag)) {
            return new FragmentMyMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODCOMMENTITEM: {
          if("layout/good_comment_item_0".equals(tag)) {
            return new GoodCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for good_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODCOMMENTITEMNEW: {
          if("layout/good_comment_item_new_0".equals(tag)) {
            return new GoodCommentItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for good_comment_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSPOSTCOMMENTITEM: {
          if("layout/goods_post_comment_item_0".equals(tag)) {
            return new GoodsPostCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_post_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTACTIVITYSHOP: {
          if("layout/list_activity_shop_0".equals(tag)) {
            return new ListActivityShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_activity_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLCARGOODSITEM: {
          if("layout/mall_car_goods_item_0".equals(tag)) {
            return new MallCarGoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_car_goods_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLCARITEM: {
          if("layout/mall_car_item_0".equals(tag)) {
            return new MallCarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_car_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYADDRESSITEM: {
          if("layout/my_address_item_0".equals(tag)) {
            return new MyAddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_address_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYMALLCOUPONITEM: {
          if("layout/my_mall_coupon_item_0".equals(tag)) {
            return new MyMallCouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_mall_coupon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYSHOPPINGITEM: {
          if("layout/my_shopping_item_0".equals(tag)) {
            return new MyShoppingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_shopping_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERGOODSLISTITEM: {
          if("layout/order_goods_list_item_0".equals(tag)) {
            return new OrderGoodsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_goods_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPEXPRESSITEM: {
          if("layout/shop_express_item_0".equals(tag)) {
            return new ShopExpressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_express_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPMOREITEM: {
          if("layout/shop_more_item_0".equals(tag)) {
            return new ShopMoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_more_item is invalid. Received: " + tag);
        }
        // Internal number 31 is the last case. A new layout adds its own case with the same
        // return-or-throw shape and its own tag literal.
        case  LAYOUT_SORTLISTITEM: {
          if("layout/sort_list_item_0".equals(tag)) {
            return new SortListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sort_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id that is not registered, or one that is registered but has no
    // case in the switch.
    return null;
  }

  /**
   * Variant for a layout given as an array of root views instead of one view; it follows the same
   * lookup as the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, which also keeps views[0] below from indexing an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Unregistered ids read 0 here and skip the tag check, as in the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other entries of the array are never examined.
      final Object tag = views[0].getTag();
      // For a registered layout, a missing tag on the first view throws, just as in the
      // single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this method returns null for every layout id,
    // registered or not.
    return null;
  }

  /**
   * Maps a tag such as "layout/mall_car_item_0" back to R.layout.mall_car_item, the inverse of the
   * tag test in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map, so the HashMap is never asked for a null key.
    if (tag == null) {
      return 0;
    }
    // The first access here runs the static block of InnerLayoutIdLookup, so its 31-entry map is
    // built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag. Returning 0 in that case avoids unboxing null,
    // which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its field name. Only id 0 is registered, so 0 gives "_all" and any other id
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and that null is passed straight back to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs on the first read of sKeys, which happens in
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the map from tag string to R.layout id, the reverse direction of
   * INTERNAL_LAYOUT_ID_LOOKUP combined with the tag literals tested in getDataBinder. Both places
   * must spell each tag the same way, or a tag accepted by one is unknown to the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 31 matches the number of puts below, one per layout held by this mapper.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key has the form "layout/<layout name>_0" and each value is the R.layout id for that
      // name. For example, this key returns R.layout.activity_add_mall_address from getLayoutId.
      sKeys.put("layout/activity_add_mall_address_0", R.layout.activity_add_mall_address);
      sKeys.put("layout/activity_goods_list_0", R.layout.activity_goods_list);
      sKeys.put("layout/activity_immediately_purchase_0", R.layout.activity_immediately_purchase);
      sKeys.put("layout/activity_mall_0", R.layout.activity_mall);
      sKeys.put("layout/activity_mall_goods_detail_0", R.layout.activity_mall_goods_detail);
      sKeys.put("layout/activity_my_coupon_0", R.layout.activity_my_coupon);
      sKeys.put("layout/activity_my_mall_0", R.layout.activity_my_mall);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_evaluate_0", R.layout.activity_order_evaluate);
      sKeys.put("layout/activity_payment_finish_0", R.layout.activity_payment_finish);
      sKeys.put("layout/activity_search_shop_0", R.layout.activity_search_shop);
      sKeys.put("layout/activity_shop_more_type_0", R.layout.activity_shop_more_type);
      sKeys.put("layout/campaign_head_view_0", R.layout.campaign_head_view);
      sKeys.put("layout/dialog_add_purchase_0", R.layout.dialog_add_purchase);
      sKeys.put("layout/fragment_goods_detail_image_text2_0", R.layout.fragment_goods_detail_image_text2);
      sKeys.put("layout/fragment_mall_0", R.layout.fragment_mall);
      sKeys.put("layout/fragment_mall_goods_detail_0", R.layout.fragment_mall_goods_detail);
      sKeys.put("layout/fragment_my_mall_0", R.layout.fragment_my_mall);
      sKeys.put("layout/good_comment_item_0", R.layout.good_comment_item);
      sKeys.put("layout/good_comment_item_new_0", R.layout.good_comment_item_new);
      sKeys.put("layout/goods_post_comment_item_0", R.layout.goods_post_comment_item);
      sKeys.put("layout/list_activity_shop_0", R.layout.list_activity_shop);
      sKeys.put("layout/mall_car_goods_item_0", R.layout.mall_car_goods_item);
      sKeys.put("layout/mall_car_item_0", R.layout.mall_car_item);
      sKeys.put("layout/my_address_item_0", R.layout.my_address_item);
      sKeys.put("layout/my_mall_coupon_item_0", R.layout.my_mall_coupon_item);
      sKeys.put("layout/my_shopping_item_0", R.layout.my_shopping_item);
      sKeys.put("layout/order_goods_list_item_0", R.layout.order_goods_list_item);
      sKeys.put("layout/shop_express_item_0", R.layout.shop_express_item);
      sKeys.put("layout/shop_more_item_0", R.layout.shop_more_item);
      // The last of the 31 entries, matching LAYOUT_SORTLISTITEM and the final case of the switch.
      sKeys.put("layout/sort_list_item_0", R.layout.sort_list_item);
    }
  }
}
