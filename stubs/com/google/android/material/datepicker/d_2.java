// Stand-in for the parcel field reader that ParcelCreator uses (the format writer.ParcelWriter writes) and a future getter.
package com.google.android.material.datepicker;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class d_2 {
    private d_2() {}

    /** Field size: the header's high 16 bits, or the next int when they are all set. */
    public static int D(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int K(Parcel parcel) {
        int header = parcel.readInt();
        int size = D(parcel, header);
        // Throws IllegalStateException and has no range check, whereas
        // SafeParcelReader.validateObjectHeader throws its ParseException and also rejects an end
        // before the start or past the parcel's data size.
        if ((char) header != 20293) {
            throw new IllegalStateException("not an object header: " + header);
        }
        return parcel.dataPosition() + size;
    }

    /** Skips a field this reader does not know. */
    public static void F(Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + D(parcel, header));
    }

    public static void T(Parcel parcel, int header, int expected) {
        int size = D(parcel, header);
        if (size != expected) {
            throw new IllegalStateException("field size " + size + ", expected " + expected);
        }
    }

    public static void s(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("object read past its end " + end);
        }
    }

    public static int B(Parcel parcel, int header) {
        T(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean z(Parcel parcel, int header) {
        return B(parcel, header) != 0;
    }

    public static long C(Parcel parcel, int header) {
        T(parcel, header, 8);
        return parcel.readLong();
    }

    /** Reads a variable-size field with read, or null when it is empty, and moves to its end. */
    private static <T> T field(Parcel parcel, int header, java.util.function.Function<Parcel, T> read) {
        int size = D(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = read.apply(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String m(Parcel parcel, int header) {
        return field(parcel, header, Parcel::readString);
    }

    public static IBinder A(Parcel parcel, int header) {
        return field(parcel, header, Parcel::readStrongBinder);
    }

    public static Bundle i(Parcel parcel, int header) {
        return field(parcel, header, Parcel::readBundle);
    }

    public static Parcelable l(Parcel parcel, int header, Parcelable.Creator creator) {
        return field(parcel, header, in -> (Parcelable) creator.createFromParcel(in));
    }

    public static Object[] p(Parcel parcel, int header, Parcelable.Creator creator) {
        return field(parcel, header, in -> in.createTypedArray(creator));
    }

    /** The future's value, waiting through interrupts. */
    public static Object t(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
