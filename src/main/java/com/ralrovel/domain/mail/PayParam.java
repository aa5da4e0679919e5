/*
 * Holds one list of OlderSidTo entries, with accessors generated by Lombok @Data.
 */
package com.ralrovel.domain.mail;

import java.util.List;

import lombok.Data;

/**
 * 请求实体
 */
@Data
public class PayParam {

    List<OlderSidTo> orderList;
}
