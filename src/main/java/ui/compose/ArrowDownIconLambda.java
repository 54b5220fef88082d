/*
 * Draws the filled keyboard-arrow-down icon as a composable body reached through the generic
 * Function2 invoke, which takes the Composer and a changed-flags word. When Compose reports
 * nothing changed and skipping is allowed, it returns at once; otherwise it wraps the icon call in
 * an optional trace section.
 */
package ui.compose;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArrowDownIconLambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ArrowDownIconLambda INSTANCE = new ArrowDownIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // Low two bits equal to 2 together with getSkipping() mean the earlier output can be
        // reused, so the icon call is skipped.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This trace key is the same number ShippingDetailsLabels gives arrowDownIcon, which
            // wraps this instance.
            ComposerKt.traceEventStart(-429753995, i, -1, "app.exampleshop.android.ui.fragments.ComposableSingletons$ShippingDetailsFragmentComposeKt.lambda-11.<anonymous> (ShippingDetailsFragmentCompose.kt:817)");
        }
        IconKt.Icon_ww6aTOc(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE), "", null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
