// Stand-in for AdMob's fire-and-forget ping thread (renamed): the stand-in SDK sends nothing.
package z3;

public class a_2 extends Thread {
    public final int kind;
    public final String url;

    public a_2(int kind, String url) {
        this.kind = kind;
        this.url = url;
    }

    @Override
    public void run() {
    }
}
