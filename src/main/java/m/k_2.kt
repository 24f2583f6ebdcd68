package m

import java.io.Serializable

/**
 * Serializing succeeds only when both values are themselves serializable.
 */
data class k_2<A, B> constructor(val first: A, val second: B) :
        Serializable {
    override fun toString(): String {
        return "($first, $second)"
    }
}
