package richpush.template.model

/** The text every template shows: the title and the message of the push. */
class DefaultText(val title: String?, val message: String?)
