/*
 * Backs one bill page. getBillList fetches bills for a category and user, copies them into
 * billList and the recycler, and recomputes totals. Only status-1 bills are selectable. Item
 * clicks and the select-all toggle flip their select flags; setPayTotal then recounts the
 * selection and its sum and rejoins the item numbers. toPay builds a payment URL from those
 * numbers and opens it in PaymentWebView.
 */
package com.fenbero.ralrovel.payment.model;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ObservableInt;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.fenbero.ralrovel.payment.PaymentWebView;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.PaymentApi;
import com.ralrovel.base.BaseFragment;
import com.ralrovel.base.BaseModel;
import com.ralrovel.base.Constant;
import com.ralrovel.base.MainApp;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.payment.BillListParam;
import com.ralrovel.domain.payment.BillListTo;
import com.ralrovel.base.DoubleUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PaymentFragmentModel extends BaseModel {
    private List<BillListTo> billList = new ArrayList<>();
    public ObservableBoolean isAllSelect = new ObservableBoolean(true);
    public ObservableInt payTotal = new ObservableInt();
    public ObservableDouble payMoney = new ObservableDouble();
    private String categorySid;
    private String payNo;
    public PaymentFragmentModel(BaseFragment fragment){
        initContext(fragment);
    }

    public void getBillList(String categorySid){
        // Kept so that pull-to-refresh can fetch the same category again.
        this.categorySid = categorySid;
        showLoadingDialog();
        BillListParam param = new BillListParam();
        param.setCategoryId(categorySid);
        param.setUserId(userInfoTo.getUserId());
        ApiClient.create(PaymentApi.class).getBillList(param).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread()).subscribe(new MyObserver<MessageTo<List<BillListTo>>>(this) {
            @Override
            public void onNext(MessageTo<List<BillListTo>> listTo) {
                dismissLoadingDialog();
                // Success code 0 replaces the list. Any other code shows the server message and
                // leaves the current bills in place.
                if(listTo.getSuccess()==0){
                    billList.clear();
                    billList.addAll(listTo.getData());
                    setRecycleList(listTo.getData());
                    if(billList.size()==0)
                    showMessage("暂无物业账单");
                    setPayTotal();
                }else {
                    showMessage(listTo.getMessage());
                }
            }
        });
    }

    @Override
    public void recycleItemClick(View view, int position) {
        super.recycleItemClick(view, position);
        if(billList.get(position).getBillStatus()==1)
            billList.get(position).setSelect(!billList.get(position).isSelect());
        int number = 0;
        // Counts payable bills left unselected. Select-all is on only when that count is zero,
        // which includes the case of no payable bills.
        for(int i=0;i<billList.size();i++){
            if(billList.get(i).getBillStatus()==1&&!billList.get(i).isSelect())
                number++;
        }
        isAllSelect.set(number>0?false:true);
        setPayTotal();
        notifyDataSetChanged();
    }

    public void allSelectClick(View view){
        payTotal.set(0);
        for(int i=0;i<billList.size();i++){
            if(billList.get(i).getBillStatus()==1) {
                // Each payable bill takes the opposite of the current select-all state, and then
                // the flag itself flips. For example, starting from true, every payable bill
                // becomes unselected and the flag becomes false.
                billList.get(i).setSelect(!isAllSelect.get());
            }
        }
        isAllSelect.set(!isAllSelect.get());
        // Logs "9-6" when select-all ends on and "9-7" when it ends off.
        addLog("9-"+(isAllSelect.get()?"6":"7"));
        setPayTotal();
        notifyDataSetChanged();
    }

    private void setPayTotal(){
        payTotal.set(0);
        payMoney.set(0);
        payNo = "";
        for(int i=0;i<billList.size();i++){
            if(billList.get(i).getBillStatus()==1&&billList.get(i).isSelect()){
                payTotal.set(payTotal.get()+1);
                // If bills of 12.5 and 30 are selected, payTotal becomes 2 and payMoney becomes
                // 42.5.
                payMoney.set(DoubleUtil.add(payMoney.get(),billList.get(i).getBillMoney()));
                // Each item number is followed by a comma, as in "A1,B2,"; toPay drops the final
                // character.
                payNo = payNo+billList.get(i).getBillItemNO()+",";
            }
        }
    }

    public void toPay(View view){
        // payNo stays empty until setPayTotal finds at least one selected payable bill.
        if(TextUtils.isEmpty(payNo)){
            showMessage("请选择账单");
            return;
        }
        addLog("9-8");
        // The community, house and room parameters are taken from the first bill in the list.
        BillListTo to = billList.get(0);
        Intent intent = new Intent(appContext,PaymentWebView.class);
        intent.putExtra("Title", Constant.PROPERTY_PAY_FEE);
        // Owner and room names are URL-encoded with Uri.encode; item numbers and ids are appended
        // as they are, and an empty house id becomes an empty parameter.
        intent.putExtra("Url",MainApp.getSetting(appContext, "payUrl")+"?Type=2&BillItemNO="+payNo.substring(0,payNo.length()-1)
        +"&userSid="+userInfoTo.getUserId()+"&xscCommunityId="+to.getXscCommunityId()+"&xscHouseId="+(TextUtils.isEmpty(to.getXscHouseId())?"":to.getXscHouseId())+
                "&ownerName="+Uri.encode(userInfoTo.getUserName())+"&HouseName="+Uri.encode(to.getRoomNo()));
        appContext.startActivity(intent);
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        getBillList(categorySid);
    }
}
