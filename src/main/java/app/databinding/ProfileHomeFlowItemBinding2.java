/*
 * Binds a profile-flow card from one ProfileFlowStepsMapper given through setFlowState. The card
 * has an action button, an icon, an arrow, a progress text, a subtitle and a description whose
 * visibility comes from the flow state. Bit 0x1 marks a new flow state and 0x2 a full
 * invalidation. executeBindings reads the mapper once when either bit is set, and attaches the
 * click listener only on 0x2. A click on the action button reaches onIndexClick, which asks the
 * current mapper to open the profile flow.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ResourceBindings;
import app.listeners.IndexClickListener;
import app.profile.ui2.ProfileFlowStepsMapper;

import br.com.velrerix.presentation.base.components.CustomProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class ProfileHomeFlowItemBinding2 extends ProfileHomeFlowItemBinding implements IndexClickListener.IndexClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Twelve slots in all: the root CardView at 0, views found by ID at 7 to 11, and the remaining
    // indices filled by the other bound views of the layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(br.com.velrerix.ViewIds.profile_home_flow_item_icon_expand, 7);
    sViewsWithIds.put(br.com.velrerix.ViewIds.profile_home_flow_item_notification_count_tv, 8);
    sViewsWithIds.put(br.com.velrerix.ViewIds.progress, 9);
    sViewsWithIds.put(br.com.velrerix.ViewIds.profile_home_flow_item_warning_layout, 10);
    sViewsWithIds.put(br.com.velrerix.ViewIds.profile_home_flow_item_filled_recycler_view, 11);
  }
  // views
  @NonNull
  public final View.OnClickListener mCallback;

  public long mDirtyFlags = -1L;

  public ProfileHomeFlowItemBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ProfileHomeFlowItemBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[6]
        , (RecyclerView) bindings[11]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[7]
        , (TextView) bindings[8]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[5]
        , (MaterialTextView) bindings[3]
        , (LinearLayoutCompat) bindings[10]
        , (CardView) bindings[0]
        , (CustomProgressBar) bindings[9]
        );
    this.actionButton.setTag(null);
    this.iconView.setTag(null);
    this.arrowView.setTag(null);
    this.progressTextView.setTag(null);
    this.descriptionView.setTag(null);
    this.subtitleView.setTag(null);
    this.stepsList.setTag(null);
    this.setRootTag(root);
    // listeners
    mCallback = new IndexClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 appears in both masks tested in executeBindings, so it forces both the listener
        // attachment and the value writes.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable sources are registered (0 local fields), so no field change ever requests a
    // rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void onIndexClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // flowState
    ProfileFlowStepsMapper flowState = this.flowState;
    // flowState != null
    boolean flowStateJavaLangObjectNull = false;



    // The source id and the clicked view are ignored; with no flow state, a click does nothing.
    flowStateJavaLangObjectNull = (flowState) != (null);
    if (flowStateJavaLangObjectNull) {




      flowState.openProfileFlow();
    }
  }

  @Override
  public void setFlowState(@Nullable ProfileFlowStepsMapper flowState) {
    // Bit 0x1 matches the 0x3 mask but not 0x2, so it refreshes all values without reattaching the
    // listener; 10 is the variable id that setVariable routes here.
    this.flowState = flowState;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any id other than 10 returns false and leaves the binding unchanged.
    if (10 == variableId) {
      setFlowState((ProfileFlowStepsMapper) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int flowStateWarningVisibility = 0;
    String flowStateSubtitle = null;
    String stateGetFlowStateProgressText = null;
    java.lang.String flowStateFlowTitle = null;
    // Stays 0 when flowState is null, and the button text is then cleared.
    int flowStateActionStringRes = 0;
    ProfileFlowStepsMapper flowState = this.flowState;

    // Example: after construction and one pass, setFlowState leaves the flags at 0x1. This block
    // and the value writes run, while the listener block, which needs 0x2, is skipped.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null flow state every value keeps its default: null texts, no image name, and
        // visibility 0, which is View.VISIBLE.
        if (flowState != null) {
          // read flowState.actionStringRes
          flowStateActionStringRes = flowState.getActionStringRes();
          // read flowState.subtitle
          flowStateSubtitle = flowState.getSubtitle();
          // read flowState.flowTitle
          flowStateFlowTitle = flowState.getFlowTitle();
          // read flowState.progressVisibility
          flowStateWarningVisibility = flowState.getProgressVisibility();
          // read flowState.getProgressText(getRoot().getContext())
          stateGetFlowStateProgressText = flowState.getProgressText(getRoot().getContext());
        }
    }
    // batch finished
    if ((dirtyFlags & 0x2L) != 0) {

      this.actionButton.setOnClickListener(mCallback);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.actionButton.setText(flowStateActionStringRes != 0 ? this.actionButton.getContext().getText(flowStateActionStringRes) : null);
      // Both image views take their resource from the name held in flowTitle.
      ResourceBindings.setImageResourceByName(this.iconView, flowStateFlowTitle);
      ResourceBindings.setImageResourceByName(this.arrowView, flowStateFlowTitle);
      TextViewBindingAdapter.setText(this.progressTextView, stateGetFlowStateProgressText);
      // The visibility of the description view comes from the mapper's progressVisibility value.
      this.descriptionView.setVisibility(flowStateWarningVisibility);
      this.subtitleView.setText(flowStateSubtitle);
    }
  }
}
