// Stand-in for AndroidX VersionedParcel: the caches shared by a parcel and its copies, and the block operations a parcel offers.
package app.parcel;

import androidx.collection.ArrayMap;

public abstract class BlockParcelBase {
    public final ArrayMap readCache;
    public final ArrayMap writeCache;
    public final ArrayMap parcelizerCache;

    public BlockParcelBase(ArrayMap readCache, ArrayMap writeCache, ArrayMap parcelizerCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.parcelizerCache = parcelizerCache;
    }

    public abstract BlockParcelBase copy();

    public abstract boolean hasKey(int key);

    public abstract void startBlock(int key);
}
