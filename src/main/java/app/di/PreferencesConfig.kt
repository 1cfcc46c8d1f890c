/*
 * Pairs a Context with a preferences name, both exposed as Java fields.
 */
package app.di

import android.content.Context

open class PreferencesConfig(@JvmField val context: Context, @JvmField val prefName: String)
