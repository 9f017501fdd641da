/*
 * Bridges a plain function to a LiveData Observer and forwards every change to it.
 */
package br.com.velrerix.presentation.donation.options

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Unit>) : androidx.lifecycle.Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(p0: Any?) {
        function(p0)
    }

    /**
     * Equality rests on the wrapped function alone. Another object is equal only if it is both an
     * Observer and a FunctionAdapter whose delegate equals this one, and hashCode agrees with
     * that.
     */
    override fun equals(other: Any?): Boolean {

        val thisFun = this.getFunctionDelegate()
        val thatFun = (other as? FunctionAdapter)?.getFunctionDelegate()

        return when {
            other is Observer<*> && other is FunctionAdapter -> thisFun == thatFun
            else -> false
        }
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
