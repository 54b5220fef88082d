/*
 * Shows the string held in a MutableState as medium-weight text in the billing screen's textColor.
 * Reading the state inside invoke subscribes this lambda to it, so Compose redraws the text when
 * the value changes. The configured paragraph font is used when one is set; otherwise the platform
 * default family is used.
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

public final class BillingDetailsCountryText implements Function2 {
    public final BillingDetailsScreen billingDetailsScreen;
    /**
     * Must hold a String. A value of another type fails the cast in invoke with
     * ClassCastException.
     */
    public final MutableState valueState;

    public BillingDetailsCountryText(BillingDetailsScreen billingDetailsScreen, MutableState valueState) {
        this.billingDetailsScreen = billingDetailsScreen;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-944791232, ((Number) changedArg).intValue(), -1, "app.julitoysbyjss.android.ui.fragments.BillingDetailsFragmentCompose.displayUi.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BillingDetailsFragmentCompose.kt:476)");
            }
            // Calling getValue during composition registers this lambda as a reader of the state,
            // which is what makes a new value redraw the text.
            String value = (String) this.valueState.getValue();
            FontFamily currentParagraphFont = AMSFontUtils.INSTANCE.getCurrentParagraphFont();
            // The paragraph font is null when none has been configured. In that case this text
            // uses the default family, whereas the edit-profile texts fall back to the
            // review-screen font.
            if (currentParagraphFont == null) {
                currentParagraphFont = FontFamily.Companion.getDefault();
            }
            TextKt.Text__4IGK_g(value, null, this.billingDetailsScreen.textColor, 0L, null, FontWeight.Companion.getMedium(), currentParagraphFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
