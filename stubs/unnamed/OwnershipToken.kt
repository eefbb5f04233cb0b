// Stand-in for kotlinx.collections.immutable's mutability ownership: a token compared by identity.
package unnamed

class OwnershipToken(@Suppress("UNUSED_PARAMETER") tag: Int)
