package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.bindingadapters.TextBindingAdapters;
import app.bindingadapters.ViewBindings;
import br.com.velrerix.presentation.cell.management.material.detail.TalmeRixDetailNavigationOption;
import br.com.velrerix.presentation.cell.management.material.detail.TalmeRixDetailViewModel;
import br.com.velrerix.presentation.cell.management.material.list.TalmeRixUI;
import br.com.velrerix.presentation.model.Status;
import app.listeners.IndexClickListener;
import app.model.Response2;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the material cell detail screen: one click callback sends the view model to the
 * download step, and each binding pass shows the success, error or loading view from the response
 * status.
 */
public class TalmeRixDetailBinding2 extends TalmeRixDetailBinding implements IndexClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots in the bindings array: 0-10 are bound or included views, 11-13 are views that
        // only carry an id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The three included layouts sit inside slot 1 and fill slots 8, 9 and 10, in the same
        // order as the names.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_default", "view_load", "view_error_binding"},
            new int[] {8, 9, 10},
            new int[] {br.com.velrerix.R.layout.toolbar_default, br.com.velrerix.R.layout.view_load,
                    br.com.velrerix.R.layout.view_error_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.R.id.scrollView2, 11);
        sViewsWithIds.put(br.com.velrerix.R.id.material_cell_detail_layout, 12);
        sViewsWithIds.put(br.com.velrerix.R.id.web_view_compose, 13);
    }
    // views
    public final CoordinatorLayout mboundView0;
    public final LinearLayout mboundView1;
    public final ConstraintLayout mboundView2;
    // listeners
    public final View.OnClickListener mCallback1;

    // one bit per field or variable that still has to be bound
    public long mDirtyFlags = -1L;
    /**
     * This constructor will create the view binding from the given root, but also mapping the necessary views.
     * Some views have to be mapped in order to update them or use them in the listener for interaction.
     * @param bindingComponent
     * @param root
     */
    public TalmeRixDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 14-slot array, which must match the count declared in sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public TalmeRixDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: load view (0), error view (1), response
        // LiveData (2) and toolbar (3), matching the ids in onFieldChange.
        super(
                bindingComponent,
                root,
                4,
                (MaterialButton) bindings[7],
                (View) bindings[6],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[12],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (ScrollView) bindings[11],
                (ToolbarBinding) bindings[8],
                (IncludedToolbarBinding) bindings[10],
                (LoadingFooterBinding) bindings[9],
                (ComposeView) bindings[13]
        );
        // initialize components
        this.button.setTag(null);
        this.container.setTag(null);
        this.linkText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Container / Binding / Binding Listener setup
        setContainedBinding(this.toolbarBinding);
        // Included bindings must be registered as contained so that they follow this binding's
        // lifecycle and rebinds.
        setContainedBinding(this.errorBinding);
        setContainedBinding(this.loadBinding);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexClickListener(this, 1);
        // runs a binding pass
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The dirty flags are read under the lock because setters and field-change callbacks
            // can set bits from other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included layout counts as pending for this binding.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (loadBinding.hasPendingBindings()) {
            return true;
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 32 (bit 5) is the "everything" bit; executeBindings tests it through the masks
                // 52, 48 and 32, so a full pass rebinds every expression and attaches the click
                // listener.
                mDirtyFlags = 32L;
        }
        toolbarBinding.invalidateAll();
        loadBinding.invalidateAll();
        errorBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot in the observed-field table; an id outside 0-3 is ignored and
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadView((LoadingFooterBinding) object, fieldId);
            case 1 :
                return onChangeErrorView((IncludedToolbarBinding) object, fieldId);
            case 2 :
                return onChangeStatus((LiveData<?>) object, fieldId);
            case 3 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadView(LoadingFooterBinding loadView, int fieldId) {
        // Only fieldId 0 (the whole object) changes the state; changes to single properties are
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    public final boolean onChangeErrorView(IncludedToolbarBinding errorView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    public final boolean onChangeStatus(LiveData<?> response, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbarBinding.setLifecycleOwner(owner);
        loadBinding.setLifecycleOwner(owner);
        errorBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void onIndexClick(int index, View callbackListener) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        TalmeRixDetailViewModel viewModel = mViewModel;

        // mViewModel is read once into a local so a concurrent setViewModel cannot null it between
        // the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.navigate(TalmeRixDetailNavigationOption.MATERIAL_DOWNLOAD_PROCESSING);
        }
    }

    @Override
    public void setViewModel(TalmeRixDetailViewModel object) {
        this.mViewModel = object;
        synchronized (this) {
            // Bit 4 (16) marks the view model; masks 52 and 48 both contain it, so a new view
            // model rebinds the views and the retry target.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // localize variables for thread safety
        long dirtyFlags = 0;
        // viewModel.response.getValue()
        Response2 viewModelResponse = null;
        // viewModel.response.status
        Status viewModelResponseStatus = null;
        // viewModel.response.data
        TalmeRixUI viewModelResponseData = null;
        // viewModel.response.data.fileUri
        String viewModelResponseDataFileUri = null;
        boolean viewModelResponseStatusLOADING = false;
        // viewModel.response.data.title
        String viewModelResponseDataTitle = null;
        boolean viewModelResponseStatusSUCCESS = false;
        // viewModel.response.data.subtitle
        String viewModelResponseDataSubtitle = null;
        boolean viewModelResponseStatusERROR = false;
        // viewModel.response
        LiveData<?> viewModelResponse1 = null;
        // !TextUtils.isEmpty(viewModel.response.data.fileUri)
        boolean viewModelResponseDataFileUriNotEmpty = false;

        // The flags are taken and cleared under the lock, so changes made during this pass set new
        // bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TalmeRixDetailViewModel viewModel = mViewModel;

        // 52 = 32 | 16 | 4: a full invalidate, a new view model or a response change all rebind
        // the status-driven views.
        if ((dirtyFlags & 52L) != 0) {
                if (viewModel != null) {
                    // read viewModel.response
                    viewModelResponse1 = viewModel.getResponse();
                }
            // Always re-registers slot 2, even with null, so an old LiveData from an earlier view
            // model stops triggering rebinds.
            updateLiveDataRegistration(2, viewModelResponse1);

            if (viewModelResponse1 != null) {
                // read viewModel.response.getValue()
                viewModelResponse = (Response2) viewModelResponse1.getValue();
            }

            if (viewModelResponse != null) {
                // read viewModel.response.getValue().data
                viewModelResponseData = (TalmeRixUI) viewModelResponse.getData();
                // read viewModel.response.getValue().status
                viewModelResponseStatus = viewModelResponse.getStatus();
            }

            // read viewModel.response.status == Status.LOADING
            viewModelResponseStatusLOADING = (viewModelResponseStatus) == (Status.LOADING);
            // read viewModel.response.status == Status.SUCCESS
            viewModelResponseStatusSUCCESS = (viewModelResponseStatus) == (Status.SUCCESS);
            // read viewModel.response.status == Status.ERROR
            viewModelResponseStatusERROR = (viewModelResponseStatus) == (Status.ERROR);

            if (viewModelResponseData != null) {
                // read viewModel.response.data.fileUri
                viewModelResponseDataFileUri = viewModelResponseData.getFileUri();
                // read viewModel.response.data.title
                viewModelResponseDataTitle = viewModelResponseData.getTitle();
                // read viewModel.response.data.subtitle
                viewModelResponseDataSubtitle = viewModelResponseData.getSubtitle();
            }

            // read !TextUtils.isEmpty(viewModel.response.data.fileUri)
            viewModelResponseDataFileUriNotEmpty = !TextUtils.isEmpty(viewModelResponseDataFileUri);
        }
        // 32 is set only by invalidateAll, so the listener is attached once per full pass.
        if ((dirtyFlags & 32L) != 0) {
            this.button.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 52L) != 0) {
            ViewBindings.setVisible(this.button, viewModelResponseDataFileUriNotEmpty);
            ViewBindings.setVisible(this.container, viewModelResponseDataFileUriNotEmpty);
            ViewBindings.setVisible(this.linkText, viewModelResponseDataFileUriNotEmpty);
            TextBindingAdapters.setText(this.titleText, viewModelResponseDataTitle);
            TextBindingAdapters.setText(this.subtitleText, viewModelResponseDataSubtitle);
            ViewBindings.setVisible(this.mboundView2, viewModelResponseStatusSUCCESS);
            ViewBindings.setVisible(this.errorBinding.getRoot(), viewModelResponseStatusERROR);
            ViewBindings.setVisible(this.loadBinding.getRoot(), viewModelResponseStatusLOADING);
        }
        // 48 = 32 | 16: the error layout's retry target changes only with the view model, not with
        // the response.
        if ((dirtyFlags & 48L) != 0) {
            this.errorBinding.setRetry(viewModel);
        }
        // Included bindings are run after this one so that values set on them, such as setRetry,
        // apply in the same frame.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(loadBinding);
        executeBindingsOn(errorBinding);
    }
}
