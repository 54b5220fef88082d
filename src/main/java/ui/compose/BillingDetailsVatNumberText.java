/*
 * Shows the string held in a MutableState as one composable text line in medium weight, styled
 * with the screen's text color and the paragraph font, or the default family when none is set.
 * Reading the state during invoke subscribes this content to it, so changing the value triggers a
 * redraw. Work is skipped when the changed flags and composer permit.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.appmysite.baselibrary.utils.AMSFontUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BillingDetailsVatNumberText implements Function2 {
    public final BillingDetailsScreen screen;
    /**
     * Held as the state wrapper so every run sees the current value, which invoke casts to String.
     */
    public final MutableState text;

    public BillingDetailsVatNumberText(BillingDetailsScreen screen, MutableState text) {
        this.screen = screen;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Nothing is drawn when (changed & 3) equals 2 and the composer is skipping; for example
        // changed 6 gives 6 & 3 = 2 and skips.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Start and end of the trace section are both guarded by the same check, so they come
            // in pairs.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1590579233, intValue, -1, "app.sampleshop.android.ui.fragments.BillingDetailsFragmentCompose.displayUi.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BillingDetailsFragmentCompose.kt:660)");
            }
            String value = (String) this.text.getValue();
            // Falls back to the default family when no paragraph font is set.
            FontFamily currentParagraphFont = AMSFontUtils.INSTANCE.getCurrentParagraphFont();
            FontFamily family = currentParagraphFont == null ? FontFamily.Companion.getDefault() : currentParagraphFont;
            // The color comes from the screen field at draw time rather than being fixed when this
            // lambda was built.
            TextKt.Text__4IGK_g(value, null, this.screen.textColor, 0L, null, FontWeight.Companion.getMedium(), family, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
