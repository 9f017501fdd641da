/*
 * Pairs int arrays of ids with int index fields that pick single entries out of them. Each field
 * named Name_attr holds a position in the array field called Name, and every such index lies
 * between zero and that array's length minus one. Within each array the values rise from first to
 * last, and the index fields follow array position, not the order the fields are listed in. A
 * value is picked as Name[Name_attr], so reordering an array without renumbering its index fields
 * makes that lookup return a different entry.
 */
package br.com.velrerix;

/**
 * Like StyleResources, the class is abstract and holds only static fields. The arrays are ordinary
 * Java arrays reached through shared static fields, so a write to an element is seen by every
 * reader of that array.
 */
public abstract class StyleableResources {
  /**
   * Index 0 selects 2130968700 and index 1 selects 2130968701, the two entries of BannerView.
   */
  public static int BannerView_banner_placeholder = 0;
  public static int BannerView_banner_roundedCorners = 1;

  public static int BlurredImageView_placeholder = 0;

  /**
   * android_background is index 1 although it is listed first, so it selects 16842964, the second
   * entry of CirclePageIndicator. android_orientation, at index 0, selects 16842948. Every
   * android_ index in this class points at the small values placed at the front of its array.
   */
  public static int CirclePageIndicator_android_background = 1;

  public static int CirclePageIndicator_android_orientation = 0;

  /**
   * centered, at index 2, is the first of the larger values, 2130968845. From here on, index and
   * listing order agree through strokeWidth at 8, the ninth and last entry.
   */
  public static int CirclePageIndicator_centered = 2;

  public static int CirclePageIndicator_fillColor = 3;

  public static int CirclePageIndicator_pageColor = 4;

  public static int CirclePageIndicator_radius = 5;

  public static int CirclePageIndicator_snap = 6;

  public static int CirclePageIndicator_strokeColor = 7;

  public static int CirclePageIndicator_strokeWidth = 8;

  /**
   * barHeight at 0 picks 2130968702, and textSize at 5 picks 2130969972, the last of
   * CustomizableProgressBar's six entries.
   */
  public static int CustomizableProgressBar_barHeight = 0;

  public static int CustomizableProgressBar_iconTintColor = 1;

  public static int CustomizableProgressBar_showCheckWhenFull = 2;

  public static int CustomizableProgressBar_showText = 3;

  public static int CustomizableProgressBar_textColor = 4;

  public static int CustomizableProgressBar_textSize = 5;

  /**
   * VelreRixPlayerView, BlurredImageView and Themes each have one entry, so 0 is their only valid
   * index; any other throws ArrayIndexOutOfBoundsException.
   */
  public static int VelreRixPlayerView_enableFullscreen = 0;

  /**
   * layout_empty, layout_error and layout_loading take indexes 0 to 2, and the five
   * recycler_padding fields take 3 to 7. Together they cover all 8 entries of
   * PowerfulRecyclerView.
   */
  public static int PowerfulRecyclerView_layout_empty = 0;

  public static int PowerfulRecyclerView_layout_error = 1;

  public static int PowerfulRecyclerView_layout_loading = 2;

  public static int PowerfulRecyclerView_recycler_padding = 3;

  public static int PowerfulRecyclerView_recycler_padding_bottom = 4;

  public static int PowerfulRecyclerView_recycler_padding_left = 5;

  public static int PowerfulRecyclerView_recycler_padding_right = 6;

  public static int PowerfulRecyclerView_recycler_padding_top = 7;

  public static int RoundCornerImageView_cornerRadius = 0;

  public static int RoundCornerImageView_roundedCorners = 1;

  /**
   * Indexes 0 to 24 cover the 25 consecutive values 2130969846 to 2130969870. So sv_steps at 20
   * reads 2130969846 plus 20, which is 2130969866, and sv_typeface at 24 reads 2130969870.
   */
  public static int StepView_sv_animationDuration = 0;

  public static int StepView_sv_animationType = 1;

  public static int StepView_sv_background = 2;

  public static int StepView_sv_doneCircleColor = 3;

  public static int StepView_sv_doneCircleRadius = 4;

  public static int StepView_sv_doneStepLineColor = 5;

  public static int StepView_sv_doneStepMarkColor = 6;

  public static int StepView_sv_doneTextColor = 7;

  public static int StepView_sv_nextStepCircleColor = 8;

  public static int StepView_sv_nextStepCircleEnabled = 9;

  public static int StepView_sv_nextStepLineColor = 10;

  public static int StepView_sv_nextTextColor = 11;

  public static int StepView_sv_selectedCircleColor = 12;

  public static int StepView_sv_selectedCircleRadius = 13;

  public static int StepView_sv_selectedStepNumberColor = 14;

  public static int StepView_sv_selectedTextColor = 15;

  public static int StepView_sv_stepLineWidth = 16;

  public static int StepView_sv_stepNumberTextSize = 17;

  public static int StepView_sv_stepPadding = 18;

  public static int StepView_sv_stepViewStyle = 19;

  public static int StepView_sv_steps = 20;

  public static int StepView_sv_stepsNumber = 21;

  public static int StepView_sv_textPadding = 22;

  public static int StepView_sv_textSize = 23;

  public static int StepView_sv_typeface = 24;

  /**
   * The TagGroupView indexes 0 to 15 map onto 2130968642 to 2130968657, the lowest values in this
   * class. Index n reads 2130968642 plus n, so atg_textSize at 12 reads 2130968654.
   */
  public static int TagGroupView_atg_backgroundColorStatusApproved = 0;

  public static int TagGroupView_atg_backgroundColorStatusUnknown = 1;

  public static int TagGroupView_atg_backgroundColorStatusWaitingApprove = 2;

  public static int TagGroupView_atg_borderColorStatusApproved = 3;

  public static int TagGroupView_atg_borderColorStatusUnknown = 4;

  public static int TagGroupView_atg_borderColorStatusWaitingApprove = 5;

  public static int TagGroupView_atg_borderStrokeWidth = 6;

  public static int TagGroupView_atg_horizontalPadding = 7;

  public static int TagGroupView_atg_horizontalSpacing = 8;

  public static int TagGroupView_atg_textColorStatusApproved = 9;

  public static int TagGroupView_atg_textColorStatusUnknown = 10;

  public static int TagGroupView_atg_textColorStatusWaitingApprove = 11;

  public static int TagGroupView_atg_textSize = 12;

  public static int TagGroupView_atg_textTypeface = 13;

  public static int TagGroupView_atg_verticalPadding = 14;

  public static int TagGroupView_atg_verticalSpacing = 15;

  public static int Themes_tagGroupStyle = 0;

  /**
   * TicketView has 21 entries. Index 0 reads the small value 16843840, and indexes 1 to 20 read
   * 2130970004 to 2130970023 in steps of one. android_elevation at 0 and ticketElevation at 14 are
   * separate entries, the latter reading 2130970017.
   */
  public static int TicketView_android_elevation = 0;

  public static int TicketView_ticketBackgroundAfterDivider = 1;

  public static int TicketView_ticketBackgroundBeforeDivider = 2;

  public static int TicketView_ticketBackgroundColor = 3;

  public static int TicketView_ticketBorderColor = 4;

  public static int TicketView_ticketBorderWidth = 5;

  public static int TicketView_ticketCornerRadius = 6;

  public static int TicketView_ticketCornerType = 7;

  public static int TicketView_ticketDividerColor = 8;

  public static int TicketView_ticketDividerDashGap = 9;

  public static int TicketView_ticketDividerDashLength = 10;

  public static int TicketView_ticketDividerPadding = 11;

  public static int TicketView_ticketDividerType = 12;

  public static int TicketView_ticketDividerWidth = 13;

  public static int TicketView_ticketElevation = 14;

  public static int TicketView_ticketOrientation = 15;

  public static int TicketView_ticketScallopPositionPercent = 16;

  public static int TicketView_ticketScallopRadius = 17;

  public static int TicketView_ticketShadowColor = 18;

  public static int TicketView_ticketShowBorder = 19;

  public static int TicketView_ticketShowDivider = 20;

  /**
   * The six vpi style indexes 0 to 5 read the consecutive values 2130970125 to 2130970130, in the
   * order listed.
   */
  public static int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;

  public static int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;

  public static int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;

  public static int ViewPagerIndicator_vpiTabPageIndicatorStyle = 3;

  public static int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 4;

  public static int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;

  /**
   * layout_height is index 1 and layout_width index 0, even though height is listed first, so they
   * read 16842997 and 16842996.
   */
  public static int ViewShaper_android_layout_height = 1;

  public static int ViewShaper_android_layout_width = 0;

  public static int ViewShaper_has_shadow = 2;

  public static int ViewShaper_padding = 3;

  public static int ViewShaper_shadow_color = 4;

  public static int ViewShaper_shadow_offset = 5;

  public static int ViewShaper_shadow_radius = 6;

  public static int ViewShaper_shadow_x_offset = 7;

  public static int ViewShaper_shadow_y_offset = 8;

  /**
   * Each array's length must stay one above the highest index that refers to it. That ranges from
   * length 1 for the single-entry arrays to length 25 for StepView.
   */
  public static int[] BannerView = new int[] {
    2130968700,
    2130968701
  };

  public static int[] BlurredImageView = new int[] {
    2130969654
  };

  /**
   * The two small values at the front keep the array ascending, and the index fields were numbered
   * to that order. Inserting a value here would shift every later index by one.
   */
  public static int[] CirclePageIndicator = new int[] {
    16842948,
    16842964,
    2130968845,
    2130969170,
    2130969633,
    2130969686,
    2130969779,
    2130969829,
    2130969830
  };

  public static int[] CustomizableProgressBar = new int[] {
    2130968702,
    2130969274,
    2130969756,
    2130969762,
    2130969954,
    2130969972
  };

  public static int[] VelreRixPlayerView = new int[] {
    2130969108
  };

  public static int[] PowerfulRecyclerView = new int[] {
    2130969403,
    2130969404,
    2130969414,
    2130969696,
    2130969697,
    2130969698,
    2130969699,
    2130969700
  };

  public static int[] RoundCornerImageView = new int[] {
    2130969019,
    2130969712
  };

  /**
   * All 25 values are consecutive, so an entry here equals the first value plus its index.
   */
  public static int[] StepView = new int[] {
    2130969846,
    2130969847,
    2130969848,
    2130969849,
    2130969850,
    2130969851,
    2130969852,
    2130969853,
    2130969854,
    2130969855,
    2130969856,
    2130969857,
    2130969858,
    2130969859,
    2130969860,
    2130969861,
    2130969862,
    2130969863,
    2130969864,
    2130969865,
    2130969866,
    2130969867,
    2130969868,
    2130969869,
    2130969870
  };

  public static int[] TagGroupView = new int[] {
    2130968642,
    2130968643,
    2130968644,
    2130968645,
    2130968646,
    2130968647,
    2130968648,
    2130968649,
    2130968650,
    2130968651,
    2130968652,
    2130968653,
    2130968654,
    2130968655,
    2130968656,
    2130968657
  };

  public static int[] Themes = new int[] {
    2130969905
  };

  /**
   * The first value is far below the rest and is read only through TicketView_android_elevation at
   * index 0.
   */
  public static int[] TicketView = new int[] {
    16843840,
    2130970004,
    2130970005,
    2130970006,
    2130970007,
    2130970008,
    2130970009,
    2130970010,
    2130970011,
    2130970012,
    2130970013,
    2130970014,
    2130970015,
    2130970016,
    2130970017,
    2130970018,
    2130970019,
    2130970020,
    2130970021,
    2130970022,
    2130970023
  };

  public static int[] ViewPagerIndicator = new int[] {
    2130970125,
    2130970126,
    2130970127,
    2130970128,
    2130970129,
    2130970130
  };

  /**
   * The first two entries are read by android_layout_width at 0 and android_layout_height at 1.
   * The seven after them, from 2130969246 to 2130969737, rise but are not consecutive, so no entry
   * can be computed from its index.
   */
  public static int[] ViewShaper = new int[] {
    16842996,
    16842997,
    2130969246,
    2130969623,
    2130969733,
    2130969734,
    2130969735,
    2130969736,
    2130969737
  };
}
