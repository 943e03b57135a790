/*
 * Work state marker whose only behavior is reporting IN_PROGRESS as its text form.
 */
package app.work.request;

/*
 * In progress state.
 */
public final class InProgressState extends com.bumptech.glide.c_2 {
    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
