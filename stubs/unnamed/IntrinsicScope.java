// Stand-in for the UI library's intrinsic measure scope (here a kind of measure scope).
package unnamed;

public interface IntrinsicScope extends MeasuringScope {
}
