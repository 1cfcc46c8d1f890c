package richpush.template.model

/** One element of a card: its [type] ("image", "text"), what it shows ([url]) and its click actions. */
class Widget(val id: Int, val type: String, val url: String?, val actions: List<Action>)
