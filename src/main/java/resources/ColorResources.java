/*
 * Adds three colour ids from R to the inherited set as static fields readable from Java.
 */
package resources;

import br.com.velrerix.R;

/**
 * Colour ids of the design system: those of the app's ColorResources plus the roles only R holds.
 */
public abstract class ColorResources extends br.com.velrerix.ColorResources {
    public static int disable = R.color.disable;
    public static int info = R.color.info;
    public static int on_variable = R.color.on_variable;
}
