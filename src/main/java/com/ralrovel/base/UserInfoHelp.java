/*
 * Keeps the current user's info, their apartment info and a login flag in SpUtil storage. Each
 * object is stored as a Gson JSON string under a fixed key ("BasicUserInfo",
 * "BasicApartmentInfo"). The getters turn that string back into an object, and the save methods
 * write it. A save with null hands null to SpUtil for that key instead of serializing it. A fresh
 * Gson instance is made on every call, so no state is kept in this class.
 */
package com.ralrovel.base;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralrovel.base.util.SpUtil;
import com.ralrovel.domain.login.ApartmentInfoTo;
import com.ralrovel.domain.login.UserInfoTo;


public class UserInfoHelp {


    /**
     * 获取基本用户信息
     */
    public UserInfoTo getUserInfo(){
        UserInfoTo infoTo = null;
        // An empty or absent stored string yields null rather than a parse attempt.
        if(!TextUtils.isEmpty(SpUtil.getString("BasicUserInfo"))){
            Gson gson = new Gson();
            infoTo = gson.fromJson(SpUtil.getString("BasicUserInfo") , UserInfoTo.class);
        }

        return infoTo;
    }

    /**
     * 获取小区信息
     */
    public ApartmentInfoTo getApartmentInfo(){
        ApartmentInfoTo infoTo = null;
        if(!TextUtils.isEmpty(SpUtil.getString("BasicApartmentInfo"))){
            Gson gson = new Gson();
            infoTo = gson.fromJson(SpUtil.getString("BasicApartmentInfo") , ApartmentInfoTo.class);
        }

        return infoTo;

    }

    /**
     * 保存/删除基本用户信息
     */
    public void saveUserInfo(UserInfoTo infoTo){

        if(infoTo == null){
            // Null is passed straight to SpUtil, so no JSON text such as "null" is written.
            SpUtil.put("BasicUserInfo" , null);
        }else {
            Gson gson = new Gson();
            SpUtil.put("BasicUserInfo" , gson.toJson(infoTo));
        }
    }

    /**
     *保存小区基本信息
     */
    public void saveApartmentInfo(ApartmentInfoTo infoTo){
        if(infoTo == null){
            SpUtil.put("BasicApartmentInfo" , null);
        }else {
            Gson gson = new Gson();
            SpUtil.put("BasicApartmentInfo" , gson.toJson(infoTo));
        }
    }

    /**
     * Stores the flag under "UserLogin"; getUserLogin reads the same key back, and its value
     * before any write depends on SpUtil.getBoolean.
     */
    public  void setUserLogin(boolean is_read){
        SpUtil.put("UserLogin" , is_read);
    }

    public boolean getUserLogin(){
        return SpUtil.getBoolean("UserLogin");
    }

}
