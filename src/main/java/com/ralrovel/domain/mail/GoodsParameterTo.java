/*
 * Serializable name, value and id triple for one goods parameter.
 */
package com.ralrovel.domain.mail;

import lombok.Data;

import java.io.Serializable;

@Data
public class GoodsParameterTo implements Serializable {
    private String parameterName;
    private String parameterValue;
    private String parameterId;
}
