/*
 * Binds a file upload field of a ticket purchase form: one label text plus an
 * EventTicketInfoFieldFileModel. Instances come from the inflate pair, which passes the parent and
 * attach flag straight to inflateInternal for event_ticket_purchase_info_fields_upload_view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.R;
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldFileModel;

public abstract class EventTicketPurchaseInfoFieldsUploadViewBinding extends ViewDataBinding {

    /**
     * Named mPurchaseInfo, yet the abstract setter below is setItem, so search for setItem when
     * tracing where the model is supplied.
     */
    @Bindable
    public EventTicketInfoFieldFileModel mPurchaseInfo;
    @NonNull
    public final AppCompatTextView labelFile;

    public EventTicketPurchaseInfoFieldsUploadViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView labelFile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelFile = labelFile;
    }

    /**
     * The parameter name purchaseInfo matches the field rather than the method name. The concrete
     * subclass supplies the body.
     */
    public abstract void setItem(@Nullable EventTicketInfoFieldFileModel purchaseInfo);

    @NonNull
    public static EventTicketPurchaseInfoFieldsUploadViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Same parent and flag, with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static EventTicketPurchaseInfoFieldsUploadViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the view to root at once. Pass false when root only supplies
        // layout params or when the caller adds the view later.
        return ViewDataBinding.inflateInternal(inflater, R.layout.event_ticket_purchase_info_fields_upload_view,
                root, attachToRoot, component);
    }
}
