/*
 * Draws a filled downward-arrow icon as a Compose content lambda with no captured state, so one
 * shared instance can serve every caller. Unlike the billing arrow, it passes 0L as the color
 * argument instead of reading a screen's textColor.
 */
package ui.compose;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared stateless dropdown arrow. BillingDetailsLabels wraps this instance under the same key that
 * is traced below.
 */
public final class KeyboardArrowDownIconLambda implements Function2 {
    /**
     * Holds no fields, so reusing this one instance across compositions shares no data between
     * them.
     */
    public static final KeyboardArrowDownIconLambda INSTANCE = new KeyboardArrowDownIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changed = 6 gives 6 & 3 = 2, so a skipping composer keeps the earlier icon; changed = 0
        // draws it.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-206961405, ((Number) changedArg).intValue(), -1, "app.julitoysbyjss.android.ui.fragments.ComposableSingletons$BillingDetailsFragmentComposeKt.lambda-13.<anonymous> (BillingDetailsFragmentCompose.kt:840)");
            }
            IconKt.Icon_ww6aTOc(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE), "", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
