/*
 * Holds one shared JSON object of fixed app display settings: name, icon, currency and colour.
 */
package app.animation

import org.json.JSONObject

object AppConfig {

    val appConfig = JSONObject().apply {
        put("name", "Lumo")
        put("image", "https://cdn.lumo.example/AppIcons/144.png")
        put("currency", "INR")
        put("color", "#00CCCC")
    }
}
