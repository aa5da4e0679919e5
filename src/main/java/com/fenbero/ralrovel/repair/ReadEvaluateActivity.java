/*
 * Shows a read-only evaluation for the RepairTo passed as an intent extra. It displays optional
 * remark text, three star ratings and a verdict word for each rating. When a bad-evaluation remark
 * exists, it also shows a tag list of the reasons. Every value is read once in setView, and
 * nothing is edited or sent back.
 */
package com.fenbero.ralrovel.repair;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivityReadEvaluateBinding;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.domain.repair.RepairTo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

public class ReadEvaluateActivity extends BaseActivity {
    private ActivityReadEvaluateBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_read_evaluate);
        initTitleView("评价",binding.getRoot());
        setView();
    }

    private void setView() {
        // Requires a RepairTo extra; without one, the getter calls below fail on null.
        RepairTo repairTo=(RepairTo)getIntent().getSerializableExtra("RepairTo");
        // When the remark is empty, the layout's own text is left in place.
        if(!TextUtils.isEmpty(repairTo.getEvaluateRemark())){
            binding.evaluateContent.setText(repairTo.getEvaluateRemark());
        }
        binding.attitudeRate.setRating(repairTo.getEvaluateServiceAttitude());
        binding.speedRate.setRating(repairTo.getEvaluateFinishSpeed());
        binding.satisfactionRate.setRating(repairTo.getEvaluatePleasedDegree());

        // Each of the three ratings maps the same way: 0 to 2 give 差评, exactly 3 gives 中评, and any
        // other value, such as 4, 5 or a value outside the rating range, gives 好评.
        if (repairTo.getEvaluateServiceAttitude() == 1 || repairTo.getEvaluateServiceAttitude() == 0 || repairTo.getEvaluateServiceAttitude() == 2) {
            binding.attitudeEvaluate.setText("差评");
        } else if (repairTo.getEvaluateServiceAttitude() == 3) {
            binding.attitudeEvaluate.setText("中评");
        } else {
            binding.attitudeEvaluate.setText("好评");
        }
        if (repairTo.getEvaluateFinishSpeed() == 1 || repairTo.getEvaluateFinishSpeed() == 0 || repairTo.getEvaluateFinishSpeed() == 2) {
            binding.speedEvaluate.setText("差评");
        } else if (repairTo.getEvaluateFinishSpeed() == 3) {
            binding.speedEvaluate.setText("中评");
        } else {
            binding.speedEvaluate.setText("好评");
        }
        if (repairTo.getEvaluatePleasedDegree() == 1 || repairTo.getEvaluatePleasedDegree() == 0 || repairTo.getEvaluatePleasedDegree() == 2) {
            binding.satisfactionEvaluate.setText("差评");
        } else if (repairTo.getEvaluatePleasedDegree() == 3) {
            binding.satisfactionEvaluate.setText("中评");
        } else {
            binding.satisfactionEvaluate.setText("好评");
        }

        // The reason tags appear only together with a non-empty bad-evaluation remark, and in that
        // case the describe string must be non-null.
        if(!TextUtils.isEmpty(repairTo.getBadEvaluationRemark())){
            binding.badEvaluateLayout.setVisibility(View.VISIBLE);
            binding.badEvaluateContent.setText(repairTo.getBadEvaluationRemark());
            // Reasons are separated by semicolons: "a;b" yields two tags, and "a;" yields one
            // because split drops trailing empty strings.
            String[] labels = repairTo.getBadEvaluationDescribe().split(";");
            binding.tagLayout.setAdapter(new TagAdapter<String>(labels) {
                @Override
                public View getView(FlowLayout parent, int position, String str) {
                    // Each tag is inflated fresh and always given the selected background and
                    // white text.
                    View view = View.inflate(appContext, R.layout.evaluate_bad_label_item, null);
                    ((TextView) view.findViewById(R.id.label_name)).setText(str);
                    view.findViewById(R.id.parent).setBackgroundResource(R.drawable.mall_evaluate_tag_select_bg);
                    ((TextView) view.findViewById(R.id.label_name)).setTextColor(Color.WHITE);
                    return view;
                }
            });
        }

    }
}
