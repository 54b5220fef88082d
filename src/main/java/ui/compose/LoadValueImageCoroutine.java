/*
 * Runs a coroutine step that asks the home fragment to load the image for one dashboard value,
 * passing a callback that receives the image view and its layout. The body has no suspension
 * point, so it completes on the first resume.
 */
package ui.compose;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.julitoysbyjss.android.network.models.asyncDashboard.Value;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadValueImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageView imageView;
    public final RelativeLayout layout;
    public final Value value;
    public final HomeFragment fragment;

    public LoadValueImageCoroutine(HomeFragment homeFragment, Value value, ImageView imageView, RelativeLayout relativeLayout, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
        this.value = value;
        this.imageView = imageView;
        this.layout = relativeLayout;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh instance with the same captured fragment, value and views for each
        // continuation, so runs do not share one instance.
        return new LoadValueImageCoroutine(this.fragment, this.value, this.imageView, this.layout, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // Casts the scope only to satisfy the signature and starts the new instance with Unit as
        // its first result.
        return ((LoadValueImageCoroutine) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any image work starts.
        ResultKt.throwOnFailure(result);
        // The value's id, turned into a string with String.valueOf, identifies which image the
        // fragment loads.
        this.fragment.loadImage(String.valueOf(this.value.getId()), new ImageLoadCallback(this.imageView, this.layout, 1));
        return Unit.INSTANCE;
    }
}
