/*
 * Input carrying the apartment and owner identifiers for a door-opening request.
 */
package com.ralrovel.domain.door;

import lombok.Data;

/**
 * 开门入参
 */
@Data
public class OpenDoorParam {
    private String apartmentSid;
    private String ownerSid;

}
