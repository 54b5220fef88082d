/*
 * Renders the shipping postcode as one Compose text. It takes the state at index 5 of
 * ShippingDetailsScreen's values, which the customer fetch fills from the "postcode" key, or with
 * an empty string when that key is missing.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontWeight;

import com.appmysite.baselibrary.utils.AMSFontUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShippingPostcodeText implements Function2 {
    /**
     * Held only for its textColor, which is read on every run that is not skipped.
     */
    public final ShippingDetailsScreen screen;
    public final MutableState valueState;

    public ShippingPostcodeText(ShippingDetailsScreen shippingDetailsScreen, MutableState valueState) {
        this.screen = shippingDetailsScreen;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skipping leaves the last-drawn postcode in place. An empty state does not skip; it still
        // draws an empty text.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1653723749, changed, -1, "app.exampleshop.android.ui.fragments.ShippingDetailsFragmentCompose.createUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ShippingDetailsFragmentCompose.kt:289)");
        }
        TextKt.Text__4IGK_g((String) this.valueState.getValue(), null, this.screen.textColor, 0L, null, FontWeight.Companion.getMedium(), AMSFontUtils.INSTANCE.getReviewScreenFont(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
