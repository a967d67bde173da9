/*
 * Integer ids for data-binding variable names, used to address bindable properties. _all at 0
 * stands for every property, and the other names take 1 to 17 in alphabetical order.
 */
package com.dalvetro.funchat;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int back = 2;

  public static final int click = 3;

  public static final int data = 4;

  public static final int inviterInfo = 5;

  public static final int isAnchor = 6;

  public static final int isSelf = 7;

  public static final int pageInfo = 8;

  public static final int proxyClick = 9;

  public static final int refresh = 10;

  public static final int resp = 11;

  public static final int session = 12;

  public static final int showNoInternet = 13;

  public static final int toolbarClick = 14;

  /**
   * viewModel and viewmodel differ only in case, yet they are separate variables with separate
   * ids.
   */
  public static final int viewModel = 15;

  public static final int viewmodel = 16;

  public static final int vm = 17;
}
