/*
 * Binds a download-limit panel to a DownloadLimitViewModel. The selected plan LiveData fills two
 * formatted hint texts and decides whether the button shows. A second Boolean LiveData shows or
 * hides the plan options. The dialog item is stored only for the button click, which calls its
 * reloadPlans. Observer slot 0 holds the plan and slot 1 the options flag; they set bits 0x1 and
 * 0x2, and the setters set 0x4 and 0x10. executeBindings consumes all bits under the lock and
 * redraws only the views tied to the bits it finds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import br.com.velrerix.domain.model.subscription.SubscriptionPlan;
import br.com.velrerix.presentation.base.components.CustomizableProgressBar;
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitDialog;
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitViewModel;

import com.google.android.material.button.MaterialButton;

import app.bindingadapters.TextBindingAdapters;
import app.bindingadapters.ViewBindings;

public class DownloadLimitBinding2 extends DownloadLimitBinding implements app.listeners.IndexClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title and the progress bar are found by id into slots 5 and 6. Neither gets a tag
        // reset or a binding below.
        sViewsWithIds.put(br.com.velrerix.R.id.download_limit_title, 5);
        sViewsWithIds.put(br.com.velrerix.R.id.download_limit_progress_bar, 6);
    }
    // views
    public final LinearLayout rootLayout;
    // listeners
    public final View.OnClickListener mCallback3;

    public DownloadLimitBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DownloadLimitBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observer slots used for the plan LiveData and the options
        // LiveData.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (MaterialButton) bindings[4]
            , (CustomizableProgressBar) bindings[6]
            , (RadioGroup) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            );
        this.downloadLimitQuantity.setTag(null);
        this.downloadLimitButton.setTag(null);
        this.downloadLimitOptions.setTag(null);
        this.downloadLimitHint.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new app.listeners.IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the first-pass bit, which each of the 0x3x masks below includes.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the plan LiveData and slot 1 the options flag. Each handler marks its own
        // bit when field id 0 changes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLimit((LiveData<SubscriptionPlan>) object, fieldId);
            case 1 :
                return onChangeViewModelDownloads((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true for field id 0 tells the binding to schedule a rebind. Other field ids are
     * ignored.
     */
    public final boolean onChangeViewModelLimit(LiveData<SubscriptionPlan> ViewModelLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelDownloads(LiveData<Boolean> ViewModelDownloads, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 8 and 26 are the ids setItem and setViewModel notify
        if (variableId == 8) {
            // Each branch casts without checking, so the value must be of the matching type.
            setItem((DownloadLimitDialog) variable);
            return true;
        }
        if (variableId == 26) {
            setViewModel((DownloadLimitViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(DownloadLimitDialog Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 feeds no view update; the item is only read in onIndexClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(DownloadLimitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 rereads both LiveData values, because the new view model may hold different
            // ones.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<SubscriptionPlan> viewModelLimit = null;
        Long subscriptionPlanLimit = null;
        boolean limitIsZero = false;
        String downloadLimitHintText = null;
        long subscriptionPlanLimitValue = 0;
        String downloadQuantityHintText = null;
        SubscriptionPlan viewModelLimitGetValue = null;
        DownloadLimitViewModel viewModel = mViewModel;
        String subscriptionPlanTitle = null;
        boolean viewModelDownloadsValue = false;
        Long subscriptionPlanDownloads = null;
        LiveData<Boolean> viewModelDownloads = null;
        boolean belowLimit = false;

        // 0x33 is any bit except 0x4: plan, options flag, view model or first pass.
        if ((dirtyFlags & 0x33L) != 0) {

            // A missing view model, plan LiveData or plan value leaves limit, title and downloads
            // null.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subscriptionPlan
                        viewModelLimit = viewModel.getSelectedPlan();
                    }
                // Registering in slot 0 moves the observer to this LiveData. A null LiveData
                // unregisters the old observer.
                updateLiveDataRegistration(0, viewModelLimit);

                if (viewModelLimit != null) {
                    // read viewModel.subscriptionPlan.getValue()
                    viewModelLimitGetValue = viewModelLimit.getValue();
                }

                if (viewModelLimitGetValue != null) {
                    subscriptionPlanLimit = viewModelLimitGetValue.getLimit();
                    subscriptionPlanTitle = viewModelLimitGetValue.getTitle();
                    subscriptionPlanDownloads = viewModelLimitGetValue.getDownloads();
                }

                // A null limit unboxes to 0, so a plan with no limit counts as limit zero.
                subscriptionPlanLimitValue = ViewDataBinding.safeUnbox(subscriptionPlanLimit);

                // read @string/download_limit_hint
                downloadLimitHintText = String.format(downloadLimitHint.getResources()
                    .getString(br.com.velrerix.R.string.download_limit_hint), subscriptionPlanTitle, subscriptionPlanLimit);
                // read @string/download_limit_quantity_hint
                downloadQuantityHintText = String.format(downloadLimitQuantity.getResources()
                    .getString(br.com.velrerix.R.string.download_limit_quantity_hint), subscriptionPlanDownloads, subscriptionPlanLimit);
                // a limit of zero always shows the button
                limitIsZero = subscriptionPlanLimitValue == 0L;
                // The branch bits record which side of the limit test applies: 0x80 for zero, and
                // 0x40 to compare downloads with the limit below.
                if((dirtyFlags & 0x31L) != 0) {
                    if(limitIsZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.optionsVisible
                        viewModelDownloads = viewModel.getCanChangePlan();
                    }
                // Slot 1 is registered again on each pass, so the observer follows the current
                // view model's LiveData.
                updateLiveDataRegistration(1, viewModelDownloads);

                // A null LiveData or a null value unboxes to false for the options' visibility.
                viewModelDownloadsValue = ViewDataBinding.safeUnbox(viewModelDownloads != null ? viewModelDownloads.getValue() : null);
            }
        }

        // Computed only when the limit is non-zero; a null downloads count unboxes to 0. Example:
        // downloads 3 with limit 5 gives true, and downloads 5 with limit 5 gives false.
        if ((dirtyFlags & 0x40L) != 0) {
                // read viewModel.subscriptionPlan.value.downloads < viewModel.subscriptionPlan.value.limit
               belowLimit = ViewDataBinding.safeUnbox(subscriptionPlanDownloads) < subscriptionPlanLimitValue;
        }

        boolean shouldShowWarning = false;
        if ((dirtyFlags & 0x31L) != 0) {
                // Example: limit 0 gives true without the comparison, while limit 5 with downloads
                // 5 gives false.
                shouldShowWarning = (limitIsZero ? true : belowLimit);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Both hint texts are formatted from the current plan values. With no plan, the null
            // arguments are still formatted into the strings.
            TextBindingAdapters.setText(this.downloadLimitQuantity, downloadQuantityHintText);
            ViewBindings.setVisible(this.downloadLimitButton, shouldShowWarning);
            TextBindingAdapters.setText(this.downloadLimitHint, downloadLimitHintText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached on the first pass only. The click reads mItem when it fires.
            this.downloadLimitButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindings.setVisible(this.downloadLimitOptions, viewModelDownloadsValue);
        }
    }

    @Override
    public final void onIndexClick(int sourceId , View callbackArg_0) {
        // Calls reloadPlans on the current dialog item. With no item set, the click does nothing.
        DownloadLimitDialog item = mItem;
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.reloadPlans();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subscriptionPlan
        flag 1 (0x2L): viewModel.optionsVisible
        flag 2 (0x4L): item
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
        flag 6 (0x40L): limit is not zero
        flag 7 (0x80L): limit is zero
    flag mapping end*/
}
