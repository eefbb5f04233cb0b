// Stand-in for kotlin's Unit where the code declares its own type: one object, o63.a.
package unnamed;

/** An interface, so that initialising o63 never waits on this type's INSTANCE. */
public interface UnitValue {
    UnitValue INSTANCE = o63.a;
}
