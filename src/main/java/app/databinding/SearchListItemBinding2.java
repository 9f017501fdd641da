/*
 * Shows a search entry's query as the title of a list row. setItem stores the row's view model,
 * sets bit 1 and asks for a rebind; executeBindings then reads the model's Search object and
 * writes its query into titleText. Nothing inside the model is observed, so a changed query
 * appears only after setItem or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import br.com.velrerix.R;
import br.com.velrerix.presentation.search.SearchListItemViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import search2.Search;

public class SearchListItemBinding2 extends SearchListItemBinding  {

    // ---------------------------------------------------------
    // Static Bindables
    // ---------------------------------------------------------

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the image is found by id, at slot 2; slot 0 is the root and slot 1 the tagged title,
     * three slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        sViewsWithIds.put(R.id.search_list_item_image, 2);
    }

    // ---------------------------------------------------------
    // Views
    // ---------------------------------------------------------

    public final LinearLayout rootLayout;

    // ---------------------------------------------------------
    // Dirty
    // ---------------------------------------------------------

    public long mDirtyFlags = -1L;

    // ---------------------------------------------------------
    // Constructor
    // ---------------------------------------------------------

    public SearchListItemBinding2(final androidx.databinding.DataBindingComponent view, final View bindings) {
        this(view, bindings, androidx.databinding.ViewDataBinding.mapBindings(view, bindings, 3, sIncludes, sViewsWithIds));
    }

    public SearchListItemBinding2(final androidx.databinding.DataBindingComponent view, final View bindings, final Object[] data) {
        // 0 observed local fields, so onFieldChange never triggers a rebind.
        super(view, bindings, 0
            , (AppCompatImageView) data[2]
            , (AppCompatTextView) data[1]
        );

        rootLayout = (LinearLayout) data[0];
        rootLayout.setTag(null);

        // The title carries a binding tag used during mapping, cleared here once mapping is over.
        titleText.setTag(null);

        setRootTag(bindings);

        invalidateAll();
    }

    // ---------------------------------------------------------
    // Generic methods
    // ---------------------------------------------------------

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the full refresh and bit 1 is set by setItem; both fall inside the mask 3
            // used in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    // ---------------------------------------------------------
    // Setters
    // ---------------------------------------------------------

    @Override
    public void setItem(@Nullable final SearchListItemViewModel item) {
        // The item is stored before the flag is set, so the rebind it requests reads the new
        // model.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // Notifies listeners of this binding under id 10, the same id setVariable handles.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    // ---------------------------------------------------------
    // Execution
    // ---------------------------------------------------------

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final SearchListItemViewModel model = mItem;

        String __query = null;
        // Either bit refreshes the title: from setItem 1 & 3 = 1, from invalidateAll 2 & 3 = 2.
        long __itemFlags = dirtyFlags & 3;

        {
            if (__itemFlags != 0) {
                Search __search;
                if (model != null) {
                    __search = model.getSearch();
                } else {
                    __search = null;
                }

                // With a null item or a null Search the query stays null, and that null is still
                // passed to the title setter.
                if (__search != null) {
                    __query = __search.getQuery();
                }
            }

            {
                if (__itemFlags != 0) {

                    // Setters
                    {
                        TextViewBindingAdapter.setText(titleText, __query);
                    }

                }

            }

        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 is the only variable; other ids return false, and a value of the wrong type fails
        // the cast.
        if (10 == variableId) {
            setItem((SearchListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
