package com.ralrovel.domain.door;

import lombok.Data;

/**
 * @Description :  检测用户是否拥有申请门禁资格 分三类：
 *              已经拥有 - 可以申请门禁，
 *              需要填写健康信息 - 填写之后并且是健康用户，才能申请门禁
 *              已经填写健康信息，但是绿码已经过期，跳过链接到健康码页面。
 */
@Data
public class CheckHealthCodeParam {

    /** 请求门禁申请页面的用户所在的小区*/
    private String apartmentId;
    /** 请求门禁申请页面的用户*/
    private String userId;
    /** 固定传值：客户端类型*/
    private int clientType = 2;
    /** 固定传值：请求的来源页面代码*/
    private int menuType = 2;

}
