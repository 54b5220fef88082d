/*
 * Calls the screen's review rating content again with every argument captured at construction, so
 * the lambda can be invoked later with only a composer.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.julitoysbyjss.android.network.models.reviewRating.ReviewRatingData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReviewRatingComposeLambda implements Function2 {
    public final ReviewsScreen screenState;
    public final ReviewRatingData reviewRatingData;
    public final boolean showRating;
    public final List reviews;
    public final boolean showReviews;
    public final Function0 onClick;
    /**
     * These are the changed flags from the original call, and invoke uses them in place of the
     * changed argument it receives.
     */
    public final int changedFlags;

    public ReviewRatingComposeLambda(ReviewsScreen reviewsScreen, ReviewRatingData reviewRatingData, boolean showRating, List reviews, boolean showReviews, Function0 onClick, int changedFlags) {
        this.screenState = reviewsScreen;
        this.reviewRatingData = reviewRatingData;
        this.showRating = showRating;
        this.reviews = reviews;
        this.showReviews = showReviews;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // OR-ing in 1 sets the lowest bit before the flags are updated; for example stored flags 6
        // become 7 and are then passed on.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        this.screenState.DisplayReviewRating(this.reviewRatingData, this.showRating, this.reviews, this.showReviews, this.onClick, (Composer) composerArg, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
