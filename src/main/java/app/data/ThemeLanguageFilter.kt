package app.data

import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.Theme
import io.reactivex.functions.Function3
import java.util.Locale
import unnamed.ThemeComparator

internal object ThemeLanguageFilter : Function3<Child, List<Theme>, List<Any?>, List<Theme>> {

    /*
    this function filters a list of Theme objects based on the languages supported by the child and the languages supported by each Theme object. If the child is not signed up,
     the function returns a sorted list of all Theme objects. If the child is signed up, the function filters out Theme objects
     that support neither English nor any of the languages supported by the child, and returns a sorted list of the remaining Theme objects.
    */
    override fun apply(child: Child, themeList: List<Theme>, stockFiles: List<Any?>): List<Theme> {

        // Children who are not signed up see every theme, unfiltered, sorted with comparator
        // argument 0.
        if (child.userNotSignedUp()) {
            return themeList.sortedWith(ThemeComparator(0))
        }
        // Lowercasing both sides with Locale.ROOT makes the match case-insensitive whatever the
        // device locale.
        val childLanguages =
            child.languages.map { it.lowercase(Locale.ROOT) }

        // A theme is kept if any of its languages is English or one of the child's, for example
        // ["Hindi", "English"] passes for a Tamil-only child. Themes with no languages are
        // dropped.
        val filteredList = themeList.filter { theme ->
            theme.languages.map { it.lowercase(Locale.ROOT) }.any { childLanguages.contains(it) || it == "english" }
        }
        return filteredList.sortedWith(ThemeComparator(1))
    }
}
