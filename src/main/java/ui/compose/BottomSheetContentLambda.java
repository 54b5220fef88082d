/*
 * Supplies composable content for several fragments through one Function2, with caseIndex choosing
 * which fragment type is expected and what is drawn. Every branch has the same shape: skip when
 * the changed flags and composer allow, otherwise open an optional trace section, cast the held
 * fragment and call its display or paging code, then close the trace. Case 0 also reads a screen
 * key from the fragment's arguments to pick a popup. Cases 1 to 5 and the default each map to one
 * fragment type, so the fragment passed in must match the index or the cast fails.
 */
package ui.compose;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.fragment.app.Fragment;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class BottomSheetContentLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0 for bottom sheet popups, 1 for the custom page list, 2 for the
     * home shimmer, 3 for the orders progress bar, 4 for the new review, 5 for payment methods,
     * and any other value, including negatives, for shipping methods.
     */
    public final int caseIndex;
    /**
     * Stored as the base Fragment type and cast per branch, so a mismatch with caseIndex shows up
     * only when invoke runs, as a ClassCastException.
     */
    public final Fragment fragment;

    public BottomSheetContentLambda(Fragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Declared outside the switch so case 0 can assign it inside the null-checking condition.
        String string;
        switch (this.caseIndex) {
            case 0:
                Composer composer2 = (Composer) composer;
                int intValue = ((Number) changedArg).intValue();
                // Same skip rule as every branch: nothing is redrawn when (changed & 3) equals 2
                // and the composer is skipping.
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1131921011, intValue, -1, "app.sampleshop.android.ui.fragments.BottomSheetCommonFragment.onCreateView.<anonymous>.<anonymous> (BottomSheetCommonFragment.kt:86)");
                    }
                    DismissibleDialogFragment dismissibleDialogFragment = (DismissibleDialogFragment) this.fragment;
                    BaseBundle arguments = dismissibleDialogFragment.getArguments();
                    // A missing arguments bundle and a missing key both become the empty string,
                    // which matches no case and falls to the empty default group; this also keeps
                    // the string switch from receiving null.
                    if (arguments == null || (string = arguments.getString("bottom_sheet_screen")) == null) {
                        string = "";
                    }
                    // The screen key from the arguments picks which popup is shown.
                    switch (string) {
                        case "language":
                            // Each popup sits in its own replaceable group with a distinct key, so
                            // a change of screen key between recompositions replaces that part of
                            // the tree instead of reusing another popup's slots.
                            composer2.startReplaceableGroup(1267302872);
                            dismissibleDialogFragment.displayLanguageChangePopup(composer2, 0);
                            composer2.endReplaceableGroup();
                            break;
                        case "delete":
                            composer2.startReplaceableGroup(1267198526);
                            dismissibleDialogFragment.displayDeleteAccount(composer2, 0);
                            composer2.endReplaceableGroup();
                            break;
                        case "logout":
                            composer2.startReplaceableGroup(1267103077);
                            dismissibleDialogFragment.displayLogout(composer2, 0);
                            composer2.endReplaceableGroup();
                            break;
                        case "exit":
                            composer2.startReplaceableGroup(1267408706);
                            dismissibleDialogFragment.displayExitPopup(composer2, 0);
                            composer2.endReplaceableGroup();
                            break;
                        case "settings":
                            composer2.startReplaceableGroup(1267509146);
                            dismissibleDialogFragment.displayNotificationPopup(composer2, 0);
                            composer2.endReplaceableGroup();
                            break;
                        default:
                            // Unknown keys still open and close a group, so the group structure
                            // has the same shape whatever key arrives, with no content drawn.
                            composer2.startReplaceableGroup(1267598116);
                            composer2.endReplaceableGroup();
                            break;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-924560052, intValue2, -1, "app.sampleshop.android.ui.fragments.CustomPageListFragment.getCustomData.<anonymous> (CustomPageListFragment.kt:237)");
                    }
                    CustomPageListFragment customPageListFragment = (CustomPageListFragment) this.fragment;
                    // The paging flow is collected inside composition, and each run hands the
                    // items it gets to the page list view; this branch passes no listener.
                    LazyPagingItems items = LazyPagingItemsKt.collectAsLazyPagingItems(customPageListFragment.getViewModel().pagingFlow, null, composer3, 0, 1);
                    customPageListFragment.getBinding().amsPageListView.createPagePagingList(items);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) composer;
                int intValue3 = ((Number) changedArg).intValue();
                if ((intValue3 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-744773992, intValue3, -1, "app.sampleshop.android.ui.fragments.HomeFragment.showShimmerView.<anonymous> (HomeFragment.kt:3314)");
                    }
                    HomeFragment homeFragment = (HomeFragment) this.fragment;
                    // The shimmer is drawn only while this branch's fragment is a HomeFragment;
                    // any other fragment with index 2 fails the cast above.
                    homeFragment.displayShimmer(composer4, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = (Composer) composer;
                int intValue4 = ((Number) changedArg).intValue();
                if ((intValue4 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(225422584, intValue4, -1, "app.sampleshop.android.ui.fragments.MyOrdersFragment.showProgressBar.<anonymous> (MyOrdersFragment.kt:286)");
                    }
                    // Case 3 casts to MyOrdersFragment, so the fragment given with index 3 must be
                    // one.
                    MyOrdersFragment myOrdersFragment = (MyOrdersFragment) this.fragment;
                    myOrdersFragment.displayProgressBar(composer5, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer6 = (Composer) composer;
                int intValue5 = ((Number) changedArg).intValue();
                if ((intValue5 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1479633270, intValue5, -1, "app.sampleshop.android.ui.fragments.NewReviewFragmentNew.onViewCreated.<anonymous> (NewReviewFragmentNew.kt:129)");
                    }
                    NewReviewFragmentNew newReviewFragmentNew = (NewReviewFragmentNew) this.fragment;
                    // The fragment's own content composable does all the drawing; this branch only
                    // adds the skip check and tracing around it.
                    newReviewFragmentNew.DisplayContent(composer6, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer7 = (Composer) composer;
                int intValue6 = ((Number) changedArg).intValue();
                if ((intValue6 & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1874075555, intValue6, -1, "app.sampleshop.android.ui.fragments.PaymentMethodFragment.onViewCreated.<anonymous>.<anonymous> (PaymentMethodFragment.kt:62)");
                    }
                    PaymentMethodFragment paymentMethodFragment = (PaymentMethodFragment) this.fragment;
                    // Same wrapping as the review branch, with the fragment cast to
                    // PaymentMethodFragment.
                    paymentMethodFragment.DisplayContent(composer7, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Any caseIndex outside 0 to 5 lands here, so an out-of-range index expects a
            // ShippingMethodFragment rather than failing in the switch.
            default:
                Composer composer8 = (Composer) composer;
                int intValue7 = ((Number) changedArg).intValue();
                if ((intValue7 & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(528051091, intValue7, -1, "app.sampleshop.android.ui.fragments.ShippingMethodFragment.onViewCreated.<anonymous>.<anonymous> (ShippingMethodFragment.kt:81)");
                    }
                    ShippingMethodFragment shippingMethodFragment = (ShippingMethodFragment) this.fragment;
                    shippingMethodFragment.DisplayContent(composer8, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
