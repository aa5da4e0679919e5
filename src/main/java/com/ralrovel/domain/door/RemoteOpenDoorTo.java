package com.ralrovel.domain.door;

import java.util.List;

import lombok.Data;

/**
 * 远程开门结果
 */
@Data
public class RemoteOpenDoorTo {

    /**
     * 开门详情
     */
    private List<DoorInfoTo> openDoorDetailVos;
}
