/*
 * Returns the fully qualified Java class name of the requested view model class when invoked.
 */
package app.home.song

import com.ralrorix.zallenor.ui.home.song.SongFragment

class ViewModelClassNameProvider(private val entry: SongFragment.ViewModelRequest) : Function0<String> {
    override fun invoke(): String {
        return this.entry.viewModelClass.java.name
    }
}
