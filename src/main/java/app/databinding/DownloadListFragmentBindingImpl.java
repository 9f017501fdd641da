/*
 * Binds the download list screen: a ConstraintLayout root with a title, a list and three included
 * layouts (toolbar, error view and empty view) that this binding owns as nested bindings. A
 * DownloadListViewModel set through setViewModel or setVariable supplies a LiveData, and the
 * Response2 status it holds decides which of the error and empty views is visible. The error view
 * also receives the view model. Observed changes and setters only set dirty bits and request a
 * rebind. executeBindings later reads the bits once, updates only the views those bits cover, and
 * then runs the three nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindingadapters.ViewBindings;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel;
import br.com.velrerix.presentation.model.Status;
import app.model.Response2;

public class DownloadListFragmentBindingImpl extends DownloadListBinding5 {


    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0 includes the toolbar, error and empty layouts into slots 1 to 3, and the title
        // and list ids take slots 4 and 5, six slots in all.
        includes.setIncludes(0, new String[]{"toolbar_default", "download_view_error", "download_view_empty"}, new int[]{1, 2, 3}, new int[]{br.com.velrerix.R.layout.toolbar_default, br.com.velrerix.R.layout.download_view_error, br.com.velrerix.R.layout.download_view_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.R.id.download_folder_content_title, 4);
        sViewsWithIds.put(br.com.velrerix.R.id.download_folder_content_recycler_view, 5);
    }


    public final androidx.constraintlayout.widget.ConstraintLayout fragmentRoot;

    // dirty bits: 0x1 empty view, 0x2 error view, 0x4 list state, 0x8 toolbar, 0x20 everything
    public long mDirtyFlags = -1;

    public DownloadListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    public DownloadListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four local observable slots, which matches the ids 0 to 3 handled by
        // onFieldChange.
        super(bindingComponent, root, 4
                , (TextLayoutBinding2) bindings[3]
                , (TitleSubtitleButtonBinding) bindings[2]
                , (br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (ToolbarBinding) bindings[1]
        );
        // Each include is attached as a contained binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.loadingView);
        setContainedBinding(this.errorView);
        this.fragmentRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.fragmentRoot.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        errorView.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets its own dirty bit and returns true only when fieldId is 0. A true result
        // makes the framework schedule a rebind, and any other field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModel((TextLayoutBinding2) object, fieldId);
            case 1 :
                return onChangeErrorViewModel((TitleSubtitleButtonBinding) object, fieldId);
            case 2 :
                return onChangeViewModelStatus((LiveData) object, fieldId);
            case 3 :
                return onChangeEmptyViewModel((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModel(TextLayoutBinding2 ToolbarViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorViewModel(TitleSubtitleButtonBinding ErrorViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is the list-state LiveData registered in executeBindings, so each new value
     * sets 0x4 and reruns the visibility pass.
     */
    public final boolean onChangeViewModelStatus(LiveData ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyViewModel(ToolbarBinding EmptyViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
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

    /**
     * Bit 0x10 makes the next executeBindings read the status LiveData again (mask 0x34) and pass
     * the new model to the error view (mask 0x30).
     */
    public void setViewModel(DownloadListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass sets fresh bits and triggers another rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelListResultLiveDataState = null;
        DownloadListViewModel viewModel = mViewModel;
        Status viewModelStatusGetStatus = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGetStatusStatusERROR = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGetStatusStatusEMPTYRESPONSE = false;
        Response2 viewModelStatus = null;

        // 0x34 covers a list-state change, a new view model or a full invalidation. For example, a
        // LiveData update alone gives 0x4, and 0x4 & 0x34 is nonzero, so the status is read again.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.listResultLiveDataState
                    viewModelListResultLiveDataState = viewModel.getListResultLiveData();
                }
                // Registering on every pass moves the observer to the current view model's
                // LiveData, or removes it when the view model or the LiveData is null.
                updateLiveDataRegistration(2, viewModelListResultLiveDataState);


                if (viewModelListResultLiveDataState != null) {
                    // read viewModel.listResultLiveDataState.getValue()
                    viewModelStatus = (Response2) viewModelListResultLiveDataState.getValue();
                }


                if (viewModelStatus != null) {
                    // read viewModel.listResultLiveDataState.getValue().getStatus()
                    viewModelStatusGetStatus = viewModelStatus.getStatus();
                }


                // read viewModel.listResultLiveDataState.getValue().getStatus() == Status.ERROR
                androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGetStatusStatusERROR = (viewModelStatusGetStatus) == (Status.ERROR);
                // read viewModel.listResultLiveDataState.getValue().getStatus() == Status.EMPTY_RESPONSE
                androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGetStatusStatusEMPTYRESPONSE = (viewModelStatusGetStatus) == (Status.EMPTY_RESPONSE);
        }
        // A null view model, LiveData, value or status leaves both flags false, which hides both
        // the empty and the error view. Status ERROR shows only the error view, and EMPTY_RESPONSE
        // shows only the empty view.
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindings.setVisible(this.loadingView.getRoot(), androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGetStatusStatusEMPTYRESPONSE);
            ViewBindings.setVisible(this.errorView.getRoot(), androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGetStatusStatusERROR);
        }
        // The two texts come from resources and do not depend on the view model, so they are set
        // only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.loadingView.setText(getRoot().getResources().getString(br.com.velrerix.R.string.download_empty_text));
            this.errorView.setSubtitle(getRoot().getResources().getString(br.com.velrerix.R.string.event_error_text));
        }
        // 0x30 covers a new view model or a full invalidation. A list-state change alone (0x4)
        // leaves the error view's model as it is.
        if ((dirtyFlags & 0x30L) != 0) {

            this.errorView.setViewModel(viewModel);
        }
        // The nested bindings run last, so they see the values set earlier in this pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(errorView);
        executeBindingsOn(loadingView);
    }
}
