/*
 * Supplies composable content that collects the fragment's paging flow and hands the resulting
 * items to the page list view in its binding. caseIndex 0 does this without a listener; any other
 * index also passes the fragment's page list listener. Both branches skip when the changed flags
 * and composer allow, and wrap the work in an optional trace section.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

import app.julitoysbyjss.android.databinding.FragmentPageListComposeBinding;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class PageListPagingLambda implements Function2 {
    /**
     * 0 selects the path without a listener; every other value, negative ones included, takes the
     * default path with the listener.
     */
    public final int caseIndex;
    public final PageListComposeFragment fragment;

    public PageListPagingLambda(PageListComposeFragment pageListComposeFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = pageListComposeFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed flags are read once before the switch because both branches test them the
        // same way.
        int intValue = ((Number) changedArg).intValue();
        switch (this.caseIndex) {
            case 0:
                if ((intValue & 3) == 2 && ((Composer) composerArg).getSkipping()) {
                    ((Composer) composerArg).skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2114895322, intValue, -1, "app.sampleshop.android.ui.fragments.PageListComposeFragment.onRefreshButtonClick.<anonymous> (PageListComposeFragment.kt:346)");
                    }
                    // Collecting inside composition means each run gets the items current for the
                    // flow and passes them straight to the list view.
                    LazyPagingItems items = LazyPagingItemsKt.collectAsLazyPagingItems(this.fragment.getViewModel().pagingFlow, null, (Composer) composerArg, 0, 1);
                    FragmentPageListComposeBinding fragmentPageListComposeBinding = this.fragment.getBinding();
                    fragmentPageListComposeBinding.amsPageListView.createPagePagingList(items);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 3) == 2 && ((Composer) composerArg).getSkipping()) {
                    ((Composer) composerArg).skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1010116748, intValue, -1, "app.sampleshop.android.ui.fragments.PageListComposeFragment.onViewCreated.<anonymous> (PageListComposeFragment.kt:165)");
                    }
                    LazyPagingItems items2 = LazyPagingItemsKt.collectAsLazyPagingItems(this.fragment.getViewModel().pagingFlow, null, (Composer) composerArg, 0, 1);
                    FragmentPageListComposeBinding fragmentPageListComposeBinding2 = this.fragment.getBinding();
                    // The listener is read from the fragment on each run rather than captured when
                    // the lambda is built.
                    fragmentPageListComposeBinding2.amsPageListView.createPagePagingList(items2, this.fragment.pageListListener);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
