package app.data

import com.ralrorix.core.domain.model.Album
import com.ralrorix.core.domain.model.Child
import io.reactivex.functions.Function3
import java.util.Locale
import unnamed.AlbumComparator

internal object AlbumLanguageFilter : Function3<Child, List<Album>, List<Any?>, List<Album>> {

    /*
    This function filters a list of Album objects based on the languages supported by the child and the languages supported by each Album.
     If the child is not signed up, the function returns a sorted list of all Album objects. If the child is signed up, the function filters
     out Album objects that support neither English nor any of the languages supported by the child, and returns a sorted list of the remaining Album objects.
    */
    override fun apply(
        child: Child,
        albumList: List<Album>,
        stockAlbums: List<Any?>
    ): List<Album> {

        // Children who are not signed up get all albums, sorted with comparator argument 0 rather
        // than 1.
        if (child.userNotSignedUp()) {
            return albumList.sortedWith(AlbumComparator(0))
        }
        val childLanguages =
            child.languages.map { it.lowercase(Locale.ROOT) }

        // An album is kept when any of its languages, lowercased, is "english" or one the child
        // has. An empty language list removes the album.
        val filteredList = albumList.filter { album ->
            album.languages.map { it.lowercase(Locale.ROOT) }.any { childLanguages.contains(it) || it == "english" }
        }
        return filteredList.sortedWith(AlbumComparator(1))
    }
}
