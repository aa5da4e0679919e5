/*
 * Bundles a list of door entries with the prompt strings shown to maintenance staff and door
 * operators.
 */
package com.ralrovel.domain.door;

import java.util.List;

import lombok.Data;

@Data
public class DoorTo {
    /** 维保人员提示语 */
    private String mainOperateStr;

    /** 门禁信息 */
    private List<DoorInfoTo> openDoorDetailVos;

    /** 门禁操作提示语 */
    private List<String> operateStr;

}
