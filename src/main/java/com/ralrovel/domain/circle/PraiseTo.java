/*
 * Holds one praise record on a note, with its creator's id, name, nickname, mobile number, image
 * and creation time, accessed through Lombok-generated methods.
 */
package com.ralrovel.domain.circle;

import lombok.Data;

@Data
public class PraiseTo {
    private String  praiseId;
    private String  noteId;
    private String  createTime;
    private String  createUserId;
    private String  createUserName;
    private String  createUserNick;
    private String  userMobile;
    private String  userImg;

}
