/*
 * Displays a MutableState string on the billing form. It follows the same skip, trace and font
 * steps as the country text and differs only in its trace key and label. Because the state is read
 * during composition, any write to valueState redraws this text on a later recomposition. The font
 * falls back from the configured paragraph font to the platform default.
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

/**
 * Renders valueState's text for another billing slot, in medium weight and the screen's textColor,
 * like BillingDetailsCountryText.
 */
public final class BillingDetailsStateText implements Function2 {
    public final BillingDetailsScreen billingDetailsScreen;
    /**
     * This class only reads the state and never writes to it. Whatever edits the field writes to
     * the same object.
     */
    public final MutableState valueState;

    public BillingDetailsStateText(BillingDetailsScreen billingDetailsScreen, MutableState valueState) {
        this.billingDetailsScreen = billingDetailsScreen;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of changed equal 2 and the composer is skipping, nothing is read
        // or drawn, so the state read below does not happen.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1968823529, ((Number) changedArg).intValue(), -1, "app.julitoysbyjss.android.ui.fragments.BillingDetailsFragmentCompose.displayUi.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BillingDetailsFragmentCompose.kt:514)");
            }
            String value = (String) this.valueState.getValue();
            FontFamily currentParagraphFont = AMSFontUtils.INSTANCE.getCurrentParagraphFont();
            // Example: with no paragraph font configured, the lookup returns null and the text is
            // drawn in FontFamily default.
            if (currentParagraphFont == null) {
                currentParagraphFont = FontFamily.Companion.getDefault();
            }
            // The weight is fixed to medium, and the color is taken from the screen on each run,
            // so a textColor change there is picked up the next time this composes.
            TextKt.Text__4IGK_g(value, null, this.billingDetailsScreen.textColor, 0L, null, FontWeight.Companion.getMedium(), currentParagraphFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
