package richpush.template.model

/** Colours of a template part, as colour strings ("#RRGGBB"); null leaves the layout's own. */
class TemplateColors(val backgroundColor: String?)
