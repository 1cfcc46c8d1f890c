/*
 * Holds a fixed table of release identifiers, both sides kept as strings and filled once, when the
 * class loads, by an instance initializer of an anonymous HashMap subclass.
 */
package app.zallenor.listeners;

import java.util.HashMap;
import java.util.Map;

public final class AppVersionMap {
    // Version name to version code.
    public static final Map<String, String> versionCodes = new HashMap<String, String>() {
        {
            put("0.43.11", "2022032801");
            put("0.43.12", "2022040702");
            put("0.43.13", "2022042800");
            put("0.44.00", "2022042903");
            put("0.44.01", "2022050900");
            put("0.44.2", "2022051103");
            put("0.44.3", "2022052600");
            put("0.44.4", "2022053101");
            put("0.44.5", "2022060700");
            put("0.50.0", "2022062703");
            put("0.50.1", "2022070500");
            put("0.50.2", "2022072000");
            put("0.51.0", "2022072703");
            put("0.51.1", "2022080100");
            put("0.51.2", "2022080400");
            put("0.51.3", "2022081200");
            put("0.51.4", "2022081800");
            put("0.51.5", "2022081900");
            put("0.52.0", "2022090503");
            put("0.52.1", "2022091602");
            put("0.52.2", "2022092101");
            put("0.52.3", "2022092701");
            put("0.52.4", "2022101800");
            put("0.52.5", "2022110200");
            put("0.52.6", "2022112601");
            put("0.52.7", "2022120600");
            put("0.52.8", "2022122300");
            put("0.53.0", "2023010400");
            put("0.53.test", "2023010401");
            put("0.53.1", "2023010500");
        }
    };
}
