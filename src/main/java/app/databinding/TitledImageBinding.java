/*
 * Holds the container, image and label views of a titled image, plus a title string variable that
 * a concrete subclass applies.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public abstract class TitledImageBinding extends androidx.databinding.ViewDataBinding {

  @NonNull public final LinearLayout container;
  @NonNull public final AppCompatImageView image;
  @NonNull public final TextView label;
  /**
   * Title text variable, null after construction; the constructor does not put anything into
   * label.
   */
  public String mTitle;

  public TitledImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            LinearLayout container, AppCompatImageView image, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.label = label;
  }

  public abstract void setTitle(@Nullable String title);
}
