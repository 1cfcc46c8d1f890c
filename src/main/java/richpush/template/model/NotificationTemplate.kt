/*
 * Immutable template model. name is only an alias for templateName, and toString leaves out the
 * default text, the close-button colours and the images.
 */
package richpush.template.model

/**
 * A rich push template: its name, the default text, the collapsed view, the colours of the close
 * button, the images of the expanded view and the default click actions.
 */
class NotificationTemplate(
    val templateName: String,
    val defaultText: DefaultText,
    val collapsedTemplate: CollapsedTemplate?,
    val colors: TemplateColors?,
    val images: List<String>,
    val actions: List<Action>
) {
    val name: String get() = templateName

    override fun toString(): String =
        "NotificationTemplate(templateName=$templateName, collapsedTemplate=$collapsedTemplate, actions=$actions)"
}
