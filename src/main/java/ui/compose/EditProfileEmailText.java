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
 * Shows valueState's current string in medium weight with the edit-profile screen's textColor.
 */
public final class EditProfileEmailText implements Function2 {
    public final EditProfileScreen editProfileScreen;
    public final MutableState valueState;

    public EditProfileEmailText(EditProfileScreen editProfileScreen, MutableState mutableState) {
        this.editProfileScreen = editProfileScreen;
        this.valueState = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unchanged inputs plus a skipping composer means the previous text is kept and the group
        // is closed via skipToGroupEnd.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1683890714, ((Number) changedArg).intValue(), -1, "app.julitoysbyjss.android.ui.fragments.EditProfileFragmentCompose.CreateUi.<anonymous>.<anonymous>.<anonymous> (EditProfileFragmentCompose.kt:270)");
            }
            // Reading the state here lets a change to valueState recompose this content.
            String str = (String) this.valueState.getValue();
            AMSFontUtils fontUtils = AMSFontUtils.INSTANCE;
            FontFamily currentParagraphFont = fontUtils.getCurrentParagraphFont();
            // Without a paragraph font, the review screen font is used, unlike the billing texts,
            // which fall back to the platform default.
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
