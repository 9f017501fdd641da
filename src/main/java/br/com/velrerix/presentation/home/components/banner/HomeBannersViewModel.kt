/*
 * Starts loading home banners when the view model is created and exposes them twice: as a Compose
 * list and as a UI state flow that moves from Idle to Processing, then to Processed or Error.
 */
package br.com.velrerix.presentation.home.components.banner

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import banner.model.Banner
import br.com.velrerix.domain.usecase.home.banners.GetHomeBannersUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.search.state.UiState

class HomeBannersViewModel(
    private val getHomeBannersUseCase: GetHomeBannersUseCase,
) : ViewModel() {
    val banners: MutableState<List<Banner>> = mutableStateOf(emptyList())
    val bannersFlow: MutableStateFlow<UiState<List<Banner>>> = MutableStateFlow(UiState.Idle())

    init {
        loadHomeBanners()
    }

    fun loadHomeBanners() {
        viewModelScope.launch {
            getHomeBannersUseCase()
                .onStart {
                    bannersFlow.emit(UiState.Processing())
                }.catch {
                    bannersFlow.emit(UiState.Error(message = it.message ?: ""))
                }.collect(BannersCollector(this@HomeBannersViewModel))
        }
    }

    fun reload() = loadHomeBanners()
}
