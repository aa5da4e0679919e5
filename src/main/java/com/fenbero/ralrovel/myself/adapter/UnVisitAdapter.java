/*
 * Adapter for VisitorCardTo cards. It binds each card to its layout, shows a code image decoded
 * from Base64 and labels the card by whether its leave time has passed. The label text also
 * depends on the type given at construction: type 0 uses one pair of labels and any other value
 * uses another pair.
 */
package com.fenbero.ralrovel.myself.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.MyVisitorUnVisitBinding;
import com.ralrovel.base.Constant;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.base.util.DateUtil;
import com.ralrovel.domain.visitor.VisitorCardTo;

public class UnVisitAdapter extends BaseAdapter<VisitorCardTo, MyVisitorUnVisitBinding> {
    private int type;

    public UnVisitAdapter(Activity mContext, int type) {
        super(mContext);
        this.mContext = mContext;
        this.type = type;

    }

    @Override
    public BindingHolder<MyVisitorUnVisitBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        MyVisitorUnVisitBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.my_visitor_un_visit, parent, false);
        BindingHolder<MyVisitorUnVisitBinding> viewHolder = new BindingHolder<>(viewBinding.getRoot());
        viewHolder.setBinding(viewBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<MyVisitorUnVisitBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        VisitorCardTo to = mList.get(position);
        MyVisitorUnVisitBinding binding = holder.getBinding();
        binding.setMode(to);

        // imageData must be valid Base64, or decode throws IllegalArgumentException. If the bytes
        // are not an image, decodeByteArray returns null and the ImageView is cleared.
        byte[] decodeImage = Base64.decode(to.getImageData(), Base64.DEFAULT);
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inJustDecodeBounds = true;
        Bitmap mImage = BitmapFactory.decodeByteArray(decodeImage, 0, decodeImage.length);

        binding.codeImage.setImageBitmap(mImage);
        // Takes the first ten characters of leaveTime as the day part, so leaveTime needs at least
        // ten characters or substring throws. A leave time containing 上午 gets a cutoff of 13:00:00
        // on that day; any other leave time gets 23:59:59, so a day part D becomes "D 23:59:59".
        String useTime = to.getLeaveTime().substring(0, 10);
        if (to.getLeaveTime().contains("上午")) {
            useTime += " 13:00:00";
        } else {
            useTime += " 23:59:59";
        }

        // The card counts as expired only when the cutoff is strictly earlier than
        // DateUtil.getDate(). The label pair and the colour, #333333 versus #fe9808, follow that
        // single test.
        long time = DateUtil.getFormatDateLongTime(useTime).getTime();
        if (time < DateUtil.getDate().getTime()) {//已过期
            binding.visitStatue.setText(type==0?"已失效":"已过期");
            binding.visitStatue.setTextColor(Color.parseColor("#333333"));
        } else {
            binding.visitStatue.setText(type==0?Constant.ALREADY_VISIT:"未来访");
            binding.visitStatue.setTextColor(Color.parseColor("#fe9808"));
        }
    }
}
