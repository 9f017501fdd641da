/*
 * Copies three view ids from R into static fields when the class loads, so callers read them
 * through this class.
 */
package navigation;

public abstract class ViewIds {
    public static int nav_host_fragment_container;
    public static int sliding_pane_detail_container;
    public static int sliding_pane_layout;

    static {
        nav_host_fragment_container = R.id.nav_host_fragment_container;
        sliding_pane_detail_container = R.id.sliding_pane_detail_container;
        sliding_pane_layout = R.id.sliding_pane_layout;
    }

}
