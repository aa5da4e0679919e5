/*
 * Backs the home fragment: it builds the two-page menu grid, fills the bill summary fields the
 * layout binds to, and loads banner and recommendation data. getData, called from the constructor,
 * builds the menu at once and then fires four independent requests whose answers can arrive in any
 * order. The banner answer may rebuild the menu, and it sets the housekeeping category and
 * health-code flag that later menu taps read. Every menu tap goes through one switch on the item
 * id, which logs an event code, applies checkUserType where required and starts the target screen
 * or posts an EventBus event.
 */
package com.fenbero.ralrovel.main.model;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.community.CommunityActivity;
import com.fenbero.ralrovel.complaint.ComplaintActivity;
import com.fenbero.ralrovel.door.HealthCodeActivity;
import com.fenbero.ralrovel.express.ExpressActivity;
import com.fenbero.ralrovel.investigation.InvestigationActivity;
import com.fenbero.ralrovel.main.fragment.MainHomeFragment;
import com.fenbero.ralrovel.main.view.MainHomeMenuTo;
import com.fenbero.ralrovel.main.view.MainHomeMenuView;
import com.fenbero.ralrovel.notice.NoticeActivity;
import com.fenbero.ralrovel.payment.PropertyPaymentActivity;
import com.fenbero.ralrovel.praise.PraiseActivity;
import com.fenbero.ralrovel.property_notice.PropertyNoticeActivity;
import com.fenbero.ralrovel.repair.PublicRepairActivity;
import com.fenbero.ralrovel.repair.RoomRepairActivity;
import com.fenbero.ralrovel.visitor.VisitorInfoActivity;
import com.fenbero.ralrovel.vote.VoteListActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.DoorApi;
import com.ralrovel.api.LoginApi;
import com.ralrovel.base.BaseModel;
import com.ralrovel.base.Constant;
import com.ralrovel.base.Event;
import com.ralrovel.base.util.SpUtil;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.base.MainBannerTo;
import com.ralrovel.domain.door.DoorLogParam;
import com.ralrovel.domain.login.ApartmentSidParam;
import com.ralrovel.domain.login.MainBannerParam;
import com.ralrovel.domain.login.MainRecommendTo;
import com.ralrovel.domain.mail.CategoryTo;
import com.ralrovel.domain.payment.BillListParam;
import com.ralrovel.domain.payment.MainBillTo;
import com.ralrovel.mall.main.MoreTypeActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainHomeModel extends BaseModel {

    /**
     * Pages for the menu banner, one inner list per swipeable page; each setMenuList call clears
     * and refills it.
     */
    public List<List<MainHomeMenuTo>> menuList = new ArrayList<>();

    /**
     * Shows the delete control for the bill card; billDeleteClick toggles it and deleteBillClick
     * hides it.
     */
    public ObservableBoolean deleteBillVisible = new ObservableBoolean();
    /**
     * Bill count and amount text bound by the layout; getMainPageBill overwrites both after a
     * successful response that carries data.
     */
    public ObservableField<String> billNum = new ObservableField<>("3");
    public ObservableField<String> billMoney = new ObservableField<>("12358.2");
    /**
     * Bill card visibility. It starts hidden and is set true only when a bill response reports a
     * positive total.
     */
    public ObservableBoolean billVisible = new ObservableBoolean(false);
    /**
     * Housekeeping channel built from the banner response and passed to MoreTypeActivity by menu
     * id 16. It is null until such a response arrives and is reset to null before each banner
     * request.
     */
    private CategoryTo categoryTo;
    /**
     * Gate for the health-code entry (id 18). The initial "Y" lets taps open it before the banner
     * answers; a non-null banner payload replaces it, and any other value, including null, makes
     * the tap show a toast.
     */
    private String isHealthCode = "Y";

    public MainHomeModel(MainHomeFragment fragment) {
        initContext(fragment);
        getData();
    }

    /**
     * Loads the banner and hands the data to the fragment without checking the success flag, even
     * when the data is null. A non-null payload replaces isHealthCode. When that payload enables
     * housekeeping, the category is built and the menu is rebuilt.
     */
    private void getBannerList() {
        MainBannerParam param = new MainBannerParam();
        param.setUserId(userInfoTo.getUserId());
        param.setApartmentId(userInfoTo.getApartmentId());
        categoryTo = null;
        ApiClient.create(LoginApi.class).getBannerList(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<MainBannerTo>>(this) {
                    @Override
                    public void onNext(MessageTo<MainBannerTo> to) {
                        ((MainHomeFragment) mFragment).setBanner(to.getData());
                        if (to.getData() != null) {
                            isHealthCode = to.getData().getIsHealthCode();
                        }
                        if (to.getData() != null && to.getData().isShowHousekeeping()) {
                            categoryTo = new CategoryTo();
                            categoryTo.setCategoryName(to.getData().getReplaceChannelName());
                            categoryTo.setId(to.getData().getReplaceChannelId());
                            setMenuList(categoryTo);
                        } else {
                           categoryTo = null;
                        }
                    }
                });

    }

    /**
     * Rebuilds both menu pages. Page one holds nine fixed entries plus housekeeping (id 16) when
     * userInfoTo.isShowHousekeeping() is true, and investigation (id 9) then starts page two.
     * Without housekeeping, id 9 is appended to page one instead. That works after
     * menuList.add(list) because menuList holds the same list object. Either way page one has ten
     * items, and page two has nine or eight.
     */
    private void setMenuList(CategoryTo category) {
        menuList.clear();
        List<MainHomeMenuTo> list = new ArrayList<>();
        list.add(new MainHomeMenuTo(0, "\u5165\u5ba4\u7ef4\u4fee", R.drawable.main_home_menu_room_repair));
        list.add(new MainHomeMenuTo(1, Constant.PUBLIC_REPAIR, R.drawable.main_home_menu_public_repair));
        list.add(new MainHomeMenuTo(2, Constant.PROPERTY_PAY_FEE, R.drawable.main_home_menu_pay_fees));
        list.add(new MainHomeMenuTo(17, Constant.PROPERTY_NOTICE, R.drawable.main_home_menu_propertynotice));
        list.add(new MainHomeMenuTo(18, Constant.HEALTH_CODE, R.drawable.yimatong));
        list.add(new MainHomeMenuTo(3, Constant.NOTICE, R.drawable.main_home_menu_notice));
        list.add(new MainHomeMenuTo(4, Constant.PARCEL, R.drawable.main_home_menu_express));
        System.out.println("isShowHousekeeping:"+userInfoTo.isShowHousekeeping());
        if (userInfoTo.isShowHousekeeping()) {
            list.add(new MainHomeMenuTo(16, "家政", R.drawable.main_home_menu_house_keeping));
        }
        list.add(new MainHomeMenuTo(6, Constant.MALL, R.drawable.main_home_menu_mall));
        list.add(new MainHomeMenuTo(7, Constant.NEIGHBOR_CIRCLE, R.drawable.main_home_menu_neighbor_circle));
        menuList.add(list);
        List<MainHomeMenuTo> list1 = new ArrayList<>();
        // without housekeeping the first page still has room for the investigation entry
        if (!userInfoTo.isShowHousekeeping()) {
            list.add(new MainHomeMenuTo(9, Constant.INVESTIGATE, R.drawable.main_home_menu_investigation));
        } else {
            list1.add(new MainHomeMenuTo(9, Constant.INVESTIGATE, R.drawable.main_home_menu_investigation));
        }
        list1.add(new MainHomeMenuTo(10, Constant.COMPLAINT, R.drawable.main_home_menu_complaint));
        list1.add(new MainHomeMenuTo(11, Constant.PRAISE, R.drawable.main_home_menu_praise));
        list1.add(new MainHomeMenuTo(12, Constant.VOTE, R.drawable.main_home_menu_vote));
        list1.add(new MainHomeMenuTo(13, Constant.PARKING_SAFETY, R.drawable.main_home_menu_parking_safe));
        list1.add(new MainHomeMenuTo(14, Constant.ENVIRONMENT_HEALTH, R.drawable.main_home_menu_environment_health));
        list1.add(new MainHomeMenuTo(15, Constant.SUGGEST, R.drawable.main_home_menu_suggest));
        list1.add(new MainHomeMenuTo(5, Constant.COCOMMUNITY_ACTIVITY, R.drawable.main_home_menu_community_activity));
        list1.add(new MainHomeMenuTo(8, Constant.VISITOE_PASS, R.drawable.main_home_menu_visitor));
        menuList.add(list1);
        // Pushes the pages into the fragment's menuBanner, so the fragment's binding must exist
        // when this runs, including the synchronous call from the constructor.
        setMenuLayout(((MainHomeFragment) mFragment).binding.menuBanner, menuList);
    }

    /**
     * Shows the pages without looping. The creator lambda returns the same holder instance each
     * time, so the click handler attached after setPages is seen through that single instance. The
     * tapped item's id arrives as level.
     */
    private void setMenuLayout(ConvenientBanner<List<MainHomeMenuTo>> convenientBanner, List<List<MainHomeMenuTo>> list) {
        convenientBanner.setCanLoop(false);
        MainHomeMenuView holder = new MainHomeMenuView(0);
        convenientBanner.setPages(() -> holder, list);
        holder.setItemClick((view, level) -> intentGo(level));
    }

    /**
     * Maps a menu item id to its action. Each case logs its event code first, so a tap is recorded
     * even when checkUserType then returns true and the case returns without navigating. Ids 3, 5,
     * 11, 12, 17 and 18 skip that check, and an id with no case does nothing.
     */
    private void intentGo(int level) {
        switch (level) {
            case 0:
                addLog("3-2");
                Intent intent = new Intent(appContext, RoomRepairActivity.class);
                if (checkUserType(intent)) {
                    return;
                }
                appContext.startActivity(intent);
                goToAnimation(1);
                break;
            case 1://公共报修
                addLog("3-3");
                Intent intent1 = new Intent(appContext, PublicRepairActivity.class);
                if (checkUserType(intent1)) return;
                appContext.startActivity(intent1);
                break;
            case 2://物业缴费
                addLog("3-10");
                Intent intent2 = new Intent(appContext, PropertyPaymentActivity.class);
                if (checkUserType(intent2)) {
                    return;
                }
                appContext.startActivity(intent2);
                goToAnimation(1);
                break;
            case 3://通知公告
                addLog("3-14");
                Intent intent3 = new Intent(appContext, NoticeActivity.class);
                appContext.startActivity(intent3);
                goToAnimation(1);
                break;
            case 4://快递查询
                addLog("3-12");
                Intent intent4 = new Intent(appContext, ExpressActivity.class);
                if (checkUserType(intent4)) {
                    return;
                }
                appContext.startActivity(intent4);
                goToAnimation(1);
                break;
            case 5://社区活动
                addLog("3-22");
                Intent intent5 = new Intent(appContext, CommunityActivity.class);
                appContext.startActivity(intent5);
                goToAnimation(1);
                break;
            // Ids 6 and 7 open no activity here. They use the int form of checkUserType and post
            // an EventBus event for a subscriber to act on.
            case 6:
                addLog("3-17");
                if (checkUserType(1)) {
                    return;
                }
                EventBus.getDefault().post(new Event<>("SelectMall"));
                goToAnimation(1);
                break;
            case 7:
                addLog("3-19");
                if (checkUserType(2)) {
                    return;
                }
                EventBus.getDefault().post(new Event<>("SelectNeighborCircle"));
                goToAnimation(1);
                break;
            case 8:
                addLog("3-23");
                Intent intent6 = new Intent(appContext, VisitorInfoActivity.class);
                if (checkUserType(intent6)) {
                    return;
                }
                appContext.startActivity(intent6);
                goToAnimation(1);
                break;
            case 9:
                addLog("3-26");
                Intent intent7 = new Intent(appContext, InvestigationActivity.class);
                if (checkUserType(intent7)) {
                    return;
                }
                appContext.startActivity(intent7);
                goToAnimation(1);
                break;
            // Ids 10, 13 and 14 all open ComplaintActivity and differ only in the "Type" extra (5,
            // 8 and 9). Id 10, like id 1, starts its screen without goToAnimation.
            case 10://投诉
                addLog("3-4");
                Intent intent8 = new Intent(appContext, ComplaintActivity.class);
                intent8.putExtra("Type", 5);
                if (checkUserType(intent8)) return;
                appContext.startActivity(intent8);
                break;
            case 11://表扬
                addLog("3-24");
                Intent intent9 = new Intent(appContext, PraiseActivity.class);
                appContext.startActivity(intent9);
                goToAnimation(1);
                break;
            case 12:
                addLog("3-27");
                Intent intent10 = new Intent(appContext, VoteListActivity.class);
                appContext.startActivity(intent10);
                goToAnimation(1);
                break;
            case 13://停车安全
                addLog("3-16");
                Intent intent11 = new Intent(appContext, ComplaintActivity.class);
                intent11.putExtra("Type", 8);
                if (checkUserType(intent11)) return;
                appContext.startActivity(intent11);
                goToAnimation(1);
                break;
            case 14://环境卫生
                addLog("3-17");
                Intent intent12 = new Intent(appContext, ComplaintActivity.class);
                intent12.putExtra("Type", 9);
                if (checkUserType(intent12)) return;
                appContext.startActivity(intent12);
                goToAnimation(1);
                break;
            // Opens PraiseActivity like id 11 but sets "IsSuggest" to true.
            case 15://建议
                addLog("3-25");
                Intent intent13 = new Intent(appContext, PraiseActivity.class);
                intent13.putExtra("IsSuggest", true);
                if (checkUserType(intent13)) return;
                appContext.startActivity(intent13);
                goToAnimation(1);
                break;
            case 16://家政
                addLog("3-5");
                Intent intent14 = new Intent(appContext, MoreTypeActivity.class);
                // categoryTo is null here if the banner has not answered or did not enable
                // housekeeping, and the extra is then null.
                intent14.putExtra("category", categoryTo);
                if (checkUserType(intent14)) return;
                appContext.startActivity(intent14);
                goToAnimation(1);
                break;
            case 17://物业通知
                addLog("PropertyNoticeActivity");
                Intent propertyNoticeIn = new Intent(appContext, PropertyNoticeActivity.class);
                appContext.startActivity(propertyNoticeIn);
                goToAnimation(1);
                break;
            case 18://健康码
                addLog("3-18");
                // isHealthCode comes from the last banner response. A null value there fails this
                // comparison and leads to the centered long toast.
                if ("Y".equals(isHealthCode)) {
                    Intent healthCode = new Intent(appContext, HealthCodeActivity.class);
                    appContext.startActivity(healthCode);
                    goToAnimation(1);
                } else {
                    Toast toast = Toast.makeText(mFragment.getContext(), "\u60a8\u6240\u5728\u7684\u5c0f\u533a\u6682\u672a\u5f00\u901a\u4e00\u7801\u901a", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
        }
    }

    /**
     * Each tap flips the delete control between shown and hidden.
     */
    public void billDeleteClick(View v) {
        deleteBillVisible.set(!deleteBillVisible.get());
    }

    /**
     * Only logs the tap and hides the delete control; the bill fields keep their values.
     */
    public void deleteBillClick(View v) {
        addLog("3-9");
        deleteBillVisible.set(false);
    }

    public void billClick(View v) {
        addLog("3-8");
        Intent intent = new Intent(appContext, PropertyPaymentActivity.class);
        // Starts the screen through the fragment rather than appContext, unlike the menu entries.
        mFragment.startActivity(intent);
        goToAnimation(1);
    }

    /**
     * Fetches the bill summary for the current user. Count and amount become strings by
     * concatenation, so a count of 2 becomes "2". A zero total still updates the text but leaves
     * billVisible unchanged.
     */
    private void getMainPageBill() {
        BillListParam param = new BillListParam();
        param.setUserId(userInfoTo.getUserId());
        ApiClient.create(LoginApi.class).getMainBill(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<MainBillTo>>(this) {
                    @Override
                    public void onNext(MessageTo<MainBillTo> to) {
                        if (to.getSuccess() == 0) {
                            if (to.getData() != null) {
                                if (to.getData().getTotalAmount() > 0) {
                                    billVisible.set(true);
                                }
                                billNum.set(to.getData().getTotalCnt() + "");
                                billMoney.set(to.getData().getTotalAmount() + "");
                            }
                        }
                    }
                });
    }

    /**
     * Passes recommendations to the fragment only when the call succeeds with a non-empty list.
     * Otherwise the fragment is not called.
     */
    private void getRecommend() {
        ApartmentSidParam param = new ApartmentSidParam();
        param.setApartmentId(userInfoTo.getApartmentId());
        ApiClient.create(LoginApi.class).getMainRecommend(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<MainRecommendTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<MainRecommendTo>> to) {
                        if (to.getSuccess() == 0) {
                            if (to.getData() != null && to.getData().size() > 0) {
                                ((MainHomeFragment) mFragment).setRecommendView(to.getData());
                            }
                        }
                    }
                });
    }

    /**
     * Resumes uploading door logs queued under "DoorLogList", the key DoorModel.addOpenLog also
     * writes. A missing or empty value leaves the list null, and nothing is sent. Gson builds an
     * ArrayList for the parsed list, which the upload then shrinks in place.
     */
    private void addDoorLog() {
        List<DoorLogParam> list = null;
        if (!TextUtils.isEmpty(SpUtil.getString("DoorLogList"))) {
            list = new Gson().fromJson(SpUtil.getString("DoorLogList"), new TypeToken<List<DoorLogParam>>() {
            }.getType());
        }
        addOpenDoorLogData(list);
    }

    /**
     * Sends the head entry and, after a zero success flag, removes it, stores the remainder and
     * recurses, so entries go out in order with one request at a time. A failed upload stops the
     * chain and leaves that entry stored for the next getData.
     */
    private void addOpenDoorLogData(List<DoorLogParam> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        ApiClient.create(DoorApi.class).addDoorLog(list.get(0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo to) {
                        if (to.getSuccess() == 0) {
                            list.remove(0);
                            SpUtil.put("DoorLogList", JSON.toJSONString(list));
                            addOpenDoorLogData(list);
                        }
                    }
                });
    }

    /**
     * Builds the menu synchronously with no category, so it shows before any response arrives. The
     * four requests then run independently, and a later banner response can rebuild the menu with
     * housekeeping.
     */
    public void getData() {
        setMenuList(null);
        getBannerList();
        getMainPageBill();
        getRecommend();
        addDoorLog();
    }
}
