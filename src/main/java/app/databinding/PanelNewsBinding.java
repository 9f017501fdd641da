/*
 * Concrete binding for the news panel dialog, whose CardView root holds a ViewPager2, a dots
 * indicator TabLayout, and next and close buttons. It has no variables or observed fields, so a
 * binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import br.com.velrerix.R;

import com.google.android.material.tabs.TabLayout;

public class PanelNewsBinding extends PanelNewsDialogFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 1 to 4; slot 0 is the root, found by its tag.
        sViewsWithIds.put(R.id.panel_news_view_pager, 1);
        sViewsWithIds.put(R.id.panel_news_dots_indicator, 2);
        sViewsWithIds.put(R.id.panel_news_dialog_button_next, 3);
        sViewsWithIds.put(R.id.panel_news_dialog_button_close, 4);
    }
    // views
    @NonNull
    public final CardView mboundView0;
    // variables
    public long m_dirtyFlags = -1L;

    public PanelNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PanelNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments come in slot order 4, 3, 2, 1: close button, next button, tab
        // layout, view pager.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (TabLayout) bindings[2]
            , (ViewPager2) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags go from -1 to 1 here, so hasPendingBindings is true until the first
        // executeBindings sets them to 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (m_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                m_dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (the count passed up is 0), so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here; clearing the flags under the lock only ends the pending state.
        synchronized(this) {
            m_dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
