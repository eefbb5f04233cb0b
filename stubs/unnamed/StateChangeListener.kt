// Stand-in for the UI library's pointer-input node: told of each pointer event and of a cancelled pointer stream.
package unnamed

interface StateChangeListener {
    fun onStateChanged(event: FocusEvent, pass: ThreadMode, size: Long)

    fun onPause()
}
