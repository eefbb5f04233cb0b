// Stand-in for the UI runtime's snapshot state record: one version of a state object's value, linked to older ones.
package unnamed

abstract class StateRecord(@JvmField var snapshotId: Long) {
    @JvmField var next: StateRecord? = null

    abstract fun assign(other: StateRecord)

    abstract fun create(snapshotId: Long): StateRecord
}
