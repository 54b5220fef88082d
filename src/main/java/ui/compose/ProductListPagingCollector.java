/*
 * Routes each PagingData emitted by a flow into the product list fragment's compose view, calling
 * the grid or list update according to kind. The suspend contract is kept by forwarding the
 * continuation and returning the suspension marker when the update has not finished.
 */
package ui.compose;

import androidx.paging.PagingData;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class ProductListPagingCollector implements FlowCollector {
    // 0 feeds the grid view, any other value the list view
    public final int kind;
    public final ProductListComposeFragment fragment;

    public ProductListPagingCollector(ProductListComposeFragment productListComposeFragment, int kind) {
        this.kind = kind;
        this.fragment = productListComposeFragment;
    }

    @Override
    public final Object emit(Object pagingData, Continuation continuation) {
        Object updateGridView;
        Object updateListView;
        switch (this.kind) {
            case 0:
                updateGridView = this.fragment.getBinding().amsProductListComposeView.updateGridView((PagingData) pagingData, continuation);
                // Anything other than COROUTINE_SUSPENDED means the update completed, so Unit is
                // returned to let the flow deliver its next value.
                return updateGridView == CoroutineSingletons.COROUTINE_SUSPENDED ? updateGridView : Unit.INSTANCE;
            default:
                updateListView = this.fragment.getBinding().amsProductListComposeView.updateListView((PagingData) pagingData, continuation);
                return updateListView == CoroutineSingletons.COROUTINE_SUSPENDED ? updateListView : Unit.INSTANCE;
        }
    }
}
