/*
 * Holds named, non-final int values in static fields of an abstract class, rising from 2131296256
 * to 2131296267, all above every DrawableResources value.
 */
package br.com.velrerix;

public abstract class FontResources {
  public static int circular_black = 2131296256;

  public static int circular_black_italic = 2131296257;

  public static int circular_bold = 2131296258;

  public static int circular_bold_italic = 2131296259;

  public static int circular_book = 2131296260;

  public static int circular_book_italic = 2131296261;

  public static int circular_medium = 2131296262;

  public static int circular_medium_italic = 2131296263;

  public static int circularstd_medium = 2131296264;

  /**
   * Values jump past 2131296265 here.
   */
  public static int robotoslab_bold = 2131296266;

  public static int robotoslab_regular = 2131296267;
}
