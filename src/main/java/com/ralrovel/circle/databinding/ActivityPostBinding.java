/*
 * Gives typed access to the activity_post layout. The constructor keeps five views as public final
 * fields, and mMode holds the PostModel that drives the layout's expressions. Callers create an
 * instance through the inflate or bind factories, which all resolve to the activity_post resource,
 * and then hand over the model with setMode. getMode returns the field directly, so it is null
 * until setMode has run.
 */
package com.ralrovel.circle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrovel.circle.main.model.PostModel;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class ActivityPostBinding extends ViewDataBinding {
  @NonNull
  public final AutoRelativeLayout back;

  @NonNull
  public final EditText postContent;

  @NonNull
  public final GridLayout postImage;

  @NonNull
  public final ImageView testImage;

  @NonNull
  public final TextView titleName;

  @Bindable
  protected PostModel mMode;

  protected ActivityPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoRelativeLayout back, EditText postContent, GridLayout postImage, ImageView testImage,
      TextView titleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.postContent = postContent;
    this.postImage = postImage;
    this.testImage = testImage;
    this.titleName = titleName;
  }

  /**
   * The implementation stores the model in mMode, marks it dirty and requests a rebind. Null is
   * accepted; it removes the button's click listener and binds null text.
   */
  public abstract void setMode(@Nullable PostModel Mode);

  @Nullable
  public PostModel getMode() {
    return mMode;
  }

  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal builds the binding mapped to activity_post, and the cast depends on that
    // mapping.
    return (ActivityPostBinding)ViewDataBinding.<ActivityPostBinding>inflateInternal(inflater, com.ralrovel.circle.R.layout.activity_post, root, attachToRoot, bindingComponent);
  }

  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root for the caller to attach.
    return (ActivityPostBinding)ViewDataBinding.<ActivityPostBinding>inflateInternal(inflater, com.ralrovel.circle.R.layout.activity_post, null, false, bindingComponent);
  }

  public static ActivityPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view tree that is already inflated; the layout id picks the binding class to build.
    return (ActivityPostBinding)bind(bindingComponent, view, com.ralrovel.circle.R.layout.activity_post);
  }
}
