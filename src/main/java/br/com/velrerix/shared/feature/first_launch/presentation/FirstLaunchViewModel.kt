/*
 * Keeps a first-launch flag for the UI, filled from a session repository and cleared through a
 * session use case, both injected by Koin. Both methods run their work in viewModelScope
 * coroutines.
 */
package br.com.velrerix.shared.feature.first_launch.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import session.SessionRepository
import session.SessionUseCase

class FirstLaunchViewModel() : ViewModel(), KoinComponent {

    private val checkFirstLaunchUseCase by inject<SessionRepository>()
    private val setLaunchedUseCase by inject<SessionUseCase>()

    /**
     * Starts false, so anyone collecting launchedFlow sees false until the coroutine in
     * checkFirstLaunch finishes.
     */
    private val launchedState = MutableStateFlow(false)
    val launchedFlow = launchedState.asStateFlow()

    fun checkFirstLaunch() {
        viewModelScope.launch {
            launchedState.value = checkFirstLaunchUseCase.isFirstLaunch()
        }
    }

    fun setLaunched() {
        viewModelScope.launch {
            setLaunchedUseCase.setLaunched()
            // This is set only after setLaunched returns, so if that call throws, the flag keeps
            // its old value.
            launchedState.value = false
        }
    }
}
