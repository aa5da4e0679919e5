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
        if(!TextUtils.isEmpty(SpUtil.getString("BasicUserInfo"))){
            Gson gson = new Gson();
            infoTo = gson.fromJson(SpUtil.getString("BasicUserInfo") , UserInfoTo.class);
        }else {
            Gson gson = new Gson();
            infoTo =  gson.fromJson("{\"ageGroup\":\"00后\",\"apartmentId\":\"5357891270509568\",\"apartmentName\":\"南京二号\",\"apartmentTel\":\"0000-0000000\",\"blackListType\":0,\"carplace\":false,\"complainTypeId\":\"5607507942736896\",\"createTime\":\"2018-06-29 10:54:53\",\"environmentalTypeId\":\"5545695051547648\",\"isdel\":\"N\",\"lastModTime\":\"2018-07-24 11:02:52\",\"modUserId\":\"5539419188659200\",\"offWorkTime\":\"18:00\",\"parkingSafetyTypeId\":\"5607507941426176\",\"regGardenId\":\"5357891270509568\",\"registerType\":0,\"systemCategory\":1,\"toWorkTime\":\"09:00\",\"updateGardenId\":\"5357891270509568\",\"userAccount\":\"13800000000\",\"userBirth\":\"1990-01-01\",\"userCategory\":0,\"userId\":\"5539419188659200\",\"userImg\":\"http://img.example/default-user-image\",\"userMemo\":\"\",\"userMobile\":\"13800000000\",\"userName\":\"测试用户\",\"userNickName\":\"user\",\"userNo\":\"东区1幢1单元101\",\"userPwd\":\"<USER_PASSWORD_HASH>\",\"userRealName\":\"测试用户\",\"userSex\":\"男\",\"userStatus\":1,\"userType\":6,\"verificationTag\":2,\"wekerPassWord\":\"<WEKER_PASSWORD>\"}" , UserInfoTo.class);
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

    public  void setUserLogin(boolean is_read){
        SpUtil.put("UserLogin" , is_read);
    }

    public boolean getUserLogin(){
        return SpUtil.getBoolean("UserLogin");
    }

}
