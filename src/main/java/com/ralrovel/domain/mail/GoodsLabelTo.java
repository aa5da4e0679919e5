/*
 * Serializable name and id pair, with accessors supplied by Lombok @Data.
 */
package com.ralrovel.domain.mail;

import lombok.Data;

import java.io.Serializable;

@Data
public class GoodsLabelTo  implements Serializable{
    private String lableName;
    private String lableId;
}
