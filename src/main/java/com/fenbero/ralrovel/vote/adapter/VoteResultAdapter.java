/*
 * Binds vote result rows through data binding, giving each row its VoteResultTo and a number
 * label.
 */
package com.fenbero.ralrovel.vote.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.VoteResultItemBinding;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.domain.vote.VoteResultTo;

public class VoteResultAdapter extends BaseAdapter<VoteResultTo, VoteResultItemBinding> {
    public VoteResultAdapter(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public BindingHolder<VoteResultItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The row is inflated with attachToParent false because the list attaches it itself; the
        // holder keeps the binding so onBindViewHolder can reach its views.
        VoteResultItemBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.vote_result_item, parent, false);
        final BindingHolder<VoteResultItemBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<VoteResultItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        final VoteResultTo resultTo = mList.get(position);
        VoteResultItemBinding binding = holder.getBinding();
        binding.setMode(resultTo);
        // Rows are numbered from 1 by list position, so position 0 shows "1"; the number follows
        // list order, not any field of the result.
        binding.position.setText((position + 1) + "");
    }
}
