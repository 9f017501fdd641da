/*
 * Binds a download list screen to a DownloadListViewModel: a recycler view, a title text and an
 * included empty-state layout. setViewModel stores the model and schedules a pass. executeBindings
 * reads the model's list-result LiveData and shows the empty state only when its status is
 * EMPTY_RESPONSE. It also sets the title text and its visibility from the model's title resource
 * and params. The LiveData is observed as local field 0 and the empty-state binding as field 1, so
 * a change to either returns through onFieldChange and sets a dirty bit. The included binding runs
 * its own pass at the end of every pass here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindingadapters.TextBindingAdapters;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.StringResources;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel;
import br.com.velrerix.presentation.model.Status;
import app.bindingadapters.ViewBindings;
import app.model.Response2;

public class DownloadListBinding2 extends DownloadListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        // The root (slot 0) includes download_view_empty, whose binding goes to slot 2. The
        // recycler view is found by id at slot 3, and the title text at slot 1 by its tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"download_view_empty"}, new int[] {2}, new int[] {LayoutIds.download_view_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.event_list_recycler_view, 3);
    }

    public DownloadListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DownloadListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields watched: 0 for the LiveData and 1 for the included
        // empty-state binding.
        super(bindingComponent, root, 2, (PowerfulRecyclerView) bindings[3], (AppCompatTextView) bindings[1], (TextLayoutBinding2) bindings[2]);
        this.mDirtyFlags = -1L;
        this.emptyText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so its changes reach onFieldChange as local
        // field 1.
        setContainedBinding(this.emptyState);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeLoading(androidx.lifecycle.LiveData loading, int fieldId) {
        // Only a whole-value change (field id 0) marks the LiveData dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding counts too, since its pass runs inside this one.
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 means full refresh. It is part of both masks in executeBindings and is the
            // only bit that applies the fixed empty-state text.
            this.mDirtyFlags = 8L;
        }
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoading((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeEmptyView((TextLayoutBinding2) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 26 is the id setViewModel notifies
        if (variableId == 26) {
            setViewModel((DownloadListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DownloadListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public final boolean onChangeEmptyView(TextLayoutBinding2 emptyView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean viewModel4HideTitle = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DownloadListViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData stateLoading = null;
        boolean viewModel4Loading = false;
        Response2 loadingStateValue = null;
        Status statusStateLoadingStatus = null;
        DownloadListParams viewModelParams = null;
        String viewEmptyTextResolve = null;
        // Mask 13 is bits 1, 4 and 8: the LiveData changed, the view model was set, or a full
        // refresh. Mask 12 leaves out bit 1, so a LiveData change alone (dirty = 1) re-reads the
        // status but skips the title, since 1 & 12 = 0.
        if ((dirtyFlags & 13) != 0) {
            if (viewModel != null) {
                stateLoading = viewModel.getListResultLiveData();
            }
            // Registering again with a new or null LiveData replaces the observer on field 0.
            updateLiveDataRegistration(0, stateLoading);
            if (stateLoading != null) {
                loadingStateValue = (Response2) stateLoading.getValue();
            }
            if (loadingStateValue != null) {
                statusStateLoadingStatus = loadingStateValue.getStatus();
            }
            // A null model, LiveData, value or status each gives false, which hides the empty
            // state.
            viewModel4Loading = statusStateLoadingStatus == Status.EMPTY_RESPONSE;
            if ((dirtyFlags & 12) != 0) {
                int viewModel4TitleResolve = 0;
                if (viewModel != null) {
                    viewModelParams = viewModel.getParams();
                    viewModel4TitleResolve = viewModel.getTitleResource();
                }
                if (viewModelParams != null) {
                    viewModel4HideTitle = viewModelParams.hideTitle();
                }
                viewEmptyTextResolve = getRoot().getContext().getString(viewModel4TitleResolve);
                // Negated so the title is visible when hideTitle is false or the params are null.
                viewModel4HideTitle = !viewModel4HideTitle;
            }
        }
        if ((dirtyFlags & 12) != 0) {
            TextBindingAdapters.setText(this.emptyText, viewEmptyTextResolve);
            ViewBindings.setVisible(this.emptyText, viewModel4HideTitle);
        }
        if ((dirtyFlags & 13) != 0) {
            ViewBindings.setVisible(this.emptyState.getRoot(), viewModel4Loading);
        }
        if ((dirtyFlags & 8) != 0) {
            // Runs only on a full refresh, so this text is applied at construction and after each
            // invalidateAll.
            this.emptyState.setText(getRoot().getResources().getString(StringResources.download_empty_text));
        }
        // Runs the included binding's pending pass after this binding has set its visibility.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.emptyState);
    }
}
