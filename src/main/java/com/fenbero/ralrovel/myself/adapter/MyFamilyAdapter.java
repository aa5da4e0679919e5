/*
 * Adapter for UserInfoTo rows shown in a swipe view. Each row shows the nickname, avatar, mobile
 * number and a category label. A delete button appears only when the adapter was built with
 * userType 0. Taps on the category label or on delete go to a ModifyUserTypeListener set through
 * setUserTypeListener; until one is set, both taps do nothing.
 */
package com.fenbero.ralrovel.myself.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.MyFamilyItemBinding;
import com.ralrovel.base.Constant;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.domain.login.UserInfoTo;

public class MyFamilyAdapter extends BaseAdapter<UserInfoTo, MyFamilyItemBinding> {
    /**
     * Fixed at construction. A value of 0 shows the delete button on every row; any other value
     * hides it with GONE.
     */
    private int userType;
    private ModifyUserTypeListener listener;

    public MyFamilyAdapter(Activity mContext, int userType) {
        super(mContext);
        this.mContext = mContext;
        this.userType = userType;
    }

    @Override
    public BindingHolder<MyFamilyItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        MyFamilyItemBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.my_family_item, parent, false);
        BindingHolder<MyFamilyItemBinding> viewHolder = new BindingHolder<>(viewBinding.getRoot());
        viewHolder.setBinding(viewBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<MyFamilyItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        final UserInfoTo to = mList.get(position);
        MyFamilyItemBinding binding = holder.getBinding();
        binding.nickName.setText(to.getUserNickName());
        binding.swipeView.setIos(false).setLeftSwipe(true);

        disPlayImage(binding.headImage, to.getUserImg());
        binding.address.setText(to.getUserMobile());
        binding.btnDelete.setVisibility(userType==0 ?  View.VISIBLE : View.GONE);

        System.out.println(to.getUserNickName() + "===" + to.getUserCategory());

        // Category 0 and category 1 get their own labels, with 1 using Constant.TENANT. Every
        // other value, such as 2 or -1, falls to the third label.
        binding.userType.setText(to.getUserCategory() == 0 ? "业主" : to.getUserCategory() == 1 ? Constant.TENANT : "家属");
        // The listener is read when the click happens, not at bind time, so setting it after rows
        // are shown still takes effect.
        binding.userType.setOnClickListener(v -> {
            if (null != listener) {
                listener.modifyUserType(to, v);
            }
        });

        binding.btnDelete.setOnClickListener(v->{
            if (null != listener) {
                listener.deleteFamily(to);
            }
        });

    }

    public void setUserTypeListener(ModifyUserTypeListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the two row actions. modifyUserType also receives the tapped view along with
     * the row's item.
     */
    public interface ModifyUserTypeListener {
        void modifyUserType(UserInfoTo to, View v);
        void deleteFamily(UserInfoTo to);
    }
}
