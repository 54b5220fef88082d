/*
 * Restart callback that re-runs MainActivity.LanguageDownloadProgress with the title, the two
 * callbacks and the changed flags captured when it was built.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.julitoysbyjss.android.ui.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainScreenLambda implements Function2 {
    public final MainActivity activity;
    public final String title;
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final int changed;

    public MainScreenLambda(MainActivity activity, String title, Function1 onSelect, Function0 onRetry, int changed) {
        this.activity = activity;
        this.title = title;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flag) {
        Composer composer = (Composer) composerArg;
        ((Integer) flag).intValue();
        // Setting bit 0 of the captured flags before updateChangedFlags forces this restarted call
        // to run its body instead of skipping it.
        this.activity.LanguageDownloadProgress(this.title, this.onSelect, this.onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
