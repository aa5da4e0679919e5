/*
 * Lombok data holder for one recommendation entry; commendPrice is a String, so nothing checks it
 * is numeric.
 */
package com.ralrovel.domain.login;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class MainRecommendTo {

    /*推荐有礼类型*/
    private int commendType;

    private String commendUrl;

    private String commendId;

    private String commendDesc;

    private String commendPrice;

    private String commendTitle;
}
