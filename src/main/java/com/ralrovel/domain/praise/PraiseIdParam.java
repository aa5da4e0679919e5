/*
 * Wraps a single id string, with accessors generated by Lombok @Data.
 */
package com.ralrovel.domain.praise;

import lombok.Data;

@Data
public class PraiseIdParam {
    private String id;
}
