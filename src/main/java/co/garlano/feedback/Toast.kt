package co.garlano.feedback

import androidx.fragment.app.Fragment
import app.common.result.ResultError
import app.feedback.FeedbackToastKt

/** Shows the error as a long toast (the Kotlin screens' spelling of FeedbackToastKt.showError). */
fun Fragment.toast(error: ResultError) = FeedbackToastKt.showError(this, error)
