package com.ralrovel.domain.visitor;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from every field, so adding a
 * field changes equality and the printed text.
 */
@Data
public class VisitorCardTo implements Serializable{

	private String visitorCardId;/*id*/
	private String cardNo;/*门禁卡号*/
	private String userId;/*用户id*/
	private String visitorName;/*访客姓名*/
	private String visitorCarNo;/*访客车牌号*/
	private String visitorImage;/*访客照片*/
	private String systemCategory;/*系统来源分类*/
	private String createUserId;/*创建用户Id*/
	private String createTime;/*创建时间*/
	private String modUserId;/*修改用户id*/
	private String lastModTime;/*最后修改时间*/
	private String isdel;/*删除标识*/
	private String visitorQty;/*邀请访客数量*/
	private String endDate;/*截至时间*/
	private String visitTime;/*访客到访时间*/
	private String leaveTime;/*访客离开时间*/
	/**
	 * This is a primitive int, so it defaults to 0 and is never null, unlike the String fields.
	 */
	private int passCount;
	private String parkFlag;/*停车标识*/
	private String carPlaceNo;/*车位号*/
	private String qrcodeId;//PC端访客二维码ID
	private String apartmentId;//项目ID
	private String apartmentAddress;//项目地址
	private String apartmentName;//项目名称
	private String userNo;//邀请人编号
	private String userMobile;//邀请人手机号
	private String imageData;
	private String userName;//邀请人名字
}
