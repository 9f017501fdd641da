package app.homemenu

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.toMutableStateMap
import app.search.state.UiState
import br.com.velrerix.domain.model.home.menu.HomeMenuComponents

/**
 * Gerencia o estado de exibição e carregamento dos componentes do menu principal.
 */
class HomeMenuStateHolder(menu: List<HomeMenuComponents>) {
    /**
     * Lista de componentes visíveis (inclui o cabeçalho).
     */
    val visibleComponents by lazy { withHeader(menu) }

    /**
     * Estados de carregamento por componente.
     */
    private val componentStates: SnapshotStateMap<HomeMenuComponents, UiState<*>> =
        visibleComponents.associateWith { UiState.Idle<Any>() }.toList().toMutableStateMap()

    /**
     * Controle de carregamento por componente.
     */
    private val componentLoaded = visibleComponents.associateWith { false }.toList().toMutableStateMap()

    /**
     * Indica se há carregamento em andamento.
     */
    private val loading = mutableStateOf(false)

    /**
     * Indica se há refresh em andamento.
     */
    private val refreshing = mutableStateOf(false)

    /**
     * Retorna se há carregamento em andamento.
     */
    fun isLoading(): Boolean = loading.value

    /**
     * Retorna se há refresh em andamento.
     */
    fun isRefreshing() = refreshing.value

    /**
     * Retorna se o componente está marcado como carregado neste ciclo.
     */
    fun isComponentLoaded(component: HomeMenuComponents) = componentLoaded[component] == true

    /**
     * Atualiza o estado de um componente e, quando nenhum componente estiver mais marcado,
     * encerra o refresh e atualiza a variável global de carregamento.
     */
    fun updateComponentState(component: HomeMenuComponents, state: UiState<*>) {
        componentStates[component] = state

        // A component's pending flag is cleared only during a refresh, and only once it leaves
        // Processing. Processing updates keep it pending.
        if (state !is UiState.Processing<*> && isRefreshing())
            componentLoaded[component] = false

        //garante que o loading seja atualizado somente quando todas componentes terminaram
        if (componentLoaded.values.any { it }) return

        // Reached only when no component is still pending, so the refresh ends when the last one
        // reports back.
        setRefreshing(false)
        // Global loading stays true only if every component ended in error. For example, a
        // successful header with two failures gives false.
        setLoading(componentStates.values.all { it.isError })
    }

    /**
     * Inicia o refresh da tela: marca o refresh como em andamento,
     * marca todos os componentes visíveis e zera o estado global de loading.
     */
    fun startRefresh() {
        setRefreshing(true)
        // Refreshing must already be true here, or later non-Processing updates would never clear
        // the flags just set.
        markAllComponentsLoaded()
    }

    /**
     * Zera o estado global de loading e marca todos os componentes visíveis como carregados.
     */
    fun markAllComponentsLoaded() {
        setLoading(false)
        visibleComponents.forEach { componentLoaded[it] = true }
    }

    /**
     * Atualiza o valor do indicador de carregamento global.
     */
    fun setLoading(value: Boolean) {
        loading.value = value
    }

    /**
     * Atualiza o valor do indicador de refresh.
     */
    fun setRefreshing(value: Boolean) {
        refreshing.value = value
    }

    companion object {
        /**
         * The header is appended at the end, so a menu of 2 items gives 3 visible components, and
         * all 3 must finish a refresh.
         */
        private fun withHeader(list: List<HomeMenuComponents>) = list + HomeMenuComponents.HEADER
    }
}
