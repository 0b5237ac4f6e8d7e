@file:JvmName("FindAppComponent")

package co.garlano.data.di

import android.content.Context
import app.di.module.AppComponent

fun findAppComponent(context: Context): AppComponent = i.r.a.r(context)
