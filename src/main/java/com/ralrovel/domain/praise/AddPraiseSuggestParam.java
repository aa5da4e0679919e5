/*
 * Holds input for adding a feedback entry, with Lombok-generated accessors.
 */
package com.ralrovel.domain.praise;

import lombok.Data;

@Data
public class AddPraiseSuggestParam {
    private String apartmentId;
    private String feedbackUserId;
    private int feedbackType;
    private String feedbackContent;
    private String feedbackContact;
    private String feedbackImages;
    private String sharedNeighbor;
    /**
     * Stays 1 when callers never set it.
     */
    private int systemCategory=1;
}
