// Stands in for a library internal that no package serves: datatransport transport-runtime TransportContext (R8 name).
package v5;

public class s_2 {
}
