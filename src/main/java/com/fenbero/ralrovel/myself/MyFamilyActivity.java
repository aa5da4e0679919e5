/*
 * Manages the current user's family list. It shows a RecyclerView with a header describing the
 * user, a floating add button, a popup for changing a member's category and a delete confirmation.
 * MyFamilyModel carries out the add, delete and category-change calls. setHeadView is public: it
 * builds the header and the adapter and wires the adapter's callbacks to the popup and the dialog.
 * The popupWindow field is shared between showPopupWindow, which replaces it, and the list touch
 * listener, which dismisses it.
 */
package com.fenbero.ralrovel.myself;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.GravityCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivityMyFamilyBinding;
import com.fenbero.ralrovel.myself.adapter.MyFamilyAdapter;
import com.fenbero.ralrovel.myself.model.MyFamilyModel;
import com.ralrovel.base.AlertDialog;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.Constant;
import com.ralrovel.domain.login.UserInfoTo;

/**
 * 我的家人
 */

public class MyFamilyActivity extends BaseActivity {

    private ActivityMyFamilyBinding binding;
    /**
     * Holds the last popup shown, or null before any. The list touch listener closes it.
     */
    private PopupWindow popupWindow;
    private MyFamilyModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_family);

        initToolBarName("我的家人");
        setNoDataLayout("暂时没有记录");

        model = new MyFamilyModel(this);
        setAddFamily();
    }

    private void setAddFamily() {
        // The MATCH_PARENT values are overwritten below. Size and margins scale from a 750-unit
        // width: on a 1080 px screen the button is 368 × 135 px, 86 px above the bottom and 57 px
        // from the end edge.
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT);
        params.width = getScreenWidth() * 256 / 750;
        params.height = getScreenWidth() * 94 / 750;
        params.bottomMargin = getScreenWidth() * 60 / 750;
        params.setMarginEnd(getScreenWidth() * 40 / 750);
        params.gravity = GravityCompat.END | Gravity.BOTTOM;
        binding.addFamilyBtn.setLayoutParams(params);

        binding.addFamilyBtn.setOnClickListener(view -> addNewFamily());

        // Any touch-down on the list closes an open popup. Returning false leaves scrolling and
        // item clicks to the list.
        binding.recycleView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
            // Not consuming the event keeps the RecyclerView's own touch handling working.
            return false;
        });

    }

    public void setHeadView(UserInfoTo userInfoTo) {
        // The header shows the current user's image, nickname, user number and category: 0 is
        // owner, 1 is Constant.TENANT, and anything else is family member.
        headView = View.inflate(appContext, R.layout.my_family_head_view, null);

        disPlayImage((ImageView) headView.findViewById(R.id.head_image), userInfoTo.getUserImg());
        ((TextView) headView.findViewById(R.id.nick_name)).setText(userInfoTo.getUserNickName());
        ((TextView) headView.findViewById(R.id.address)).setText(userInfoTo.getUserNo());
        ((TextView) headView.findViewById(R.id.user_type)).
                setText(userInfoTo.getUserCategory() == 0 ? "业主" : userInfoTo.getUserCategory() == 1 ?
                        Constant.TENANT : "家属");

        MyFamilyAdapter adapter = new MyFamilyAdapter(this, userInfoTo.getUserCategory());
        setRecycleView(adapter, binding.recycleView, model, false);

        adapter.setUserTypeListener(new MyFamilyAdapter.ModifyUserTypeListener() {
            @Override
            public void modifyUserType(UserInfoTo userInfoTo, View view) {
                showPopupWindow(userInfoTo, view);
            }

            @Override
            public void deleteFamily(UserInfoTo userInfoTo) {
                // The check runs after the user confirms. Members with category 0 (owner) are
                // refused here and never reach model.deleteFamily.
                AlertDialog.show(MyFamilyActivity.this, "确定删除家人")
                        .setOnClickListener(view -> {
                            AlertDialog.dismiss();

                            if (userInfoTo.getUserCategory() == 0) {
                                showMessage("不能删除业主");
                                return;
                            }

                            model.deleteFamily(userInfoTo);
                        });
            }
        });
    }

    private void addNewFamily() {
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.getInstance(this);
        dialog.setContentView(R.layout.dialog_add_family);
        dialog.findViewById(R.id.cancel).setOnClickListener(view -> {
            dialog.dismiss();
            addLog("21-54");
        });
        dialog.findViewById(R.id.confirm).setOnClickListener(view -> {
            // Both name and phone must be non-empty. No format check is made, and the texts are
            // read again from the views when passed to the model.
            if (TextUtils.isEmpty(((TextView) dialog.findViewById(R.id.user_name)).getText().toString())) {
                showMessage("请填写邀请人姓名");
                return;
            }

            if (TextUtils.isEmpty(((TextView) dialog.findViewById(R.id.phone_number)).getText().toString())) {
                showMessage("请填写邀请人手机号码");
                return;
            }

            addLog("21-53");
            dialog.dismiss();
            model.addNewFamily(((TextView) dialog.findViewById(R.id.user_name)).getText().toString(),
                    ((TextView) dialog.findViewById(R.id.phone_number)).getText().toString());
        });

        dialog.show();
    }

    private void showPopupWindow(UserInfoTo userInfoTo, View toView) {
        View view = getLayoutInflater().inflate(R.layout.popup_modify_user_type, null);
        // The popup is 140 × 124 design units, and the last argument makes it focusable so that it
        // receives key events.
        popupWindow = new PopupWindow(
                view,
                getScreenWidth() * 140 / 750,
                getScreenWidth() * 124 / 750,
                true
        );

        // A background drawable is set, which older platform versions need before outside touches
        // can dismiss a PopupWindow.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);

        // A back press while the popup has focus closes it and consumes the key.
        view.setOnKeyListener((view1, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_BACK) {
                popupWindow.dismiss();
                return true;
            }
            return false;
        });

        // The popup is shown before its labels are filled; they update in place.
        popupWindow.showAsDropDown(toView);

        ((TextView) view.findViewById(R.id.user_type_top)).setText(userInfoTo.getUserCategory() == 0 ?
                "家属" : "业主");
        ((TextView) view.findViewById(R.id.user_type_bottom)).setText(userInfoTo.getUserCategory() == 1 ?
                "家属" : Constant.TENANT);

        view.findViewById(R.id.user_type_top).setOnClickListener(view1 -> {
            popupWindow.dismiss();

            // Owners are refused before any change. Past this guard the category is never 0, so
            // the call below always passes 0 (owner). For example, a tenant (1) tapping the top
            // option becomes 0.
            if (userInfoTo.getUserCategory() == 0) {
                showMessage("您不能修改业主");
                return;
            }

            model.modifyUserType(userInfoTo, userInfoTo.getUserCategory() == 0 ? 2 : 0);
        });
        view.findViewById(R.id.user_type_bottom).setOnClickListener(view1 -> {
            popupWindow.dismiss();

            if (userInfoTo.getUserCategory() == 0) {
                showMessage("您不能修改业主");
                return;
            }

            // Category 2 becomes 1 and category 1 becomes 2. For example, a family member (2)
            // tapping the bottom option, labelled Constant.TENANT, becomes 1, which is the tenant
            // code used in the header.
            model.modifyUserType(userInfoTo, userInfoTo.getUserCategory() == 2 ? 1 : 2);
        });
    }
}
