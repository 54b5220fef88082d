/*
 * Wraps a Boolean callback for the post list. On true, it refreshes the owner's post adapter and
 * then retries; in either case, it forwards the same Boolean to the wrapped callback. The adapter
 * is fetched from the owner on each call, not cached.
 */
package ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackFunction implements Function1 {
    public final int mode;
    public final PostListFragment owner;
    public final Function1 callback;

    public BooleanCallbackFunction(PostListFragment postListFragment, Function1 callback, int mode) {
        this.mode = mode;
        this.owner = postListFragment;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0: {
                Boolean bool = (Boolean) value;
                // On false, the adapter is left alone and only the callback runs. A null value
                // fails the unboxing with NullPointerException before the callback is reached.
                if (bool.booleanValue()) {
                    this.owner.getPostAdapter().refresh();
                    this.owner.getPostAdapter().retry();
                }
                // Runs after refresh and retry, so the callback sees an adapter that has already
                // been asked to reload.
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            }
            default: {
                Boolean bool = (Boolean) value;
                if (bool.booleanValue()) {
                    this.owner.getPostAdapter().refresh();
                    this.owner.getPostAdapter().retry();
                }
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            }
        }
    }
}
