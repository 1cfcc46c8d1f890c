package richpush.template.model

/** The collapsed view of a rich push: its [type] ("stylizedBasic", "imageBanner"), colours and cards. */
class CollapsedTemplate(val type: String, val colors: TemplateColors?, val cards: List<Card>)
