/*
 * Binds each followed user (MyCareTo) to a my_care_item row with an avatar, nickname, selection
 * icon and delete control. Selection and delete taps are forwarded to a MyCareListener supplied
 * from outside. Taps on the avatar or the name open that user's PersonCenterActivity.
 */
package com.ralrovel.circle.myself.adapter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.circle.R;
import com.ralrovel.circle.databinding.MyCareItemBinding;
import com.ralrovel.circle.myself.PersonCenterActivity;
import com.ralrovel.domain.circle.MyCareTo;

public class MyCareAdapter extends BaseAdapter<MyCareTo,MyCareItemBinding> {


    /**
     * Stays null until setMyCareListener is called; both click handlers check for null, so taps
     * before that do nothing.
     */
    private MyCareListener listener;

    public MyCareAdapter(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public BindingHolder<MyCareItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        MyCareItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.my_care_item, parent, false);
        BindingHolder<MyCareItemBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<MyCareItemBinding> holder, final int position) {
        super.onBindViewHolder(holder, position);
        final MyCareTo item = mList.get(position);
        MyCareItemBinding binding = holder.getBinding();
        disPlayImage(binding.headImage,item.getFollowUserImg());
        binding.nickName.setText(item.getFollowNickname());
        // The icon's drawable comes from isSelect and its visibility from isVisible, so every
        // rebind redraws the batch state from the item itself.
        binding.selectIcon.setBackgroundResource(item.isSelect()? R.drawable.circle_care_select : R.drawable.circle_care_un_select );
        binding.selectIcon.setVisibility(item.isVisible()? View.VISIBLE : View.GONE);
        // The position passed to careSelect is the one captured when this row was bound.
        binding.selectIcon.setOnClickListener(view-> {
            if (listener != null){
                listener.careSelect(item, position);
            }
        });
        binding.delete.setOnClickListener(view -> {
            if (listener != null){
                listener.deleteCare(item);
            }
        });
        binding.headImage.setOnClickListener(view -> enterOtherMainPage(item.getFollowUserId()));
        binding.nickName.setOnClickListener(view -> enterOtherMainPage(item.getFollowUserId()));
    }

    public interface MyCareListener {
        void careSelect(MyCareTo item, int position);
        void deleteCare(MyCareTo item);
    }

    public void setMyCareListener(MyCareListener listener) {
        this.listener = listener;
    }

    /**
     * Passes the followed user's id as "UserSid", which PersonCenterActivity compares with the
     * signed-in user to choose between the own-page and other-user layouts.
     */
    private void enterOtherMainPage(String userSid) {
        Intent intent = new Intent(mContext,PersonCenterActivity.class);
        intent.putExtra("UserSid",userSid);
        mContext.startActivity(intent);
        goToAnimation(1);
    }
}
