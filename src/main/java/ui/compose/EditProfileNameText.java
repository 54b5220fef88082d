package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.appmysite.baselibrary.utils.AMSFontUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shows valueState's current string for an edit-profile field in medium weight and the screen's
 * textColor.
 */
public final class EditProfileNameText implements Function2 {
    public final EditProfileScreen editProfileScreen;
    public final MutableState valueState;

    public EditProfileNameText(EditProfileScreen editProfileScreen, MutableState mutableState) {
        this.editProfileScreen = editProfileScreen;
        this.valueState = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // No changed inputs and a skipping composer: skipToGroupEnd keeps the previous text.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1105124569, ((Number) changedArg).intValue(), -1, "app.julitoysbyjss.android.ui.fragments.EditProfileFragmentCompose.CreateUi.<anonymous>.<anonymous>.<anonymous> (EditProfileFragmentCompose.kt:348)");
            }
            // Reading the state here lets a new value recompose this content.
            String str = (String) this.valueState.getValue();
            AMSFontUtils fontUtils = AMSFontUtils.INSTANCE;
            FontFamily currentParagraphFont = fontUtils.getCurrentParagraphFont();
            // A missing paragraph font falls back to the review screen font, not to the platform
            // default.
            if (currentParagraphFont == null) {
                currentParagraphFont = fontUtils.getReviewScreenFont();
            }
            FontWeight medium = FontWeight.Companion.getMedium();
            TextKt.Text__4IGK_g(str, null, this.editProfileScreen.textColor, 0L, null, medium, currentParagraphFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
