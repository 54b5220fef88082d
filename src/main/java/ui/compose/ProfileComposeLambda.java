/*
 * Draws the profile screen's content as a composable lambda. It skips the work when the changed
 * flags and the composer allow it, and otherwise brackets the draw in a trace section whenever
 * tracing is active.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content for ProfileScreen. Both branches call the same DisplayContent and differ only in the
 * trace event they report, so any caseIndex other than 0 behaves like case 1.
 */
public final class ProfileComposeLambda implements Function2 {
    public final int caseIndex;
    public final ProfileScreen fragment;

    public ProfileComposeLambda(ProfileScreen profileScreen, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = profileScreen;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The screen is read once into a local, and both branches use that same reference.
        ProfileScreen profileScreen = this.fragment;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        switch (this.caseIndex) {
            case 0:
                // Skips when (changed & 3) is 2 and the composer is skipping; for example changed
                // 6 gives 6 & 3 = 2 and skips, while changed 0 gives 0 and draws.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Starting a trace only when one is in progress, with the end under the same
                    // check, keeps the start and end calls balanced around the draw.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1993413226, intValue, -1, "app.sampleshop.android.ui.fragments.ProfileFragmentCompose.onViewCreated.<anonymous> (ProfileFragmentCompose.kt:178)");
                    }
                    profileScreen.DisplayContent(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1552832543, intValue, -1, "app.sampleshop.android.ui.fragments.ProfileFragmentCompose.onViewCreated.<anonymous>.<anonymous>.<anonymous> (ProfileFragmentCompose.kt:192)");
                    }
                    profileScreen.DisplayContent(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
