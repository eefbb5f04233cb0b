// Stand-in for the UI library's pointer event pass.
package unnamed;

public enum ThreadMode {
    Initial, Main, Final
}
