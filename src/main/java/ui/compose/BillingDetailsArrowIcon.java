/*
 * Draws a filled downward-arrow icon tinted with the billing screen's textColor. It does this as a
 * Compose content lambda that receives a Composer and a changed-flags Integer.
 */
package ui.compose;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BillingDetailsArrowIcon implements Function2 {
    /**
     * Kept only so that textColor can be read at draw time. The icon holds no other state.
     */
    public final BillingDetailsScreen billingDetailsScreen;

    public BillingDetailsArrowIcon(BillingDetailsScreen billingDetailsScreen) {
        this.billingDetailsScreen = billingDetailsScreen;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip rule: with changed = 6, 6 & 3 = 2, so if the composer is also skipping, the group
        // keeps its earlier output. With changed = 0 or 1, the icon is drawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1354118618, ((Number) changedArg).intValue(), -1, "app.julitoysbyjss.android.ui.fragments.BillingDetailsFragmentCompose.displayUi.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BillingDetailsFragmentCompose.kt:558)");
            }
            // textColor is read from the screen on every run rather than copied in the
            // constructor, so a new color there shows the next time this runs.
            IconKt.Icon_ww6aTOc(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE), "", null, this.billingDetailsScreen.textColor, composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
