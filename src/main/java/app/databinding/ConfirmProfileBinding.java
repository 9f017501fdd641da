/*
 * Binds a profile-confirmation card to its view model. The card is shown only when the view
 * model's state LiveData holds a value whose isProcessed() is true. It is hidden otherwise,
 * including when the view model, the LiveData or its value is null. Setting the view model, a
 * change in the observed LiveData and invalidateAll each set one bit in dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and, if any of the three
 * is set, re-registers the LiveData observer and re-applies visibility. Eight child views are
 * located by id and handed to the base class; only the card itself is updated here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindingadapters.ViewBindings;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.profile.confirm_profile.ConfirmProfileViewModel;
import app.search.state.UiState;

import com.google.android.material.button.MaterialButton;

public class ConfirmProfileBinding extends ConfirmProfileBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseViewIds;

    static {
        includedLayouts = null;
        sparseViewIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root card, so
        // these take slots 1 to 8 and mapBindings is asked for 9 slots.
        sparseViewIds.put(ViewIds.title, 1);
        sparseViewIds.put(ViewIds.description, 2);
        sparseViewIds.put(ViewIds.user_image, 3);
        sparseViewIds.put(ViewIds.user_name, 4);
        sparseViewIds.put(ViewIds.user_first_info_title, 5);
        sparseViewIds.put(ViewIds.user_first_info_description, 6);
        sparseViewIds.put(ViewIds.deny_button, 7);
        sparseViewIds.put(ViewIds.confirm_button, 8);
    }

    @NonNull
    public final CardView cardView;
    /**
     * Bit 0x1 marks an agreement LiveData change, 0x2 a new view model and 0x4 a full
     * invalidation. Starting at -1 reports pending bindings until the constructor's invalidateAll
     * narrows it to 0x4.
     */
    public long dirtyFlags = -1L;

    public ConfirmProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 9, includedLayouts, sparseViewIds));
    }

    public ConfirmProfileBinding(
            DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                1,
                (MaterialButton) bindings[8],
                (MaterialButton) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (ImageView) bindings[3],
                (TextView) bindings[4]);

        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final boolean onChangeAgreement(LiveData agreement, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the binding dirty; other
        // ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAgreement((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means changes arriving during the
            // rebind set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConfirmProfileViewModel viewModel = this.viewModel;
        boolean contentVisible = false;
        long agreementDirtyFlags = dirtyFlags & 0x7L;

        if (agreementDirtyFlags != 0) {
            UiState agreementState = null;
            LiveData agreement;
            if (viewModel != null) {
                agreement = viewModel.getStateLiveData();
            } else {
                agreement = null;
            }

            // Re-registering on every pass moves the observer to the current view model's
            // LiveData, or drops it when the view model is null.
            updateLiveDataRegistration(0, agreement);

            if (agreement != null) {
                agreementState = (UiState) agreement.getValue();
            }

            if (agreementState != null) {
                contentVisible = agreementState.isProcessed();
            }
        }
        if (agreementDirtyFlags != 0) {
            ViewBindings.setVisible(this.cardView, contentVisible);
        }
    }

    @Override
    public void setViewModel(@Nullable ConfirmProfileViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x7 mask, so a new view model moves the LiveData
            // registration and re-applies the card's visibility.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 26 is accepted; any other id returns false and leaves the view model untouched.
        if (26 == variableId) {
            setViewModel((ConfirmProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
