/*
 * Holds styleable attribute arrays for the two navigators and the host fragment, filled once when
 * the class loads.
 */
package navigation;

public abstract class NavStyleables {
    public static int DialogFragmentNavigator_android_name;
    public static int[] DialogFragmentNavigator;
    public static int FragmentNavigator_android_name;
    public static int[] FragmentNavigator;
    public static int NavHostFragment_defaultNavHost;
    public static int[] NavHostFragment;

    static {
        DialogFragmentNavigator = new int[]{16842755};
        // Each array holds one attribute, so every index field is 0 and points at that single
        // entry.
        DialogFragmentNavigator_android_name = 0;
        FragmentNavigator = new int[]{16842755};
        FragmentNavigator_android_name = 0;
        NavHostFragment = new int[]{2130969057};
        NavHostFragment_defaultNavHost = 0;
    }

}
