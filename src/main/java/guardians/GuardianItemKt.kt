/*
 * Draws one guardian entry. GuardianItem places a spacer and a Surface in a column, and it applies
 * the caller's modifier, defaulted to Modifier.s, only to the Surface. GuardianItemContent fills
 * that Surface with a padded row. The row holds an inner row (the profile photo, then a text
 * column with a label row and the full name) and a trailing box with the caller's icon. All shown
 * data comes from the Guardian fields member, kinship, isMain and fullName.
 * GuardianItemWithModifier is handed to the scope from j.k() so that GuardianItem can run again
 * with its first arguments.
 */
package guardians

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.IntrinsicKt
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.IconKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SurfaceKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import b0.d_2
import br.com.velrerix.R
import br.com.velrerix.domain.model.kids.Guardian
import profileimage.CustomProfileImageView
import app.compose.widgets.CustomDivider
import s0.h_2
import z0.i_2
import java.util.Objects

fun GuardianItem(
    modifier: Modifier?,
    guardian: Guardian,
    icon: (Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    // i packs one two-bit pair per parameter: modifier at mask 6, guardian at 48 and icon at 384.
    var i = changed
    var itemModifier = modifier
    val j = composer.h(558363410)
    // Bit 1 of changed1 marks the modifier as left at its default.
    val defaultModifier = changed1 and 1
    // A defaulted modifier forces its pair to 6 without calling j.U; otherwise a zero pair becomes
    // 4 or 2 from j.U(itemModifier).
    if (defaultModifier != 0) i = changed or 6 else if ((changed and 6) == 0) i =
        (if (j.U(itemModifier)) 4 else 2) or changed
    if ((changed and 48) == 0) i = i or if (j.D(guardian)) 32 else 16
    if ((changed and 384) == 0) i = i or if (j.D(icon)) 256 else 128
    // 146 is 2+16+128, and 147 adds bit 0. For example, i = 146 makes the first j.n argument
    // false, while i = 178 (guardian pair 32) makes it true.
    if (j.n((i and 147) != 146, i and 1)) {
        // Defaulting happens only in this branch. When bit 1 of changed1 is clear and the caller
        // passes a null modifier, the itemModifier!! below throws.
        if (defaultModifier != 0) itemModifier = Modifier.s
        if (ComposerKt.H()) ComposerKt.P(
            558363410,
            i,
            -1,
            "br.com.velrerix.presentation.kids.screens.guardians.components.GuardianItem (GuardianItem.kt:25)"
        )
        // The column itself uses plain Modifier.s; the caller's modifier reaches only the Surface.
        val modifierCompanion = Modifier.s
        val measurePolicy = ColumnKt.a(Arrangement.a.h(), Alignment.a.k(), j, 0)
        val keyHash = ComposablesKt.a(j, 0)
        val localMap = j.q()
        val materializedModifier = ComposedModifierKt.e(j, modifierCompanion)
        val companion = ComposeUiNode.F
        val factory = companion.a()
        if (!Objects.nonNull(j.j())) ComposablesKt.c()
        j.G()
        if (j.f()) j.I(factory) else j.r()
        val nodeComposer = Updater.a(j)
        Updater.c(nodeComposer, measurePolicy, companion.c())
        Updater.c(nodeComposer, localMap, companion.e())
        val setKeyHash = companion.b()
        if (nodeComposer.f() || nodeComposer.B() != keyHash) {
            nodeComposer.s(keyHash)
            nodeComposer.L(keyHash, setKeyHash)
        }
        Updater.c(nodeComposer, materializedModifier, companion.d())
        val columnScope = ColumnScopeInstance.a
        // A spacer sized with i_2.h(8f) comes before the Surface inside the column.
        SpacerKt.a(SizeKt.i(modifierCompanion, i_2.h(8.toFloat())), j, 6)
        // The Surface's modifier applies IntrinsicSize.Min to the item modifier through
        // IntrinsicKt.a, then SizeKt.h with default mask 1. Its content is GuardianItemContent
        // under key -238943164, the same key that function gives ComposerKt.P.
        SurfaceKt.a(
            SizeKt.h(IntrinsicKt.a(itemModifier!!, IntrinsicSize.Min), 0f, 1, null),
            null,
            MaterialTheme.a.a(j, MaterialTheme.b).c(),
            0L,
            null,
            0f,
            ComposableLambdaKt.e(
                -238943164,
                true,
                { content: Composer, contentChanged: Int ->
                    GuardianItemContent(
                        guardian,
                        icon,
                        content,
                        contentChanged
                    )
                },
                j,
                54
            ),
            j,
            1572864,
            58
        )
        // This j.u() pairs with the column's j.G().
        j.u()
        if (ComposerKt.H()) ComposerKt.O()
    } else {
        j.K()
    }
    // The lambda captures itemModifier after defaulting and passes the original changed and
    // changed1, so a later pass recomputes every pair.
    val scope = j.k()
    if (scope != null) scope.a { recomposer: Composer, recomposeChanged: Int ->
        GuardianItemWithModifier(
            itemModifier,
            guardian,
            icon,
            changed,
            changed1,
            recomposer,
            recomposeChanged
        )
    }
}

/**
 * Builds five nested nodes: the outer row, inner row, text column, label row and box. Each node is
 * opened by j.G() followed by Updater writes, and each is matched by one j.u(). The body is
 * skipped only when bits 0–1 of changed equal 2.
 */
fun GuardianItemContent(
    guardian: Guardian,
    icon: (Composer, Int) -> Unit, composer: Composer, changed: Int
) {
    val j: Composer = composer
    val i = changed
    if (j.n((i and 3) != 2, i and 1)) {
        if (ComposerKt.H()) ComposerKt.P(
            -238943164,
            i,
            -1,
            "br.com.velrerix.presentation.kids.screens.guardians.components.GuardianItem.<anonymous>.<anonymous> (GuardianItem.kt:34)"
        )
        val modifierCompanion = Modifier.s
        // The outer row fills the width and is padded by i_2.h(16f); the same 16 later sizes the
        // main-guardian icon.
        val fillWidthModifier = SizeKt.f(modifierCompanion, 0f, 1, null)
        val padding = 16
        val paddedModifier = PaddingKt.i(fillWidthModifier, i_2.h(padding.toFloat()))
        val arrangement = Arrangement.a
        val rowArrangement = arrangement.e()
        val alignment = Alignment.a
        val outerRowPolicy = RowKt.b(rowArrangement, alignment.i(), j, 54)
        val outerRowKeyHash = ComposablesKt.a(j, 0)
        val outerRowLocalMap = j.q()
        val outerRowModifier = ComposedModifierKt.e(j, paddedModifier)
        val companion = ComposeUiNode.F
        val outerRowFactory = companion.a()
        if (!Objects.nonNull(j.j())) ComposablesKt.c()
        j.G()
        if (j.f()) j.I(outerRowFactory) else j.r()
        val outerRowComposer = Updater.a(j)
        Updater.c(outerRowComposer, outerRowPolicy, companion.c())
        Updater.c(outerRowComposer, outerRowLocalMap, companion.e())
        val outerRowSetKeyHash = companion.b()
        if (outerRowComposer.f() || outerRowComposer.B() != outerRowKeyHash) {
            outerRowComposer.s(outerRowKeyHash)
            outerRowComposer.L(outerRowKeyHash, outerRowSetKeyHash)
        }
        Updater.c(outerRowComposer, outerRowModifier, companion.d())
        val rowScope = RowScopeInstance.a
        // The inner row gets RowScope.a with 7f and the trailing box gets 1f, a 7:1 ratio between
        // the outer row's two children.
        val weightedModifier = RowScope.a(rowScope, modifierCompanion, 7.0f, false, 2, null)
        val innerRowAlignment = alignment.i()
        val innerRowPolicy = RowKt.b(arrangement.g(), innerRowAlignment, j, 48)
        val innerRowKeyHash = ComposablesKt.a(j, 0)
        val innerRowLocalMap = j.q()
        val innerRowModifier = ComposedModifierKt.e(j, weightedModifier)
        val innerRowFactory = companion.a()
        if (!Objects.nonNull(j.j())) ComposablesKt.c()
        j.G()
        if (j.f()) j.I(innerRowFactory) else j.r()
        val innerRowComposer = Updater.a(j)
        Updater.c(innerRowComposer, innerRowPolicy, companion.c())
        Updater.c(innerRowComposer, innerRowLocalMap, companion.e())
        val innerRowSetKeyHash = companion.b()
        if (innerRowComposer.f() || innerRowComposer.B() != innerRowKeyHash) {
            innerRowComposer.s(innerRowKeyHash)
            innerRowComposer.L(innerRowKeyHash, innerRowSetKeyHash)
        }
        Updater.c(innerRowComposer, innerRowModifier, companion.d())
        // photo is null when member, basicUserPerson or photo is null, and it is passed to
        // CustomProfileImageView as is.
        val photo = guardian.member?.basicUserPerson?.photo
        CustomProfileImageView(
            null,
            photo,
            null,
            v.j_2.f(),
            0f,
            null,
            0f,
            0L,
            false,
            j,
            0,
            501
        )
        // A spacer of i_2.h(4f), built through PaddingKt.i, separates the photo from the text
        // column.
        SpacerKt.a(PaddingKt.i(modifierCompanion, i_2.h(4.toFloat())), j, 6)
        val textColumnPolicy = ColumnKt.a(arrangement.h(), alignment.k(), j, 0)
        val textColumnKeyHash = ComposablesKt.a(j, 0)
        val textColumnLocalMap = j.q()
        val textColumnModifier = ComposedModifierKt.e(j, modifierCompanion)
        val textColumnFactory = companion.a()
        if (!Objects.nonNull(j.j())) ComposablesKt.c()
        j.G()
        if (j.f()) j.I(textColumnFactory) else j.r()
        val textColumnComposer = Updater.a(j)
        Updater.c(textColumnComposer, textColumnPolicy, companion.c())
        Updater.c(textColumnComposer, textColumnLocalMap, companion.e())
        val textColumnSetKeyHash = companion.b()
        if (textColumnComposer.f() || textColumnComposer.B() != textColumnKeyHash) {
            textColumnComposer.s(textColumnKeyHash)
            textColumnComposer.L(textColumnKeyHash, textColumnSetKeyHash)
        }
        Updater.c(textColumnComposer, textColumnModifier, companion.d())
        val columnScope = ColumnScopeInstance.a
        // The label row is sized by IntrinsicKt.a with IntrinsicSize.Min. It holds the kinship
        // text, the divider, the member text and, for main guardians, an icon.
        val intrinsicModifier = IntrinsicKt.a(modifierCompanion, IntrinsicSize.Min)
        val labelRowAlignment = alignment.i()
        val labelRowPolicy = RowKt.b(arrangement.g(), labelRowAlignment, j, 48)
        val labelRowKeyHash = ComposablesKt.a(j, 0)
        val labelRowLocalMap = j.q()
        val labelRowModifier = ComposedModifierKt.e(j, intrinsicModifier)
        val labelRowFactory = companion.a()
        if (!Objects.nonNull(j.j())) ComposablesKt.c()
        j.G()
        if (j.f()) j.I(labelRowFactory) else j.r()
        val labelRowComposer = Updater.a(j)
        Updater.c(labelRowComposer, labelRowPolicy, companion.c())
        Updater.c(labelRowComposer, labelRowLocalMap, companion.e())
        val labelRowSetKeyHash = companion.b()
        if (labelRowComposer.f() || labelRowComposer.B() != labelRowKeyHash) {
            labelRowComposer.s(labelRowKeyHash)
            labelRowComposer.L(labelRowKeyHash, labelRowSetKeyHash)
        }
        Updater.c(labelRowComposer, labelRowModifier, companion.d())
        val kinship = guardian.kinship
        // With kinship null, R.string.empty goes to h_2.d instead, so the label row always has its
        // first text.
        val kinshipText = h_2.d(if (kinship != null) kinship.stringResource else R.string.empty, j, 0)
        val theme = MaterialTheme.a
        val stable = MaterialTheme.b
        val kinshipColor = theme.a(j, stable).l()
        val fontWeightCompanion = FontWeight.b
        val kinshipWeight = fontWeightCompanion.b()
        TextKt.c(
            kinshipText,
            null,
            kinshipColor,
            z0.x_2.i(14),
            null,
            kinshipWeight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            j,
            199680,
            0,
            131026
        )
        val dividerPadding = 8
        // The divider's modifier chains PaddingKt.k with i_2.h(8f) and default mask 2, then
        // SizeKt.d, then SizeKt.y with i_2.h(1f). The same 8 is reused for the spacer before the
        // main icon.
        CustomDivider(
            SizeKt.y(
                SizeKt.d(PaddingKt.k(modifierCompanion, i_2.h(dividerPadding.toFloat()), 0f, 2, null), 0f, 1, null),
                i_2.h(1f)
            ),
            0L,
            0f,
            j,
            6,
            6
        )
        val memberText: String
        // A non-null member chooses kids_detail_guardian_is_member, otherwise
        // kids_detail_guardian_is_visitor. Each branch has its own V key and its own P, so the if
        // stays balanced.
        if (guardian.member != null) {
            j.V(1407719004)
            memberText = h_2.d(R.string.kids_detail_guardian_is_member, j, 0)
            j.P()
        } else {
            j.V(1407855931)
            memberText = h_2.d(R.string.kids_detail_guardian_is_visitor, j, 0)
            j.P()
        }
        val memberColor = s0.a_2.a(R.color.on_surface_variant, j, 0)
        val memberWeight = fontWeightCompanion.b()
        TextKt.c(
            memberText,
            null,
            memberColor,
            z0.x_2.i(14),
            null,
            memberWeight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            j,
            199680,
            0,
            131026
        )
        // isMain is nullable, so both null and false skip the spacer and icon and emit only the
        // else V call; the shared j.P follows both branches.
        if (guardian.isMain == true) {
            j.V(1408283421)
            SpacerKt.a(SizeKt.y(modifierCompanion, i_2.h(dividerPadding.toFloat())), j, 6)
            val mainIcon = d_2.a(x.a_2.d_2.a)
            val iconTint = theme.a(j, stable).l()
            IconKt.b(
                mainIcon, null, SizeKt.t(modifierCompanion, i_2.h(padding.toFloat())),
                iconTint, j, 432, 0
            )
        } else {
            j.V(1404735936)
        }
        j.P()
        // This j.u() pairs with the label row's j.G(), so fullName renders below the label row
        // inside the text column.
        j.u()
        val fullName = guardian.fullName
        // A null fullName is shown as "-".
        TextKt.c(
            fullName ?: "-", null, s0.a_2.a(R.color.on_surface_variant, j, 0),
            z0.x_2.i(14), null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, j, 3072, 0, 131058
        )
        // The first j.u() pairs with the text column's j.G() and the second with the inner row's,
        // leaving the outer row open for the box.
        j.u()
        j.u()
        // The box gets factor 1f from RowScope.a and uses BoxKt.g(alignment.o(), false) as its
        // policy. The icon lambda, invoked with changed 0, is its only child.
        val boxModifier = RowScope.a(rowScope, modifierCompanion, 1f, false, 2, null)
        val boxPolicy = BoxKt.g(alignment.o(), false)
        val boxKeyHash = ComposablesKt.a(j, 0)
        val boxLocalMap = j.q()
        val materializedBoxModifier = ComposedModifierKt.e(j, boxModifier)
        val boxFactory = companion.a()
        if (!Objects.nonNull(j.j())) ComposablesKt.c()
        j.G()
        if (j.f()) j.I(boxFactory) else j.r()
        val boxComposer = Updater.a(j)
        Updater.c(boxComposer, boxPolicy, companion.c())
        Updater.c(boxComposer, boxLocalMap, companion.e())
        val boxSetKeyHash = companion.b()
        if (boxComposer.f() || boxComposer.B() != boxKeyHash) {
            boxComposer.s(boxKeyHash)
            boxComposer.L(boxKeyHash, boxSetKeyHash)
        }
        Updater.c(boxComposer, materializedBoxModifier, companion.d())
        val boxScopeInstance = BoxScopeInstance.a
        icon.invoke(j, 0)
        // These two j.u() calls pair with the box's and the outer row's j.G(), balancing all five.
        j.u()
        j.u()
        if (ComposerKt.H()) ComposerKt.O()
    } else {
        j.K()
    }
}

/**
 * Re-enters GuardianItem with the same arguments and changed1, passing changed with bit 0 set
 * through RecomposeScopeImplKt.a. Because 146 has bit 0 clear, a value that keeps that bit makes
 * GuardianItem's first j.n argument true.
 */
fun GuardianItemWithModifier(
    modifier: Modifier?,
    guardian: Guardian,
    icon: (Composer, Int) -> Unit,
    changed: Int,
    changed1: Int, composer: Composer, changed2: Int
) {
    GuardianItem(
        modifier,
        guardian,
        icon,
        composer,
        RecomposeScopeImplKt.a(changed or 1),
        changed1
    )
}
