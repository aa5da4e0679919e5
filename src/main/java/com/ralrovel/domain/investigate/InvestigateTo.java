/*
 * Holds one questionnaire record as plain fields; Lombok @Data generates accessors, equals,
 * hashCode and toString, and dates stay unparsed strings.
 */
package com.ralrovel.domain.investigate;

import lombok.Data;

/**
 * 功能：调查问卷回参
 */
@Data
public class InvestigateTo {
    private String investigateId;
    private String oldInvestigateId;
    private String apartmentId;
    private String apartmentName;
    private String investigateSubject;
    private String investigateContent;
    private String investigateDueDate;
    /**
     * Primitive, so unset values read 0, not null.
     */
    private int investigateQty;
    private String systemCategory;
    private String createUserId;
    private String createUserName;
    private String createTime;
    private int investigateLog;
    private String mediaUrl;
    private int isEnd;

}
