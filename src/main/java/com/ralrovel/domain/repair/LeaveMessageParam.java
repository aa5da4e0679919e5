/*
 * Lombok-generated data holder for a service message; systemCategory defaults to 1.
 */
package com.ralrovel.domain.repair;

import lombok.Data;

@Data
public class LeaveMessageParam {
    private String serviceId;

    private int messageType;

    private String content;

    private String userId;

    private int systemCategory = 1;
}
