/*
 * Static drawable ids copied from R when the class is first loaded; they are not final, so they
 * are not compile-time constants.
 */
package designsystem;

/**
 * Holds the ids of the design system's drawables, read from R.
 */
public abstract class DesignSystemDrawables {
    public static int ic_ds_cloud_off = R.drawable.ic_ds_cloud_off;
    public static int ic_ds_outline_cube = R.drawable.ic_ds_outline_cube;
    public static int ic_ds_search = R.drawable.ic_ds_search;
}
