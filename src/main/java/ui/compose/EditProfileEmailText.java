/*
 * Draws the edit-profile email value from a MutableState as medium-weight text in the screen's
 * textColor. Reading the state in invoke makes the text follow later writes. Unlike the billing
 * texts, the fallback when no paragraph font is set is the review-screen font, not the platform
 * default.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.appmysite.baselibrary.utils.AMSFontUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditProfileEmailText implements Function2 {
    public final EditProfileScreen editProfileScreen;
    /**
     * Must hold a String. Any other type fails the cast in invoke with ClassCastException.
     */
    public final MutableState valueState;

    public EditProfileEmailText(EditProfileScreen editProfileScreen, MutableState valueState) {
        this.editProfileScreen = editProfileScreen;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // With changed = 2 and a skipping composer, the previous text stays on screen and the
        // state is not read.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1683890714, ((Number) changedArg).intValue(), -1, "app.julitoysbyjss.android.ui.fragments.EditProfileFragmentCompose.CreateUi.<anonymous>.<anonymous>.<anonymous> (EditProfileFragmentCompose.kt:270)");
            }
            String value = (String) this.valueState.getValue();
            FontFamily currentParagraphFont = AMSFontUtils.INSTANCE.getCurrentParagraphFont();
            if (currentParagraphFont == null) {
                // Both font lookups go through the shared font utility on every run, so a font
                // changed there applies the next time this text is drawn.
                currentParagraphFont = AMSFontUtils.INSTANCE.getReviewScreenFont();
            }
            TextKt.Text__4IGK_g(value, null, this.editProfileScreen.textColor, 0L, null, FontWeight.Companion.getMedium(), currentParagraphFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
