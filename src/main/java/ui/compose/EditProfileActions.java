/*
 * Entry lambda for the edit-profile screen: each invocation draws the screen by calling createUi
 * with the current Composer and zero changed flags. The mode only decides which trace key and
 * label are reported while a trace is running. The drawing is the same in both branches.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditProfileActions implements Function2 {
    /**
     * 0 selects the first trace key and label; any other value selects the second.
     */
    public final int mode;
    public final EditProfileScreen editProfileScreen;

    public EditProfileActions(EditProfileScreen editProfileScreen, int mode) {
        this.mode = mode;
        this.editProfileScreen = editProfileScreen;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skipping here bypasses createUi entirely, so the screen keeps its previous
                // output for this pass.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2103911319, ((Number) changedArg).intValue(), -1, "app.julitoysbyjss.android.ui.fragments.EditProfileFragmentCompose.observeNetworkStatus.<anonymous> (EditProfileFragmentCompose.kt:480)");
                    }
                    // The incoming changed flags are not forwarded; createUi always receives 0
                    // from this caller.
                    this.editProfileScreen.createUi(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-907229563, ((Number) changedArg).intValue(), -1, "app.julitoysbyjss.android.ui.fragments.EditProfileFragmentCompose.onViewCreated.<anonymous> (EditProfileFragmentCompose.kt:95)");
                    }
                    this.editProfileScreen.createUi(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
