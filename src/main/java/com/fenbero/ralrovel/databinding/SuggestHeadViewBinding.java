/*
 * Provides the typed view handle for the suggest_head_view layout, which holds a picture grid, a
 * text field and a switch, plus one bindable PraiseModel. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.suggest_head_view,
 * and that call returns the concrete subclass. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The constructor fills the view references once and they
 * never change afterwards. mMode is written only through the subclass setMode and read back
 * through getMode.
 */
package com.fenbero.ralrovel.databinding;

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

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.praise.model.PraiseModel;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class SuggestHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout pictureLayout;
  @NonNull
  public final EditText praiseContent;
  @NonNull
  public final SwitchButton switchButton;
  /**
   * Stored here so getMode can return it. The subclass setMode assigns it, marks it dirty and asks
   * for a rebind.
   */
  @Bindable
  protected PraiseModel mMode;

  protected SuggestHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout pictureLayout, EditText praiseContent, SwitchButton switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureLayout = pictureLayout;
    this.praiseContent = praiseContent;
    this.switchButton = switchButton;
  }

  /**
   * Implementations store the model and queue the views to refresh from it. A null model is
   * accepted.
   */
  public abstract void setMode(@Nullable PraiseModel Mode);

  @Nullable
  public PraiseModel getMode() {
    return mMode;
  }

  @NonNull
  public static SuggestHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SuggestHeadViewBinding>inflateInternal(inflater, R.layout.suggest_head_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SuggestHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns the inflated views without adding them to any
    // parent.
    return ViewDataBinding.<SuggestHeadViewBinding>inflateInternal(inflater, R.layout.suggest_head_view, null, false, bindingComponent);
  }

  @NonNull
  public static SuggestHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestHeadViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from suggest_head_view, because bind looks up
    // the binding by that layout id.
    return (SuggestHeadViewBinding)bind(bindingComponent, view, R.layout.suggest_head_view);
  }
}
