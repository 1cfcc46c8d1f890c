// Stand-in for androidx.core:core-ktx (Uri extensions): only the members this app calls.
@file:JvmName("UriKt")

package androidx.core.net

import android.net.Uri

public inline fun String.toUri(): Uri = Uri.parse(this)

/** A file: Uri of this file. */
public fun java.io.File.toUri(): Uri = Uri.fromFile(this)
