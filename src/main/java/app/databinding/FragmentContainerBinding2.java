/*
 * Base binding for a screen made of one fragment container and an optional included toolbar
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding2 extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Marked nullable, so callers must check it before use; the fragment container is required.
     */
    @Nullable
    public final ToolbarBinding includedToolbar;

    public FragmentContainerBinding2(Object component, View root, int localFieldCount, @NonNull FragmentContainerView fragment, @Nullable ToolbarBinding toolbar) {
        super(component, root, localFieldCount);
        this.fragmentContainer = fragment;
        this.includedToolbar = toolbar;
    }
}
