/*
 * Abstract binding for the home prayer request screen: a linear root, a toolbar and an included
 * layout's binding. Static helpers inflate the screen layout with no parent or binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;

public abstract class FragmentHomePrayerRequestBinding extends ViewDataBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    /**
     * This is the binding of an included layout, so its views are reached through this object
     * rather than as direct fields here.
     */
    public final LiveDetailAskForPrayerFragmentBinding toolbarContainer;

    public FragmentHomePrayerRequestBinding(Object obj, View view, int i, LinearLayout linearLayout, LiveDetailAskForPrayerFragmentBinding liveDetailAskForPrayerFragmentBinding, Toolbar toolbar2) {
        super(obj, view, i);
        this.root = linearLayout;
        this.toolbarContainer = liveDetailAskForPrayerFragmentBinding;
        this.toolbar = toolbar2;
    }

    public static FragmentHomePrayerRequestBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(layoutInflater, (Object) null);
    }

    public static FragmentHomePrayerRequestBinding inflateInternal(LayoutInflater layoutInflater, Object obj) {
        return (FragmentHomePrayerRequestBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.fragment_home_prayer_request, null, false, obj);
    }
}
