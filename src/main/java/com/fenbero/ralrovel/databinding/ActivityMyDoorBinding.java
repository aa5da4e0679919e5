/*
 * Declares the typed views of the my-door layout and the static entry points that produce a
 * binding for it. Each inflate overload ends in inflateInternal with R.layout.activity_my_door,
 * and the bind overloads look up the binding for a view that is already inflated. The overloads
 * without a component argument supply DataBindingUtil's default component. The constructor stores
 * the five views once, so the fields stay fixed for the binding's life.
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

public abstract class ActivityMyDoorBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyDoor;

  @NonNull
  public final View moveTitleBg;

  @NonNull
  public final TextView myDoor;

  @NonNull
  public final TextView remoteOpen;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityMyDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyDoor,
      View moveTitleBg,
      TextView myDoor,
      TextView remoteOpen,
      ViewPager viewPager) {
    // The local field count is handed to the parent unchanged; subclasses decide it.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyDoor = applyDoor;
    this.moveTitleBg = moveTitleBg;
    this.myDoor = myDoor;
    this.remoteOpen = remoteOpen;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityMyDoorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_door, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMyDoorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place the binding's root
    // view in a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityMyDoorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_door, null, false, bindingComponent);
  }

  public static ActivityMyDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDoorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // R.layout.activity_my_door is passed as the expected layout, so the view must have been
    // inflated from that layout.
    return (ActivityMyDoorBinding)bind(bindingComponent, view, R.layout.activity_my_door);
  }
}
