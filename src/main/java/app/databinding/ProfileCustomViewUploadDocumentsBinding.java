/*
 * Holds typed references to a document-upload step: an included header binding, several
 * constraint-layout sections, text views, an included item binding and a bindable view model. The
 * inflate overloads build the layout into an optional parent and cast it to this type.
 * setViewModel is left to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.profile.flow.custom_views.upload_documents.ProfileStepUploadDocumentsViewModel;

public abstract class ProfileCustomViewUploadDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final TextItemBinding includedHeader;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout retryLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView errorLayout;

  @NonNull
  public final ProfileItemBinding itemBinding;

  @Bindable
  public ProfileStepUploadDocumentsViewModel mViewModel;

  public ProfileCustomViewUploadDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextItemBinding includedHeader, ConstraintLayout firstLayout,
      ConstraintLayout secondLayout, TextView firstText, ConstraintLayout thirdLayout,
      ConstraintLayout fourthLayout, TextView secondText, TextView thirdText,
      ProfileItemBinding profileItemBinding) {
    // The parameter and field names differ: secondLayout goes to retryLayout, thirdLayout to
    // emptyLayout, fourthLayout to contentLayout, thirdText to errorLayout (a TextView), and
    // profileItemBinding to itemBinding. Callers must therefore pass views by position, not by
    // parameter name.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    this.firstLayout = firstLayout;
    this.retryLayout = secondLayout;
    this.firstText = firstText;
    this.emptyLayout = thirdLayout;
    this.contentLayout = fourthLayout;
    this.secondText = secondText;
    this.errorLayout = thirdText;
    this.itemBinding = profileItemBinding;
  }

  @NonNull
  public static ProfileCustomViewUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, but null is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ProfileCustomViewUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged; the cast holds only when the layout's
    // binding class extends this one.
    return (ProfileCustomViewUploadDocumentsBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.profile_custom_view_upload_documents, root, attachToRoot, component);
  }

  public abstract void setViewModel(@Nullable ProfileStepUploadDocumentsViewModel viewModel);
}
