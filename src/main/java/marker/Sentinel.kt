package marker

/**
 * Marks "no value yet": distinct from every value, null included.
 */
object Sentinel {
    /**
     * A fresh Any equals only itself, so no stored value can match it.
     */
    val UNINITIALIZED = Any()
}
