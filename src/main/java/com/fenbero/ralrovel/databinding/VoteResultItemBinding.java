/*
 * Abstract binding for the vote_result_item layout that exposes only the position text view and
 * holds the bindable VoteResultTo model. Its inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.vote_result_item. DataBindingUtil's
 * default component is substituted when none is passed. The subclass implements setMode and writes
 * the model's fields into the layout's other text views.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.ralrovel.domain.vote.VoteResultTo;

public abstract class VoteResultItemBinding extends ViewDataBinding {
  public final TextView position;

  /**
   * Model for one result row; it stays null until setMode is first called.
   */
  @Bindable
  protected VoteResultTo mMode;

  protected VoteResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView position) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the ID'd position view is kept here; the subclass holds the bound text views itself.
    this.position = position;
  }

  public abstract void setMode(VoteResultTo mode);

  public VoteResultTo getMode() {
    return mMode;
  }

  public static VoteResultItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoteResultItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast depends on vote_result_item mapping to this binding type.
    return (VoteResultItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vote_result_item, root, attachToRoot, component);
  }

  public static VoteResultItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoteResultItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the root is returned unattached.
    return (VoteResultItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vote_result_item, null, false, component);
  }

  public static VoteResultItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoteResultItemBinding bind(View view, Object component) {
    // Wraps a view tree already inflated from vote_result_item.
    return (VoteResultItemBinding)bind(component, view, R.layout.vote_result_item);
  }
}
