/*
 * Holds the payment screen's views and a PaymentViewModel. The views are a root layout, a
 * separator, a subtitle, a nested root with an amount input and its layout, a send button, and a
 * tax info block with title, description and container. There is no inflate method, so a concrete
 * subclass is obtained elsewhere. The view fields are final, while the view model is set later
 * through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PaymentBinding extends ViewDataBinding {

    /**
     * Null until setViewModel or a direct write assigns it, since the field has no initializer.
     */
    @Bindable
    public PaymentViewModel mViewModel;
    @NonNull
    public final ConstraintLayout paymentRoot;
    /**
     * Typed as plain View, so only View methods such as visibility are available without a cast.
     */
    @NonNull
    public final View paymentSeparator;
    @NonNull
    public final TextView paymentSubTitle;
    @NonNull
    public final ConstraintLayout paymentWebViewRoot;
    @NonNull
    public final MaterialButton paymentWebViewSend;
    @NonNull
    public final TextInputEditText paymentWebViewValue;
    @NonNull
    public final TextInputLayout paymentWebViewValueInputLayout;
    @NonNull
    public final TextView paymentWebViewValueTaxInfo;
    @NonNull
    public final TextView paymentWebViewValueTaxInfoDescription;
    @NonNull
    public final LinearLayout paymentWebViewValueTaxInfoLayout;

    /**
     * paymentRoot and paymentWebViewRoot are both ConstraintLayout, and three arguments are
     * TextView, so a misordered call still compiles.
     */
    public PaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout paymentRoot, View paymentSeparator, TextView paymentSubTitle,
            ConstraintLayout paymentWebViewRoot, MaterialButton paymentWebViewSend,
            TextInputEditText paymentWebViewValue, TextInputLayout paymentWebViewValueInputLayout,
            TextView paymentWebViewValueTaxInfo, TextView paymentWebViewValueTaxInfoDescription,
            LinearLayout paymentWebViewValueTaxInfoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentRoot = paymentRoot;
        this.paymentSeparator = paymentSeparator;
        this.paymentSubTitle = paymentSubTitle;
        this.paymentWebViewRoot = paymentWebViewRoot;
        this.paymentWebViewSend = paymentWebViewSend;
        this.paymentWebViewValue = paymentWebViewValue;
        this.paymentWebViewValueInputLayout = paymentWebViewValueInputLayout;
        this.paymentWebViewValueTaxInfo = paymentWebViewValueTaxInfo;
        this.paymentWebViewValueTaxInfoDescription = paymentWebViewValueTaxInfoDescription;
        this.paymentWebViewValueTaxInfoLayout = paymentWebViewValueTaxInfoLayout;
    }

    /**
     * Accepts null, and the concrete subclass supplies the body.
     */
    public abstract void setViewModel(@Nullable PaymentViewModel viewModel);
}
