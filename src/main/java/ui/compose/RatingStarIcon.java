/*
 * Draws the filled Material star icon with no content description; ReviewsIcons wraps the single
 * INSTANCE in a shared composable lambda.
 */
package ui.compose;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The reviews screen's star beside the average rating: ReviewsIcons wraps this INSTANCE. */
public final class RatingStarIcon implements Function2 {
    public static final RatingStarIcon INSTANCE = new RatingStarIcon();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the changed flags and the composer both allow skipping, the previous output is kept
        // rather than drawn again.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKt.Icon_ww6aTOc(StarKt.getStar(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
