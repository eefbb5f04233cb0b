/*
 * Mutable holder for one value of any type, starting as null.
 */
package unnamed;

public final class
ValueHolder
{
    public Object value;
}
