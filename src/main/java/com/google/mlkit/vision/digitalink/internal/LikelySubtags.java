/*
 * Builds five read-only lookup tables for matching language tags in a static initializer that runs
 * once, when the class is first used. The tables map retired language codes to current ones,
 * specific languages to broader ones, languages to their usual script, and narrower scripts to
 * broader ones, and they list which variants stand in for each other. Each string map is filled
 * and then wrapped unmodifiable, so callers can read it but any put throws. The private
 * constructor means the class is used only through its static fields.
 */
package com.google.mlkit.vision.digitalink.internal;

import app.config.proto.ListMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Tables that language tags are matched with: deprecated language codes and their replacements,
 * the language a language falls back to, the script a language is written in when the tag names
 * none, scripts that accept one another, and variants that accept one another.
 */
public final class LikelySubtags {
    /** Deprecated language code to its current code. */
    public static final Map<String, String> languageAliases;
    /** Language to the wider language whose models also serve it. */
    public static final Map<String, String> defaultScripts;
    /** Language to the script it is written in by default. */
    public static final Map<String, String> scriptsByLanguage;
    /** Script to the wider script whose models also accept it. */
    public static final Map<String, String> defaultRegions;
    /** Variant to the variants accepted in its place. */
    public static final VariantTable variantMatches;

    /** Holds the variant table. */
    public static final class VariantTable {
        public final ListMap map;

        VariantTable(ListMap map) {
            this.map = map;
        }
    }

    private LikelySubtags() {
    }

    static {
        Map<String, String> aliases = new HashMap<>();
        // Keys are retired codes and values their replacements; for example, "iw" gives "he". "he"
        // has no entry of its own, so looking up a code that is already current returns null.
        aliases.put("iw", "he");
        aliases.put("in", "id");
        aliases.put("ji", "yi");
        aliases.put("jw", "jv");
        aliases.put("mo", "ro");
        languageAliases = Collections.unmodifiableMap(aliases);

        // These entries become defaultScripts: keys are specific language codes and values broader
        // ones. For example, "yue" gives "zh", and "zh" in turn maps to "Hani" in
        // scriptsByLanguage below.
        Map<String, String> fallbacks = new HashMap<>();
        fallbacks.put("nb", "no");
        fallbacks.put("nn", "no");
        fallbacks.put("zsm", "ms");
        fallbacks.put("cmn", "zh");
        fallbacks.put("yue", "zh");
        fallbacks.put("arb", "ar");
        fallbacks.put("pes", "fa");
        defaultScripts = Collections.unmodifiableMap(fallbacks);

        Map<String, String> scripts = new HashMap<>();
        // Each row is {language, script}, and every language appears once, so no row overwrites
        // another. Of the broader languages above, "no" has no row here, so a script lookup for it
        // returns null.
        String[][] table = {
            {"en", "Latn"}, {"de", "Latn"}, {"fr", "Latn"}, {"es", "Latn"}, {"it", "Latn"}, {"pt", "Latn"},
            {"nl", "Latn"}, {"id", "Latn"}, {"ms", "Latn"}, {"tr", "Latn"}, {"pl", "Latn"}, {"vi", "Latn"},
            {"hi", "Deva"}, {"mr", "Deva"}, {"ne", "Deva"}, {"sa", "Deva"}, {"ta", "Taml"}, {"te", "Telu"},
            {"kn", "Knda"}, {"ml", "Mlym"}, {"bn", "Beng"}, {"as", "Beng"}, {"gu", "Gujr"}, {"pa", "Guru"},
            {"or", "Orya"}, {"si", "Sinh"}, {"ur", "Arab"}, {"ar", "Arab"}, {"fa", "Arab"}, {"he", "Hebr"},
            {"ru", "Cyrl"}, {"uk", "Cyrl"}, {"bg", "Cyrl"}, {"el", "Grek"}, {"hy", "Armn"}, {"ka", "Geor"},
            {"th", "Thai"}, {"lo", "Laoo"}, {"km", "Khmr"}, {"my", "Mymr"}, {"am", "Ethi"}, {"zh", "Hani"},
            {"ja", "Jpan"}, {"ko", "Kore"}, {"zxx", "Zsym"}
        };
        for (String[] row : table) {
            scripts.put(row[0], row[1]);
        }
        scriptsByLanguage = Collections.unmodifiableMap(scripts);

        // These become defaultRegions: keys are narrower script codes and values the script they
        // fall under. For example, "Hant" gives "Hani", which is the script stored for "zh" above.
        Map<String, String> wider = new HashMap<>();
        wider.put("Hans", "Hani");
        wider.put("Hant", "Hani");
        wider.put("Zsye", "Zsym");
        defaultRegions = Collections.unmodifiableMap(wider);

        // Each variant is listed under the other, so a match works in either direction: "1996"
        // accepts "1901" and "1901" accepts "1996".
        ListMap variants = new ListMap();
        variants.putValue("1996", "1901");
        variants.putValue("1901", "1996");
        variantMatches = new VariantTable(variants);
    }
}
