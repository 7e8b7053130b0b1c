/*
 * Shows a rating prompt sequence once a view-model counter reaches 5 and routes each answer back
 * to that view model. LegacyRating reads the counter from ImageViewModel and passes it to
 * RatingFlow, along with callbacks that open the store page, refresh the counter or reset it.
 * RatingFlow keeps three remembered Boolean flags that decide which of LikePopup, RatingPopup or
 * FeedbackPopup is drawn. Each popup is a PopupDialog with tagged buttons whose clicks flip those
 * flags and then call back upward.
 */
package app.rating

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.pixelate.ui.PopupDialog
import app.pixelate.ui.resetRatingsCounter
import talvovo.android.pixelate.ImageViewModel
import talvovo.android.pixelate.R
import kotlinx.coroutines.launch

/**
 * Writing a MutableState value makes every composable that reads it recompose, which is how
 * RatingFlow switches from one dialog to the next.
 */
private fun hideFlag(state: MutableState<Boolean>) {
    state.value = false
}

/**
 * Same body as setFeedbackShown; either one writes the given value into whichever flag it is
 * handed.
 */
private fun setPopupShown(state: MutableState<Boolean>, shown: Boolean) {
    state.value = shown
}

private fun setFeedbackShown(state: MutableState<Boolean>, shown: Boolean) {
    state.value = shown
}

/**
 * Connects RatingFlow to an ImageViewModel. Rating and canceling both call updateRatingsCounter,
 * while postponing calls resetRatingsCounter instead.
 */
@Composable
fun LegacyRating(mainVm: ImageViewModel) {
    // Keyed on mainVm, so this runs when the composable enters composition and runs again only if
    // a different view model is passed in.
    LaunchedEffect(mainVm) {
        mainVm.updateRatingsCounter()
    }

    // Reads 0 until the flow emits, so RatingFlow draws nothing before the first real value
    // arrives.
    val ratingsCounter by mainVm.ratingsCounterFlow.collectAsState(0)
    val context = LocalContext.current

    RatingFlow(
        ratingsCounter,
        onRate = {
            mainVm.updateRatingsCounter()
            val activity = context as Activity
            try {
                // The market: URI is tried first. The https page is built only when no activity
                // can handle that URI.
                activity.startActivity(mainVm.buildRatingIntent(activity, "market://details"))
            } catch (e: ActivityNotFoundException) {
                // No store app installed: open the store page in the browser instead
                activity.startActivity(
                    mainVm.buildRatingIntent(activity, "https://play.google.com/store/apps/details")
                )
            }
        },
        onRatingCanceled = {
            mainVm.updateRatingsCounter()
        },
        onRatingPostponed = {
            mainVm.viewModelScope.launch {
                // Launched in viewModelScope, so the reset keeps running after this dialog leaves
                // composition, until the view model is cleared.
                resetRatingsCounter(mainVm)
            }
        }
    )
}

/**
 * Runs the rating dialogs as a small state machine. The "like" question comes first, and its
 * answer leads to either the store rating prompt or the feedback prompt. Nothing is drawn unless
 * ratingsCounter is 5.
 */
@Composable
fun RatingFlow(ratingsCounter: Int, onRate: () -> Unit, onRatingCanceled: () -> Unit,
               onRatingPostponed: () -> Unit,
) {
    // Captured during composition so the feedback click handler below can start the email activity
    // and show a toast.
    val context = LocalContext.current
    // The flags are remembered, so they survive recomposition but reset if RatingFlow leaves
    // composition. The starting state (like true, others false) puts the like question first.
    val showLikePopup = remember { mutableStateOf(true) }
    val showRatingPopup = remember { mutableStateOf(false) }
    val showFeedback = remember { mutableStateOf(false) }

    // The popups are only offered when the counter is exactly 5
    if (ratingsCounter == 5) {
        // The else-if chain draws at most one dialog. Example: tapping "like" sets showRatingPopup
        // true and showLikePopup false, so the next pass skips the first branch and shows
        // RatingPopup. Once every flag is false, nothing is drawn again while this composable
        // stays composed, even though the counter is still 5.
        if (showLikePopup.value) {
            LikePopup(
                onLikeApp = {
                    setPopupShown(showRatingPopup, true)
                    hideFlag(showLikePopup)
                    setFeedbackShown(showFeedback, false)
                },
                onDontLikeApp = {
                    setFeedbackShown(showFeedback, true)
                    hideFlag(showLikePopup)
                    setPopupShown(showRatingPopup, false)
                },
                onDismiss = {
                    setFeedbackShown(showFeedback, false)
                    hideFlag(showLikePopup)
                    setPopupShown(showRatingPopup, false)
                    onRatingCanceled()
                }
            )
        } else if (showRatingPopup.value) {
            // All three actions clear every flag before calling back, so the rating path ends
            // after any one choice.
            RatingPopup(
                onRateNow = {
                    setFeedbackShown(showFeedback, false)
                    hideFlag(showLikePopup)
                    setPopupShown(showRatingPopup, false)
                    onRate()
                },
                onCancelRating = {
                    setFeedbackShown(showFeedback, false)
                    hideFlag(showLikePopup)
                    setPopupShown(showRatingPopup, false)
                    onRatingCanceled()
                },
                onPostponeRating = {
                    setFeedbackShown(showFeedback, false)
                    hideFlag(showLikePopup)
                    setPopupShown(showRatingPopup, false)
                    onRatingPostponed()
                }
            )
        } else if (showFeedback.value) {
            // The feedback click handler does not change the flags. It starts the email activity
            // and then calls onRatingCanceled.
            FeedbackPopup(
                onSendFeedback = {
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse("mailto:")
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Pixelate")
                    try {
                        // If this throws, the toast below is skipped because both calls share the
                        // try block.
                        context.startActivity(intent)

                        Toast.makeText(
                            context, context.resources
                                .getString(R.string.text_toast_thanks_for_feedback), Toast.LENGTH_LONG
                        ).show()
                    } catch (e: ActivityNotFoundException) {
                        // No email app: nothing was sent, so no thanks are shown
                    }

                    onRatingCanceled()
                },
                onCancelFeedback = {
                    setFeedbackShown(showFeedback, false)
                    hideFlag(showLikePopup)
                    setPopupShown(showRatingPopup, false)
                    onRatingCanceled()
                }
            )
        }
    }
}

/**
 * Asks whether the user likes the app. The string-resource test tags let UI tests find the dialog
 * and each of its buttons, and onDismiss is handed to PopupDialog unchanged.
 */
@Composable
fun LikePopup(onLikeApp: () -> Unit, onDontLikeApp: () -> Unit, onDismiss: () -> Unit) {
    PopupDialog(
        modifier = Modifier.testTag(
            stringResource(
                R.string.tag_view_popup_rating_start
            )
        ),
        titleContent = RatingComposables.likeTitleLambda,
        textContent = RatingComposables.doYouLikeQuestionLambda,
        primaryContent = {
            Button(
                onClick = onLikeApp,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .testTag(stringResource(R.string.tag_button_like)),
                content = RatingComposables.likeButtonLambda
            )
        },
        secondaryContent = {
            Button(
                onClick = onDontLikeApp,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .testTag(stringResource(R.string.tag_button_unlike)),
                content = RatingComposables.dontLikeButtonLambda
            )
        },
        onDismiss = onDismiss
    )
}

/**
 * Offers rate, no thanks and postpone buttons. A dismiss is routed to onCancelRating, so it counts
 * as declining, not as postponing.
 */
@Composable
fun RatingPopup(onRateNow: () -> Unit, onCancelRating: () -> Unit,
                onPostponeRating: () -> Unit,
) {
    PopupDialog(
        modifier = Modifier.testTag(
            stringResource(
                R.string.tag_view_popup_rating_playstore
            )
        ),
        titleContent = RatingComposables.pleaseRateUsLambda,
        textContent = RatingComposables.ratingDescriptionLambda,
        primaryContent = {
            Button(
                onClick = onRateNow,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .testTag(stringResource(R.string.tag_button_rate_now)),
                content = RatingComposables.rateNowButtonLambda
            )
        },
        secondaryContent = {
            Button(
                onClick = onCancelRating,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .testTag(stringResource(R.string.tag_button_cancel_ratenow)),
                content = RatingComposables.noThanksButtonLambda
            )
        },
        tertiaryContent = {
            Button(
                onClick = onPostponeRating,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .testTag(stringResource(R.string.tag_button_postpone_rating)),
                content = RatingComposables.postponeButtonLambda
            )
        },
        onDismiss = onCancelRating
    )
}

/**
 * Offers to send feedback by email. Dismissing the dialog runs the same callback as its cancel
 * button.
 */
@Composable
fun FeedbackPopup(onSendFeedback: () -> Unit, onCancelFeedback: () -> Unit) {
    PopupDialog(
        modifier = Modifier.testTag(stringResource(R.string.tag_view_dialog_feedback)),
        titleContent = RatingComposables.feedbackTitleLambda,
        textContent = RatingComposables.feedbackDescriptionLambda,
        primaryContent = {
            Button(
                onClick = onSendFeedback,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .testTag(stringResource(R.string.tag_button_send_feedback)),
                content = RatingComposables.sendFeedbackButtonLambda
            )
        },
        secondaryContent = {
            Button(
                onClick = onCancelFeedback,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .testTag(stringResource(R.string.tag_button_cancel_feedback)),
                content = RatingComposables.cancelFeedbackButtonLambda
            )
        },
        onDismiss = onCancelFeedback
    )
}
