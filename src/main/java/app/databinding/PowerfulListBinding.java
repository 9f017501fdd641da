/*
 * Holds a LinearLayout container and a PowerfulRecyclerView list for a layout with no bindable
 * variables. A subclass passes both views in through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;

public abstract class PowerfulListBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final PowerfulRecyclerView list;

    public PowerfulListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, PowerfulRecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.list = list;
    }
}
