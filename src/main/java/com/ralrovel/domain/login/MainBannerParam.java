/*
 * Lombok data holder pairing a user id with a community id.
 */
package com.ralrovel.domain.login;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class MainBannerParam {

    /*用户id*/
    private String userId;

    /*社区id*/
    private String apartmentId;

}
