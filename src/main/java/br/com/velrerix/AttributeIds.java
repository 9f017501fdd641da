/*
 * Assigns a fixed int to each attribute name through public static fields, read by name such as
 * AttributeIds.textSize. The fields are not final, so they are not compile-time constants: javac
 * reads them at run time instead of inlining them, any code may reassign them, and they cannot be
 * switch case labels. The values rise strictly in declaration order, so no two fields share a
 * value, and the names follow alphabetical order.
 */
package br.com.velrerix;

/**
 * Abstract only so it cannot be instantiated directly; it declares no methods and all its members
 * are static.
 */
public abstract class AttributeIds {
    /**
     * The sixteen atg_ fields take consecutive values 2130968642 through 2130968657. Because they
     * are sorted by name, each colour trio reads Approved, Unknown, WaitingApprove, for example
     * 2130968642, 2130968643 and 2130968644 for the background colours.
     */
    public static int atg_backgroundColorStatusApproved = 2130968642;
    public static int atg_backgroundColorStatusUnknown = 2130968643;
    public static int atg_backgroundColorStatusWaitingApprove = 2130968644;
    public static int atg_borderColorStatusApproved = 2130968645;
    public static int atg_borderColorStatusUnknown = 2130968646;
    public static int atg_borderColorStatusWaitingApprove = 2130968647;
    public static int atg_borderStrokeWidth = 2130968648;
    public static int atg_horizontalPadding = 2130968649;
    public static int atg_horizontalSpacing = 2130968650;
    public static int atg_textColorStatusApproved = 2130968651;
    public static int atg_textColorStatusUnknown = 2130968652;
    public static int atg_textColorStatusWaitingApprove = 2130968653;
    public static int atg_textSize = 2130968654;
    public static int atg_textTypeface = 2130968655;
    public static int atg_verticalPadding = 2130968656;
    public static int atg_verticalSpacing = 2130968657;
    /**
     * banner_placeholder, banner_roundedCorners and barHeight hold three consecutive values,
     * 2130968700 to 2130968702; after them the values jump, for example to 2130968845 for
     * centered.
     */
    public static int banner_placeholder = 2130968700;
    public static int banner_roundedCorners = 2130968701;
    public static int barHeight = 2130968702;
    public static int centered = 2130968845;
    public static int colorOnBackgroundVariant = 2130968931;
    public static int colorOnPrimaryVariant = 2130968941;
    public static int colorOnSurfaceVariant = 2130968948;
    public static int cornerRadius = 2130969019;
    public static int enableFullscreen = 2130969108;
    public static int fillColor = 2130969170;
    public static int has_shadow = 2130969246;
    public static int iconTintColor = 2130969274;
    /**
     * layout_empty and layout_error are adjacent at 2130969403 and 2130969404, but layout_loading
     * sits ten higher at 2130969414, so the three do not form one contiguous run.
     */
    public static int layout_empty = 2130969403;
    public static int layout_error = 2130969404;
    public static int layout_loading = 2130969414;
    public static int padding = 2130969623;
    public static int pageColor = 2130969633;
    public static int placeholder = 2130969654;
    public static int radius = 2130969686;
    /**
     * The five recycler_padding fields run from 2130969696 to 2130969700, ordered by name rather
     * than by side: the plain field first, then bottom, left, right and top.
     */
    public static int recycler_padding = 2130969696;
    public static int recycler_padding_bottom = 2130969697;
    public static int recycler_padding_left = 2130969698;
    public static int recycler_padding_right = 2130969699;
    public static int recycler_padding_top = 2130969700;
    public static int roundedCorners = 2130969712;
    public static int selectedColor = 2130969729;
    /**
     * The five shadow_ fields fill 2130969733 to 2130969737; shadow_offset at 2130969734 has a
     * value of its own, distinct from shadow_x_offset and shadow_y_offset.
     */
    public static int shadow_color = 2130969733;
    public static int shadow_offset = 2130969734;
    public static int shadow_radius = 2130969735;
    public static int shadow_x_offset = 2130969736;
    public static int shadow_y_offset = 2130969737;
    public static int showCheckWhenFull = 2130969756;
    public static int showText = 2130969762;
    public static int snap = 2130969779;
    public static int strokeColor = 2130969829;
    public static int strokeWidth = 2130969830;
    /**
     * The 25 sv_ fields fill 2130969846 through 2130969870 with no gap, from sv_animationDuration
     * to sv_typeface.
     */
    public static int sv_animationDuration = 2130969846;
    public static int sv_animationType = 2130969847;
    public static int sv_background = 2130969848;
    public static int sv_doneCircleColor = 2130969849;
    public static int sv_doneCircleRadius = 2130969850;
    public static int sv_doneStepLineColor = 2130969851;
    public static int sv_doneStepMarkColor = 2130969852;
    public static int sv_doneTextColor = 2130969853;
    public static int sv_nextStepCircleColor = 2130969854;
    public static int sv_nextStepCircleEnabled = 2130969855;
    public static int sv_nextStepLineColor = 2130969856;
    public static int sv_nextTextColor = 2130969857;
    public static int sv_selectedCircleColor = 2130969858;
    public static int sv_selectedCircleRadius = 2130969859;
    public static int sv_selectedStepNumberColor = 2130969860;
    public static int sv_selectedTextColor = 2130969861;
    public static int sv_stepLineWidth = 2130969862;
    public static int sv_stepNumberTextSize = 2130969863;
    public static int sv_stepPadding = 2130969864;
    public static int sv_stepViewStyle = 2130969865;
    public static int sv_steps = 2130969866;
    public static int sv_stepsNumber = 2130969867;
    public static int sv_textPadding = 2130969868;
    public static int sv_textSize = 2130969869;
    public static int sv_typeface = 2130969870;
    public static int tagGroupStyle = 2130969905;
    public static int textColor = 2130969954;
    public static int textSize = 2130969972;
    /**
     * The twenty ticket fields run without gaps from 2130970004 for ticketBackgroundAfterDivider
     * to 2130970023 for ticketShowDivider.
     */
    public static int ticketBackgroundAfterDivider = 2130970004;
    public static int ticketBackgroundBeforeDivider = 2130970005;
    public static int ticketBackgroundColor = 2130970006;
    public static int ticketBorderColor = 2130970007;
    public static int ticketBorderWidth = 2130970008;
    public static int ticketCornerRadius = 2130970009;
    public static int ticketCornerType = 2130970010;
    public static int ticketDividerColor = 2130970011;
    public static int ticketDividerDashGap = 2130970012;
    public static int ticketDividerDashLength = 2130970013;
    public static int ticketDividerPadding = 2130970014;
    public static int ticketDividerType = 2130970015;
    public static int ticketDividerWidth = 2130970016;
    public static int ticketElevation = 2130970017;
    public static int ticketOrientation = 2130970018;
    public static int ticketScallopPositionPercent = 2130970019;
    public static int ticketScallopRadius = 2130970020;
    public static int ticketShadowColor = 2130970021;
    public static int ticketShowBorder = 2130970022;
    public static int ticketShowDivider = 2130970023;
    public static int unselectedColor = 2130970104;
    /**
     * The six vpi fields close the class with its highest values, 2130970125 to 2130970130;
     * unselectedColor just before them holds 2130970104.
     */
    public static int vpiCirclePageIndicatorStyle = 2130970125;
    public static int vpiIconPageIndicatorStyle = 2130970126;
    public static int vpiLinePageIndicatorStyle = 2130970127;
    public static int vpiTabPageIndicatorStyle = 2130970128;
    public static int vpiTitlePageIndicatorStyle = 2130970129;
    public static int vpiUnderlinePageIndicatorStyle = 2130970130;
}
