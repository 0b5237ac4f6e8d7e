/*
 * A top-level function, callable from Java as FindAppComponent.findAppComponent, that delegates to
 * ContextHelpers.
 */
@file:JvmName("FindAppComponent")

package co.garlano.data.di

import android.content.Context
import app.di.module.AppComponent
import app.common.ContextHelpers

fun findAppComponent(context: Context): AppComponent = ContextHelpers.appComponent(context)
