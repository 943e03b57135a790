// Stand-in for AdMob AdRequest (renamed): a holds the request's internal parameters.
package e5;

public class f_2 {
    public Object a;
}
