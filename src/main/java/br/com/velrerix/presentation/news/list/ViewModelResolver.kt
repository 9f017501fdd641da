/*
 * Gets the NewsViewModel through Koin from the ViewModelStore of the activity that
 * activityProvider returns, so that activity, not the fragment, keeps the instance. Creation
 * extras come from extrasProvider when one is given, otherwise from the owner's defaults.
 * Dependencies are resolved in the fragment's Koin scope with the optional qualifier and
 * parameters.
 */
package br.com.velrerix.presentation.news.list

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val activityProvider: () -> FragmentActivity,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?
) {
    /**
     * resolveViewModel is a Koin internal API, so this call needs the opt-in.
     */
    @OptIn(KoinInternalApi::class)
    operator fun invoke(): NewsViewModel {
        // activityProvider runs on every invoke and must return an attached activity at that
        // moment.
        val owner = activityProvider()
        val viewModelStore = owner.viewModelStore
        val extras = extrasProvider?.invoke()
            // Fall back to the owner's default extras, or else the fragment's
            ?: when (owner) {
                is ComponentActivity -> owner.defaultViewModelCreationExtras
                else -> fragment.defaultViewModelCreationExtras
            }
        val fragment = fragment
        return resolveViewModel(
            NewsViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProvider
        )
    }
}
