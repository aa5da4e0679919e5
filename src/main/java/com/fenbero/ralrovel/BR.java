/*
 * Integer constant ids, one per name, counting up from zero.
 */
package com.fenbero.ralrovel;

public class BR {
    public static final int _all = 0;

    public static final int isSuggest = 1;

    public static final int mode = 2;

    public static final int viewModel = 3;
}
