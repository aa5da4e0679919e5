/*
 * Shows the mall screen by inflating fragment_mall through data binding and returning the
 * binding's root view.
 */
package com.ralrovel.mall;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrovel.base.BaseFragment;
import com.ralrovel.mall.databinding.FragmentMallBinding;

public class MallFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false does not attach the view; the fragment framework adds the returned root to
        // container.
        FragmentMallBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mall, container, false);
        return binding.getRoot();
    }
}
