/*
 * Binds the upload-documents step of a profile flow to a ProfileStepUploadDocumentsViewModel,
 * showing the photo-upload state through several included layouts. setViewModel marks bit 0x10.
 * executeBindings then reads the view model's address, document and alternate-key data, registers
 * observers on its selected-photo and selected-photo-path LiveData, and shows or hides the
 * loading, success, empty, error and retry views according to the photo's Status. LiveData changes
 * come back through onFieldChange with local ids 0 and 1, which set bits 0x1 and 0x2 so only the
 * affected parts are rebound. Five child bindings share this binding's invalidation, pending
 * checks, lifecycle owner and execution pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.bindingadapters.ViewBindings;
import app.listeners.IndexClickListener;
import app.model.Response2;

import br.com.velrerix.presentation.model.Status;
import br.com.velrerix.presentation.profile.flow.custom_views.upload_documents.ProfileStepUploadDocumentsViewModel;

import profile3.ProfileStepCheckboxItem;
import profile3.ProfileStepWarningItem;

public class ProfileCustomViewUploadDocumentsBinding2 extends ProfileCustomViewUploadDocumentsBinding implements IndexClickListener.IndexClickCallback
{
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdsMap;

  static
  {
    // Fifteen slots: 0 to 6 are views of this layout, 7 to 11 are included bindings, and 12 to 14
    // are views found by id.
    includedLayouts = new ViewDataBinding.IncludedLayouts(15);
    // The view in slot 6 hosts one include, whose binding goes into slot 9.
    includedLayouts.setIncludes(6, new String[]{"profile_custom_view_upload_documents_success_view"}, new int[]{9}, new int[]{br.com.velrerix.LayoutIds.profile_custom_view_upload_documents_success_view});
    // The root layout in slot 1 hosts three includes, placed in slots 7, 10 and 11 in the same
    // order as the names and layout ids.
    includedLayouts.setIncludes(1, new String[]{"profile_custom_view_layout_title", "profile_custom_view_warning", "profile_custom_view_checkbox"}, new int[]{7, 10, 11}, new int[]{br.com.velrerix.LayoutIds.profile_custom_view_layout_title, br.com.velrerix.LayoutIds.profile_custom_view_warning, br.com.velrerix.LayoutIds.profile_custom_view_checkbox});
    // Slot 2 hosts the loading include, which is bound into slot 8.
    includedLayouts.setIncludes(2, new String[]{"view_load"}, new int[]{8}, new int[]{br.com.velrerix.LayoutIds.view_load});
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(br.com.velrerix.ViewIds.profile_custom_view_upload_documents_content, 12);
    viewIdsMap.put(br.com.velrerix.ViewIds.profile_custom_view_upload_documents_options_take_picture_text, 13);
    viewIdsMap.put(br.com.velrerix.ViewIds.profile_custom_view_upload_documents_options_choose_gallery_text, 14);
  }

  public final NestedScrollView scrollView;
  public final ConstraintLayout rootLayout;
  public final ViewModelBinding includedTitleBinding;
  public final LoadingFooterBinding includedWarningBinding;
  public final LinearLayout uploadSuccessLayout;
  public final TitleImageBinding includedLoadBinding;
  public final View.OnClickListener clickListener;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local ids 0 to 3 match the count of 4 passed to super. Ids 0 and 1 are the LiveData
      // registered in executeBindings, and ids 2 and 3 are typed as the included
      // ProfileItemBinding and TextItemBinding. A true return asks the library to schedule a
      // rebind.
      switch (localFieldId) {
          case 0 :
              return onChangeViewModelStatus((LiveData) object, fieldId);
          case 1 :
              return onChangeViewModelMessage((LiveData) object, fieldId);
          case 2 :
              return onChangeIncludedWarning((ProfileItemBinding) object, fieldId);
          case 3 :
              return onChangeIncludedCheckBox((TextItemBinding) object, fieldId);
      }
      return false;
  }
  public final boolean onChangeViewModelStatus(LiveData ViewModelSelectedPhotoLive, int fieldId) {
      // Only fieldId 0 marks the selected-photo bit; any other id returns false and triggers
      // nothing.
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  public final boolean onChangeViewModelMessage(LiveData ViewModelSelectedPhotoPath, int fieldId) {
      // The same rule applies to the photo-path LiveData, which sets bit 0x2 instead.
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeIncludedWarning(ProfileItemBinding IncludedWarning, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeIncludedCheckBox(TextItemBinding IncludedCheckBox, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x8L;
          }
          return true;
      }
      return false;
  }

  public ProfileCustomViewUploadDocumentsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdsMap));
  }
  public ProfileCustomViewUploadDocumentsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 4 reserves the local observer ids that onFieldChange handles; the superclass receives
      // two included bindings, from slots 7 and 10, and seven views.
      super(bindingComponent, root, 4
            , (TextItemBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (ProfileItemBinding) bindings[10]
            );
      this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
      this.scrollView.setTag(null);
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
      this.rootLayout.setTag(null);
      this.includedTitleBinding = (ViewModelBinding) bindings[11];
      // setContainedBinding makes each included binding a child of this one, so a rebind request
      // from the child is routed through this binding.
      setContainedBinding(this.includedTitleBinding);
      this.includedWarningBinding = (LoadingFooterBinding) bindings[8];
      setContainedBinding(this.includedWarningBinding);
      this.uploadSuccessLayout = (android.widget.LinearLayout) bindings[6];
      this.uploadSuccessLayout.setTag(null);
      this.includedLoadBinding = (TitleImageBinding) bindings[9];
      setContainedBinding(this.includedLoadBinding);
      setContainedBinding(this.includedHeader);
      this.emptyLayout.setTag(null);
      this.contentLayout.setTag(null);
      this.errorLayout.setTag(null);
      this.retryLayout.setTag(null);
      setContainedBinding(this.itemBinding);
      setRootTag(root);
      // Wraps this binding as the IndexClickCallback; it is attached to uploadSuccessLayout only
      // under the invalidate-all bit 0x20.
      clickListener = new IndexClickListener(this, 1);
      invalidateAll();
  }

  /**
   * Sets only bit 0x20, which every mask in executeBindings includes, and invalidates the five
   * children so they also rebind fully.
   */
  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x20L;
      }
      includedHeader.invalidateAll();
      includedWarningBinding.invalidateAll();
      includedLoadBinding.invalidateAll();
      itemBinding.invalidateAll();
      includedTitleBinding.invalidateAll();
      requestRebind();
  }

  /**
   * Reports pending work if this binding has any dirty bit or any of the five children has pending
   * bindings.
   */
  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      if (includedHeader.hasPendingBindings()) {
          return true;
      }
      if (includedWarningBinding.hasPendingBindings()) {
          return true;
      }
      if (includedLoadBinding.hasPendingBindings()) {
          return true;
      }
      if (itemBinding.hasPendingBindings()) {
          return true;
      }
      if (includedTitleBinding.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  /**
   * The owner is passed to all five children, so any LiveData they observe follows the same
   * lifecycle as this binding's own registrations.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      includedHeader.setLifecycleOwner(lifecycleOwner);
      includedWarningBinding.setLifecycleOwner(lifecycleOwner);
      includedLoadBinding.setLifecycleOwner(lifecycleOwner);
      itemBinding.setLifecycleOwner(lifecycleOwner);
      includedTitleBinding.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * 26 is the id setVariable routes here; bit 0x10 makes the next pass recompute everything taken
   * from the view model, including both LiveData registrations.
   */
  @Override
  public void setViewModel(ProfileStepUploadDocumentsViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(26);
      super.requestRebind();
  }

  /**
   * Flags are copied and cleared under the lock first. Bits 0x40 and 0x80 are later added only to
   * the local copy, so they describe this pass and are never stored back into mDirtyFlags.
   */
  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      ProfileStepUploadDocumentsViewModel viewModel = mViewModel;
      ProfileStepCheckboxItem checkboxItem = null;
      ProfileStepWarningItem docItem = null;
      java.lang.String checkboxItemAlternateKey = null;
      java.lang.String viewModelSelectedPhotoPath = null;
      Status viewModelSelectedPhotoStatus = null;
      boolean checkboxItemBoolean = false;
      boolean docItemBoolean = false;
      boolean isEmptyResponse = false;
      boolean isLoading = false;
      // These defaults hold when a block below is skipped. For example, with only 0x2 dirty the
      // three state booleans stay false, but they are not applied either, since their setters sit
      // under mask 0x31.
      boolean isSuccess = false;

      // 0x33 covers selectedPhoto, selectedPhotoPath, viewModel and invalidate-all.
      if ((dirtyFlags & 0x33L) != 0) {

          if ((dirtyFlags & 0x30L) != 0) {
                  if (viewModel != null) {
                      checkboxItem = viewModel.getAddressData();
                      docItem = viewModel.getDocumentData();
                      checkboxItemAlternateKey = viewModel.getAlternateKey();
                  }

          // With a null view model both items stay null, so both booleans are false and the
          // included title and item roots are hidden.
          checkboxItemBoolean = (checkboxItem) != (null);
          docItemBoolean = (docItem) != (null);
          }

          if ((dirtyFlags & 0x31L) != 0) {
                  LiveData viewModelSelectedPhotoLive = null;
                  if (viewModel != null) {
                      viewModelSelectedPhotoLive = viewModel.getSelectedPhoto();
                  }
                  // Registers the LiveData under local id 0 so its changes reach
                  // onChangeViewModelStatus; a null argument drops any earlier registration.
                  updateLiveDataRegistration(0, viewModelSelectedPhotoLive);
                  Response2 viewModelSelectedPhoto = null;
                  if (viewModelSelectedPhotoLive != null) {
                      viewModelSelectedPhoto = (Response2) viewModelSelectedPhotoLive.getValue();
                  }
                  if (viewModelSelectedPhoto != null) {
                      viewModelSelectedPhotoStatus = viewModelSelectedPhoto.getStatus();
                  }

          // A missing view model, LiveData value or Response2 leaves the status null, so all three
          // flags are false.
          isEmptyResponse = viewModelSelectedPhotoStatus == Status.EMPTY_RESPONSE;
          isLoading = viewModelSelectedPhotoStatus == Status.LOADING;
          isSuccess = viewModelSelectedPhotoStatus == Status.SUCCESS;

          // the error state is only checked when the response is not empty
          if (isEmptyResponse) {
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x40L;
          }
              }

          // The path is read and registered under local id 1 whenever bit 0x2, 0x10 or 0x20 is
          // set.
          if ((dirtyFlags & 0x32L) != 0) {
                  LiveData viewModelSelectedPhotoPathLive = null;
                  if (viewModel != null) {
                      viewModelSelectedPhotoPathLive = viewModel.getSelectedPhotoPath();
                  }
                  updateLiveDataRegistration(1, viewModelSelectedPhotoPathLive);

                  if (viewModelSelectedPhotoPathLive != null) {
                      viewModelSelectedPhotoPath = (java.lang.String) viewModelSelectedPhotoPathLive.getValue();
                  }
              }
      }
      // Example: status ERROR gives isEmptyResponse false, so 0x40 was set and isError is true.
      // Status EMPTY_RESPONSE sets 0x80 instead, leaving isError false. If no 0x31 bit was dirty,
      // 0x40 is never set and isError stays false.
      boolean isError = ((dirtyFlags & 0x40L) != 0) && (viewModelSelectedPhotoStatus == Status.ERROR);
      boolean showStateViews = false;
      if ((dirtyFlags & 0x31L) != 0) {
          // Either state shows the empty, error and retry layouts together, while LOADING, SUCCESS
          // or a null status hides all three.
          showStateViews = isEmptyResponse ? true : isError;
      }

      // View-model data is pushed into the children here; the children apply it when
      // executeBindingsOn runs at the end of this pass.
      if ((dirtyFlags & 0x30L) != 0) {
          ViewBindings.setVisible(this.includedTitleBinding.getRoot(), checkboxItemBoolean);
          this.includedTitleBinding.setViewModel(checkboxItem);
          this.includedHeader.setLabel(checkboxItemAlternateKey);
          ViewBindings.setVisible(this.itemBinding.getRoot(), docItemBoolean);
          this.itemBinding.setItem(docItem);
      }
      // LOADING shows the includedWarningBinding root and SUCCESS shows the includedLoadBinding
      // root; only one status is compared, so both roots are never visible at once.
      if ((dirtyFlags & 0x31L) != 0) {
          ViewBindings.setVisible(this.includedWarningBinding.getRoot(), isLoading);
          ViewBindings.setVisible(this.includedLoadBinding.getRoot(), isSuccess);
          ViewBindings.setVisible(this.emptyLayout, showStateViews);
          ViewBindings.setVisible(this.errorLayout, showStateViews);
          ViewBindings.setVisible(this.retryLayout, showStateViews);
      }
      // Set only on a full invalidation, the first of which comes from the constructor. The
      // listener reads mViewModel when the click happens, so it needs no reset when the view model
      // changes.
      if ((dirtyFlags & 0x20L) != 0) {
          this.uploadSuccessLayout.setOnClickListener(clickListener);
      }
      // The photo path becomes the title of the included binding from slot 9; a null LiveData or
      // value passes null.
      if ((dirtyFlags & 0x32L) != 0) {
          this.includedLoadBinding.setTitle(viewModelSelectedPhotoPath);
      }
      // The children run after every value above has been pushed in, so they bind the new data in
      // this same pass.
      executeBindingsOn(includedHeader);
      executeBindingsOn(includedWarningBinding);
      executeBindingsOn(includedLoadBinding);
      executeBindingsOn(itemBinding);
      executeBindingsOn(includedTitleBinding);
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.selectedPhoto
      flag 1 (0x2L): viewModel.selectedPhotoPath
      flag 2 (0x4L): itemBinding
      flag 3 (0x8L): includedHeader
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): invalidate all
      flag 6 (0x40L): selected photo status is not EMPTY_RESPONSE
      flag 7 (0x80L): selected photo status is EMPTY_RESPONSE
    flag mapping end*/
  @Override
  public final void onIndexClick(int callbackArg_0, android.view.View callbackArg_1) {
    // localize variables for thread safety
    ProfileStepUploadDocumentsViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    // A click with no view model set does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.clearCapturedPhoto();
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 26 is accepted; any other id returns false.
        if (26 == variableId) {
            setViewModel((ProfileStepUploadDocumentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
