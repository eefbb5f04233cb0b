// Stand-in for kotlin's NoWhenBranchMatchedException under another name.
package unnamed

typealias UnexpectedBranchException = NoWhenBranchMatchedException
