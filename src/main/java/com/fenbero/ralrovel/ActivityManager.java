/*
 * Holds app-wide static references to screens: untyped and per-class lists of Activity instances
 * plus single slots for the login, city selection, main and offline screens. Nothing here adds,
 * removes or clears entries, so whoever registers a screen must also remove it.
 */
package com.fenbero.ralrovel;

import android.app.Activity;

import com.fenbero.ralrovel.login.LoginActivity;
import com.fenbero.ralrovel.login.SelectCityActivity;
import com.fenbero.ralrovel.login.SelectRoomNoActivity;
import com.fenbero.ralrovel.main.MainActivity;
import com.fenbero.ralrovel.myself.PersonInfoActivity;
import com.fenbero.ralrovel.push.JpushActivity;
import com.fenbero.ralrovel.push.OffLineActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityManager {

    public static List<Activity> registerActivity = new ArrayList<>();
    public static List<SelectRoomNoActivity> selectRoomNoActivityList = new ArrayList<>();
    public static List<JpushActivity> jpushActivityList = new ArrayList<>();
    public static List<PersonInfoActivity> personInfoActivityList = new ArrayList<>();
    public static LoginActivity loginActivity;
    public static SelectCityActivity selectCityActivity;
    public static MainActivity mainActivity;
    public static OffLineActivity offLineActivity;
}
