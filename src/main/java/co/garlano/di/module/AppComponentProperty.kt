@file:JvmName("AppComponentProperty")

package co.garlano.di.module

import android.content.Context
import app.di.module.AppComponent

val Context.appComponent: AppComponent get() = i.r.a.r(this)
