/*
 * Binds a list screen's views to an ObvoTroListViewModel through a dirty-bit scheme. Observers
 * registered in executeBindings report changes through onFieldChange, whose per-field handlers set
 * a bit in mDirtyFlags. setViewModel and invalidateAll set bits of their own and request a rebind.
 * executeBindings takes and clears the bits under the lock and re-reads only the view-model values
 * whose mask matches. It then applies the title, the dropdown text and the visibility of the input
 * layout and the three included layouts, and runs the included bindings last. Edits in the
 * dropdown flow back into the view model through textAttrChanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.bindingadapters.TextBindingAdapters;
import app.bindingadapters.ViewBindings;
import app.model.Response2;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.StringResources;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.base.recyclerview.NestedRecyclerView;
import br.com.velrerix.presentation.model.Status;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.ObvoTroListParams;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.ObvoTroListViewModel;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the series list screen: three included state layouts (load, error, empty), a title, a
 * search dropdown and a recycler view, driven by a ObvoTroListViewModel.
 */
public class ObvoTroListBinding4 extends ObvoTroListBinding3  {

    /**
     * Tables read by mapBindings. The root (slot 0) contains three includes, placed at slots 4, 5
     * and 6 with their layout ids, and both tables are sized for 8 slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"dallatix_view_load", "dallatix_view_error", "dallatix_view_empty"}, new int[]{4, 5, 6}, new int[]{LayoutIds.dallatix_view_load, LayoutIds.dallatix_view_error, LayoutIds.dallatix_view_empty});
        sViewsWithIds = new SparseIntArray();
        // The recycler view has no binding expression, so it is found by id and stored in slot 7.
        sViewsWithIds.put(ViewIds.dallatix_list_recycler_view, 7);
    }
    /**
     * Slot 0 of the mapped bindings.
     */
    public final ConstraintLayout rootLayout;

    public ObvoTroListBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills an 8-slot array, and the second constructor casts
        // each slot to its view or included binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ObvoTroListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of local observed fields, matching ids 0 to 8 in onFieldChange. The slots
        // are passed in the order the superclass constructor expects.
        super(bindingComponent, root, 9
            , (NestedRecyclerView) bindings[7]
            , (TextView) bindings[1]
            , (TitledImageBinding) bindings[6]
            , (ItemBinding) bindings[5]
            , (ObvoTroListBinding2) bindings[4]
            , (TextInputLayout) bindings[2]
            , (MaterialAutoCompleteTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        // Attaches each included binding to this one as its containing binding.
        setContainedBinding(this.sectionOne);
        setContainedBinding(this.sectionTwo);
        setContainedBinding(this.sectionThree);
        this.inputLayout.setTag(null);
        this.seriesDropdown.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and requests the first bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are read under the same lock the writers use. Any included
        // binding with pending work also counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sectionThree.hasPendingBindings()) {
            return true;
        }
        if (sectionTwo.hasPendingBindings()) {
            return true;
        }
        if (sectionOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in because 0x400 is part of every mask
                // executeBindings tests, so it already covers all other bits. It also gates the
                // resource strings and the text watcher, which are set only on a full refresh.
                mDirtyFlags = 0x400L;
        }
        sectionThree.invalidateAll();
        sectionTwo.invalidateAll();
        sectionOne.invalidateAll();
        requestRebind();
    }
    /**
     * fieldId 0 is the whole-object change id. Any other id is ignored and returns false, so no
     * rebind is requested for it.
     */
    public final boolean onChangeViewModelLoading(androidx.lifecycle.LiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2, 0x20 and 0x80, set by the included-binding handlers, are in no mask in
     * executeBindings. They only make hasPendingBindings report work.
     */
    private boolean onChangeLoadView(ObvoTroListBinding2 LoadView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(androidx.lifecycle.LiveData LoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 is registered in executeBindings with getSelectedSmallGroupName(), so bit 0x8
     * refreshes the dropdown text, not the title.
     */
    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 holds getTitle(), so bit 0x10 refreshes the title text.
     */
    public final boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(TitledImageBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLiveData(androidx.lifecycle.MutableLiveData EmptyLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(ItemBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 holds isSmallGroupSelected(), so bit 0x100 refreshes the input layout's
     * visibility.
     */
    public final boolean onChangeViewModelSearchText(ObservableField<Boolean> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case's cast relies on the slot number that executeBindings passes to
        // updateRegistration or updateLiveDataRegistration for that observable.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeLoadView((ObvoTroListBinding2) object, fieldId);
            case 2 :
                return onChangeLoadingLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeEmptyView((TitledImageBinding) object, fieldId);
            case 6 :
                return onChangeEmptyLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeErrorView((ItemBinding) object, fieldId);
            case 8 :
                return onChangeViewModelSearchText((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 26 is the same id that setViewModel passes to notifyPropertyChanged. Other ids return
        // false, telling the caller this binding has no such variable.
        if (26 == variableId) {
            setViewModel((ObvoTroListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included layouts observe LiveData under the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        sectionThree.setLifecycleOwner(lifecycleOwner);
        sectionTwo.setLifecycleOwner(lifecycleOwner);
        sectionOne.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ObvoTroListViewModel ViewModel) {
        // There is no null check. With a null view model, executeBindings leaves every derived
        // value null or false, which hides the title, all three sections and the input layout.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every mask, so a new view model makes every value be re-read.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared atomically, so a change that arrives during this
            // pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean booleanRoot = false;
        java.lang.String ViewModelTitleGet = null;
        androidx.lifecycle.LiveData ViewModelLoadingLiveData = null;
        Status LoadingLiveDataObjectsGetStatus = null;
        boolean ViewModelLoadingLiveDataValueIsError1 = false;
        androidx.lifecycle.MutableLiveData EmptyLiveData = null;
        java.lang.String ViewModelSearchTextGet = null;
        ObvoTroListParams ViewModelF = null;
        ObservableField<java.lang.String> ViewModelTitle = null;
        boolean ViewModelFObjectsGetIsNotSearch = false;
        boolean IsError = false;
        app.model.Response LoadingLiveDataObjects = null;
        ObvoTroListViewModel viewModel = this.mViewModel;
        boolean EmptyLiveDataValue1 = false;
        ObservableField<java.lang.String> ViewModelSearchText = null;
        boolean booleanSectionTwoRoot = false;
        androidx.lifecycle.LiveData ViewModelLoading = null;
        app.model.Response ViewModelLoadingObjects = null;
        ObservableField<java.lang.Boolean> ViewModelI = null;
        boolean booleanInputLayout = false;

        // 0x75d is the union of the per-value masks below. When none of them matches, no
        // view-model value is read.
        if ((dirtyFlags & 0x75dL) != 0) {
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        ViewModelF = viewModel.getObvoTroListParams();
                    }


                    if (ViewModelF != null) {
                        ViewModelFObjectsGetIsNotSearch = ViewModelF.isNotSearch();
                    }
            }
            // Mask 0x605 reruns this block on a change to either response (0x4 or 0x1), because
            // the error section depends on both.
            if ((dirtyFlags & 0x605L) != 0) {
                    if (viewModel != null) {
                        ViewModelLoadingLiveData = viewModel.getObvoTroResponse();
                    }
                // Registers the response at slot 2, replacing any earlier observer there, so a new
                // value reaches onFieldChange case 2 and sets 0x4.
                updateLiveDataRegistration(2, ViewModelLoadingLiveData);


                    if (ViewModelLoadingLiveData != null) {
                        LoadingLiveDataObjects = (app.model.Response) ViewModelLoadingLiveData.getValue();
                    }


                    if (LoadingLiveDataObjects != null) {
                        LoadingLiveDataObjectsGetStatus = LoadingLiveDataObjects.getStatus();
                    }


                    // The empty section's flag is kept only under 0x604. After a change to the
                    // second response alone (0x1), it stays false, and the step that applies it is
                    // skipped as well. Example: with status EMPTY_RESPONSE and 0x4 dirty, the
                    // value is true and sectionOne is shown.
                    booleanRoot = ((dirtyFlags & 0x604L) != 0) && (LoadingLiveDataObjectsGetStatus) == (Status.EMPTY_RESPONSE);
                    ViewModelLoadingLiveDataValueIsError1 = (LoadingLiveDataObjectsGetStatus) == (Status.ERROR);
                // Only the local copy of the flags gets these bits: 0x1000 for an error, 0x800
                // otherwise. A null response or a null status counts as not an error and sets
                // 0x800.
                if((dirtyFlags & 0x605L) != 0) {
                    if(ViewModelLoadingLiveDataValueIsError1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModel != null) {
                        ViewModelSearchText = viewModel.getSelectedSmallGroupName();
                    }
                // Slot 3 makes an edit to the selected small group name set bit 0x8.
                updateRegistration(3, ViewModelSearchText);


                    if (ViewModelSearchText != null) {
                        ViewModelSearchTextGet = ViewModelSearchText.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModel != null) {
                        ViewModelTitle = viewModel.getTitle();
                    }
                updateRegistration(4, ViewModelTitle);


                    if (ViewModelTitle != null) {
                        ViewModelTitleGet = ViewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModel != null) {
                        EmptyLiveData = viewModel.isLoading();
                    }
                updateLiveDataRegistration(6, EmptyLiveData);

                // A null LiveData or null value unboxes to false, so the load layout stays hidden
                // until loading is known to be true.
                EmptyLiveDataValue1 = safeUnbox(EmptyLiveData != null ? (java.lang.Boolean) EmptyLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModel != null) {
                        ViewModelI = viewModel.isSmallGroupSelected();
                    }
                updateRegistration(8, ViewModelI);

                // A null field or a null value unboxes to false, which hides the input layout.
                booleanInputLayout = safeUnbox(ViewModelI != null ? ViewModelI.get() : null);
            }
        }
        // The second state is only read when the series state is not an error
        if ((dirtyFlags & 0x800L) != 0) {
                if (viewModel != null) {
                    ViewModelLoading = viewModel.getIxraDorResponse();
                }
            updateLiveDataRegistration(0, ViewModelLoading);


                if (ViewModelLoading != null) {
                    ViewModelLoadingObjects = (app.model.Response) ViewModelLoading.getValue();
                }


                // A null second response counts as not an error.
                IsError = ((ViewModelLoadingObjects != null) ? (ViewModelLoadingObjects.getStatus()) : (null)) == (Status.ERROR);
        }
        if ((dirtyFlags & 0x605L) != 0) {
            // If the series response is ERROR, the section is shown without reading the second
            // response. If the series status is null and the second response is ERROR, it is shown
            // too. When neither is ERROR, it is hidden.
            booleanSectionTwoRoot = (ViewModelLoadingLiveDataValueIsError1) ? (true) : (IsError);
        }

        if ((dirtyFlags & 0x640L) != 0) {
            ViewBindings.setVisible(this.sectionThree.getRoot(), EmptyLiveDataValue1);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextBindingAdapters.setText(this.title, ViewModelTitleGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            ViewBindings.setVisible(this.title, ViewModelFObjectsGetIsNotSearch);
                // The error layout receives the whole view model, which may be null.
                this.sectionTwo.setItem(viewModel);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            ViewBindings.setVisible(this.sectionOne.getRoot(), booleanRoot);
        }
        // Runs only after invalidateAll, not after setViewModel alone. It sets the fixed texts
        // from resources and installs the text watcher that calls textAttrChanged.
        if ((dirtyFlags & 0x400L) != 0) {

                this.sectionOne.setTitle((getRoot().getResources().getString(StringResources.dallatix_related_list_empty_text)));
                this.sectionTwo.setLabel((getRoot().getResources().getString(StringResources.dallatix_related_list_error_text)));
            TextBindingAdapters.setTextWatcher(this.seriesDropdown, null, null, null, textAttrChanged);
        }
        if ((dirtyFlags & 0x605L) != 0) {
            ViewBindings.setVisible(this.sectionTwo.getRoot(), booleanSectionTwoRoot);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            ViewBindings.setVisible(this.inputLayout, booleanInputLayout);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextBindingAdapters.setText(this.seriesDropdown, ViewModelSearchTextGet);
        }
        // The included bindings run after their visibility is set here, in the reverse order of
        // their declaration.
        executeBindingsOn(this.sectionThree);
        executeBindingsOn(this.sectionTwo);
        executeBindingsOn(this.sectionOne);
    }

    /**
     * Writing the search text fires the slot-3 observer, which sets 0x8 and triggers a rebind that
     * writes the same text back into the dropdown.
     */
    public InverseBindingListener textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
                // Copies the dropdown's text back into the view model's search text
                java.lang.String SeriesDropdownGetEditableText = TextBindingAdapters.getTextString(seriesDropdown);
                // The view model is read when the callback fires, so a swapped view model receives
                // the edit. With a null view model or a null field, the edit is dropped.
                ObvoTroListViewModel viewModel = ObvoTroListBinding4.this.mViewModel;

                if (viewModel != null) {
                        ObservableField<java.lang.String> ViewModelSearchText = viewModel.getSelectedSmallGroupName();
                        if (ViewModelSearchText != null) {
                            ViewModelSearchText.set(SeriesDropdownGetEditableText);
                        }
                }
        }
    };
    // Bit set of observed values that changed since the last executeBindings()
    public long mDirtyFlags = -1L;
}
