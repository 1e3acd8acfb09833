/*
 * Holds either a literal string or a string resource id with format arguments, and turns it into
 * text against a Context only when needed. Value equality covers all three fields.
 */
package pl.weldarex.masterpass.utils

import android.content.Context

/**
 * Represents a content of android TextView.
 *
 * It can be either a single text or a string resource optionally
 * formatted with arguments.
 *
 */
class MCWAndroidText private constructor() {
    /**
     * Set only by the factories; a literal-string instance leaves this null.
     */
    var stringResId: Int? = null
    var formatArgs: Array<out Any> = arrayOf()

    var string: String? = null

    /**
     * A literal string takes priority. If neither field is set, stringResId!! throws a
     * NullPointerException.
     */
    fun getText(context: Context): String =
        if (string != null) string!! else context.getString(stringResId!!, *formatArgs)

    companion object {
        fun of(string: String) = MCWAndroidText().apply {
            this.string = string
        }

        fun of(stringResId: Int, vararg formatArgs: Any) = MCWAndroidText().apply {
            this.stringResId = stringResId
            this.formatArgs = formatArgs
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MCWAndroidText

        if (stringResId != other.stringResId) return false
        // contentEquals compares the format arguments element by element rather than by array
        // identity.
        if (!formatArgs.contentEquals(other.formatArgs)) return false
        if (string != other.string) return false

        return true
    }

    override fun hashCode(): Int {
        // A null resource id counts as 0; each later field is folded in by multiplying by 31.
        var result = stringResId ?: 0
        result = 31 * result + formatArgs.contentHashCode()
        result = 31 * result + (string?.hashCode() ?: 0)
        return result
    }
}
