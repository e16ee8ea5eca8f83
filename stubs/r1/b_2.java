// Stands in for a library internal that no package serves: media3-exoplayer analytics.AnalyticsListener (R8 name).
package r1;

public interface b_2 {
}
