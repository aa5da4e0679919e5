/*
 * Lets the user drill down a room hierarchy, with one instance of this activity per level. Each
 * instance registers in ActivityManager.selectRoomNoActivityList and shows the RoomNoTo list
 * passed in the RoomList extra. Tapping an item with children opens a new instance holding those
 * children. Tapping a leaf posts a SelectRoom event on EventBus and finishes every registered
 * instance.
 */
package com.fenbero.ralrovel.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.fenbero.ralrovel.ActivityManager;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivitySelectRoomBinding;
import com.fenbero.ralrovel.login.adapter.SelectRoomNoAdapter;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.Event;
import com.ralrovel.domain.login.RoomNoTo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：选择房号，楼栋/单元逐级进入，选中房号后通知注册页并关闭所有选择页
 */
public class SelectRoomNoActivity extends BaseActivity {

    private ActivitySelectRoomBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_room);
        setTitleName("选择房号");
        ActivityManager.selectRoomNoActivityList.add(this);
        // An unchecked cast of the extra; a missing extra becomes an empty list below.
        List<RoomNoTo> roomList = (List<RoomNoTo>) getIntent().getSerializableExtra("RoomList");
        SelectRoomNoAdapter adapter = new SelectRoomNoAdapter(this);
        setRecycleView(adapter, binding.recycleView, false);
        // Each level arrives complete in the intent, so paging is switched off.
        binding.recycleView.setLoadMoreEnabled(false);
        adapter.setOnItemClickListener((to, position, view) -> selectRoom(to));
        adapter.setList(roomList == null ? new ArrayList<>() : roomList);
    }

    private void selectRoom(RoomNoTo to) {
        if (to.getChildren() != null && to.getChildren().size() > 0) {
            Intent intent = new Intent(appContext, SelectRoomNoActivity.class);
            // The children list must be Serializable at run time, or this cast throws.
            intent.putExtra("RoomList", (Serializable) to.getChildren());
            startActivity(intent);
            goToAnimation(1);
            return;
        }
        EventBus.getDefault().post(new Event<>("SelectRoom", to));
        // Iterates over a copy because onDestroy removes entries from the shared list.
        for (SelectRoomNoActivity activity : new ArrayList<>(ActivityManager.selectRoomNoActivityList)) {
            activity.finish();
        }
        goToAnimation(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps the shared list limited to live instances, so a later leaf selection finishes only
        // those.
        ActivityManager.selectRoomNoActivityList.remove(this);
    }
}
