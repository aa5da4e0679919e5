/*
 * Request body carrying only the apartment id for channel lookup.
 */
package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * 小区频道参数
 */
@Data
public class ChannelParam {
    private String apartmentId;
}
