package com.ralrovel.domain.message;

import lombok.Data;

/***
 * 我的消息入参
 */
@Data
public class MainMessageParam {
    /** 用户id **/
    private String userId;
    /** 当前页 **/
    private int nextPage;
}
