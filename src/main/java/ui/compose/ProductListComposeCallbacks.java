/*
 * Supplies three composable bodies for the product list fragment through one Function2 class,
 * chosen by kind: the empty-products view, the main product list screen, or the timeout view. Each
 * branch first honours Compose skipping, then runs its drawing call inside a trace section whose
 * start and end are both guarded by isTraceInProgress, so they stay paired.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;


import com.appmysite.baselibrary.custompost.AMSProductListComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductListComposeCallbacks implements Function2 {
    // 0: empty list after loading, 1: main content, otherwise: timeout view
    public final int kind;
    public final ProductListComposeFragment fragment;

    public ProductListComposeCallbacks(ProductListComposeFragment productListComposeFragment, int kind) {
        this.kind = kind;
        this.fragment = productListComposeFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // kind is fixed at construction, so an instance draws the same body on every
        // recomposition.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When the low two bits of the flags are 2 and the composer may skip, no fragment
                // call runs and the previous output stays on screen.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(139268100, changed, -1, "app.exampleshop.android.ui.fragments.ProductListComposeFragment.hideProgressBar.<anonymous> (ProductListComposeFragment.kt:505)");
                    }
                    // Clearing comes before CreateEmptyProducts, so the empty state is composed
                    // after the view's list has been emptied.
                    this.fragment.getBinding().amsProductListComposeView.clearProductList();
                    this.fragment.getBinding().amsProductListComposeView.CreateEmptyProducts(composer, AMSProductListComposeView.$stable);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Every branch returns Unit, whether it skipped or drew.
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1737474696, changed2, -1, "app.exampleshop.android.ui.fragments.ProductListComposeFragment.initView.<anonymous> (ProductListComposeFragment.kt:433)");
                    }
                    // Unlike the other two branches, this one calls back into the fragment's own
                    // composable rather than the list view.
                    this.fragment.ProductListScreen(composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                if ((changed3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(859507603, changed3, -1, "app.exampleshop.android.ui.fragments.ProductListComposeFragment.socketTimeout.<anonymous> (ProductListComposeFragment.kt:517)");
                    }
                    this.fragment.getBinding().amsProductListComposeView.SetTimeOut(true, composer3, (AMSProductListComposeView.$stable << 3) | 6, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
