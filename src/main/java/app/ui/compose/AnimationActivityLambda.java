/*
 * Restart callback for two AnimationActivity composables. When Compose re-invokes it with a
 * composer, variant 0 re-runs DownloadContent and any other variant re-runs AlternateContent. Both
 * calls receive the changed flags captured when the callback was built.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.julitoysbyjss.android.ui.activities.AnimationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimationActivityLambda implements Function2 {
    public final int variant;
    public final AnimationActivity activity;
    public final int changed;

    public AnimationActivityLambda(AnimationActivity activity, int changed, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flag) {
        Unit unit = Unit.INSTANCE;
        AnimationActivity activity = this.activity;
        int changed = this.changed;
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) flag).intValue();
        switch (variant) {
            case 0:
                // OR-ing 1 into the captured flags sets bit 0, Compose's force bit, before
                // updateChangedFlags adjusts them. This makes the restarted call run its body
                // instead of skipping.
                activity.DownloadContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            default:
                activity.AlternateContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
