// Stand-in for the Firebase analytics connector.
package n8;

public interface b_2 {
}
