/*
 * Static front end for logging: the companion's verbose, debug, error and tag calls all go to one
 * LogTreeGroup, which replays each call on every LogTree in the trees array. Tags are held per
 * thread in each tree's ThreadLocal, so tag affects only the calling thread, and it returns the
 * group so a log call can be chained after it.
 */
package logging

abstract class Logger {

    companion object {
        internal val treeGroup = LogTreeGroup()

        private val treeList = mutableListOf<LogTree>()

        @Volatile
        private var trees: Array<LogTree> = emptyArray()

        @JvmStatic
        fun verbose(message: String?, vararg args: Any?) = treeGroup.verbose(message, *args)
        @JvmStatic
        fun debug(message: String?, vararg args: Any?) = treeGroup.debug(message, *args)
        /**
         * error forwards to logWithThrowable, so the throwable and the message reach each tree
         * together.
         */
        @JvmStatic
        fun error(throwable: Throwable?, message: String?, vararg args: Any?) = treeGroup.logWithThrowable(throwable, message, *args)

        @JvmStatic
        fun tag(tag: String) = treeGroup.tag(tag)
    }

    abstract class LogTree {
        /**
         * One tag slot per thread; setting it on one thread leaves other threads' tags untouched.
         */
        internal val tagStore = ThreadLocal<String>()

        abstract fun verbose(message: String?, vararg args: Any?)
        abstract fun debug(message: String?, vararg args: Any?)
        abstract fun logThrowable(throwable: Throwable?)
        abstract fun logWithThrowable(throwable: Throwable?, message: String?, vararg args: Any?)
        abstract fun info(message: String?, vararg args: Any?)
    }

    // Forwards every call to all registered trees
    internal class LogTreeGroup : LogTree() {
        override fun verbose(message: String?, vararg args: Any?) {
            trees.forEach { log ->
                log.verbose(message, *args)
            }
        }

        override fun debug(message: String?, vararg args: Any?) {
            trees.forEach { log ->
                log.debug(message, *args)
            }
        }

        override fun logThrowable(throwable: Throwable?) {
            trees.forEach { log ->
                log.logThrowable(throwable)
            }
        }

        override fun logWithThrowable(throwable: Throwable?, message: String?, vararg args: Any?) {
            trees.forEach { log ->
                log.logWithThrowable(throwable, message, *args)
            }
        }

        override fun info(message: String?, vararg args: Any?) {
            trees.forEach { log ->
                log.info(message, *args)
            }
        }

        fun tag(tag: String): LogTree {
            trees.forEach { log ->
                log.tagStore.set(tag)
            }
            return this
        }
    }

}
