/*
 * Declares the typed binding for the praise_head_view layout, with two bindable inputs. One is a
 * PraiseModel whose feedback text feeds the editor; the other is a Boolean that switches the
 * header's hint, label and one layout between two forms. Four views are exposed as fields, and the
 * static inflate and bind factories build the concrete binding for R.layout.praise_head_view. Both
 * setters are abstract, and the subclass marks its own dirty bit for each and schedules a rebind.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.praise.model.PraiseModel;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class PraiseHeadViewBinding extends ViewDataBinding {
    public final GridLayout pictureLayout;
    public final EditText praiseContent;
    public final TextView recordText;
    public final SwitchButton switchButton;
    @Bindable
    protected PraiseModel mMode;
    @Bindable
    protected Boolean mIsSuggest;

    protected PraiseHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GridLayout pictureLayout
        , EditText praiseContent
        , TextView recordText
        , SwitchButton switchButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pictureLayout = pictureLayout;
        this.praiseContent = praiseContent;
        this.recordText = recordText;
        this.switchButton = switchButton;
    }

    public abstract void setMode(PraiseModel Mode);

    public PraiseModel getMode() {
        return mMode;
    }

    public abstract void setIsSuggest(Boolean IsSuggest);

    public Boolean getIsSuggest() {
        return mIsSuggest;
    }

    /**
     * Inflates into root, attaching only when attachToRoot is true.
     */
    public static PraiseHeadViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PraiseHeadViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PraiseHeadViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.praise_head_view, root, attachToRoot, component);
    }

    public static PraiseHeadViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PraiseHeadViewBinding inflate(LayoutInflater inflater, Object component) {
        return (PraiseHeadViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.praise_head_view, null, false, component);
    }

    /**
     * Binds to an existing praise_head_view view instead of inflating one.
     */
    public static PraiseHeadViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PraiseHeadViewBinding bind(View view, Object component) {
        return (PraiseHeadViewBinding) bind(component, view, R.layout.praise_head_view);
    }
}
