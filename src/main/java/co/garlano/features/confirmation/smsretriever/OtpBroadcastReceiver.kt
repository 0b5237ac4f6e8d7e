/*
 * Receives SMS Retriever broadcasts, pulls a numeric code out of a retrieved message and passes it
 * to whoever collects otpFlow. The channel and flow live in the companion object, so every
 * receiver instance writes into the same one-slot buffer. A wrong action, missing extras or a
 * missing status end the call silently. Timeouts and other status codes are only logged.
 */
package co.garlano.features.confirmation.smsretriever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import timber.log.Timber

class OtpBroadcastReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Capacity 1 keeps a single unread code buffered until a collector takes it.
         */
        private val smsClient by lazy { Channel<String>(1) }
        /**
         * receiveAsFlow hands each code to exactly one collector, even if several are collecting.
         */
        val otpFlow by lazy { smsClient.receiveAsFlow() }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent?.action) {
            return
        }

        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return

        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String?
                Timber.v("message received: $message")

                // the second group holds the numeric code
                val otp = Regex("(\\w+): (\\d+)")
                    .find(message ?: "")
                    ?.groups
                    ?.get(2)
                    ?.value

                // otp is null when the message is null, which is searched as an empty string, or
                // has no "word: digits" pair; e.g. "Code: 4821 expires soon" yields "4821", and
                // only the first match counts.
                if (otp != null) {
                    Timber.v("parsed otp is $otp")
                    // trySend never suspends; if the previous code is still unread it fails
                    // and this code is dropped.
                    smsClient.trySend(otp)
                } else {
                    Timber.i("parsed otp is null. message: $message")
                }
            }

            CommonStatusCodes.TIMEOUT -> {
                Timber.v("sms retriever time out")
            }

            else -> {
                // Any status other than success or timeout is logged as an error by its readable
                // name.
                Timber.e(
                    "code received with status: ${
                        CommonStatusCodes.getStatusCodeString(status.statusCode)
                    }"
                )
            }
        }
    }
}
