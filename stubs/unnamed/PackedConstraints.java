// Stand-in for the UI library's Constraints accessors under another name: the ConstraintFactory statics.
package unnamed;

public final class PackedConstraints extends ConstraintFactory {
    private PackedConstraints() {
    }
}
