// Stand-in for a Firebase components value holder: b is the held value.
package t6;

public class c_2 {
    public Object b;
}
