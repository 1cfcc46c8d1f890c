/*
 * Turns an integer type code into the lower-case type name stored alongside a tracked value.
 */
package app.data.types

/**
 * The names under which the SDK stores the data type of a tracked value.
 */
object DataTypes {
    /** 1 string, 2 double, 3 integer, 4 long, 5 boolean, 6 float; any other code is a string. */
    @JvmStatic
    fun nameOf(code: Int): String = when (code) {
        2 -> "double"
        3 -> "integer"
        4 -> "long"
        5 -> "boolean"
        6 -> "float"
        else -> "string"
    }
}
