/*
 * Rebuilds Android Parcelable objects from a Parcel, and writes one request type into a Parcel. A
 * single Parcelable.Creator serves 29 numbered kinds, 0 to 28, plus a fallback, chosen by the int
 * fixed at construction. createFromParcel and newArray switch on that same int, so a kind's object
 * and its array type always agree. Every kind except 11 loops over id-tagged fields up to a bound,
 * keeps the last value seen for each id, and passes unknown ids to d_2.F before calling the target
 * constructor. writeRequest is the write side of kind 21: it emits the same field ids that branch
 * 21 reads back.
 */
package app.parcel2;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.material.datepicker.d_2;

import java.util.ArrayList;

import ads2.AdSizeParcel;
import app.measurement.task.ConditionalProperty;
import app.measurement.task.BundleParcel;
import app.measurement.task.DefaultBundleParcel;
import app.measurement.task.ProfileKey;
import app.measurement.task.ProfileParcel;
import pairs.StringIntPairParcel;
import pairs.StringPairParcel;
import wrappers.BinderParcel;
import wrappers.IntentParcel;
import common.ConsentParcel;
import common.CredentialParcel;
import common.SessionParcel;
import common.StatusParcel;
import common.TokenParcel;
import service.AccountParcel;
import service.ClientSettings;
import service.OptionsParcel;
import service.RequestParcel;
import service.ResponseParcel;
import service.ScopeListParcel;
import service.ServiceRequest;
import service.ValidationParcel;
import flags.FlagsParcel;
import triples.StringTripleParcel;
import connection.ConnectionInfo;
import entries.StringIntParcel;
import writer.ParcelWriter;

// One creator for many parcelable types; the type chosen at construction selects the one built.
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray. Values 0 to 28 each name one
     * class, and any other value, negative ones included, falls to the default branches, which
     * build and size DefaultBundleParcel.
     */
    public final int type;

    /**
     * No range check is done here. An unknown type is accepted and only shows up later, when the
     * default branches build a DefaultBundleParcel.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    // Writes the request fields under their ids inside one object header.
    public static void writeRequest(ServiceRequest obj, Parcel dest, int flags) {
        // pos is handed back to finishObjectHeader at the end, so every field write below must sit
        // between these two calls. The 20293 is passed on unchanged.
        int pos = ParcelWriter.beginObjectHeader(dest, 20293);
        int temp = obj.versionCode;

        // Each plain int field is preceded by writeHeader with its id and 4, and the 4 equals the
        // byte count of the writeInt that follows. Ids 1, 2 and 3 come back in branch 21 as the
        // first three constructor arguments.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(temp);

        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(obj.clientVersion);

        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(obj.packageVersion);

        // Id 4 is read back into packageName by branch 21, so both sides must keep this id for the
        // package name.
        ParcelWriter.writeString(dest, 4, obj.packageName);

        // The callback binder goes under id 5, which branch 21 reads into its callback local.
        ParcelWriter.writeIBinder(dest, 5, obj.callback);

        // The caller's flags are passed down to nested typed writes. Id 6 is read back in branch
        // 21 as a Scope array that replaces the DEFAULT_SCOPES fallback.
        ParcelWriter.writeTypedArray(dest, 6, obj.scopes, flags);

        ParcelWriter.writeBundle(dest, 7, obj.extras);

        // Id 8 holds the account, which branch 21 rebuilds through Account.CREATOR.
        ParcelWriter.writeParcelable(dest, 8, obj.account, flags);

        // The ids jump from 8 to 10, so no field uses id 9. Branch 21 also has no case for 9,
        // which would send such a field to its default branch.
        ParcelWriter.writeTypedArray(dest, 10, obj.tokens, flags);

        // Id 11 is the second token array. Branch 21 keeps a separate local for it, so the two
        // arrays must not swap ids.
        ParcelWriter.writeTypedArray(dest, 11, obj.extraTokens, flags);

        ParcelWriter.writeHeader(dest, 12, 4);
        // Booleans travel as an int of 1 or 0 under a size of 4. Branch 21 reads ids 12 and 14
        // back as booleans.
        dest.writeInt(obj.verified ? 1 : 0);
        ParcelWriter.writeHeader(dest, 13, 4);
        // obj.flags is the request's own int field, written as data under id 13. It is not the
        // flags parameter, which only steers the nested parcelable writes.
        dest.writeInt(obj.flags);

        // forceRefresh is written the same way as verified, as 1 or 0, under id 14.
        boolean temp2 = obj.forceRefresh;
        ParcelWriter.writeHeader(dest, 14, 4);
        dest.writeInt(temp2 ? 1 : 0);

        // requestId is the last field, under id 15. Branch 21 reads it into its final constructor
        // argument.
        ParcelWriter.writeString(dest, 15, obj.requestId);

        // Closes the header opened at the top with the same pos. Without this call the object
        // header stays incomplete.
        ParcelWriter.finishObjectHeader(dest, pos);
    }

    /**
     * Builds one object of the kind picked by type. Fields are matched by id, not by position, so
     * they may arrive in any order. A missing field keeps the default set at the top of its
     * branch, and a repeated id overwrites the earlier value.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {

        // Each case owns its locals and its bound k, and returns directly, so no case falls
        // through into another.
        switch (type) {
            case 0: {
                // Stays 0 when no field with id 2 appears, for example for a parcel with no fields
                // at all.
                int i = 0;
                // k bounds the loop below. Reading stops once dataPosition reaches it, and the
                // same k is passed to d_2.s afterwards.
                int k = d_2.K(parcel);
                while (parcel.dataPosition() < k) {
                    // Each pass reads one int first. That int picks the branch and is also passed
                    // to the reader call.
                    int i2 = parcel.readInt();
                    // The char cast keeps only the low 16 bits as the id. An int whose low 16 bits
                    // equal 2 selects this field whatever its upper bits hold.
                    if ((char) i2 != 2) {
                        // Any id other than 2 goes to d_2.F, so this kind reads only a single int
                        // field.
                        d_2.F(parcel, i2);
                    } else {
                        i = d_2.B(parcel, i2);
                    }
                }
                // Every looping branch calls d_2.s with its own k once its loop ends, before the
                // constructor runs.
                d_2.s(parcel, k);
                return new SingleIntParcel(i);
            }
            // Three string ids, 1 to 3, map in order onto the three constructor arguments. An
            // absent id leaves its argument null.
            case 1: {
                String str = null;
                String str2 = null;
                String str3 = null;
                int k = d_2.K(parcel);
                while (parcel.dataPosition() < k) {
                    int i = parcel.readInt();
                    char c = (char) i;
                    // The nested ifs act like a switch on the id: 1, 2 and 3 each take a string,
                    // and anything else goes to d_2.F.
                    if(c != 1) {
                        if(c != 2) {
                            if(c != 3) {
                                d_2.F(parcel, i);
                            } else {
                                str3 = d_2.m(parcel, i);
                            }
                        } else {
                            str2 = d_2.m(parcel, i);
                        }
                    } else {
                        str = d_2.m(parcel, i);
                    }
                }
                d_2.s(parcel, k);
                return new StringTripleParcel(str, str2, str3);
            }
            // ConnectionInfo uses ids 2 to 11. There is no case for id 1, so a field with id 1
            // goes to the default branch.
            case 2: {
                String str = null;
                String str2 = null;
                String str3 = null;
                String str4 = null;
                String str5 = null;
                String str6 = null;
                String str7 = null;
                Intent intent = null;
                IBinder iBinder = null;
                boolean z = false;
                int k = d_2.K(parcel);
                while (parcel.dataPosition() < k) {
                    int i = parcel.readInt();
                    switch ((char) i) {
                        case 2:
                            str = d_2.m(parcel, i);
                            break;
                        case 3:
                            str2 = d_2.m(parcel, i);
                            break;
                        case 4:
                            str3 = d_2.m(parcel, i);
                            break;
                        case 5:
                            str4 = d_2.m(parcel, i);
                            break;
                        case 6:
                            str5 = d_2.m(parcel, i);
                            break;
                        case 7:
                            str6 = d_2.m(parcel, i);
                            break;
                        case 8:
                            str7 = d_2.m(parcel, i);
                            break;
                        case 9:
                            // The Intent is rebuilt through Intent.CREATOR and cast, and it stays
                            // null if id 9 never appears.
                            intent = (Intent) d_2.l(parcel, i, Intent.CREATOR);
                            break;
                        case 10:
                            iBinder = d_2.A(parcel, i);
                            break;
                        case 11:
                            // Id 11 is the only boolean here and defaults to false.
                            z = d_2.z(parcel, i);
                            break;
                        default:
                            d_2.F(parcel, i);
                            break;
                    }
                }
                d_2.s(parcel, k);
                // The ten arguments follow ids 2 to 11 in order. Branch 3 later builds a nested
                // ConnectionInfo through ConnectionInfo.CREATOR.
                return new ConnectionInfo(str, str2, str3, str4, str5, str6, str7, intent, iBinder, z);
            }
            // This is the widest layout, with 24 fields. Strings, binders and nested parcelables
            // default to null, the two ints and the long to 0, and both booleans to false.
            case 3: {
                ConnectionInfo connectionInfo = null;
                IBinder iBinder = null;
                IBinder iBinder2 = null;
                IBinder iBinder3 = null;
                IBinder iBinder4 = null;
                String str = null;
                String str2 = null;
                IBinder iBinder5 = null;
                String str3 = null;
                AdSizeParcel adSizeParcel = null;
                String str4 = null;
                FlagsParcel flagsParcel = null;
                IBinder iBinder6 = null;
                String str5 = null;
                String str6 = null;
                String str7 = null;
                IBinder iBinder7 = null;
                IBinder iBinder8 = null;
                IBinder iBinder9 = null;
                boolean z = false;
                int i = 0;
                int i2 = 0;
                boolean z2 = false;
                long j = 0;
                int k = d_2.K(parcel);
                while (parcel.dataPosition() < k) {
                    int i3 = parcel.readInt();
                    switch ((char) i3) {
                        case 2:
                            // Id 2 holds a nested ConnectionInfo, read through its own CREATOR and
                            // cast back.
                            connectionInfo = (ConnectionInfo) d_2.l(parcel, i3, ConnectionInfo.CREATOR);
                            break;
                        case 3:
                            iBinder = d_2.A(parcel, i3);
                            break;
                        case 4:
                            iBinder2 = d_2.A(parcel, i3);
                            break;
                        case 5:
                            iBinder3 = d_2.A(parcel, i3);
                            break;
                        case 6:
                            iBinder4 = d_2.A(parcel, i3);
                            break;
                        case 7:
                            str = d_2.m(parcel, i3);
                            break;
                        case 8:
                            z = d_2.z(parcel, i3);
                            break;
                        case 9:
                            str2 = d_2.m(parcel, i3);
                            break;
                        case 10:
                            iBinder5 = d_2.A(parcel, i3);
                            break;
                        case 11:
                            // Ids 11 and 12 are the two ints, which become the tenth and eleventh
                            // constructor arguments.
                            i = d_2.B(parcel, i3);
                            break;
                        case 12:
                            i2 = d_2.B(parcel, i3);
                            break;
                        case 13:
                            str3 = d_2.m(parcel, i3);
                            break;
                        case 14:
                            // Id 14 is a nested AdSizeParcel, rebuilt through
                            // AdSizeParcel.CREATOR.
                            adSizeParcel = (AdSizeParcel) d_2.l(parcel, i3, AdSizeParcel.CREATOR);
                            break;
                        // The ids skip 15 and 20 to 23. Fields with those ids fall to the default
                        // branch and are not kept.
                        case 16:
                            str4 = d_2.m(parcel, i3);
                            break;
                        case 17:
                            // Id 17 is a nested FlagsParcel, read through FlagsParcel.CREATOR.
                            flagsParcel = (FlagsParcel) d_2.l(parcel, i3, FlagsParcel.CREATOR);
                            break;
                        case 18:
                            iBinder6 = d_2.A(parcel, i3);
                            break;
                        case 19:
                            str5 = d_2.m(parcel, i3);
                            break;
                        case 24:
                            str6 = d_2.m(parcel, i3);
                            break;
                        case 25:
                            str7 = d_2.m(parcel, i3);
                            break;
                        case 26:
                            iBinder7 = d_2.A(parcel, i3);
                            break;
                        case 27:
                            iBinder8 = d_2.A(parcel, i3);
                            break;
                        case 28:
                            iBinder9 = d_2.A(parcel, i3);
                            break;
                        case 29:
                            z2 = d_2.z(parcel, i3);
                            break;
                        case 30:
                            // Id 30 is the only long in this kind. It becomes the last constructor
                            // argument and stays 0 if absent.
                            j = d_2.C(parcel, i3);
                            break;
                        default:
                            d_2.F(parcel, i3);
                            break;
                    }
                }
                d_2.s(parcel, k);
                // The arguments follow the ids in rising order: 2 to 14, then 16 to 19, then 24 to
                // 30.
                return new AdOverlayInfoParcel(connectionInfo, iBinder, iBinder2, iBinder3, iBinder4, str, z, str2, iBinder5, i, i2, str3, adSizeParcel, str4, flagsParcel, iBinder6, str5, str6, str7, iBinder7, iBinder8, iBinder9, z2, j);
            }
            // AdSizeParcel takes a string at id 2, ints at ids 3 and 4, and booleans at ids 5 and
            // 6, in constructor order.
            case 4: {
                String str = null;
                boolean z = false;
                boolean z2 = false;
                int i = 0;
                int i2 = 0;
                int k = d_2.K(parcel);
                while (parcel.dataPosition() < k) {
                    int i3 = parcel.readInt();
                    char c = (char) i3;
                    if(c != 2) {
                        if(c != 3) {
                            if(c != 4) {
                                if(c != 5) {
                                    if(c != 6) {
                                        d_2.F(parcel, i3);
                                    } else {
                                        z2 = d_2.z(parcel, i3);
                                    }
                                } else {
                                    z = d_2.z(parcel, i3);
                                }
                            } else {
                                i2 = d_2.B(parcel, i3);
                            }
                        } else {
                            i = d_2.B(parcel, i3);
                        }
                    } else {
                        str = d_2.m(parcel, i3);
                    }
                }
                d_2.s(parcel, k);
                // Both booleans default to false, and both ints to 0 when ids 3 and 4 are absent.
                return new AdSizeParcel(str, i, i2, z, z2);
            }
            // Id 1 is a string and id 2 an int. Branch 8 has the same layout and differs only in
            // the class it builds.
            case 5: {
                String str = null;
                int i = 0;
                int k = d_2.K(parcel);
                while (parcel.dataPosition() < k) {
                    int i2 = parcel.readInt();
                    char c = (char) i2;
                    if(c != 1) {
                        if(c != 2) {
                            d_2.F(parcel, i2);
                        } else {
                            i = d_2.B(parcel, i2);
                        }
                    } else {
                        str = d_2.m(parcel, i2);
                    }
                }
                d_2.s(parcel, k);
                return new StringIntParcel(str, i);
            }
            // FlagsParcel mixes booleans, one string, one float and one int across ids 2 to 10.
            case 6: {
                String str = null;
                boolean z = false;
                boolean z2 = false;
                boolean z3 = false;
                float f = 0.0f;
                int i = 0;
                boolean z4 = false;
                boolean z5 = false;
                boolean z6 = false;
                int k = d_2.K(parcel);
                while (parcel.dataPosition() < k) {
                    int i2 = parcel.readInt();
                    switch ((char) i2) {
                        case 2:
                            z = d_2.z(parcel, i2);
                            break;
                        case 3:
                            z2 = d_2.z(parcel, i2);
                            break;
                        case 4:
                            str = d_2.m(parcel, i2);
                            break;
                        case 5:
                            z3 = d_2.z(parcel, i2);
                            break;
                        case 6:
                            // This is the only float field in the file. The 4 passed here equals
                            // the byte size of the float read on the next line.
                            d_2.T(parcel, i2, 4);
                            f = parcel.readFloat();
                            break;
                        case 7:
                            i = d_2.B(parcel, i2);
                            break;
                        case 8:
                            z4 = d_2.z(parcel, i2);
                            break;
                        case 9:
                            z5 = d_2.z(parcel, i2);
                            break;
                        case 10:
                            z6 = d_2.z(parcel, i2);
                            break;
                        default:
                            d_2.F(parcel, i2);
                            break;
                    }
                }
                d_2.s(parcel, k);
                // The nine arguments follow ids 2 to 10 in order. The float stays 0.0f when id 6
                // is absent.
                return new FlagsParcel(z, z2, str, z3, f, i, z4, z5, z6);
            }
            // Two string ids, 1 and 2, become the first and second constructor arguments.
            case 7: {
                String str = null;
                String str2 = null;
                int k = d_2.K(parcel);
                while (parcel.dataPosition() < k) {
                    int i = parcel.readInt();
                    char c = (char) i;
                    if(c != 1) {
                        if(c != 2) {
                            d_2.F(parcel, i);
                        } else {
                            str2 = d_2.m(parcel, i);
                        }
                    } else {
                        str = d_2.m(parcel, i);
                    }
                }
                d_2.s(parcel, k);
                return new StringPairParcel(str, str2);
            }
            // Same layout as branch 5: id 1 is a string and id 2 an int. A maintainer changing one
            // should check whether the other must change with it.
            case 8: {
                String str = null;
                int i = 0;
                int k = d_2.K(parcel);
                while (parcel.dataPosition() < k) {
                    int i2 = parcel.readInt();
                    char c = (char) i2;
                    if(c != 1) {
                        if(c != 2) {
                            d_2.F(parcel, i2);
                        } else {
                            i = d_2.B(parcel, i2);
                        }
                    } else {
                        str = d_2.m(parcel, i2);
                    }
                }
                d_2.s(parcel, k);
                return new StringIntPairParcel(str, i);
            }
            // GoogleSignInAccount uses ids 1 to 12, and the constructor takes them in id order.
            // Its scope list at id 10 is read by hand rather than through a reader call.
            case 9: {
                Uri uri = null;

                String str = null;
                int k = d_2.K(parcel);
                // Id 1 is read into this int, which becomes the first constructor argument.
                int i = 0;
                String str2 = null;
                String str3 = null;
                String str4 = null;
                String str5 = null;
                String str6 = null;
                ArrayList arrayList = null;
                String str7 = null;
                String str8 = null;

                long j = 0;
                while (parcel.dataPosition() < k) {
                    int i2 = parcel.readInt();
                    switch ((char) i2) {
                        case 1:
                            i = d_2.B(parcel, i2);
                            break;
                        case 2:
                            str2 = d_2.m(parcel, i2);
                            break;
                        case 3:
                            str3 = d_2.m(parcel, i2);
                            break;
                        case 4:
                            str4 = d_2.m(parcel, i2);
                            break;
                        case 5:
                            str5 = d_2.m(parcel, i2);
                            break;
                        case 6:
                            uri = (Uri) d_2.l(parcel, i2, Uri.CREATOR);
                            break;
                        case 7:
                            str6 = d_2.m(parcel, i2);
                            break;
                        case 8:
                            // Id 8 is the only long and defaults to 0 when absent.
                            j = d_2.C(parcel, i2);
                            break;
                        case 9:
                            str7 = d_2.m(parcel, i2);
                            break;
                        case 10:
                            Parcelable.Creator<Scope> creator = Scope.CREATOR;
                            // D serves as the byte extent of the list field: after reading, the
                            // code jumps to the start plus D. dataPosition records where the
                            // list's data begins.
                            int D = d_2.D(parcel, i2);
                            int dataPosition = parcel.dataPosition();
                            // A zero extent leaves the list null instead of reading, even if an
                            // earlier id-10 field had set it.
                            if (D == 0) {
                                arrayList = null;
                                break;
                            } else {
                                arrayList = parcel.createTypedArrayList(creator);
                                // The read position is forced to the start plus D, so nothing left
                                // over from the list body is read as the next header. With a start
                                // of 100 and D of 40, reading resumes at 140.
                                parcel.setDataPosition(dataPosition + D);
                                break;
                            }
                        case 11:
                            str = d_2.m(parcel, i2);
                            break;
                        case 12:
                            str8 = d_2.m(parcel, i2);
                            break;
                        default:
                            d_2.F(parcel, i2);
                            break;
                    }
                }
                d_2.s(parcel, k);
                // The twelve arguments follow ids 1 to 12. The string from id 11 sits between the
                // scope list and the id-12 string.
                return new GoogleSignInAccount(i, str2, str3, str4, str5, uri, str6, j, str7, arrayList, str, str8);
            }
            // Only id 1 is kept, as an Intent rebuilt through Intent.CREATOR. The wrapper gets
            // null if id 1 is absent.
            case 10: {
                Intent intent = null;
                int k = d_2.K(parcel);
                while (parcel.dataPosition() < k) {
                    int i = parcel.readInt();
                    if ((char) i != 1) {
                        d_2.F(parcel, i);
                    } else {
                        intent = (Intent) d_2.l(parcel, i, Intent.CREATOR);
                    }
                }
                d_2.s(parcel, k);
                return new IntentParcel(intent);
            }
            case 11: {
                // Unlike every other kind, this one has no field loop and no bound. It reads
                // exactly one strong binder at the current position and wraps it.
                return new BinderParcel(parcel.readStrongBinder());
            }
            // Scope takes id 1 as an int and id 2 as a string.
            case 12: {

                String str = null;
                int k = d_2.K(parcel);
                int i = 0;
                while (parcel.dataPosition() < k) {
                    int i2 = parcel.readInt();
                    char c = (char) i2;
                    if(c != 1) {
                        if(c != 2) {
                            d_2.F(parcel, i2);
                        } else {
                            str = d_2.m(parcel, i2);
                        }
                    } else {
                        i = d_2.B(parcel, i2);
                    }
                }
                d_2.s(parcel, k);
                // The argument order is id 2 first and id 1 second. For example, a field id 1 with
                // value 1 and id 2 with a string give Scope(string, 1).
                return new Scope(str, i);
            }
            // Status takes an int at id 1, a string at id 2, a PendingIntent at id 3 and a nested
            // StatusParcel at id 4.
            case 13: {
                int i = 0;
                PendingIntent pendingIntent = null;

                String str = null;
                StatusParcel statusParcel = null;

                int k = d_2.K(parcel);
                while (parcel.dataPosition() < k) {
                    int i2 = parcel.readInt();
                    char c = (char) i2;
                    if(c != 1) {
                        if(c != 2) {
                            if(c != 3) {
                                if(c != 4) {
                                    d_2.F(parcel, i2);
                                } else {
                                    // Id 4 nests a StatusParcel through StatusParcel.CREATOR.
                                    // Branch 22 builds StatusParcel objects from the same four-id
                                    // shape.
                                    statusParcel = (StatusParcel) d_2.l(parcel, i2, StatusParcel.CREATOR);
                                }
                            } else {
                                pendingIntent = (PendingIntent) d_2.l(parcel, i2, PendingIntent.CREATOR);
                            }
                        } else {
                            str = d_2.m(parcel, i2);
                        }
                    } else {
                        i = d_2.B(parcel, i2);
                    }
                }
                d_2.s(parcel, k);
                // The arguments follow ids 1 to 4, and every reference argument stays null when
                // its id is missing.
                return new Status(i, str, pendingIntent, statusParcel);
            }
            // Id 1 is an int, and id 2 is a list of RequestParcel read with the same extent
            // handling as branch 9.
            case 14: {
                int i = 0;

                ArrayList arrayList = null;

                int k = d_2.K(parcel);
                while (parcel.dataPosition() < k) {
                    int i2 = parcel.readInt();
                    char c = (char) i2;
                    if(c != 1) {
                        if(c != 2) {
                            d_2.F(parcel, i2);
                        } else {
                            Parcelable.Creator<RequestParcel> creator = RequestParcel.CREATOR;

                            // A zero extent gives a null list. Otherwise the list is built and the
                            // position moves to the start plus D, as with the scope list in branch
                            // 9.
                            int D = d_2.D(parcel, i2);
                            int dataPosition = parcel.dataPosition();
                            if (D == 0) {
                                arrayList = null;
                            } else {
                                arrayList = parcel.createTypedArrayList(creator);
                                parcel.setDataPosition(dataPosition + D);
                            }
                        }
                    } else {
                        i = d_2.B(parcel, i2);
                    }
                }
                d_2.s(parcel, k);
                return new ScopeListParcel(i, arrayList);
            }
            // RequestParcel takes ints at ids 1 to 3, longs at 4 and 5, strings at 6 and 7, and
            // ints at 8 and 9.
            case 15: {

                long j = 0;
                long j2 = 0;
                String str = null;
                String str2 = null;

                int k = d_2.K(parcel);
                int i = 0;

                int i2 = 0;

                int i3 = 0;

                int i4 = 0;
                // Unlike the other ints, id 9 defaults to -1, so a parcel without id 9 yields -1
                // rather than 0 in the last argument.
                int i5 = -1;
                while (parcel.dataPosition() < k) {
                    int i6 = parcel.readInt();
                    switch ((char) i6) {
                        case 1:
                            i = d_2.B(parcel, i6);
                            break;
                        case 2:
                            i2 = d_2.B(parcel, i6);
                            break;
                        case 3:
                            i3 = d_2.B(parcel, i6);
                            break;
                        case 4:
                            j = d_2.C(parcel, i6);
                            break;
                        case 5:
                            j2 = d_2.C(parcel, i6);
                            break;
                        case 6:
                            str = d_2.m(parcel, i6);
                            break;
                        case 7:
                            str2 = d_2.m(parcel, i6);
                            break;
                        case 8:
                            i4 = d_2.B(parcel, i6);
                            break;
                        case 9:
                            i5 = d_2.B(parcel, i6);
                            break;
                        default:
                            d_2.F(parcel, i6);
                            break;
                    }
                }
                d_2.s(parcel, k);
                // The nine arguments follow ids 1 to 9 in order.
                return new RequestParcel(i, i2, i3, j, j2, str, str2, i4, i5);
            }
            // AccountParcel takes an int at id 1, an Account at id 2, an int at id 3 and a nested
            // GoogleSignInAccount at id 4.
            case 16: {

                Account account = null;
                int k = d_2.K(parcel);

                int i = 0;

                int i2 = 0;

                GoogleSignInAccount googleSignInAccount = null;

                while (parcel.dataPosition() < k) {
                    int i3 = parcel.readInt();
                    char c = (char) i3;
                    if(c != 1) {
                        if(c != 2) {
                            if(c != 3) {
                                if(c != 4) {
                                    d_2.F(parcel, i3);
                                } else {
                                    // Id 4 nests a GoogleSignInAccount through
                                    // GoogleSignInAccount.CREATOR.
                                    googleSignInAccount = (GoogleSignInAccount) d_2.l(parcel, i3, GoogleSignInAccount.CREATOR);
                                }
                            } else {
                                i2 = d_2.B(parcel, i3);
                            }
                        } else {
                            account = (Account) d_2.l(parcel, i3, Account.CREATOR);
                        }
                    } else {
                        i = d_2.B(parcel, i3);
                    }
                }
                d_2.s(parcel, k);

                // The arguments follow ids 1 to 4. The account and sign-in account are null when
                // absent.
                return new AccountParcel(i, account, i2, googleSignInAccount);
            }
            // ClientSettings takes an int at id 1, a binder at id 2, a StatusParcel at id 3 and
            // booleans at ids 4 and 5.
            case 17: {
                int i = 0;

                IBinder iBinder = null;

                StatusParcel statusParcel = null;

                boolean z = false;
                boolean z2 = false;
                int k = d_2.K(parcel);
                while (parcel.dataPosition() < k) {
                    int i2 = parcel.readInt();
                    char c = (char) i2;
                    if(c != 1) {
                        if(c != 2) {
                            if(c != 3) {
                                if(c != 4) {
                                    if(c != 5) {
                                        d_2.F(parcel, i2);
                                    } else {
                                        z2 = d_2.z(parcel, i2);
                                    }
                                } else {
                                    z = d_2.z(parcel, i2);
                                }
                            } else {
                                statusParcel = (StatusParcel) d_2.l(parcel, i2, StatusParcel.CREATOR);
                            }
                        } else {
                            iBinder = d_2.A(parcel, i2);
                        }
                    } else {
                        i = d_2.B(parcel, i2);
                    }
                }
                d_2.s(parcel, k);
                // The arguments follow ids 1 to 5 in order.
                return new ClientSettings(i, iBinder, statusParcel, z, z2);
            }
            // The local names do not follow the ids. Id 1 goes to i4, id 2 to z2, id 3 to z, id 4
            // to i2 and id 5 to i.
            case 18: {
                boolean z = false;

                int i = 0;
                int i2 = 0;
                int i4 = 0;
                int k = d_2.K(parcel);
                boolean z2 = false;
                while (parcel.dataPosition() < k) {
                    int i3 = parcel.readInt();
                    char c = (char) i3;
                    if(c != 1) {
                        if(c != 2) {
                            if(c != 3) {
                                if(c != 4) {
                                    if(c != 5) {
                                        d_2.F(parcel, i3);
                                    } else {
                                        i = d_2.B(parcel, i3);
                                    }
                                } else {
                                    i2 = d_2.B(parcel, i3);
                                }
                            } else {
                                z = d_2.z(parcel, i3);
                            }
                        } else {
                            z2 = d_2.z(parcel, i3);
                        }
                    } else {
                        i4 = d_2.B(parcel, i3);
                    }
                }
                d_2.s(parcel, k);
                // Despite the names, the arguments are in id order 1 to 5. Any change to this
                // branch must keep the id-to-local mapping above.
                return new ValidationParcel(i4, z2, z, i2, i);
            }
            // ResponseParcel takes a Bundle at id 1, a TokenParcel array at id 2, an int at id 3
            // and a nested OptionsParcel at id 4.
            case 19: {
                TokenParcel[] tokenParcelArr = null;

                OptionsParcel optionsParcel = null;
                int k = d_2.K(parcel);
                int i = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < k) {
                    int i2 = parcel.readInt();
                    char c = (char) i2;
                    if(c != 1) {
                        if(c != 2) {
                            if(c != 3) {
                                if(c != 4) {
                                    d_2.F(parcel, i2);
                                } else {
                                    optionsParcel = (OptionsParcel) d_2.l(parcel, i2, OptionsParcel.CREATOR);
                                }
                            } else {
                                i = d_2.B(parcel, i2);
                            }
                        } else {
                            // The result of d_2.p is cast to TokenParcel[], with
                            // TokenParcel.CREATOR passed for the elements.
                            tokenParcelArr = (TokenParcel[]) d_2.p(parcel, i2, TokenParcel.CREATOR);
                        }
                    } else {
                        bundle = d_2.i(parcel, i2);
                    }
                }
                d_2.s(parcel, k);
                // This kind is built with the no-argument constructor and then filled field by
                // field. Absent ids leave the assigned fields null or 0.
                ResponseParcel responseParcel = new ResponseParcel();
                responseParcel.extras = bundle;
                responseParcel.tokens = tokenParcelArr;
                responseParcel.statusCode = i;
                responseParcel.options = optionsParcel;
                return responseParcel;
            }
            // OptionsParcel nests a ValidationParcel at id 1, booleans at 2 and 3, int arrays at 4
            // and 6, and an int at 5.
            case 20: {
                int i = 0;
                int[] iArr = null;
                int[] iArr2 = null;

                boolean z = false;
                boolean z2 = false;
                ValidationParcel validationParcel = null;
                int k = d_2.K(parcel);
                while (parcel.dataPosition() < k) {
                    int i2 = parcel.readInt();
                    switch ((char) i2) {
                        case 1:
                            validationParcel = (ValidationParcel) d_2.l(parcel, i2, ValidationParcel.CREATOR);
                            break;
                        case 2:
                            z2 = d_2.z(parcel, i2);
                            break;
                        case 3:
                            z = d_2.z(parcel, i2);
                            break;
                        case 4:
                            // The int array uses the extent pattern: zero gives null, otherwise
                            // createIntArray reads it and the position moves to the start plus D.
                            int D = d_2.D(parcel, i2);
                            int dataPosition = parcel.dataPosition();
                            if (D == 0) {
                                iArr2 = null;
                                break;
                            } else {
                                iArr2 = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition + D);
                                break;
                            }
                        case 5:
                            i = d_2.B(parcel, i2);
                            break;
                        case 6:
                            // Id 6 uses the same pattern with its own extent and start, so each
                            // array's jump is computed from its own start position.
                            int D2 = d_2.D(parcel, i2);
                            int dataPosition2 = parcel.dataPosition();
                            if (D2 == 0) {
                                iArr = null;
                                break;
                            } else {
                                iArr = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition2 + D2);
                                break;
                            }
                        default:
                            d_2.F(parcel, i2);
                            break;
                    }
                }
                d_2.s(parcel, k);
                // The id-4 array is the fourth argument and the id-6 array the last. Both stay
                // null when absent or when their extent is zero.
                return new OptionsParcel(validationParcel, z2, z, iArr2, i, iArr);
            }
            // This is the read side of writeRequest, using the same ids 1 to 8 and 10 to 15. Some
            // fields start with non-null defaults, so an absent id does not give null.
            case 21: {
                IBinder callback = null;
                Account account = null;

                String packageName = null;

                // Both token arrays start as ServiceRequest.DEFAULT_TOKENS. tokenParcelArr2 copies
                // the same reference, so if ids 10 and 11 are both absent, the constructor gets
                // the same array object twice.
                TokenParcel[] tokenParcelArr = ServiceRequest.DEFAULT_TOKENS;

                TokenParcel[] tokenParcelArr2 = tokenParcelArr;

                String str2 = null;

                int i = 0;

                boolean z = false;

                int i2 = 0;

                boolean z2 = false;

                int i4 = 0;

                int i5 = 0;

                // The extras default to a fresh empty Bundle rather than null. A parcel with no id
                // 7 still yields a non-null Bundle.
                Bundle bundle = new Bundle();

                // The scopes default to ServiceRequest.DEFAULT_SCOPES until an id-6 field replaces
                // them.
                Scope[] scopeArr = ServiceRequest.DEFAULT_SCOPES;
                int k = d_2.K(parcel);
                while (parcel.dataPosition() < k) {
                    int i6 = parcel.readInt();
                    switch ((char) i6) {
                        case 1:
                            // Id 1 lands in i4 and id 2 in i5, which become the first two
                            // constructor arguments, matching versionCode and clientVersion in
                            // writeRequest.
                            i4 = d_2.B(parcel, i6);
                            break;
                        case 2:
                            i5 = d_2.B(parcel, i6);
                            break;
                        case 3:
                            // Id 3 lands in i, the third argument, matching packageVersion in
                            // writeRequest.
                            i = d_2.B(parcel, i6);
                            break;
                        case 4:
                            packageName = d_2.m(parcel, i6);
                            break;
                        case 5:
                            callback = d_2.A(parcel, i6);
                            break;
                        case 6:
                            scopeArr = (Scope[]) d_2.p(parcel, i6, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = d_2.i(parcel, i6);
                            break;
                        case 8:
                            account = (Account) d_2.l(parcel, i6, Account.CREATOR);
                            break;
                        case 10:
                            tokenParcelArr = (TokenParcel[]) d_2.p(parcel, i6, TokenParcel.CREATOR);
                            break;
                        case 11:
                            // Id 11 fills the second token array, matching extraTokens written
                            // under id 11.
                            tokenParcelArr2 = (TokenParcel[]) d_2.p(parcel, i6, TokenParcel.CREATOR);
                            break;
                        case 12:
                            // Id 12 lands in z, the verified flag, and id 14 below in z2, the
                            // forceRefresh flag, as writeRequest writes them.
                            z = d_2.z(parcel, i6);
                            break;
                        case 13:
                            // Id 13 lands in i2, the request's own flags int.
                            i2 = d_2.B(parcel, i6);
                            break;
                        case 14:
                            z2 = d_2.z(parcel, i6);
                            break;
                        case 15:
                            str2 = d_2.m(parcel, i6);
                            break;

                        // Id 9 has no case, so it reaches this default like any unknown id.
                        default:
                            d_2.F(parcel, i6);
                            break;
                    }
                }
                d_2.s(parcel, k);
                // The argument order matches the write order in writeRequest: ids 1 to 8, then 10
                // to 15.
                return new ServiceRequest(i4, i5, i, packageName, callback, scopeArr, bundle, account, tokenParcelArr, tokenParcelArr2, z, i2, z2, str2);
            }
            // StatusParcel takes ints at ids 1 and 2, a PendingIntent at 3 and a string at 4.
            case 22: {
                int i = 0;
                int i2 = 0;
                PendingIntent pendingIntent = null;
                String str = null;
                int k = d_2.K(parcel);
                while (parcel.dataPosition() < k) {
                    int i3 = parcel.readInt();
                    char c = (char) i3;
                    if(c != 1) {
                        if(c != 2) {
                            if(c != 3) {
                                if(c != 4) {
                                    d_2.F(parcel, i3);
                                } else {
                                    str = d_2.m(parcel, i3);
                                }
                            } else {
                                pendingIntent = (PendingIntent) d_2.l(parcel, i3, PendingIntent.CREATOR);
                            }
                        } else {
                            i = d_2.B(parcel, i3);
                        }
                    } else {
                        i2 = d_2.B(parcel, i3);
                    }
                }
                d_2.s(parcel, k);
                // The arguments follow ids 1 to 4. The names i2 and i hold ids 1 and 2
                // respectively.
                return new StatusParcel(i2, i, pendingIntent, str);
            }
            // TokenParcel takes a string at id 1, an int at id 2 and a long at id 3.
            case 23: {

                // The long defaults to -1 rather than 0, so a token without id 3 carries -1.
                long j = -1L;

                String str = null;

                int i = 0;
                int k = d_2.K(parcel);
                while (parcel.dataPosition() < k) {
                    int i2 = parcel.readInt();
                    char c = (char) i2;
                    if(c != 1) {
                        if(c != 2) {
                            if(c != 3) {
                                d_2.F(parcel, i2);
                            } else {
                                j = d_2.C(parcel, i2);
                            }
                        } else {
                            i = d_2.B(parcel, i2);
                        }
                    } else {
                        str = d_2.m(parcel, i2);
                    }
                }
                d_2.s(parcel, k);
                // The argument order is ids 2, 3, 1. For example, fields 1, 2 and 3 holding a
                // string, 1 and 50 give TokenParcel(1, 50, string).
                return new TokenParcel(i, j, str);
            }
            // CredentialParcel takes a string at id 1, booleans at ids 2, 3, 5 and 6, and a binder
            // at id 4.
            case 24: {
                String str = null;
                IBinder iBinder = null;
                boolean z = false;
                boolean z2 = false;
                boolean z3 = false;
                boolean z4 = false;
                int k = d_2.K(parcel);
                while (parcel.dataPosition() < k) {
                    int i = parcel.readInt();
                    switch ((char) i) {
                        case 1:
                            str = d_2.m(parcel, i);
                            break;
                        case 2:
                            z = d_2.z(parcel, i);
                            break;
                        case 3:
                            z4 = d_2.z(parcel, i);
                            break;
                        case 4:
                            iBinder = d_2.A(parcel, i);
                            break;
                        case 5:
                            z3 = d_2.z(parcel, i);
                            break;
                        case 6:
                            z2 = d_2.z(parcel, i);
                            break;
                        default:
                            d_2.F(parcel, i);
                            break;
                    }
                }
                d_2.s(parcel, k);
                // The arguments follow ids 1 to 6. z4 holds id 3, z3 holds id 5 and z2 holds id 6.
                return new CredentialParcel(str, z, z4, iBinder, z3, z2);
            }
            // ConsentParcel takes a boolean at id 1, a string at id 2 and ints at ids 3 and 4.
            case 25: {

                String str = null;
                int i = 0;
                int i2 = 0;
                boolean z = false;
                int k = d_2.K(parcel);
                while (parcel.dataPosition() < k) {
                    int i3 = parcel.readInt();
                    char c = (char) i3;
                    if(c != 1) {
                        if(c != 2) {
                            if(c != 3) {
                                if(c != 4) {
                                    d_2.F(parcel, i3);
                                } else {
                                    i = d_2.B(parcel, i3);
                                }
                            } else {
                                i2 = d_2.B(parcel, i3);
                            }
                        } else {
                            str = d_2.m(parcel, i3);
                        }
                    } else {
                        z = d_2.z(parcel, i3);
                    }
                }
                d_2.s(parcel, k);
                // The argument order is ids 3, 4, 2, 1. The int from id 3 comes first and the id-1
                // boolean comes last.
                return new ConsentParcel(i2, i, str, z);
            }
            // SessionParcel takes a string at id 1, a binder at id 2 and booleans at ids 3 and 4.
            case 26: {
                int k = d_2.K(parcel);
                boolean z = false;
                String str = null;
                IBinder iBinder = null;
                boolean z2 = false;
                while (parcel.dataPosition() < k) {
                    int i = parcel.readInt();
                    char c = (char) i;
                    if(c != 1) {
                        if(c != 2) {
                            if(c != 3) {
                                if(c != 4) {
                                    d_2.F(parcel, i);
                                } else {
                                    z = d_2.z(parcel, i);
                                }
                            } else {
                                z2 = d_2.z(parcel, i);
                            }
                        } else {
                            iBinder = d_2.A(parcel, i);
                        }
                    } else {
                        str = d_2.m(parcel, i);
                    }
                }
                d_2.s(parcel, k);
                // The arguments follow ids 1 to 4. z2 holds id 3 and z holds id 4.
                return new SessionParcel(str, iBinder, z2, z);
            }
            // ConditionalProperty uses ids 2 to 12, mixing strings, longs, one boolean, a nested
            // ProfileKey and three nested ProfileParcel values. There is no case for id 1.
            case 27: {

                long j = 0;
                long j2 = 0;
                long j3 = 0;

                String str = null;

                String str2 = null;

                ProfileKey profileKey = null;

                String str3 = null;

                ProfileParcel profileParcel = null;

                ProfileParcel profileParcel2 = null;

                ProfileParcel profileParcel3 = null;

                boolean z = false;
                int k = d_2.K(parcel);
                while (parcel.dataPosition() < k) {
                    int i = parcel.readInt();
                    switch ((char) i) {
                        case 2:
                            str = d_2.m(parcel, i);
                            break;
                        case 3:
                            str2 = d_2.m(parcel, i);
                            break;
                        case 4:
                            profileKey = (ProfileKey) d_2.l(parcel, i, ProfileKey.CREATOR);
                            break;
                        case 5:
                            j = d_2.C(parcel, i);
                            break;
                        case 6:
                            z = d_2.z(parcel, i);
                            break;
                        case 7:
                            str3 = d_2.m(parcel, i);
                            break;
                        case 8:
                            // Ids 8, 10 and 12 each nest a ProfileParcel through the same CREATOR,
                            // kept in separate locals so their order is preserved.
                            profileParcel = (ProfileParcel) d_2.l(parcel, i, ProfileParcel.CREATOR);
                            break;
                        case 9:
                            j2 = d_2.C(parcel, i);
                            break;
                        case 10:
                            profileParcel2 = (ProfileParcel) d_2.l(parcel, i, ProfileParcel.CREATOR);
                            break;
                        case 11:
                            j3 = d_2.C(parcel, i);
                            break;
                        case 12:
                            profileParcel3 = (ProfileParcel) d_2.l(parcel, i, ProfileParcel.CREATOR);
                            break;
                        default:
                            d_2.F(parcel, i);
                            break;
                    }
                }
                d_2.s(parcel, k);
                // The eleven arguments follow ids 2 to 12. Each long sits just before the
                // ProfileParcel with the next id.
                return new ConditionalProperty(str, str2, profileKey, j, z, str3, profileParcel, j2, profileParcel2, j3, profileParcel3);
            }
            // Only id 1 is kept, as a Bundle, and it stays null if absent.
            case 28: {
                Bundle bundle = null;
                int k = d_2.K(parcel);
                while (parcel.dataPosition() < k) {
                    int i = parcel.readInt();
                    if ((char) i != 1) {
                        d_2.F(parcel, i);
                    } else {
                        bundle = d_2.i(parcel, i);
                    }
                }
                d_2.s(parcel, k);
                return new BundleParcel(bundle);
            }
            default:
            {
                // The fallback for any type outside 0 to 28 keeps only id 2 as its Bundle. This is
                // unlike branch 28, which reads the Bundle from id 1.
                Bundle bundle = null;
                int k = d_2.K(parcel);
                while (parcel.dataPosition() < k) {
                    int i = parcel.readInt();
                    if ((char) i != 2) {
                        d_2.F(parcel, i);
                    } else {
                        bundle = d_2.i(parcel, i);
                    }
                }
                d_2.s(parcel, k);
                return new DefaultBundleParcel(bundle);
            }
        }
    }

    /**
     * Allocates an empty array of the class the matching createFromParcel branch returns, with
     * length i. Every element starts null.
     */
    @Override
    public final Object[] newArray(int i) {
        // The cases must stay in step with createFromParcel. Adding a kind there without adding it
        // here would size arrays of DefaultBundleParcel for it.
        switch (this.type) {
            case 0:
                return new SingleIntParcel[i];
            case 1:
                return new StringTripleParcel[i];
            case 2:
                return new ConnectionInfo[i];
            case 3:
                return new AdOverlayInfoParcel[i];
            case 4:
                return new AdSizeParcel[i];
            case 5:
                return new StringIntParcel[i];
            case 6:
                return new FlagsParcel[i];
            case 7:
                return new StringPairParcel[i];
            case 8:
                return new StringIntPairParcel[i];
            case 9:
                return new GoogleSignInAccount[i];
            case 10:
                return new IntentParcel[i];
            case 11:
                return new BinderParcel[i];
            case 12:
                return new Scope[i];
            case 13:
                return new Status[i];
            case 14:
                return new ScopeListParcel[i];
            case 15:
                return new RequestParcel[i];
            case 16:
                return new AccountParcel[i];
            case 17:
                return new ClientSettings[i];
            case 18:
                return new ValidationParcel[i];
            case 19:
                return new ResponseParcel[i];
            case 20:
                return new OptionsParcel[i];
            case 21:
                return new ServiceRequest[i];
            case 22:
                return new StatusParcel[i];
            case 23:
                return new TokenParcel[i];
            case 24:
                return new CredentialParcel[i];
            case 25:
                return new ConsentParcel[i];
            case 26:
                return new SessionParcel[i];
            case 27:
                return new ConditionalProperty[i];
            case 28:
                return new BundleParcel[i];
            // Every type outside 0 to 28 shares this array type, matching the fallback branch of
            // createFromParcel.
            default:
                return new DefaultBundleParcel[i];
        }
    }
}
