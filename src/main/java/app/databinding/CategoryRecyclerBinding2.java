/*
 * Holds the views of a screen made of a category button, a recycler list and a toolbar, so callers
 * can reach them directly instead of searching the view tree.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.CategoryButtonView;
import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;

public abstract class CategoryRecyclerBinding2 extends ViewDataBinding {
  @NonNull public final CategoryButtonView categoryButton;

  @NonNull public final PowerfulRecyclerView recyclerView;

  @NonNull public final ToolbarBinding toolbar;

  /**
   * Stores the views it is given as final fields; toolbar is a binding object rather than a view,
   * so the toolbar's own views are reached through it.
   */
  public CategoryRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CategoryButtonView categoryButton, PowerfulRecyclerView recyclerView,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryButton = categoryButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
