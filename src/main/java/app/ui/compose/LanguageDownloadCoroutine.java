/*
 * Coroutine that starts an explicit download of one language through AMSLanguageUtils. Progress
 * and completion are handed to a LanguageDownloadListener built from the captured activity,
 * states, callback and scope. The body has a single step and never suspends, so it finishes within
 * the first invokeSuspend call.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;

import app.julitoysbyjss.android.ui.activities.MainActivity;

import com.appmysite.baselibrary.utils.AMSLanguageUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ui.compose.LanguageDownloadListener;

public final class LanguageDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String language;
    public final MainActivity activity;
    public final MutableState progressState;
    public final Function1 onComplete;
    public final MutableState downloadState;
    public final CoroutineScope scope;

    public LanguageDownloadCoroutine(String language, MainActivity mainActivity, MutableState progressState, Function1 onComplete, MutableState downloadState, CoroutineScope scope, Continuation continuation) {
        super(2, continuation);
        this.language = language;
        this.activity = mainActivity;
        this.progressState = progressState;
        this.onComplete = onComplete;
        this.downloadState = downloadState;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies every captured field into a new instance bound to the given continuation, so each
        // launch runs on its own object. The value argument is ignored.
        return new LanguageDownloadCoroutine(this.language, this.activity, this.progressState, this.onComplete, this.downloadState, this.scope, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // Builds a fresh instance through create and runs its body at once, returning Unit instead
        // of the body's result. Because the body never suspends, it has always completed by the
        // time invoke returns.
        LanguageDownloadCoroutine coroutine = (LanguageDownloadCoroutine) create((CoroutineScope) scopeArg, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure carried by the resume result before the download is requested.
        ResultKt.throwOnFailure(result);
        // Results reach the UI only through the listener, which receives the same language string
        // that is being downloaded, plus the progress state, download state and scope.
        AMSLanguageUtils.INSTANCE.downloadExplicitly(this.language, new LanguageDownloadListener(this.activity, this.progressState, this.language, this.onComplete, this.downloadState, this.scope));
        return Unit.INSTANCE;
    }
}
