// Stand-in for an obfuscated Compose two-way converter named by app/compose/support; only the members called.
package animation

interface TwoWayConverter<T, V : AnimationVector> {
    fun convertToVector(): (T) -> V
}
