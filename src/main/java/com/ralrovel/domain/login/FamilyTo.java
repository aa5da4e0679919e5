package com.ralrovel.domain.login;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 功能：我的家人
 */
@Data
public class FamilyTo implements Serializable {
    /** 业主 */
    private UserInfoTo ownerUser;
    /** 家人列表 */
    private List<UserInfoTo> familyUsers;
}
