/*
 * Holds the input for adding a topic: interaction id, current user, topic text and images.
 */
package com.ralrovel.domain.campaign;

import lombok.Data;

/**
 * Lombok generates the accessors; systemCategory starts at 1 when the caller never sets it.
 */
@Data
public class AddTopicParam {

    /**
     * 互动id
     */
    private String interactionId;

    /**
     * 当前用户id
     */
    private String currentUserId;

    /**
     * 符合条件的系统分类
     */
    private int systemCategory = 1;

    /**
     * 话题内容
     */
    private String topicContent;


    /**
     * 话题图片
     */
    private String topicImages;
}
