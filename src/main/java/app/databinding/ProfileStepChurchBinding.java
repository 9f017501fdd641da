/*
 * Binds a ProfileStepChurchViewModel to a church selection step. The step shows a searchable list
 * and search field, a card shown when the member already has cell info, and three included layouts
 * for the step title, a loading view and an error view with retry. The view model's tertiary
 * groups LiveData, its loading LiveData and its search query ObservableField are registered as
 * observed fields. A change to any of them calls onFieldChange, which sets a bit in mDirtyFlags
 * and returns true so a rebind is scheduled. executeBindings reads only what the set bits call
 * for, derives visibility from the response status and the loading flag, and updates the views
 * before running the nested bindings. The search text flows both ways: setText pushes the query
 * in, and the inverse listener writes typed text back.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.bindingadapters.RecyclerViewBindings;
import app.bindingadapters.ViewBindings;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.model.Status;
import br.com.velrerix.presentation.profile.flow.custom_views.church.ProfileStepChurchViewModel;
import app.model.Response2;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ProfileStepChurchBinding extends ProfileCustomChurchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the root layout, holds three includes whose bindings land in slots 6, 7 and 8 of
        // the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
                new String[] {"profile_custom_view_layout_title", "view_load", "view_error_binding"},
                new int[] {6, 7, 8},
                new int[] {LayoutIds.profile_custom_view_layout_title, LayoutIds.view_load, LayoutIds.view_error_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.profile_custom_text_view_cell_leader_title, 9);
        sViewsWithIds.put(ViewIds.profile_custom_text_view_cell_leader_subtitle, 10);
        sViewsWithIds.put(ViewIds.profile_custom_view_church_empty_filter_text, 11);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener churchNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String churchNameText = TextViewBindingAdapter.getTextString(ProfileStepChurchBinding.this.passwordInput);
            ProfileStepChurchViewModel viewModel = ProfileStepChurchBinding.this.mViewModel;
            // Nothing is stored when the view model or its query is null, so text typed before
            // setViewModel stays only in the view.
            if (viewModel != null) {
                ObservableField viewModelChurchName = viewModel.getSearchQuery();
                if (viewModelChurchName != null) {
                    viewModelChurchName.set(churchNameText);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x20 follow local field ids 0 to 5 in onFieldChange, 0x40 marks a new view model
     * and 0x80 a full refresh. Bits from 0x100 up are raised only inside executeBindings, to
     * record which branch a derived value took.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    public final MaterialCardView cardView;

    public ProfileStepChurchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ProfileStepChurchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local field ids, one per case in onFieldChange.
        super(bindingComponent, root, 6
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (RecyclerView) bindings[5]
                , (AppCompatTextView) bindings[11]
                , (IncludedToolbarBinding) bindings[8]
                , (LoadingFooterBinding) bindings[7]
                , (TextInputLayout) bindings[2]
                , (TextInputEditText) bindings[3]
                , (TextItemBinding) bindings[6]
                , (NestedScrollView) bindings[0]
                );
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.cardView = (MaterialCardView) bindings[4];
        this.cardView.setTag(null);
        this.churchList.setTag(null);
        // Included layouts are registered as contained bindings, so invalidation, pending checks
        // and the lifecycle owner below can be forwarded to them.
        this.setContainedBinding(this.firstSection);
        this.setContainedBinding(this.secondSection);
        this.passwordLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.setContainedBinding(this.passwordSection);
        this.scrollContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A nested binding with pending work also counts, so callers see work waiting anywhere in
        // the tree.
        if (passwordSection.hasPendingBindings()) {
            return true;
        }
        if (secondSection.hasPendingBindings()) {
            return true;
        }
        if (firstSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, but the masks that gate the church response, title, cell flag
                // and query include it, and so does the one that reinstalls the text watcher. The
                // loading LiveData is still read only when the derived bits call for it.
                mDirtyFlags = 0x80L;
        }
        passwordSection.invalidateAll();
        secondSection.invalidateAll();
        firstSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 3 set bits 0x1, 0x2 and 0x8, which no mask in executeBindings tests, so
        // they only schedule a pass. Ids 2, 4 and 5 match the LiveData and ObservableField
        // registrations made in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorState((LoadingFooterBinding) object, fieldId);
            case 1 :
                return onChangeLoadState((IncludedToolbarBinding) object, fieldId);
            case 2 :
                return onChangeChurchError((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeTitleState((TextItemBinding) object, fieldId);
            case 4 :
                return onChangeChurchName((ObservableField) object, fieldId);
            case 5 :
                return onChangeLoadingState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeErrorState(LoadingFooterBinding ErrorState, int fieldId) {
        // fieldId 0 means a change of the whole object; any other property id is reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadState(IncludedToolbarBinding LoadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeChurchError(androidx.lifecycle.MutableLiveData ChurchError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleState(TextItemBinding TitleState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeChurchName(ObservableField ChurchName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included layouts observe their LiveData with the same owner as this binding.
        passwordSection.setLifecycleOwner(lifecycleOwner);
        secondSection.setLifecycleOwner(lifecycleOwner);
        firstSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ProfileStepChurchViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // 26 is also the id setVariable accepts for this view model.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((ProfileStepChurchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProfileStepChurchViewModel viewModel = mViewModel;
        boolean visibleOnSuccess = true;
        Response2 churchValue;
        boolean churchValueIsSuccess;
        boolean churchValueIsLoading;
        boolean churchValueIsError;
        boolean viewModelHasCell;
        String viewModelChurchNameGet;
        String viewModelTitle;
        // 0xf4 covers a new view model, a full refresh, and changes of the church response, the
        // loading LiveData or the search query. Without any of these, the church, title and query
        // values keep their defaults.
        if ((dirtyFlags & 0xf4L) != 0L) {
            long churchDirtyFlags = dirtyFlags & 0xe4L;
            if (churchDirtyFlags != 0L) {
                LiveData churchLiveData;
                if (viewModel != null) {
                    churchLiveData = viewModel.getTertiaryGroupsState();
                } else {
                    churchLiveData = null;
                }
                // Id 2 routes later changes of this LiveData to onChangeChurchError, bit 0x4;
                // passing null drops the earlier registration.
                updateLiveDataRegistration(2, churchLiveData);
                if (churchLiveData != null) {
                    churchValue = (Response2) churchLiveData.getValue();
                } else {
                    churchValue = null;
                }
                Status churchValueStatus;
                if (churchValue != null) {
                    churchValueStatus = churchValue.getStatus();
                } else {
                    churchValueStatus = null;
                }
                // A null response or status counts as neither success nor loading.
                churchValueIsSuccess = churchValueStatus == Status.SUCCESS;
                churchValueIsLoading = churchValueStatus == Status.LOADING;
                // 0x800 or 0x400 records success or not, and 0x2000 or 0x1000 records loading or
                // not, for the steps further down. Example: status LOADING sets 0x400 and 0x2000,
                // so the loading LiveData is read next.
                if (churchDirtyFlags != 0L) {
                    if (churchValueIsSuccess) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xe4L) != 0L) {
                    dirtyFlags |= churchValueIsLoading ? 0x2000L : 0x1000L;
                }
                // The error flag needs 0xc4, so a change of only the loading LiveData (0x20)
                // leaves it false; the error view is then not touched either, because its update
                // uses the same mask.
                churchValueIsError = (dirtyFlags & 0xc4L) != 0L && churchValueStatus == Status.ERROR;
            } else {
                churchValue = null;
                churchValueIsSuccess = false;
                churchValueIsError = false;
                churchValueIsLoading = false;
            }
            // Title and cell flag change only with the view model or a full refresh, so they are
            // read under 0xc0 alone.
            if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
                viewModelHasCell = viewModel.getMemberHasCellInfo();
                viewModelTitle = viewModel.getProfileStep().getTitle();
            } else {
                viewModelTitle = null;
                viewModelHasCell = false;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                ObservableField viewModelChurchName;
                if (viewModel != null) {
                    viewModelChurchName = viewModel.getSearchQuery();
                } else {
                    viewModelChurchName = null;
                }
                // Id 4 maps to onChangeChurchName, bit 0x10, so query changes from either side
                // rebind the field.
                updateRegistration(4, viewModelChurchName);
                if (viewModelChurchName != null) {
                    viewModelChurchNameGet = (String) viewModelChurchName.get();
                } else {
                    viewModelChurchNameGet = null;
                }
            } else {
                viewModelChurchNameGet = null;
            }
        } else {
            churchValue = null;
            viewModelChurchNameGet = null;
            viewModelTitle = null;
            churchValueIsSuccess = false;
            churchValueIsError = false;
            churchValueIsLoading = false;
            viewModelHasCell = false;
        }
        boolean loadingStateValue;
        boolean notLoading;
        // The loading LiveData matters only when the response is not a success (0x400) or is
        // loading (0x2000); on a settled success it is neither read nor re-registered.
        if ((dirtyFlags & 0x2400L) != 0L) {
            LiveData loadingStateLiveData;
            if (viewModel != null) {
                loadingStateLiveData = viewModel.getLoading();
            } else {
                loadingStateLiveData = null;
            }
            updateLiveDataRegistration(5, loadingStateLiveData);
            // safeUnbox turns a missing LiveData or value into false.
            loadingStateValue = ViewDataBinding.safeUnbox(loadingStateLiveData != null ? (Boolean) loadingStateLiveData.getValue() : null);
            long notSuccessFlags = dirtyFlags & 0x400L;
            if (notSuccessFlags != 0L) {
                notLoading = !loadingStateValue;
                if (notSuccessFlags != 0L) {
                    // 0x200 marks not loading and 0x100 marks loading, both only when the response
                    // is not a success; 0x200 is what lets the cell flag be re-read below.
                    if (!loadingStateValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            } else {
                notLoading = false;
            }
        } else {
            loadingStateValue = false;
            notLoading = false;
        }
        // The loading view needs both the response in LOADING and the loading LiveData true. When
        // no church bit is set the value falls to false, but the view is not updated in that pass.
        long churchFlags = dirtyFlags & 0xe4L;
        // the loading view is only shown while the church request is loading
        if (churchFlags == 0L || !churchValueIsLoading) {
            loadingStateValue = false;
        }
        boolean noCellAndNotLoading;
        // Reached only when the response is not a success and loading is false, so the cell flag
        // is fetched here even when the view model itself did not change.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (viewModel != null) {
                viewModelHasCell = viewModel.getMemberHasCellInfo();
            }
            noCellAndNotLoading = !viewModelHasCell;
        } else {
            noCellAndNotLoading = false;
        }
        // Also cleared unless the response is not a success and loading is false, matching the
        // bits that led into the block above.
        if ((0x400L & dirtyFlags) == 0L || !notLoading) {
            noCellAndNotLoading = false;
        }
        // list and filter field show on success, otherwise only when not loading and without a cell
        boolean contentVisible;
        // Example: status ERROR, loading false and no cell info give true, so the list and search
        // field show beside the error view; with cell info they stay hidden.
        if (churchFlags != 0L) {
            contentVisible = !churchValueIsSuccess ? noCellAndNotLoading : visibleOnSuccess;
        } else {
            contentVisible = false;
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            // The card shows when the member has cell info, the error include gets the view model
            // for its retry, and the title include gets the step title.
            ViewBindings.setVisible(this.cardView, viewModelHasCell);
            this.firstSection.setRetry(viewModel);
            this.passwordSection.setLabel(viewModelTitle);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            // The list receives the whole response, null included, and the error include shows
            // only for status ERROR.
            RecyclerViewBindings.bindItems(this.churchList, churchValue);
            ViewBindings.setVisible(this.firstSection.getRoot(), churchValueIsError);
        }
        if (churchFlags != 0L) {
            ViewBindings.setVisible(this.churchList, contentVisible);
            ViewBindings.setVisible(this.secondSection.getRoot(), loadingStateValue);
            ViewBindings.setVisible(this.passwordLayout, contentVisible);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelChurchNameGet);
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            // The watcher is installed only on a full refresh, which the constructor triggers
            // once; after that it keeps reporting typed text.
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, churchNameandroidTextAttrChanged);
        }
        // Nested bindings run last, after this binding has passed them their values.
        ViewDataBinding.executeBindingsOn(passwordSection);
        ViewDataBinding.executeBindingsOn(secondSection);
        ViewDataBinding.executeBindingsOn(firstSection);
    }
}
