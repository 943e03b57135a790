// Stand-in for play-services Task as the GenericAdapter continuation returns it: a task that is already complete with its result.
package a7;

public class p_2 {
    private final Object result;

    public p_2(Object result) {
        this.result = result;
    }

    public Object getResult() {
        return result;
    }
}
