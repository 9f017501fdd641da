/*
 * Binds the download detail screen to a DownloadDetailViewModel. The view model's download
 * LiveData decides which of the content, empty, error or loading views is visible. Its
 * downloadDetailModel supplies the title, the categories, the rating text and the button's text
 * resource. Each LiveData that is read is registered under a local field id, so a change calls
 * onFieldChange and sets a bit in mDirtyFlags. The following pass then redoes only the blocks
 * whose mask includes that bit. A click on the download button goes through onIndexClick to the
 * current model's onDownloadClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.bindingadapters.ViewBindings;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.StringResources;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.base.components.ScaleImageView;
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailModel;
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailViewModel;
import br.com.velrerix.presentation.model.Status;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;
import app.listeners.IndexClickListener;
import app.model.Response2;
import app.bindingadapters.TextBindingAdapters;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

public class DownloadDetailBinding2 extends DownloadDetailBinding implements IndexClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the content layout, includes the rating item into slot 6. Slot 4, coverContent,
        // includes the error, empty and loading layouts into slots 7, 8 and 9. With the root at 0,
        // there are 20 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1,
            new String[] {"download_rating_item"},
            new int[] {6},
            new int[] {LayoutIds.download_rating_item});
        sIncludes.setIncludes(4,
            new String[] {"download_view_error", "download_view_empty", "view_load"},
            new int[] {7, 8, 9},
            new int[] {LayoutIds.download_view_error, LayoutIds.download_view_empty, LayoutIds.view_load});
        // Slots 10 to 19 hold views found by id only. They are passed to the superclass uncast to
        // any binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.download_detail_app_bar, 10);
        sViewsWithIds.put(ViewIds.download_detail_collapsing_toolbar, 11);
        sViewsWithIds.put(ViewIds.download_detail_cover_content, 12);
        sViewsWithIds.put(ViewIds.download_detail_cover, 13);
        sViewsWithIds.put(ViewIds.toolbar, 14);
        sViewsWithIds.put(ViewIds.download_detail_small_groups_component, 15);
        sViewsWithIds.put(ViewIds.download_detail_description_label, 16);
        sViewsWithIds.put(ViewIds.web_view_compose, 17);
        sViewsWithIds.put(ViewIds.download_detail_division_view, 18);
        sViewsWithIds.put(ViewIds.download_related_fragment, 19);
    }
    // views
    public final CoordinatorLayout coordinatorLayout;
    /**
     * This is slot 4, the parent in which the three state layouts are included.
     */
    public final LinearLayout coverContent;
    /**
     * The loading include is held in this subclass field, while the other includes are inherited.
     */
    public final LoadingFooterBinding viewLoadBinding;
    // listeners
    public final View.OnClickListener mCallback1;

    public DownloadDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public DownloadDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 local observed objects match onFieldChange cases 0 to 5 and the first six flag
        // bits.
        super(bindingComponent, root, 6
            , (AppBarLayout) bindings[10]
            , (CollapsingToolbarLayout) bindings[11]
            , (ScaleImageView) bindings[13]
            , (LinearLayout) bindings[12]
            , (AppCompatTextView) bindings[16]
            , (View) bindings[18]
            , (ConstraintItemBinding) bindings[6]
            , (SmallGroupTagComponent) bindings[15]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (TextLayoutBinding2) bindings[8]
            , (TitleSubtitleButtonBinding) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (FragmentContainerView) bindings[19]
            , (MaterialButton) bindings[5]
            , (Toolbar) bindings[14]
            , (ComposeView) bindings[17]
            );
        // Each included binding is attached to this parent so that executeBindingsOn and
        // hasPendingBindings reach it.
        setContainedBinding(this.ratingItem);
        this.content.setTag(null);
        this.titleView.setTag(null);
        setContainedBinding(this.viewEmpty);
        setContainedBinding(this.viewError);
        this.categories.setTag(null);
        this.downloadButton.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.coverContent = (LinearLayout) bindings[4];
        this.coverContent.setTag(null);
        this.viewLoadBinding = (LoadingFooterBinding) bindings[9];
        setContainedBinding(this.viewLoadBinding);
        setRootTag(root);
        // The listener is created before invalidateAll, so it exists by the first pass, when the
        // 0x80 block attaches it to downloadButton.
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask used in executeBindings (0xd6, 0xc2, 0xd4, 0xc4,
                // 0xc0, 0x80). After this, the next pass rereads every LiveData and rewrites every
                // view.
                mDirtyFlags = 0x80L;
        }
        ratingItem.invalidateAll();
        viewError.invalidateAll();
        viewEmpty.invalidateAll();
        viewLoadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first, then each of the four includes. Any pending one makes the
        // result true.
        if (ratingItem.hasPendingBindings()) {
            return true;
        }
        if (viewError.hasPendingBindings()) {
            return true;
        }
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        if (viewLoadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id sets one bit: 0 viewError is 0x1, 1 download is 0x2, 2 downloadDetailModel is
        // 0x4, 3 viewEmpty is 0x8, 4 buttonText is 0x10 and 5 ratingItem is 0x20. Bits 0x1, 0x8
        // and 0x20 are in no mask of executeBindings, so on their own they lead to a pass that
        // only runs the nested bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewError((TitleSubtitleButtonBinding) object, fieldId);
            case 1 :
                // The cast is unchecked. Id 1 is registered only with the object returned by
                // viewModel.getDownload().
                return onChangeResourceStatus((LiveData<Response2>) object, fieldId);
            case 2 :
                return onChangeRatingCount((LiveData<DownloadDetailModel>) object, fieldId);
            case 3 :
                return onChangeViewEmpty((TextLayoutBinding2) object, fieldId);
            case 4 :
                // Id 4 is the inner buttonText LiveData, registered from inside the current
                // downloadDetailModel value.
                return onChangeStatusData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeRatingItem((ConstraintItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewError(TitleSubtitleButtonBinding ViewError, int fieldId) {
        // Only fieldId 0, a change of the whole object or of a LiveData's value, marks the bit.
        // Property-level ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeResourceStatus(LiveData<Response2> ResourceStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRatingCount(LiveData<DownloadDetailModel> RatingCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewEmpty(TextLayoutBinding2 ViewEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatusData(androidx.lifecycle.MutableLiveData StatusData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRatingItem(ConstraintItemBinding RatingItem, int fieldId) {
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
        // The owner is set on this binding and then passed to every include, so LiveData inside
        // them is observed with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ratingItem.setLifecycleOwner(lifecycleOwner);
        viewError.setLifecycleOwner(lifecycleOwner);
        viewEmpty.setLifecycleOwner(lifecycleOwner);
        viewLoadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets new bits for another pass instead of being wiped at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Response2 downloadResourceGetValue = null;
        Integer buttonTextRes = null;
        String dataRatingLevels = null;
        DownloadDetailViewModel viewModel = mViewModel;
        boolean resourceStatusLoading = false;
        boolean resourceStatusError = false;
        String viewModelGetTitle = null;
        LiveData<DownloadDetailModel> downloadResourceGetValueData = null;
        boolean resourceStatusEmptyResponse = false;
        LiveData<? extends Response2> downloadResource = null;
        String viewModelGetCategoriesText = null;
        LiveData<Integer> viewModelGetButtonText = null;
        DownloadDetailModel data = null;
        Status downloadResourceGetValueStatusGet = null;
        boolean resourceStatusSuccess = false;

        // The 0xd6 mask covers bits 1, 2, 4, 6 and 7: any change that needs the view model's
        // LiveData to be read again.
        if ((dirtyFlags & 0xd6L) != 0) {
            // The 0xc2 mask is bit 1 (download), bit 6 (view model replaced) or bit 7 (full
            // rebind).
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.download
                    downloadResource = viewModel.getDownload();
                }
                // This runs even when downloadResource is null, so whatever was observed under id
                // 1 is replaced by the current object or by nothing.
                updateLiveDataRegistration(1, downloadResource);

                if (downloadResource != null) {
                    // read viewModel.download.value
                    downloadResourceGetValue = downloadResource.getValue();
                }

                if (downloadResourceGetValue != null) {
                    // read viewModel.download.value.status
                    downloadResourceGetValueStatusGet = downloadResourceGetValue.getStatus();
                }
                // If the view model, the LiveData, its value or the status is null, all four
                // booleans stay false and every state view and the button are hidden. For example,
                // a status of LOADING gives only resourceStatusLoading as true.
                resourceStatusLoading = Status.LOADING == downloadResourceGetValueStatusGet;
                resourceStatusEmptyResponse = Status.EMPTY_RESPONSE == downloadResourceGetValueStatusGet;
                resourceStatusError = Status.ERROR == downloadResourceGetValueStatusGet;
                resourceStatusSuccess = Status.SUCCESS == downloadResourceGetValueStatusGet;
            }
            // The 0xd4 mask is bits 2, 4, 6 and 7, everything that depends on downloadDetailModel.
            if ((dirtyFlags & 0xd4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.downloadDetailModel
                    downloadResourceGetValueData = viewModel.getDownloadDetailModel();
                }
                updateLiveDataRegistration(2, downloadResourceGetValueData);

                if (downloadResourceGetValueData != null) {
                    // read viewModel.downloadDetailModel.value
                    data = downloadResourceGetValueData.getValue();
                }

                // Texts are reread only under 0xc4. If only the inner buttonText changed
                // (dirtyFlags 0x10), 0xd4 passes but 0xc4 fails, so only the button's text is
                // refreshed.
                if ((dirtyFlags & 0xc4L) != 0 && data != null) {
                    // read viewModel.downloadDetailModel.value.ratingLevels
                    dataRatingLevels = data.getRatingLevels();
                    // read viewModel.downloadDetailModel.value.categoriesText
                    viewModelGetCategoriesText = data.getCategoriesText();
                    // read viewModel.downloadDetailModel.value.title
                    viewModelGetTitle = data.getTitle();
                }
                if (data != null) {
                    // read viewModel.downloadDetailModel.value.buttonText
                    viewModelGetButtonText = data.getButtonText();
                }
                // The button text is itself a LiveData inside the model value. It is re-registered
                // on each pass through this block so that it follows the current value.
                updateLiveDataRegistration(4, viewModelGetButtonText);

                if (viewModelGetButtonText != null) {
                    // read viewModel.downloadDetailModel.value.buttonText.value
                    buttonTextRes = viewModelGetButtonText.getValue();
                }
            }
        }
        // When data is null, the three strings stay null and are written as null.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.ratingItem.setText(dataRatingLevels);
            TextBindingAdapters.setText(this.titleView, viewModelGetTitle);
            TextBindingAdapters.setText(this.categories, viewModelGetCategoriesText);
        }
        // The five visibilities are all written together from the same status. Content and the
        // download button share resourceStatusSuccess.
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewBindings.setVisible(this.content, resourceStatusSuccess);
            ViewBindings.setVisible(this.viewEmpty.getRoot(), resourceStatusEmptyResponse);
            ViewBindings.setVisible(this.viewError.getRoot(), resourceStatusError);
            ViewBindings.setVisible(this.downloadButton, resourceStatusSuccess);
            ViewBindings.setVisible(this.viewLoadBinding.getRoot(), resourceStatusLoading);
        }
        // Only on a full rebind: the fixed strings come from the root view's resources and the
        // listener is attached once.
        if ((dirtyFlags & 0x80L) != 0) {
            this.viewEmpty.setText(getRoot().getResources().getString(StringResources.download_empty_text));
            this.viewError.setSubtitle(getRoot().getResources().getString(StringResources.event_error_text));
            this.downloadButton.setOnClickListener(mCallback1);
        }
        // The error include gets the view model only when it was replaced or on a full rebind.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.viewError.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xd4L) != 0) {
            ViewBindings.setTextRes(this.downloadButton, buttonTextRes);
        }
        // The includes' pending bindings run after this binding's own views have been written.
        executeBindingsOn(ratingItem);
        executeBindingsOn(viewError);
        executeBindingsOn(viewEmpty);
        executeBindingsOn(viewLoadBinding);
    }
    // callback impls
    @Override
    public final void onIndexClick(int sourceId , View callbackArg_0) {
        // viewModel
        DownloadDetailViewModel viewModel = mViewModel;
        // The view model and its current value are read at click time. A null at any level makes
        // the click do nothing.
        if (viewModel != null) {
            // viewModel.downloadDetailModel
            LiveData<DownloadDetailModel> viewModelDownloadDetailModel = viewModel.getDownloadDetailModel();

            if (viewModelDownloadDetailModel != null) {
                // viewModel.downloadDetailModel.value
                DownloadDetailModel data = viewModelDownloadDetailModel.getValue();

                if (data != null) {
                    // read viewModel.downloadDetailModel.value.onDownloadClick()
                    data.onDownloadClick();
                }
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 26 is the id setViewModel notifies
        if (variableId == 26) {
            // The cast throws ClassCastException if an object of another type is passed under id
            // 26.
            setViewModel((DownloadDetailViewModel) variable);
            return true;
        }
        // Any id other than 26 is rejected.
        return false;
    }

    @Override
    public void setViewModel(DownloadDetailViewModel ViewModel) {
        // Bit 0x40 is in every read mask, so the next pass rereads and re-registers all LiveData
        // from the new view model, including null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding's viewModel property are told of the change before the rebind
        // is requested.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewError
        flag 1 (0x2L): viewModel.download
        flag 2 (0x4L): viewModel.downloadDetailModel
        flag 3 (0x8L): viewEmpty
        flag 4 (0x10L): viewModel.downloadDetailModel.value.buttonText
        flag 5 (0x20L): ratingItem
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
