/*
 * Binds the profile home screen to a ProfileHomeViewModel: a floating button and an empty-text
 * view whose visibilities come from the view model's chat visibility LiveData, a list, and three
 * included layouts. executeBindings reads the chat button and badge visibility values and the UI
 * state LiveData, registering each one so a new value marks its bit dirty. It then shows the list
 * when the state is processed, includedToolbar when it is an error and includedSection while
 * processing. Flags: 0x2 chat button value, 0x4 UI state, 0x8 chat badge value, 0x40 view model
 * and 0x80 full invalidation; the slot 0, 4 and 5 handlers set 0x1, 0x10 and 0x20.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.bindingadapters.ViewBindings;
import br.com.velrerix.R;
import br.com.velrerix.presentation.profile.home.page.ChatVisibility;
import br.com.velrerix.presentation.profile.home.page.ProfileHomeViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.search.state.UiState;

public class ProfileHomeBinding2 extends ProfileHomeBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * The constructor's invalidateAll replaces this with 0x80.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout root;

    static {
        // Seven slots: 0 is the root, and 4 to 6 are the toolbar, loading and error includes
        // below; with no id map, slots 1 to 3 come from the views' binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_default", "view_load", "view_error_binding"}
            , new int[] {4, 5, 6}
            , new int[] {R.layout.toolbar_default, R.layout.view_load, R.layout.view_error_binding});
        sViewsWithIds = null;
    }

    public ProfileHomeBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
        }
    public ProfileHomeBinding2(DataBindingComponent component,
            View view,
            Object[] bindings) {
        // 6 is the number of observable slots that onFieldChange dispatches, 0 to 5.
        super(component, view, 6, (FloatingActionButton) bindings[2], (TextView) bindings[3],
            (RecyclerView) bindings[1], (IncludedToolbarBinding) bindings[6], (LoadingFooterBinding) bindings[5], (ToolbarBinding) bindings[4]
        );
        this.root = (ConstraintLayout) bindings[0];
        // Each setTag(null) clears the binding tag that mapBindings used to find the view.
        this.root.setTag(null);
        this.floatingButton.setTag(null);
        this.emptyText.setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.includedToolbar);
        setContainedBinding(this.includedSection);
        setContainedBinding(this.includedTabs);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x80, so this bit alone forces a full
                // rebind.
                mDirtyFlags = 0x80L;
        }
        includedTabs.invalidateAll();
        includedSection.invalidateAll();
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTabs.hasPendingBindings()) {
            return true;
        }
        if (includedSection.hasPendingBindings()) {
            return true;
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ProfileHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every block mask in executeBindings contains 0x40, so a new view model reads all the
            // LiveData again and resets the retry target.
            mDirtyFlags |= 0x40L;
        }
        // Uses the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTabs.setLifecycleOwner(lifecycleOwner);
        includedSection.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls in executeBindings: 1 is the
        // chat button LiveData, 2 the UI state and 3 the chat badge.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadState((LoadingFooterBinding) object, fieldId);
            case 1 :
                return onChangeLoadingState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeUserState((LiveData) object, fieldId);
            case 3 :
                return onChangeErrorMessageState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeErrorState((ToolbarBinding) object, fieldId);
            case 5 :
                return onChangeToolbarState((IncludedToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadState(LoadingFooterBinding LoadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData LoadingState, int fieldId) {
        // Only fieldId 0 counts as a change; it sets 0x2, which executeBindings reads as the chat
        // button value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserState(LiveData UserState, int fieldId) {
        // Sets 0x4, which executeBindings reads as the UI state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorMessageState(androidx.lifecycle.MutableLiveData ErrorMessageState, int fieldId) {
        // Sets 0x8, which executeBindings reads as the chat badge value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorState(ToolbarBinding ErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarState(IncludedToolbarBinding ToolbarState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field: viewModel.chatVisibility.chatBadgeVisibility.value
        int viewModelChatVisibilityChatBadgeVisibilityGetValue = 0;
        // field: viewModel.chatVisibility.chatButtonVisibility.value
        int viewModelChatVisibilityChatButtonVisibilityGetValue = 0;
        // field error visibility
        boolean viewModelIsError = false;
        boolean viewModelIsProcessing = false;
        boolean viewModelIsProcessed = false;
        // field: viewModel.chatVisibility
        ChatVisibility viewModelChatVisibility = null;
        // field: viewModel.chatVisibility.chatBadgeVisibility
        LiveData viewModelChatVisibilityChatBadgeVisibility = null;
        // field: viewModel.chatVisibility.chatButtonVisibility
        LiveData viewModelChatVisibilityChatButtonVisibility = null;
        // field: viewModel.uiStateLive
        LiveData viewModelUiStateLive = null;
        // field: viewModel.uiStateLive.value
        UiState viewModelUiStateLiveValue = null;
        // field: viewModel
        ProfileHomeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xceL) != 0) {
            // 0xca groups the bits that need chatVisibility: either visibility value, the view
            // model, or a full invalidation.
            if ((dirtyFlags & 0xcaL) != 0) {

                    if (viewModel != null) {
                        viewModelChatVisibility = viewModel.getChatVisibility();
                    }


                    if ((dirtyFlags & 0xc2L) != 0) {

                            if (viewModelChatVisibility != null) {
                                viewModelChatVisibilityChatButtonVisibility = viewModelChatVisibility.getChatButtonVisibility();
                            }
                            // Registering again on every pass switches listening to a new
                            // LiveData; passing null unregisters slot 1.
                            updateLiveDataRegistration(1, viewModelChatVisibilityChatButtonVisibility);


                            // safeUnbox turns a missing LiveData or a null value into 0, which is
                            // View.VISIBLE, so the button is shown by default.
                            viewModelChatVisibilityChatButtonVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelChatVisibilityChatButtonVisibility != null ? (Integer) viewModelChatVisibilityChatButtonVisibility.getValue() : null);
                    }
                    if ((dirtyFlags & 0xc8L) != 0) {

                            if (viewModelChatVisibility != null) {
                                viewModelChatVisibilityChatBadgeVisibility = viewModelChatVisibility.getChatBadgeVisibility();
                            }
                            updateLiveDataRegistration(3, viewModelChatVisibilityChatBadgeVisibility);


                            viewModelChatVisibilityChatBadgeVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelChatVisibilityChatBadgeVisibility != null ? (Integer) viewModelChatVisibilityChatBadgeVisibility.getValue() : null);
                    }
            }
            // Example: a new UiState sets only 0x4, so the 0xca block is skipped and only the
            // three state-driven visibilities below are updated.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        viewModelUiStateLive = viewModel.getUiStateLive();
                    }
                    updateLiveDataRegistration(2, viewModelUiStateLive);


                    if (viewModelUiStateLive != null) {
                        viewModelUiStateLiveValue = (UiState) viewModelUiStateLive.getValue();
                    }


                    // With a null state all three flags stay false, so the list and both includes
                    // get false.
                    if (viewModelUiStateLiveValue != null) {
                        viewModelIsProcessing = viewModelUiStateLiveValue.isProcessing();
                        viewModelIsProcessed = viewModelUiStateLiveValue.isProcessed();
                        viewModelIsError = viewModelUiStateLiveValue.isError();
                    }
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The button value drives floatingButton and the badge value drives emptyText, as read
            // above.
            this.floatingButton.setVisibility(viewModelChatVisibilityChatButtonVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.emptyText.setVisibility(viewModelChatVisibilityChatBadgeVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // list, error view and loading view follow the UI state
            ViewBindings.setVisible(this.recyclerView, viewModelIsProcessed);
            // Each view follows its own flag, so nothing here stops two of them from being visible
            // at once.
            ViewBindings.setVisible(this.includedToolbar.getRoot(), viewModelIsError);
            ViewBindings.setVisible(this.includedSection.getRoot(), viewModelIsProcessing);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The retry target is the view model itself, and it is refreshed only when the view
            // model changes or on a full invalidation.
            this.includedToolbar.setRetry(viewModel);
        }
        // Includes bind after this pass, so they see the visibility and retry values just set.
        executeBindingsOn(includedTabs);
        executeBindingsOn(includedSection);
        executeBindingsOn(includedToolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted; other ids return false.
        if (26 == variableId) {
            setViewModel((ProfileHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
