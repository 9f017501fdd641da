/*
 * Binds one donation type item holding a single MaterialButton. The inflate pair loads
 * live_detail_donation_type_item into an optional parent through inflateInternal. No bindable
 * variable is declared, so the caller reaches the button through mtbDonationType.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.R;

import com.google.android.material.button.MaterialButton;

public abstract class LiveDetailDonationTypeItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton mtbDonationType;

    public LiveDetailDonationTypeItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton mtbDonationType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mtbDonationType = mtbDonationType;
    }

    @NonNull
    public static LiveDetailDonationTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards a null component, and passes the parent and flag through unchanged.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static LiveDetailDonationTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, the returned view's XML layout params are not resolved against any
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_detail_donation_type_item, root,
                attachToRoot, component);
    }
}
