/*
 * Declares two binder calls, notifyPackExtracted and extractAssetPack, each taking a Bundle and a
 * callback; AssetPackExtractionServiceStub routes transactions 2 and 3 to them.
 */
package com.faceunity.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the asset pack extraction service.
 */
public interface AssetPackExtractionService extends IInterface {

    void notifyPackExtracted(Bundle bundle, AssetPackExtractionCallback bindingCallback) throws RemoteException;

    void extractAssetPack(Bundle bundle, AssetPackExtractionCallback bindingCallback) throws RemoteException;
}
