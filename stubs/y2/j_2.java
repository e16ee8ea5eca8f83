// Stands in for a library internal that no package serves: media3-extractor text.SubtitleExtractor (R8 name).
package y2;

public class j_2 {
}
