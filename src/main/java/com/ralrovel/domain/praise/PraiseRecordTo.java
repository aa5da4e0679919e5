/*
 * Carries one feedback record with its reply; Serializable lets it pass through Java
 * serialization.
 */
package com.ralrovel.domain.praise;

import java.io.Serializable;

import lombok.Data;

@Data
public class PraiseRecordTo implements Serializable {
    private String feedbackId;
    private String apartmentId;
    private String apartmentName;
    private String feedbackUserName;
    private String feedbackContent;
    private String createTime;
    private String feedbackContact;
    private String replyUserName;
    /**
     * Starts non-null, so readers get a string even before any reply is set.
     */
    private String replyContent="";
    private String lastModTime;
    private String feedbackImages;
    private int feedbackType;
}
