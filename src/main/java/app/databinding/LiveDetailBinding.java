package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import br.com.velrerix.presentation.live.detail.LiveDetailViewModel;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes a live detail layout's container and title view, and declares three bindable variables:
 * a subtitle, a count and a LiveDetailViewModel. The m-prefixed fields start out null and match
 * the abstract setters, which a concrete subclass implements.
 */
public abstract class LiveDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView titleText;

  public String mSubtitle;

  /**
   * Boxed Integer, so the count can be null, which keeps "no value" apart from a real count of
   * zero.
   */
  public Integer mCount;

  public LiveDetailViewModel mViewModel;

  public LiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setCount(@Nullable Integer count);

  public abstract void setViewModel(@Nullable LiveDetailViewModel viewModel);
}
