/*
 * Converts HomeScreenColorScheme to and from a JSON object with five named properties, and hands
 * each value to a Moshi adapter for strings, nullable strings or a map of HomeTabsStyleScheme.
 * fromJson matches names through options and keeps a bitmask of which properties were present. If
 * all five were read it calls the constructor directly; otherwise it uses the cached Kotlin
 * defaults constructor. toJson writes the same five names in a fixed order.
 */
package com.ralrorix.core.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeScreenColorSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeScreenColorScheme>() {

    /**
     * The order here sets the indices 0 to 4 that selectName returns, and the when in fromJson
     * depends on them, so these names must stay in step with its branches.
     */
    private val options = JsonReader.Options.of(
        "shopIconTint", "liveClassIconTint", "lastSynced", "menuIconTint", "tabThemes"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "shopIconTint")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "lastSynced")
    private val tabThemesAdapter = moshi.adapter<Map<String, HomeTabsStyleScheme>>(
        Types.newParameterizedType(Map::class.java, String::class.java, HomeTabsStyleScheme::class.java),
        emptySet(),
        "tabThemes"
    )

    @Volatile
    private var constructorRef: Constructor<HomeScreenColorScheme>? = null

    override fun fromJson(reader: JsonReader): HomeScreenColorScheme {
        reader.beginObject()

        var shopIconTint: String? = null
        var liveClassIconTint: String? = null
        var lastSynced: String? = null
        var menuIconTint: String? = null
        var tabThemes: Map<String, HomeTabsStyleScheme>? = null

        // Starts with every bit set, and each property read clears its own bit (shopIconTint 1,
        // liveClassIconTint 2, lastSynced 4, menuIconTint 8, tabThemes 16); if only shopIconTint
        // and tabThemes arrive, mask ends as -18.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { // shopIconTint
                    // An explicit JSON null for a non-null property fails here instead of falling
                    // back to the default.
                    shopIconTint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopIconTint", "shopIconTint", reader)
                    mask = mask and 1.inv()
                }

                1 -> { // liveClassIconTint
                    liveClassIconTint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("liveClassIconTint", "liveClassIconTint", reader)
                    mask = mask and 2.inv()
                }

                2 -> { // lastSynced (nullable)
                    // Null is accepted and still clears bit 4, so an explicit null is passed on
                    // rather than replaced by the default.
                    lastSynced = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> { // menuIconTint
                    menuIconTint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menuIconTint", "menuIconTint", reader)
                    mask = mask and 8.inv()
                }

                4 -> { // tabThemes
                    tabThemes = tabThemesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabThemes", "tabThemes", reader)
                    mask = mask and 16.inv()
                }

                -1 -> {
                    // An unknown name is consumed together with its value so that the loop can
                    // move on to the next property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -32: all five property bits cleared, i.e. every property was read
        val result = if (mask == -32) {
            HomeScreenColorScheme(
                shopIconTint = shopIconTint as String,
                liveClassIconTint = liveClassIconTint as String,
                lastSynced = lastSynced,
                menuIconTint = menuIconTint as String,
                tabThemes = tabThemes as Map<String, HomeTabsStyleScheme>
            )
        } else {
            // Use reflection fallback with mask handling
            val ctor = constructorRef ?: HomeScreenColorScheme::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // Each bit still set in mask makes the constructor use that parameter's default and
            // ignore the null passed for it; with mask -18, liveClassIconTint, lastSynced and
            // menuIconTint take their defaults. The trailing null fills the marker parameter.
            ctor.newInstance(
                shopIconTint,
                liveClassIconTint,
                lastSynced,
                menuIconTint,
                tabThemes,
                mask,
                null
            )
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: HomeScreenColorScheme?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All five names are written; for a null lastSynced, the writer's serializeNulls setting
        // decides whether the pair is emitted.
        writer.beginObject()
        writer.name("shopIconTint")
        stringAdapter.toJson(writer, value.shopIconTint)

        writer.name("liveClassIconTint")
        stringAdapter.toJson(writer, value.liveClassIconTint)

        writer.name("lastSynced")
        nullableStringAdapter.toJson(writer, value.lastSynced)

        writer.name("menuIconTint")
        stringAdapter.toJson(writer, value.menuIconTint)

        writer.name("tabThemes")
        tabThemesAdapter.toJson(writer, value.tabThemes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HomeScreenColorScheme)"
}
