package com.ralrovel.domain.circle;

import lombok.Data;

/**
 * @Description :  发表贴子/帖子参数
 **/
@Data
public class AddPostParam {
    /**
     * 小区ID
     */
    private String apartmentId;
    /**
     * 当前登陆用户ID
     */
    private String currentUserId;
    /**
     * 贴子类型ID
     */
    private String noteTypeId;
    /**
     * 贴子内容
     */
    private String noteContent;
    /**
     * 贴子主题链接
     */
    private String noteTitleUrl;
    /**
     * 贴子视频
     */
    private String noteUrl;
    /**
     * 贴子图片 图片 01.jpg,02.jpg,03.jpg
     */
    private String noteImages;
    /**
     * 系统类型参数
     */
    private int systemCategory = 1;
    /**
     * 联系电话
     */
    private String telephone;
    /**
     * 商品价格
     */
    private String goodsPrice;

    /**
     * 贴子标题
     */
    private String noteTitle;
}
