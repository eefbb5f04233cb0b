// Stand-in for the UI runtime's persistent map of composition locals.
package unnamed

class PersistentHashMap(root: TrieNode<LocalKey, LocalValue>, entryCount: Int) : TrieMap<LocalKey, LocalValue>(root, entryCount)
