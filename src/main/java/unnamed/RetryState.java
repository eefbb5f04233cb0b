/*
 * Mutable retry bookkeeping: a target, a retry count from zero, and an enabled flag.
 */
package unnamed;

public final class RetryState
{
    public RetryTarget target;
    public int     retries = 0;
    public boolean enabled;
}
