package app.homemenu

import android.content.Context
import app.home.action.isLives
import home.menu.MenuItem as MenuItem2

/**
 * Representa uma feature associada a um [MenuItem2] que pode ser exibida na UI.
 *
 * Esta classe encapsula informações como título, ícone, visibilidade e ação associada,
 * com base nos dados de um item do menu.
 */
class FeatureViewModel(
    val entity: MenuItem2,
    private val context: Context
) {
    /** Função executada quando a feature é clicada. */
    var action: (MenuItem2) -> Unit = { }

    /** Nome do ícone da seta, usando um ícone alternativo ou padrão. */
    val iconName get() = entity.alternativeArrowIcon ?: "ic_arrow_right"

    /** Imagem associada à feature. */
    val position get() = entity.image

    /** Título da feature. */
    val title get() = entity.title

    /** Define se a feature está ativa e pode ser utilizada. */
    val isEnabled get() = entity.action.isLives
}
