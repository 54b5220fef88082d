/*
 * FlowCollector that sends each collected PagingData to the host fragment's product list compose
 * view. Variant 0 sends it to the grid update and any other variant to the list update.
 */
package ui.compose;

import androidx.paging.PagingData;


import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class WishListPagingCollector implements FlowCollector {
    // 0: grid view, other: list view
    public final int variant;
    public final WishListFragment owner;

    public WishListPagingCollector(WishListFragment wishListFragment, int variant) {
        this.variant = variant;
        this.owner = wishListFragment;
    }

    @Override
    public final Object emit(Object pagingData, Continuation continuation) {
        switch (this.variant) {
            case 0:
                Object object = this.owner.getBinding().amsProductListComposeView.updateGridView((PagingData) pagingData, continuation);
                // If the view update suspends, returning COROUTINE_SUSPENDED suspends emit as
                // well, and it resumes through the same continuation. Otherwise emit has finished
                // and returns Unit.
                if (object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return kotlin.Unit.INSTANCE;
            default:
                Object object2 = this.owner.getBinding().amsProductListComposeView.updateListView((PagingData) pagingData, continuation);
                if (object2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object2;
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
