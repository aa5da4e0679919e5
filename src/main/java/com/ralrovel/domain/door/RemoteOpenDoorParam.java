/*
 * Input naming the user, device and door for a remote door opening.
 */
package com.ralrovel.domain.door;

import lombok.Data;

/**
 * 远程开门 入参
 */
@Data
public class RemoteOpenDoorParam {

    private String userId;
    private String deviceId;
    private String doorId;
}
