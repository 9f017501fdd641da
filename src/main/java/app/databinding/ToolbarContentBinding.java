/*
 * Holds the container, title and subtitle views of a toolbar for subclasses that bind them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContentBinding extends ViewDataBinding {
  public final TextView subtitleView;
  
  public final LinearLayoutCompat toolbarContainer;
  
  public final TextView titleView;
  
  /**
   * Parameter order matters: the first TextView becomes subtitleView and the second becomes
   * titleView. paramInt is the observable slot count passed on to ViewDataBinding.
   */
  public ToolbarContentBinding(Object paramObject, View paramView, int paramInt, LinearLayoutCompat paramLinearLayoutCompat, TextView paramTextView1, TextView paramTextView2) {
    super(paramObject, paramView, paramInt);
    this.toolbarContainer = paramLinearLayoutCompat;
    this.subtitleView = paramTextView1;
    this.titleView = paramTextView2;
  }
}
