/*
 * Gives access to the title and description TextViews of a terms-of-use item and to the TermsOfUse
 * it shows; setTermsOfUse is left to a subclass. The static inflate methods inflate the item
 * layout and return the matching binding, and the three-argument form passes a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.domain.model.termsofuse.TermsOfUse;

public abstract class ItemTermsOfUseBinding extends ViewDataBinding {
  public TermsOfUse termsOfUse;

  @NonNull public final TextView descriptionView;

  @NonNull public final TextView titleView;

  public ItemTermsOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

  public abstract void setTermsOfUse(@Nullable TermsOfUse termsOfUse);

  @NonNull
  public static ItemTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view later.
    return ViewDataBinding.inflateInternal(inflater, br.com.velrerix.LayoutIds.item_terms_of_user, root, attachToRoot, component);
  }
}
