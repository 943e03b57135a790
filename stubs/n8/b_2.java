// Stand-in for the Firebase analytics connector (renamed).
package n8;

public interface b_2 {
}
