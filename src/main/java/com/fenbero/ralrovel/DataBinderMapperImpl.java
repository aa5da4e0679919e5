/*
 * Maps Android layout resource ids and root view tags to the binding classes of this package, so
 * the data binding library can build a ViewDataBinding for an inflated layout. A resource id is
 * first turned into a dense local number through INTERNAL_LAYOUT_ID_LOOKUP. That number picks a
 * switch case, which checks the root view's tag against the one string expected for that layout
 * and constructs the matching binding class. getLayoutId runs the reverse path, from tag to
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a small numeric binding
 * id into a property name. All tables are static and are filled once in class initializers; the
 * switch and both tables must list the same layouts.
 */
package com.fenbero.ralrovel;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.fenbero.ralrovel.databinding.ActivityAddAddressBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityAddLeaveMessageBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityApplyDetailBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityCodeRegisterBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityCommunityBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityComplaintBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityComplaintDetailBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityEditRepairUserInfoBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityExpressBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityExpressDetailBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityForgetPasswordBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityHealthcodeBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityHistoryRepairDetailBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityInvestigateBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityLoginBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityMainMessageBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityMyDoorBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityMyFamilyBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityMyServiceRecordBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityMyVisitorBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityNoticeBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityNoticeDetailBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityOrdinaryRegisterBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityPersonInfoBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityPostTopicBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityPraiseBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityPraiseSuggestDetailBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityPropertyPaymentBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityPublicRepairBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityReadEvaluateBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityRepairDetailBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityRoomRepairBindingImpl;
import com.fenbero.ralrovel.databinding.ActivitySelectApartmentBindingImpl;
import com.fenbero.ralrovel.databinding.ActivitySelectCityBindingImpl;
import com.fenbero.ralrovel.databinding.ActivitySelectRoomBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityVisitorCardBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityVisitorCardInfoBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityVoteDetailBindingImpl;
import com.fenbero.ralrovel.databinding.ActivityVoteListBindingImpl;
import com.fenbero.ralrovel.databinding.AddressItemBindingImpl;
import com.fenbero.ralrovel.databinding.ApplyDoorRecordItemBindingImpl;
import com.fenbero.ralrovel.databinding.BillListItemBindingImpl;
import com.fenbero.ralrovel.databinding.CampaignListItemBindingImpl;
import com.fenbero.ralrovel.databinding.ConfirmApplyDoorItemBindingImpl;
import com.fenbero.ralrovel.databinding.DialogMainSelectSexBindingImpl;
import com.fenbero.ralrovel.databinding.DialogOpenDoorBindingImpl;
import com.fenbero.ralrovel.databinding.FragmentApplyDoorBindingImpl;
import com.fenbero.ralrovel.databinding.FragmentBillBindingImpl;
import com.fenbero.ralrovel.databinding.FragmentExpressAlreadyArriveBindingImpl;
import com.fenbero.ralrovel.databinding.FragmentMainHomeBindingImpl;
import com.fenbero.ralrovel.databinding.FragmentRecycleViewBindingImpl;
import com.fenbero.ralrovel.databinding.HistoryRecordItemBindingImpl;
import com.fenbero.ralrovel.databinding.InvestigationItemBindingImpl;
import com.fenbero.ralrovel.databinding.MainHomeMallItemBindingImpl;
import com.fenbero.ralrovel.databinding.MessageCircleItemBindingImpl;
import com.fenbero.ralrovel.databinding.MessageNoticeItemBindingImpl;
import com.fenbero.ralrovel.databinding.MyDoorItemBindingImpl;
import com.fenbero.ralrovel.databinding.MyExpressItemBindingImpl;
import com.fenbero.ralrovel.databinding.MyFamilyHeadViewBindingImpl;
import com.fenbero.ralrovel.databinding.MyFamilyItemBindingImpl;
import com.fenbero.ralrovel.databinding.MyVisitorUnVisitBindingImpl;
import com.fenbero.ralrovel.databinding.NoticeItemBindingImpl;
import com.fenbero.ralrovel.databinding.PostListTopicItemBindingImpl;
import com.fenbero.ralrovel.databinding.PraiseHeadViewBindingImpl;
import com.fenbero.ralrovel.databinding.PraiseRecordItemBindingImpl;
import com.fenbero.ralrovel.databinding.PropertyNoticeItemBindingImpl;
import com.fenbero.ralrovel.databinding.PropertyPaymentItemBindingImpl;
import com.fenbero.ralrovel.databinding.RepairRecordItemBindingImpl;
import com.fenbero.ralrovel.databinding.RepairTypeItemBindingImpl;
import com.fenbero.ralrovel.databinding.SelectApartmentItemBindingImpl;
import com.fenbero.ralrovel.databinding.SelectCityItemBindingImpl;
import com.fenbero.ralrovel.databinding.SelectRoomItemBindingImpl;
import com.fenbero.ralrovel.databinding.ServiceRecordItemBindingImpl;
import com.fenbero.ralrovel.databinding.SuggestHeadViewBindingImpl;
import com.fenbero.ralrovel.databinding.TopicListItemBindingImpl;
import com.fenbero.ralrovel.databinding.TopicPostListItemBindingImpl;
import com.fenbero.ralrovel.databinding.UpdateLayoutBindingImpl;
import com.fenbero.ralrovel.databinding.VoteItemBindingImpl;
import com.fenbero.ralrovel.databinding.VoteResultItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the library's DataBinderMapper contract for this package, where each override answers
 * one kind of question: which binding class fits a layout and view, which resource id fits a tag,
 * which name fits a binding id, and which other mappers to consult. It holds no instance state,
 * and every lookup reads static tables that none of the shown methods write to after
 * initialization, so any instance behaves like any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 79, one per layout, in alphabetical order of the
   * layout file names, and serve only to drive the switch in getDataBinder. The value 0 is never
   * assigned, because SparseIntArray.get returns 0 for a missing key and getDataBinder treats a
   * result that is not above 0 as a layout this mapper does not handle. A new layout needs a fresh
   * positive value, since a duplicate would not compile as a switch label.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDLEAVEMESSAGE = 2;

  private static final int LAYOUT_ACTIVITYAPPLYDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCODEREGISTER = 4;

  private static final int LAYOUT_ACTIVITYCOMMUNITY = 5;

  private static final int LAYOUT_ACTIVITYCOMPLAINT = 6;

  private static final int LAYOUT_ACTIVITYCOMPLAINTDETAIL = 7;

  private static final int LAYOUT_ACTIVITYEDITREPAIRUSERINFO = 8;

  private static final int LAYOUT_ACTIVITYEXPRESS = 9;

  private static final int LAYOUT_ACTIVITYEXPRESSDETAIL = 10;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYHEALTHCODE = 12;

  private static final int LAYOUT_ACTIVITYHISTORYREPAIRDETAIL = 13;

  private static final int LAYOUT_ACTIVITYINVESTIGATE = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYMAINMESSAGE = 16;

  private static final int LAYOUT_ACTIVITYMYDOOR = 17;

  private static final int LAYOUT_ACTIVITYMYFAMILY = 18;

  private static final int LAYOUT_ACTIVITYMYSERVICERECORD = 19;

  private static final int LAYOUT_ACTIVITYMYVISITOR = 20;

  private static final int LAYOUT_ACTIVITYNOTICE = 21;

  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 22;

  private static final int LAYOUT_ACTIVITYORDINARYREGISTER = 23;

  private static final int LAYOUT_ACTIVITYPERSONINFO = 24;

  private static final int LAYOUT_ACTIVITYPOSTTOPIC = 25;

  private static final int LAYOUT_ACTIVITYPRAISE = 26;

  private static final int LAYOUT_ACTIVITYPRAISESUGGESTDETAIL = 27;

  private static final int LAYOUT_ACTIVITYPROPERTYPAYMENT = 28;

  private static final int LAYOUT_ACTIVITYPUBLICREPAIR = 29;

  private static final int LAYOUT_ACTIVITYREADEVALUATE = 30;

  private static final int LAYOUT_ACTIVITYREPAIRDETAIL = 31;

  private static final int LAYOUT_ACTIVITYROOMREPAIR = 32;

  private static final int LAYOUT_ACTIVITYSELECTAPARTMENT = 33;

  private static final int LAYOUT_ACTIVITYSELECTCITY = 34;

  private static final int LAYOUT_ACTIVITYSELECTROOM = 35;

  private static final int LAYOUT_ACTIVITYVISITORCARD = 36;

  private static final int LAYOUT_ACTIVITYVISITORCARDINFO = 37;

  private static final int LAYOUT_ACTIVITYVOTEDETAIL = 38;

  private static final int LAYOUT_ACTIVITYVOTELIST = 39;

  /**
   * From 40 onward the numbers cover layouts that are not activity screens: list items, head
   * views, dialogs and fragments. The split has no effect on the code; numbering simply continues
   * alphabetically after activity_vote_list at 39.
   */
  private static final int LAYOUT_ADDRESSITEM = 40;

  private static final int LAYOUT_APPLYDOORRECORDITEM = 41;

  private static final int LAYOUT_BILLLISTITEM = 42;

  private static final int LAYOUT_CAMPAIGNLISTITEM = 43;

  private static final int LAYOUT_CONFIRMAPPLYDOORITEM = 44;

  /**
   * The dialog layouts take numbers 45 and 46 and go through the same switch as every other
   * layout; getDataBinder gives them no special handling.
   */
  private static final int LAYOUT_DIALOGMAINSELECTSEX = 45;

  private static final int LAYOUT_DIALOGOPENDOOR = 46;

  /**
   * Fragment layouts take numbers 47 to 51, and like the rest each one needs its root view tag to
   * match a single expected string before a binding is built.
   */
  private static final int LAYOUT_FRAGMENTAPPLYDOOR = 47;

  private static final int LAYOUT_FRAGMENTBILL = 48;

  private static final int LAYOUT_FRAGMENTEXPRESSALREADYARRIVE = 49;

  private static final int LAYOUT_FRAGMENTMAINHOME = 50;

  private static final int LAYOUT_FRAGMENTRECYCLEVIEW = 51;

  private static final int LAYOUT_HISTORYRECORDITEM = 52;

  private static final int LAYOUT_INVESTIGATIONITEM = 53;

  private static final int LAYOUT_MAINHOMEMALLITEM = 54;

  private static final int LAYOUT_MESSAGECIRCLEITEM = 55;

  private static final int LAYOUT_MESSAGENOTICEITEM = 56;

  private static final int LAYOUT_MYDOORITEM = 57;

  private static final int LAYOUT_MYEXPRESSITEM = 58;

  private static final int LAYOUT_MYFAMILYHEADVIEW = 59;

  private static final int LAYOUT_MYFAMILYITEM = 60;

  private static final int LAYOUT_MYVISITORUNVISIT = 61;

  private static final int LAYOUT_NOTICEITEM = 62;

  private static final int LAYOUT_POSTLISTTOPICITEM = 63;

  private static final int LAYOUT_PRAISEHEADVIEW = 64;

  private static final int LAYOUT_PRAISERECORDITEM = 65;

  private static final int LAYOUT_PROPERTYNOTICEITEM = 66;

  private static final int LAYOUT_PROPERTYPAYMENTITEM = 67;

  private static final int LAYOUT_REPAIRRECORDITEM = 68;

  private static final int LAYOUT_REPAIRTYPEITEM = 69;

  private static final int LAYOUT_SELECTAPARTMENTITEM = 70;

  private static final int LAYOUT_SELECTCITYITEM = 71;

  private static final int LAYOUT_SELECTROOMITEM = 72;

  private static final int LAYOUT_SERVICERECORDITEM = 73;

  private static final int LAYOUT_SUGGESTHEADVIEW = 74;

  private static final int LAYOUT_TOPICLISTITEM = 75;

  private static final int LAYOUT_TOPICPOSTLISTITEM = 76;

  /**
   * update_layout follows neither the screen nor the item naming, yet it is handled by the same
   * rule: number 77 here, case LAYOUT_UPDATELAYOUT in the switch, and the tag
   * layout/update_layout_0.
   */
  private static final int LAYOUT_UPDATELAYOUT = 77;

  private static final int LAYOUT_VOTEITEM = 78;

  /**
   * 79 is the highest number and equals the count of layouts, which is also the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to the HashMap in InnerLayoutIdLookup. Adding a layout
   * means raising those capacities, or else the containers grow on first fill.
   */
  private static final int LAYOUT_VOTERESULTITEM = 79;

  /**
   * Translates an R.layout resource id, a large int assigned by the resource build, into the local
   * number 1..79 above. SparseIntArray keeps its keys sorted and finds them by binary search, so a
   * lookup takes about seven comparisons for 79 entries and boxes no values. The field is declared
   * before the static block, and Java runs static initializers in textual order, so the array
   * exists before the block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // Each put pairs a resource id with its local number, and the pairs must match the switch
    // cases one for one. A layout put here without a case leaves the switch unmatched, so
    // getDataBinder returns null; a case with no put is never reached. For example,
    // R.layout.activity_add_address maps to 1, which sends getDataBinder into case
    // LAYOUT_ACTIVITYADDADDRESS.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_add_leave_message, LAYOUT_ACTIVITYADDLEAVEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_apply_detail, LAYOUT_ACTIVITYAPPLYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_code_register, LAYOUT_ACTIVITYCODEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_community, LAYOUT_ACTIVITYCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_complaint_detail, LAYOUT_ACTIVITYCOMPLAINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_edit_repair_user_info, LAYOUT_ACTIVITYEDITREPAIRUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_express, LAYOUT_ACTIVITYEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_express_detail, LAYOUT_ACTIVITYEXPRESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_healthcode, LAYOUT_ACTIVITYHEALTHCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_history_repair_detail, LAYOUT_ACTIVITYHISTORYREPAIRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_investigate, LAYOUT_ACTIVITYINVESTIGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_main_message, LAYOUT_ACTIVITYMAINMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_my_door, LAYOUT_ACTIVITYMYDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_my_family, LAYOUT_ACTIVITYMYFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_my_service_record, LAYOUT_ACTIVITYMYSERVICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_my_visitor, LAYOUT_ACTIVITYMYVISITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_ordinary_register, LAYOUT_ACTIVITYORDINARYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_post_topic, LAYOUT_ACTIVITYPOSTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_praise, LAYOUT_ACTIVITYPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_praise_suggest_detail, LAYOUT_ACTIVITYPRAISESUGGESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_property_payment, LAYOUT_ACTIVITYPROPERTYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_public_repair, LAYOUT_ACTIVITYPUBLICREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_read_evaluate, LAYOUT_ACTIVITYREADEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_repair_detail, LAYOUT_ACTIVITYREPAIRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_room_repair, LAYOUT_ACTIVITYROOMREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_select_apartment, LAYOUT_ACTIVITYSELECTAPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_select_room, LAYOUT_ACTIVITYSELECTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_visitor_card, LAYOUT_ACTIVITYVISITORCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_visitor_card_info, LAYOUT_ACTIVITYVISITORCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_vote_detail, LAYOUT_ACTIVITYVOTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.activity_vote_list, LAYOUT_ACTIVITYVOTELIST);
    // address_item maps to 40, the first number outside the activity screens. Put order has no
    // effect on lookups, because SparseIntArray sorts keys as they arrive.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.address_item, LAYOUT_ADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.apply_door_record_item, LAYOUT_APPLYDOORRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.bill_list_item, LAYOUT_BILLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.campaign_list_item, LAYOUT_CAMPAIGNLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.confirm_apply_door_item, LAYOUT_CONFIRMAPPLYDOORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.dialog_main_select_sex, LAYOUT_DIALOGMAINSELECTSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.dialog_open_door, LAYOUT_DIALOGOPENDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.fragment_apply_door, LAYOUT_FRAGMENTAPPLYDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.fragment_bill, LAYOUT_FRAGMENTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.fragment_express_already_arrive, LAYOUT_FRAGMENTEXPRESSALREADYARRIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.fragment_recycle_view, LAYOUT_FRAGMENTRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.history_record_item, LAYOUT_HISTORYRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.investigation_item, LAYOUT_INVESTIGATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.main_home_mall_item, LAYOUT_MAINHOMEMALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.message_circle_item, LAYOUT_MESSAGECIRCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.message_notice_item, LAYOUT_MESSAGENOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.my_door_item, LAYOUT_MYDOORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.my_express_item, LAYOUT_MYEXPRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.my_family_head_view, LAYOUT_MYFAMILYHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.my_family_item, LAYOUT_MYFAMILYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.my_visitor_un_visit, LAYOUT_MYVISITORUNVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.notice_item, LAYOUT_NOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.post_list_topic_item, LAYOUT_POSTLISTTOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.praise_head_view, LAYOUT_PRAISEHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.praise_record_item, LAYOUT_PRAISERECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.property_notice_item, LAYOUT_PROPERTYNOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.property_payment_item, LAYOUT_PROPERTYPAYMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.repair_record_item, LAYOUT_REPAIRRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.repair_type_item, LAYOUT_REPAIRTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.select_apartment_item, LAYOUT_SELECTAPARTMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.select_city_item, LAYOUT_SELECTCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.select_room_item, LAYOUT_SELECTROOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.service_record_item, LAYOUT_SERVICERECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.suggest_head_view, LAYOUT_SUGGESTHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.topic_list_item, LAYOUT_TOPICLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.topic_post_list_item, LAYOUT_TOPICPOSTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.update_layout, LAYOUT_UPDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.vote_item, LAYOUT_VOTEITEM);
    // Last entry, mapping R.layout.vote_result_item to 79. Putting an existing resource id a
    // second time replaces its earlier number instead of adding an entry, so each resource id
    // stands for only one local layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenbero.ralrovel.R.layout.vote_result_item, LAYOUT_VOTERESULTITEM);
  }

  /**
   * Builds the binding for a single-root layout. An unknown resource id yields null without
   * reading the view. For a known id the root view's tag must equal the one tag string for that
   * layout, and the matching binding class is then constructed with the given component and view.
   * Worked example: layoutId R.layout.vote_item gives 78, case LAYOUT_VOTEITEM checks for
   * "layout/vote_item_0", and on a match returns a new VoteItemBindingImpl; any other tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not one of the 79 keys, so 0 here means no
    // entry in this mapper covers the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers are handled. For 0 the tag check is skipped and the method
    // returns null, so a view from a layout this mapper does not know is never inspected or
    // rejected here.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for the comparison and the error messages. Because each
      // case calls equals on the string literal, a tag of another type, or a String with different
      // text, simply fails the match instead of throwing a NullPointerException or
      // ClassCastException.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so this is a
      // hard error rather than a null return; a caller never receives null for a known layout with
      // an untagged view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case handles one local number in the same two steps: accept exactly one tag string
      // ending in _0 and construct that layout's binding class, or throw IllegalArgumentException
      // naming the layout and the received tag. No case falls through into the next, because every
      // branch ends in return or throw.
      switch(localizedLayoutId) {
        // In every case the tag string is "layout/", then the layout file name, then "_0". The
        // same string is a key in InnerLayoutIdLookup, so a renamed layout has to be changed in
        // both places.
        case  LAYOUT_ACTIVITYADDADDRESS: {
          if ("layout/activity_add_address_0".equals(tag)) {
            return new ActivityAddAddressBindingImpl(component, view);
          }
          // Reaching this throw means the resource id matched activity_add_address but the view's
          // tag did not, for example a tag of "layout/activity_login_0". The message includes the
          // received tag so the mismatch can be read from the exception.
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDLEAVEMESSAGE: {
          if ("layout/activity_add_leave_message_0".equals(tag)) {
            return new ActivityAddLeaveMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_leave_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYDETAIL: {
          if ("layout/activity_apply_detail_0".equals(tag)) {
            return new ActivityApplyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCODEREGISTER: {
          if ("layout/activity_code_register_0".equals(tag)) {
            return new ActivityCodeRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_code_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNITY: {
          if ("layout/activity_community_0".equals(tag)) {
            return new ActivityCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINT: {
          if ("layout/activity_complaint_0".equals(tag)) {
            return new ActivityComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINTDETAIL: {
          if ("layout/activity_complaint_detail_0".equals(tag)) {
            return new ActivityComplaintDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITREPAIRUSERINFO: {
          if ("layout/activity_edit_repair_user_info_0".equals(tag)) {
            return new ActivityEditRepairUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_repair_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPRESS: {
          if ("layout/activity_express_0".equals(tag)) {
            return new ActivityExpressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_express is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPRESSDETAIL: {
          if ("layout/activity_express_detail_0".equals(tag)) {
            return new ActivityExpressDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_express_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHCODE: {
          if ("layout/activity_healthcode_0".equals(tag)) {
            return new ActivityHealthcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_healthcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYREPAIRDETAIL: {
          if ("layout/activity_history_repair_detail_0".equals(tag)) {
            return new ActivityHistoryRepairDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_repair_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVESTIGATE: {
          if ("layout/activity_investigate_0".equals(tag)) {
            return new ActivityInvestigateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_investigate is invalid. Received: " + tag);
        }
        // The component argument is passed unchanged to every binding constructor; this method
        // neither creates, checks nor stores it.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINMESSAGE: {
          if ("layout/activity_main_message_0".equals(tag)) {
            return new ActivityMainMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDOOR: {
          if ("layout/activity_my_door_0".equals(tag)) {
            return new ActivityMyDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_door is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFAMILY: {
          if ("layout/activity_my_family_0".equals(tag)) {
            return new ActivityMyFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSERVICERECORD: {
          if ("layout/activity_my_service_record_0".equals(tag)) {
            return new ActivityMyServiceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_service_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYVISITOR: {
          if ("layout/activity_my_visitor_0".equals(tag)) {
            return new ActivityMyVisitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_visitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEDETAIL: {
          if ("layout/activity_notice_detail_0".equals(tag)) {
            return new ActivityNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDINARYREGISTER: {
          if ("layout/activity_ordinary_register_0".equals(tag)) {
            return new ActivityOrdinaryRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ordinary_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONINFO: {
          if ("layout/activity_person_info_0".equals(tag)) {
            return new ActivityPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTTOPIC: {
          if ("layout/activity_post_topic_0".equals(tag)) {
            return new ActivityPostTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_topic is invalid. Received: " + tag);
        }
        // activity_praise and activity_praise_suggest_detail share a prefix but are separate
        // cases. equals compares whole strings, so "layout/activity_praise_0" never matches the
        // longer tag and the reverse does not match either.
        case  LAYOUT_ACTIVITYPRAISE: {
          if ("layout/activity_praise_0".equals(tag)) {
            return new ActivityPraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_praise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRAISESUGGESTDETAIL: {
          if ("layout/activity_praise_suggest_detail_0".equals(tag)) {
            return new ActivityPraiseSuggestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_praise_suggest_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPERTYPAYMENT: {
          if ("layout/activity_property_payment_0".equals(tag)) {
            return new ActivityPropertyPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_property_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLICREPAIR: {
          if ("layout/activity_public_repair_0".equals(tag)) {
            return new ActivityPublicRepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_repair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADEVALUATE: {
          if ("layout/activity_read_evaluate_0".equals(tag)) {
            return new ActivityReadEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRDETAIL: {
          if ("layout/activity_repair_detail_0".equals(tag)) {
            return new ActivityRepairDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMREPAIR: {
          if ("layout/activity_room_repair_0".equals(tag)) {
            return new ActivityRoomRepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_repair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTAPARTMENT: {
          if ("layout/activity_select_apartment_0".equals(tag)) {
            return new ActivitySelectApartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_apartment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCITY: {
          if ("layout/activity_select_city_0".equals(tag)) {
            return new ActivitySelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTROOM: {
          if ("layout/activity_select_room_0".equals(tag)) {
            return new ActivitySelectRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITORCARD: {
          if ("layout/activity_visitor_card_0".equals(tag)) {
            return new ActivityVisitorCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitor_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITORCARDINFO: {
          if ("layout/activity_visitor_card_info_0".equals(tag)) {
            return new ActivityVisitorCardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitor_card_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOTEDETAIL: {
          if ("layout/activity_vote_detail_0".equals(tag)) {
            return new ActivityVoteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vote_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOTELIST: {
          if ("layout/activity_vote_list_0".equals(tag)) {
            return new ActivityVoteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vote_list is invalid. Received: " + tag);
        }
        // Item layouts are bound just like screens: the only input read from the view is its root
        // tag, and its parent or position in a list plays no part.
        case  LAYOUT_ADDRESSITEM: {
          if ("layout/address_item_0".equals(tag)) {
            return new AddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLYDOORRECORDITEM: {
          if ("layout/apply_door_record_item_0".equals(tag)) {
            return new ApplyDoorRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for apply_door_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLLISTITEM: {
          if ("layout/bill_list_item_0".equals(tag)) {
            return new BillListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bill_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMPAIGNLISTITEM: {
          if ("layout/campaign_list_item_0".equals(tag)) {
            return new CampaignListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for campaign_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMAPPLYDOORITEM: {
          if ("layout/confirm_apply_door_item_0".equals(tag)) {
            return new ConfirmApplyDoorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_apply_door_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAINSELECTSEX: {
          if ("layout/dialog_main_select_sex_0".equals(tag)) {
            return new DialogMainSelectSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_main_select_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENDOOR: {
          if ("layout/dialog_open_door_0".equals(tag)) {
            return new DialogOpenDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_door is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYDOOR: {
          if ("layout/fragment_apply_door_0".equals(tag)) {
            return new FragmentApplyDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_door is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILL: {
          if ("layout/fragment_bill_0".equals(tag)) {
            return new FragmentBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPRESSALREADYARRIVE: {
          if ("layout/fragment_express_already_arrive_0".equals(tag)) {
            return new FragmentExpressAlreadyArriveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_express_already_arrive is invalid. Received: " + tag);
        }
        // A match returns a new binding object on every call and nothing is cached, so binding the
        // same view twice produces two separate binding instances.
        case  LAYOUT_FRAGMENTMAINHOME: {
          if ("layout/fragment_main_home_0".equals(tag)) {
            return new FragmentMainHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECYCLEVIEW: {
          if ("layout/fragment_recycle_view_0".equals(tag)) {
            return new FragmentRecycleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycle_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYRECORDITEM: {
          if ("layout/history_record_item_0".equals(tag)) {
            return new HistoryRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INVESTIGATIONITEM: {
          if ("layout/investigation_item_0".equals(tag)) {
            return new InvestigationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for investigation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINHOMEMALLITEM: {
          if ("layout/main_home_mall_item_0".equals(tag)) {
            return new MainHomeMallItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_home_mall_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGECIRCLEITEM: {
          if ("layout/message_circle_item_0".equals(tag)) {
            return new MessageCircleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_circle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGENOTICEITEM: {
          if ("layout/message_notice_item_0".equals(tag)) {
            return new MessageNoticeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_notice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDOORITEM: {
          if ("layout/my_door_item_0".equals(tag)) {
            return new MyDoorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_door_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYEXPRESSITEM: {
          if ("layout/my_express_item_0".equals(tag)) {
            return new MyExpressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_express_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYFAMILYHEADVIEW: {
          if ("layout/my_family_head_view_0".equals(tag)) {
            return new MyFamilyHeadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_family_head_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MYFAMILYITEM: {
          if ("layout/my_family_item_0".equals(tag)) {
            return new MyFamilyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_family_item is invalid. Received: " + tag);
        }
        // Names with unusual word splits, such as my_visitor_un_visit, are matched literally; the
        // tag must repeat the file name exactly, underscores included.
        case  LAYOUT_MYVISITORUNVISIT: {
          if ("layout/my_visitor_un_visit_0".equals(tag)) {
            return new MyVisitorUnVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_visitor_un_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTICEITEM: {
          if ("layout/notice_item_0".equals(tag)) {
            return new NoticeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTLISTTOPICITEM: {
          if ("layout/post_list_topic_item_0".equals(tag)) {
            return new PostListTopicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_list_topic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRAISEHEADVIEW: {
          if ("layout/praise_head_view_0".equals(tag)) {
            return new PraiseHeadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for praise_head_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PRAISERECORDITEM: {
          if ("layout/praise_record_item_0".equals(tag)) {
            return new PraiseRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for praise_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPERTYNOTICEITEM: {
          if ("layout/property_notice_item_0".equals(tag)) {
            return new PropertyNoticeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_notice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPERTYPAYMENTITEM: {
          if ("layout/property_payment_item_0".equals(tag)) {
            return new PropertyPaymentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_payment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAIRRECORDITEM: {
          if ("layout/repair_record_item_0".equals(tag)) {
            return new RepairRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repair_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAIRTYPEITEM: {
          if ("layout/repair_type_item_0".equals(tag)) {
            return new RepairTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repair_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTAPARTMENTITEM: {
          if ("layout/select_apartment_item_0".equals(tag)) {
            return new SelectApartmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_apartment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTCITYITEM: {
          if ("layout/select_city_item_0".equals(tag)) {
            return new SelectCityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_city_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTROOMITEM: {
          if ("layout/select_room_item_0".equals(tag)) {
            return new SelectRoomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_room_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICERECORDITEM: {
          if ("layout/service_record_item_0".equals(tag)) {
            return new ServiceRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUGGESTHEADVIEW: {
          if ("layout/suggest_head_view_0".equals(tag)) {
            return new SuggestHeadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for suggest_head_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICLISTITEM: {
          if ("layout/topic_list_item_0".equals(tag)) {
            return new TopicListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICPOSTLISTITEM: {
          if ("layout/topic_post_list_item_0".equals(tag)) {
            return new TopicPostListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_post_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATELAYOUT: {
          if ("layout/update_layout_0".equals(tag)) {
            return new UpdateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VOTEITEM: {
          if ("layout/vote_item_0".equals(tag)) {
            return new VoteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vote_item is invalid. Received: " + tag);
        }
        // Last case. A local number outside 1..79 cannot come out of INTERNAL_LAYOUT_ID_LOOKUP, so
        // the switch has no default branch; such a number would leave the switch and reach the
        // return null below.
        case  LAYOUT_VOTERESULTITEM: {
          if ("layout/vote_result_item_0".equals(tag)) {
            return new VoteResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vote_result_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is unknown to this mapper, because every case above returns or
    // throws. Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Variant for layouts whose inflated content has several root views. It returns null for a null
   * or empty array, maps the layout id the same way as the single-view method, and requires the
   * first view to carry a tag for a known layout. The switch lists no layouts, so any input that
   * passes the tag check gets null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking here means views[0] is never read on an empty array, which would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same mapping as in the single-view method: 0 means an unknown layout and leads straight to
    // null, with no view inspected.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No local number has a case here, so after the tag check control always leaves the switch
      // and reaches the return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout resource id, returning 0 when no layout
   * matches. Example: "layout/address_item_0" returns R.layout.address_item, which getDataBinder
   * would then map to local number 40.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so a call with only null tags
    // does not build that table.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here runs its class initialization, so the HashMap
    // is built on the first call to getLayoutId, not when this class loads. The result is an
    // Integer, and testing it for null before unboxing avoids a NullPointerException for an
    // unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding id into its property name through InnerBrLookup, which is built on the first
   * call. Known ids are 0 to 3: 0 gives "_all", 1 gives "isSuggest", 2 gives "mode" and 3 gives
   * "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and the value is returned as is, so any id
    // outside 0..3, negatives included, yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists mappers from three other packages: the data binding base adapters library and the circle
   * and mall packages. A new list holding new mapper instances is built on every call, so a caller
   * can change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the backing array never grows here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The adds set the order of the returned list, with the base adapters mapper first.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrovel.circle.DataBinderMapperImpl());
    result.add(new com.ralrovel.mall.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding id names used by convertBrIdToString. Being a nested class, its static block
   * runs on first access to sKeys, not when the outer class loads, so code that never converts ids
   * never builds this table.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four ids 0..3 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all", which the data binding library uses as BR._all for a change to all
      // properties at once; ids 1 to 3 name individual bindable properties.
      sKeys.put(0, "_all");
      sKeys.put(1, "isSuggest");
      sKeys.put(2, "mode");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Inverse of the switch in getDataBinder: maps each expected root tag string to its R.layout
   * resource id for getLayoutId. Every key must equal the string tested in the matching case; if
   * the two drift apart, getLayoutId and getDataBinder disagree about which tag belongs to a
   * layout. Like InnerBrLookup, it is built on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity 79 up to a table of 128 buckets; with the default load
     * factor of 0.75 the resize threshold is 96, so all 79 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Keys are String tags and values are R.layout ids; putting a key again replaces its earlier
      // value, so each tag resolves to exactly one layout.
      sKeys.put("layout/activity_add_address_0", com.fenbero.ralrovel.R.layout.activity_add_address);
      sKeys.put("layout/activity_add_leave_message_0", com.fenbero.ralrovel.R.layout.activity_add_leave_message);
      sKeys.put("layout/activity_apply_detail_0", com.fenbero.ralrovel.R.layout.activity_apply_detail);
      sKeys.put("layout/activity_code_register_0", com.fenbero.ralrovel.R.layout.activity_code_register);
      sKeys.put("layout/activity_community_0", com.fenbero.ralrovel.R.layout.activity_community);
      sKeys.put("layout/activity_complaint_0", com.fenbero.ralrovel.R.layout.activity_complaint);
      sKeys.put("layout/activity_complaint_detail_0", com.fenbero.ralrovel.R.layout.activity_complaint_detail);
      sKeys.put("layout/activity_edit_repair_user_info_0", com.fenbero.ralrovel.R.layout.activity_edit_repair_user_info);
      sKeys.put("layout/activity_express_0", com.fenbero.ralrovel.R.layout.activity_express);
      sKeys.put("layout/activity_express_detail_0", com.fenbero.ralrovel.R.layout.activity_express_detail);
      sKeys.put("layout/activity_forget_password_0", com.fenbero.ralrovel.R.layout.activity_forget_password);
      sKeys.put("layout/activity_healthcode_0", com.fenbero.ralrovel.R.layout.activity_healthcode);
      sKeys.put("layout/activity_history_repair_detail_0", com.fenbero.ralrovel.R.layout.activity_history_repair_detail);
      sKeys.put("layout/activity_investigate_0", com.fenbero.ralrovel.R.layout.activity_investigate);
      sKeys.put("layout/activity_login_0", com.fenbero.ralrovel.R.layout.activity_login);
      sKeys.put("layout/activity_main_message_0", com.fenbero.ralrovel.R.layout.activity_main_message);
      sKeys.put("layout/activity_my_door_0", com.fenbero.ralrovel.R.layout.activity_my_door);
      sKeys.put("layout/activity_my_family_0", com.fenbero.ralrovel.R.layout.activity_my_family);
      sKeys.put("layout/activity_my_service_record_0", com.fenbero.ralrovel.R.layout.activity_my_service_record);
      sKeys.put("layout/activity_my_visitor_0", com.fenbero.ralrovel.R.layout.activity_my_visitor);
      sKeys.put("layout/activity_notice_0", com.fenbero.ralrovel.R.layout.activity_notice);
      sKeys.put("layout/activity_notice_detail_0", com.fenbero.ralrovel.R.layout.activity_notice_detail);
      sKeys.put("layout/activity_ordinary_register_0", com.fenbero.ralrovel.R.layout.activity_ordinary_register);
      sKeys.put("layout/activity_person_info_0", com.fenbero.ralrovel.R.layout.activity_person_info);
      sKeys.put("layout/activity_post_topic_0", com.fenbero.ralrovel.R.layout.activity_post_topic);
      sKeys.put("layout/activity_praise_0", com.fenbero.ralrovel.R.layout.activity_praise);
      sKeys.put("layout/activity_praise_suggest_detail_0", com.fenbero.ralrovel.R.layout.activity_praise_suggest_detail);
      sKeys.put("layout/activity_property_payment_0", com.fenbero.ralrovel.R.layout.activity_property_payment);
      sKeys.put("layout/activity_public_repair_0", com.fenbero.ralrovel.R.layout.activity_public_repair);
      sKeys.put("layout/activity_read_evaluate_0", com.fenbero.ralrovel.R.layout.activity_read_evaluate);
      sKeys.put("layout/activity_repair_detail_0", com.fenbero.ralrovel.R.layout.activity_repair_detail);
      sKeys.put("layout/activity_room_repair_0", com.fenbero.ralrovel.R.layout.activity_room_repair);
      sKeys.put("layout/activity_select_apartment_0", com.fenbero.ralrovel.R.layout.activity_select_apartment);
      sKeys.put("layout/activity_select_city_0", com.fenbero.ralrovel.R.layout.activity_select_city);
      sKeys.put("layout/activity_select_room_0", com.fenbero.ralrovel.R.layout.activity_select_room);
      sKeys.put("layout/activity_visitor_card_0", com.fenbero.ralrovel.R.layout.activity_visitor_card);
      sKeys.put("layout/activity_visitor_card_info_0", com.fenbero.ralrovel.R.layout.activity_visitor_card_info);
      sKeys.put("layout/activity_vote_detail_0", com.fenbero.ralrovel.R.layout.activity_vote_detail);
      sKeys.put("layout/activity_vote_list_0", com.fenbero.ralrovel.R.layout.activity_vote_list);
      // Item tags follow the same pattern as screen tags, so "layout/address_item_0" resolves to
      // R.layout.address_item, and that id maps back to 40 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/address_item_0", com.fenbero.ralrovel.R.layout.address_item);
      sKeys.put("layout/apply_door_record_item_0", com.fenbero.ralrovel.R.layout.apply_door_record_item);
      sKeys.put("layout/bill_list_item_0", com.fenbero.ralrovel.R.layout.bill_list_item);
      sKeys.put("layout/campaign_list_item_0", com.fenbero.ralrovel.R.layout.campaign_list_item);
      sKeys.put("layout/confirm_apply_door_item_0", com.fenbero.ralrovel.R.layout.confirm_apply_door_item);
      sKeys.put("layout/dialog_main_select_sex_0", com.fenbero.ralrovel.R.layout.dialog_main_select_sex);
      sKeys.put("layout/dialog_open_door_0", com.fenbero.ralrovel.R.layout.dialog_open_door);
      sKeys.put("layout/fragment_apply_door_0", com.fenbero.ralrovel.R.layout.fragment_apply_door);
      sKeys.put("layout/fragment_bill_0", com.fenbero.ralrovel.R.layout.fragment_bill);
      sKeys.put("layout/fragment_express_already_arrive_0", com.fenbero.ralrovel.R.layout.fragment_express_already_arrive);
      sKeys.put("layout/fragment_main_home_0", com.fenbero.ralrovel.R.layout.fragment_main_home);
      sKeys.put("layout/fragment_recycle_view_0", com.fenbero.ralrovel.R.layout.fragment_recycle_view);
      sKeys.put("layout/history_record_item_0", com.fenbero.ralrovel.R.layout.history_record_item);
      sKeys.put("layout/investigation_item_0", com.fenbero.ralrovel.R.layout.investigation_item);
      sKeys.put("layout/main_home_mall_item_0", com.fenbero.ralrovel.R.layout.main_home_mall_item);
      sKeys.put("layout/message_circle_item_0", com.fenbero.ralrovel.R.layout.message_circle_item);
      sKeys.put("layout/message_notice_item_0", com.fenbero.ralrovel.R.layout.message_notice_item);
      sKeys.put("layout/my_door_item_0", com.fenbero.ralrovel.R.layout.my_door_item);
      sKeys.put("layout/my_express_item_0", com.fenbero.ralrovel.R.layout.my_express_item);
      sKeys.put("layout/my_family_head_view_0", com.fenbero.ralrovel.R.layout.my_family_head_view);
      sKeys.put("layout/my_family_item_0", com.fenbero.ralrovel.R.layout.my_family_item);
      sKeys.put("layout/my_visitor_un_visit_0", com.fenbero.ralrovel.R.layout.my_visitor_un_visit);
      sKeys.put("layout/notice_item_0", com.fenbero.ralrovel.R.layout.notice_item);
      sKeys.put("layout/post_list_topic_item_0", com.fenbero.ralrovel.R.layout.post_list_topic_item);
      sKeys.put("layout/praise_head_view_0", com.fenbero.ralrovel.R.layout.praise_head_view);
      sKeys.put("layout/praise_record_item_0", com.fenbero.ralrovel.R.layout.praise_record_item);
      sKeys.put("layout/property_notice_item_0", com.fenbero.ralrovel.R.layout.property_notice_item);
      sKeys.put("layout/property_payment_item_0", com.fenbero.ralrovel.R.layout.property_payment_item);
      sKeys.put("layout/repair_record_item_0", com.fenbero.ralrovel.R.layout.repair_record_item);
      sKeys.put("layout/repair_type_item_0", com.fenbero.ralrovel.R.layout.repair_type_item);
      sKeys.put("layout/select_apartment_item_0", com.fenbero.ralrovel.R.layout.select_apartment_item);
      sKeys.put("layout/select_city_item_0", com.fenbero.ralrovel.R.layout.select_city_item);
      sKeys.put("layout/select_room_item_0", com.fenbero.ralrovel.R.layout.select_room_item);
      sKeys.put("layout/service_record_item_0", com.fenbero.ralrovel.R.layout.service_record_item);
      sKeys.put("layout/suggest_head_view_0", com.fenbero.ralrovel.R.layout.suggest_head_view);
      sKeys.put("layout/topic_list_item_0", com.fenbero.ralrovel.R.layout.topic_list_item);
      sKeys.put("layout/topic_post_list_item_0", com.fenbero.ralrovel.R.layout.topic_post_list_item);
      sKeys.put("layout/update_layout_0", com.fenbero.ralrovel.R.layout.update_layout);
      sKeys.put("layout/vote_item_0", com.fenbero.ralrovel.R.layout.vote_item);
      // Last of 79 entries, matching the count of local layout numbers. getLayoutId returns 0 for
      // any tag not listed here, including a tag with another suffix such as _1.
      sKeys.put("layout/vote_result_item_0", com.fenbero.ralrovel.R.layout.vote_result_item);
    }
  }
}
