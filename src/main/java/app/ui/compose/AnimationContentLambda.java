/*
 * Restart callback that re-runs AnimationActivity.AnimationContent. It passes the boolean and
 * changed flags captured when it was built.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.julitoysbyjss.android.ui.activities.AnimationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimationContentLambda implements Function2 {
    public final AnimationActivity activity;
    public final boolean flag;
    public final int changed;

    public AnimationContentLambda(AnimationActivity activity, boolean flag, int changed) {
        this.activity = activity;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flag) {
        Composer composer = (Composer) composerArg;
        ((Integer) flag).getClass();
        // The boolean comes from the field this.flag, not from the invoke parameter of the same
        // name. Setting bit 0 before updateChangedFlags forces the body to run.
        this.activity.AnimationContent(this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
