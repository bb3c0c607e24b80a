/*
 * Computes a value once on first access, using double-checked locking on the instance itself, and
 * caches it.
 */
package core

import marker.Sentinel

import java.io.Serializable

class SynchronizedLazy<T>(initializer: () -> T) : Serializable {
    private var initializer: (() -> T)? = initializer
    @Volatile private var _value: Any? = Sentinel.UNINITIALIZED
    private val lock = this

    val value: T
        get() {
            // On the fast path, a volatile read skips locking once the value exists.
            val _v1 = _value
            if (_v1 !== Sentinel.UNINITIALIZED) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            // The value is checked again under the lock, so concurrent first callers run the
            // initializer only once. If the initializer throws, the value stays uninitialized and
            // the next access retries.
            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== Sentinel.UNINITIALIZED) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Dropping the initializer lets whatever it captured be collected.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun toString(): String = if (_value !== Sentinel.UNINITIALIZED) value.toString() else "Lazy value not initialized yet."
}
