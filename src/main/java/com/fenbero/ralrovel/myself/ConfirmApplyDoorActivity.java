/*
 * Door-access application screen: it lists the doors the user may apply for through MyDoorModel
 * and a ConfirmApplyDoorAdapter, filters them as the search text changes, and submits the
 * application from the bottom button.
 */
package com.fenbero.ralrovel.myself;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.myself.adapter.ConfirmApplyDoorAdapter;
import com.fenbero.ralrovel.myself.model.MyDoorModel;
import com.ralrovel.base.BaseActivity;

public class ConfirmApplyDoorActivity extends BaseActivity {

    EditText searchContent;
    private MyDoorModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_apply_door);
        // Binding must happen before setSearch, which adds a listener to searchContent.
        ButterKnife.bind(this);
        addLog("21-55");
        initTitleViewBottom("申请门禁", 279f, 106f, 80f, 40f, R.drawable.apply_door_icon);
        setNoDataLayout("暂时没有可申请的门禁啦~");
        model = new MyDoorModel(this);
        // The first load uses an empty keyword with the flag false. Search edits below pass true.
        model.getCanApplyDoor("",false);
        setSearch();
        setRecycleView(new ConfirmApplyDoorAdapter(this), commonRecycleView, model);

        findViewById(R.id.bottom_btn).setOnClickListener(view -> {
            addLog("21-56");
            model.applyDoor();
        });
    }

    private void setSearch(){
        //搜索框輸入文字監聽器
        searchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke starts a new lookup with the whole current text, so clearing the
                // box reloads with an empty keyword.
                model.getCanApplyDoor(s + "", true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
