/*
 * Maps a game activity for both Firestore and Moshi, each property under an annotated name,
 * carrying a schema version, a thumbnail, a list of tasks of type T and card styling. Its
 * Parcelable support writes only a single int and rebuilds a new default instance from it, so no
 * field values pass through a parcel.
 */
package com.ralrorix.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json

@Keep
@IgnoreExtraProperties
open class GameActivity<T> : Activity() {

    @PropertyName("schemaVersion")
    @Json(name = "schemaVersion")
    var schemaVersion: Int = 0
        /**
         * Only this class can change the value; outside code reads it, and mappers that set fields
         * directly can still fill it.
         */
        private set(value) {
            field = value
        }

    @PropertyName("thumbnailUrl")
    @Json(name = "thumbnailUrl")
    var thumbnailUrl: ThumbnailUrl? = null
        private set(value) {
            field = value
        }

    @PropertyName("isLongerGame")
    @Json(name = "isLongerGame")
    private var isLongerGame: Boolean = false

    @PropertyName("tasks")
    @Json(name = "tasks")
    open val tasks: List<T> = emptyList()

    /**
     * Firestore reads this from bg_color, while JSON uses bgColor.
     */
    @PropertyName("bg_color")
    @Json(name = "bgColor")
    open val bgColor: String = ""

    @PropertyName("cardTitle")
    @Json(name = "cardTitle")
    open val cardTitle: String = ""

    @PropertyName("titleTextColor")
    @Json(name = "titleTextColor")
    open val titleTextColor: String = "FFF"


    /**
     * Derived from type alone: it returns true only when type equals runner.
     */
    open fun isLongerGame(): Boolean {
        return this.type == "runner"
    }

    open fun setLongerGame(longerGame: Boolean) {
        isLongerGame = longerGame
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1);
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = object : Parcelable.Creator<GameActivity<*>> {
            // Reads the single int back and returns an instance with every field at its default.
            override fun createFromParcel(parcel: Parcel): GameActivity<*> {
                parcel.readInt()
                return GameActivity<Any>()
            }

            override fun newArray(size: Int): Array<GameActivity<*>?> {
                return arrayOfNulls(size)
            }
        }
    }
}
