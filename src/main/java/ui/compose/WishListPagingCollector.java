package ui.compose;

import androidx.paging.PagingData;

import app.julitoysbyjss.android.databinding.FragmentWishListBinding;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Forwards each emitted PagingData to the product list view, either to its grid form or its list
 * form depending on the variant.
 */
public final class WishListPagingCollector implements FlowCollector {
    // 0: grid view, other: list view
    public final int variant;
    public final WishListFragment owner;

    public WishListPagingCollector(WishListFragment wishListFragment, int variant) {
        this.variant = variant;
        this.owner = wishListFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                Object object = ((FragmentWishListBinding) this.owner.getBinding()).amsProductListComposeView.updateGridView((PagingData) obj, continuation);
                // A suspended update returns the COROUTINE_SUSPENDED marker unchanged, so the
                // caller resumes later; otherwise the emission completes at once.
                if (object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return kotlin.Unit.INSTANCE;
            default:
                Object object2 = ((FragmentWishListBinding) this.owner.getBinding()).amsProductListComposeView.updateListView((PagingData) obj, continuation);
                if (object2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object2;
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
