/*
 * Copies the R.anim ids into plain static fields, so code can name animations through this class
 * instead of through R. The class is abstract only so that it cannot be created; every member is
 * static.
 */
package br.com.velrerix;

import androidx.annotation.AnimRes;

/**
 * The animation resources by name, read from R.anim when this class is initialised.
 */
public abstract class AnimResources {
    @AnimRes public static int fab_in = R.anim.fab_in;
    @AnimRes public static int fab_out = R.anim.fab_out;
    @AnimRes public static int fade_in = R.anim.fade_in;
    @AnimRes public static int fade_in_logo = R.anim.fade_in_logo;
    @AnimRes public static int fade_out = R.anim.fade_out;
    @AnimRes public static int layout_animation_from_bottom = R.anim.layout_animation_from_bottom;
    @AnimRes public static int live_animation = R.anim.live_animation;
    @AnimRes public static int slide_in_bottom = R.anim.slide_in_bottom;
    @AnimRes public static int slide_in_top = R.anim.slide_in_top;
    @AnimRes public static int slide_out_bottom = R.anim.slide_out_bottom;
    @AnimRes public static int slide_out_top = R.anim.slide_out_top;
}
