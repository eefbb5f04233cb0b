// Stand-in for kotlin's Continuation under its shrunk name: an alias of ResumeTarget.
package unnamed;

public interface k20 extends ResumeTarget {
}
