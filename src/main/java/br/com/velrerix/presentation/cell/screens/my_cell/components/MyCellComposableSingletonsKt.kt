/*
 * Builds the fixed pieces of the cell list screen as reusable composable lambdas: a titled top bar
 * that leads to a colored surface with a users icon button, a users icon on its own, and a cell
 * list item filled with fixed sample data. Each field wraps one method in a composable lambda that
 * is created once, when the object is initialized. The methods reach one another only through
 * these fields, so the chain runs topBarTitleLambda, topBarLambda, navigationIconLambda,
 * usersIconContent. Every click handler here does nothing and is kept from its first run.
 */
package br.com.velrerix.presentation.cell.screens.my_cell.components

import androidx.compose.foundation.layout.j1_2
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import br.com.velrerix.DrawableResources
import callbacks.ActionCallback
import callbacks.ComposableContent
import callbacks.DateFilterClickCallback
import dashboard.DashboardCellUi
import resources.PainterResources
import surface.ColoredSurface
import theme2.VelreRixTheme
import topbar.topBar

// Shared composable lambda instances used by MyCellScreen.
object MyCellComposableSingletonsKt {
    /**
     * Each field passes the same integer key that its method later gives to traceEventStart, for
     * example -1925308512 here and in usersIconBuilder. The false argument is
     * composableLambdaInstance's tracked flag. The fields are var, so reassigning one changes what
     * later readers compose.
     */
    @JvmField
    var usersIcon: ComposableContent = ComposableLambdaKt.composableLambdaInstance(
        -1925308512,
        false,
        ComposableContent { composer: Composer, i: Int ->
            usersIconBuilder(composer, i)
        }
    )

    /**
     * navigationIcon reads this at call time as the icon button's content. It draws the same icon
     * as usersIcon but has its own key.
     */
    @JvmField
    var usersIconContent: ComposableContent = ComposableLambdaKt.composableLambdaInstance(
        -927075799,
        false,
        ComposableContent { composer: Composer, i: Int ->
            usersIconSmall(composer, i)
        }
    )

    /**
     * The fields refer to each other only inside method bodies, so their declaration order does
     * not matter when the object is initialized.
     */
    @JvmField
    var navigationIconLambda: ComposableContent = ComposableLambdaKt.composableLambdaInstance(
        371958604,
        false,
        ComposableContent { composer: Composer, i: Int ->
            navigationIcon(composer, i)
        }
    )

    /**
     * Unlike the other fields, its block also receives a j1_2 value, which topBarContent accepts
     * but never uses.
     */
    @JvmField
    var topBarLambda: DateFilterClickCallback = ComposableLambdaKt.composableLambdaInstance(
        1264912871,
        false,
        DateFilterClickCallback { scope: j1_2, composer: Composer, i: Int ->
            topBarContent(scope, composer, i)
        }
    )

    /**
     * This is the start of the top bar chain: topBarTitle passes topBarLambda on to topBar.
     */
    @JvmField
    var topBarTitleLambda: ComposableContent = ComposableLambdaKt.composableLambdaInstance(
        -1864889128,
        false,
        ComposableContent { composer: Composer, i: Int ->
            topBarTitle(composer, i)
        }
    )

    /**
     * No method in this object reads this field.
     */
    @JvmField
    var cellCardLambda: ComposableContent = ComposableLambdaKt.composableLambdaInstance(
        -164433477,
        false,
        ComposableContent { composer: Composer, i: Int ->
            cellCard(composer, i)
        }
    )

    @JvmStatic
    fun usersIconBuilder(composer: Composer, i: Int) {
        // When shouldExecute returns false, the whole body, tracing included, is skipped and the
        // method returns right after composer.K().
        if (!composer.shouldExecute((i and 3) != 2, i and 1)) {
            composer.K()
            return
        }
        // This traceEventStart pairs with ComposerKt.O() at the end, and both sit behind a
        // ComposerKt.H() check.
        if (ComposerKt.H()) {
            ComposerKt.traceEventStart(-1925308512, i, -1, "br.com.velrerix.presentation.cell.screens.my_cell.components.ComposableSingletons\$MyCellScreenKt.lambda$-1925308512.<anonymous> (MyCellScreen.kt:74)")
        }
        // The painter comes from ic_ds_users and the tint from the theme's iconTint, and both are
        // read through the current composer.
        IconKt.c(
            PainterResources.painterResource(
                DrawableResources.ic_ds_users,
                composer,
                0
            ), null, null,
            VelreRixTheme.INSTANCE.colors(composer, VelreRixTheme.stable).iconTint(),
            composer,
            48,
            4
        )
        if (ComposerKt.H()) {
            ComposerKt.O()
        }
    }

    @JvmStatic
    fun usersIconSmall(composer: Composer, i: Int) {
        if (!composer.shouldExecute((i and 3) != 2, i and 1)) {
            composer.K()
            return
        }
        if (ComposerKt.H()) {
            ComposerKt.traceEventStart(-927075799, i, -1, "br.com.velrerix.presentation.cell.screens.my_cell.components.ComposableSingletons\$MyCellScreenKt.lambda$-927075799.<anonymous> (MyCellScreen.kt:399)")
        }
        // The drawing is identical to usersIconBuilder, so a change to the icon or tint must be
        // made in both methods to keep them alike.
        IconKt.c(
            PainterResources.painterResource(
                DrawableResources.ic_ds_users,
                composer,
                0
            ), null, null,
            VelreRixTheme.INSTANCE.colors(composer, VelreRixTheme.stable).iconTint(),
            composer,
            48,
            4
        )
        if (ComposerKt.H()) {
            ComposerKt.O()
        }
    }

    @JvmStatic
    fun navigationIcon(composer: Composer, i: Int) {
        if (!composer.shouldExecute((i and 3) != 2, i and 1)) {
            composer.K()
            return
        }
        if (ComposerKt.H()) {
            ComposerKt.traceEventStart(371958604, i, -1, "br.com.velrerix.presentation.cell.screens.my_cell.components.ComposableSingletons\$MyCellScreenKt.lambda$371958604.<anonymous> (MyCellScreen.kt:398)")
        }
        // The click handler is created once and kept in the composition
        var onClick = composer.B()
        // Reference equality with Composer.Companion.a() decides whether a new handler is made.
        // Any other value from composer.B() is reused and cast to ActionCallback below, so a value
        // of another type would throw ClassCastException.
        if (onClick === Composer.Companion.a()) {
            onClick = ActionCallback { }
            composer.s(onClick)
        }
        // usersIconContent is passed as the button's content, so pressing the button runs the
        // stored no-op handler.
        IconButtonKt.e(
            onClick as ActionCallback,
            null,
            false,
            null,
            null,
            usersIconContent,
            composer,
            196614,
            30
        )
        if (ComposerKt.H()) {
            ComposerKt.O()
        }
    }

    @JvmStatic
    fun topBarContent(scope: j1_2, composer: Composer, i: Int) {
        // This is the same early return as the other methods, but with its own mask on i.
        if (!composer.shouldExecute(i and 17 != 16, i and 1)) {
            composer.K()
            return
        }
        if (ComposerKt.H()) {
            ComposerKt.traceEventStart(1264912871, i, -1, "br.com.velrerix.presentation.cell.screens.my_cell.components.ComposableSingletons\$MyCellScreenKt.lambda$1264912871.<anonymous> (MyCellScreen.kt:397)")
        }
        // The theme's containerColor and navigationIconLambda go to ColoredSurface, which
        // continues the chain from the top bar to the icon button.
        ColoredSurface(
            null,
            VelreRixTheme.INSTANCE.colors(composer, VelreRixTheme.stable).containerColor(),
            true,
            0.0F,
            navigationIconLambda,
            composer,
            24960,
            9
        )
        if (ComposerKt.H()) {
            ComposerKt.O()
        }
    }

    @JvmStatic
    fun cellCard(composer: Composer, i: Int) {
        if (!composer.shouldExecute((i and 3) != 2, i and 1)) {
            composer.K()
            return
        }
        if (ComposerKt.H()) {
            ComposerKt.traceEventStart(-164433477, i, -1, "br.com.velrerix.presentation.cell.screens.my_cell.components.ComposableSingletons\$MyCellScreenKt.lambda$-164433477.<anonymous> (MyCellScreen.kt:415)")
        }
        // The values are fixed: id 0L, pendingReports 3, isAbleToSendEmail true and several empty
        // strings. Nothing comes from a caller, so every run shows the same card.
        val cellUi = DashboardCellUi(
            id = 0L,
            name = "Ana & Bruno",
            host = "",
            day = 0,
            weekDay = 0,
            pendingReports = 3,
            pendingReferrals = "03 relatórios pendentes",
            nextReportDate = "03 indicações para células",
            emailApprovedPrefix = "Cadastrar relatórios",
            emailApprovedText = "",
            emailApprovedIcon = "",
            isAbleToSendEmail = true,
            nextMeetingDate = "",
            materialText = "Material de reunião disponível",
            materialId = 0,
            upcomingBirthdaysText = "Sem aniversariantes na semana"
        )
        // The click handler is created once and kept in the composition
        var onCellClick = composer.B()
        if (onCellClick === Composer.Companion.a()) {
            // The handler receives the cell id as a Long and ignores it, so tapping the item has
            // no effect.
            onCellClick = { _: Long -> }
            composer.s(onCellClick)
        }
        // The cast on onCellClick holds only while the stored value is the lambda made above.
        MyCellListItem(
            null,
            cellUi,
            onCellClick as (Long) -> Unit,
            composer,
            384,
            1
        )
        if (ComposerKt.H()) {
            ComposerKt.O()
        }
    }

    @JvmStatic
    fun topBarTitle(composer: Composer, i: Int) {
        if (!composer.shouldExecute((i and 3) != 2, i and 1)) {
            composer.K()
            return
        }
        if (ComposerKt.H()) {
            ComposerKt.traceEventStart(-1864889128, i, -1, "br.com.velrerix.presentation.cell.screens.my_cell.components.ComposableSingletons\$MyCellScreenKt.lambda$-1864889128.<anonymous> (MyCellScreen.kt:393)")
        }
        // The click handler is created once and kept in the composition
        var onBackClick = composer.B()
        if (onBackClick === Composer.Companion.a()) {
            onBackClick = ActionCallback { }
            composer.s(onBackClick)
        }
        // topBar receives a fixed title, the stored no-op back handler and topBarLambda, which
        // leads on to the surface and the users icon button.
        topBar(
            "Minhas células",
            onBackClick as ActionCallback,
            topBarLambda,
            composer,
            438,
            0
        )
        if (ComposerKt.H()) {
            ComposerKt.O()
        }
    }

    /**
     * This is the only reader of usersIcon in this object. It returns the field's current value,
     * so a reassignment of usersIcon shows up here.
     */
    fun usersIconLambda(): ComposableContent {
        return usersIcon
    }
}
