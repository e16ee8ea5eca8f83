// Stands in for firebase-common's FirebaseApp, with the members the auto-init callback merged into ActionDispatcher touches; no screen of the app reaches it.
package com.google.firebase;

import com.google.firebase.internal.DataCollectionConfigStorage;

import java.util.function.Supplier;

public class FirebaseApp {
    public Supplier<DataCollectionConfigStorage> dataCollectionConfigStorage;

    /**
     * Never throws, unlike Firebase.
     */
    public void checkNotDeleted() {
    }
}
