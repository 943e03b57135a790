// Stand-in for a play-services parcel holding a string and an int: the class ParcelCreator type 5 builds, with the fields and parcel layout of StringIntPairParcel (type 8).
package entries;

import pairs.StringIntPairParcel;

public class StringIntParcel extends StringIntPairParcel {
    public StringIntParcel(String name, int value) {
        super(name, value);
    }
}
