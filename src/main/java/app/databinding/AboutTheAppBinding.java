/*
 * Holds direct references to the about screen's views as public final fields, filled once by the
 * constructor so callers need no view lookups. It declares no variables or setters. The subclass
 * passes the root view and local field count up to ViewDataBinding and supplies any binding logic.
 * The toolbar is kept as its own ToolbarBinding rather than a plain view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of about_the_app_activity: the app and device cards, the share button and the
 * included toolbar. AboutAppBinding fills it.
 */
public abstract class AboutTheAppBinding extends ViewDataBinding {
    /**
     * Every field is final, so a binding stays tied to the views it was built with and a
     * re-inflated layout needs a new binding.
     */
    public final CardView cardAboutTheApp;
    public final CardView cardAboutTheDevice;
    public final ConstraintLayout printScreen;
    /**
     * A plain Button here; this class sets no listener on it, so any click handling is attached by
     * other code.
     */
    public final Button shareButton;
    public final TextView textAboutTheApp;
    public final TextView textAboutTheDevice;
    public final TextView textBatteryAboutTheDevice;
    public final TextView textEmailAboutTheApp;
    public final TextView textInfoBatteryAboutTheDevice;
    public final TextView textInfoEmailAboutTheApp;
    public final TextView textInfoModelAboutTheDevice;
    public final TextView textInfoNameAboutTheApp;
    public final TextView textInfoOperationalSystemAboutTheDevice;
    public final TextView textInfoRamAboutTheDevice;
    public final TextView textInfoStorageAboutTheDevice;
    public final TextView textInfoVersionAboutTheApp;
    public final TextView textModelAboutTheDevice;
    public final TextView textNameAboutTheApp;
    public final TextView textOperationalSystemAboutTheDevice;
    public final TextView textRamAboutTheDevice;
    public final TextView textStorageAboutTheDevice;
    public final TextView textVersionAboutTheApp;
    /**
     * An included layout gets its own binding object, so the toolbar's views are reached through
     * this field's fields, not through this class.
     */
    public final ToolbarBinding toolbarInclude;

    /**
     * Parameters run in field order, and eighteen of them are TextViews. Swapping two of those
     * compiles fine yet shows each text in the other's view.
     */
    public AboutTheAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardAboutTheApp,
        CardView cardAboutTheDevice,
        ConstraintLayout printScreen,
        Button shareButton,
        TextView textAboutTheApp,
        TextView textAboutTheDevice,
        TextView textBatteryAboutTheDevice,
        TextView textEmailAboutTheApp,
        TextView textInfoBatteryAboutTheDevice,
        TextView textInfoEmailAboutTheApp,
        TextView textInfoModelAboutTheDevice,
        TextView textInfoNameAboutTheApp,
        TextView textInfoOperationalSystemAboutTheDevice,
        TextView textInfoRamAboutTheDevice,
        TextView textInfoStorageAboutTheDevice,
        TextView textInfoVersionAboutTheApp,
        TextView textModelAboutTheDevice,
        TextView textNameAboutTheApp,
        TextView textOperationalSystemAboutTheDevice,
        TextView textRamAboutTheDevice,
        TextView textStorageAboutTheDevice,
        TextView textVersionAboutTheApp,
        ToolbarBinding toolbarInclude) {
        // super must run first, because ViewDataBinding keeps the component and root and sizes its
        // observer slots for observable locals from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        // These assignments only store references; no view is inflated, measured or changed here.
        this.cardAboutTheApp = cardAboutTheApp;
        this.cardAboutTheDevice = cardAboutTheDevice;
        this.printScreen = printScreen;
        this.shareButton = shareButton;
        this.textAboutTheApp = textAboutTheApp;
        this.textAboutTheDevice = textAboutTheDevice;
        this.textBatteryAboutTheDevice = textBatteryAboutTheDevice;
        this.textEmailAboutTheApp = textEmailAboutTheApp;
        this.textInfoBatteryAboutTheDevice = textInfoBatteryAboutTheDevice;
        this.textInfoEmailAboutTheApp = textInfoEmailAboutTheApp;
        this.textInfoModelAboutTheDevice = textInfoModelAboutTheDevice;
        this.textInfoNameAboutTheApp = textInfoNameAboutTheApp;
        this.textInfoOperationalSystemAboutTheDevice = textInfoOperationalSystemAboutTheDevice;
        this.textInfoRamAboutTheDevice = textInfoRamAboutTheDevice;
        this.textInfoStorageAboutTheDevice = textInfoStorageAboutTheDevice;
        this.textInfoVersionAboutTheApp = textInfoVersionAboutTheApp;
        this.textModelAboutTheDevice = textModelAboutTheDevice;
        this.textNameAboutTheApp = textNameAboutTheApp;
        this.textOperationalSystemAboutTheDevice = textOperationalSystemAboutTheDevice;
        this.textRamAboutTheDevice = textRamAboutTheDevice;
        this.textStorageAboutTheDevice = textStorageAboutTheDevice;
        this.textVersionAboutTheApp = textVersionAboutTheApp;
        this.toolbarInclude = toolbarInclude;
    }
}
