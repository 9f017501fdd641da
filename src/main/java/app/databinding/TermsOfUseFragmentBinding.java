/*
 * Declares the views of the terms-of-use screen, an accept checkbox and button, a text, a section
 * list and an included toolbar binding, together with a bindable variable that holds the
 * TermsOfUseFragment itself, set through setTerms. The constructor renames several arguments as it
 * stores them. The inflate overloads build fragment_terms_of_use without a parent and cast the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.termsofuse.TermsOfUseFragment;

import com.google.android.material.button.MaterialButton;

public abstract class TermsOfUseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox acceptCheck;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final AppCompatTextView termsText;

  @NonNull
  public final RecyclerView sectionsList;

  /**
   * Holds a fragment, not a view model, as the binding variable; it stays null until setTerms is
   * called.
   */
  @Bindable
  public TermsOfUseFragment mTerms;

  /**
   * A nested ToolbarBinding that is filled from the constructor argument named toolbar.
   */
  @NonNull
  public final ToolbarBinding progressLayout;

  /**
   * Mapping: btnAccept goes to acceptButton, containerText to termsText, containerTextList to
   * sectionsList and toolbar to progressLayout.
   */
  public TermsOfUseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox acceptCheck, MaterialButton btnAccept, AppCompatTextView containerText,
      RecyclerView containerTextList, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptCheck = acceptCheck;
    this.acceptButton = btnAccept;
    this.termsText = containerText;
    this.sectionsList = containerTextList;
    this.progressLayout = toolbar;
  }

  public abstract void setTerms(TermsOfUseFragment terms);

  @NonNull
  public static TermsOfUseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched and passed on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null and attachToRoot is false, so the caller attaches the root view.
   */
  @NonNull
  public static TermsOfUseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TermsOfUseFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.fragment_terms_of_use, null, false, component);
  }
}
