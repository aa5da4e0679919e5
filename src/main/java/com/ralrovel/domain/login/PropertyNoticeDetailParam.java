/*
 * Wraps a single publicity id in a Lombok data object with generated accessors.
 */
package com.ralrovel.domain.login;

import lombok.Data;

@Data
public class PropertyNoticeDetailParam {
        private String publicityId;
}
