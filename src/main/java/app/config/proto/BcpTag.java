/*
 * parse splits the tag and walks the parts with one index in a fixed order: language, optional
 * script, optional region, variants, then private use after an "x". Each optional step advances
 * only on a match, and any part that fits nothing throws InvalidTagException. For example,
 * "zh_hant_TW" gives language zh, the packed script Hant and region TW. normalize returns a new
 * tag in canonical case, or the same one unchanged.
 */
package app.config.proto;

import java.util.Locale;

/**
 * A parsed BCP 47 language tag: language, script (packed into an int, 0 when absent), region,
 * first variant and private use.
 */
public final class BcpTag {
    /** Keeps the letter case of the parsed tag. */
    public static final int AS_WRITTEN = 1;
    /** Language in lower case, script in title case, region in upper case. */
    public static final int CANONICAL_CASE = 2;

    /**
     * Typed as Object, but the private constructor takes only a String, which the casts in
     * normalize and subtag rely on.
     */
    public final Object base;
    /**
     * Packed letters are never zero, so 0 can only mean no script.
     */
    public final int scriptCode;
    public final String region;
    public final Subtag variant;
    public final String privateUse;

    private BcpTag(String base, int scriptCode, String region, Subtag variant, String privateUse) {
        this.base = base;
        this.scriptCode = scriptCode;
        this.region = region;
        this.variant = variant;
        this.privateUse = privateUse;
    }

    /** One subtag: its text as written and its value in the form asked for. */
    public static final class Subtag {
        public final String text;
        public final Object value;

        Subtag(String text, Object value) {
            this.text = text;
            this.value = value;
        }
    }

    public static BcpTag parse(String tag) throws InvalidTagException {
        if (tag == null || tag.isEmpty()) {
            throw new InvalidTagException("Empty language tag");
        }
        // Underscores count as hyphens. Limit -1 keeps trailing empty parts, so "en-" ends in an
        // empty part that fails the variant check and throws.
        String[] parts = tag.replace('_', '-').split("-", -1);
        int i = 0;
        // A non-empty tag always splits into at least one part.
        String language = parts[i++];
        if (!isAlpha(language, 2, 8)) {
            throw new InvalidTagException("Invalid language subtag in '" + tag + "'");
        }
        int script = 0;
        String region = null;
        Subtag variant = null;
        String privateUse = null;
        // A script is accepted only directly after the language.
        if (i < parts.length && isAlpha(parts[i], 4, 4)) {
            script = packScript(parts[i++]);
        }
        // A region is two letters or three digits, as in "es-419".
        if (i < parts.length && (isAlpha(parts[i], 2, 2) || isDigits(parts[i], 3))) {
            region = parts[i++];
        }
        // Everything before an "x" (either case) must be a variant. "en-US-Latn" throws here,
        // since "Latn" comes after the region and is not a variant.
        while (i < parts.length && !parts[i].equalsIgnoreCase("x")) {
            String part = parts[i++];
            if (!isVariant(part)) {
                throw new InvalidTagException("Invalid subtag '" + part + "' in '" + tag + "'");
            }
            // Only the first variant is kept; later ones are checked and then dropped.
            if (variant == null) {
                variant = new Subtag(part, part);
            }
        }
        // The loop stopped on the "x" singleton, which is skipped here.
        if (i < parts.length) {
            i++;
            // "en-x" throws because nothing follows the "x".
            if (i >= parts.length) {
                throw new InvalidTagException("Empty private use in '" + tag + "'");
            }
            StringBuilder rest = new StringBuilder();
            for (; i < parts.length; i++) {
                if (!isAlnum(parts[i], 1, 8)) {
                    throw new InvalidTagException("Invalid private use subtag in '" + tag + "'");
                }
                if (rest.length() > 0) {
                    rest.append('-');
                }
                rest.append(parts[i]);
            }
            // "en-x-abc-12" gives "abc-12", rejoined with hyphens.
            privateUse = rest.toString();
        }
        return new BcpTag(language, script, region, variant, privateUse);
    }

    public static BcpTag normalize(BcpTag tag, int mode) {
        // Returns the same instance, not a copy.
        if (mode == AS_WRITTEN) {
            return tag;
        }
        if (mode != CANONICAL_CASE) {
            throw new ArgumentError("Unknown normalization mode " + mode);
        }
        // The script is left as it is, since packScript already stored it in title case.
        String region = tag.region == null ? null : tag.region.toUpperCase(Locale.ROOT);
        Subtag variant = tag.variant == null ? null
                : new Subtag(tag.variant.text.toLowerCase(Locale.ROOT), tag.variant.text.toLowerCase(Locale.ROOT));
        return new BcpTag(((String) tag.base).toLowerCase(Locale.ROOT), tag.scriptCode, region, variant,
                tag.privateUse == null ? null : tag.privateUse.toLowerCase(Locale.ROOT));
    }

    /** The base subtag, as written ({@link #AS_WRITTEN}) or in lower case ({@link #CANONICAL_CASE}). */
    public static Subtag subtag(Object base, int mode) {
        String text = (String) base;
        // Any mode other than CANONICAL_CASE returns the text as written, without normalize's
        // check for unknown modes.
        return new Subtag(text, mode == CANONICAL_CASE ? text.toLowerCase(Locale.ROOT) : text);
    }

    /** Packs a four-letter script code, title-cased, into an int. */
    public static int packScript(String script) {
        // Needs at least four characters, or substring and charAt throw; parse calls it only after
        // isAlpha(s, 4, 4).
        String s = script.substring(0, 1).toUpperCase(Locale.ROOT) + script.substring(1).toLowerCase(Locale.ROOT);
        // For "latn", the title case is "Latn" and the result is 76<<24 | 97<<16 | 116<<8 | 110 =
        // 1281455214.
        return (s.charAt(0) << 24) | (s.charAt(1) << 16) | (s.charAt(2) << 8) | s.charAt(3);
    }

    /**
     * Accepts only ASCII letters, within the given length range.
     */
    private static boolean isAlpha(String s, int min, int max) {
        if (s.length() < min || s.length() > max) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z'))) {
                return false;
            }
        }
        return true;
    }

    private static boolean isDigits(String s, int length) {
        if (s.length() != length) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean isAlnum(String s, int min, int max) {
        if (s.length() < min || s.length() > max) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isLetterOrDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean isVariant(String s) {
        // Five to eight characters, or four that start with a digit: "1901" is a variant, "abcd"
        // is not.
        return isAlnum(s, 5, 8) || (s.length() == 4 && Character.isDigit(s.charAt(0)) && isAlnum(s, 4, 4));
    }
}
