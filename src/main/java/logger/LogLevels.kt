package logger

/**
 * This Object holds the Log level names mapped to the Log Level Values and back.
 */
internal object LogLevels {

    // Log level name to value.
    val levelNameToValue = hashMapOf(
        "no_log" to 0,
        "error" to 1,
        "warn" to 2,
        "info" to 3,
        "debug" to 4,
        "verbose" to 5
    )

    // Log level value to name.
    val levelValueToName = hashMapOf(
        0 to "no_log",
        1 to "error",
        2 to "warn",
        3 to "info",
        4 to "debug",
        5 to "verbose"
    )
}
