// Stands in for firebase-common's DataCollectionConfigStorage, for the auto-init callback merged into ActionDispatcher; no screen of the app reaches it.
package com.google.firebase.internal;

public class DataCollectionConfigStorage {
    public boolean dataCollectionDefaultEnabled;
}
