/*
 * Shows the shipping screen's first-name value from a MutableState as medium-weight text in that
 * screen's textColor. The state is read during composition, so later writes redraw it. Unlike the
 * billing and edit-profile texts, it skips the paragraph font lookup and always asks for the
 * review-screen font.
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

public final class ShippingFirstNameText implements Function2 {
    public final ShippingDetailsScreen shippingDetailsScreen;
    /**
     * Expected to hold a String. Other types fail the cast in invoke.
     */
    public final MutableState valueState;

    public ShippingFirstNameText(ShippingDetailsScreen shippingDetailsScreen, MutableState valueState) {
        this.shippingDetailsScreen = shippingDetailsScreen;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // If changed & 3 is 2 and the composer is skipping, nothing below runs and the old text
        // remains.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(425911445, ((Number) changedArg).intValue(), -1, "app.julitoysbyjss.android.ui.fragments.ShippingDetailsFragmentCompose.createUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ShippingDetailsFragmentCompose.kt:635)");
            }
            String value = (String) this.valueState.getValue();
            // Passed to Text without a null check, so whatever this returns is used as the family.
            FontFamily reviewScreenFont = AMSFontUtils.INSTANCE.getReviewScreenFont();
            TextKt.Text__4IGK_g(value, null, this.shippingDetailsScreen.textColor, 0L, null, FontWeight.Companion.getMedium(), reviewScreenFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
