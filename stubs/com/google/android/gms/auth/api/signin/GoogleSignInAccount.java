// Stand-in for play-services GoogleSignInAccount (a parcel of the signed-in account): keeps the fields it is given and writes them under the ids ParcelCreator type 9 reads.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel2.ParcelCreator;
import java.util.ArrayList;
import writer.ParcelWriter;

/**
 * Keeps the account fields as given. writeToParcel writes them under ids 1 to 12, in constructor
 * order, inside one object header. CREATOR is the shared ParcelCreator set to type 9.
 */
public class GoogleSignInAccount extends h6.a_2 {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new ParcelCreator(9);

    public final int versionCode;
    public final String id;
    public final String idToken;
    public final String email;
    public final String displayName;
    public final Uri photoUrl;
    public final String serverAuthCode;
    public final long expirationTime;
    public final String obfuscatedId;
    public final ArrayList scopes;
    public final String givenName;
    public final String familyName;

    public GoogleSignInAccount(int versionCode, String id, String idToken, String email, String displayName, Uri photoUrl, String serverAuthCode, long expirationTime, String obfuscatedId, ArrayList scopes, String givenName, String familyName) {
        this.versionCode = versionCode;
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
        this.expirationTime = expirationTime;
        this.obfuscatedId = obfuscatedId;
        this.scopes = scopes;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.versionCode);
        ParcelWriter.writeString(parcel, 2, this.id);
        ParcelWriter.writeString(parcel, 3, this.idToken);
        ParcelWriter.writeString(parcel, 4, this.email);
        ParcelWriter.writeString(parcel, 5, this.displayName);
        ParcelWriter.writeParcelable(parcel, 6, this.photoUrl, flags);
        ParcelWriter.writeString(parcel, 7, this.serverAuthCode);
        ParcelWriter.writeLong(parcel, 8, this.expirationTime);
        ParcelWriter.writeString(parcel, 9, this.obfuscatedId);
        ParcelWriter.writeTypedList(parcel, 10, this.scopes);
        ParcelWriter.writeString(parcel, 11, this.givenName);
        ParcelWriter.writeString(parcel, 12, this.familyName);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
