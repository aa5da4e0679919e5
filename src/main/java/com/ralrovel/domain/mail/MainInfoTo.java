/*
 * Plain data holder: Lombok generates getters, setters, toString and equals/hashCode over every
 * field. Unset int fields read as 0 and unset String fields as null.
 */
package com.ralrovel.domain.mail;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@Setter
@ToString
@Getter
public class MainInfoTo {
    /**
     * Generated accessors keep this spelling, as getInsideForwordType and setInsideForwordType.
     */
    private int insideForwordType;
    private String insideForwordId;
    private String layoutId;
    private String layoutName;
    private int adPosition;
    private String picUrl;
    private String minPicUrl;
    private String sequenceNo;
    private int forwardType;
    private int layoutType;
    private int menuType;
    private String forwardUrl;
    private String apartmentId;
    private String forwardGraphicDetailsStr;
}
