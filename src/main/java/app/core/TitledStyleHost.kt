/*
 * Extends the styled progress host with an optional title view.
 */
package app.core

import android.widget.TextView

interface TitledStyleHost : StyledProgressHost {
    val titleView: TextView?
}
