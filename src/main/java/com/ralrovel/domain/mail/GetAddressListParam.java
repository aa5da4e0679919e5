/*
 * Serializable Lombok bean that carries one userId string, null by default.
 */
package com.ralrovel.domain.mail;

import java.io.Serializable;

import lombok.Data;

@Data
public class GetAddressListParam implements Serializable {
    private String userId;
}
