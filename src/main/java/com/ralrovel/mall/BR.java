package com.ralrovel.mall;

/**
 * A convenient access to all application's BR constants
 */
public class BR {
  /**
   * Zero is the data binding id for notifying every bound property.
   */
  public static final int _all = 0;

  public static final int isSuggest = 1;

  public static final int mode = 2;

  public static final int viewModel = 3;
}
