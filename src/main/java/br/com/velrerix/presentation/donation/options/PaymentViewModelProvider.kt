/*
 * Supplies the PaymentViewModel through Koin. It uses the fragment's Koin scope but stores the
 * model in whatever ViewModelStoreOwner the provider hands back at call time.
 */
package br.com.velrerix.presentation.donation.options

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class PaymentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val storeOwner = storeOwnerProvider()
        val vms = storeOwner.viewModelStore
        // Extras come from the caller if given. Otherwise an activity owner supplies its own
        // defaults and any other owner falls back to the fragment's.
        val extras = extrasProvider?.invoke() ?: (if (storeOwner is ComponentActivity) storeOwner.defaultViewModelCreationExtras else fragment.defaultViewModelCreationExtras)
        val scope = fragment.getKoinScope()
        // With no explicit key, the store looks the model up by its default key, so repeated calls
        // against the same store yield the same instance.
        return resolveViewModel(
            PaymentViewModel::class,
            vms,
            null,
            extras,
            qualifier,
            scope,
            parametersProvider
        )
    }
}
