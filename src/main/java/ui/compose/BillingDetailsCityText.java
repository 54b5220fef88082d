/*
 * Compose content lambda that draws the current value of a MutableState as one Text, in the
 * BillingDetailsScreen's textColor, medium weight and the current paragraph font. Compose passes
 * the Composer and a change mask to invoke, which either skips or reads the state and emits the
 * text.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.appmysite.baselibrary.utils.AMSFontUtils;

import kotlin.jvm.functions.Function2;

public final class BillingDetailsCityText implements Function2 {
    public final BillingDetailsScreen screen;
    /**
     * Read during composition, so setting a new string on this state recomposes the displayed
     * text.
     */
    public final MutableState valueState;

    public BillingDetailsCityText(BillingDetailsScreen billingDetailsScreen, MutableState valueState) {
        this.screen = billingDetailsScreen;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // If the low two mask bits equal 2 and the composer may skip, skipToGroupEnd keeps the
        // existing output and nothing is re-emitted.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2078219173, ((Number) changedArg).intValue(), -1, "app.julitoysbyjss.android.ui.fragments.BillingDetailsFragmentCompose.displayUi.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BillingDetailsFragmentCompose.kt:293)");
            }
            String value = (String) this.valueState.getValue();
            FontFamily currentParagraphFont = AMSFontUtils.INSTANCE.getCurrentParagraphFont();
            // The default font family replaces a null paragraph font.
            FontFamily fontFamily = currentParagraphFont == null ? FontFamily.Companion.getDefault() : currentParagraphFont;
            TextKt.Text__4IGK_g(value, null, this.screen.textColor, 0L, null, FontWeight.Companion.getMedium(), fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
