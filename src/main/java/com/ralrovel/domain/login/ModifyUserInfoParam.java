/*
 * Lombok data holder pairing a user id with age group, sex, nickname and image strings.
 */
package com.ralrovel.domain.login;

import lombok.Data;

@Data
public class ModifyUserInfoParam{

    private String userId;
    private String ageGroup;
    private String userSex;
    private String userNickName;
    private String userImg;
}
