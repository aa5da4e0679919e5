/*
 * Declares the typed binding for the notice_item layout. It holds the one image view exposed by id
 * and the bindable notice model. Its static inflate and bind factories build the concrete binding
 * through ViewDataBinding for R.layout.notice_item. Callers set the model through setMode, which
 * the subclass implements to schedule a redraw; getMode only returns the stored reference.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenbero.ralrovel.R;
import com.ralrovel.domain.notice.NoticeTo;

public abstract class NoticeItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    /**
     * Holds the notice bound to the row; the subclass reads it when it rebinds, so it only matters
     * after setMode.
     */
    @Bindable
    protected NoticeTo mMode;

    protected NoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setMode(NoticeTo Mode);

    public NoticeTo getMode() {
        return mMode;
    }

    /**
     * Inflates into root, attaching only when attachToRoot is true; root still supplies layout
     * params when the view is not attached.
     */
    public static NoticeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoticeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (NoticeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notice_item, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root view itself.
     */
    public static NoticeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoticeItemBinding inflate(LayoutInflater inflater, Object component) {
        return (NoticeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notice_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from notice_item instead of inflating a new one.
     */
    public static NoticeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoticeItemBinding bind(View view, Object component) {
        return (NoticeItemBinding) bind(component, view, R.layout.notice_item);
    }
}
