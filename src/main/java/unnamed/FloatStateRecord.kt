/*
 * Snapshot record that holds one Float: assign copies another record's value, and create copies
 * this one under a new id.
 */
package unnamed

class FloatStateRecord(
    snapshotId: Long,
    @JvmField var value: Float,
) : StateRecord(snapshotId) {

    override fun assign(other: StateRecord) {
        value = (other as FloatStateRecord).value
    }

    override fun create(snapshotId: Long): StateRecord {
        return FloatStateRecord(snapshotId, value)
    }
}
