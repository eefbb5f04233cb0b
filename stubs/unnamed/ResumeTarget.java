// Stand-in for kotlin's Continuation under the program's own name (the frames' completion type).
package unnamed;

public interface ResumeTarget extends kotlin.coroutines.Continuation<Object> {
}
