/*
 * Turns incoming binder transactions into calls on the two AssetPackExtractionService methods,
 * which a subclass implements. The constructor passes the interface descriptor to
 * ServiceBinderBase, and dispatchTransaction decodes codes 2 and 3 the same way: a Bundle, then an
 * optional callback binder.
 */
package com.faceunity.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base stub class for using the {@link AssetPackExtractionService} interface with the binder.
 */
public abstract class AssetPackExtractionServiceStub extends ServiceBinderBase
        implements AssetPackExtractionService {

    public AssetPackExtractionServiceStub() {
        super("com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionService");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Stays null when the sender wrote a null binder, so the service method then receives a
        // null callback.
        AssetPackExtractionCallback bindingCallback = null;
        if (code == 2) {
            // The Bundle is read before the binder to match the order in which the sender wrote
            // them.
            Bundle bundle = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
            IBinder strongBinder = parcel.readStrongBinder();
            if (strongBinder != null) {
                // A binder in the same process may hand back its own AssetPackExtractionCallback.
                // Any other result, including null, gets wrapped in a new
                // AssetPackExtractionCallback.
                IInterface queryLocalInterface = strongBinder.queryLocalInterface(
                        "com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
                if (queryLocalInterface instanceof AssetPackExtractionCallback) {
                    bindingCallback = (AssetPackExtractionCallback) queryLocalInterface;
                } else {
                    bindingCallback = new AssetPackExtractionCallback(strongBinder);
                }
            }
            notifyPackExtracted(bundle, bindingCallback);
            return true;
        } else if (code != 3) {
            return false;
        } else {
            Bundle bundle2 = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
            IBinder strongBinder2 = parcel.readStrongBinder();
            if (strongBinder2 != null) {
                IInterface queryLocalInterface2 = strongBinder2.queryLocalInterface(
                        "com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
                if (queryLocalInterface2 instanceof AssetPackExtractionCallback) {
                    bindingCallback = (AssetPackExtractionCallback) queryLocalInterface2;
                } else {
                    bindingCallback = new AssetPackExtractionCallback(strongBinder2);
                }
            }
            extractAssetPack(bundle2, bindingCallback);
            return true;
        }
    }
}
