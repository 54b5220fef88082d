/*
 * Collects PagingData for the post list and hands each emission to the fragment's post view: grid
 * layout for mode 0, list layout otherwise. Each emission logs an error-level line under a fixed
 * tag before the update. The binding is fetched per emission, so it must be available whenever the
 * flow emits.
 */
package ui.compose;

import androidx.paging.PagingData;

import app.julitoysbyjss.android.databinding.FragmentPostComposeListBinding;

import io.sentry.android.core.SentryLogcatAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class PostListFlowCollector implements FlowCollector {
    public final int mode;
    public final PostListFragment fragment;

    public PostListFlowCollector(PostListFragment postListFragment, int mode) {
        this.mode = mode;
        this.fragment = postListFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                PagingData pagingData = (PagingData) value;
                SentryLogcatAdapter.e("BookMarkReSync", "PostCompose: updateGridView called with new data");
                // getBinding is called at emit time, so collecting after the view is gone depends
                // on what getBinding then returns.
                FragmentPostComposeListBinding binding = this.fragment.getBinding();
                Object result = binding.postView.updateGridView(pagingData, continuation);
                // If the update suspends, the suspension marker is passed back so the coroutine
                // resumes later. Any other result is replaced by Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                PagingData pagingData = (PagingData) value;
                SentryLogcatAdapter.e("BookMarkReSync", "PostCompose: updateListView called with new data");
                FragmentPostComposeListBinding binding = this.fragment.getBinding();
                Object result = binding.postView.updateListView(pagingData, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
