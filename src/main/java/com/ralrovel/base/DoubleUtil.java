/*
 * Adds, subtracts and multiplies doubles in decimal by going through the shortest string form of
 * each value, so 0.1 + 0.2 gives 0.3 rather than 0.30000000000000004.
 */
package com.ralrovel.base;

import java.math.BigDecimal;

public class DoubleUtil {
    public static double add(double d1,double d2){
        BigDecimal bg1 = new BigDecimal(Double.toString(d1));
        BigDecimal bg2 = new BigDecimal(Double.toString(d2));
        return bg1.add(bg2).doubleValue();
    }

    public static double reduce(double d1,double d2){
        BigDecimal bg1 = new BigDecimal(Double.toString(d1));
        BigDecimal bg2 = new BigDecimal(Double.toString(d2));
        return bg1.subtract(bg2).doubleValue();
    }

    /**
     * For example, 1.1 times 3 returns 3.3 rather than 3.3000000000000003; the exact product is
     * still rounded back to a double.
     */
    public static double mul(double d1, double d2){
        BigDecimal bg1 = new BigDecimal(Double.toString(d1));
        BigDecimal bg2 = new BigDecimal(Double.toString(d2));
        return bg1.multiply(bg2).doubleValue();
    }
}
