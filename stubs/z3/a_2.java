// Stand-in for AdMob's fire-and-forget ping thread: the stand-in SDK sends nothing.
package z3;

public class a_2 extends Thread {
    public a_2(int kind, String url) {
    }

    @Override
    public void run() {
    }
}
