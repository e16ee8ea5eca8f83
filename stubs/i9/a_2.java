// Stands in for a library internal that no package serves: firebase-common internal.DataCollectionConfigStorage (R8 name).
package i9;

public class a_2 {
    /** dataCollectionDefaultEnabled */
    public boolean b;
}
