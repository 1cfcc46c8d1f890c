/*
 * Base model for a content activity, read from Firestore documents and from Moshi JSON under the
 * same field names, and open for subclasses to override. Firestore ignores unknown document
 * fields, while parentRef and isLocked stay on the client.
 */
package com.ralrorix.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

@IgnoreExtraProperties
@Keep
open class Activity() : Parcelable {


    @PropertyName("displayPosition")
    @Json(name = "displayPosition")
    open var displayPosition: Long = 0L

    @Exclude
    @Transient
    var parentRef: String? = null

    @Json(name = "percentageCompleted")
    open var percentageCompleted: Long = 0L

    /**
     * A percentage of 90 or more counts as complete, so 89 gives false and 90 gives true.
     */
    val isCompleted: Boolean
        get() = percentageCompleted >= 90

    override fun describeContents(): Int {
        return 0
    }

    @PropertyName("id")
    @Json(name = "id")
    open var id: String = ""

    @Json(name = "parentId")
    @PropertyName("parentId")
    open var parentId: String = ""

    @Json(name = "age")
    @PropertyName("age")
    open var age: List<Double> = emptyList()

    @PropertyName("activityType")
    @Json(name = "activityType")
    open var activityType: String = ""

    @PropertyName("type")
    @Json(name = "type")
    open var type: String = ""

    @PropertyName("title")
    @Json(name = "title")
    open var title: String = ""

    /**
     * The get and set targets let Firestore map this property to the document field thumbnail,
     * even though the property name differs.
     */
    @get:PropertyName("thumbnail")
    @set:PropertyName("thumbnail")
    @Json(name = "thumbnail")
    open var thumbnailMap: Map<String, Map<String, String>> = emptyMap()

    /**
     * Only Firestore excludes this field; it starts out true, and Moshi still serializes it.
     */
    @Exclude
    var isLocked: Boolean = true

    @PropertyName("availability")
    @Json(name = "availability")
    open var availability: String = "private"

    /**
     * Builds a fresh Moshi instance on each call and uses the runtime class, so subclasses print
     * their own fields as well.
     */
    override fun toString(): String {
        val jsonAdapter = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(javaClass)
        return jsonAdapter.toJson(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<Activity> {
        override fun createFromParcel(parcel: Parcel): Activity {
            parcel.readInt()
            return Activity()
        }

        override fun newArray(size: Int): Array<Activity?> {
            return arrayOfNulls(size)
        }
    }

}
