// Stand-in for a play-services API client.
package g6;

public interface i_2 {
}
