package co.garlano.features.nfcscanner

import android.content.Context
import app.di.module.AppComponent

/** Injects the scanner sheet from the application's component. */
interface NfcScannerComponent {
    fun inject(sheet: NfcScannerBottomSheet)
}

fun getAppComponent(context: Context): AppComponent = i.r.a.r(context)
