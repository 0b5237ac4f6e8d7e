/*
 * Exposes ContextHelpers.appComponent as a property readable on any Context.
 */
@file:JvmName("AppComponentProperty")

package co.garlano.di.module

import android.content.Context
import app.di.module.AppComponent
import app.common.ContextHelpers

val Context.appComponent: AppComponent get() = ContextHelpers.appComponent(this)
