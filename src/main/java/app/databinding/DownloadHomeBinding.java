/*
 * Binds the download home screen. A home view model and a list view model supply LiveData results,
 * and the status of those results decides which of the banner, content, list, category buttons,
 * loading, empty and error views are shown. Setting either view model, or a change in an observed
 * LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits under the lock, reads only the LiveData the bits call for, and registers them as
 * observed fields. It then changes visibility only on views whose inputs changed. Six included
 * layouts are child bindings, so invalidation, pending checks, the lifecycle owner and execution
 * are forwarded to each of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import app.bindingadapters.ViewBindings;
import br.com.velrerix.R;
import br.com.velrerix.presentation.base.components.CategoryButtonViewDownloads;
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeViewModel;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel;
import br.com.velrerix.presentation.model.Status;
import app.model.Response2;

public class DownloadHomeBinding extends DownloadHomeFragmentBinding2 {

    /**
     * Maps the six included layouts, in the order their names are listed, onto binding slots 5 to
     * 10 under the root, which is slot 0.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 11, the nested scroll view, is located by its view id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"toolbar_with_inset_start", "download_categories_error", "download_categories_loading", "download_view_error", "download_view_empty", "view_load"}, new int[]{5, 6, 7, 8, 9, 10}, new int[]{R.layout.toolbar_with_inset_start, R.layout.download_categories_error, R.layout.download_categories_loading, R.layout.download_view_error, R.layout.download_view_empty, R.layout.view_load});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.download_home_nested_scroll_view, 11);
    }

    /**
     * Bits 0x1 to 0x400 mark changes to local fields 0 to 10, 0x800 the list view model, 0x1000
     * the home view model and 0x2000 a full rebind. Bits from 0x4000 up are used only inside
     * executeBindings. The constructor's call to invalidateAll replaces the starting value of -1.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final LoadingFooterBinding viewLoad;

    @SuppressWarnings("unchecked")
    public DownloadHomeBinding(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings fills a 12-slot array: the root, the four bound views, the six includes and
        // the scroll view.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 12, sIncludes, sViewsWithIds));
    }

    public DownloadHomeBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // 11 is the number of local field ids, matching cases 0 to 10 in onFieldChange. The slot
        // indexes used here have to match those in sIncludes and sViewsWithIds.
        super(component, root, 11
                , (FragmentContainerView) bindings[3], (LinearLayout) bindings[2]
                , (FragmentContainerView) bindings[4], (NestedScrollView) bindings[11]
                , (CategoryButtonViewDownloads) bindings[1], (TitleBinding) bindings[6]
                , (LinearLayoutBinding) bindings[7], (TextLayoutBinding2) bindings[9]
                , (TitleSubtitleButtonBinding) bindings[8], (AppBarToolbarBinding3) bindings[5]);
        this.bannerContainer.setTag(null);
        this.contentLayout.setTag(null);
        this.listContainer.setTag(null);
        this.categoryButtons.setTag(null);
        // Registers each included binding as a child of this one, so the forwarding methods below
        // reach it.
        this.setContainedBinding(this.mboundView21);
        this.setContainedBinding(this.mboundView71);
        this.setContainedBinding(this.mboundView81);
        this.setContainedBinding(this.mboundView91);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewLoad = (LoadingFooterBinding) bindings[10];
        this.setContainedBinding(this.viewLoad);
        this.setContainedBinding(this.toolbar);
        // Tags the root with this binding; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x2000 is part of every mask in executeBindings, so a
            // single pass recomputes every view.
            mDirtyFlags = 0x2000L;
        }
        // The children are invalidated as well, because their own flags decide what their
        // executeBindings calls at the end of this binding's pass will do.
        toolbar.invalidateAll();
        mboundView21.invalidateAll();
        mboundView71.invalidateAll();
        mboundView91.invalidateAll();
        mboundView81.invalidateAll();
        viewLoad.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first, and any dirty child also counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        return viewLoad.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that each included binding observes its LiveData with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        viewLoad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, and each
        // case sets bit 1 << id. An id with no case returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeHomeBannerLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeCategoriesErrorState((TitleBinding) object, fieldId);
            case 2:
                return onChangeHomeLoadingLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onChangeHomeErrorLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeToolbarState((AppBarToolbarBinding) object, fieldId);
            case 5:
                return onChangeCategoriesLoadingState((LinearLayoutBinding) object, fieldId);
            case 6:
                return onChangeCategoriesLoadingLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 7:
                return onChangeCategoriesLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 8:
                return onChangeViewErrorState((TitleSubtitleButtonBinding) object, fieldId);
            case 9:
                return onChangeEmptyLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 10:
                return onChangeEmptyViewState((TextLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field 0 holds the home view model's list-visible LiveData. Its bit, 0x1, drives the
     * listContainer update.
     */
    public final boolean onChangeHomeBannerLiveData(androidx.lifecycle.MutableLiveData HomeBannerLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCategoriesErrorState(TitleBinding CategoriesErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 2 holds the home result LiveData. Bit 0x4 reruns the home status checks and the shared
     * error view.
     */
    public final boolean onChangeHomeLoadingLiveData(androidx.lifecycle.LiveData HomeLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 3 holds the banner-visible LiveData, bit 0x8.
     */
    public final boolean onChangeHomeErrorLiveData(androidx.lifecycle.MutableLiveData HomeErrorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarState(AppBarToolbarBinding ToolbarState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCategoriesLoadingState(LinearLayoutBinding CategoriesLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;

    }

    /**
     * Field 6 holds the categories-visible LiveData, bit 0x40, which is registered only when the
     * categories result is SUCCESS.
     */
    public final boolean onChangeCategoriesLoadingLiveData(androidx.lifecycle.LiveData CategoriesLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 7 holds the list result LiveData, bit 0x80.
     */
    public final boolean onChangeCategoriesLiveData(androidx.lifecycle.LiveData CategoriesLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewErrorState(TitleSubtitleButtonBinding ViewErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 9 holds the list view model's categories result LiveData, bit 0x200.
     */
    public final boolean onChangeEmptyLiveData(androidx.lifecycle.LiveData EmptyLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmptyViewState(TextLayoutBinding EmptyViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 6 and 26 are the ids setListViewModel and setHomeViewModel notify
        if (variableId == 6) {
            setListViewModel((DownloadListViewModel) variable);
            return true;
        }
        if (variableId == 26) {
            setHomeViewModel((DownloadHomeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setListViewModel(DownloadListViewModel listViewModel) {
        // Bit 0x800 appears in the category, home-error and list masks, so replacing the list view
        // model reruns all of those sections. requestRebind schedules executeBindings.
        this.listViewModel = listViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setHomeViewModel(DownloadHomeViewModel homeViewModel) {
        // Bit 0x1000 reruns every section driven by the home view model and passes the new model
        // to mboundView91.
        this.homeViewModel = homeViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while this
            // method runs sets fresh bits and requests another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadListViewModel listViewModel = this.listViewModel;
        DownloadHomeViewModel homeViewModel = this.homeViewModel;

        boolean categoriesLoading;
        boolean categoriesError;
        boolean categoriesSuccess;
        // 0x3ac0 covers everything that can change the category status or what depends on it: both
        // view models, the categories result, the list result and the categories-visible field.
        if ((dirtyFlags & 0x3ac0L) != 0) {
            androidx.lifecycle.LiveData categoriesResultLiveData = null;
            if (listViewModel != null) {
                categoriesResultLiveData = listViewModel.getCategoriesResultLiveData();
            }
            // Registered as id 9, so later changes to this LiveData come back through
            // onFieldChange case 9.
            updateLiveDataRegistration(9, categoriesResultLiveData);
            Response2 categoriesResult = null;
            if (categoriesResultLiveData != null) {
                categoriesResult = (Response2) categoriesResultLiveData.getValue();
            }
            Status categoriesStatus = null;
            if (categoriesResult != null) {
                categoriesStatus = categoriesResult.getStatus();
            }
            if ((dirtyFlags & 0x2a80L) != 0) {
                categoriesLoading = categoriesStatus == Status.LOADING;
                categoriesError = categoriesStatus == Status.ERROR;
                // The extra bits record which branch was taken so the list result is read below
                if ((dirtyFlags & 0x2a80L) != 0) {
                    // 0x8000 means categories are loading and 0x4000 that they are not. Only
                    // 0x8000 and 0x200000 send the code into the list section below.
                    dirtyFlags |= categoriesLoading ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x2a80L) != 0) {
                    dirtyFlags |= categoriesError ? 0x200000L : 0x100000L;
                }
            } else {
                categoriesLoading = false;
                categoriesError = false;
            }
            if ((dirtyFlags & 0x3a40L) != 0) {
                categoriesSuccess = categoriesStatus == Status.SUCCESS;
                if ((dirtyFlags & 0x3a40L) != 0) {
                    // 0x20000 (success) lets the categories-visible LiveData be read and
                    // registered below; 0x10000 leaves it unread.
                    dirtyFlags |= categoriesSuccess ? 0x20000L : 0x10000L;
                }
            } else {
                categoriesSuccess = false;
            }
        } else {
            categoriesSuccess = false;
            categoriesLoading = false;
            categoriesError = false;
        }

        boolean listVisible;
        boolean homeLoading;
        boolean homeSuccess;
        boolean homeEmpty;
        boolean homeError;
        boolean bannerVisible;
        // 0x388d covers the home view model and its three LiveData, plus the list view model and
        // the list result, because both feed the error view.
        if ((dirtyFlags & 0x388dL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                androidx.lifecycle.LiveData listVisibleLiveData = null;
                if (homeViewModel != null) {
                    listVisibleLiveData = homeViewModel.getListVisible();
                }
                updateLiveDataRegistration(0, listVisibleLiveData);
                // safeUnbox turns a missing or null value into false, so the list container stays
                // hidden until the LiveData holds true.
                listVisible = androidx.databinding.ViewDataBinding.safeUnbox(listVisibleLiveData != null ? (Boolean) listVisibleLiveData.getValue() : null);
            } else {
                listVisible = false;
            }
            if ((dirtyFlags & 0x3884L) != 0) {
                androidx.lifecycle.LiveData homeResultLiveData = null;
                if (homeViewModel != null) {
                    homeResultLiveData = homeViewModel.getHomeResultLiveData();
                }
                updateLiveDataRegistration(2, homeResultLiveData);
                Response2 homeResult = null;
                if (homeResultLiveData != null) {
                    homeResult = (Response2) homeResultLiveData.getValue();
                }
                Status homeStatus = null;
                if (homeResult != null) {
                    homeStatus = homeResult.getStatus();
                }
                // Loading, success and empty feed only the views under 0x3004. The error flag uses
                // the wider 0x3884 mask because the shared error view also depends on the list
                // result.
                if ((dirtyFlags & 0x3004L) != 0) {
                    homeLoading = homeStatus == Status.LOADING;
                    homeSuccess = homeStatus == Status.SUCCESS;
                    homeEmpty = homeStatus == Status.EMPTY_RESPONSE;
                } else {
                    homeLoading = false;
                    homeSuccess = false;
                    homeEmpty = false;
                }
                homeError = homeStatus == Status.ERROR;
                if ((dirtyFlags & 0x3884L) != 0) {
                    // 0x80000 marks a home error. 0x40000, meaning no home error, is the only case
                    // in which the list status is checked for the error view.
                    dirtyFlags |= homeError ? 0x80000L : 0x40000L;
                }
            } else {
                homeError = false;
                homeLoading = false;
                homeSuccess = false;
                homeEmpty = false;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                androidx.lifecycle.LiveData bannerVisibleLiveData = null;
                if (homeViewModel != null) {
                    bannerVisibleLiveData = homeViewModel.getBannerVisible();
                }
                updateLiveDataRegistration(3, bannerVisibleLiveData);
                bannerVisible = androidx.databinding.ViewDataBinding.safeUnbox(bannerVisibleLiveData != null ? (Boolean) bannerVisibleLiveData.getValue() : null);
            } else {
                bannerVisible = false;
            }
        } else {
            homeError = false;
            listVisible = false;
            bannerVisible = false;
            homeLoading = false;
            homeSuccess = false;
            homeEmpty = false;
        }

        boolean listError;
        boolean listSuccess;
        // 0x248000 is the union of categories loading (0x8000), no home error (0x40000) and
        // categories error (0x200000). The list result is read only when at least one of these
        // holds.
        if ((dirtyFlags & 0x248000L) != 0) {
            androidx.lifecycle.LiveData listResultLiveData = null;
            if (listViewModel != null) {
                listResultLiveData = listViewModel.getListResultLiveData();
            }
            updateLiveDataRegistration(7, listResultLiveData);
            Response2 listResult = null;
            if (listResultLiveData != null) {
                listResult = (Response2) listResultLiveData.getValue();
            }
            Status listStatus = null;
            if (listResult != null) {
                listStatus = listResult.getStatus();
            }
            // Example: a home status of SUCCESS sets 0x40000, so a list status of ERROR makes
            // listError true. With a home ERROR the bit set is 0x80000 instead, and listError
            // stays false because the error view is already shown.
            listError = (dirtyFlags & 0x40000L) != 0 && listStatus == Status.ERROR;
            // listSuccess is needed only while categories are loading or have failed; in every
            // other case it stays false without a status comparison.
            listSuccess = (dirtyFlags & 0x208000L) != 0 && listStatus == Status.SUCCESS;
        } else {
            listSuccess = false;
            listError = false;
        }

        boolean categoriesVisible;
        // Read only when categories succeeded; otherwise field 6 is not registered in this pass.
        if ((dirtyFlags & 0x20000L) != 0) {
            androidx.lifecycle.LiveData categoriesVisibleLiveData = null;
            if (homeViewModel != null) {
                categoriesVisibleLiveData = homeViewModel.getCategoriesVisible();
            }
            updateLiveDataRegistration(6, categoriesVisibleLiveData);
            categoriesVisible = androidx.databinding.ViewDataBinding.safeUnbox(categoriesVisibleLiveData != null ? (Boolean) categoriesVisibleLiveData.getValue() : null);
        } else {
            categoriesVisible = false;
        }

        boolean categoriesLoadingVisible;
        boolean categoriesErrorVisible;
        if ((dirtyFlags & 0x2a80L) != 0) {
            // The category loading and error views appear only while the list result is SUCCESS.
            // Example: categories LOADING with list SUCCESS makes the loading view visible and
            // keeps the error view hidden. With list LOADING, both stay hidden.
            categoriesLoadingVisible = categoriesLoading ? listSuccess : false;
            categoriesErrorVisible = categoriesError ? listSuccess : false;
        } else {
            categoriesErrorVisible = false;
            categoriesLoadingVisible = false;
        }
        // Keeps the buttons hidden unless categories succeeded, even if the LiveData holds true.
        if ((dirtyFlags & 0x3a40L) == 0 || !categoriesSuccess) {
            categoriesVisible = false;
        }
        // One error view serves both screens: it is shown on a home error and otherwise on a list
        // error.
        boolean viewErrorVisible = (dirtyFlags & 0x3884L) != 0 ? (homeError ? true : listError) : false;

        if ((dirtyFlags & 0x3008L) != 0) {
            ViewBindings.setVisible(this.bannerContainer, bannerVisible);
        }
        // A given home status makes at most one of content, empty and loading true, and a null
        // status hides all three.
        if ((dirtyFlags & 0x3004L) != 0) {
            ViewBindings.setVisible(this.contentLayout, homeSuccess);
            ViewBindings.setVisible(this.mboundView81.getRoot(), homeEmpty);
            ViewBindings.setVisible(this.viewLoad.getRoot(), homeLoading);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            ViewBindings.setVisible(this.listContainer, listVisible);
        }
        if ((dirtyFlags & 0x3a40L) != 0) {
            ViewBindings.setVisible(this.categoryButtons, categoriesVisible);
        }
        if ((dirtyFlags & 0x2a80L) != 0) {
            ViewBindings.setVisible(this.mboundView21.getRoot(), categoriesErrorVisible);
            ViewBindings.setVisible(this.mboundView71.getRoot(), categoriesLoadingVisible);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.mboundView21.setViewModel(listViewModel);
        }
        // These strings are set only on a full rebind, because they come from fixed resources.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.mboundView21.setTitle(getRoot().getResources().getString(R.string.download_error_category_text));
            this.mboundView81.setText(getRoot().getResources().getString(R.string.download_empty_text_no_downloads_registered));
            this.mboundView91.setSubtitle(getRoot().getResources().getString(R.string.download_error_text));
        }
        if ((dirtyFlags & 0x3884L) != 0) {
            ViewBindings.setVisible(this.mboundView91.getRoot(), viewErrorVisible);
        }
        // mboundView91 receives the home view model, while mboundView21 received the list view
        // model above.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.mboundView91.setViewModel(homeViewModel);
        }
        // The child bindings run after this binding's own updates, so they apply the values just
        // passed to them.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.mboundView21);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.mboundView71);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.mboundView91);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.mboundView81);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.viewLoad);

    }
}
