/*
 * Binds each follower to a my_fans_item row. It uses the same MyCareTo type as the follow list but
 * reads its user fields (getUserImg, getNickname, getUserId) instead of the follow fields. Tapping
 * the avatar or the nickname opens that follower's PersonCenterActivity. No listener exists for
 * selection or deletion.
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
import com.ralrovel.circle.databinding.MyFansItemBinding;
import com.ralrovel.circle.myself.PersonCenterActivity;
import com.ralrovel.domain.circle.MyCareTo;

public class MyFansAdapter extends BaseAdapter<MyCareTo,MyFansItemBinding> {



    public MyFansAdapter(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public BindingHolder<MyFansItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        MyFansItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.my_fans_item, parent, false);
        BindingHolder<MyFansItemBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<MyFansItemBinding> holder, final int position) {
        super.onBindViewHolder(holder, position);
        final MyCareTo item = mList.get(position);
        MyFansItemBinding binding = holder.getBinding();
        disPlayImage(binding.headImage,item.getUserImg());
        binding.nickName.setText(item.getNickname());
        // Selection state is drawn from isSelect and isVisible as in the follow list, but no click
        // handler is attached to the icon here.
        binding.selectIcon.setBackgroundResource(item.isSelect()? R.drawable.circle_care_select : R.drawable.circle_care_un_select );
        binding.selectIcon.setVisibility(item.isVisible()? View.VISIBLE : View.GONE);
        binding.headImage.setOnClickListener(view -> {
            Intent intent = new Intent(mContext,PersonCenterActivity.class);
            intent.putExtra("UserSid",item.getCreateUserId());
            mContext.startActivity(intent);
            goToAnimation(1);
        });
        // Avatar and nickname taps both go through enterOtherMainPage with the follower's
        // getUserId.
        binding.headImage.setOnClickListener(view -> enterOtherMainPage(item.getUserId()));
        binding.nickName.setOnClickListener(view -> enterOtherMainPage(item.getUserId()));
    }

    /**
     * The id travels as the "UserSid" extra, the key PersonCenterActivity reads to decide whether
     * the page is the signed-in user's own.
     */
    private void enterOtherMainPage(String userSid) {
        Intent intent = new Intent(mContext,PersonCenterActivity.class);
        intent.putExtra("UserSid",userSid);
        mContext.startActivity(intent);
        goToAnimation(1);
    }
}
