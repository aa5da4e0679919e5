/*
 * Declares the two text views and the bindable HistoryRepairTo model for the history_record_item
 * layout, along with static factories that inflate or bind it. Calls without a component are
 * forwarded with DataBindingUtil's default component to ViewDataBinding.inflateInternal or bind,
 * and the result is cast to this type. setMode is left to a subclass, and getMode returns whatever
 * is currently held in mMode, which is null until something assigns it.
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
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.ralrovel.domain.repair.HistoryRepairTo;

public abstract class HistoryRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView serviceProcess;

  @Bindable
  protected HistoryRepairTo mMode;

  /**
   * Both text views arrive already resolved and cast; _localFieldCount sets how many observable
   * fields the base class may track.
   */
  protected HistoryRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createTime, TextView serviceProcess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTime = createTime;
    this.serviceProcess = serviceProcess;
  }

  public abstract void setMode(@Nullable HistoryRepairTo mode);

  @Nullable
  public HistoryRepairTo getMode() {
    return mMode;
  }

  @NonNull
  public static HistoryRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (HistoryRecordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.history_record_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HistoryRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false yields an unattached root whose layout parameters are ignored by
    // LayoutInflater.
    return (HistoryRecordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.history_record_item, null, false, bindingComponent);
  }

  public static HistoryRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryRecordItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from history_record_item.
    return (HistoryRecordItemBinding)bind(bindingComponent, view, R.layout.history_record_item);
  }
}
