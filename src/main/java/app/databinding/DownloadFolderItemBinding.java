/*
 * Binds a download folder entry, a rounded thumbnail with a title and a subtitle, to a
 * DownloadFolder model from the domain layer. Instances come from the inflate pair: the short form
 * forwards a null component to the long form, which calls ViewDataBinding.inflateInternal with the
 * download_folder_item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.R;
import br.com.velrerix.domain.model.download.DownloadFolder;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;

public abstract class DownloadFolderItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView thumbnail;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  /**
   * Holds the folder being shown; it is public and non-final, so a new setModel call can replace
   * it when the same views are reused for another folder.
   */
  public DownloadFolder mModel;

  public DownloadFolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImageView thumbnail, AppCompatTextView title, AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setModel(@Nullable DownloadFolder model);

  @NonNull
  public static DownloadFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * parent may be null, and then the root's layout_ attributes are not resolved against any
   * parent; attachToParent true adds the root to parent straight away.
   */
  @NonNull
  public static DownloadFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.download_folder_item, parent, attachToParent, component);
  }
}
