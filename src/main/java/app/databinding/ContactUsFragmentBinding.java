/*
 * Exposes the views of the fragment_contact_us form: email and message inputs with their layouts,
 * a send button, an add-photo button with an image preview and caption, a progress bar, and a
 * coordinator root. Callers get an instance from one of the two static inflate methods. The
 * one-argument method forwards to the two-argument one, which ends in
 * ViewDataBinding.inflateInternal, and the constructor then stores each view in a final field. The
 * fields stay fixed for the binding's life, so any change is made on the view objects themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ContactUsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton addPhoto;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ProgressBar cuProgress;
    @NonNull
    public final TextInputEditText cuTieEmail;
    @NonNull
    public final TextInputEditText cuTieMessage;
    @NonNull
    public final TextInputLayout cuTilEmail;
    @NonNull
    public final TextInputLayout cuTilMessage;
    @NonNull
    public final MaterialButton fcuSend;
    @NonNull
    public final ConstraintLayout formMessage;
    @NonNull
    public final TextView fuImageText;
    @NonNull
    public final ImageView imageMessage;
    @NonNull
    public final CoordinatorLayout mainContactUsCoordinator;

    /**
     * The view arguments must come in this order, and each lands in the field of the same name.
     * Several pairs share a type, such as cuTieEmail and cuTieMessage, so swapping them would
     * still compile but wire the wrong input.
     */
    public ContactUsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton addPhoto, LinearLayout container, ProgressBar cuProgress,
            TextInputEditText cuTieEmail, TextInputEditText cuTieMessage, TextInputLayout cuTilEmail,
            TextInputLayout cuTilMessage, MaterialButton fcuSend, ConstraintLayout formMessage,
            TextView fuImageText, ImageView imageMessage,
            CoordinatorLayout mainContactUsCoordinator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPhoto = addPhoto;
        this.container = container;
        this.cuProgress = cuProgress;
        this.cuTieEmail = cuTieEmail;
        this.cuTieMessage = cuTieMessage;
        this.cuTilEmail = cuTilEmail;
        this.cuTilMessage = cuTilMessage;
        this.fcuSend = fcuSend;
        this.formMessage = formMessage;
        this.fuImageText = fuImageText;
        this.imageMessage = imageMessage;
        this.mainContactUsCoordinator = mainContactUsCoordinator;
    }

    /**
     * Single-argument form that delegates to the overload below with a null component.
     */
    @NonNull
    public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false. The root's XML layout params are
        // therefore not resolved against a parent, and the caller must place getRoot() itself, for
        // example by returning it from a fragment's view creation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
    }
}
