/*
 * Lombok @Data holder for one notice, with subject, content, image, author, time, and browse and
 * comment counts that start at zero.
 */
package com.ralrovel.domain.notice;

import lombok.Data;

@Data
public class NoticeTo {
    private String noticeId;
    private String apartmentId;
    private String noticeSubject;
    private int noticeBrowseQty;
    private int noticeCommentQty;
    private String createUserId;
    private String createTime;
    private String noticeContent;
    private String noticeImage;
}
