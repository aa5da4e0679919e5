/*
 * Holds paging and filter input for listing feedback entries.
 */
package com.ralrovel.domain.praise;

import lombok.Data;

@Data
public class PraiseListParam {
    private int nextPage;
    /**
     * Page size defaults to 10.
     */
    private int limit=10;
    private String apartmentId;
    private String feedbackUserId;
    private int feedbackType;
    private int sharedNeighbor;
}
