// Stands in for a library internal that no package serves: firebase-messaging GmsRpc (R8 name).
package j9;

public class o {
}
