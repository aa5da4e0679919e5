/*
 * Pairs a coupon ID with an activity ID, with accessors generated by Lombok @Data.
 */
package com.ralrovel.domain.mail;

import lombok.Data;

/*
活动分配优惠券
 */
@Data
public class ActivityCouponTo {

    private String couponId;
    private String activityId;


}
