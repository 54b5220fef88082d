/*
 * Holds the two icons that ReviewsScreen draws, the rating star and the write-review pen, as
 * composable lambdas made once from singleton objects.
 */
package ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ReviewsIcons {
    public static final ComposableLambda ratingStar = ComposableLambdaKt.composableLambdaInstance(-1322305577, false, RatingStarIcon.INSTANCE);
    public static final ComposableLambda writeReviewPen = ComposableLambdaKt.composableLambdaInstance(-136834147, false, WriteReviewIcon.INSTANCE);
}
