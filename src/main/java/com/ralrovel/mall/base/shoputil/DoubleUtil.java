/*
 * Does addition, subtraction and multiplication of doubles through BigDecimal so that decimal
 * amounts such as prices add up without binary rounding noise. Each method converts both operands,
 * applies one BigDecimal operation and returns the result as a double again.
 */
package com.ralrovel.mall.base.shoputil;

import java.math.BigDecimal;

public class DoubleUtil {

    //加法
    public static double add(double valuel,double value2){
        // Going through Double.toString makes 0.1 become exactly 0.1 rather than its long binary
        // expansion, so add(0.1, 0.2) returns 0.3.
        BigDecimal bigDecimal = new BigDecimal(Double.toString(valuel));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(value2));
        return bigDecimal.add(bigDecimal2).doubleValue();

    }

    //减法
    public static double reduce(double valuel,double value2){
        BigDecimal bigDecimal = new BigDecimal(Double.toString(valuel));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(value2));
        return bigDecimal.subtract(bigDecimal2).doubleValue();

    }

    //乘法
    public static double mul(double valuel,double value2){
        BigDecimal bigDecimal = new BigDecimal(Double.toString(valuel));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(value2));
        return bigDecimal.multiply(bigDecimal2).doubleValue();

    }
}
