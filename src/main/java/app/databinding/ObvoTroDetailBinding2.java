/*
 * Drives the series detail screen from an ObvoTroDetailViewModel set through setViewmodel or
 * setVariable. A binding pass re-reads the model's status and detail LiveData and registers
 * observers on them, so later emissions mark their own dirty bits and request another pass. The
 * status value decides the visibility of the loading include, the content layout and the error
 * include. The detail state fills the title and two meta texts and hides the meta texts when
 * empty. Both includes share this binding's invalidation, lifecycle owner and binding passes, and
 * the top view's callback resets the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.R;
import br.com.velrerix.presentation.base.components.ScaleImageView;
import br.com.velrerix.presentation.model.Status;
import br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail.ObvoTroDetailState;
import br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail.ObvoTroDetailViewModel;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.model.Response2;

/**
 * Binds ObvoTroDetailViewModel to the series detail screen. Dirty bits: 0x1 status LiveData,
 * 0x2 detailState LiveData, 0x4 error view, 0x8 viewModel, 0x10 full invalidate. Each mask below
 * combines the bits that an expression depends on.
 */
public class ObvoTroDetailBinding2 extends ObvoTroDetailFragmentBinding implements app.listeners.IndexClickListener.IndexClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 18 slots: index 0 is the CoordinatorLayout root, indices 1 to 5 come from
        // binding tags, 6 and 7 are includes, and 8 to 17 come from the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Both includes sit inside slot 0's layout; download_view_error lands in index 6 and
        // view_load in index 7.
        sIncludes.setIncludes(0, new String[]{"download_view_error", "view_load"},
            new int[]{6, 7}, new int[]{LayoutIds.download_view_error, LayoutIds.view_load});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dallatix_series_detail_app_bar, 8);
        sViewsWithIds.put(R.id.dallatix_series_detail_collapsing_toolbar, 9);
        sViewsWithIds.put(R.id.dallatix_series_detail_cover_content, 10);
        sViewsWithIds.put(R.id.dallatix_series_detail_cover, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.dallatix_series_detail_content, 13);
        sViewsWithIds.put(R.id.dallatix_series_detail_small_groups_component, 14);
        sViewsWithIds.put(R.id.dallatix_detail_options_layout, 15);
        sViewsWithIds.put(R.id.dallatix_series_detail_dallatix_list_fragment, 16);
        sViewsWithIds.put(R.id.dallatix_series_detail_related_list, 17);
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;
    /**
     * The view_load include, whose root gets visibility true only while the status is LOADING.
     */
    @NonNull
    public final LoadingFooterBinding viewLoad;
    /**
     * Content layout, which gets visibility true only when the status is SUCCESS.
     */
    @NonNull
    public final ConstraintLayout mboundView1;
    // variables
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Starts at -1, so every bit is dirty until the constructor's invalidateAll narrows it to
     * 0x10.
     */
    public long m_dirtyFlags = -1L;

    public ObvoTroDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ObvoTroDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is the status LiveData, 1 is the detail state LiveData,
        // and 2 is the error include binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[5]
            , (ConstraintLayout) bindings[15]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (TitleSubtitleButtonBinding) bindings[6]
            , (AppBarLayout) bindings[8]
            , (CollapsingToolbarLayout) bindings[9]
            , (NestedScrollView) bindings[13]
            , (ScaleImageView) bindings[11]
            , (LinearLayout) bindings[10]
            , (FragmentContainerView) bindings[16]
            , (FragmentContainerView) bindings[17]
            , (SmallGroupTagComponent) bindings[14]
            , (Toolbar) bindings[12]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewLoad = (LoadingFooterBinding) bindings[7];
        // Links viewLoad to this binding as its container.
        setContainedBinding(this.viewLoad);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.top.setTag(null);
        this.titleText.setTag(null);
        this.metaDate.setTag(null);
        this.metaText.setTag(null);
        setContainedBinding(this.toolbarStateContainer);
        setRootTag(root);
        // The click callback is created once, with this binding as target and id 1, and is
        // attached to top only on a full rebind.
        mCallback1 = new app.listeners.IndexClickListener(this, 1);
        // Runs last so that the first rebind sees every view field and the callback already
        // assigned.
        invalidateAll();
    }

    /**
     * Reports pending work if this binding's flags are non-zero or if either include still has
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (m_dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarStateContainer.hasPendingBindings()) {
            return true;
        }
        if (viewLoad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                m_dirtyFlags = 16L;
        }
        // Both includes are invalidated as well, so a full rebind redraws them too.
        toolbarStateContainer.invalidateAll();
        viewLoad.invalidateAll();
        requestRebind();
    }

    /**
     * Reached when an observed object changes. The local field id picks which bit to set, and true
     * tells the caller that a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onDetailStateChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onErrorViewChanged((TitleSubtitleButtonBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onStatusChanged(androidx.lifecycle.LiveData ViewModelstatus, int fieldId) {
        // Only field id 0 marks the status bit; any other id returns false without a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    m_dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailStateChanged(androidx.lifecycle.LiveData ViewModelDetailState, int fieldId) {
        // The same rule applies to the detail state: id 0 sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    m_dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorViewChanged(TitleSubtitleButtonBinding ErrorView, int fieldId) {
        // The same rule applies to the error include: id 0 sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    m_dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 26 is the only accepted variable id; any other returns false and leaves the binding
        // unchanged.
        if (26 == variableId) {
            setViewmodel((ObvoTroDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the includes observe LiveData with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarStateContainer.setLifecycleOwner(lifecycleOwner);
        viewLoad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewmodel(@Nullable ObvoTroDetailViewModel ViewModel) {
        this.viewmodel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read both LiveData sources and pass the model to the
            // error include.
            m_dirtyFlags |= 0x8L;
        }
        // Listeners get property 26, the same id that setVariable accepts, before the rebind is
        // requested.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under one lock, so a bit set during this pass survives
            // for the next one.
            dirtyFlags = m_dirtyFlags;
            m_dirtyFlags = 0;
        }
        ObvoTroDetailViewModel viewModelValue = viewmodel;
        java.lang.String viewModelDetailStateDateValue = null;
        int viewModelDetailStateDateJavaLangStringLength = 0;
        java.lang.String viewModelDetailStatePreacherValue = null;
        int viewModelDetailStatePreacherJavaLangStringLength = 0;
        androidx.lifecycle.LiveData viewModelDetailState = null;
        androidx.lifecycle.LiveData viewModelStatus = null;
        ObvoTroDetailState viewModelDetailStateValue = null;
        boolean viewModelDateJavaLangStringLength = false;
        java.lang.String viewModelDetailStateTitleValue = null;
        boolean viewModelPreacherJavaLangStringLength = false;
        Response2 viewModelStatusValue = null;
        Status viewModelStatusValueStatus = null;
        boolean viewModelStateIsLoadingViewModelStatusViewModelStatus2 = false;
        boolean viewModelStateIsSuccessViewModelStatusViewModelStatus1 = false;
        boolean viewModelStateIsErrorViewModelStatusViewModelStatusError = false;

        // 0x19 means status, view model or full invalidate. A new model must go through getState
        // again, since it can return a different LiveData instance.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelValue != null) {
                    // read viewModel.status
                    viewModelStatus = viewModelValue.getState();
                }
                // Re-registers field 0 on every status pass, moving the observer to the current
                // LiveData; a null model leaves no observer on field 0.
                updateLiveDataRegistration(0, viewModelStatus);

                if (viewModelStatus != null) {
                    // read viewModel.status.value
                    viewModelStatusValue = (Response2) viewModelStatus.getValue();
                }

                // A missing model, LiveData or value leaves the status null, so the three
                // comparisons below are all false and all three areas get false.
                if (viewModelStatusValue != null) {
                    // read viewModel.status.value.status
                    viewModelStatusValueStatus = viewModelStatusValue.getStatus();
                }

                // read viewModel.status.value.status == LOADING
                viewModelStateIsLoadingViewModelStatusViewModelStatus2 = (viewModelStatusValueStatus == Status.LOADING);
                // read viewModel.status.value.status == SUCCESS
                viewModelStateIsSuccessViewModelStatusViewModelStatus1 = (viewModelStatusValueStatus == Status.SUCCESS);
                // read viewModel.status.value.status == ERROR
                viewModelStateIsErrorViewModelStatusViewModelStatusError = (viewModelStatusValueStatus == Status.ERROR);
        }
        // 0x1a means detail state, view model or full invalidate.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModelValue != null) {
                    // read viewModel.detailState
                    viewModelDetailState = viewModelValue.getDetailLiveData();
                }
                // Field 1 is registered the same way for the detail state LiveData.
                updateLiveDataRegistration(1, viewModelDetailState);

                if (viewModelDetailState != null) {
                    // read viewModel.detailState.value
                    viewModelDetailStateValue = (ObvoTroDetailState) viewModelDetailState.getValue();
                }

                // The title and both meta texts stay null when the state value is null.
                if (viewModelDetailStateValue != null) {
                    // read viewModel.detailState.value.date
                    viewModelDetailStateDateValue = viewModelDetailStateValue.getCategoryNames();
                    // read viewModel.detailState.value.preacher
                    viewModelDetailStatePreacherValue = viewModelDetailStateValue.getDescription();
                    // read viewModel.detailState.value.title
                    viewModelDetailStateTitleValue = viewModelDetailStateValue.getSubtitle();
                }

                // The length stays 0 for a null string, so a null text and an empty text both
                // produce false in the checks below.
                if (viewModelDetailStateDateValue != null) {
                    // read viewModel.detailState.value.date.length()
                    viewModelDetailStateDateJavaLangStringLength = viewModelDetailStateDateValue.length();
                }
                if (viewModelDetailStatePreacherValue != null) {
                    // read viewModel.detailState.value.preacher.length()
                    viewModelDetailStatePreacherJavaLangStringLength = viewModelDetailStatePreacherValue.length();
                }

                // read viewModel.detailState.value.date.length() > 0
                viewModelDateJavaLangStringLength = (viewModelDetailStateDateJavaLangStringLength) > (0);
                // read viewModel.detailState.value.preacher.length() > 0
                viewModelPreacherJavaLangStringLength = (viewModelDetailStatePreacherJavaLangStringLength) > (0);
        }

        // Example: status LOADING passes true for the loading root and false for the content and
        // error roots; SUCCESS and ERROR select the content and error roots in the same way.
        if ((dirtyFlags & 0x19L) != 0) {
            app.bindingadapters.ViewBindings.setVisible(this.viewLoad.getRoot(), viewModelStateIsLoadingViewModelStatusViewModelStatus2);
            app.bindingadapters.ViewBindings.setVisible(this.mboundView1, viewModelStateIsSuccessViewModelStatusViewModelStatus1);
            app.bindingadapters.ViewBindings.setVisible(this.toolbarStateContainer.getRoot(), viewModelStateIsErrorViewModelStatusViewModelStatusError);
        }
        // 0x10 is set only by invalidateAll, so the click listener and the error subtitle are
        // applied once per full invalidation, not on model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.top.setOnClickListener(mCallback1);
            this.toolbarStateContainer.setSubtitle(getRoot().getResources().getString(R.string.event_error_text));
        }
        // Example: a getCategoryNames value of "" is set on metaDate and metaDate gets visibility
        // false, while a text such as "Talks" gives length 5 and true.
        if ((dirtyFlags & 0x1aL) != 0) {
            app.bindingadapters.TextBindingAdapters.setText(this.titleText, viewModelDetailStateTitleValue);
            app.bindingadapters.TextBindingAdapters.setText(this.metaDate, viewModelDetailStateDateValue);
            app.bindingadapters.ViewBindings.setVisible(this.metaDate, viewModelDateJavaLangStringLength);
            app.bindingadapters.TextBindingAdapters.setText(this.metaText, viewModelDetailStatePreacherValue);
            app.bindingadapters.ViewBindings.setVisible(this.metaText, viewModelPreacherJavaLangStringLength);
        }
        // The error include receives the view model on a model change or a full invalidate, even
        // when that model is null.
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbarStateContainer.setViewModel(viewModelValue);
        }
        // The child passes run after the parent has pushed its values to them, so the includes
        // bind with the current subtitle and model.
        executeBindingsOn(toolbarStateContainer);
        executeBindingsOn(viewLoad);
    }
    // callbacks
    @Override
    public final void onIndexClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        ObvoTroDetailViewModel viewModelValue = viewmodel;
        boolean viewModelJavaLangObjectNull = false;

        // The click arguments are ignored; reset runs only when a model is set.
        viewModelJavaLangObjectNull = (viewModelValue) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelValue.reset();
        }
    }
}
