/*
 * Turns a layout resource id and a root view into the matching generated binding, for sixteen
 * layouts. A static SparseIntArray first maps each R.layout id to a local constant from 1 to 16.
 * getDataBinder switches on that constant and builds the binding only when the view's tag equals
 * the expected "layout/<name>_0" string. getLayoutId goes the other way, from such a tag string to
 * the R.layout id, through a nested class's HashMap. convertBrIdToString reads names from a second
 * nested table, and collectDependencies returns a list holding one base-adapters mapper.
 */
package com.ralrovel.circle;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrovel.circle.databinding.ActivityPersonCenterBindingImpl;
import com.ralrovel.circle.databinding.ActivityPostBindingImpl;
import com.ralrovel.circle.databinding.ActivityPostDetailBindingImpl;
import com.ralrovel.circle.databinding.ActivityPostTopicBindingImpl;
import com.ralrovel.circle.databinding.ActivityUsedPostBindingImpl;
import com.ralrovel.circle.databinding.CircleTopicPostListItemBindingImpl;
import com.ralrovel.circle.databinding.CommentItemBindingImpl;
import com.ralrovel.circle.databinding.CommonRecycleViewBindingImpl;
import com.ralrovel.circle.databinding.FragmentCirclePageBindingImpl;
import com.ralrovel.circle.databinding.FragmentCommentBindingImpl;
import com.ralrovel.circle.databinding.FragmentNeighborCircleBindingImpl;
import com.ralrovel.circle.databinding.FragmentPraiseBindingImpl;
import com.ralrovel.circle.databinding.MyCareItemBindingImpl;
import com.ralrovel.circle.databinding.MyFansItemBindingImpl;
import com.ralrovel.circle.databinding.MyJoinItemBindingImpl;
import com.ralrovel.circle.databinding.PostListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because the lookup below returns 0 for an unknown layout id,
   * so 0 has to stay free to mean no match.
   */
  private static final int LAYOUT_ACTIVITYPERSONCENTER = 1;

  private static final int LAYOUT_ACTIVITYPOST = 2;

  private static final int LAYOUT_ACTIVITYPOSTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYPOSTTOPIC = 4;

  private static final int LAYOUT_ACTIVITYUSEDPOST = 5;

  private static final int LAYOUT_CIRCLETOPICPOSTLISTITEM = 6;

  private static final int LAYOUT_COMMENTITEM = 7;

  private static final int LAYOUT_COMMONRECYCLEVIEW = 8;

  private static final int LAYOUT_FRAGMENTCIRCLEPAGE = 9;

  private static final int LAYOUT_FRAGMENTCOMMENT = 10;

  private static final int LAYOUT_FRAGMENTNEIGHBORCIRCLE = 11;

  private static final int LAYOUT_FRAGMENTPRAISE = 12;

  private static final int LAYOUT_MYCAREITEM = 13;

  private static final int LAYOUT_MYFANSITEM = 14;

  private static final int LAYOUT_MYJOINITEM = 15;

  private static final int LAYOUT_POSTLISTITEM = 16;

  /**
   * Keys are R.layout values and values are the local constants above; the initial capacity of 16
   * matches the sixteen puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each put pairs one layout with its own constant. A layout added here also needs a case in
    // the switch of getDataBinder, or that method falls through to its null return for it, and a
    // tag entry in InnerLayoutIdLookup for getLayoutId to find it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_center, LAYOUT_ACTIVITYPERSONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post, LAYOUT_ACTIVITYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_detail, LAYOUT_ACTIVITYPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_topic, LAYOUT_ACTIVITYPOSTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_used_post, LAYOUT_ACTIVITYUSEDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_topic_post_list_item, LAYOUT_CIRCLETOPICPOSTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_item, LAYOUT_COMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_recycle_view, LAYOUT_COMMONRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_page, LAYOUT_FRAGMENTCIRCLEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neighbor_circle, LAYOUT_FRAGMENTNEIGHBORCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_praise, LAYOUT_FRAGMENTPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_care_item, LAYOUT_MYCAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_fans_item, LAYOUT_MYFANSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_join_item, LAYOUT_MYJOINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_list_item, LAYOUT_POSTLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key that was never put, so an unknown layoutId skips the
    // tag check entirely and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; a known layout whose root view has no tag is
      // rejected with a RuntimeException rather than bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout. Because equals is called on
      // the string literal, a non-String tag or the tag of another layout fails the test and
      // throws IllegalArgumentException naming the layout and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPERSONCENTER: {
          // For example, R.layout.activity_person_center maps to 1, so this case runs and the view
          // must carry the tag "layout/activity_person_center_0".
          if("layout/activity_person_center_0".equals(tag)) {
            return new ActivityPersonCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOST: {
          if("layout/activity_post_0".equals(tag)) {
            return new ActivityPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTDETAIL: {
          if("layout/activity_post_detail_0".equals(tag)) {
            return new ActivityPostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTTOPIC: {
          if("layout/activity_post_topic_0".equals(tag)) {
            return new ActivityPostTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEDPOST: {
          if("layout/activity_used_post_0".equals(tag)) {
            return new ActivityUsedPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_used_post is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLETOPICPOSTLISTITEM: {
          if("layout/circle_topic_post_list_item_0".equals(tag)) {
            return new CircleTopicPostListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_topic_post_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTITEM: {
          if("layout/comment_item_0".equals(tag)) {
            return new CommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONRECYCLEVIEW: {
          if("layout/common_recycle_view_0".equals(tag)) {
            return new CommonRecycleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_recycle_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLEPAGE: {
          if("layout/fragment_circle_page_0".equals(tag)) {
            return new FragmentCirclePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENT: {
          if("layout/fragment_comment_0".equals(tag)) {
            return new FragmentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEIGHBORCIRCLE: {
          if("layout/fragment_neighbor_circle_0".equals(tag)) {
            return new FragmentNeighborCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_neighbor_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRAISE: {
          if("layout/fragment_praise_0".equals(tag)) {
            return new FragmentPraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_praise is invalid. Received: " + tag);
        }
        case  LAYOUT_MYCAREITEM: {
          if("layout/my_care_item_0".equals(tag)) {
            return new MyCareItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_care_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYFANSITEM: {
          if("layout/my_fans_item_0".equals(tag)) {
            return new MyFansItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_fans_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYJOINITEM: {
          if("layout/my_join_item_0".equals(tag)) {
            return new MyJoinItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_join_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTLISTITEM: {
          if("layout/post_list_item_0".equals(tag)) {
            return new PostListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from the lookup table; every known layout either
    // returns a binding above or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag still throws for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any known layout and tag this overload ends at the null
      // return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys initializes InnerLayoutIdLookup on first use, per Java class-initialization
    // rules, so the map is built only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps a missing entry from being unboxed into a NullPointerException;
    // "layout/post_list_item_0" returns R.layout.post_list_item, while an unlisted tag returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so only ids 0 and 1 produce a name and
    // any other id comes back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base-adapters mapper is created on every call rather than kept in a field.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout table for getLayoutId; its sixteen keys are the same strings
   * getDataBinder compares against, each mapped to its R.layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_person_center_0", R.layout.activity_person_center);
      sKeys.put("layout/activity_post_0", R.layout.activity_post);
      sKeys.put("layout/activity_post_detail_0", R.layout.activity_post_detail);
      sKeys.put("layout/activity_post_topic_0", R.layout.activity_post_topic);
      sKeys.put("layout/activity_used_post_0", R.layout.activity_used_post);
      sKeys.put("layout/circle_topic_post_list_item_0", R.layout.circle_topic_post_list_item);
      sKeys.put("layout/comment_item_0", R.layout.comment_item);
      sKeys.put("layout/common_recycle_view_0", R.layout.common_recycle_view);
      sKeys.put("layout/fragment_circle_page_0", R.layout.fragment_circle_page);
      sKeys.put("layout/fragment_comment_0", R.layout.fragment_comment);
      sKeys.put("layout/fragment_neighbor_circle_0", R.layout.fragment_neighbor_circle);
      sKeys.put("layout/fragment_praise_0", R.layout.fragment_praise);
      sKeys.put("layout/my_care_item_0", R.layout.my_care_item);
      sKeys.put("layout/my_fans_item_0", R.layout.my_fans_item);
      sKeys.put("layout/my_join_item_0", R.layout.my_join_item);
      sKeys.put("layout/post_list_item_0", R.layout.post_list_item);
    }
  }

  /**
   * Name table for convertBrIdToString, holding two entries, for ids 0 and 1.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all", the same name and value as BR._all.
      sKeys.put(0, "_all");
      sKeys.put(1, "mode");
    }
  }
}
