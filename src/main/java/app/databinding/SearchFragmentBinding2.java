/*
 * Binds the search screen. It has a ConstraintLayout root, five views held by slot, a
 * PowerfulRecyclerView found by id and two included state layouts. It holds a SearchViewModel
 * (variable id 26) and observes that view model's getHasResults LiveData as local field 0 and the
 * two included bindings as local fields 1 and 2. dirtyFlags uses 0x1 for the LiveData, 0x2 and 0x4
 * for the included bindings, 0x8 for the view model and 0x10 for invalidateAll. executeBindings
 * turns the LiveData's Boolean into view visibilities, and on a full invalidate it also wires the
 * click listener and resource texts. Clicks route through onIndexClick, which clears the view
 * model's search history.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.search.SearchViewModel;
import app.bindingadapters.ViewBindings;
import app.listeners.IndexClickListener;

public class SearchFragmentBinding2 extends SearchFragmentBinding implements IndexClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final View.OnClickListener clickListener;

    static {
        // The root includes two layouts whose bindings go to slots 5 and 6.
        includedLayouts.setIncludes(0, new String[]{"search_view_empty", "dallatix_view_error"}, new int[]{5, 6}, new int[]{br.com.velrerix.LayoutIds.search_view_empty, br.com.velrerix.LayoutIds.dallatix_view_error});
        viewsWithIds = new SparseIntArray();
        // The recycler view is found by id and stored in slot 7.
        viewsWithIds.put(br.com.velrerix.ViewIds.search_recycler_view, 7);
    }

    public SearchFragmentBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Both included bindings are checked only when no local bit is set.
        return this.stateError.hasPendingBindings() || this.stateInitialEmpty.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.stateError.invalidateAll();
        this.stateInitialEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData events arrive as local field 0 and the included bindings use 1 and 2. Unknown
        // ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyState((LiveData) object, fieldId);
            case 1:
                return onChangeErrorView((ItemBinding) object, fieldId);
            case 2:
                return onChangeEmptyView((SelectableTextItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData registered through updateLiveDataRegistration is only observed once a lifecycle
        // owner is set, and this owner is also passed to both nested bindings.
        super.setLifecycleOwner(lifecycleOwner);
        this.stateError.setLifecycleOwner(lifecycleOwner);
        this.stateInitialEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onIndexClick(int index, View view) {
        SearchViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.clearSearchHistory();
        }
    }

    @Override
    public void setViewModel(SearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public final boolean onChangeEmptyView(SelectableTextItemBinding selectableTextItemBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onChangeErrorView(ItemBinding itemBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Fires when the observed LiveData's value changes and sets bit 0x1, so the next pass re-reads
     * the value.
     */
    public final boolean onChangeEmptyState(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchViewModel viewModel = this.mViewModel;
        boolean contentVisible = false;
        // Bits 0x1 (LiveData), 0x8 (view model) and 0x10 (invalidateAll) affect the visibility bindings
        long viewModelDirty = dirtyFlags & 0x19L;
        boolean emptyVisible;
        if (viewModelDirty != 0L) {
            // A null view model yields a null LiveData, which drops the registration for local
            // field 0.
            LiveData emptyState = viewModel != null ? viewModel.getHasResults() : null;
            // Registration is redone on every view model or invalidate pass, so swapping the view
            // model moves observation to the new LiveData.
            updateLiveDataRegistration(0, emptyState);
            // safeUnbox maps a null value to false. For example, a hasResults value of true makes
            // contentVisible true and emptyVisible false, while a null view model gives false and
            // true.
            contentVisible = ViewDataBinding.safeUnbox(emptyState != null ? (Boolean) emptyState.getValue() : null);
            emptyVisible = !contentVisible;
        } else {
            emptyVisible = false;
        }
        // The listener and texts do not depend on the view model, so they are set only after
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.container.setOnClickListener(this.clickListener);
            this.stateError.setText(getRoot().getResources().getString(br.com.velrerix.StringResources.download_empty_text_search));
            this.stateInitialEmpty.setLabel(getRoot().getResources().getString(br.com.velrerix.StringResources.dallatix_related_list_error_text));
        }
        if (viewModelDirty != 0L) {
            ViewBindings.setVisible(this.subtitleText, contentVisible);
            ViewBindings.setVisible(this.rootSearchLoading, contentVisible);
            ViewBindings.setVisible(this.emptyText, contentVisible);
            // Only stateError's root follows emptyVisible; the three content views follow
            // contentVisible.
            ViewBindings.setVisible(this.stateError.getRoot(), emptyVisible);
        }
        ViewDataBinding.executeBindingsOn(this.stateError);
        ViewDataBinding.executeBindingsOn(this.stateInitialEmpty);
    }

    public SearchFragmentBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the cases in onFieldChange.
        super(bindingComponent, view, 3, (LinearLayout) bindings[2], (AppCompatTextView) bindings[3], (PowerfulRecyclerView) bindings[7], (LinearLayout) bindings[4], (AppCompatTextView) bindings[1], (SelectableTextItemBinding) bindings[5], (ItemBinding) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        this.rootSearchLoading.setTag(null);
        this.emptyText.setTag(null);
        setContainedBinding(this.stateError);
        setContainedBinding(this.stateInitialEmpty);
        setRootTag(view);
        // The listener calls back onIndexClick on this binding with index 1. It is created before
        // invalidateAll so that the first pass can attach it.
        this.clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
