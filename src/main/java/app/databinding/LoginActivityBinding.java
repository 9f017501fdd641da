/*
 * Binds the login screen. The email and password fields are bound both ways to a LoginViewModel,
 * an included Google button's visibility follows a loading flag, and four clickable views lead to
 * LoginActivity actions. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, computes only the values whose
 * inputs changed, writes them to views, and last runs the included button's own pending bindings.
 * Clicks pass through IndexClickListener objects that call onIndexClick with a fixed source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import br.com.velrerix.ViewIds;
import app.listeners.IndexClickListener;

public class LoginActivityBinding extends LoginBinding implements IndexClickListener.IndexClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the total slot count. The view in slot 1, rootLayout, includes the google_button
        // layout, whose binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"google_button"}, new int[]{7}, new int[]{br.com.velrerix.LayoutIds.google_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.login_img_logo, 8);
        sViewsWithIds.put(ViewIds.register_til_password, 9);
        sViewsWithIds.put(ViewIds.login_half_screen_guideline, 10);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included Google button layout. This class invalidates it, checks it for
     * pending work and executes it within its own pass.
     */
    public final GoogleButtonBinding mboundView1;
    // listeners
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener emailWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            String viewModelEmail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
            br.com.velrerix.presentation.user.login.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setEmail(viewModelEmail);
            }
        }
    };
    /**
     * Same reverse path for passwordEdit into setPassword, against whichever view model is set at
     * the moment of the change.
     */
    public androidx.databinding.InverseBindingListener passwordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            String viewModelPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            br.com.velrerix.presentation.user.login.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPassword(viewModelPassword);
            }
        }
    };

    public LoginActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LoginActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        this.loginButton.setTag(null);
        this.rootLayout.setTag(null);
        this.emailEdit.setTag(null);
        this.mboundView1 = (GoogleButtonBinding) bindings[7];
        setContainedBinding(this.mboundView1);
        this.passwordEdit.setTag(null);
        this.titleText.setTag(null);
        this.socialLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new IndexClickListener(this, 4);
        mCallback1 = new IndexClickListener(this, 1);
        mCallback3 = new IndexClickListener(this, 3);
        mCallback2 = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 loading, 0x2 activity, 0x4 view model, 0x8 full refresh. 0x8 alone
            // triggers the one-time wiring of listeners and watchers, and it also passes the 0x9
            // and 0xc tests, so every computed value is rewritten.
            mDirtyFlags = 0x8L;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included button is checked too, because its bindings run inside this binding's
        // executeBindings.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 22, 12 and 1 match the notifyPropertyChanged ids in the setters. Any other id
        // returns false, telling the caller that the variable does not belong to this binding.
        if (22 == variableId) {
            setLoading((java.lang.Boolean) variable);
        } else if (12 == variableId) {
            setViewModel((br.com.velrerix.presentation.user.login.LoginViewModel) variable);
        } else if (1 == variableId) {
            setActivity((br.com.velrerix.presentation.user.login.LoginActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewModel(br.com.velrerix.presentation.user.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setActivity(br.com.velrerix.presentation.user.login.LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is tested nowhere in executeBindings. The click callbacks read mActivity
            // when a click happens, so a new activity needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        int loaderContainerVisibleVisibilityGone = 0;
        br.com.velrerix.presentation.user.login.LoginViewModel vm = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmEmailN = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmPasswordN = null;


        // Runs for a loading change or a full refresh (0x1 | 0x8). safeUnbox turns a null Boolean
        // into false, so null or false gives VISIBLE and true gives GONE, which hides the Google
        // button while loading.
        if ((dirtyFlags & 0x9L) != 0) {


                // read android.view.View.GONE : android.view.View.VISIBLE if (loading) else null as visibility
                loaderContainerVisibleVisibilityGone = androidx.databinding.ViewDataBinding.safeUnbox(loading) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Runs for a new view model or a full refresh (0x4 | 0x8). With a null view model both
        // strings stay null and are written to the fields as null below.
        if ((dirtyFlags & 0xcL) != 0) {

                if (vm != null) {
                    // read vm.email
                    androidxDatabindingViewDataBindingSafeUnboxVmEmailN = vm.getEmail();
                    // read vm.password
                    androidxDatabindingViewDataBindingSafeUnboxVmPasswordN = vm.getPassword();
                }
        }

        // Only on a full refresh: listeners and watchers are attached once, since they look up the
        // current activity or view model when fired rather than capturing them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.loginButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, null
                , null
                , null
                , emailWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null
                , null
                , null
                , passwordWatcher);
            this.titleText.setOnClickListener(mCallback2);
            this.socialLayout.setOnClickListener(mCallback4);
            this.mboundView1.getRoot().setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, androidxDatabindingViewDataBindingSafeUnboxVmEmailN);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, androidxDatabindingViewDataBindingSafeUnboxVmPasswordN);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.getRoot().setVisibility(loaderContainerVisibleVisibilityGone);
        }
        // The included binding runs last, after this pass has set its root's visibility.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView1);
    }

    @Override
    public final void onIndexClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mActivity fresh, so the activity set at click time receives the call. A
        // null activity makes the click do nothing.
        switch(sourceId) {
            case 4: {
                br.com.velrerix.presentation.user.login.LoginActivity activity = mActivity;
                if (activity != null) {
                    activity.openRegister();
                }
                break;
            }
            case 1: {
                br.com.velrerix.presentation.user.login.LoginActivity activity = mActivity;
                if (activity != null) {
                    activity.submitLogin();
                }
                break;
            }
            case 3: {
                br.com.velrerix.presentation.user.login.LoginActivity activity = mActivity;
                if (activity != null) {
                    activity.startGoogleSignIn();
                }
                break;
            }
            case 2: {
                br.com.velrerix.presentation.user.login.LoginActivity activity = mActivity;
                if (activity != null) {
                    activity.openPasswordRecovery();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
