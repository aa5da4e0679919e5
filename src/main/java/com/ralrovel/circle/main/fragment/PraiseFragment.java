/*
 * Lists the users who praised a post as rows of avatar and nickname. setView rebuilds the rows
 * from a list, and setVisible shows or hides them. Both go through the binding created in
 * onCreateView, so they must run after it. Tapping an avatar opens PersonCenterActivity for that
 * user.
 */
package com.ralrovel.circle.main.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrovel.base.BaseFragment;
import com.ralrovel.circle.R;
import com.ralrovel.circle.databinding.FragmentPraiseBinding;
import com.ralrovel.circle.myself.PersonCenterActivity;
import com.ralrovel.domain.circle.PraiseTo;

import java.util.List;

/**
 * Packages: com.ralrovel.circle.main.fragment
 */
public class PraiseFragment extends BaseFragment {
    private FragmentPraiseBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_praise, container, false);
        return binding.getRoot();
    }

    public void setView(List<PraiseTo> list){
        // Each call replaces all rows; an empty list leaves the layout empty.
        binding.praiseLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View praiseItem = View.inflate(appContext, R.layout.praise_item, null);
            TextView nickName = praiseItem.findViewById(R.id.nick_name);
            nickName.setText(list.get(i).getCreateUserNick());
            ImageView headImage = praiseItem.findViewById(R.id.head_image);
            disPlayImage(headImage, list.get(i).getUserImg());
            // The row keeps its position as a tag and the click reads it back, so the third row
            // opens the author of list.get(2) from the list passed to this call.
            praiseItem.setTag(i);
            praiseItem.findViewById(R.id.head_image).setOnClickListener(view -> {
                int index = (int) praiseItem.getTag();
                enterPersonPage(list.get(index).getCreateUserId());
            });
            binding.praiseLayout.addView(praiseItem);

        }
    }

    public void setVisible(boolean need) {
        if (need) {
            binding.praiseLayout.setVisibility(View.VISIBLE);
        } else {
            binding.praiseLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The user id is passed under the UserSid extra, the same key the comment list uses.
     */
    private void enterPersonPage(String userSid){
        Intent intent = new Intent(appContext, PersonCenterActivity.class);
        intent.putExtra("UserSid", userSid);
        startActivity(intent);
        goToAnimation(1);
    }
}
