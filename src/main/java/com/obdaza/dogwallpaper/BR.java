package com.obdaza.dogwallpaper;

/**
 * The binding variable ids, written by hand in place of the generated class.
 */
public class BR {
  /**
   * Zero is kept for _all, so variable ids start at one and must stay distinct.
   */
  public static final int _all = 0;

  public static final int infoItem = 1;

  public static final int wallpaper = 2;
}
