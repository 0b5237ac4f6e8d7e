@file:JvmName("AppComponentLookup")

package co.garlano.di

import android.content.Context
import app.di.module.AppComponent
import app.common.ContextHelpers

/** The application's component, as the Kotlin screens ask for it. */
fun Context.buildAppComponent(): AppComponent = ContextHelpers.appComponent(this)
