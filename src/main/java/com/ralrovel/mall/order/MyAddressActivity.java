/*
 * Lists the signed-in user's delivery addresses and lets the user add, edit, delete, make default
 * or pick one. Every list load goes through initData, which calls getAddress; deleting and making
 * default both go through addAddress, using the Isdel or IsDefault flags. The setDefault field
 * links these steps: it is set before an address is added to an empty list, or when the default
 * address is deleted. The next load that finds exactly one address then makes it the default
 * automatically. Picking an address returns it with result code 10, and onBackPressed chooses
 * among result codes 16, 15 and 10.
 */
package com.ralrovel.mall.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.MallApi;
import com.ralrovel.base.AlertDialog;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.util.SpUtil;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.login.UserIdParam;
import com.ralrovel.domain.mail.AddAddressParam;
import com.ralrovel.domain.mail.AddressTo;
import com.ralrovel.mall.R;
import com.ralrovel.mall.order.adapter.MyAddressAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的收货地址
 */

public class MyAddressActivity extends BaseActivity {
    /**
     * Shared with the adapter through setList, so it is cleared and refilled in place and never
     * replaced.
     */
    List<AddressTo> addressList = new ArrayList<>();
    private MyAddressAdapter adapter;
    /**
     * When true, the next load that finds exactly one address marks it as default; it is reset
     * once that succeeds or when the list comes back empty.
     */
    boolean setDefault;
    /**
     * Address passed in by the caller; only onBackPressed uses it, to look up the same address by
     * id in the reloaded list.
     */
    private AddressTo addressJson;
    private AddressTo backAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_title);
        initTitleViewBottom("管理收货地址", -1, 110, 0, 0, "添加新地址");
        setNoDataLayout("暂无地址");
        getIntentData();
        // initView has to run before initData and setAdapterListener, because both use the adapter
        // it creates.
        initView();
        initData();
        setAdapterListener();
    }

    /**
     * 获取传过来的数据
     */
    private void getIntentData() {
        addressJson = (AddressTo) getIntent().getSerializableExtra("addressJson");
    }

    private void setAdapterListener() {
        adapter.setMyAddressDeleteListener(position -> {
            cancelOlderDilog(position);
        });

        adapter.setMyAddressEditListener((addressTo, position) -> {
            Intent intent = new Intent(appContext, AddAddressActivity.class);
            intent.putExtra("addressTo", addressTo);
            startActivity(intent);
            goToAnimation(1);
        });
        adapter.setMyAddressSetDefaultListener((addressTo, position) -> {
            // Only an address whose flag is "N" is sent; tapping an address that is already
            // default sends nothing.
            if (addressList.get(position).getIsDefault().equals("N")) {
                AddAddressParam param1 = new AddAddressParam();
                param1.setUserAddressId(addressList.get(position).getUserAddressId());
                param1.setIsDefault("Y");
                param1.setUserId(userInfoTo.getUserId());
                param1.setIdentityCard(addressList.get(position).getIdentityCard());
                param1.setUserName(addressList.get(position).getUserName());
                param1.setUserRegion(addressList.get(position).getUserRegion());
                param1.setUserAddressDetail(addressList.get(position).getUserAddressDetail());
                param1.setUserMobile(addressList.get(position).getUserMobile());

                MallApi api = ApiClient.create(MallApi.class);
                showLoadingDialog();
                api.addAddress(param1).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        if (messageTo.getSuccess() == 0) {
                            // The list is emptied before reloading, so the screen shows no stale
                            // default flags while the new request runs.
                            addressList.clear();
                            adapter.notifyDataSetChanged();
                            initData();
                        }
                    }
                });
            }
        });
    }

    private void initView() {
        findViewById(R.id.bottom_btn).setOnClickListener(view -> {
            // Adding to an empty list arms setDefault, so the first address saved becomes the
            // default after the reload that onRestart triggers.
            if (addressList == null || addressList.size() == 0) {
                setDefault = true;
            }
            startActivity(new Intent(appContext, AddAddressActivity.class));
            goToAnimation(1);
        });
        adapter = new MyAddressAdapter(appContext);
        adapter.setList(addressList);
        setRecycleView(adapter, commonRecycleView, true);
        commonRecycleView.refreshComplete(10);
        // Each getAddress call returns the whole list, so only pull-to-refresh is enabled, and it
        // reloads everything.
        commonRecycleView.setLoadMoreEnabled(false);
        commonRecycleView.setOnRefreshListener(() -> initData());
    }

    /**
     * 获取地址
     */
    final void initData() {
        UserIdParam param = new UserIdParam();
        param.setUserId(userInfoTo.getUserId());
        ApiClient.create(MallApi.class).getAddress(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new MyObserver<MessageTo<List<AddressTo>>>(this) {
            @Override
            public void onNext(MessageTo<List<AddressTo>> messageTo) {
                commonRecycleView.refreshComplete(10);
                if (messageTo.getSuccess() == 0) {
                    if (messageTo.getData() != null) {
                        addressList.clear();
                        addressList.addAll(messageTo.getData());
                        adapter.notifyDataSetChanged();
                        // An empty result shows the no-data layout, cancels any pending
                        // auto-default and stores true under "NoIdCard".
                        if (addressList == null || addressList.size() == 0) {
                            if (noDataLayout != null) {
                                noDataLayout.setVisibility(View.VISIBLE);
                            }
                            setDefault = false;
                            SpUtil.put("NoIdCard", true);
                        } else {
                            if (noDataLayout != null) {
                                noDataLayout.setVisibility(View.GONE);
                            }
                        }
                        // Example: the user deletes the default address and one address remains,
                        // so setDefault is true and size is 1. That address is sent with IsDefault
                        // "Y" and cached under "SelectAddress".
                        if (addressList != null && addressList.size() == 1 && setDefault) {
                            AddAddressParam param1 = new AddAddressParam();
                            param1.setUserAddressId(addressList.get(0).getUserAddressId());
                            param1.setIsDefault("Y");
                            param1.setUserId(userInfoTo.getUserId());
                            param1.setIdentityCard(addressList.get(0).getIdentityCard());
                            param1.setUserName(addressList.get(0).getUserName());
                            param1.setUserRegion(addressList.get(0).getUserRegion());
                            param1.setUserAddressDetail(addressList.get(0).getUserAddressDetail());
                            param1.setUserMobile(addressList.get(0).getUserMobile());
                            SpUtil.put("SelectAddress", JSON.toJSONString(addressList.get(0)));
                            MallApi api = ApiClient.create(MallApi.class);
                            showLoadingDialog();
                            api.addAddress(param1).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new MyObserver<MessageTo>(MyAddressActivity.this) {
                                @Override
                                public void onNext(MessageTo messageTo) {
                                    if (messageTo.getSuccess() == 0) {
                                        // setDefault is cleared before the reload, so the next
                                        // pass finds size 1 but false and does not send the
                                        // request again.
                                        setDefault = false;
                                        initData();
                                        SpUtil.put("NoIdCard", true);
                                    }
                                }
                            });

                        }
                        // Set again after every successful non-null load; the picked address goes
                        // out under both "addressTo" and "AddressTo", and
                        // ImmediatelyPurchaseActivity reads the latter.
                        adapter.setOnItemClickListener((view1, position, type) -> {
                            Intent intent = new Intent();
                            AddressTo addressTo = addressList.get(position);
                            SpUtil.put("NoIdCard", false);
                            intent.putExtra("addressTo", addressTo);
                            intent.putExtra("AddressTo", addressTo);
                            setResult(10, intent);
                            finish();
                            goToAnimation(2);
                        });
                    } else {
                        addressList.clear();
                        adapter.notifyDataSetChanged();
                        if (noDataLayout != null) {
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }
        });
    }

    /**
     * 删除地址
     */
    private void cancelOlderDilog(final int i) {
        // Position i is captured when the dialog opens, and the server request sends that entry's
        // fields with Isdel "Y".
        AlertDialog.show(this, "确认要删除这个地址").setOnClickListener(
                view -> {
                    AddAddressParam param = new AddAddressParam();
                    param.setUserAddressId(addressList.get(i).getUserAddressId());
                    param.setIsdel("Y");
                    param.setUserId(userInfoTo.getUserId());
                    param.setIdentityCard(addressList.get(i).getIdentityCard());
                    param.setUserName(addressList.get(i).getUserName());
                    param.setUserRegion(addressList.get(i).getUserRegion());
                    param.setUserAddressDetail(addressList.get(i).getUserAddressDetail());
                    param.setUserMobile(addressList.get(i).getUserMobile());
                    MallApi api = ApiClient.create(MallApi.class);
                    showLoadingDialog();
                    api.addAddress(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new MyObserver<MessageTo>(MyAddressActivity.this) {
                        @Override
                        public void onNext(MessageTo messageTo) {
                            if (messageTo.getSuccess() == 0) {
                                // This still reads the deleted entry, because the list is not
                                // reloaded until initData below. If that entry was the default,
                                // setDefault is armed so a single remaining address is promoted.
                                if ("Y".equals(addressList.get(i).getIsDefault())) {
                                    setDefault = true;
                                }
                                initData();
                            }
                        }
                    });
                    // The dialog closes as soon as the request starts, not when the response
                    // arrives.
                    AlertDialog.dismiss();
                });
    }

    @Override
    protected void onRestart() {
        // Reloads whenever the screen returns from AddAddressActivity, so added or edited
        // addresses appear and the auto-default check runs.
        initData();
        super.onRestart();
    }


    /**
     * The setResult calls run in order, and only the last one counts. Example: if addressJson was
     * passed and the list holds only that address, result 15 is set first and then replaced by 10
     * with "AddressTo".
     */
    @Override
    public void onBackPressed() {
        if (addressList == null || addressList.size() == 0) {
            Intent intent = new Intent();
            intent.putExtra("setDefaultAddress", true);
            setResult(16, intent);
        }
        if (addressJson != null) {
            if (addressList != null && addressList.size() > 0) {
                backAddress = null;
                // Walks the list and keeps the last address whose id matches addressJson; with no
                // match backAddress stays null and result 16 is sent without an address.
                Observable.from(addressList).filter(addressTo -> addressTo.getUserAddressId().equals(addressJson.getUserAddressId())).subscribe(addressTo -> backAddress = addressTo);
                Intent intent = new Intent();
                if (backAddress != null) {
                    intent.putExtra("addressTo", backAddress);
                    setResult(15, intent);
                } else {
                    setResult(16, intent);
                }
            }
        }
        if (addressList != null && addressList.size() == 1) {
            Intent intent = new Intent();
            intent.putExtra("AddressTo", addressList.get(0));
            setResult(10, intent);
        }
        finish();
        goToAnimation(2);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed to onBackPressed and reported as handled, so result codes are set
        // the same way either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
