// Stands in for firebase-messaging's GmsRpc, for the task continuation merged into MultiCallback; no screen of the app reaches it.
package com.google.firebase.messaging;

public class GmsRpc {
}
