// Stand-in for AndroidX WindowInsetsCompat: the insets a listener is handed (none are made here).
package o0;

public class e2_2 {
}
