/*
 * Binds the dialog shown when a profile flow finishes: a title, a progress bar, a percentage text
 * and a confirm button, all fed from one ProfileFlowItem. The constructor maps eight view slots,
 * passes them to ProfileFinishedEditFlowDialogBinding and marks all work dirty. setViewModel
 * stores the item and flags it, and executeBindings then reads its name and progress and writes
 * them to the views. There are no observed fields or included layouts, so mDirtyFlags alone
 * decides whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.bindingadapters.ResourceBindings;
import br.com.velrerix.StringResources;
import br.com.velrerix.ViewIds;
import profile3.ProfileFlowItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProfileFinishedFlowDialogBinding extends ProfileFinishedEditFlowDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout root;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // Views found by id take slots 4 to 7. Slots 0 to 3 (root, title, progress bar, close
        // text) come from layout tags, which is why those four get setTag(null) in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.event_ticket_purchase_with_billet_item_content, 4);
        sViewsWithIds.put(ViewIds.profile_finished_flow_dialog_item_title, 5);
        sViewsWithIds.put(ViewIds.profile_finished_flow_dialog_item_code_content, 6);
        sViewsWithIds.put(ViewIds.profile_finished_flow_dialog_confirm_button, 7);
    }

    public ProfileFinishedFlowDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ProfileFinishedFlowDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0 nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (MaterialButton) bindings[7]
                , (FrameLayout) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (ProgressBar) bindings[2]
                , (TextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.progressBar.setTag(null);
        this.closeText.setTag(null);
        setRootTag(root);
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
            // Bit 0x2 marks a full rebind and 0x1 a new view model. executeBindings handles either
            // one the same way through mask 0x3.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable ProfileFlowItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Field id 10 is the same id that setVariable accepts for this model.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means that a setViewModel arriving
        // mid-pass schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        ProfileFlowItem viewModel = this.viewModel;
        java.lang.String stringValueOfCloseTextResourcesGetStringProfileBasicInfoFinishDialogPercentTextViewModelGetProgressCloseTextAndroidStringProfileBasicInfoFinishDialogPercentText = null;
        int viewModelProgress = 0;

        // With a null model the name stays null and the progress stays 0, so the bar is emptied
        // and the text is formatted with 0.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.getName()
                viewModelName = viewModel.getName();
                // read viewModel.getProgress()
                viewModelProgress = viewModel.getProgress();
            }


            // read closeText.getResources().getString(@string/profile_basic_info_finish_dialog_percent_text, viewModel.getProgress())
            stringValueOfCloseTextResourcesGetStringProfileBasicInfoFinishDialogPercentTextViewModelGetProgressCloseTextAndroidStringProfileBasicInfoFinishDialogPercentText = closeText.getResources().getString(StringResources.profile_basic_info_finish_dialog_percent_text, viewModelProgress);
        }
        // These values were computed above under the same mask. The title goes through
        // ResourceBindings.setTextByName, and the close text receives the already formatted
        // string. For example, a progress of 40 is passed as the integer argument to the percent
        // string resource.
        if ((dirtyFlags & 0x3L) != 0) {
            ResourceBindings.setTextByName(this.titleText, viewModelName);
            this.progressBar.setProgress(viewModelProgress);
            TextViewBindingAdapter.setText(this.closeText, stringValueOfCloseTextResourcesGetStringProfileBasicInfoFinishDialogPercentTextViewModelGetProgressCloseTextAndroidStringProfileBasicInfoFinishDialogPercentText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this binding has no such variable.
        if (10 == variableId) {
            setViewModel((ProfileFlowItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
