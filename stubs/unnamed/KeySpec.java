// Stand-in for a cache key's parts: the spec that says when two scopes are the same (by identity or by value), the scope, and extras compared by value.
package unnamed;

import java.util.Objects;

public final class KeySpec {
    final String name;
    final boolean byIdentity;

    public KeySpec(String name, boolean byIdentity) {
        this.name = name;
        this.byIdentity = byIdentity;
    }

    boolean equivalent(KeyScope a, KeyScope b) {
        return byIdentity ? a == b : Objects.equals(a, b);
    }

    int hash(KeyScope scope) {
        return byIdentity ? System.identityHashCode(scope) : Objects.hashCode(scope);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeySpec && ((KeySpec) other).name.equals(name) && ((KeySpec) other).byIdentity == byIdentity;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Boolean.hashCode(byIdentity);
    }
}

final class KeyScope {
    final Object value;

    KeyScope(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyScope && Objects.equals(((KeyScope) other).value, value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}

final class KeyExtras {
    final java.util.Map extras;

    KeyExtras(java.util.Map extras) {
        this.extras = extras;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyExtras && ((KeyExtras) other).extras.equals(extras);
    }

    @Override
    public int hashCode() {
        return extras.hashCode();
    }
}
