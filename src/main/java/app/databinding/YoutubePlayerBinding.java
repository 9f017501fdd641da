/*
 * Binds a player screen made of a RelativeLayout root, a player view and a close image. It has no
 * variables or observed data, so a binding pass only clears the dirty flag. The player and close
 * views are handed to the base class constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.youtube.VelreRixPlayerView;

public class YoutubePlayerBinding extends PlayerViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both child views are found by id into slots 1 and 2, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(br.com.velrerix.R.id.velrerix_player_view, 1);
        sViewsWithIds.put(br.com.velrerix.R.id.youtube_img_close, 2);
    }
    // views
    public final RelativeLayout rootLayout;

    public YoutubePlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public YoutubePlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (VelreRixPlayerView) bindings[1]
            , (ImageView) bindings[2]
            );
        // The tag is cleared before setRootTag marks the root view with this binding.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the first-pass bit is set, so hasPendingBindings is true until the next
            // executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
