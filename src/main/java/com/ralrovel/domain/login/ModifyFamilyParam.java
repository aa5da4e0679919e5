/*
 * Lombok parameter holder; isdel is a free-form String, not a boolean, so any text is accepted.
 */
package com.ralrovel.domain.login;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ModifyFamilyParam {

    /*用户id*/
    private String userId;

    /*用户类型*/
    private int userCategory;

    /*用户id*/
    private String familyUserId;

    /*是否删除*/
    private String isdel;


}
