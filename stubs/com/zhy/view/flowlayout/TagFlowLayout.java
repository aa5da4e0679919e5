// Stand-in for zhy FlowLayout (com.zhy.view.flowlayout, not served by any registry): a FlowLayout
// whose tags come from a TagAdapter; a click selects or unselects a tag (at most maxSelectCount of
// them, -1 for no limit) and is then passed to the click listener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Set;
import java.util.TreeSet;

public class TagFlowLayout extends FlowLayout {

    private TagAdapter mTagAdapter;
    private int mSelectedMax = -1;
    private final Set<Integer> mSelectedView = new TreeSet<>();
    private OnTagClickListener mOnTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mSelectedView.clear();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            if (tagView.getLayoutParams() == null) {
                tagView.setLayoutParams(generateDefaultLayoutParams());
            }
            tagView.setSelected(false);
            final int position = i;
            tagView.setOnClickListener(v -> {
                doSelect(v, position);
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
            // The adapter's view itself becomes the child, and it carries the click listener and
            // the selected state. The library instead wraps each tag in its own checkable
            // container and marks that container checked, not the tag view selected.
            addView(tagView);
        }
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setMaxSelectCount(int count) {
        if (mSelectedView.size() > count && count >= 0) {
            // 已选的超过新的上限时清空
            for (Integer position : mSelectedView) {
                getChildAt(position).setSelected(false);
            }
            mSelectedView.clear();
        }
        mSelectedMax = count;
    }

    /**
     * 已选中的 tag 位置, 从小到大
     */
    public Set<Integer> getSelectedList() {
        return new TreeSet<>(mSelectedView);
    }

    private void doSelect(View child, int position) {
        if (mSelectedView.contains(position)) {
            child.setSelected(false);
            mSelectedView.remove(position);
        } else if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            // 单选: 换成这一个
            Integer preIndex = mSelectedView.iterator().next();
            getChildAt(preIndex).setSelected(false);
            mSelectedView.clear();
            child.setSelected(true);
            mSelectedView.add(position);
        } else if (mSelectedMax < 0 || mSelectedView.size() < mSelectedMax) {
            child.setSelected(true);
            mSelectedView.add(position);
        }
    }
}
