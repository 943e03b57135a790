// Stand-in for a play-services API client (renamed).
package g6;

public interface i_2 {
}
