/*
 * Three composable lambdas for the wish-list screen, chosen by mode: 0 hides the product list's
 * progress bar, 1 draws the screen through the fragment's createUi, and any other value puts the
 * product list into its timeout state. Each branch skips when the composer allows it and traces
 * only while a trace is running. The fragment's binding is read when the lambda runs, not when it
 * is built, so the product list view must exist by then.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;


import com.appmysite.baselibrary.custompost.AMSProductListComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WishListActions implements Function2 {
    /**
     * 0 hides progress, 1 draws the UI, and anything else, such as 2, shows the timeout.
     */
    public final int mode;
    public final WishListFragment fragment;

    public WishListActions(WishListFragment wishListFragment, int mode) {
        this.mode = mode;
        this.fragment = wishListFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1936649852, ((Number) changedArg).intValue(), -1, "app.julitoysbyjss.android.ui.fragments.WishListFragment.hideProgressBar.<anonymous> (WishListFragment.kt:315)");
                    }
                    // hideProgressBar is called as a plain method with no Composer argument, so it
                    // runs on every composition of this branch that is not skipped.
                    this.fragment.getBinding().amsProductListComposeView.hideProgressBar();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1332904184, ((Number) changedArg).intValue(), -1, "app.julitoysbyjss.android.ui.fragments.WishListFragment.initView.<anonymous> (WishListFragment.kt:225)");
                    }
                    // createUi receives the Composer and zero changed flags; the incoming flags
                    // are not passed on.
                    this.fragment.createUi(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1972316819, ((Number) changedArg).intValue(), -1, "app.julitoysbyjss.android.ui.fragments.WishListFragment.socketTimeout.<anonymous> (WishListFragment.kt:324)");
                    }
                    AMSProductListComposeView productListView = this.fragment.getBinding().amsProductListComposeView;
                    // SetTimeOut takes the Composer, so its content is composed inside this group.
                    // The flag is always true from here, so this path never turns the timeout off.
                    productListView.SetTimeOut(true, composer, (AMSProductListComposeView.$stable << 3) | 6, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
