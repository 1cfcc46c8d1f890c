package app.di

import android.content.Context

/**
 * Names the preferences file to open with the given context.
 */
open class PreferencesConfig(val context: Context, val prefName: String)
