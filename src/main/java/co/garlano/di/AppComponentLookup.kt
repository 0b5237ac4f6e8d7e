@file:JvmName("AppComponentLookup")

package co.garlano.di

import android.content.Context
import app.di.module.AppComponent

/** The application's component, as the Kotlin screens ask for it. */
fun Context.buildAppComponent(): AppComponent = i.r.a.r(this)
