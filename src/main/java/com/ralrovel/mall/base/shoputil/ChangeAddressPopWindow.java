/*
 * Full-screen popup with three cascading wheels for province, city and district, loaded once from
 * a nested JSON map in assets. A province change rebuilds the city wheel and selects its first
 * city, which in turn rebuilds the district wheel. strProvince, strCity and strArea hold the
 * current choice and are kept in step by the wheel listeners and by setCityList and setAreaList.
 * The confirm button hands them to the registered listener. setAddress preselects a saved address
 * after construction, falling back to first entries when a name is not found.
 */
package com.ralrovel.mall.base.shoputil;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralrovel.mall.R;
import com.ralrovel.mall.base.shoputil.wheelview.WheelView;
import com.ralrovel.mall.base.shoputil.wheelview.adapter.WheelViewAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 省市区选择弹窗, 省市区数据来自assets/address.json
 */

public class ChangeAddressPopWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    private WheelView wvProvince;
    private WheelView wvCity;
    private WheelView wvArea;

    //省 -> 市 -> 区
    private Map<String, Map<String, List<String>>> addressData = new LinkedHashMap<>();
    /**
     * cityList and areaList are cleared and refilled in place on every cascade. Each adapter takes
     * its own copy, so clearing these lists does not change what a wheel already shows.
     */
    private List<String> provinceList = new ArrayList<>();
    private List<String> cityList = new ArrayList<>();
    private List<String> areaList = new ArrayList<>();

    /**
     * Set to an empty string, not null, when the city or district list is empty, so the listener
     * may receive "" for those values.
     */
    private String strProvince;
    private String strCity;
    private String strArea;
    private OnAddressCListener onAddressCListener;

    public ChangeAddressPopWindow(final Context context) {
        super(context);
        this.context = context;
        // Inflated without a parent; the PopupWindow provides the container through setContentView
        // below.
        View view = LayoutInflater.from(context).inflate(R.layout.edit_change_address_pop_layout, null);
        wvProvince = (WheelView) view.findViewById(R.id.wv_address_province);
        wvCity = (WheelView) view.findViewById(R.id.wv_address_city);
        wvArea = (WheelView) view.findViewById(R.id.wv_address_area);
        view.findViewById(R.id.btn_address_sure).setOnClickListener(this);
        view.findViewById(R.id.btn_address_cancel).setOnClickListener(this);
        // 点击弹窗外的半透明区域关闭
        view.findViewById(R.id.address_pop_bg).setOnClickListener(this);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // With full width and height and the translucent background, the popup covers and dims the
        // whole screen. Taps outside the panel land on address_pop_bg, which dismisses the popup.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));

        // Order matters here: the data must be loaded and strProvince preset before the province
        // list, its adapter and the city cascade are built.
        initData();
        provinceList.addAll(addressData.keySet());
        wvProvince.setViewAdapter(new AddressTextAdapter(context, provinceList));
        // Fills the city and district wheels for the first province. The changing listeners are
        // only added below, so this initial fill triggers none of them.
        setCityList(0);

        // A province change resets cities to the first entry, and setCityList cascades that on to
        // the districts.
        wvProvince.addChangingListener((wheel, oldValue, newValue) -> {
            strProvince = provinceList.get(newValue);
            setCityList(0);
        });
        // A city change resets districts to the first entry of the new city.
        wvCity.addChangingListener((wheel, oldValue, newValue) -> {
            strCity = cityList.get(newValue);
            setAreaList(0);
        });
        // A district change only updates the selection string, since nothing depends on it.
        wvArea.addChangingListener((wheel, oldValue, newValue) -> strArea = areaList.get(newValue));
        // 点击某一项时滚到该项
        wvProvince.addClickingListener((wheel, itemIndex) -> wheel.setCurrentItem(itemIndex));
        // Tapping a visible row calls setCurrentItem, which fires the changing listeners above
        // just as scrolling does.
        wvCity.addClickingListener((wheel, itemIndex) -> wheel.setCurrentItem(itemIndex));
        wvArea.addClickingListener((wheel, itemIndex) -> wheel.setCurrentItem(itemIndex));
    }

    /**
     * 读取省市区数据
     */
    private void initData() {
        // Expects an object of provinces, each mapping city names to arrays of districts.
        // LinkedHashMap keeps the file's order so that it becomes the wheel order.
        // Try-with-resources closes the stream on every path.
        try (InputStream in = context.getAssets().open("address.json")) {
            Map<String, Map<String, List<String>>> data = new Gson().fromJson(new InputStreamReader(in, "UTF-8"),
                    new TypeToken<LinkedHashMap<String, LinkedHashMap<String, List<String>>>>() {
                    }.getType());
            // A null result from Gson keeps the empty map instead of replacing it with null.
            if (data != null) {
                addressData = data;
            }
        } catch (IOException e) {
            // On a read failure addressData stays empty: the province list is empty, strProvince
            // stays null and all three wheels show nothing.
            e.printStackTrace();
        }
        if (!addressData.isEmpty()) {
            // Presets the first province so the construction-time setCityList(0) can find its
            // cities before any wheel has moved.
            strProvince = addressData.keySet().iterator().next();
        }
    }

    /**
     * 当前省的城市, 选中第index个
     */
    private void setCityList(int index) {
        cityList.clear();
        // Guards a null province, which only happens when no data was loaded.
        if (strProvince != null && addressData.get(strProvince) != null) {
            cityList.addAll(addressData.get(strProvince).keySet());
        }
        // An index past the end, or an empty list, gives "" instead of throwing; for example,
        // index 0 on an empty list gives "".
        strCity = index < cityList.size() ? cityList.get(index) : "";
        // setViewAdapter resets the wheel's offset and silently clamps its index to the new size,
        // without notifying the wheel's listeners.
        wvCity.setViewAdapter(new AddressTextAdapter(context, cityList));
        // setCurrentItem notifies the city listener only when the index differs from the wheel's
        // possibly clamped index. That listener then also rebuilds the districts.
        wvCity.setCurrentItem(index);
        // An explicit call is needed because, when the index did not change, no listener fires and
        // the district wheel would keep the previous city's districts.
        setAreaList(0);
    }

    /**
     * 当前市的区县, 选中第index个
     */
    private void setAreaList(int index) {
        areaList.clear();
        // Both lookups are null-guarded, so a missing province or an empty strCity leaves the
        // district list empty.
        Map<String, List<String>> cities = strProvince == null ? null : addressData.get(strProvince);
        if (cities != null && cities.get(strCity) != null) {
            areaList.addAll(cities.get(strCity));
        }
        strArea = index < areaList.size() ? areaList.get(index) : "";
        wvArea.setViewAdapter(new AddressTextAdapter(context, areaList));
        wvArea.setCurrentItem(index);
    }

    /**
     * 初始选中的省市区, 找不到时选第一项
     */
    public void setAddress(String province, String city, String area) {
        // Without loaded data there is nothing to select.
        if (provinceList.isEmpty()) {
            return;
        }
        // indexOf gives -1 for an unknown name, which becomes index 0. For example, an unknown
        // province selects the first one.
        int provinceIndex = Math.max(0, provinceList.indexOf(province));
        strProvince = provinceList.get(provinceIndex);
        wvProvince.setCurrentItem(provinceIndex);
        // Rebuilds cityList for the chosen province before the city is searched. If the wheel
        // index did not change, no listener would have done this, and the search would run on the
        // previous province's cities.
        setCityList(0);
        // Looks up the city in the fresh list; this call also rebuilds areaList for that city, so
        // the district search next searches the right list.
        setCityList(Math.max(0, cityList.indexOf(city)));
        setAreaList(Math.max(0, areaList.indexOf(area)));
    }

    public void setAddresskListener(OnAddressCListener onAddressCListener) {
        this.onAddressCListener = onAddressCListener;
    }

    @Override
    public void onClick(View v) {
        // All three click targets dismiss the popup, but only the confirm button reports the
        // selection, and only if a listener is set.
        if (v.getId() == R.id.btn_address_sure) {
            if (onAddressCListener != null) {
                onAddressCListener.onClick(strProvince, strCity, strArea);
            }
        }
        dismiss();
    }

    /**
     * 回调接口
     */
    public interface OnAddressCListener {
        void onClick(String province, String city, String area);
    }

    /**
     * 滚轮的文字项
     */
    private static class AddressTextAdapter implements WheelViewAdapter {
        private Context context;
        private List<String> list;
        /**
         * Observers are kept so that WheelView's register and unregister calls on an adapter swap
         * have something to act on. The item list is fixed, so none are notified here.
         */
        private List<DataSetObserver> observers = new ArrayList<>();

        AddressTextAdapter(Context context, List<String> list) {
            this.context = context;
            // The list is copied, so later clear() and addAll() on the popup's lists cannot change
            // rows the wheel is drawing.
            this.list = new ArrayList<>(list);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            observers.add(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            observers.remove(observer);
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            // Reuses the wheel's cached view when it is a TextView and only rebinds the text.
            TextView textView = cachedView instanceof TextView ? (TextView) cachedView : createTextView();
            textView.setText(list.get(index));
            return textView;
        }

        @Override
        public View getEmptyItem(View cachedView, ViewGroup parent) {
            // Empty slots reuse or create the same styled TextView, without any text.
            return cachedView instanceof TextView ? cachedView : createTextView();
        }

        private TextView createTextView() {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(16);
            textView.setTextColor(Color.parseColor("#353535"));
            textView.setSingleLine(true);
            // Converts 10dp to pixels, for example 30 px at density 3. WheelView measures row
            // height from an item built here, so this padding sets the row spacing.
            int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(0, padding, 0, padding);
            return textView;
        }
    }
}
