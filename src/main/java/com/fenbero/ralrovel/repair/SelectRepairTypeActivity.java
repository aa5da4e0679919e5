/*
 * Shows a titled list of repair types in the shared recycler layout. PublicRepairModel supplies
 * the rows through the base class's setRecycleView helper, and RepairTypeAdapter renders them.
 */
package com.fenbero.ralrovel.repair;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.FragmentRecycleViewBinding;
import com.fenbero.ralrovel.repair.adapter.RepairTypeAdapter;
import com.fenbero.ralrovel.repair.model.PublicRepairModel;
import com.ralrovel.base.BaseActivity;

//选择维修类型
public class SelectRepairTypeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentRecycleViewBinding binding= DataBindingUtil.setContentView(this,R.layout.fragment_recycle_view);
        // The same model class as the room repair form, created here with this activity.
        PublicRepairModel model = new PublicRepairModel(this);
        initTitleView("维修类型",binding.getRoot());
        setRecycleView(new RepairTypeAdapter(this),binding.recycleView,model);
    }
}
