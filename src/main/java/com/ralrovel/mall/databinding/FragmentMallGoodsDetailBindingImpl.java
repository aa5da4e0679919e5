/*
 * Binds the goods-detail fragment layout to typed view references and holds no data variables. The
 * static ID table maps each view ID to a slot in the 23-slot array that mapBindings fills from the
 * inflated tree. The private constructor casts those slots into the superclass fields, with slot 0
 * being the root scroll view. The dirty-flag word shared by invalidateAll, hasPendingBindings and
 * executeBindings only records whether a pass is queued, because executeBindings writes nothing to
 * the views.
 */
package com.ralrovel.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrovel.mall.R;

public class FragmentMallGoodsDetailBindingImpl extends FragmentMallGoodsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topInfo, 1);
        sViewsWithIds.put(R.id.goods_image, 2);
        sViewsWithIds.put(R.id.no_goods_image, 3);
        sViewsWithIds.put(R.id.image_guide, 4);
        sViewsWithIds.put(R.id.goods_name, 5);
        sViewsWithIds.put(R.id.goods_description, 6);
        sViewsWithIds.put(R.id.now_price, 7);
        sViewsWithIds.put(R.id.label_layout, 8);
        sViewsWithIds.put(R.id.sale_amount, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.select_specification, 11);
        sViewsWithIds.put(R.id.specificationContent, 12);
        sViewsWithIds.put(R.id.express_rl, 13);
        sViewsWithIds.put(R.id.express_mode, 14);
        sViewsWithIds.put(R.id.express_cost_rl, 15);
        sViewsWithIds.put(R.id.express_cost, 16);
        sViewsWithIds.put(R.id.view_line, 17);
        sViewsWithIds.put(R.id.comment_layout, 18);
        sViewsWithIds.put(R.id.comment_count, 19);
        sViewsWithIds.put(R.id.comment_view, 20);
        sViewsWithIds.put(R.id.view_divide, 21);
        sViewsWithIds.put(R.id.goodsInvalid, 22);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows it to the single bit
     * in use.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMallGoodsDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 counts the root's slot 0 plus the 22 mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMallGoodsDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[18]
            , (android.widget.GridLayout) bindings[20]
            , (com.ralrovel.mall.detail.adapter.SlideScrollView) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[2]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[1]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[17]
            );
        // Clearing the root's tag removes the marker the binding library used while mapping.
        // setRootTag then records this binding on the root, so later bind calls on that view
        // return it.
        this.custScrollView.setTag(null);
        setRootTag(root);
        // Queues the first pass, so hasPendingBindings reports true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because nothing else can become dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable ID and stores nothing, since no pass reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, so the views keep whatever the fragment code set on
            // them.
            mDirtyFlags = 0;
        }
    }
}
