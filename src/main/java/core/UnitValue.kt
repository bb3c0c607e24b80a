/*
 * A singleton placeholder object whose string form is "kotlin.Unit".
 */
package core

@Suppress("ClassName")
object UnitValue {
    override fun toString(): String = "kotlin.Unit"
}
