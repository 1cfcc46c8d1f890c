package app.di

import android.content.Context

/**
 * The shared-preferences module of the tracing screen's graph: the context and the preferences
 * file's name, as [PreferencesConfig] carries them for the other graphs.
 */
class PreferencesModule(context: Context, prefName: String) : PreferencesConfig(context, prefName)
