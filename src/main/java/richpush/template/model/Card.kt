package richpush.template.model

/** One card of a collapsed or expanded template: its widgets and its click actions. */
class Card(val id: Int, val widgets: List<Widget>, val actions: List<Action>)
