/*
 * The "Me" tab: it shows the logged-in user's avatar, nickname and apartment/room, and opens the
 * account screens. onCreateView inflates the layout, caches the views, creates MySelfModel with
 * this fragment, fills the views and wires the clicks; onResume fills them again. Tapping the
 * avatar asks for CAMERA permission through the inherited getPermission. accept opens a
 * single-photo picker from the host activity, and onActivityResult hands the first returned path
 * to the model for upload.
 */
package com.fenbero.ralrovel.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.main.model.MySelfModel;
import com.fenbero.ralrovel.myself.MyDoorActivity;
import com.fenbero.ralrovel.myself.MyFamilyActivity;
import com.fenbero.ralrovel.myself.MyVisitorActivity;
import com.fenbero.ralrovel.myself.PersonInfoActivity;
import com.fenbero.ralrovel.myself.ServiceRecordActivity;
import com.fenbero.ralrovel.myself.SettingActivity;
import com.ralrovel.base.BaseFragment;
import com.ralrovel.base.impl.PermissionListener;
import com.ralrovel.domain.login.UserInfoTo;
import com.ralrovel.mall.myself.MyCouponActivity;
import com.ralrovel.mall.myself.MyMallActivity;
import com.ralrovel.util.photopick.SelectModel;
import com.ralrovel.util.photopick.intent.PhotoPickerIntent;

import java.util.ArrayList;

/**
 * 功能：我的
 */
public class MySelfFragment extends BaseFragment implements PermissionListener {

    // 结果由 MainActivity.onActivityResult 转发过来
    private static final int SELECT_HEAD_IMAGE = 100;

    private MySelfModel model;
    private View rootView;
    private ImageView headImage;
    private TextView nickName;
    private TextView address;
    private TextView couponNum;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_myself, container, false);
        headImage = rootView.findViewById(R.id.head_image);
        nickName = rootView.findViewById(R.id.nick_name);
        address = rootView.findViewById(R.id.address);
        couponNum = rootView.findViewById(R.id.coupon_num);
        // The model is created before setView and the click wiring, with this fragment as its
        // target.
        model = new MySelfModel(this);
        setView();
        setClick();
        return rootView;
    }

    private void setClick() {
        // The permission result comes back through accept or refuse below.
        headImage.setOnClickListener(v -> getPermission(Manifest.permission.CAMERA, this));
        rootView.findViewById(R.id.person_info_layout).setOnClickListener(v -> startActivity(PersonInfoActivity.class));
        rootView.findViewById(R.id.my_family_layout).setOnClickListener(v -> startActivity(MyFamilyActivity.class));
        rootView.findViewById(R.id.my_door_layout).setOnClickListener(v -> startActivity(MyDoorActivity.class));
        rootView.findViewById(R.id.my_visitor_layout).setOnClickListener(v -> startActivity(MyVisitorActivity.class));
        rootView.findViewById(R.id.service_record_layout).setOnClickListener(v -> startActivity(ServiceRecordActivity.class));
        rootView.findViewById(R.id.my_order_layout).setOnClickListener(v -> startActivity(MyMallActivity.class));
        rootView.findViewById(R.id.my_coupon_layout).setOnClickListener(v -> startActivity(MyCouponActivity.class));
        rootView.findViewById(R.id.setting_layout).setOnClickListener(v -> startActivity(SettingActivity.class));
    }

    /**
     * Overload of Fragment.startActivity that takes a class: it starts that class from the app
     * context and applies transition 1.
     */
    private void startActivity(Class<?> cls) {
        startActivity(new Intent(appContext, cls));
        goToAnimation(1);
    }

    /**
     * 刷新头像、昵称、小区房号
     */
    public void setView() {
        UserInfoTo userInfo = userInfoHelp.getUserInfo();
        // setView is public and also runs in onResume; returning early covers calls made before
        // onCreateView and the case of no user.
        if (userInfo == null || rootView == null) {
            return;
        }
        disPlayImage(headImage, userInfo.getUserImg());
        nickName.setText(userInfo.getUserNickName());
        // A null room number becomes empty, so apartment "A" with no number shows "A " with a
        // trailing space. A null apartment name prints as "null".
        address.setText(userInfo.getApartmentName() + " " + (userInfo.getUserNo() == null ? "" : userInfo.getUserNo()));
    }

    /**
     * Needs onCreateView to have run first, since couponNum is assigned there.
     */
    public void setCouponNum(String num) {
        couponNum.setText(num);
    }

    @Override
    public void onResume() {
        super.onResume();
        setView();
    }

    @Override
    public void accept(String permission) {
        PhotoPickerIntent intent = new PhotoPickerIntent(appContext);
        // Single selection with the camera option shown, capped at one image.
        intent.setSelectModel(SelectModel.SINGLE);
        intent.setShowCarema(true);
        intent.setMaxTotal(1);
        // Started from the host activity, so the result arrives in the activity with request code
        // 100 unchanged, rather than in this fragment.
        getActivity().startActivityForResult(intent, SELECT_HEAD_IMAGE);
    }

    @Override
    public void refuse(String permission) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with data goes on. The picker's paths come under the
        // select_result key, and only the first one is uploaded.
        if (requestCode == SELECT_HEAD_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            if (paths != null && paths.size() > 0) {
                model.uploadHeadImage(paths.get(0));
            }
        }
    }
}
