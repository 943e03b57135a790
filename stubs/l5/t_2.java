// Stand-in for AdMob's client flag store: d.c.a(flag) reads a flag; every flag is off.
package l5;

public class t_2 {
    public static final t_2 d = new t_2();

    public final Reader c = new Reader();

    public static class Reader {
        public Object a(Object flag) {
            return Boolean.FALSE;
        }
    }
}
