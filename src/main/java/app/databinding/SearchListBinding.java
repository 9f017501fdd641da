/*
 * Base binding for a search screen: a text input, a search icon and a RecyclerView for results,
 * all required and stored as given.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final RecyclerView resultsList;

    /**
     * Arguments are stored in order, each in the field of the same name.
     */
    public SearchListBinding(Object component, View root, int localFieldCount, @NonNull EditText searchInput, @NonNull ImageView searchIcon, @NonNull RecyclerView resultsList) {
        super(component, root, localFieldCount);
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.resultsList = resultsList;
    }
}
