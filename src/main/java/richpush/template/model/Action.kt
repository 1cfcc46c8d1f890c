package richpush.template.model

/** An action of a rich push template (a click on the notification, a card or a widget); [type] names its kind. */
open class Action(val type: String)
