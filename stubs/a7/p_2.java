// Stand-in for play-services Task as the GenericAdapter continuation returns it: a task that is already complete (no caller reads its result).
package a7;

public class p_2 {
}
