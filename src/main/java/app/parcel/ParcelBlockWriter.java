/*
 * Writes keyed blocks into a Parcel and scans such blocks for a key. Each block is an int size,
 * counted from the block's own start through its payload, then the int key, then the payload.
 * startBlock writes 0 for the size and back-patches it, using the start offset kept in offsets,
 * when the next block opens. hasKey steps from header to header, from position toward endPosition,
 * keeping the last key it read in peekedKey.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

public final class ParcelBlockWriter extends BlockParcelBase {
  public final Parcel parcel;

  public final SparseIntArray offsets;

  public final int startPosition;
  public final int endPosition;

  public int position;

  public final String prefix;

  /**
   * A value of -1 means no block is open yet, so the first startBlock has nothing to back-patch.
   */
  public int currentKey;

  public ParcelBlockWriter(Parcel parcel) {
    this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(), new ArrayMap(), new ArrayMap());
  }

  /**
   * The string "-1" sorts before the digits of any non-negative key, so the order check in hasKey
   * never stops the first scan.
   */
  public int peekedKey = -1;

  public ParcelBlockWriter(
      Parcel parcel, int start, int end, String prefix, ArrayMap readCache, ArrayMap writeCache,
      ArrayMap parcelizerCache) {
    super(readCache, writeCache, parcelizerCache);

    offsets = new SparseIntArray();

    currentKey = -1;

    this.parcel         = parcel;
    this.startPosition  = start;
    this.endPosition    = end;

    this.position       = start;

    this.prefix         = prefix;

  }

  @Override
  public final ParcelBlockWriter copy() {
    // The child ends at endPosition until hasKey has moved position; after that it ends at the end
    // of the last block that hasKey stepped over.
    return new ParcelBlockWriter(parcel, parcel.dataPosition(), position == startPosition
        ? endPosition : position, prefix + "  ", readCache, writeCache, parcelizerCache);
  }

  @Override
  public final boolean hasKey(int key) {
    while (true) {
      if (position >= endPosition) {
        return peekedKey == key;
      }

      // Example: peekedKey 5 against key 30 returns false, because "5" sorts after "30". peekedKey
      // 12 against key 3 reads on, because "12" sorts before "3".
      if (peekedKey == key)
        return true;
      // keys are ordered by their decimal string form
      else if (String.valueOf(peekedKey).compareTo(String.valueOf(key)) > 0)
        return false;

      parcel.setDataPosition(position);

      int blockSize = parcel.readInt();

      peekedKey = parcel.readInt();

      position += blockSize;
    }
  }

  //az pos az adat eleje az alábbi int sorrendben:
  //int entrySize - Nyilván a tartalommal együtt.

  //int keyFieldId

  //.. entry

  @Override public final void startBlock(int key) {
    int previousKey = this.currentKey;

    SparseIntArray offsets = this.offsets;

    Parcel parcel = this.parcel;

    // Example: a block opened at 100 with a 12-byte payload leaves the parcel at 120, so 20 is
    // written at 100 and the parcel is moved back to 120.
    if (previousKey >= 0) {
      int offset1 = offsets.get(previousKey);

      int offset2 = parcel.dataPosition();

      parcel.setDataPosition(offset1);

      parcel.writeInt(offset2 - offset1);

      parcel.setDataPosition(offset2);
    }

    this.currentKey = key;

    offsets.put(key, parcel.dataPosition());

    //entrySize
    parcel.writeInt(0);

    //keyFieldId
    parcel.writeInt(key);

    //entry következik a tartalommal

  }

}
