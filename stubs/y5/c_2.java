// Stands in for a library internal that no package serves: datatransport transport-runtime firebase.transport.LogEventDropped (R8 name).
package y5;

public class c_2 {
    /** LogEventDropped.Reason */
    public enum a_2 {
        MESSAGE_TOO_OLD
    }
}
