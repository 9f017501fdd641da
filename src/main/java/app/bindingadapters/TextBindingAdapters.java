/*
 * Every method here forwards unchanged to TextViewBindingAdapter, so the three setter names behave
 * identically, and so do the three getter names.
 */
package app.bindingadapters;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** The text adapters that the binding classes call: the data-binding library's own TextView adapter under the names they use. */
public class TextBindingAdapters {

    /**
     * The library setter returns early when the new text matches what the view shows, so two-way
     * bindings don't loop and the cursor stays put.
     */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setTextString(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setTextValue(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /**
     * Returns the current text as a String for the inverse side of two-way bindings.
     */
    public static String getText(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static String getTextString(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static String getTextValue(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    /**
     * Replaces the watcher this adapter set before, and textAttrChanged fires on each text change;
     * if all four arguments are null, no watcher remains.
     */
    public static void setTextWatcher(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }
}
