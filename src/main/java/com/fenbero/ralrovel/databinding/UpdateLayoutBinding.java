/*
 * Abstract binding for the update_layout layout that holds final references to its cancel, confirm
 * and no-update buttons, the download row, and the title, size and content text views, plus the
 * bindable UpdateTo model. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.update_layout. When the caller gives no
 * component, DataBindingUtil's default component is filled in. The concrete subclass supplies
 * setMode.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.ralrovel.domain.base.UpdateTo;
import com.zhy.autolayout.AutoLinearLayout;

public abstract class UpdateLayoutBinding extends ViewDataBinding {
  public final Button cancel;

  public final Button confirm;

  public final AutoLinearLayout downloadLayout;

  public final Button noUpdate;

  public final TextView updateContent;

  public final TextView updateSize;

  public final TextView updateTitle;

  /**
   * Model for this layout; only a subclass's setMode writes it, and getMode reads it back,
   * returning null before the first set.
   */
  @Bindable
  protected UpdateTo mMode;

  /**
   * Receives views already located by the subclass and stores each one unchanged; the local field
   * count goes to ViewDataBinding.
   */
  protected UpdateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, Button confirm, AutoLinearLayout downloadLayout, Button noUpdate,
      TextView updateContent, TextView updateSize, TextView updateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.downloadLayout = downloadLayout;
    this.noUpdate = noUpdate;
    this.updateContent = updateContent;
    this.updateSize = updateSize;
    this.updateTitle = updateTitle;
  }

  public abstract void setMode(UpdateTo mode);

  public UpdateTo getMode() {
    return mMode;
  }

  public static UpdateLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The library picks the binding class from the layout id, so this cast relies on update_layout
    // producing this type.
    return (UpdateLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.update_layout, root, attachToRoot, component);
  }

  public static UpdateLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached.
    return (UpdateLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.update_layout, null, false, component);
  }

  public static UpdateLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateLayoutBinding bind(View view, Object component) {
    // Wraps an existing view tree that was inflated from update_layout instead of inflating a new
    // one.
    return (UpdateLayoutBinding)bind(component, view, R.layout.update_layout);
  }
}
