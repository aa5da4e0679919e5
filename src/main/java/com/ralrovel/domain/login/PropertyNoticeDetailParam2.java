/*
 * Carries the same publicity id as PropertyNoticeDetailParam, plus a creating user id.
 */
package com.ralrovel.domain.login;

import lombok.Data;

@Data
public class PropertyNoticeDetailParam2 {
        private String publicityId;
        private String createUserId;
}
