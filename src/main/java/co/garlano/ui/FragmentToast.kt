@file:JvmName("FragmentToast")

package co.garlano.ui

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.feedback.FeedbackToastKt

/** Toasts a string resource from a fragment. */
fun Fragment.showFragmentToast(@StringRes text: Int) = FeedbackToastKt.showToast(this, text)
