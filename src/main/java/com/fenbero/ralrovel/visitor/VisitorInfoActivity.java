/*
 * Collects a visitor's name and title, an optional car plate, a parking choice and arrival and
 * leave times, then hands them to VisitorModel.addCard to create a visitor pass. initView prefills
 * the form from a serialized VisitorCardTo extra. It also ties editText to a KeyboardUtil panel
 * and to a TextWatcher that copies each character into its own box. onViewClicked handles every
 * tap, and on submit it checks the fields and rebuilds the plate from those boxes rather than from
 * editText. setParkingLayout builds the parking choices and selectTimeDialog fills the time
 * fields. They share state through sexSelect, selectParking and isSelectVisiteTime.
 */
package com.fenbero.ralrovel.visitor;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.visitor.model.VisitorModel;
import com.jzxiang.pickerview.adapters.ArrayWheelAdapter;
import com.jzxiang.pickerview.wheel.WheelView;
import com.kyleduo.switchbutton.SwitchButton;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.CommonDialog;
import com.ralrovel.base.Constant;
import com.ralrovel.base.util.KeyboardUtil;
import com.ralrovel.domain.visitor.VisitorCardTo;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Observable;

/**
 * 生成访客证
 *
 */
public class VisitorInfoActivity extends BaseActivity {

    /**
     * Created in onCreate with this activity passed in; this class uses it only for the addCard
     * call on submit.
     */
    private VisitorModel model;
    @BindView(R.id.visitor_name)
    EditText visitorName;
    @BindView(R.id.man)
    TextView man;
    @BindView(R.id.woman)
    TextView woman;
    @BindView(R.id.isDriver)
    SwitchButton isDriver;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.textView01)
    TextView textView01;
    @BindView(R.id.textView02)
    TextView textView02;
    @BindView(R.id.textView03)
    TextView textView03;
    @BindView(R.id.textView04)
    TextView textView04;
    @BindView(R.id.textView05)
    TextView textView05;
    @BindView(R.id.textView06)
    TextView textView06;
    @BindView(R.id.textView07)
    TextView textView07;
    @BindView(R.id.textView08)
    TextView textView08;
    @BindView(R.id.textView09)
    TextView textView09;
    @BindView(R.id.parking_place_layout)
    AutoLinearLayout parkingPlaceLayout;
    @BindView(R.id.visit_time)
    TextView visitTime;
    @BindView(R.id.leave_time)
    TextView leaveTime;
    @BindView(R.id.visitor_number)
    TextView visitorNumber;
    @BindView(R.id.car_number_layout)
    AutoLinearLayout carNumberLayout;
    @BindView(R.id.car_no_layout)
    AutoRelativeLayout carNoLayout;
    @BindView(R.id.driver_layout)
    AutoRelativeLayout driverLayout;
    @BindView(R.id.parking_space_layout)
    GridLayout parkingSpaceLayout;

    /**
     * Set by the visit_time or leave_time tap just before the dialog opens; the dialog's confirm
     * handler reads it to choose which field receives the formatted time.
     */
    private boolean isSelectVisiteTime;
    private KeyboardUtil keyboardUtil;
    /**
     * Parking label sent with the pass. setParkingLayout sets it to the first listed choice and
     * taps replace it; it stays null until setParkingLayout runs with a flag other than "N".
     */
    private String selectParking;
    /**
     * Title suffix appended to the visitor's name on submit. The default "先生" matches the man
     * button being highlighted, both here and in cleanData.
     */
    private String sexSelect = "先生";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor_card);
        ButterKnife.bind(this);
        initToolBarName("访客证");
        // Must run after ButterKnife.bind, because it reads and writes the bound views.
        initView();
        model = new VisitorModel(this);
    }

    private void initView() {
        // With no extra, the form starts empty apart from the defaults set below.
        VisitorCardTo to = (VisitorCardTo) getIntent().getSerializableExtra("VisitorCardTo");
        if (to != null) {
            // Both title suffixes are stripped for display, and the title is chosen by testing for
            // "先生". "Li先生" shows "Li" with man selected, while "Li女士" or plain "Li" selects woman.
            visitorName.setText(to.getVisitorName().replaceAll("先生", "").replaceAll("女士", ""));
            if (to.getVisitorName().contains("先生"))
                manSelect();
            else
                womanSelect();
            // Plates shorter than 7 characters are ignored. The first 7 fill boxes 01–07, and an
            // 8th fills box 08 and clears box 09's hint only when the length is exactly 8. For
            // "ABCDEFGH", boxes 01–08 hold A to H. editText is filled with the same plate, with the
            // cursor at its end, so later keystrokes edit that plate.
            if (!TextUtils.isEmpty(to.getVisitorCarNo()) && to.getVisitorCarNo().length() >= 7) {
                textView01.setText(to.getVisitorCarNo().substring(0, 1));
                textView02.setText(to.getVisitorCarNo().substring(1, 2));
                textView03.setText(to.getVisitorCarNo().substring(2, 3));
                textView04.setText(to.getVisitorCarNo().substring(3, 4));
                textView05.setText(to.getVisitorCarNo().substring(4, 5));
                textView06.setText(to.getVisitorCarNo().substring(5, 6));
                textView07.setText(to.getVisitorCarNo().substring(6, 7));
                editText.setText(to.getVisitorCarNo());
                editText.setSelection(editText.getText().length());
                if (to.getVisitorCarNo().length() == 8) {
                    textView08.setText(to.getVisitorCarNo().substring(7, 8));
                    textView09.setHint("");
                }
            }
        }
        // Created after the plate prefill, then hidden, so the custom panel only opens on a later
        // focus or touch.
        keyboardUtil = new KeyboardUtil(this, editText);
        keyboardUtil.hideKeyboard();

        // Called before the listener below is attached, so it does not run the visibility lambda
        // and carNumberLayout keeps its layout visibility until the switch is toggled.
        isDriver.setChecked(true);
        // The checked state also decides whether submit requires a complete plate.
        isDriver.setOnCheckedChangeListener((buttonView, isChecked) -> carNumberLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        // On focus the system input method is dismissed twice, through KeyboardUtil and through
        // InputMethodManager, before the KeyboardUtil panel is shown. Losing focus hides the
        // panel.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                keyboardUtil.hideKeyboard();
            } else {
                keyboardUtil.hideSoftInputMethod(); //隐藏系统键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);  //强制隐藏键盘
                keyboardUtil.showKeyboard();
            }
        });
        // Returning false leaves the touch unconsumed, so editText's own touch handling still runs
        // after the panel is shown.
        editText.setOnTouchListener((v, event) -> {
            keyboardUtil.hideSoftInputMethod();   //隐藏系统键盘
            keyboardUtil.showKeyboard();          //显示键盘面板
            return false;
        });

        // On every change, boxes 01–08 are redrawn from the whole text according to its length.
        // Each box gets one character and the boxes after the last character are cleared. "AB"
        // gives 01=A, 02=B and 03–08 empty. Lengths above 8 match no branch, so the boxes keep
        // their previous contents.
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length()==0){
                    textView01.setText("");
                    textView02.setText("");
                    textView03.setText("");
                    textView04.setText("");
                    textView05.setText("");
                    textView06.setText("");
                    textView07.setText("");
                    textView08.setText("");
                }

                if (s.length()==1){
                    textView01.setText(String.valueOf(s.charAt(0)));
                    textView02.setText("");
                    textView03.setText("");
                    textView04.setText("");
                    textView05.setText("");
                    textView06.setText("");
                    textView07.setText("");
                    textView08.setText("");
                }

                if (s.length()==2){
                    textView01.setText(String.valueOf(s.charAt(0)));
                    textView02.setText(String.valueOf(s.charAt(1)));
                    textView03.setText("");
                    textView04.setText("");
                    textView05.setText("");
                    textView06.setText("");
                    textView06.setText("");
                    textView06.setText("");
                    textView07.setText("");
                    textView08.setText("");
                }

                if (s.length()==3){
                    textView01.setText(String.valueOf(s.charAt(0)));
                    textView02.setText(String.valueOf(s.charAt(1)));
                    textView03.setText(String.valueOf(s.charAt(2)));
                    textView04.setText("");
                    textView05.setText("");
                    textView06.setText("");
                    textView07.setText("");
                    textView08.setText("");
                }

                if (s.length()==4){
                    textView01.setText(String.valueOf(s.charAt(0)));
                    textView02.setText(String.valueOf(s.charAt(1)));
                    textView03.setText(String.valueOf(s.charAt(2)));
                    textView04.setText(String.valueOf(s.charAt(3)));
                    textView05.setText("");
                    textView06.setText("");
                    textView07.setText("");
                    textView08.setText("");
                }

                if (s.length()==5){
                    textView01.setText(String.valueOf(s.charAt(0)));
                    textView02.setText(String.valueOf(s.charAt(1)));
                    textView03.setText(String.valueOf(s.charAt(2)));
                    textView04.setText(String.valueOf(s.charAt(3)));
                    textView05.setText(String.valueOf(s.charAt(4)));
                    textView06.setText("");
                    textView07.setText("");
                    textView08.setText("");
                }

                if (s.length()==6){
                    textView01.setText(String.valueOf(s.charAt(0)));
                    textView02.setText(String.valueOf(s.charAt(1)));
                    textView03.setText(String.valueOf(s.charAt(2)));
                    textView04.setText(String.valueOf(s.charAt(3)));
                    textView05.setText(String.valueOf(s.charAt(4)));
                    textView06.setText(String.valueOf(s.charAt(5)));
                    textView07.setText("");
                    textView08.setText("");
                }

                if (s.length()==7){
                    textView01.setText(String.valueOf(s.charAt(0)));
                    textView02.setText(String.valueOf(s.charAt(1)));
                    textView03.setText(String.valueOf(s.charAt(2)));
                    textView04.setText(String.valueOf(s.charAt(3)));
                    textView05.setText(String.valueOf(s.charAt(4)));
                    textView06.setText(String.valueOf(s.charAt(5)));
                    textView07.setText(String.valueOf(s.charAt(6)));
                    textView08.setText("");
                    // Box 09 is written only at lengths 7 and 8: emptied here, and set to a single
                    // space at length 8.
                    textView09.setText("");
                }

                if (s.length()==8){
                    textView01.setText(String.valueOf(s.charAt(0)));
                    textView02.setText(String.valueOf(s.charAt(1)));
                    textView03.setText(String.valueOf(s.charAt(2)));
                    textView04.setText(String.valueOf(s.charAt(3)));
                    textView05.setText(String.valueOf(s.charAt(4)));
                    textView06.setText(String.valueOf(s.charAt(5)));
                    textView07.setText(String.valueOf(s.charAt(6)));
                    textView08.setText(String.valueOf(s.charAt(7)));
                    textView09.setText(" ");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads editText instead of s; both hold the same text here. The panel is switched
                // back with changeKeyboard(false) whenever the plate is fully erased.
                if (editText.getText().toString().length() == 0) {
                    keyboardUtil.changeKeyboard(false);
                }

            }
        });
    }

    /**
     * ButterKnife sends taps on these seven ids here, and the switch picks the action by id.
     */
    @OnClick({R.id.man, R.id.woman, R.id.reduce, R.id.add, R.id.submit, R.id.visit_time, R.id.leave_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.man:
                manSelect();
                break;
            case R.id.woman:
                womanSelect();
                break;
            case R.id.reduce:
                // The count is parsed from the label on each tap and only lowered while above 1,
                // so "3" becomes "2" but "1" stays "1".
                if (Integer.valueOf(visitorNumber.getText().toString()) > 1)
                    visitorNumber.setText(Integer.valueOf(visitorNumber.getText().toString()) - 1 + "");
                break;
            case R.id.add:
                // Raising the count has no upper limit.
                visitorNumber.setText(Integer.valueOf(visitorNumber.getText().toString()) + 1 + "");
                break;
            case R.id.submit:
                // Checks run in order and stop at the first failure, so only one message shows at
                // a time.
                if (TextUtils.isEmpty(visitorName.getText().toString())) {
                    showMessage("请填写访客姓名");
                    return;
                }

                // Each box holds at most one character, so a joined length under 7 means at least
                // one of boxes 01–07 is empty. The check is skipped when isDriver is off, for
                // example after setParkingLayout with flag "N".
                if (isDriver.isChecked() && (textView01.getText().toString() + textView02.getText() + textView03.getText() + textView04.getText() + textView05.getText() + textView06.getText() + textView07.getText()).length() < 7) {
                    showMessage("请填写完整车牌号");
                    return;
                }
                if (TextUtils.isEmpty(visitTime.getText().toString())) {
                    showMessage("请选择到访时间");
                    return;
                }
                if (TextUtils.isEmpty(leaveTime.getText().toString())) {
                    showMessage("请选择离开时间");
                    return;
                }

                // The plate is boxes 01–07 plus box 08 when it is non-empty, so 7 or 8 characters
                // when isDriver is on. The name gets the title suffix, so "Li" with man selected
                // is sent as "Li先生", which initView can split back apart.
                model.addCard(visitTime.getText().toString(), leaveTime.getText().toString(), visitorName.getText().toString() + sexSelect, textView01.getText().toString() + textView02.getText() + textView03.getText() + textView04.getText() + textView05.getText() + textView06.getText() + textView07.getText() + (TextUtils.isEmpty(textView08.getText().toString()) ? "" : textView08.getText().toString()) + "", selectParking);
                break;
            case R.id.visit_time:
                // The flag must be set before the dialog opens, because confirm reads it later.
                isSelectVisiteTime = true;
                selectTimeDialog();
                break;
            case R.id.leave_time:
                isSelectVisiteTime = false;
                selectTimeDialog();
                break;
        }
    }

    /**
     * Flag "N" hides the parking, plate and driver sections. Unchecking isDriver also fires its
     * listener, which hides carNumberLayout, and it turns off the plate check on submit.
     */
    public void setParkingLayout(String parkingName, String parkingFlag) {
        if ("N".equals(parkingFlag)) {
            parkingPlaceLayout.setVisibility(View.GONE);
            carNoLayout.setVisibility(View.GONE);
            driverLayout.setVisibility(View.GONE);
            isDriver.setChecked(false);
            return;
        }

        // "A1/B2" splits into two names and yields three items: A1, B2 and a final "临时车位/访客车位". A
        // bare "/" splits to length 0, leaving only that final item.
        String[] park = parkingName.split("/");
        List<View> viewList = new ArrayList<>();
        // Matches the item preselected at i == 0 below, so submit has a value even if the user
        // never taps.
        selectParking = park.length == 0 ? "临时车位/访客车位" : park[0];
        // The bound is inclusive, so the loop runs once more than there are names, and that extra
        // pass adds the fixed label.
        for (int i = 0; i <= park.length; i++) {
            View parkingView = View.inflate(appContext, R.layout.parking_space_item, null);
            ((TextView) parkingView.findViewById(R.id.parking_name)).setText(i < park.length ? park[i] : "临时车位/访客车位");
            // Items are appended each call; only cleanData empties parkingSpaceLayout.
            parkingSpaceLayout.addView(parkingView);
            parkingView.setTag(((TextView) parkingView.findViewById(R.id.parking_name)).getText());
            viewList.add(parkingView.findViewById(R.id.select_icon));
            // A tap resets every select icon gathered in this call, marks this one, and takes the
            // label stored in the tag as selectParking.
            parkingView.findViewById(R.id.select_layout).setOnClickListener(view -> {
                Observable.from(viewList).subscribe(view1 -> view1.setBackgroundResource(R.drawable.parking_space_un_select));
                parkingView.findViewById(R.id.select_icon).setBackgroundResource(R.drawable.parking_space_select);
                selectParking = (String) parkingView.getTag();
            });
            if (i == 0) {
                parkingView.findViewById(R.id.select_icon).setSelected(true);
                parkingView.findViewById(R.id.select_icon).setBackgroundResource(R.drawable.parking_space_select);
            }
        }
    }

    /**
     * The year wheel lists the current year and the 11 years after it. Day lists are built per
     * month index. The day wheel follows the picked year and month, so February matches the picked
     * year.
     */
    public void selectTimeDialog() {
        // The dialog spans the screen width, with a height of a quarter of that width.
        final CommonDialog dialog = new CommonDialog(this, getScreenWidth(), (int) (getScreenWidth() * 0.25), R.layout.dialog_visite_select_time, R.style.DialogDown);
        final WheelView year = (WheelView) dialog.findViewById(R.id.date_year);
        final WheelView month = (WheelView) dialog.findViewById(R.id.date_month);
        final WheelView day = (WheelView) dialog.findViewById(R.id.date_day);
        final WheelView morning = (WheelView) dialog.findViewById(R.id.date_morning);

        String[] monthArray = {"1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"};
        String year_list[] = new String[12];
        String day_list[][] = new String[12][];
        for (int i = 0; i < 12; i++) {
            year_list[i] = (Calendar.getInstance().get(Calendar.YEAR) + i) + "";
            // February gets 29 days only when the current year is divisible by 4; months 0, 2, 4,
            // 6, 7, 9 and 11 get 31 and the rest 30. Only day_list[0] is ever given to a wheel,
            // and later day lists come from monthDays.
            String al_day_list[] = new String[i == 1 && Calendar.getInstance().get(Calendar.YEAR) % 4 == 0 ? 29 : i == 0 || i == 2 || i == 4 || i == 6 || i == 7 || i == 9 || i == 11 ? 31 : 30];
            for (int j = 0; j < al_day_list.length; j++) {
                al_day_list[j] = (j + 1) + "日";
            }
            day_list[i] = al_day_list;
        }
        year.setViewAdapter(new ArrayWheelAdapter<>(appContext, year_list));
        month.setViewAdapter(new ArrayWheelAdapter<>(appContext, monthArray));
        day.setViewAdapter(new ArrayWheelAdapter<>(appContext, day_list[0]));
        morning.setViewAdapter(new ArrayWheelAdapter<>(appContext, new String[]{"上午", Constant.AFTERNOON}));

        // The day wheel's adapter is replaced on each month or year change, so the number of days
        // follows the chosen month and year.
        month.addChangingListener((wheel, oldValue, newValue) -> day.setViewAdapter(new ArrayWheelAdapter<>(appContext, monthDays(Integer.parseInt(year_list[year.getCurrentItem()]), newValue))));
        year.addChangingListener((wheel, oldValue, newValue) -> day.setViewAdapter(new ArrayWheelAdapter<>(appContext, monthDays(Integer.parseInt(year_list[newValue]), month.getCurrentItem()))));
        // Month and day start at today's month and day; both wheel indexes are zero-based, hence
        // the minus one for the day.
        month.setCurrentItem(Calendar.getInstance().get(Calendar.MONTH));
        day.setCurrentItem(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1);

        dialog.findViewById(R.id.cancel).setOnClickListener(view -> dialog.dismiss());
        // Confirm builds "year-MM-DD half" from the wheel indexes with month and day zero-padded.
        // Year index 0, month item 2 and day item 4 in the morning give the current year followed
        // by "-03-05 上午".
        dialog.findViewById(R.id.confirm).setOnClickListener(view -> {
            dialog.dismiss();
            if (isSelectVisiteTime) {
                visitTime.setText(year_list[year.getCurrentItem()] + "-" + (month.getCurrentItem() + 1 > 9 ? month.getCurrentItem() + 1 : "0" + (month.getCurrentItem() + 1)) + "-" + (day.getCurrentItem() + 1 > 9 ? day.getCurrentItem() + 1 : "0" + (day.getCurrentItem() + 1)) + " " + (morning.getCurrentItem() == 0 ? "上午" : Constant.AFTERNOON));
            } else {
                leaveTime.setText(year_list[year.getCurrentItem()] + "-" + (month.getCurrentItem() + 1 > 9 ? month.getCurrentItem() + 1 : "0" + (month.getCurrentItem() + 1)) + "-" + (day.getCurrentItem() + 1 > 9 ? day.getCurrentItem() + 1 : "0" + (day.getCurrentItem() + 1)) + " " + (morning.getCurrentItem() == 0 ? "上午" : Constant.AFTERNOON));
            }
        });
        dialog.show();
    }

    /**
     * Clearing first keeps leftover fields from the current time out of the result. Setting day 1
     * with m as a zero-based month lets getActualMaximum count that month's days: m = 1 gives 29
     * in a leap year and 28 otherwise, and m = 3 gives 30.
     */
    private String[] monthDays(int y, int m) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(y, m, 1);
        String[] days = new String[calendar.getActualMaximum(Calendar.DAY_OF_MONTH)];
        for (int j = 0; j < days.length; j++) {
            days[j] = (j + 1) + "日";
        }
        return days;
    }

    /**
     * Returns the form to its starting state so another pass can be entered: man selected,
     * isDriver on, all plate boxes and times cleared, parking choices removed and the count back
     * to "1".
     */
    public void cleanData() {
        visitorName.setText("");
        man.setBackgroundResource(R.drawable.visitor_select_sex_left);
        man.setTextColor(Color.WHITE);
        woman.setBackgroundResource(R.drawable.visitor_select_sex_white_right);
        woman.setTextColor(Color.parseColor("#fe9808"));
        isDriver.setChecked(true);
        editText.setText("");
        textView01.setText("");
        textView02.setText("");
        textView03.setText("");
        textView04.setText("");
        textView05.setText("");
        textView06.setText("");
        textView07.setText("");
        textView08.setText("");
        parkingSpaceLayout.removeAllViews();
        visitTime.setText("");
        leaveTime.setText("");
        visitorNumber.setText("1");
        sexSelect = "先生";
    }

    /**
     * Highlights man, dims woman, and sets the suffix used on submit.
     */
    public void manSelect() {
        man.setBackgroundResource(R.drawable.visitor_select_sex_left);
        man.setTextColor(Color.WHITE);
        woman.setBackgroundResource(R.drawable.visitor_select_sex_white_right);
        woman.setTextColor(Color.parseColor("#fe9808"));
        sexSelect = "先生";
    }

    /**
     * Mirror of manSelect: highlights woman and sets the "女士" suffix.
     */
    public void womanSelect() {
        man.setBackgroundResource(R.drawable.visitor_select_sex_white_left);
        man.setTextColor(Color.parseColor("#fe9808"));
        woman.setBackgroundResource(R.drawable.visitor_select_sex_right);
        woman.setTextColor(Color.WHITE);
        sexSelect = "女士";
    }
}
