package com.ralrovel.domain.door;

import java.util.List;

import lombok.Data;

/**
 * 远程开门限制
 */
@Data
public class RemoteOpenLimitTo {

    /**
     * 是否开门
     */
    private boolean openDevice;
    /**
     * 开门厂商
     */
    private List<String> openSupplier;
}
