/*
 * Holds one parcel record, with its apartment, recipient, status, handover and audit fields, as a
 * serializable transfer object; Lombok's @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.ralrovel.domain.express;

import java.io.Serializable;

import lombok.Data;

@Data
public class ExpressTo implements Serializable {
    private String expressId;
    /**快递主键*/
    private String expressSid;
    /**小区ID*/
    private String aparetmentId;
    /**用户ID*/
    private String userId;
    /**房号*/
    private String roomNo;
    /**快递公司*/
    private String expressCompany;
    /**快递单号*/
    private String expressNo;
    /**快递联系电话*/
    private String expressPhone;
    /**快递备注*/
    private String expressRemark;
    /**快递状态*/
    private int expressStatus;
    /**图片地址*/
    private String expressImages;
    /**用户名*/
    private String userName;
    /**交接人ID*/
    private String handleUserSid;

    private String receivePhoto;

    /**
     * Primitive int, so an unset count reads as 0 rather than null; the same holds for
     * systemCategory and expressStatus.
     */
    private int msgCount;

    private int systemCategory;

    private String createUserId;
    /**
     * Times are kept as plain strings, so no date parsing or format checking happens here.
     */
    private String createTime;
    private String modUserId;
    private String lastModTime;
    private String isdel;

    private String apartmentName;
    private String companyId;
    private String companyIcon;

    private String receivePhotoTxt;

}
