/*
 * Supplies a DonationOptionsViewModel through Koin, for use as a lazy factory. Each invoke reads
 * the store owner, extras and parameters from the providers given at construction, so they are
 * evaluated at call time rather than when this object is built.
 */
package br.com.velrerix.presentation.donation.options

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class DonationOptionsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val storeOwner = storeOwnerProvider()
        val vms = storeOwner.viewModelStore
        // Extras from the caller win. Without them the fragment's default creation extras are
        // used, whatever the store owner is.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            DonationOptionsViewModel::class,
            vms,
            null,
            extras,
            qualifier,
            scope,
            parametersProvider
        )
    }
}
