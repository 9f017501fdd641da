/*
 * Binds a chat screen to a ProfileChatViewModel with two-way text. The view model's observation
 * message LiveData fills the input field, and the input's text watcher writes typed text back into
 * that same MutableLiveData. The state LiveData switches between a progress bar and the send
 * button, and the send button calls sendContestation through IndexClickListener. An included
 * toolbar layout, viewContainerLoad, follows this binding for pending checks, invalidation,
 * lifecycle owner and execution. Bit 0x1 is the state, 0x2 the message, 0x4 the toolbar, 0x8 the
 * view model and 0x10 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.profile.chat.page.ProfileChatViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ViewBindings;
import app.listeners.IndexClickListener;
import app.message.MessageHolder;
import app.search.state.UiState;

public class ProfileChatBinding extends ProfileChatFragmentBinding implements IndexClickListener.IndexClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        // toolbar_default is included in the root at slot 0 and bound into slot 4. The user title,
        // subtitle and recycler view are found by id in slots 5 to 7.
        includes.setIncludes(0, new String[]{"toolbar_default"}, new int[]{4}, new int[]{LayoutIds.toolbar_default});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.profile_chat_user_title_tv, 5);
        viewsWithIds.put(ViewIds.profile_chat_user_subtitle_tv, 6);
        viewsWithIds.put(ViewIds.profile_chat_recyclerview, 7);
    }

    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final ProgressBar mboundView3;
    public final View.OnClickListener sendClickListener;
    public long mDirtyFlags = -1L;

    public ProfileChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public ProfileChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 is the state LiveData, 1 the message LiveData and 2 the toolbar
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (AppCompatEditText) bindings[1]
                , (RecyclerView) bindings[7]
                , (ImageButton) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (ToolbarBinding) bindings[4]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.input.setTag(null);
        this.sendButton.setTag(null);
        // The toolbar binding becomes a child of this one, which hasPendingBindings, invalidateAll
        // and executeBindings then rely on.
        setContainedBinding(viewContainerLoad);
        setRootTag(root);
        // listeners
        sendClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewContainerLoad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested in executeBindings, so this refreshes all views
            // and reattaches the watcher and the listener.
            mDirtyFlags = 0x10L;
        }
        viewContainerLoad.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelStatus(((LiveData) object), fieldId);
            }
            case 1: {
                return onChangeViewModelMessage(((MutableLiveData) object), fieldId);
            }
            case 2: {
                return onChangeToolbar(((ToolbarBinding) object), fieldId);
            }
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its LiveData are observed on the same lifecycle as
        // this binding's.
        viewContainerLoad.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Only one listener exists, so the index is not checked. A click with no view model does
     * nothing.
     */
    @Override
    public final void onIndexClick(int color, @NonNull View view) {
        // localize variables for thread safety
        // viewModel
        ProfileChatViewModel viewModel = this.viewModel;
        // (viewModel) != (null)
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.sendContestation();
        }
    }

    @Override
    public void setViewModel(@Nullable ProfileChatViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in both 0x1a and 0x19, so a new view model re-reads and re-registers both
            // the message and the state LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public final boolean onChangeViewModelStatus(LiveData ViewModelStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelMessage(MutableLiveData ViewModelMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ProfileChatViewModel viewModel = this.viewModel;
        boolean viewModelStateValueIsProcessing = false;
        String viewModelMessageValue;
        boolean viewModelState;
        // 0x1b is the union of the message mask 0x1a and the state mask 0x19. If neither applies,
        // both values fall back to null and false.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                MessageHolder viewModelObservation;
                if (viewModel != null) {
                    // A null view model or null observation gives a null LiveData, which is then
                    // registered under field 1 in place of the previous one.
                    viewModelObservation = viewModel.getObservation();
                } else {
                    viewModelObservation = null;
                }
                LiveData viewModelMessage;
                if (viewModelObservation != null) {
                    viewModelMessage = viewModelObservation.getMessage();
                } else {
                    viewModelMessage = null;
                }
                updateLiveDataRegistration(1, viewModelMessage);
                if (viewModelMessage != null) {
                    viewModelMessageValue = (String) viewModelMessage.getValue();
                } else {
                    viewModelMessageValue = null;
                }
            } else {
                viewModelMessageValue = null;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelStatus;
                if (viewModel != null) {
                    viewModelStatus = viewModel.getState();
                } else {
                    viewModelStatus = null;
                }
                updateLiveDataRegistration(0, viewModelStatus);
                UiState viewModelStateValue;
                if (viewModelStatus != null) {
                    viewModelStateValue = (UiState) viewModelStatus.getValue();
                } else {
                    viewModelStateValue = null;
                }
                if (viewModelStateValue != null) {
                    // A null state counts as not processing. Example: a state whose isProcessing
                    // is true makes the progress bar visible and hides the send button; a null
                    // state gives the reverse.
                    viewModelStateValueIsProcessing = viewModelStateValue.isProcessing();
                }
                // the send button is shown only while nothing is processing
                viewModelState = !viewModelStateValueIsProcessing;
            } else {
                viewModelState = false;
            }
        } else {
            viewModelMessageValue = null;
            viewModelState = false;
        }


        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindings.setVisible(this.mboundView3, viewModelStateValueIsProcessing);
            ViewBindings.setVisible(this.sendButton, viewModelState);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writes the message into the input. After a typed change flows back through the
            // watcher, the same text returns here, and the androidx setText adapter skips text
            // equal to what the view already shows, which keeps the round trip from looping.
            TextViewBindingAdapter.setText(this.input, viewModelMessageValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher and the click listener are attached only on a full refresh, because they
            // read the view model when they fire.
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, this.messageInputandroidTextAttrChanged);
            this.sendButton.setOnClickListener(sendClickListener);
        }
        // Runs the toolbar's pending bindings after this binding's own views are set.
        ViewDataBinding.executeBindingsOn(viewContainerLoad);
    }

    // writes the typed text back to the view model's message
    public InverseBindingListener messageInputandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the view model and its observation at call time. The text is written only if the
        // view model, the observation and the message LiveData all exist; otherwise it stays only
        // in the view. A successful setValue notifies the message LiveData, which marks bit 0x2
        // through onChangeViewModelMessage.
        @Override
        public void onChange() {
            // localize variables for thread safety
            // viewModel
            ProfileChatViewModel viewModel = ProfileChatBinding.this.viewModel;
            //         TextViewBindingAdapter.getTextString(input)
            String messageInputJavaLangObjectNullmessageInputGetText = null;
            // viewModel.getObservation()
            MessageHolder viewModelObservation = null;
            // viewModelObservtion != null
            boolean viewModelObservtionJavaLangObjectNull = false;
            // viewModelObservtion.getMessage()
            MutableLiveData viewModelObservtionMessage = null;

            messageInputJavaLangObjectNullmessageInputGetText = TextViewBindingAdapter.getTextString(input);
            if (viewModel != null) {
                // read viewModel.getObservation()
                viewModelObservation = viewModel.getObservation();


                viewModelObservtionJavaLangObjectNull = (viewModelObservation) != (null);
                if (viewModelObservtionJavaLangObjectNull) {


                    // read viewModel.getObservation().getMessage()
                    viewModelObservtionMessage = viewModelObservation.getMessage();


                    if (viewModelObservtionMessage != null) {
                        viewModelObservtionMessage.setValue(messageInputJavaLangObjectNullmessageInputGetText);
                    }
                }
            }
        }
    };


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 26 matches the id setViewModel reports; any other id returns false.
        if (26 == variableId) {
            setViewModel((ProfileChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
