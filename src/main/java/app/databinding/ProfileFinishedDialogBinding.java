/*
 * Binds a ProfileFlowItem to a finish dialog. The view model's positions and progress are
 * formatted into string resources for the button, message and footer. Its name goes to the title
 * through ResourceBindings, and its progress also drives the progress bar. setViewModel and
 * invalidateAll raise a bit in mDirtyFlags and request a rebind; executeBindings later takes those
 * bits under the object lock and, if any is set, reads the model once and writes every view. No
 * observable fields are tracked, so a change inside the model reaches the views only through
 * another setViewModel call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ResourceBindings;
import br.com.velrerix.StringResources;
import br.com.velrerix.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import profile3.ProfileFlowItem;

public class ProfileFinishedDialogBinding extends ProfileFinishedFlowDialogBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with these ids are found by id rather than by binding tag; each value is the slot
        // in the array from mapBindings that the constructor casts back to a typed view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.event_ticket_purchase_with_billet_item_content, 6);
        sViewsWithIds.put(ViewIds.profile_finished_flow_dialog_item_code_content, 7);
        sViewsWithIds.put(ViewIds.profile_finished_flow_dialog_back_button, 8);
    }
    /**
     * Bit 0x1 marks a new view model and 0x2 a full refresh; the constructor's invalidateAll
     * replaces the starting all-ones value with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public ProfileFinishedDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: tagged views fill slots 0 to 5 and the id-located views fill 6 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ProfileFinishedDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local field ids are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (MaterialButton) bindings[8]
                , (MaterialButton) bindings[5]
                , (FrameLayout) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (ProgressBar) bindings[3]
                , (TextView) bindings[4]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find each view.
        this.rootLayout.setTag(null);
        this.secondaryButton.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.progressBar.setTag(null);
        this.footerText.setTag(null);
        this.setRootTag(root);
        // Schedules the first pass, so the views are filled even before a view model is set, using
        // zero for each number.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(ProfileFlowItem Model) {
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 10 is the same variable id that setVariable accepts, so both paths notify the same
        // property.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change made during this
            // pass raises fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProfileFlowItem viewModel = mViewModel;
        int viewModelProgress = 0;
        String viewModelDescription = null;
        // Either bit, 0x1 or 0x2, rewrites all five views; there is no finer split.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        String buttonText = null;
        String percentText;
        String dialogTitleText;
        if (itemDirtyFlags != 0L) {
            int viewModelButtonValue;
            int viewModelPercent;
            int viewModelTitleValue;
            // With no model every number is zero and the name stays null, so the strings are still
            // formatted, for example with 0 as the percent.
            if (viewModel != null) {
                viewModelButtonValue = viewModel.getNextPosition();
                viewModelDescription = viewModel.getName();
                viewModelPercent = viewModel.getProgress();
                viewModelTitleValue = viewModel.getPosition();
                viewModelProgress = viewModel.getProgress();
            } else {
                viewModelButtonValue = 0;
                viewModelPercent = 0;
                viewModelTitleValue = 0;
                viewModelProgress = 0;
            }
            // Each text comes from a format resource with one int argument; a progress of 40
            // formats the percent string with 40 and also sets the bar to 40.
            buttonText = secondaryButton.getResources().getString(StringResources.profile_basic_info_finish_dialog_confirm_button_text, viewModelButtonValue);
            percentText = footerText.getResources().getString(StringResources.profile_basic_info_finish_dialog_percent_text, viewModelPercent);
            dialogTitleText = messageText.getResources().getString(StringResources.profile_basic_info_finish_dialog_title, viewModelTitleValue);
        } else {
            percentText = null;
            dialogTitleText = null;
        }
        if (itemDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.secondaryButton, buttonText);
            ResourceBindings.setTextByName(this.titleText, viewModelDescription);
            TextViewBindingAdapter.setText(this.messageText, dialogTitleText);
            this.progressBar.setProgress(viewModelProgress);
            TextViewBindingAdapter.setText(this.footerText, percentText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((ProfileFlowItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
