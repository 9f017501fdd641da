/*
 * Binds a donations search screen to a DonationsSearchViewModel. The bound views are a list, an
 * empty-result label, a fragment container, two ActionItemBinding includes, a toolbar include and
 * a loading footer. Setting the view model, or a change in any observed LiveData, ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits,
 * re-reads only the LiveData values the bits cover, derives the visibility booleans and applies
 * them. invalidateAll, hasPendingBindings, setLifecycleOwner and each bind pass all fan out to the
 * four included bindings, so the children stay in step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.bindingadapters.TextBindingAdapters;
import app.bindingadapters.ViewBindings;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.StringResources;
import br.com.velrerix.presentation.donation.search.DonationsSearchViewModel;
import app.search.state.UiState;

public class DonationsSearchBinding extends DonationsSearchFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight view slots are mapped. The root at index 0 includes four layouts at slots 4 to 7,
        // and slots 5 and 6 use the same layout, which gives the two ActionItemBinding instances.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_inset_start", "donations_view_error", "donations_view_error", "view_load"},
            new int[] {4, 5, 6, 7},
            new int[] {LayoutIds.toolbar_with_inset_start, LayoutIds.donations_view_error, LayoutIds.donations_view_error, LayoutIds.view_load});
        // Null means no further views are mapped by id alone.
        sViewsWithIds = null;
    }
    // views
    public final ConstraintLayout mboundView0;
    public final LoadingFooterBinding mboundView7;
    // list of invalidations and executables
    public long mDirtyFlags = -1L;

    public DonationsSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated root into eight slots before delegating, so the second constructor can
        // cast each slot to its view or included binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DonationsSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 gives the base class the number of observable local fields, matching cases 0 to 6
        // in onFieldChange.
        super(bindingComponent, root, 7
            , (RecyclerView) bindings[2]
            , (ActionItemBinding) bindings[5]
            , (ActionItemBinding) bindings[6]
            , (AppCompatTextView) bindings[1]
            , (FragmentContainerView) bindings[3]
            , (AppBarToolbarBinding3) bindings[4]
            );
        // Each bound view has its mapping tag cleared, and setContainedBinding ties each included
        // binding to this one as its parent.
        this.recyclerView.setTag(null);
        setContainedBinding(this.includedLeft);
        setContainedBinding(this.includedRight);
        this.textEmpty.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (LoadingFooterBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.fragmentContainer.setTag(null);
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        // Schedules the first full bind so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone marks a full refresh. Every mask tested on the low bits in
                // executeBindings contains it, so the next pass recomputes every value.
                mDirtyFlags = 0x100L;
        }
        // Children are invalidated too, so their own first pass runs when this binding executes
        // them.
        includedToolbar.invalidateAll();
        includedLeft.invalidateAll();
        includedRight.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work here or in any of the four included bindings counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (includedLeft.hasPendingBindings()) {
            return true;
        }
        if (includedRight.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 26 is accepted; any other id returns false and leaves the view model
        // unset.
        if (26 == variableId) {
            setViewModel((DonationsSearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DonationsSearchViewModel ViewModel) {
        // Bit 0x80 makes the next pass read every LiveData from the new view model and re-register
        // its observers under the same ids, replacing those of the old one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included bindings observe their own LiveData under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
        includedLeft.setLifecycleOwner(lifecycleOwner);
        includedRight.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the first argument given to updateLiveDataRegistration in
        // executeBindings (ids 0, 2, 3 and 6 there). Each handler sets one dirty bit, from 0x1 for
        // id 0 up to 0x40 for id 6.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeLifecycleError((ActionItemBinding) object, fieldId);
            case 2 :
                return onChangeHasResults((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeQueryText((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeLifecycleEmpty((ActionItemBinding) object, fieldId);
            case 5 :
                return onChangeLifecycleToolbar((AppBarToolbarBinding3) object, fieldId);
            case 6 :
                return onChangeViewState((LiveData<UiState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoadingState(LiveData<Boolean> ViewModelLoadingState, int fieldId) {
        // fieldId 0 signals a change of the whole observed value. Any other field id returns
        // false, and no bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeLifecycleError(ActionItemBinding LifecycleError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeHasResults(LiveData<Boolean> ViewModelHasResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeQueryText(LiveData<String> ViewModelQueryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeLifecycleEmpty(ActionItemBinding LifecycleEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewState(LiveData<UiState> ViewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeLifecycleToolbar(AppBarToolbarBinding3 LifecycleToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while the views are
            // being updated sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DonationsSearchViewModel viewModel = mViewModel;
        String viewModelQueryTextValue = null;
        LiveData<Boolean> viewModelIsSearching = null;
        LiveData<String> viewModelQueryText = null;
        UiState viewModelStateValue = null;
        Boolean viewModelIsSearchingValue = null;
        String textEmptyText = null;
        boolean isEmpty = false;
        boolean isProcessed = false;
        boolean isLoading = false;
        boolean isError = false;
        boolean isSearching = false;
        boolean fragmentContainerVisible = false;

        // the high dirty bits record which conditional branches the values below depend on
        if ((dirtyFlags & 0x1cdL) != 0) {
            // 0x1c5 covers a refresh, a new view model, the result-state LiveData (0x40), the
            // getHasText LiveData (0x4) and the isEmpty LiveData (0x1).
            if ((dirtyFlags & 0x1c5L) != 0) {
                LiveData<Boolean> viewModelIsEmpty = null;
                LiveData<UiState> viewModelState = null;
                if (viewModel != null) {
                    viewModelIsEmpty = viewModel.isEmpty();
                    viewModelState = (LiveData) viewModel.getDonationsResult();
                }
                // When the view model is absent these registrations get null, which drops any
                // earlier observer for ids 0 and 6.
                updateLiveDataRegistration(0, viewModelIsEmpty);
                updateLiveDataRegistration(6, viewModelState);
                Boolean viewModelIsEmptyValue = viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null;
                if (viewModelState != null) {
                    viewModelStateValue = viewModelState.getValue();
                }
                // safeUnbox turns a null value into false, so a LiveData that does not yet hold a
                // value counts as not empty.
                isEmpty = ViewDataBinding.safeUnbox(viewModelIsEmptyValue);
                // instanceof is false for null, so a state with no value counts as neither
                // processed, loading nor error.
                isProcessed = viewModelStateValue instanceof UiState.Processed;
                if((dirtyFlags & 0x1c5L) != 0) {
                    // These high bits record which branch was taken (0x1000 empty, 0x800 not), so
                    // later steps can test a single bit.
                    if(isEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1c5L) != 0) {
                    if(isProcessed) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1c4L) != 0) {
                    isLoading = viewModelStateValue instanceof UiState.Processing;
                    isError = viewModelStateValue instanceof UiState.Error;
                    if((dirtyFlags & 0x1c4L) != 0) {
                        if(isLoading) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x1c4L) != 0) {
                        if(isError) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }
            }
            // 0x18c covers the getHasText LiveData and the search query, because the label's
            // visibility needs both.
            if ((dirtyFlags & 0x18cL) != 0) {
                if (viewModel != null) {
                    viewModelIsSearching = viewModel.getHasText();
                }
                updateLiveDataRegistration(2, viewModelIsSearching);
                if (viewModelIsSearching != null) {
                    viewModelIsSearchingValue = viewModelIsSearching.getValue();
                }
                isSearching = ViewDataBinding.safeUnbox(viewModelIsSearchingValue);
                if((dirtyFlags & 0x18cL) != 0) {
                    if(isSearching) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // The fragment container is the inverse of the has-text flag: a false or null
                // value shows it, and true hides it.
                fragmentContainerVisible = (dirtyFlags & 0x184L) != 0 ? ViewDataBinding.safeUnbox(Boolean.valueOf(!isSearching)) : false;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    viewModelQueryText = viewModel.getSearchQuery();
                }
                updateLiveDataRegistration(3, viewModelQueryText);
                if (viewModelQueryText != null) {
                    viewModelQueryTextValue = viewModelQueryText.getValue();
                }
                // The label is a formatted resource that takes the current query value as its
                // argument, rebuilt whenever the query or the view model changes.
                textEmptyText = this.textEmpty.getResources().getString(StringResources.download_search_showing_results_for, viewModelQueryTextValue);
            }
        }
        boolean hasQueryText = true;
        // 0x11400 is set when the state is an error (0x10000), the list is empty (0x1000) or the
        // state is processed (0x400). Each of those branches reads isSearching below, so it is
        // re-read here even when the has-text bits were clean.
        if ((dirtyFlags & 0x11400L) != 0) {
            if (viewModel != null) {
                viewModelIsSearching = viewModel.getHasText();
            }
            updateLiveDataRegistration(2, viewModelIsSearching);
            if (viewModelIsSearching != null) {
                viewModelIsSearchingValue = viewModelIsSearching.getValue();
            }
            isSearching = ViewDataBinding.safeUnbox(viewModelIsSearchingValue);
            if((dirtyFlags & 0x18cL) != 0) {
                if(isSearching) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        boolean showList = false;
        boolean showEmpty = false;
        if ((dirtyFlags & 0x1c5L) != 0) {
            // The list branch needs a processed state and the empty branch needs an empty flag,
            // each together with getHasText being true. For example, Processed with has-text true
            // gives showList true.
            showList = isProcessed ? isSearching : false;
            showEmpty = isEmpty ? isSearching : false;
            if((dirtyFlags & 0x1c5L) != 0) {
                if(showList) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x1c5L) != 0) {
                if(showEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        boolean errorVisible = (dirtyFlags & 0x1c4L) != 0 && isError ? isSearching : false;
        boolean emptyViewVisible;
        // 0x100000 is set only when showEmpty was true, so this loading check runs just for that
        // branch.
        if ((dirtyFlags & 0x100000L) != 0) {
            isLoading = viewModelStateValue instanceof UiState.Processing;
            if((dirtyFlags & 0x1c4L) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // The empty view stays hidden while the state is still Processing.
            emptyViewVisible = !isLoading;
        }
        else {
            emptyViewVisible = false;
        }
        // Together with the checks below, the list shows only for a processed state with has-text
        // true and isEmpty false. For example, Processed with has-text true and isEmpty true gives
        // recyclerVisible false and emptyViewVisible true.
        boolean recyclerVisible = (dirtyFlags & 0x40000L) != 0 ? !isEmpty : false;
        if ((dirtyFlags & 0x1c5L) != 0) {
            if (!showList) {
                recyclerVisible = false;
            }
            if (!showEmpty) {
                emptyViewVisible = false;
            }
        }
        else {
            // Without any of these bits neither value is applied below, so these false values
            // never reach a view.
            emptyViewVisible = false;
            recyclerVisible = false;
        }
        // 0x400000 marks the loading branch, whose footer visibility depends on isSearching.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (viewModel != null) {
                viewModelIsSearching = viewModel.getHasText();
            }
            updateLiveDataRegistration(2, viewModelIsSearching);
            // If the LiveData is absent, the value read earlier is kept.
            isSearching = ViewDataBinding.safeUnbox(viewModelIsSearching != null ? viewModelIsSearching.getValue() : viewModelIsSearchingValue);
            if((dirtyFlags & 0x18cL) != 0) {
                if(isSearching) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // && binds tighter than ?:, so the footer shows only when the mask matches, the state is
        // Processing and getHasText is true. The error include on the line computing errorVisible
        // follows the same rule for an Error state.
        boolean loadingVisible = (dirtyFlags & 0x1c4L) != 0 && isLoading ? isSearching : false;
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                viewModelQueryText = viewModel.getSearchQuery();
            }
            updateLiveDataRegistration(3, viewModelQueryText);
            if (viewModelQueryText != null) {
                viewModelQueryTextValue = viewModelQueryText.getValue();
            }
            // A null query counts as length 0. For example, null or "" gives hasQueryText false,
            // while "ab" keeps it true.
            if ((viewModelQueryTextValue != null ? viewModelQueryTextValue.length() : 0) <= 0) {
                hasQueryText = false;
            }
        }
        else {
            // 0x4000 is set only when isSearching was true, so without it the label cannot show.
            hasQueryText = false;
        }
        // The label needs both the has-text flag and a non-empty query.
        boolean textEmptyVisible = (dirtyFlags & 0x18cL) != 0 ? (isSearching ? hasQueryText : false) : false;
        // Views are touched only when their inputs changed. A change to the query alone (0x8)
        // leaves the list and empty-view visibility as they are.
        if ((dirtyFlags & 0x1c5L) != 0) {
            ViewBindings.setVisible(this.recyclerView, recyclerVisible);
            ViewBindings.setVisible(this.includedRight.getRoot(), emptyViewVisible);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {
            ViewBindings.setVisible(this.includedLeft.getRoot(), errorVisible);
            ViewBindings.setVisible(this.mboundView7.getRoot(), loadingVisible);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The left include gets the same view model, but only on a refresh or when a new view
            // model is set.
            this.includedLeft.setViewModel(viewModel);
        }
        // These fixed strings are set once per full refresh, since no observed value feeds them.
        if ((dirtyFlags & 0x100L) != 0) {
            this.includedLeft.setText(getRoot().getResources().getString(StringResources.event_error_text));
            this.includedRight.setText(getRoot().getResources().getString(StringResources.dallatix_empty_text));
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextBindingAdapters.setText(this.textEmpty, textEmptyText);
        }
        if ((dirtyFlags & 0x18cL) != 0) {
            ViewBindings.setVisible(this.textEmpty, textEmptyVisible);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ViewBindings.setVisible(this.fragmentContainer, fragmentContainerVisible);
        }
        // The children run after this binding has set their inputs and visibility, so their own
        // pending changes are applied in the same pass.
        executeBindingsOn(includedToolbar);
        executeBindingsOn(includedLeft);
        executeBindingsOn(includedRight);
        executeBindingsOn(mboundView7);
    }
}
