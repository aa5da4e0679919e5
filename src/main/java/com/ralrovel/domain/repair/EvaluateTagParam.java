/*
 * Carries a single evaluation label type as an int, with Lombok accessors.
 */
package com.ralrovel.domain.repair;

import lombok.Data;

@Data
public class EvaluateTagParam {
    /**
     * 标签类型
     */
    private int evaluationLabelType;
}
