/*
 * Holds typed references to the views of a category list layout: a category button, a text view, a
 * recycler view, a coordinator layout and a nested toolbar binding. The class only stores what a
 * concrete subclass passes up and has no variables or bind logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.CategoryButtonView;
import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;

public abstract class CategoryListBinding extends ViewDataBinding {

    /**
     * Some parameters are stored under other field names: titleText goes to emptyTextView,
     * recyclerView to rcvMeetings and coordinatorLayout to reportCellMeetingRoot.
     */
    public CategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CategoryButtonView categoryButton, AppCompatTextView titleText, PowerfulRecyclerView recyclerView
        , CoordinatorLayout coordinatorLayout, ToolbarBinding appBarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        
        this.categoryButton = categoryButton;
        this.emptyTextView = titleText;
        this.rcvMeetings = recyclerView;
        this.reportCellMeetingRoot = coordinatorLayout;
        this.appBarBinding = appBarBinding;
    }

    public final CategoryButtonView categoryButton;
    public final AppCompatTextView emptyTextView;
    public final PowerfulRecyclerView rcvMeetings;
    public final CoordinatorLayout reportCellMeetingRoot;
    public final ToolbarBinding appBarBinding;
}
