/*
 * Lists the typed views of the my-visitor layout, two text labels, a bar view and a ViewPager,
 * along with the static ways to get a binding for it. inflate always resolves
 * R.layout.activity_my_visitor through inflateInternal, and bind finds the binding of a view that
 * is already inflated. The short overloads fill in DataBindingUtil's default component. The
 * constructor assigns each view once.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbero.ralrovel.R;

public abstract class ActivityMyVisitorBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityText;

  /**
   * Typed only as View, so just View methods are available through this field.
   */
  @NonNull
  public final View moveTitleBg;

  @NonNull
  public final TextView topicText;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityMyVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityText,
      View moveTitleBg,
      TextView topicText,
      ViewPager viewPager) {
    // The parent receives the component, the root and the local field count before the view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityText = activityText;
    this.moveTitleBg = moveTitleBg;
    this.topicText = topicText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout under root. If attachToRoot is true, the new views are added to root.
    return (ActivityMyVisitorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_visitor, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMyVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so layout parameters from the root element are not applied against a
    // container.
    return (ActivityMyVisitorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_visitor, null, false, bindingComponent);
  }

  public static ActivityMyVisitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyVisitorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Requires the view to come from activity_my_visitor; the result is cast to this type.
    return (ActivityMyVisitorBinding)bind(bindingComponent, view, R.layout.activity_my_visitor);
  }
}
