// Stand-in for an obfuscated Compose scroll-state initializer lambda named by app/compose/support; only the members called.
package scroll

class ScrollStateInitializer(val initial: Int)
