/*
 * Carries a layout type and an apartment id as strings, with Lombok accessors, field-based
 * equality and toString.
 */
package com.ralrovel.domain.mail;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Getter
@EqualsAndHashCode
public class MainPageLayoutParam {
    private String layoutType;
    private String apartmentId;
}
