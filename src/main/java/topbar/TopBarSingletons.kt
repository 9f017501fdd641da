/*
 * Keeps composable slot lambdas as properties of one object, so each is built once and the same
 * instance is handed out on every call. Icon slots draw one icon tinted from the theme at
 * composition time, and button slots wrap those icon slots in an IconButton. Empty slots stand in
 * where a slot needs a value but should render nothing. Sample ICSearchBar and ICTopBar slots are
 * assembled from these, and four of the slots are exposed through getters.
 */
package topbar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import icons.RemoteDataSource
import painters.IconPainters
import theme2.VelreRixTheme
import trailing.TrailingIcons
import vectors.IconVectors

/**
 * Singletons para os slots de ICTopBar e ICSearchBar.
 * Lambdas estáveis, não recriadas a cada recomposição.
 */
internal object TopBarSingletons {
    /**
     * The tint is read from VelreRixTheme when the lambda composes, not when the object is
     * created, so it follows the theme in effect at the call site.
     */
    private val leadingIconSlot: @Composable () -> Unit = {
        Icon(
            IconVectors.vector(RemoteDataSource.ArrowBack),
            contentDescription = null,
            tint = VelreRixTheme.colors.iconColor
        )
    }

    private val titleSlot: @Composable RowScope.() -> Unit = {}

    private val spacerSlot: @Composable () -> Unit = {}

    /**
     * Uses a painter from TrailingIcons rather than a vector, and reads its tint at composition
     * time just as the leading slot does.
     */
    private val trailingIconSlot: @Composable () -> Unit = {
        Icon(
            TrailingIcons.painter(RemoteDataSource.Mirrored.Trailing),
            contentDescription = null,
            tint = VelreRixTheme.colors.iconColor
        )
    }

    /**
     * Passes the trailingIconSlot instance itself as content, so the button reuses that stored
     * lambda instead of wrapping it in a new one.
     */
    private val backButtonSlot: @Composable () -> Unit = {
        IconButton(onClick = {}, content = trailingIconSlot)
    }

    // ─── ICSearchBar singletons ───────────────────────────────────────────────

    private val optionsIconSlot: @Composable () -> Unit = {
        Icon(
            IconPainters.painter(RemoteDataSource.Options),
            contentDescription = null,
            tint = VelreRixTheme.colors.iconColor
        )
    }

    private val searchButtonSlot: @Composable () -> Unit = {
        IconButton(onClick = {}, content = optionsIconSlot)
    }

    // ICSearchBar de exemplo, com callbacks vazios
    private val searchFieldSlot: @Composable () -> Unit = {
        ICSearchBar(
            query = "query",
            onQueryChange = {},
            onSearch = {},
            leadingIcon = backButtonSlot,
            trailingIcon = searchButtonSlot,
            placeholder = "placeholder",
            onActiveChanged = {},
            active = false,
            content = searchBarSlot
        )
    }

    /**
     * Declared after searchFieldSlot, which is fine because that slot reads this property only
     * when it is invoked, after the object has finished initializing.
     */
    private val searchBarSlot: @Composable ColumnScope.() -> Unit = {}

    private val topBarDefaultSlot: @Composable RowScope.() -> Unit = {}

    private val topBarActionsSlot: @Composable RowScope.() -> Unit = {}

    private val topBarNavigationSlot: @Composable () -> Unit = {}

    // ICTopBar de exemplo: "Minhas Trilhas"
    private val myTrailsButtonSlot: @Composable () -> Unit = {
        ICTopBar(
            title = "Minhas Trilhas",
            starContent = topBarTrailingSlot,
            onStarClick = {},
        )
    }

    /**
     * Read only inside myTrailsButtonSlot's lambda, so declaring it below its user does not expose
     * an unassigned value.
     */
    private val topBarTrailingSlot: @Composable RowScope.() -> Unit = {}

    /**
     * Each getter returns the stored instance, so repeated calls give a lambda equal to the
     * previous one across recompositions.
     */
    fun getTopBarDefaultSlot(): @Composable RowScope.() -> Unit = topBarDefaultSlot
    fun getTopBarNavigationSlot(): @Composable () -> Unit = topBarNavigationSlot
    fun getTopBarActionsSlot(): @Composable RowScope.() -> Unit = topBarActionsSlot
    fun getTopBarLeadingIconSlot(): @Composable () -> Unit = leadingIconSlot
}
