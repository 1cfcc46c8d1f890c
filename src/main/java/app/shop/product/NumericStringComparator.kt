package app.shop.product

/**
 * Orders strings by their first digit only, so "10" and "1a" compare equal; a string with no
 * digits sorts first.
 */
class NumericStringComparator : Comparator<String> {
    override fun compare(o1: String?, o2: String?): Int {
        // Compares by the first digit found in each string
        val a: Char? = o1!!.filter { it.isDigit() }.firstOrNull()
        val b: Char? = o2!!.filter { it.isDigit() }.firstOrNull()
        return compareValues(a, b)
    }
}
