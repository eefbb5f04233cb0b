// Stand-in for what a retry state retries (no members are used).
package unnamed;

final class RetryTarget {
}
