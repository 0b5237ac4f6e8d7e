/*
 * Declares injection for the scanner sheet, plus a helper returning the application component for
 * any Context.
 */
package co.garlano.features.nfcscanner

import android.content.Context
import app.di.module.AppComponent
import app.common.ContextHelpers

/** Injects the scanner sheet from the application's component. */
interface NfcScannerComponent {
    fun inject(sheet: NfcScannerBottomSheet)
}

fun getAppComponent(context: Context): AppComponent = ContextHelpers.appComponent(context)
