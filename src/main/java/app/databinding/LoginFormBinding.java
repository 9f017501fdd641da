/*
 * Binds a login form to two view models, either of which may be null. A LoginViewModel (variable
 * 12, dirty bit 0x4) supplies the email and password text and receives edits back through two
 * inverse listeners. An EventTicketPurchaseViewModel (variable 26, bit 0x2) handles one button.
 * Five click listeners built in the constructor carry indices 1 to 5 into onIndexClick, which
 * dispatches to a view-model method. executeBindings attaches listeners only on a full refresh
 * (bit 0x8), pushes text when the login model or everything changed, and then runs the included
 * Google-button binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.bindingadapters.TextBindingAdapters;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel;
import br.com.velrerix.presentation.user.login.LoginViewModel;
import app.listeners.IndexClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class LoginFormBinding extends LoginFormBindingBase implements IndexClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(10);
        // The root in slot 0 includes google_button, whose binding lands in slot 7. Slots 8 and 9
        // hold the two id views, which gives the count of 10.
        includedLayouts.setIncludes(0, new String[] {"google_button"}, new int[] {7}, new int[] {LayoutIds.google_button});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.bottom_sheet_dialog_title, 8);
        viewsWithIds.put(ViewIds.register_til_password, 9);
    }

    public final ConstraintLayout rootLayout;
    public final LayoutTextBinding googleButtonInclude;

    public LoginFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    public LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, so onFieldChange returns
        // false. Slots 1 to 6 have no entry in viewsWithIds; mapBindings finds them by their
        // binding tags, which the setTag(null) calls below clear.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[8]
            , (MaterialButton) bindings[4]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextInputLayout) bindings[9]
            );
        this.loginButton.setTag(null);
        this.passwordToggle.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.registerButton.setTag(null);
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The include binding is kept in this class. It must be assigned before
        // setContainedBinding and before invalidateAll calls its own invalidateAll.
        this.googleButtonInclude = (LayoutTextBinding) bindings[7];
        setContainedBinding(this.googleButtonInclude);
        setRootTag(root);
        // listeners
        mCallback8 = new IndexClickListener(this, 5);
        mCallback6 = new IndexClickListener(this, 3);
        mCallback4 = new IndexClickListener(this, 1);
        mCallback7 = new IndexClickListener(this, 4);
        mCallback5 = new IndexClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh. Bits 0x2 and 0x4 come only from the two view-model
                // setters.
                mDirtyFlags = 0x8L;
        }
        googleButtonInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (googleButtonInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding follows the same lifecycle as this one.
        googleButtonInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void onIndexClick(int index, android.view.View callbackArg_0) {

        // Index 1 comes from loginButton and calls the ticket-purchase model. Indices 2 to 5 come
        // from passwordToggle, registerButton, the Google include's root and backButton, and each
        // calls the login model. When the model is null, the click does nothing.
        switch(index) {
            case 1: {
                // viewModel
                EventTicketPurchaseViewModel viewModel = mTicketPurchaseViewModel;
                // null != viewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLoginButtonClick();
                }
                break;
            }
            case 2: {
                // viewModel
                LoginViewModel viewModel = mLoginViewModel;
                // null != viewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.submitLogin();
                }
                break;
            }
            case 3: {
                // viewModel
                LoginViewModel viewModel = mLoginViewModel;
                // null != viewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showDialog();
                }
                break;
            }
            case 4: {
                // viewModel
                LoginViewModel viewModel = mLoginViewModel;
                // null != viewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showBanner();
                }
                break;
            }
            case 5: {
                // viewModel
                LoginViewModel viewModel = mLoginViewModel;
                // null != viewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showProgress();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock, so a setter running mid-pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // loginViewModel.email
        String currentViewModelEmail = null;
        // loginViewModel.password
        String currentViewModelPassword = null;
        // viewModel
        LoginViewModel viewModel = mLoginViewModel;

        // Mask 0xc combines bits 0x4 and 0x8. For example, after setLoginViewModel the flags are
        // 0x4, and 0x4 & 0xc = 0x4, so email and password are read. With a null model, both stay
        // null.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            // read loginViewModel.email
            currentViewModelEmail = viewModel.getEmail();
            // read loginViewModel.password
            currentViewModelPassword = viewModel.getPassword();
        }
        // Runs only on a full refresh. After setLoginViewModel alone, 0x4 & 0x8 = 0, so the
        // listeners are not attached again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.loginButton.setOnClickListener(mCallback4);
            this.passwordToggle.setOnClickListener(mCallback5);
            // Each input's text watcher gets its inverse listener, so user edits flow back into
            // the login model.
            TextBindingAdapters.setTextWatcher(this.emailInput, null, null, null, emailTextListener);
            TextBindingAdapters.setTextWatcher(this.passwordInput, null, null, null, passwordTextListener);
            this.registerButton.setOnClickListener(mCallback6);
            this.backButton.setOnClickListener(mCallback8);
            this.googleButtonInclude.getRoot().setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Uses the same mask as the reads above, so a null model pushes null text into both
            // inputs.
            TextBindingAdapters.setText(this.emailInput, currentViewModelEmail);
            TextBindingAdapters.setText(this.passwordInput, currentViewModelPassword);
        }
        // After setTicketPurchaseViewModel alone (0x2), neither mask matches, and only this step
        // runs.
        executeBindingsOn(this.googleButtonInclude);
    }
    // Listener Stub Implementations
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    public InverseBindingListener emailTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.email
            String loginViewModelEmail = TextBindingAdapters.getTextValue(emailInput);
            // viewModel
            LoginViewModel viewModel = mLoginViewModel;
            // null != viewModel
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // When there is no login model, the edit is dropped.
                viewModel.setEmail(loginViewModelEmail);
            }
        }
    };
    public InverseBindingListener passwordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.password
            String loginViewModelPassword = TextBindingAdapters.getTextValue(passwordInput);
            // viewModel
            LoginViewModel viewModel = mLoginViewModel;
            // null != viewModel
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setPassword(loginViewModelPassword);
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;
    // variable setters
    @Override
    public void setLoginViewModel(LoginViewModel LoginViewModel) {
        // The setter stores the model, marks bit 0x4, notifies with id 12 (the id setVariable
        // matches) and requests a pass. The value is in place before the pass reads it.
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setTicketPurchaseViewModel(EventTicketPurchaseViewModel EventTicketPurchaseViewModel) {
        this.mTicketPurchaseViewModel = EventTicketPurchaseViewModel;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so setting this model triggers no
            // text or listener update.
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 12 selects the login model and id 26 the ticket model. Any other id returns false,
        // telling the caller the variable was not accepted. A value of the wrong type throws a
        // ClassCastException.
        if (12 == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        } else if (26 == variableId) {
            setTicketPurchaseViewModel((EventTicketPurchaseViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
    /* flag mapping
        flag 1 (0x2L): ticketPurchaseViewModel
        flag 2 (0x4L): loginViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
