/*
 * Supplies composable content for one product-details item, choosing by caseIndex whether the held
 * item is drawn as a Value or as an Attribute through the fragment's display methods. The item is
 * stored untyped and cast in the branch, so the index and the item's type have to agree. Each
 * branch skips when the changed flags and composer allow, and otherwise draws inside an optional
 * trace section.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.julitoysbyjss.android.network.models.asyncDashboard.Attribute;
import app.julitoysbyjss.android.network.models.asyncDashboard.Value;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductDetailsItemLambda implements Function2 {
    /**
     * 0 means the item is a Value; any other number means an Attribute.
     */
    public final int caseIndex;
    public final ProductDetailsFragment fragment;
    /**
     * Held as Object so one class serves both item types; a Value given with a non-zero index
     * throws ClassCastException in invoke.
     */
    public final Object item;

    public ProductDetailsItemLambda(ProductDetailsFragment productDetailsFragment, Object item, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = productDetailsFragment;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        switch (this.caseIndex) {
            case 0:
                // Example: changed 2 with a skipping composer gives 2 & 3 = 2, so nothing is
                // drawn; any other low-bit pattern draws the item.
                if (((intValue & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1110353528, intValue, -1, "app.sampleshop.android.ui.fragments.ProductDetailsFragment.inflateDetails.<anonymous>.<anonymous> (ProductDetailsFragment.kt:1881)");
                    }
                    this.fragment.displayValue((Value) this.item, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                if (((intValue & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(64569804, intValue, -1, "app.sampleshop.android.ui.fragments.ProductDetailsFragment.showVariationsData.<anonymous>.<anonymous> (ProductDetailsFragment.kt:2685)");
                    }
                    // Only this branch treats the item as an Attribute, so an Attribute given with
                    // index 0 fails the Value cast instead.
                    this.fragment.displayAttribute((Attribute) this.item, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
