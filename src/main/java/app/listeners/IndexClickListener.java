/*
 * Forwards a click to a shared callback along with a fixed index, so one callback can tell many
 * views apart by the index each listener was built with.
 */
package app.listeners;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {

    public final int index;
    public final IndexClickCallback callback;

    public IndexClickListener(IndexClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        callback.onIndexClick(index, v);
    }

    public interface IndexClickCallback{
        void onIndexClick(int index, View v);
    }
}
