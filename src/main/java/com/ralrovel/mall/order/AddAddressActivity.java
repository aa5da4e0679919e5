/*
 * Lets the user enter a delivery address, or edit one passed in, and sends it to the mall API.
 * When an AddressTo arrives in the intent under "addressTo", the form is prefilled and submit
 * takes the edit path; otherwise it takes the add path. Both paths validate through check(), build
 * an AddAddressParam from the bound fields and close the screen when the server reports success 0.
 * The region text comes from a bottom popup picker or the incoming address, and the back key is
 * routed through onBackPressed so the closing animation runs.
 */
package com.ralrovel.mall.order;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.MallApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.mail.AddAddressParam;
import com.ralrovel.domain.mail.AddressTo;
import com.ralrovel.mall.R;
import com.ralrovel.mall.base.shoputil.ChangeAddressPopWindow;
import com.ralrovel.mall.databinding.ActivityAddMallAddressBinding;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddAddressActivity extends BaseActivity{
    private ActivityAddMallAddressBinding binding;
    /**
     * Stays null in add mode. checkIntent sets it once from the intent, and the submit listener
     * reads it later to pick add or edit and to supply the address id.
     */
    private AddressTo addressTo;//来自编辑地址界面的地址内容

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_add_mall_address);
        setTitleName("增加收货地址");

        // initView runs before checkIntent, but its listeners only read addressTo when clicked,
        // and by then checkIntent has already set it.
        initView();
        checkIntent();
    }

    private void checkIntent() {
        addressTo= (AddressTo) getIntent().getSerializableExtra("addressTo");
        setView();
    }

    private void setView() {
        // Without an incoming address the form is left empty for a new entry.
        if (addressTo==null)return;
        binding.name.setText(addressTo.getUserName());
        binding.phone.setText(addressTo.getUserMobile());
        binding.addressDetail.setText(addressTo.getUserAddressDetail());
        binding.idCard.setText(addressTo.getIdentityCard());
        binding.addressArea.setText(addressTo.getUserRegion());
    }

    private void initView() {

        // Tapping the region field hides the soft keyboard using the decor view's window token
        // before the picker opens at the bottom.
        binding.addressArea.setOnClickListener(view ->
        {
            //隐藏输入键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
            showPopWindow();
        });
        findViewById(R.id.submit).setOnClickListener(view ->
        {
            // addressTo decides the mode: null means a new address, and non-null means editing the
            // one passed in.
            if (addressTo==null)
            addAddress();
            else editLoadAddress();
        });
    }

    private void showPopWindow() {
        ChangeAddressPopWindow window=new ChangeAddressPopWindow(this);
        // The picker opens preselected on 浙江/杭州/西湖区 each time. The listener joins the three parts
        // with no separator, so choosing those gives 浙江杭州西湖区 in the region field.
        window.setAddress("浙江","杭州","西湖区");
      window.showAtLocation(binding.selectArea, Gravity.BOTTOM,0,0);
      window.setAddresskListener((province,city,area)->{
          binding.addressArea.setText(province+city+area);
      });
    }

    /**
     * Returns true when the form is invalid, after showing why, so callers stop on true. Checks
     * run in order and stop at the first failure: name, phone, region, detail, then phone length.
     * The emptiness checks do not trim, but the length check does, so ten digits padded with
     * spaces pass as non-empty yet trim to 10 characters and fail with a long toast.
     */
    public boolean check() {
        if (TextUtils.isEmpty(binding.name.getText().toString())){
            showMessage("请先填写收货人姓名");
            return true;
        }
        if (TextUtils.isEmpty(binding.phone.getText().toString())){
            showMessage("请先填写收货人联系方式");
            return true;
        }
        if (TextUtils.isEmpty(binding.addressArea.getText().toString())){
            showMessage("请先填写收货人地区");
            return true;
        }
        if (TextUtils.isEmpty(binding.addressDetail.getText().toString())){
            showMessage("请先填写收货人详细地址");
            return true;
        }
        if (binding.phone.getText().toString().trim().length()!=11){
            Toast.makeText(this, "请检查您的手机号码输入是否正确", Toast.LENGTH_LONG).show();
            return true;
        }
        return false;
    }

    private void addAddress(){
        if (check())return;
        AddAddressParam param=new AddAddressParam();
        MallApi api= ApiClient.create(MallApi.class);
        // userInfoTo is inherited from BaseActivity. The region is sent as the single joined
        // string from the picker or the incoming address.
        param.setUserId(userInfoTo.getUserId());
        param.setUserName(binding.name.getText().toString());
        param.setIdentityCard(binding.idCard.getText().toString());
        param.setUserMobile(binding.phone.getText().toString());
        param.setUserRegion(binding.addressArea.getText().toString());
        param.setUserAddressDetail(binding.addressDetail.getText().toString());
        System.out.println(param);
        showLoadingDialog();
        // The request is subscribed on a new thread and observed on the main thread, so onNext can
        // finish the activity and show messages on the UI thread.
        api.addAddress(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(AddAddressActivity.this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        // A success value of 0 closes the screen with the back animation. Any
                        // other value shows the server's message and keeps the form open for
                        // correction.
                        if (messageTo.getSuccess()==0) {
                            finish();
                            goToAnimation(2);
                        }else{
                            showMessage(messageTo.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends the same request as addAddress, plus the existing userAddressId, after running
     * check() first. On a non-zero result nothing is shown and the screen stays open.
     */
    private void editLoadAddress(){
        if (check())return;
        MallApi api=ApiClient.create(MallApi.class);
        AddAddressParam param=new AddAddressParam();
        // The existing id is what sets this request apart from the add path, which leaves it
        // unset.
        param.setUserAddressId(addressTo.getUserAddressId());
        param.setUserId(userInfoTo.getUserId());
        param.setUserName(binding.name.getText().toString());
        param.setIdentityCard(binding.idCard.getText().toString());
        param.setUserMobile(binding.phone.getText().toString());
        param.setUserRegion(binding.addressArea.getText().toString());
        param.setUserAddressDetail(binding.addressDetail.getText().toString());
        showLoadingDialog();
        api.addAddress(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(AddAddressActivity.this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        if (messageTo.getSuccess()==0) {
                            finish();
                            goToAnimation(2);
                        }
                    }
                });
    }
    @Override
    public void onBackPressed() {
        // The inherited back handling runs first, then goToAnimation(2), the same animation used
        // after a successful save.
        super.onBackPressed();
        goToAnimation(2);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and sent through onBackPressed, so the animation runs once and the
        // default key handling is not reached.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
