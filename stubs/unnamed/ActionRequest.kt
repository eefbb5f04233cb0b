// Stand-in for a request sent to an ActionActor: the node and a request code.
package unnamed

class ActionRequest(@JvmField val node: ActionNode, @JvmField val code: Int)
