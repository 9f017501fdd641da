/*
 * Builds four cached composable lambdas that render cell-indication pieces with fixed sample data:
 * a user icon, a selectable button, an indication list item and a contact list item. Each lambda
 * is created once in a static field by composableLambdaInstance and delegates to a static content
 * method, passing the Composer and its changed flags. Each content method runs its body only when
 * the composer allows it, wrapping the work in a trace section, and otherwise skips its group.
 * Every callback handed to the rendered components returns Unit.INSTANCE and does nothing.
 */
package br.com.velrerix.presentation.cell.screens.cell_indication.components;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import br.com.velrerix.DrawableResources;
import br.com.velrerix.Strings;
import br.com.velrerix.domain.model.cell.CellIndicationContactOption;

import functions.ActionCallback;
import functions.ComposableContent;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import s0.d_2;
import s0.h_2;

/**
 * Composable content used by the previews of the cell indication screen.
 */
public final class CellIndicationComposableSingletons {
    public static final CellIndicationComposableSingletons INSTANCE = new CellIndicationComposableSingletons();

    /**
     * Each field wraps its content method once at class initialization, so every composition
     * reuses the same lambda object; the integer key here matches the one the content method
     * passes to traceEventStart, so change both together.
     */
    public static ComposableContent userIconLambda = ComposableLambdaKt.composableLambdaInstance(-1700647360, false,
            (ComposableContent) (composer, changed) -> userIconContent((Composer) composer, (Integer) changed));
    public static ComposableContent selectableButtonLambda = ComposableLambdaKt.composableLambdaInstance(1640643092, false,
            (ComposableContent) (composer, changed) -> selectableButtonContent((Composer) composer, (Integer) changed));
    public static ComposableContent indicationItemLambda = ComposableLambdaKt.composableLambdaInstance(1808886527, false,
            (ComposableContent) (composer, changed) -> indicationItemContent((Composer) composer, (Integer) changed));
    public static ComposableContent contactItemLambda = ComposableLambdaKt.composableLambdaInstance(1139743303, false,
            (ComposableContent) (composer, changed) -> contactItemContent((Composer) composer, (Integer) changed));

    /**
     * Renders one item through renderCellListItem in its contact form: a sample name, email and
     * phone, a two-entry member list, EMAIL as the contact option and false for the flag the
     * indication variant sets to true.
     */
    public static final Unit contactItemContent(Composer composer, int changed) {
        // When shouldExecute returns false, nothing is rebuilt and the else branch calls
        // skipToGroupEnd, so the composer keeps this group's previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // traceEventStart here must be paired with traceEventEnd below; both run only while a
            // trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1139743303, changed, -1, "br.com.velrerix.presentation.cell.screens.cell_indication.components.ComposableSingletons$CellIndicationScreenKt.lambda$1139743303.<anonymous> (CellIndicationScreen.kt:496)");
            }
            List members = CollectionsKt.listOf(new String[]{"Pedro & Ana", "Casais"});
            String contactButtonText = h_2.d(Strings.cell_contact_start_button, composer, 0);
            CellIndicationContactOption leaderContactOption = CellIndicationContactOption.EMAIL;
            // Each of the three callbacks is remembered: the first composition finds the slot
            // empty, creates the lambda and stores it, and later compositions read the stored
            // instance back. Slots are read by position, so these three blocks must stay in this
            // order and must not become conditional.
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = (ActionCallback) () -> onContactEmailPressed();
                composer.updateRememberedValue(rememberedValue);
            }
            ActionCallback onEmailButtonPressed = (ActionCallback) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = (ActionCallback) () -> onContactPhonePressed();
                composer.updateRememberedValue(rememberedValue2);
            }
            ActionCallback onPhoneButtonPressed = (ActionCallback) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = (ActionCallback) () -> onContactItemPressed();
                composer.updateRememberedValue(rememberedValue3);
            }
            // The first two arguments are null and an empty string, and the remembered callbacks
            // are interleaved with plain values, so their positions must follow
            // renderCellListItem's parameter order exactly.
            CellIndicationScreenKt.renderCellListItem(null, "", "Lucas Pereira", "lucas.pereira@mail.example", "(11) 99999-9999",
                    members, contactButtonText, 5, leaderContactOption, onEmailButtonPressed, false, onPhoneButtonPressed,
                    (ActionCallback) rememberedValue3, composer, 918777264, 438, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Callbacks for the contact item, invoked by the remembered lambdas above; each returns
     * Unit.INSTANCE with no side effect.
     */
    public static final Unit onContactEmailPressed() {
        return Unit.INSTANCE;
    }

    public static final Unit onContactPhonePressed() {
        return Unit.INSTANCE;
    }

    public static final Unit onContactItemPressed() {
        return Unit.INSTANCE;
    }

    /**
     * Renders CellIndicationSelectableButton with a remembered selection handler that receives the
     * chosen option and ignores it.
     */
    public static final Unit selectableButtonContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1640643092, changed, -1, "br.com.velrerix.presentation.cell.screens.cell_indication.components.ComposableSingletons$CellIndicationScreenKt.lambda$1640643092.<anonymous> (CellIndicationScreen.kt:467)");
            }
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // The Function1 receives a boxed Integer and unboxes it for onOptionSelected; a
                // null argument would throw NullPointerException at that unboxing.
                rememberedValue = (Function1) option -> onOptionSelected((Integer) option);
                composer.updateRememberedValue(rememberedValue);
            }
            CellIndicationScreenKt.CellIndicationSelectableButton((Function1) rememberedValue, composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Discards the selected option; being static, the remembered lambda calls it without capturing
     * any state.
     */
    public static final Unit onOptionSelected(int option) {
        return Unit.INSTANCE;
    }

    /**
     * Renders the indication form of the list item: only a sample name, the same two-entry member
     * list, null for email, phone and contact option, and true for the flag the contact variant
     * sets to false.
     */
    public static final Unit indicationItemContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1808886527, changed, -1, "br.com.velrerix.presentation.cell.screens.cell_indication.components.ComposableSingletons$CellIndicationScreenKt.lambda$1808886527.<anonymous> (CellIndicationScreen.kt:477)");
            }
            List members = CollectionsKt.listOf(new String[]{"Pedro & Ana", "Casais"});
            String contactButtonText = h_2.d(Strings.cell_indication_start_button, composer, 0);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = (ActionCallback) () -> onIndicationPressed();
                composer.updateRememberedValue(rememberedValue);
            }
            ActionCallback onIndicationPressed = (ActionCallback) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = (ActionCallback) () -> onIndicationPhonePressed();
                composer.updateRememberedValue(rememberedValue2);
            }
            ActionCallback onPhoneButtonPressed = (ActionCallback) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = (ActionCallback) () -> onIndicationItemPressed();
                composer.updateRememberedValue(rememberedValue3);
            }
            // Callbacks sit in the same positions as in contactItemContent, so the two calls can
            // be compared argument by argument.
            CellIndicationScreenKt.renderCellListItem(null, "", "Beatriz Souza", null, null, members, contactButtonText, 2, null,
                    onIndicationPressed, true, onPhoneButtonPressed, (ActionCallback) rememberedValue3, composer, 818086320, 438, 281);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Callbacks for the indication item; like the contact ones, they return Unit.INSTANCE and do
     * nothing.
     */
    public static final Unit onIndicationPressed() {
        return Unit.INSTANCE;
    }

    public static final Unit onIndicationPhonePressed() {
        return Unit.INSTANCE;
    }

    public static final Unit onIndicationItemPressed() {
        return Unit.INSTANCE;
    }

    /**
     * Draws an Image from d_2.c applied to DrawableResources.ic_ds_user, with a null content
     * description that leaves the icon unlabeled for accessibility services.
     */
    public static final Unit userIconContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1700647360, changed, -1, "br.com.velrerix.presentation.cell.screens.cell_indication.components.ComposableSingletons$CellIndicationScreenKt.lambda$-1700647360.<anonymous> (CellIndicationScreen.kt:352)");
            }
            ImageKt.Image(d_2.c(DrawableResources.ic_ds_user, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Only the icon lambda has an instance getter; the other three are read through their public
     * static fields.
     */
    public final ComposableContent getUserIconLambda() {
        return userIconLambda;
    }
}
