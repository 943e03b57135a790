// Stand-in for AndroidX RecyclerView.Adapter: makes and binds the rows; observers can register in a (no
// adapter here reports a data change).
package recycler;

import android.database.Observable;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAdapter {
    public final Observers a = new Observers();

    public abstract ItemHolder onCreateViewHolder(RecyclerView parent);

    public abstract void onBindViewHolder(ItemHolder holder, int position);

    public abstract int getItemCount();

    /** The adapter's data observers. */
    public static final class Observers extends Observable<RecyclerView.AdapterDataObserver> {
    }
}
