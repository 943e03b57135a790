// Stand-in for play-services GetServiceRequest: keeps the fields it is given; ParcelCreator.writeRequest writes them.
package service;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.api.Scope;

import app.parcel2.ParcelCreator;
import common.TokenParcel;

public class ServiceRequest extends h6.a_2 {
    public static final TokenParcel[] DEFAULT_TOKENS = new TokenParcel[0];
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];

    public final int versionCode;
    public final int clientVersion;
    public final int packageVersion;
    public final String packageName;
    public final IBinder callback;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final TokenParcel[] tokens;
    public final TokenParcel[] extraTokens;
    public final boolean verified;
    public final int flags;
    public final boolean forceRefresh;
    public final String requestId;

    /**
     * Unlike play-services GetServiceRequest, which replaces null scopes, extras and feature
     * arrays with the empty defaults and a new Bundle, this stub stores every argument as given,
     * so nulls reach ParcelCreator.writeRequest.
     */
    public ServiceRequest(int versionCode, int clientVersion, int packageVersion, String packageName, IBinder callback,
            Scope[] scopes, Bundle extras, Account account, TokenParcel[] tokens, TokenParcel[] extraTokens,
            boolean verified, int flags, boolean forceRefresh, String requestId) {
        this.versionCode = versionCode;
        this.clientVersion = clientVersion;
        this.packageVersion = packageVersion;
        this.packageName = packageName;
        this.callback = callback;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.tokens = tokens;
        this.extraTokens = extraTokens;
        this.verified = verified;
        this.flags = flags;
        this.forceRefresh = forceRefresh;
        this.requestId = requestId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelCreator.writeRequest(this, parcel, flags);
    }
}
