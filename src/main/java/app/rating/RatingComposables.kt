/*
 * Holds reusable Compose content slots for the rating and feedback prompts, each stored as a
 * lambda so callers can pass them where a composable is expected. The plain lambdas emit a single
 * Text whose string resource is resolved when it composes. The RowScope lambdas are button
 * content: some pair an icon with a label, and others show only a label. Nothing here holds state
 * or performs actions.
 */
package app.rating

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.StarRate
import androidx.compose.material.icons.filled.ThumbDown
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import talvovo.android.pixelate.R

object RatingComposables {

    /**
     * Declared without an explicit type, so it infers as a parameterless composable, and it can
     * only be called from inside a composition.
     */
    val likeTitleLambda = @Composable {
        Text(text = stringResource(id = R.string.text_rating_do_you_like))
    }

    val doYouLikeQuestionLambda = @Composable {
        Text(text = stringResource(id = R.string.text_do_you_like_question))
    }

    /**
     * The RowScope receiver lets this lambda serve as Row-like button content; the 8 dp end
     * padding separates the thumb icon from its label.
     */
    val likeButtonLambda: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.ThumbUp,
            contentDescription = "Like",
            modifier = Modifier.padding(end = 8.dp)
        )
        Text(text = stringResource(id = R.string.text_button_like))
    }

    /**
     * Laid out like the like button, with a thumb-down icon and the same 8 dp gap before the
     * label.
     */
    val dontLikeButtonLambda: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.ThumbDown,
            contentDescription = "Don't like",
            modifier = Modifier.padding(end = 8.dp)
        )
        Text(text = stringResource(id = R.string.text_button_dont_like))
    }

    /**
     * The end padding leaves 8 dp after the text, so anything placed to its right in a row does
     * not touch it.
     */
    val pleaseRateUsLambda = @Composable {
        Text(
            text = stringResource(id = R.string.text_please_rate_us),
            modifier = Modifier.padding(end = 8.dp)
        )
    }

    val ratingDescriptionLambda = @Composable {
        Text(text = stringResource(id = R.string.text_rating_description))
    }

    /**
     * Unlike the like buttons, the star icon has no padding, so it sits directly against the
     * label.
     */
    val rateNowButtonLambda: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.StarRate,
            contentDescription = "Star Rate"
        )
        Text(text = stringResource(id = R.string.text_button_rate_now))
    }

    /**
     * Label-only button content with no icon; the postpone and feedback buttons below follow the
     * same pattern.
     */
    val noThanksButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.text_button_no_thanks))
    }

    val postponeButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.text_button_postpone_rating))
    }

    val feedbackTitleLambda = @Composable {
        Text(text = stringResource(id = R.string.text_title_feedback))
    }

    /**
     * The 16 dp bottom padding separates the description from whatever is laid out beneath it.
     */
    val feedbackDescriptionLambda = @Composable {
        Text(
            text = stringResource(id = R.string.text_feedback_description),
            modifier = Modifier.padding(bottom = 16.dp)
        )
    }

    val sendFeedbackButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.text_button_send_feedback))
    }

    val cancelFeedbackButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.text_button_cancel_feedback))
    }
}
