/*
 * Binds a list screen to a DownloadViewModel and a DownloadFoldersFragment handler. The view
 * model's items LiveData feeds the recycler, and the details button is shown only when the list
 * holds more than six items and the view model's has-more LiveData is true. executeBindings reads
 * the dirty bits and registers the LiveData it reads at local field ids 0 and 1, so their changes
 * come back through onFieldChange; it then pushes the results to the views. A click on the details
 * button goes through IndexClickListener to onIndexClick, which calls resetState on the handler if
 * one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindingadapters.RecyclerViewBindings;
import app.bindingadapters.ViewBindings;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;
import app.download.DownloadFoldersFragment;
import app.download.DownloadViewModel;
import app.listeners.IndexClickListener;

import com.google.android.material.button.MaterialButton;

import java.util.List;

public class EventListBinding extends EventListBaseBinding implements IndexClickListener.IndexClickCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.event_list_title, 3);
  }

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final View.OnClickListener onClickListenerDetails;

  /**
   * Bit map: 0x1 items changed, 0x2 has-more LiveData changed, 0x4 handler set, 0x8 view model
   * set, 0x10 full rebind. Bits 0x20 and 0x40 are set only inside executeBindings, to pick a
   * branch.
   */
  public long mDirtyFlags = -1L;

  public EventListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            4,
            sIncludes,
            sViewsWithIds));
  }

  public EventListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed local fields: id 0 is the items LiveData and id 1 the has-more LiveData.
    super(bindingComponent, root, 2
            , (MaterialButton) bindings[2]
            , (PowerfulRecyclerView) bindings[1]
            , (AppCompatTextView) bindings[3]
    );
    this.detailsButton.setTag(null);
    this.itemsList.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Index 1 is passed back to onIndexClick, which does not look at it since this is the only
    // listener.
    onClickListenerDetails = new IndexClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelItems((LiveData) object, fieldId);
      case 1:
        return onChangeViewModelTitle((LiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public final void onIndexClick(int index, View view) {
    // The handler is read at click time, so a handler set after binding still gets clicks. With
    // none set, the click does nothing.
    DownloadFoldersFragment handler = this.handler;
    if (handler != null) {
      handler.resetState();
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData viewModelItems = null;
    java.util.List viewModelItemsF = null;
    boolean viewModelItemsFJavaUtilListSizeInt6 = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingFAndViewModelItemsFJavaUtilListSizeInt6 = false;
    int viewModelItemsFJavaUtilListSize = 0;
    LiveData viewModelLoading = null;
    java.lang.Boolean viewModelLoadingF = null;
    boolean viewModelLoadingFJavaLangBooleanBooleanValueBooleanTrueBooleanFalse1 = false;
    DownloadViewModel viewModel = this.viewModel;

    // Mask 0x1b fires for an items change, a has-more change, a new view model or a full rebind.
    // The items LiveData is registered again on each pass, so a replaced LiveData stops being
    // observed.
    if ((dirtyFlags & 0x1bL) != 0) {

      // read viewModel.items
      if (viewModel != null) {
        viewModelItems = viewModel.getItems();
      }

      updateLiveDataRegistration(0, viewModelItems);

      if (viewModelItems != null) {
        viewModelItemsF = (List) viewModelItems.getValue();
      }

      if (viewModelItemsF != null) {
        viewModelItemsFJavaUtilListSize = viewModelItemsF.size();
      }

      // read (viewModel.items.f() != null ? viewModel.items.f().size() : 0) > 6
      viewModelItemsFJavaUtilListSizeInt6 = (viewModelItemsFJavaUtilListSize) > (6);
      // the loading state is only read when there are more than six items
      if((dirtyFlags & 0x1bL) != 0) {
        if(viewModelItemsFJavaUtilListSizeInt6) {
                // Example: 7 items sets 0x40, so the has-more value is read below. Six or fewer
                // items, or a null list counted as 0, set 0x20 instead; nothing reads that bit,
                // and the registration at id 1 is left as it was.
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }
    }
    if ((dirtyFlags & 0x40L) != 0) {

      // read viewModel.loading
      if (viewModel != null) {
        viewModelLoading = viewModel.getHasMoreItems();
      }

      updateLiveDataRegistration(1, viewModelLoading);

      if (viewModelLoading != null) {
        viewModelLoadingF = (java.lang.Boolean) viewModelLoading.getValue();
      }

      // safeUnbox turns a null value, including the case of a missing LiveData, into false.
      viewModelLoadingFJavaLangBooleanBooleanValueBooleanTrueBooleanFalse1 = ViewDataBinding.safeUnbox(viewModelLoadingF);
    }
    if ((dirtyFlags & 0x1bL) != 0) {

        // With six or fewer items the button flag is false whatever the has-more value is, and
        // that value may not have been read at all.
        androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingFAndViewModelItemsFJavaUtilListSizeInt6 = viewModelItemsFJavaUtilListSizeInt6? viewModelLoadingFJavaLangBooleanBooleanValueBooleanTrueBooleanFalse1 : false;
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // The click listener is attached only on a full rebind, since it never changes.
      this.detailsButton.setOnClickListener(onClickListenerDetails);
    }
    if ((dirtyFlags & 0x1bL) != 0) {
          ViewBindings.setVisible(this.detailsButton, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingFAndViewModelItemsFJavaUtilListSizeInt6);
    }
    // Mask 0x19 leaves out 0x2, so a has-more change does not rebind the list.
    if ((dirtyFlags & 0x19L) != 0) {
        RecyclerViewBindings.bindPowerfulItems(this.itemsList, viewModelItemsF);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 5 and 26 are the ids setHandler and setViewModel notify
    if (variableId == 5) {
      setHandler((DownloadFoldersFragment) variable);
      return true;
    } else if (variableId == 26) {
      setViewModel((DownloadViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setHandler(DownloadFoldersFragment Handler) {
    this.handler = Handler;
    synchronized (this) {
      // Bit 0x4 belongs to no mask in executeBindings, so this rebind updates no view; the handler
      // is used only when a click arrives.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setViewModel(DownloadViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  /**
   * Called for local field 0, the items LiveData; any fieldId other than 0 is ignored.
   */
  public final boolean onChangeViewModelItems(LiveData ViewModelItems, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Called for local field 1, which executeBindings fills with the has-more LiveData; it sets 0x2.
   */
  public final boolean onChangeViewModelTitle(LiveData ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
}
