/*
 * Wraps a RecyclerView row view and carries one binding object of type T, which is null until
 * setBinding is called.
 */
package com.ralrovel.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BindingHolder<T> extends RecyclerView.ViewHolder {

    private T binding;

    public BindingHolder(View itemView) {
        super(itemView);
    }

    public T getBinding() {
        return binding;
    }

    public void setBinding(T binding) {
        this.binding = binding;
    }
}
