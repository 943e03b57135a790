// Stand-in for AdMob's ad-overlay info parcel: keeps the fields it is given and writes them under the ids ParcelCreator type 3 reads.
package com.google.android.gms.ads.internal.overlay;

import ads2.AdSizeParcel;
import android.os.IBinder;
import android.os.Parcel;
import connection.ConnectionInfo;
import flags.FlagsParcel;
import writer.ParcelWriter;

/**
 * Keeps each constructor argument as given. writeToParcel writes every field under a fixed id, all
 * inside one object header, and skips ids 1, 15 and 20 to 23, so any reader must use these same
 * ids. The flags argument only reaches the nested parcelables.
 */
public class AdOverlayInfoParcel extends h6.a_2 {
    public final ConnectionInfo connectionInfo;
    public final IBinder adClickListener;
    public final IBinder overlayListener;
    public final IBinder webView;
    public final IBinder appEventGmsgListener;
    public final String clickUrl;
    public final boolean customClose;
    public final String html;
    public final IBinder overlayContainer;
    public final int orientation;
    public final int overlayType;
    public final String url;
    public final AdSizeParcel versionInfo;
    public final String debugSignals;
    public final FlagsParcel flags;
    public final IBinder adMetadataGmsgListener;
    public final String requestId;
    public final String adUnitId;
    public final String correlationId;
    public final IBinder callback1;
    public final IBinder callback2;
    public final IBinder callback3;
    public final boolean fullscreen;
    public final long timestamp;

    public AdOverlayInfoParcel(ConnectionInfo connectionInfo, IBinder adClickListener, IBinder overlayListener, IBinder webView, IBinder appEventGmsgListener, String clickUrl, boolean customClose, String html, IBinder overlayContainer, int orientation, int overlayType, String url, AdSizeParcel versionInfo, String debugSignals, FlagsParcel flags, IBinder adMetadataGmsgListener, String requestId, String adUnitId, String correlationId, IBinder callback1, IBinder callback2, IBinder callback3, boolean fullscreen, long timestamp) {
        this.connectionInfo = connectionInfo;
        this.adClickListener = adClickListener;
        this.overlayListener = overlayListener;
        this.webView = webView;
        this.appEventGmsgListener = appEventGmsgListener;
        this.clickUrl = clickUrl;
        this.customClose = customClose;
        this.html = html;
        this.overlayContainer = overlayContainer;
        this.orientation = orientation;
        this.overlayType = overlayType;
        this.url = url;
        this.versionInfo = versionInfo;
        this.debugSignals = debugSignals;
        this.flags = flags;
        this.adMetadataGmsgListener = adMetadataGmsgListener;
        this.requestId = requestId;
        this.adUnitId = adUnitId;
        this.correlationId = correlationId;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.fullscreen = fullscreen;
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // start is the header position that finishObjectHeader needs to close the object, so every
        // field write must fall between these two calls.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, this.connectionInfo, flags);
        ParcelWriter.writeIBinder(parcel, 3, this.adClickListener);
        ParcelWriter.writeIBinder(parcel, 4, this.overlayListener);
        ParcelWriter.writeIBinder(parcel, 5, this.webView);
        ParcelWriter.writeIBinder(parcel, 6, this.appEventGmsgListener);
        ParcelWriter.writeString(parcel, 7, this.clickUrl);
        ParcelWriter.writeBoolean(parcel, 8, this.customClose);
        ParcelWriter.writeString(parcel, 9, this.html);
        ParcelWriter.writeIBinder(parcel, 10, this.overlayContainer);
        ParcelWriter.writeInt(parcel, 11, this.orientation);
        ParcelWriter.writeInt(parcel, 12, this.overlayType);
        ParcelWriter.writeString(parcel, 13, this.url);
        ParcelWriter.writeParcelable(parcel, 14, this.versionInfo, flags);
        ParcelWriter.writeString(parcel, 16, this.debugSignals);
        // this.flags is the FlagsParcel field, while the last argument is the write-flags
        // parameter.
        ParcelWriter.writeParcelable(parcel, 17, this.flags, flags);
        ParcelWriter.writeIBinder(parcel, 18, this.adMetadataGmsgListener);
        ParcelWriter.writeString(parcel, 19, this.requestId);
        ParcelWriter.writeString(parcel, 24, this.adUnitId);
        ParcelWriter.writeString(parcel, 25, this.correlationId);
        ParcelWriter.writeIBinder(parcel, 26, this.callback1);
        ParcelWriter.writeIBinder(parcel, 27, this.callback2);
        ParcelWriter.writeIBinder(parcel, 28, this.callback3);
        ParcelWriter.writeBoolean(parcel, 29, this.fullscreen);
        ParcelWriter.writeLong(parcel, 30, this.timestamp);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
