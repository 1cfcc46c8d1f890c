/*
 * Base class that maps resourceType to the same key under both Moshi and Gson.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

@Keep
open class Resource {
    /**
     * Builds a new reflective Moshi instance on every call and uses the runtime class, so a
     * subclass's own properties appear in the JSON.
     */
    override fun toString(): String {
        return Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(this.javaClass).toJson(this)
    }
    @Json(name = "resourceType")
    @SerializedName("resourceType")
    open var resourceType: String = ""

}
