/*
 * Forwards data binding text-change events to a shared callback with a fixed index added first, so
 * one callback can serve several text fields and know which one changed, along with start, before
 * and count.
 */
package app.listeners;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class IndexTextWatcher implements TextViewBindingAdapter.OnTextChanged {

    public final int index;
    public final IndexTextCallback callback;

    public IndexTextWatcher(IndexTextCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        callback.onIndexTextChanged(index, s, start , before, count);
    }

    public interface IndexTextCallback {
        void onIndexTextChanged(int index, CharSequence s, int start, int before, int count);
    }
}
