/*
 * Constant integer ids for bindable property names, with _all as 0.
 */
package com.ralrovel.circle;

public class BR {
  public static final int _all = 0;

  public static final int isSuggest = 1;

  public static final int mode = 2;

  public static final int viewModel = 3;
}
