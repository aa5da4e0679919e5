/*
 * Serializable holder carrying only a user id, with Lombok-generated accessors and value-based
 * equality.
 */
package com.ralrovel.domain.mail;

import java.io.Serializable;

import lombok.Data;

@Data
public class AddressListParam implements Serializable {
    private String userId;
}
