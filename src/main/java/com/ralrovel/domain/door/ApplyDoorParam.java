/*
 * Carries one door-access application: apartment, owner and comma-separated door ids.
 */
package com.ralrovel.domain.door;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString.
 */
@Data
public class ApplyDoorParam {

    /** 所填的指定小区*/
    private String apartmentSid;

    /** 所填的指定业主*/
    private String ownerSid;
    /** 所勾选的门禁的id，若是勾选了多个门禁，则以","分割*/
    private String doorIds;
}
