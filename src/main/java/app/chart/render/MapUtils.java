package app.chart.render;

import java.util.Map;

/**
 * Helpers on record groups keyed by date ("yyyy-MM-dd ..." text, which sorts as the dates do).
 */
public class MapUtils {

    /** The group with the latest date key, or null for an empty map. */
    public static <K extends Comparable<K>, V> Map.Entry<K, V> getNewestEntry(Map<K, V> map) {
        Map.Entry<K, V> newest = null;
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (newest == null || entry.getKey().compareTo(newest.getKey()) > 0) {
                newest = entry;
            }
        }
        return newest;
    }
}
