/*
 * Feeds each PagingData emitted by a flow into the bookmark fragment's post view, picking the grid
 * or list update by kind. emit is a suspend call, so it forwards the continuation and passes the
 * suspension marker back when the update suspends.
 */
package ui.compose;

import androidx.paging.PagingData;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class BookmarkPagingCollector implements FlowCollector {
    // 0 feeds the grid view, any other value the list view
    public final int kind;
    public final BookmarkFragment fragment;

    public BookmarkPagingCollector(BookmarkFragment bookmarkFragment, int kind) {
        this.kind = kind;
        this.fragment = bookmarkFragment;
    }

    @Override
    public final Object emit(Object pagingData, Continuation continuation) {
        Object updateGridView;
        Object updateListView;
        switch (this.kind) {
            case 0:
                updateGridView = this.fragment.getBinding().postView.updateGridView((PagingData) pagingData, continuation);
                // Returning COROUTINE_SUSPENDED tells the collecting coroutine to wait until the
                // update resumes it; any other result means the update finished and is mapped to
                // Unit.
                return updateGridView == CoroutineSingletons.COROUTINE_SUSPENDED ? updateGridView : Unit.INSTANCE;
            default:
                updateListView = this.fragment.getBinding().postView.updateListView((PagingData) pagingData, continuation);
                return updateListView == CoroutineSingletons.COROUTINE_SUSPENDED ? updateListView : Unit.INSTANCE;
        }
    }
}
