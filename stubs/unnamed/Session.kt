// Stand-in for the UI library's hover interactions: entering, and leaving the given entered session.
package unnamed

class Session

internal class SessionHandle(@JvmField val session: Session)
