/*
 * Shows a forced-logout notice and, when its button is tapped, closes every tracked activity,
 * clears the stored login and opens the login screen. A static slot in ActivityManager holds the
 * single live notice, so a new notice finishes the previous one when it is created. The back key
 * is swallowed, so the button is the only way off the notice.
 */
package com.fenbero.ralrovel.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenbero.ralrovel.ActivityManager;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.login.LoginActivity;
import com.ralrovel.base.AllActivityManager;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.util.SpUtil;

import rx.Observable;

public class OffLineActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_off_line);
        ButterKnife.bind(this);
        // Finishing the previous notice before storing this one keeps at most one notice on screen
        // when several logout events arrive.
        if (ActivityManager.offLineActivity != null) {
            //关闭上一个下线提示的activity
            ActivityManager.offLineActivity.finish();
        }
        ActivityManager.offLineActivity = this;
        SpUtil.put("OffLineLogin",true);
        title.setText(getIntent().getStringExtra("Title"));
    }

    @OnClick(R.id.offline)
    public void onViewClicked() {
        SpUtil.put("PushData","");
        Intent intent = new Intent(appContext, LoginActivity.class);
        // Finishes each activity in AllActivityManager's list, which may include this one, before
        // the user data is cleared and the login screen starts.
        Observable.from(AllActivityManager.activityList).subscribe(Activity::finish);
        userInfoHelp.saveUserInfo(null);
        userInfoHelp.setUserLogin(false);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the notice stays until the button is pressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // Passing zero to overridePendingTransition removes the exit animation on every finish
        // path, including a finish reached through the activity list above.
        super.finish();
        overridePendingTransition(0, 0);
    }
}
