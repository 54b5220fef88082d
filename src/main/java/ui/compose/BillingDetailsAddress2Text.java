/*
 * Compose content lambda that renders the string held in a MutableState as a single Text, styled
 * with the BillingDetailsScreen's textColor, medium weight and the current paragraph font. Each
 * invoke receives the Composer and a change mask, and it either skips or reads the state and emits
 * the text.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.appmysite.baselibrary.utils.AMSFontUtils;

import kotlin.jvm.functions.Function2;

public final class BillingDetailsAddress2Text implements Function2 {
    public final BillingDetailsScreen screen;
    /**
     * Its value is read while composing, so any later write to this state triggers a recomposition
     * that shows the new string.
     */
    public final MutableState valueState;

    public BillingDetailsAddress2Text(BillingDetailsScreen billingDetailsScreen, MutableState valueState) {
        this.screen = billingDetailsScreen;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A mask whose low two bits are 2, together with a composer that is skipping, reuses the
        // previous output through skipToGroupEnd.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1126387334, ((Number) changedArg).intValue(), -1, "app.julitoysbyjss.android.ui.fragments.BillingDetailsFragmentCompose.displayUi.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BillingDetailsFragmentCompose.kt:245)");
            }
            String value = (String) this.valueState.getValue();
            FontFamily currentParagraphFont = AMSFontUtils.INSTANCE.getCurrentParagraphFont();
            // The default family is used when no paragraph font is set.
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
