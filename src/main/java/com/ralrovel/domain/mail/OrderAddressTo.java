/*
 * Serializable Lombok @Data holder of three strings: a name, a receiver and the receiver's number.
 */
package com.ralrovel.domain.mail;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderAddressTo implements Serializable {

    private String name;

    private String receiverNumber;

    private String receiver;
}
