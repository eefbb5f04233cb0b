/*
 * Composite cache key made of a spec, extras and a scope. The scope takes part in equality and
 * hashing only through the spec's own equivalent and hash methods.
 */
package unnamed;

public final class CacheKey
{

    public final KeyScope scope;
    public final KeySpec     spec;
    public final KeyExtras extras;

    public
    CacheKey(KeySpec spec, KeyExtras extras, KeyScope scope)
    {
        this.scope  = scope;
        this.spec   = spec;
        this.extras = extras;
    }

    @Override
    public final boolean
    equals(Object other) {
        if (this == other) {return true;
        }
        if (other instanceof CacheKey) {
            final CacheKey rhs = (CacheKey)other;
            return NullChecks.areEqual(spec, rhs.spec)
                && spec.equivalent(scope, rhs.scope)
                && extras.equals(rhs.extras);
        } else {
            return false;
        }
    }

    @Override
    public final int
    hashCode() {
        // Mirrors equals: the scope enters through spec.hash(scope) rather than scope.hashCode(),
        // so the hash follows the spec's view of which scopes match.
        int i7 = spec.hashCode()*31;
        i7 = (spec.hash(scope) + i7)*31;
        return i7 + extras.hashCode();
    }
}
