package ui.compose

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.julitoysbyjss.android.R
import app.julitoysbyjss.android.network.ApiData
import app.julitoysbyjss.android.network.Resource
import app.julitoysbyjss.android.network.models.reviewRating.ReviewItem
import app.julitoysbyjss.android.network.models.reviewRating.ReviewRatingData
import repository.ReviewsRepository
import viewmodel.ReviewsViewModel

/**
 * The reviews of a product (the "product_id" argument, else the product opened last) under their
 * rating summary, a page at a time; tapping a review's stars shows only the reviews of that rating.
 */
class ReviewsScreen :
    ComposeFragment<ReviewsViewModel, ReviewsRepository>(R.string.reviews, 0, ReviewsViewModel::class.java, ::ReviewsRepository) {
    /** Whether only the reviews of one rating show. */
    @JvmField var isFiltered = false
    /** The reviews that show. */
    @JvmField var reviews: List<ReviewItem> = emptyList()
    /** Whether the shop has more reviews than those fetched. */
    @JvmField var hasMore = false

    private var data: ReviewRatingData? = null
    /** Every review fetched so far, and the last page fetched. */
    private var fetched = listOf<ReviewItem>()
    private var page = 1
    /** The rating shown alone, 0 for all. */
    private var rating = 0

    private val productId
        get() = arguments?.takeIf { it.containsKey("product_id") }?.getLong("product_id")
            ?: ApiData.instance.selectedProduct.value!!.id

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.reviews.observe(viewLifecycleOwner) { result ->
            if (result !is Resource.Success) return@observe
            data = result.value
            fetched = if (page == 1) result.value.reviews else fetched + result.value.reviews
            show()
        }
        viewModel.added.observe(viewLifecycleOwner) { if (it is Resource.Success) reload() }
        reload()
    }

    private fun reload() {
        page = 1
        viewModel.getReviews(productId, page)
    }

    fun loadMore() {
        viewModel.getReviews(productId, ++page)
    }

    fun writeReview() = NewReviewFragmentNew().show(childFragmentManager, null)

    fun addReview(reviewer: String, review: String, rating: Int) = viewModel.addReview(productId, reviewer, review, rating)

    /** Shows only the reviews of [rating] (0: all of them). */
    private fun filterBy(rating: Int) {
        this.rating = rating
        show()
    }

    /** Shows what was fetched: the list, or with no review yet the invitation to write one. */
    private fun show() {
        val data = data ?: return
        isFiltered = rating != 0
        reviews = if (isFiltered) fetched.filter { it.rating == rating } else fetched
        hasMore = fetched.size < data.rating_count
        showContent(ReviewsLambda(this, data, if (fetched.isEmpty()) 1 else 0))
    }

    /**
     * The rating summary (or, filtered, the rating shown alone) and the [reviews], with [onClick] on a
     * button while the shop has more of them or none yet.
     */
    @Composable
    fun showReviews(data: ReviewRatingData, isFiltered: Boolean, reviews: List<ReviewItem>, hasMore: Boolean, onClick: () -> Unit) {
        DisplayReviewRating(data, !isFiltered, reviews, hasMore || reviews.isEmpty(), onClick, currentComposer, 0)
    }

    /**
     * The rating and reviews in a restart group of their own, written out by hand so that
     * ReviewRatingComposeLambda is what composes them again.
     */
    @Suppress("UNCHECKED_CAST")
    fun DisplayReviewRating(
        data: ReviewRatingData, showRating: Boolean, reviews: List<ReviewItem>, showButton: Boolean, onClick: () -> Unit,
        composer: Composer, changed: Int,
    ) {
        val restart = composer.startRestartGroup(RATING_KEY)
        val body: @Composable () -> Unit = { Rating(data, showRating, reviews, showButton, onClick) }
        (body as (Composer, Int) -> Any?)(restart, 0)
        restart.endRestartGroup()?.updateScope(
            ReviewRatingComposeLambda(this, data, showRating, reviews, showButton, onClick, changed) as (Composer, Int) -> Unit
        )
    }

    @Composable
    private fun Rating(data: ReviewRatingData, showRating: Boolean, reviews: List<ReviewItem>, showButton: Boolean, onClick: () -> Unit) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            if (!showRating) TextButton({ filterBy(0) }) { Text(stringResource(R.string.filtered_reviews, rating)) }
            else if (data.rating_count > 0) Row {
                Content(ReviewsIcons.ratingStar)
                Text(stringResource(R.string.rating_summary, data.average_rating, data.rating_count))
            }
            if (reviews.isEmpty()) Text(stringResource(R.string.no_reviews))
            for (review in reviews) {
                Text("${review.reviewer.orEmpty()} ${"★".repeat(review.rating)}", Modifier.clickable { filterBy(review.rating) })
                Text(review.review.orEmpty())
            }
            if (showButton) TextButton(onClick) {
                if (reviews.isEmpty()) {
                    Content(ReviewsIcons.writeReviewPen)
                    Text(stringResource(R.string.write_review))
                } else Text(stringResource(R.string.more_reviews))
            }
        }
    }

    private companion object {
        const val RATING_KEY = 1869131524
    }
}
