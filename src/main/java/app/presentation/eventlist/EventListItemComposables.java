/*
 * Defines two Compose preview lambdas held in static fields, along with the render methods they
 * call. previewDefault draws only a default image placeholder. previewOpenStatus draws an event
 * list item in the OPEN status, with fixed sample text and two click callbacks that do nothing.
 * Each render method either runs its body between optional trace markers or skips to the end of
 * its group. getPreview exposes only the placeholder preview.
 */
package app.presentation.eventlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import br.com.velrerix.shared.feature.event.domain.model.EventInscriptionStatus;
import br.com.velrerix.uids.widgets.image.ICImageKt;

import functions.ActionCallback;
import functions.ComposableContent;

import kotlin.Unit;

public final class EventListItemComposables {
    public static final EventListItemComposables INSTANCE = new EventListItemComposables();
    /**
     * The integer key passed here is the same one the matching render method uses for its trace
     * event, so trace output lines up with this lambda.
     */
    public static ComposableContent previewDefault = ComposableLambdaKt.composableLambdaInstance(1411729098, false,
            (ComposableContent) ($composer, $changed) -> renderPlainItem((Composer) $composer, (Integer) $changed));
    public static ComposableContent previewOpenStatus = ComposableLambdaKt.composableLambdaInstance(-665709567, false,
            (ComposableContent) ($composer, $changed) -> renderOpenItem((Composer) $composer, (Integer) $changed));

    public static final Unit renderPlainItem(Composer $composer, int $changed) {
        // The body runs unless the low two bits of $changed equal 2 and the composer permits
        // skipping. For example, $changed 2 gives 2 & 3 = 2, so the body may be skipped and
        // skipToGroupEnd is called instead.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1411729098, $changed, -1, "br.com.velrerix.presentation.event.pages.home.components.ComposableSingletons$EventListItemKt.lambda$1411729098.<anonymous> (EventListItem.kt:60)");
            }

            ICImageKt.defaultImagePlaceHolder(0L, 0.0F, null, $composer, 0, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public static final Unit renderOpenItem(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-665709567, $changed, -1, "br.com.velrerix.presentation.event.pages.home.components.ComposableSingletons$EventListItemKt.lambda$-665709567.<anonymous> (EventListItem.kt:126)");
            }

            EventInscriptionStatus status = EventInscriptionStatus.OPEN;
            // On the first composition rememberedValue returns the Empty marker, so a callback is
            // created and stored. Later recompositions get the same instance back, which keeps the
            // callbacks handed to EventListItem stable. The two remembered reads take consecutive
            // slots in a fixed order, so reordering them would swap the stored callbacks.
            Object remembered = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (remembered == companion.getEmpty()) {
                remembered = (ActionCallback) () -> renderOpenItem$lambda$0();
                $composer.updateRememberedValue(remembered);
            }

            ActionCallback onClick = (ActionCallback) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == companion.getEmpty()) {
                remembered = (ActionCallback) () -> renderOpenItem$lambda$1();
                $composer.updateRememberedValue(remembered);
            }

            EventListItemKt.EventListItem(null, "Como estudar a B\u00edblia por completo", "", "2024-10-02", true, onClick, (ActionCallback) remembered, false, status, $composer, 115043760, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public static final Unit renderOpenItem$lambda$0() {
        return Unit.INSTANCE;
    }

    public static final Unit renderOpenItem$lambda$1() {
        return Unit.INSTANCE;
    }

    public final ComposableContent getPreview() {
        return previewDefault;
    }
}
