/*
 * Binds the finished-flow dialog content to a profile flow item: the name goes to titleText, and
 * the progress goes to a progress bar and, formatted through a string resource, to countText.
 * setUser, or setVariable with id 10, stores the item, marks a dirty bit and requests a rebind;
 * executeBindings then reads and clears the bits and writes all three views. No LiveData or
 * observable is watched, so later changes inside the same item reach the views only after setUser
 * runs again or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.R;

public class ProfileFinishedFlowDialogBinding3 extends ProfileFinishedLastFlowDialogBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 4 to 7 hold views with ids but no expressions; slots 1 to 3 are the expression-bound
    // title, progress bar and count views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.event_ticket_purchase_with_billet_item_content, 4);
    sViewsWithIds.put(R.id.profile_finished_flow_dialog_item_title, 5);
    sViewsWithIds.put(R.id.profile_finished_flow_dialog_item_code_content, 6);
    sViewsWithIds.put(R.id.profile_finished_flow_dialog_confirm_button, 7);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ProfileFinishedFlowDialogBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ProfileFinishedFlowDialogBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[4]
      , (com.google.android.material.button.MaterialButton) bindings[7]
      , (android.widget.FrameLayout) bindings[6]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (android.widget.ProgressBar) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.progressBar.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);
    // mark everything dirty and request a rebind
    invalidateAll();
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
      // Bit 0x2 alone passes the 0x3 test in executeBindings (0x2 & 0x3 = 2), so the first pass
      // writes every view.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  // dirty flags: 0x1 user item, 0x2 initial rebind
  public long mDirtyFlags = -1L;

  @Override
  public void setUser(@androidx.annotation.Nullable profile3.ProfileFlowItem User) {
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    profile3.ProfileFlowItem userView = this.mUser;
    java.lang.String stringValueOfUserNameBaseContextGetStringProfileBasicInfoFinishDialogPercentTextUserProgress = null;
    java.lang.String userName = null;
    int userProgress = 0;

    // A new user (0x1) or a full rebind (0x2) recomputes everything; with a null user the name is
    // null and both progress values are 0.
    if ((dirtyFlags & 0x3L) != 0) {
            int userProgressPercent;
            if (userView != null) {
                // read user.name
                userName = userView.getName();
                // read user.progress
                userProgressPercent = userView.getProgress();
                // read user.progress
                userProgress = userView.getProgress();
            }
            else {
                userProgressPercent = 0;
                userProgress = 0;
            }

                // Formats profile_basic_info_finish_dialog_percent_text with the progress as its
                // single argument, using countText's resources; a progress of 40 is passed as
                // Integer 40, and a null user gives 0.
                stringValueOfUserNameBaseContextGetStringProfileBasicInfoFinishDialogPercentTextUserProgress = this.countText.getResources().getString(R.string.profile_basic_info_finish_dialog_percent_text, Integer.valueOf(userProgressPercent));
    }
    if ((dirtyFlags & 0x3L) != 0) {
            app.bindingadapters.ResourceBindings.setTextByName(this.titleText, userName);
            // setProgress gets the raw value, so how full the bar looks depends on the bar's
            // maximum.
            this.progressBar.setProgress(userProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, stringValueOfUserNameBaseContextGetStringProfileBasicInfoFinishDialogPercentTextUserProgress);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 is handled; any other id returns false and leaves the binding unchanged.
        if (10 == variableId) {
            setUser((profile3.ProfileFlowItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
