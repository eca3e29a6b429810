/*
 * Integer ids for data-binding variables; 0 is the all-variables id.
 */
package com.xh.lib;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int vm = 2;
}
