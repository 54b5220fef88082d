/*
 * Compose content lambda that shows the current string in a MutableState as one Text, using the
 * owning BillingDetailsScreen's textColor, medium weight and the current paragraph font. Compose
 * calls invoke with the active Composer and a change mask, and the lambda either skips or reads
 * the state and emits the text.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.appmysite.baselibrary.utils.AMSFontUtils;

import kotlin.jvm.functions.Function2;

public final class BillingDetailsAddress1Text implements Function2 {
    public final BillingDetailsScreen screen;
    /**
     * Reading this state during composition subscribes the lambda, so writing a new string to it
     * recomposes the text.
     */
    public final MutableState valueState;

    public BillingDetailsAddress1Text(BillingDetailsScreen billingDetailsScreen, MutableState valueState) {
        this.screen = billingDetailsScreen;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two mask bits equal 2 and the composer allows skipping, the earlier output
        // is kept through skipToGroupEnd.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(501875741, ((Number) changedArg).intValue(), -1, "app.julitoysbyjss.android.ui.fragments.BillingDetailsFragmentCompose.displayUi.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BillingDetailsFragmentCompose.kt:197)");
            }
            String value = (String) this.valueState.getValue();
            FontFamily currentParagraphFont = AMSFontUtils.INSTANCE.getCurrentParagraphFont();
            // A null paragraph font falls back to the default family.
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
