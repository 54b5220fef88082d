package ui.compose

/** The reviews screen's button: [action] 1 fetches the next page of reviews, 2 opens the form for a new review. */
class ReviewsActionLambda(private val owner: ReviewsScreen, private val action: Int) : () -> Unit {
    override fun invoke() = if (action == 1) owner.loadMore() else owner.writeReview()
}
