/*
 * Lazily creates one shared ParserHolder; @Volatile plus the synchronized second check make
 * concurrent first calls get the same instance.
 */
package app.ui.screen.action

class ParserHolder private constructor() {

    companion object {
        @Volatile
        private var instance: ParserHolder? = null

        fun get(): ParserHolder = instance ?: synchronized(this) {
            instance ?: ParserHolder().also { instance = it }
        }
    }

}
