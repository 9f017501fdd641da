package app.presentation.widgets2

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money

/**
 * Este é o textwatcher que deve ser usado nos edittexts que tenham valor monetário -- ou seja, de dinheiro.
 * Pois o modelo de dados é constituído da classe [Money].
 *
 * @param currentValue É o valor inicial no editText [editText]
 * @param editText Este é o editText ligado ao watcher, ele também pode ser objeto de formatação do [setText]
 * @param currency O tipo de moeda a ser definido.
 * @param maxLength O tamanho máximo da entrada --> Padrão é nulo, sem limite de tamanho
 * @param clearOnInvalid Indica se o campo deve ser limpado caso o valor digitado seja zero.
 */

class MoneyTextWatcher(
    currentValue: String = "",
    private val editText: EditText,
    private val currency: Currency,
    private val maxLength: Int? = null,
    private val clearOnInvalid: Boolean = true,
) : TextWatcher {

    /**
     * Last text this watcher wrote; input equal to it is not reformatted again.
     */
    private var currentString: String = currentValue

    /**
     * Retorna a posição logo após o último dígito do texto, onde o cursor deve ficar.
     */

    private fun findCursorPosition(input: String): Int {
        // Scans from the end so the cursor lands after the last digit, before any trailing
        // non-digit characters.
        for (i in input.length - 1 downTo 0) {
            if (Money.digitsOnly(input[i].toString()).isNotEmpty()) {
                return i + 1
            }
        }

        // With no digit at all, the cursor goes to the end.
        return input.length
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Blank input is left as is, so the user can clear the field.
        if (!s.isNullOrBlank() && currentString != s) {
            // Input longer than maxLength is left as typed, without formatting.
            if (maxLength == null || s.length <= maxLength) {
                // Detached so the setText calls below do not re-enter onTextChanged. Both branches
                // must reach the re-attach.
                editText.removeTextChangedListener(this)
                val money = Money.parseUserInput(s.toString(), currency)
                // A zero amount empties the field instead of showing a formatted zero.
                if (clearOnInvalid && money.isZero) {
                    currentString = ""
                    editText.setText(currentString)
                } else {
                    currentString = money.toString()
                    editText.setText(currentString)
                    // setText resets the cursor, so it is placed again afterwards.
                    editText.setSelection(
                        findCursorPosition(currentString)
                    )
                }
                editText.addTextChangedListener(this)
            }
        }
    }


    override fun afterTextChanged(s: Editable?) {

    }
}
