/*
 * Binds an event detail screen to an EventDetailViewModel by observing its response StateFlow.
 * Each emission is split into a status and an EventModel2 payload. The status decides whether the
 * loading footer, the error layout or the content container is visible. The payload drives the
 * header, tabs and bottom fragments and the two floating buttons. Three included layouts share
 * this binding's lifecycle owner and invalidation, and each pass ends by running them. Bits 0x1,
 * 0x2 and 0x4 come from observed local fields, 0x8 from setViewModel and 0x10 from invalidateAll;
 * higher bits are set only inside executeBindings, to carry derived choices.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import app.bindingadapters.ViewBindings;
import app.listeners.IndexClickListener;
import app.model.Response2;

import br.com.velrerix.presentation.event.model.EventBaseModel;
import br.com.velrerix.presentation.event.model.EventModel;
import br.com.velrerix.presentation.event.model.EventModel2;
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel;
import br.com.velrerix.presentation.model.Status;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class EventDetailBinding2 extends EventDetailBinding implements IndexClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has twelve slots; three layouts are included inside the root view, and their
        // bindings take slots 7, 8 and 9 in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_default", "event_view_error", "view_load"},
            new int[] {7, 8, 9},
            new int[] {br.com.velrerix.LayoutIds.toolbar_default, br.com.velrerix.LayoutIds.event_view_error, br.com.velrerix.LayoutIds.view_load});
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id alone and go to slots 10 and 11.
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_detail_fragment, 10);
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_detail_coordinator_layout_to_hold_snackbar, 11);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    public final LoadingFooterBinding mboundView9;
    public final LinearLayout mboundView1;
    // listeners
    public final View.OnClickListener mCallback1;

    public EventDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local field 0, the included TitledItemBinding; a fieldId of 0 means the whole object
     * changed and sets bit 0x1.
     */
    private boolean onChangeToolbarModel(TitledItemBinding ToolbarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 2, the included ToolbarBinding; a whole-object change sets bit 0x4.
     */
    private boolean onChangeErrorModel(ToolbarBinding ErrorModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public EventDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields, which matches cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (FragmentContainerView) bindings[4]
            , (CoordinatorLayout) bindings[11]
            , (FragmentContainerView) bindings[10]
            , (TitledItemBinding) bindings[8]
            , (FragmentContainerView) bindings[2]
            , (FragmentContainerView) bindings[3]
            , (ExtendedFloatingActionButton) bindings[6]
            , (ExtendedFloatingActionButton) bindings[5]
            , (ToolbarBinding) bindings[7]
            );
        this.headerFragment.setTag(null);
        setContainedBinding(this.includedToolbar);
        this.tabsFragment.setTag(null);
        this.bottomFragment.setTag(null);
        this.primaryFab.setTag(null);
        this.secondaryFab.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 9 is not among the views passed to the superclass, so this class keeps the loading
        // footer binding itself.
        this.mboundView9 = (LoadingFooterBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.includedFooter);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full pass. It satisfies the 0x1a flow mask, the 0x18 toolbar-item
                // mask and the 0x10 block that sets the error title and the button listener.
                mDirtyFlags = 0x10L;
        }
        // Each included binding keeps its own flags, so each one is invalidated separately.
        this.includedFooter.invalidateAll();
        this.includedToolbar.invalidateAll();
        this.mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        // Pending work in any of the three included bindings counts, because executeBindings
        // flushes all of them.
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(EventDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both the 0x1a and 0x18 masks, so a new view model rereads the flow and
            // is also passed to the toolbar include.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 26 is the id that setViewModel notifies; the cast expects an EventDetailViewModel or
        // null.
        if (26 == variableId) {
            setViewModel((EventDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedFooter.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
        // Each included binding receives the same owner for its own observations.
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarModel((TitledItemBinding) object, fieldId);
            case 1 :
                // Local field 1 is the response StateFlow registered in executeBindings; a new
                // value sets 0x2, which is inside the 0x1a mask.
                return onChangeEventFlow((StateFlow) object, fieldId);
            case 2 :
                return onChangeErrorModel((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeEventFlow(StateFlow EventFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onIndexClick(int index, View view) {
        // The index is ignored because the only listener is on the primary button; a click calls
        // onBuyTicketClick when a view model is set.
        EventDetailViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onBuyTicketClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means that changes arriving during the pass set fresh bits
            // for a later pass.
            mDirtyFlags = 0;
        }
        EventDetailViewModel viewModel = this.viewModel;
        boolean partlyTransparent = true;
        EventBaseModel.EventBaseInscriptionStatus defaultInscriptionStatus = null;
        boolean showSecondaryFab = false;
        // 0x1a covers a flow emission (0x2), a new view model (0x8) and a full pass (0x10); the
        // flow is read and every visibility recomputed only in those cases.
        long eventFlowFlags = dirtyFlags & 0x1aL;
        EventModel2 eventData;
        boolean isSuccess;
        boolean isLoading;
        boolean isError;
        int buttonColor;
        boolean showTabs;
        boolean showHeader;
        float transparencyToolbar;
        boolean showSubscriptionButtons;
        int textColor;

        if (eventFlowFlags != 0) {
            StateFlow eventFlow = null;
            if (viewModel != null) {
                eventFlow = viewModel.getEventDetailModelResponseFlow();
            }
            // Registers the current flow in slot 1 and replaces any flow from an earlier view
            // model; a null flow leaves nothing observed.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, eventFlow);
            Response2 eventFlowValue = null;
            if (eventFlow != null) {
                eventFlowValue = (Response2) eventFlow.getValue();
            }
            Object eventFlowData;
            Status eventFlowStatus;
            if (eventFlowValue != null) {
                eventFlowData = eventFlowValue.getData();
                eventFlowStatus = eventFlowValue.getStatus();
            } else {
                eventFlowStatus = null;
                eventFlowData = null;
            }
            if (eventFlowData != null) {
                // The payload is cast to EventModel2, so the response data must be of that type or
                // null.
                eventData = (EventModel2) eventFlowData;
            } else {
                eventData = null;
            }
            // With a null response all three status checks are false, so none of the status-driven
            // views is shown.
            isSuccess = eventFlowStatus == Status.SUCCESS;
            isLoading = eventFlowStatus == Status.LOADING;
            isError = eventFlowStatus == Status.ERROR;
            if (eventFlowFlags != 0) {
                if (isSuccess) {
                        // Bit 0x40 records success for the primary-button check below; otherwise
                        // 0x20 is set.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            List tabs;
            EventModel backgroundInfo;
            List buttonsSubscription;
            if (eventData != null) {
                tabs = eventData.getImages();
                backgroundInfo = eventData.getContactActions();
                buttonColor = eventData.getButtonColor();
                transparencyToolbar = eventData.getAlpha();
                buttonsSubscription = eventData.getScheduleDays();
                textColor = eventData.getStatusTextColor();
            } else {
                tabs = null;
                backgroundInfo = null;
                buttonsSubscription = null;
                buttonColor = 0;
                transparencyToolbar = 0f;
                textColor = 0;
            }
            showTabs = tabs != null;
            showSubscriptionButtons = buttonsSubscription != null;
            // The header needs a non-null contact-actions object that reports a contact, while the
            // tabs and bottom buttons need only a non-null list, even an empty one.
            showHeader = backgroundInfo != null ? backgroundInfo.hasAnyContact() : false;
        } else {
            eventData = null;
            isSuccess = false;
            isLoading = false;
            isError = false;
            showTabs = false;
            showHeader = false;
            transparencyToolbar = 0f;
            showSubscriptionButtons = false;
            buttonColor = 0;
            textColor = 0;
        }
        // the primary button is shown only on success for events that need a subscription
        boolean showPrimaryFab;
        // A success with no payload compares a null status with NO_NEED_FOR_SUBSCRIPTION; the two
        // are unequal, so that case also passes this check.
        if ((dirtyFlags & 0x40L) != 0
                && (eventData != null ? eventData.getInscriptionStatus() : defaultInscriptionStatus) != EventBaseModel.EventBaseInscriptionStatus.NO_NEED_FOR_SUBSCRIPTION) {
            showPrimaryFab = true;
        } else {
            showPrimaryFab = false;
        }
        long primaryFabFlags = dirtyFlags & 0x1aL;
        if (primaryFabFlags != 0) {
            // Outside a success state the primary button stays hidden; when no flow bits are set,
            // it is forced hidden as well.
            if (!isSuccess) {
                showPrimaryFab = false;
            }
            if (primaryFabFlags != 0) {
                if (showPrimaryFab) {
                        // Bit 0x100 records that the primary button is shown, for the transparency
                        // test below.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        } else {
            showPrimaryFab = false;
        }
        // partlyTransparent stays true only when the primary button is shown and the alpha from
        // getAlpha is below 1.0. Example: alpha 0.5 with the button shown gives true, so the
        // secondary button is shown too; alpha 1.0 hides it.
        if ((dirtyFlags & 0x100L) == 0 || !(transparencyToolbar < 1.0f)) {
            partlyTransparent = false;
        }
        long bindFlags = dirtyFlags & 0x1aL;
        if (bindFlags != 0 && showPrimaryFab) {
            showSecondaryFab = partlyTransparent;
        }
        // Every visibility, colour and alpha write shares the flow mask, so they all change
        // together when a new response arrives.
        if (bindFlags != 0) {
            ViewBindings.setVisible(this.headerFragment, showHeader);
            ViewBindings.setVisible(this.includedToolbar.getRoot(), isError);
            ViewBindings.setVisible(this.tabsFragment, showTabs);
            ViewBindings.setVisible(this.bottomFragment, showSubscriptionButtons);
            ViewBindings.setVisible(this.primaryFab, showPrimaryFab);
            ViewBindings.setBackgroundColorRes(this.primaryFab, buttonColor);
            ViewBindings.setTextColorRes(this.primaryFab, textColor);
            ViewBindings.setVisible(this.secondaryFab, showSecondaryFab);
            ViewBindings.setVisible(this.mboundView9.getRoot(), isLoading);
            ViewBindings.setVisible(this.mboundView1, isSuccess);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                // With no payload transparencyToolbar is 0f, so the primary button is drawn fully
                // transparent.
                this.primaryFab.setAlpha(transparencyToolbar);
            }
        }
        if ((0x18L & dirtyFlags) != 0) {
            // The toolbar include receives the view model on a full pass or when a new view model
            // is set.
            this.includedToolbar.setItem(viewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This runs only on a full pass, because the title string and the listener never
            // change.
            this.includedToolbar.setTitle(getRoot().getResources().getString(br.com.velrerix.StringResources.event_error_text));
            this.primaryFab.setOnClickListener(this.mCallback1);
        }

        // The includes are flushed last so that they apply the values set on them earlier in this
        // pass.
        executeBindingsOn(this.includedFooter);
        executeBindingsOn(this.includedToolbar);
        executeBindingsOn(this.mboundView9);
    }
}
