/*
 * Pushes bound data into a RecyclerView adapter that implements ResultCallback, with a variant
 * that also switches a PowerfulRecyclerView between its empty and content states.
 */
@file:JvmName("RecyclerViewBindings")

package app.bindingadapters

import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView

@Suppress("UNCHECKED_CAST")
fun bindItems(recyclerView: RecyclerView, o: Any?) {
    // Null data, or an adapter of any other type, is ignored.
    if (recyclerView.adapter is ResultCallback<*> && o != null) {
        (recyclerView.adapter as ResultCallback<Any>).accept(o)
    }
}

@Suppress("UNCHECKED_CAST", "SENSELESS_COMPARISON")
fun bindPowerfulItems(powerfulRecyclerView: PowerfulRecyclerView, o: Any?) {
    // A null value or an adapter that is not a ResultCallback leaves both the state and the items
    // untouched.
    if (powerfulRecyclerView.recyclerView.adapter is ResultCallback<*> && o != null) {
        when {
            // Only an empty List shows the empty state; the list is still passed on so the adapter
            // receives it.
            o is List<*> && o.isEmpty() -> {
                powerfulRecyclerView.showEmptyState()
                (powerfulRecyclerView.recyclerView.adapter as ResultCallback<Any>).accept(o)
            }
            else -> {
                // Any other non-null value shows content, including an object that is not a List.
                powerfulRecyclerView.showContent()
                (powerfulRecyclerView.recyclerView.adapter as ResultCallback<Any>).accept(o)
            }
        }
    }
}
