// Stand-in for a kotlin lock object: a plain monitor (the int is the merged class's kind).
package unnamed;

public final class RegistryMonitor {
    public RegistryMonitor(int kind) {
    }
}
