/*
 * Adapter for the apartment list: it binds each ApartmentInfoTo into a select_apartment_item row
 * and maps names to index letters for SideBar. getSectionForPosition walks SideBar.letters from
 * the touched letter onward and returns the first row whose name starts with a matching letter.
 * getFirstLetter takes that letter from an ASCII letter directly, or from the GB2312 area-position
 * code of a Chinese character.
 */
package com.fenbero.ralrovel.login.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.SelectApartmentItemBinding;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.domain.login.ApartmentInfoTo;

import java.nio.charset.Charset;

/**
 * 功能：小区列表，按小区名称首字母定位
 */
public class SelectApartmentAdapter extends BaseAdapter<ApartmentInfoTo, SelectApartmentItemBinding> {

    // GB2312 一级汉字按拼音排序，各声母首字的区位码
    private static final int[] SEC_POS_VALUE = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787,
            3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    /**
     * FIRST_LETTER[i] covers the codes from SEC_POS_VALUE[i] up to, but not including,
     * SEC_POS_VALUE[i+1]. The bound array has one more entry, so index i+1 stays in range.
     */
    private static final String[] FIRST_LETTER = {"A", "B", "C", "D", "E", "F", "G", "H", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"};

    public SelectApartmentAdapter(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public BindingHolder<SelectApartmentItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        SelectApartmentItemBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.select_apartment_item, parent, false);
        BindingHolder<SelectApartmentItemBinding> viewHolder = new BindingHolder<>(viewBinding.getRoot());
        viewHolder.setBinding(viewBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<SelectApartmentItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        // executePendingBindings applies the new item immediately, so a recycled row does not show
        // the previous apartment's values for a frame.
        holder.getBinding().setMode(mList.get(position));
        holder.getBinding().executePendingBindings();
    }

    /**
     * 该字母首次出现的位置，没有则取导航栏中其后第一个有小区的字母，都没有返回-1
     */
    public int getSectionForPosition(String section, SideBar sideBar) {
        if (mList == null) {
            return -1;
        }
        boolean start = false;
        for (String letter : SideBar.letters) {
            if (letter.equals(section)) {
                start = true;
            }
            if (!start) {
                continue;
            }
            for (int i = 0; i < mList.size(); i++) {
                if (letter.equals(getFirstLetter(mList.get(i).getApartmentName()))) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 名称首字母：英文取本身，常用汉字取拼音首字母，其它为#
     */
    private String getFirstLetter(String name) {
        if (TextUtils.isEmpty(name)) {
            return "#";
        }
        char first = name.charAt(0);
        if ((first >= 'a' && first <= 'z') || (first >= 'A' && first <= 'Z')) {
            return String.valueOf(first).toUpperCase();
        }
        // A character that GB2312 cannot encode becomes a single replacement byte, so it also
        // gives "#".
        byte[] bytes = String.valueOf(first).getBytes(Charset.forName("GB2312"));
        if (bytes.length < 2) {
            return "#";
        }
        // Each byte minus 160 gives the area and the position. For example, bytes 0xB0 0xA1 give
        // (176-160)*100 + (161-160) = 1601, the first A entry. Codes below 1601, or from 5590
        // upward, match no range and give "#".
        int secPos = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
        for (int i = 0; i < FIRST_LETTER.length; i++) {
            if (secPos >= SEC_POS_VALUE[i] && secPos < SEC_POS_VALUE[i + 1]) {
                return FIRST_LETTER[i];
            }
        }
        return "#";
    }
}
