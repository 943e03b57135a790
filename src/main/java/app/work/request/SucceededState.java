/*
 * Work state marker whose only behavior is reporting SUCCESS as its text form.
 */
package app.work.request;

/*
 * Succeeded state.
 */
public final class SucceededState extends com.bumptech.glide.c_2 {
    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
