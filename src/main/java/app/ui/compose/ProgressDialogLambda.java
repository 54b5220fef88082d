/*
 * Composable content for a language download progress display. It remembers two callbacks tied to
 * the activity and the listener, then draws MainActivity.LanguageDownloadProgress with the
 * language and those callbacks. Each callback is rebuilt only when the activity instance or the
 * listener changes, so otherwise recomposition passes the same objects and the child can skip.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.room.support.ResultCallback;

import app.julitoysbyjss.android.dao.CallbackLambda;
import app.julitoysbyjss.android.ui.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressDialogLambda implements Function2 {
    public final MainActivity activity;
    public final String language;
    public final ResultCallback listener;

    public ProgressDialogLambda(MainActivity activity, String language, ResultCallback listener) {
        this.activity = activity;
        this.language = language;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object composerArg, Object flag) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flag).intValue();
        // With flag 2 and a composer that allows skipping, nothing is redrawn. Any other low-bit
        // value runs the body.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1932216073, intValue, -1, "app.julitoysbyjss.android.ui.activities.MainActivity.showLanguageDownloadProgress.<anonymous> (MainActivity.kt:701)");
            }
            // Each remembered callback lives in its own replaceable group with a distinct key.
            // This keeps the two remembered slots apart across recompositions.
            composer.startReplaceableGroup(-577431067);
            MainActivity mainActivity = this.activity;
            boolean changedInstance = composer.changedInstance(mainActivity);
            ResultCallback listener = this.listener;
            // The callback must be rebuilt if either captured object differs, because it closes
            // over both of them.
            boolean changed = changedInstance | composer.changed(listener);
            Object rememberedValue = composer.rememberedValue();
            // The Empty sentinel means nothing has been remembered yet, so the callback is created
            // on first composition even when nothing changed.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // The Function1 argument is a CallbackLambda built with 4, the activity and the
                // listener.
                rememberedValue = new CallbackLambda(4, mainActivity, listener);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-577425982);
            boolean changedInstance2 = composer.changedInstance(mainActivity) | composer.changed(listener);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                // The Function0 argument is a ProgressDialogAction with variant 0, built from the
                // same activity and listener.
                rememberedValue2 = new ProgressDialogAction(0, mainActivity, listener);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceableGroup();
            // The changed flags are 0, so LanguageDownloadProgress compares its own inputs to
            // decide whether to skip.
            this.activity.LanguageDownloadProgress(this.language, function1, (Function0) rememberedValue2, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
