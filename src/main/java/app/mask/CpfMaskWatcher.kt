/*
 * Keeps an EditText formatted to a digit pattern as the user types, by rebuilding its text from
 * the digits alone after each change.
 */
package app.mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Rewrites the typed digits into the pattern, each '#' taking one digit (e.g. "###.###.###-##").
 */
class CpfMaskWatcher(private val pattern: String, private val editText: EditText) : TextWatcher {
    private var updating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // The flag stops the setText below from re-entering this method through the same watcher.
        if (updating || s == null) return
        val digits = s.filter { it.isDigit() }
        val masked = StringBuilder()
        var i = 0
        for (c in pattern) {
            // Stopping at the last digit leaves no trailing separator. With ###.###.###-##, the
            // digits 123 give "123" and the digits 1234 give "123.4".
            if (i >= digits.length) break
            if (c == '#') masked.append(digits[i++]) else masked.append(c)
        }
        if (masked.toString() == s.toString()) return
        updating = true
        editText.setText(masked)
        editText.setSelection(masked.length)
        updating = false
    }
}
