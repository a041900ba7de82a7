/*
 * Property ids for data binding; 0 stands for every property.
 */
package com.car.dashcam;

public class BR {
  public static final int _all = 0;

  public static final int callback = 1;
}
