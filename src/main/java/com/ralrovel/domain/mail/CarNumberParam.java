/*
 * Holds only a user ID, with Lombok @Data generating its getters, setters, equals, hashCode and
 * toString.
 */
package com.ralrovel.domain.mail;

import lombok.Data;

@Data
public class CarNumberParam {
    private String userId;//用户ID
}
