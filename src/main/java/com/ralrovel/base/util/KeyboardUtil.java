/*
 * Drives an on-screen licence-plate keyboard that types into one EditText through a KeyboardView
 * placed in the activity's layout. The constructor loads two key layouts, shows the province
 * layout first and attaches the listener. The listener inserts each ordinary key at the cursor and
 * then switches to the letter-and-number layout; delete removes a character and cancel hides the
 * view. The public methods only switch the layout, toggle visibility or stop the system keyboard
 * from opening for the field.
 */
package com.ralrovel.base.util;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import ralrovel.com.applibrary.R;

/**
 * 车牌号输入键盘: 先输入省份简称, 再切到字母数字. 界面中需有id为keyboard_view的KeyboardView
 */
public class KeyboardUtil {

    private KeyboardView keyboardView;
    // 省份简称键盘
    private Keyboard provinceKeyboard;
    // 字母数字键盘
    private Keyboard numberKeyboard;
    private EditText editText;

    public KeyboardUtil(Activity activity, EditText editText) {
        this.editText = editText;
        provinceKeyboard = new Keyboard(activity, R.xml.keyboard_province);
        numberKeyboard = new Keyboard(activity, R.xml.keyboard_number_letter);
        // The view is looked up in the activity, so setContentView must already have run with a
        // layout containing keyboard_view; otherwise findViewById returns null and the next line
        // throws.
        keyboardView = (KeyboardView) activity.findViewById(R.id.keyboard_view);
        keyboardView.setKeyboard(provinceKeyboard);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        // Java runs field initializers before the constructor body, so the listener field below is
        // already built when it is passed here.
        keyboardView.setOnKeyboardActionListener(listener);
    }

    private KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = editText.getText();
            // getSelectionStart returns -1 when the field has no cursor, which is why delete needs
            // start > 0 and insert clamps with Math.max.
            int start = editText.getSelectionStart();
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                if (editable != null && editable.length() > 0 && start > 0) {
                    // Removes the single character before the cursor; for example, with three
                    // characters and the cursor at 3, the range 2..3 is deleted.
                    editable.delete(start - 1, start);
                }
            } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
                hideKeyboard();
            } else {
                // The key's primary code is cast straight to a char, so each key's code in the XML
                // layouts must be the Unicode value of its character. The switch runs after every
                // character, so the province layout only returns through changeKeyboard(false).
                editable.insert(Math.max(start, 0), Character.toString((char) primaryCode));
                // 省份输入后切到字母数字
                changeKeyboard(true);
            }
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };

    /**
     * true: 字母数字键盘, false: 省份键盘
     */
    public void changeKeyboard(boolean isNumber) {
        keyboardView.setKeyboard(isNumber ? numberKeyboard : provinceKeyboard);
    }

    public void showKeyboard() {
        if (keyboardView.getVisibility() != View.VISIBLE) {
            keyboardView.setVisibility(View.VISIBLE);
        }
    }

    public void hideKeyboard() {
        // GONE rather than INVISIBLE, so the keyboard also gives up its layout space.
        if (keyboardView.getVisibility() == View.VISIBLE) {
            keyboardView.setVisibility(View.GONE);
        }
    }

    /**
     * 输入框获取焦点时不弹出系统键盘
     */
    public void hideSoftInputMethod() {
        // setShowSoftInputOnFocus exists from API 21. Older releases use TYPE_NULL instead, which
        // stops the input method from opening, while onKey still writes to the Editable directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            editText.setShowSoftInputOnFocus(false);
        } else {
            editText.setInputType(InputType.TYPE_NULL);
        }
    }
}
