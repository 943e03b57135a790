// Stand-in for play-services SuccessContinuation.
package a7;

public interface g_2 {
    p_2 i(Object result);
}
