/*
 * Checks core runtime helpers: SynchronizedLazy runs its initializer once even when that yields
 * null, and Pair, Result, ServiceBindException and UnitValue print or unwrap as expected.
 */
package core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CoreTest {
    @Test
    fun synchronizedLazyInitializesOnce() {
        var runs = 0
        val lazy = SynchronizedLazy { runs++; null }
        assertEquals("Lazy value not initialized yet.", lazy.toString())
        assertEquals(0, runs)
        assertNull(lazy.value)
        assertNull(lazy.value)
        assertEquals(1, runs)
        assertEquals("7", SynchronizedLazy { 7 }.apply { value }.toString())
    }

    @Test
    fun valuesPrintAndUnwrap() {
        assertEquals("(1, a)", Pair(1, "a").toString())
        val error = IllegalStateException()
        assertSame(error, Result.exceptionOrNull(Result.Failure(error)))
        // A bare Throwable is not a Failure, so it gives null.
        assertNull(Result.exceptionOrNull(error))
        assertEquals("Failed to bind to the service.", ServiceBindException().message)
        assertEquals("kotlin.Unit", UnitValue.toString())
    }
}
