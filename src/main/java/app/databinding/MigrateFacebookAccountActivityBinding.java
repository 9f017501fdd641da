/*
 * Binds the layout of the account migration activity, a FragmentContainerView plus a nested
 * ToolbarBinding4 held in migrateForm, and has no model variable. Inflation goes through the
 * inflate pair, where the short form forwards a null component to the long form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.R;

public abstract class MigrateFacebookAccountActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ToolbarBinding4 migrateForm;

  public MigrateFacebookAccountActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer, ToolbarBinding4 migrateForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.migrateForm = migrateForm;
  }

  @NonNull
  public static MigrateFacebookAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * The root is returned unattached, so it must be passed to setContentView or added to a parent
   * before it appears.
   */
  @NonNull
  public static MigrateFacebookAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.migrate_facebook_account_activity, null, false, component);
  }
}
