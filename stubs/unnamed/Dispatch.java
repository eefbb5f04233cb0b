// Stand-in for Room's transaction types: the kind of transaction a block runs in.
package unnamed;

public enum Dispatch {
    IMMEDIATE
}
