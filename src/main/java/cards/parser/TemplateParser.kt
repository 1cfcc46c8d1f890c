/*
 * Turns a template JSON object into a Template model made of a layout type, a list of containers
 * that each hold widgets, and string properties from kvPairs. parse drives the walk and turns any
 * exception into a logged null. parseContainers builds the containers and their widgets, and
 * parseActions builds the action lists at both levels. A missing required key or an unknown type
 * name fails the whole template, while a single bad action is dropped on its own.
 */
package cards.parser

import app.cards.model.action.Action
import app.cards.model.action.NavigationAction
import app.cards.model.style.BaseStyle
import app.cards.model.style.ButtonStyle
import app.cards.model.style.ContainerStyle
import app.cards.model.style.ImageStyle
import app.cards.model.style.TextStyle
import app.cards.model.type.ActionType
import app.cards.model.type.LayoutType
import app.cards.model.type.NavigationType
import app.cards.model.type.WidgetType
import app.sdk.core.internal.utils.StringUtils
import cards.model.Container
import cards.model.Template
import cards.model.Widget
import app.shared.logging.helper.LogHelper
import org.json.JSONArray
import org.json.JSONObject

internal class TemplateParser(val templateJson: JSONObject) {
    val logTag = "Cards_2.1.00_TemplateParser"

    /**
     * Parses the entire template from the JSON object.
     * @return A [Template] object or null if parsing fails.
     */
    fun parse(): Template? {
        return try {
            // uppercase() uses the root locale, so a JSON type of "list" is looked up as "LIST"
            // whatever the device language; a name with no matching LayoutType constant throws and
            // parse returns null.
            val type = LayoutType.valueOf(templateJson.getString("type").uppercase())
            val containersJson = templateJson.getJSONArray("containers")
            val containers = parseContainers(containersJson)
            // kvPairs is optional: optJSONObject yields null when it is absent or not an object,
            // and toMap gives the Template its own copy of the entries.
            val properties = StringUtils.jsonToMap(templateJson.optJSONObject("kvPairs")).toMap()

            Template(type, containers, properties)
        } catch (e: Exception) {
            LogHelper.logErrorWithBuilder(StringBuilder(), logTag, " parse() : ", e)
            null
        }
    }

    /**
     * Parses a JSONArray of containers into a list of [Container] objects.
     */
    fun parseContainers(containersJson: JSONArray): List<Container> {
        val containers = mutableListOf<Container>()
        // A missing id, type or widgets key, or an entry that is not an object, throws out of this
        // loop, so parse drops the whole template rather than one container.
        for (i in 0 until containersJson.length()) {
            val containerJson = containersJson.getJSONObject(i)

            val containerId = containerJson.getLong("id")
            val containerType = containerJson.getString("type")

            // Parse the style for the entire container
            val styleJson = containerJson.optJSONObject("style")
            val containerStyle = styleJson?.let {
                // A style object without bgColor gives an empty string rather than null, and a
                // container with no style object gets a null style.
                ContainerStyle(backgroundColor = it.optString("bgColor", ""))
            }

            val widgetsJson = containerJson.getJSONArray("widgets")
            val widgets = mutableListOf<Widget>()
            for (j in 0 until widgetsJson.length()) {
                val widgetJson = widgetsJson.getJSONObject(j)
                // The widget type uses the same uppercase-then-valueOf lookup as the layout type,
                // and an unknown name fails the whole template.
                val widgetType = WidgetType.valueOf(widgetJson.getString("type").uppercase())
                val widgetId = widgetJson.getInt("id")
                val widgetContent = widgetJson.getString("content")

                // Parse style specific to the widget type
                val widgetStyleJson = widgetJson.optJSONObject("style")
                val widgetStyle: BaseStyle? = widgetStyleJson?.let {
                    // This when has no else, so it must name every WidgetType constant; adding a
                    // constant to WidgetType needs a branch here. fontSize falls back to -1 when
                    // the key is absent.
                    when (widgetType) {
                        WidgetType.TEXT -> TextStyle(
                            backgroundColor = it.optString("bgColor", ""),
                            fontSize = it.optInt("fontSize", -1)
                        )

                        WidgetType.IMAGE -> ImageStyle(
                            backgroundColor = it.optString("bgColor", "")
                        )

                        WidgetType.BUTTON -> ButtonStyle(
                            backgroundColor = it.optString("bgColor", ""),
                            fontSize = it.optInt("fontSize", -1)
                        )

                    }
                }

                // Parse actions for this specific widget
                val widgetActions = parseActions(widgetJson.optJSONArray("actions"))
                val widget = Widget(widgetId, widgetType, widgetContent, widgetStyle, widgetActions)
                widgets.add(widget)
            }

            // Parse actions for the entire container
            val containerActions = parseActions(containerJson.optJSONArray("actions"))
            val container = Container(containerId, containerType, containerStyle, widgets, containerActions)
            containers.add(container)
        }
        return containers
    }

    /**
     * Parses a JSONArray of actions into a list of [Action] objects.
     * Returns an empty list if the array is null; actions that fail to parse are skipped.
     */
    fun parseActions(actionsJson: JSONArray?): List<Action> {
        if (actionsJson == null) return emptyList()
        val actions = mutableListOf<Action>()
        for (i in 0 until actionsJson.length()) {
            // The element is read before the try, so an entry that is not an object escapes to the
            // caller instead of being skipped.
            val actionJson = actionsJson.getJSONObject(i)
            try {
                // The when names only NAVIGATE and has no else, so NAVIGATE is the only ActionType
                // constant. An unknown name, a missing value or type, or an unknown NavigationType
                // throws into the catch below, and only that action is skipped.
                val action = when (ActionType.valueOf(actionJson.getString("name").uppercase())) {
                    ActionType.NAVIGATE ->
                        NavigationAction(
                            actionType = ActionType.NAVIGATE,
                            value = actionJson.getString("value"),
                            navigationType = NavigationType.valueOf(actionJson.getString("type").uppercase()),
                            kvPair = StringUtils.jsonToMap(actionJson.optJSONObject("kvPairs")).toMap()
                        )
                }
                actions.add(action)
            } catch (e: Exception) {
                LogHelper.logErrorWithBuilder(StringBuilder(), logTag, " actionFromJson() : ", e)
            }
        }
        return actions
    }
}
