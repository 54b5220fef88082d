/*
 * Draws the filled edit icon as a stateless Compose lambda, shared through one instance.
 */
package ui.compose;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The reviews screen's pen on the write-a-review button: ReviewsIcons wraps this INSTANCE. */
public final class WriteReviewIcon implements Function2 {
    /**
     * The class has no fields, so this single instance can be reused by every caller.
     */
    public static final WriteReviewIcon INSTANCE = new WriteReviewIcon();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The null content description leaves the icon without an accessibility label.
            IconKt.Icon_ww6aTOc(EditKt.getEdit(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
