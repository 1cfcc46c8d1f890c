package app.kids.core.util

import android.content.Intent
import androidx.fragment.app.Fragment
import app.fragment.util.createFragmentIntent

/** An intent from this fragment's activity to the screen [cls]. */
fun Fragment.create(cls: Class<*>): Intent = createFragmentIntent(cls)
