/*
 * Wraps a layout whose only referenced view is a RecyclerView and stores that view for callers,
 * with no variables or inflate method.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding2 extends androidx.databinding.ViewDataBinding {

  @NonNull public final RecyclerView recyclerView;

  public RecyclerViewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
