/*
 * Housing tree node holding building, unit, room and ids, with nested child nodes.
 */
package com.ralrovel.domain.login;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Generated equals, hashCode and toString recurse into children, so a cycle would overflow the
 * stack.
 */
@Data
public class RoomNoTo implements Serializable{
    /** 楼栋 */
    private String unit;
    /** 房号编码*/
    private String roomNo;
    /** 房产ID */
    private String pid;
    /** 小组 */
    private String team;
    /** 小区id */
    private String apartmentId;
    /** 房屋id */
    private String roomId;
    /** 栋（楼）*/
    private String building;
    /** 房间子集 */
    private List<RoomNoTo> children;
}
