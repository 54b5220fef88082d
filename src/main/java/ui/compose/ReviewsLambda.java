/*
 * Compose content lambda that gives one of two review blocks to ReviewsScreen.showReviews, chosen
 * by variant. Each time it runs, it reads the screen's current reviews and hasMore, remembers a
 * ReviewsActionLambda bound to the screen, and passes them all on together with the
 * ReviewRatingData captured at construction. Variant 0 passes the screen's isFiltered flag and
 * action kind 1. Any other variant always passes false and action kind 2.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.julitoysbyjss.android.network.models.reviewRating.ReviewRatingData;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReviewsLambda implements Function2 {
    // Selects which of the two review blocks this lambda composes
    public final int variant;
    public final ReviewsScreen owner;
    /**
     * Captured once in the constructor and handed to showReviews on every composition without
     * being re-read.
     */
    public final ReviewRatingData reviewData;

    public ReviewsLambda(ReviewsScreen reviewsScreen, ReviewRatingData reviewRatingData, int variant) {
        this.variant = variant;
        this.owner = reviewsScreen;
        this.reviewData = reviewRatingData;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Skips only when the low two mask bits equal 2 and the composer may skip. In that
                // case skipToGroupEnd keeps the previous output.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-643845313, ((Number) changedArg).intValue(), -1, "app.julitoysbyjss.android.ui.fragments.ReviewsFragmentNew.onViewCreated.<anonymous>.<anonymous> (ReviewsFragmentNew.kt:187)");
                    }
                    ReviewRatingData reviewRatingData = this.reviewData;
                    ReviewsScreen reviewsScreen = this.owner;
                    // These owner fields are read on each invocation, so a recomposition picks up
                    // the screen's latest filter flag, list and paging flag.
                    boolean isFiltered = reviewsScreen.isFiltered;
                    List list = reviewsScreen.reviews;
                    boolean hasMore = reviewsScreen.hasMore;
                    // The replaceable group gives the remembered action a stable slot, so the
                    // lookup below finds the same value on every recomposition.
                    composer.startReplaceableGroup(-756884786);
                    boolean changedInstance = composer.changedInstance(reviewsScreen);
                    Object rememberedValue = composer.rememberedValue();
                    // A new action is built only on the first composition or when the owner
                    // instance changes. Otherwise the stored Function0 is reused, so showReviews
                    // gets the same callback object each time.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ReviewsActionLambda(reviewsScreen, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceableGroup();
                    // The remembered slot holds only ReviewsActionLambda instances, which makes
                    // the Function0 cast hold.
                    this.owner.showReviews(reviewRatingData, isFiltered, list, hasMore, (Function0) rememberedValue, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1635924280, ((Number) changedArg).intValue(), -1, "app.julitoysbyjss.android.ui.fragments.ReviewsFragmentNew.onViewCreated.<anonymous>.<anonymous>.<anonymous> (ReviewsFragmentNew.kt:211)");
                    }
                    ReviewRatingData reviewRatingData2 = this.reviewData;
                    ReviewsScreen reviewsScreen2 = this.owner;
                    // Unlike variant 0, this block does not read isFiltered, because it always
                    // passes false to showReviews.
                    List list2 = reviewsScreen2.reviews;
                    boolean hasMore2 = reviewsScreen2.hasMore;
                    composer2.startReplaceableGroup(1467960789);
                    boolean changedInstance2 = composer2.changedInstance(reviewsScreen2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Kind 2 gives this block's callback a different action from the kind-1
                        // callback in variant 0.
                        rememberedValue2 = new ReviewsActionLambda(reviewsScreen2, 2);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    composer2.endReplaceableGroup();
                    // The filter argument is fixed at false here, and the change mask differs from
                    // the 0 used in variant 0.
                    this.owner.showReviews(reviewRatingData2, false, list2, hasMore2, (Function0) rememberedValue2, composer2, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
