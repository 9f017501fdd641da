/*
 * Supplies a DonationViewModel through Koin from whichever ViewModelStoreOwner the store-owner
 * provider returns at call time. An activity owner lets fragments share the model, and a fragment
 * owner keeps it per fragment.
 */
package br.com.velrerix.presentation.donation.options

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class DonationViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val storeOwner = storeOwnerProvider()
        val vms = storeOwner.viewModelStore
        // Extras from the caller win. Otherwise an activity owner supplies its own default extras
        // and any other owner gets the fragment's, so the extras match the store the model lives
        // in.
        val extras = extrasProvider?.invoke() ?: (if (storeOwner is ComponentActivity) storeOwner.defaultViewModelCreationExtras else fragment.defaultViewModelCreationExtras)
        // The Koin scope always comes from the fragment, even when the store belongs to the
        // activity.
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            DonationViewModel::class,
            vms,
            null,
            extras,
            qualifier,
            scope,
            parametersProvider
        )
    }
}
