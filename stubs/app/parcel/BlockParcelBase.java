// Stand-in for AndroidX VersionedParcel: the caches shared by a parcel and its copies, and the block operations a parcel offers.
package app.parcel;

import app.collection.CacheMap;

public abstract class BlockParcelBase {
    public final CacheMap readCache;
    public final CacheMap writeCache;
    public final CacheMap parcelizerCache;

    public BlockParcelBase(CacheMap readCache, CacheMap writeCache, CacheMap parcelizerCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.parcelizerCache = parcelizerCache;
    }

    public abstract BlockParcelBase copy();

    public abstract boolean hasKey(int key);

    public abstract void startBlock(int key);
}
