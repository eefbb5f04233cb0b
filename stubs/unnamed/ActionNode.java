// Stand-in for the node a request is about (no members are used).
package unnamed;

public final class ActionNode {
}
