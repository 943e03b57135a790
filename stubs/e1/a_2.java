// Stand-in for AndroidX FragmentStrictMode.Flag (shrinker name a_2).
package e1;

public enum a_2 {
    DETECT_RETAIN_INSTANCE_USAGE
}
