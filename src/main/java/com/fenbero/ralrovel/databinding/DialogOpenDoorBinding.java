/*
 * Holds typed references to the views of the open-door dialog layout. It also offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * ends in the data binding library's inflateInternal or bind with R.layout.dialog_open_door, and
 * the library picks the concrete subclass. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. The layout declares no
 * variables, so callers use the binding only to reach its views.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Abstract, so the library supplies the instance; callers get one only through inflate or bind.
 */
public abstract class DialogOpenDoorBinding extends ViewDataBinding {

    public final ImageView animationImage;
    public final ImageView codeImage;
    public final AutoRelativeLayout codeImageLayout;
    public final AutoRelativeLayout codeLayout;
    public final ScrollView doorLayout;
    public final TextView doorName;
    public final GridLayout gridView;
    public final ImageView mainCodeImage;
    public final AutoLinearLayout mainCodeLayout;
    public final AutoRelativeLayout mainDoorLayout;
    public final View oneKeyOpen;
    public final AutoRelativeLayout parent;
    public final View shakeBtn;
    public final WebView webView;

    /**
     * localFieldCount is the number of observable slots the subclass tracks. Each view argument is
     * stored as given, so every field is whatever view the subclass found in the inflated tree.
     */
    protected DialogOpenDoorBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView animationImage, ImageView codeImage, AutoRelativeLayout codeImageLayout, AutoRelativeLayout codeLayout
        , ScrollView doorLayout, TextView doorName, GridLayout gridView, ImageView mainCodeImage
        , AutoLinearLayout mainCodeLayout, AutoRelativeLayout mainDoorLayout, View oneKeyOpen, AutoRelativeLayout parent
        , View shakeBtn, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.animationImage = animationImage;
        this.codeImage = codeImage;
        this.codeImageLayout = codeImageLayout;
        this.codeLayout = codeLayout;
        this.doorLayout = doorLayout;
        this.doorName = doorName;
        this.gridView = gridView;
        this.mainCodeImage = mainCodeImage;
        this.mainCodeLayout = mainCodeLayout;
        this.mainDoorLayout = mainDoorLayout;
        this.oneKeyOpen = oneKeyOpen;
        this.parent = parent;
        this.shakeBtn = shakeBtn;
        this.webView = webView;
    }
    /**
     * Inflates under root and attaches only when attachToRoot is true. Even when not attaching,
     * root still supplies the layout parameters for the inflated root.
     */
    public static DialogOpenDoorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogOpenDoorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (DialogOpenDoorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_open_door, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so the root gets no container layout parameters
     * until it is added to one.
     */
    public static DialogOpenDoorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogOpenDoorBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (DialogOpenDoorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_open_door, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from dialog_open_door instead of inflating a new one.
     */
    public static DialogOpenDoorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogOpenDoorBinding bind(View view, Object bindingComponent) {
        return (DialogOpenDoorBinding)ViewDataBinding.<DialogOpenDoorBinding>bind(bindingComponent, view, R.layout.dialog_open_door);
    }
}
