package ui.text;

import com.stripe.android.core.strings.ResolvableString;

/**
 * The label is a ResolvableString, so the final string is resolved later and is not stored here.
 */
public interface DisplayableText {
    String getKey();

    /**
     * The runtime text to use for labeling
     */
    ResolvableString getText();

    /**
     * Whether this item is enabled.
     */
    boolean isEnabled();
}
