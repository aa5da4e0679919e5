package com.ralrovel.domain.propertynotice;

import lombok.Data;

/**
 * 物业通知实体类
 */
@Data
public class PropertyNoticeTo {

    /**
     * 发布Id
     */
    private String publicityId;

    /**
     * 小区id
     */
    private String apartmentId;

    /**
     * 小区名称
     */
    private String apartmentName;

    /**
     * 主题
     */
    private String subject;

    /**
     * 图片
     */
    private String image;

    /**
     * 正文
     */
    private String content;

    /**
     * 浏览量
     */
    private int browseQty;

    /**
     * 评论量
     */
    private int commentQty;

    /**
     * 创建人Id
     */
    private String createUserId;

    /**
     * 创建人名称
     */
    private String createUserName;

    /**
     * 发布时间
     */
    private String createTime;
}
