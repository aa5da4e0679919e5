/*
 * Shows the add-address form: it inflates the layout through data binding, sets the title and
 * attaches an AddAddressModel as the layout's mode variable, which handles the form's behaviour.
 */
package com.fenbero.ralrovel.myself;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivityAddAddressBinding;
import com.fenbero.ralrovel.myself.model.AddAddressModel;
import com.ralrovel.base.BaseActivity;

public class AddAddressActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddAddressBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_add_address);
        setTitleName("添加地址");
        binding.setMode(new AddAddressModel(this));
    }
}
