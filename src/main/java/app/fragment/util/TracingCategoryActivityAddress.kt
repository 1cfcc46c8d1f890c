/*
 * Supplies the TracingCategoryActivity class name for an addressed ACTION_VIEW intent.
 */
package app.fragment.util

object TracingCategoryActivityAddress : AddressableActivity {
    override val className: String
        get() = "com.ralrorix.zallenor.ui.home.tracing.TracingCategoryActivity"
}
