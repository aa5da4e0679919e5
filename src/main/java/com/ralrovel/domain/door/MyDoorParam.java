package com.ralrovel.domain.door;

import lombok.Data;
import lombok.ToString;

/**
 * 获取用户门禁列表接口请求参数
 */
@Data
@ToString
public class MyDoorParam {

    /** 小区Id */
    private String apartmentSid;

    /** 用户Id */
    private String ownerSid;

    /** 页数 */
    private int pageIndex;

    /** 门禁名称 */
    private String doorName;

}
