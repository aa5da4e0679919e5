/*
 * Carries a service id as text, null until set.
 */
package com.ralrovel.domain.complaint;

import lombok.Data;

@Data
public class ServiceIdStringParam {
    private String serviceId;
}
