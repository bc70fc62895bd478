/*
 * Keeps one untyped list that each method reads as a different element type. add, addLenient,
 * build and removeByName treat it as alternating name and value strings. containsType and
 * findByClass read Component objects, getByType reads HandlerEntry items and getAllOfType reads
 * ClassEntry items. A builder must stay with one of these uses, because element reads fail on
 * elements of another type.
 */
package headers

import components.Component
import handling.TypeHandler
import http.Headers
import registry.HandlerEntry
import validation.HeaderValidator

class HeaderBuilder {
    val entries: ArrayList<Any>

    // Kind 4 presizes the list; every other kind starts empty.
    constructor(kind: Int) {
        entries = when (kind) {
            4 -> ArrayList(20)
            else -> ArrayList()
        }
    }

    constructor(entries: ArrayList<Any>) {
        // Copies the given list, so later changes to it do not reach this builder.
        this.entries = ArrayList(entries)
    }

    fun add(name: String, value: String) {
        HeaderValidator.checkName(name)
        HeaderValidator.checkValue(value, name)
        addLenient(name, value)
    }

    fun addLenient(name: String, value: String) {
        entries.add(name)
        // Each name sits at an even index, with its trimmed value at the odd index right after it.
        entries.add(value.trim())
    }

    @Suppress("UNCHECKED_CAST")
    fun build(): Headers {
        return Headers((entries as ArrayList<String>).toTypedArray())
    }

    @Suppress("UNCHECKED_CAST")
    fun containsType(type: Class<*>): Boolean {
        for (component in entries as ArrayList<Component>) {
            if (type.isAssignableFrom(component.javaClass)) {
                return true
            }
        }
        return false
    }

    @Synchronized
    fun getByType(type: Class<*>): TypeHandler? {
        for (i in entries.indices) {
            val entry = entries[i] as HandlerEntry
            if (entry.type.isAssignableFrom(type)) {
                return entry.handler
            }
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun findByClass(type: Class<*>): Component? {
        for (component in entries as ArrayList<Component>) {
            if (component.javaClass == type) {
                return component
            }
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun getAllOfType(clazz: Class<*>, baseType: Class<*>): ArrayList<Class<*>> {
        val types = ArrayList<Class<*>>()
        // If clazz already extends baseType, the result is just baseType and the entries are not
        // scanned.
        if (baseType.isAssignableFrom(clazz)) {
            types.add(baseType)
            return types
        }
        for (entry in entries as ArrayList<ClassEntry>) {
            if (entry.type.isAssignableFrom(clazz) && baseType.isAssignableFrom(entry.value as Class<*>)) {
                if (!types.contains(entry.value)) {
                    types.add(entry.value)
                }
            }
        }
        return types
    }

    fun removeByName(name: String) {
        var i = 0
        while (i < entries.size) {
            if (name.equals(entries[i] as String, ignoreCase = true)) {
                entries.removeAt(i)
                entries.removeAt(i)
                // Subtracting 2 and then adding 2 leaves i unchanged, so the pair that shifted
                // into place is checked next. For example, [A, 1, b, 2] with name B drops b and 2
                // and then stops at size 2.
                i -= 2
            }
            i += 2
        }
    }
}
