/*
 * Keeps the stepper's LinearLayout as a final field beside the ViewDataBinding state, passing the
 * component, root and local field count straight to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the three-step stepper row. StepperLayoutBinding fills it.
 */
public abstract class StepperBinding extends ViewDataBinding {
    public final LinearLayout stepperContainer;

    public StepperBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout stepperContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stepperContainer = stepperContainer;
    }
}
